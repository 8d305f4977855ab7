package android.databinding;

import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding runtime creates with {@code new DataBinderMapper()}. The plain instance hands
 * each binder call to the app's com.cylefen.merchants.DataBinderMapperImpl, which extends this class and
 * overrides both getDataBinder methods and collectDependencies.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding: the app's minSdkVersion. */
    static final int TARGET_MIN_SDK = 19;

    private final DataBinderMapper impl;

    public DataBinderMapper() {
        // Only the plain mapper creates the app's mapper: that one is a subclass, so it must not create
        // another in its turn.
        impl = getClass() == DataBinderMapper.class ? new com.cylefen.merchants.DataBinderMapperImpl() : null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl.getDataBinder(bindingComponent, views, layoutId);
    }

    /**
     * The layout id for a root tag "layout/NAME_0" (R.layout.NAME), or 0 when the tag names no layout.
     */
    public int getLayoutId(String tag) {
        int end = tag.lastIndexOf('_');
        if (!tag.startsWith("layout/") || end < 7) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, end)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The BR field name for an id, or null. */
    public String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
