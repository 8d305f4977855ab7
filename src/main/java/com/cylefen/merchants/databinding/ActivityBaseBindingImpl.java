/*
 * Connects a base screen layout, with a toolbar, search bar, content container, error panel and
 * loading ViewStub, to the data binding framework. It binds no data itself. The constructor hands
 * each mapped view to the superclass and links the loading stub, and executeBindings only forwards
 * pending work to the stub's own binding once that stub has been inflated.
 */
package com.cylefen.merchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Every slot except the root at 0 is found by id, numbered 1 to 11, for twelve slots in all.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.ll_search, 3);
        viewsWithIds.put(R.id.et_content, 4);
        viewsWithIds.put(R.id.tv_search, 5);
        viewsWithIds.put(R.id.tv_right, 6);
        viewsWithIds.put(R.id.iv_right, 7);
        viewsWithIds.put(R.id.container, 8);
        viewsWithIds.put(R.id.ll_error_refresh, 9);
        viewsWithIds.put(R.id.img_err, 10);
        viewsWithIds.put(R.id.vs_loading, 11);
    }

    public ActivityBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ActivityBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the order the superclass constructor takes them, not by slot
        // number. The root at slot 0 becomes rootLayout, and slot 11 is wrapped in a ViewStubProxy
        // so it can be inflated later.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.cylefen.merchants.view.ContainsEmojiEditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.rootLayout.setTag(null);
        // Registers this binding as the stub's container, which the proxy needs before inflation
        // so it can create the inflated layout's binding.
        vsLoading.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because this binding has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        return variableFound;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rebind the loading layout once its stub has been inflated
        if (vsLoading.getBinding() != null) {
            executeBindingsOn(vsLoading.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
