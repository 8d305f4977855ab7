/*
 * Fills a coupon verification record row from a CouponsReceiveBean list entry. It loads the
 * avatar, writes the nickname, and writes the receive time, use time and verify code, each
 * prefixed with a label from string resources. All six views are found through binding tags, so no
 * id map is registered. invalidateAll sets flag 0x2, which executeBindings reads and clears under
 * the lock before deriving every value and writing the views.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.CircleImageView;

public class ItemVerifyRecordBindingImpl extends ItemVerifyRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView nicknameText;
    private final TextView receiveTimeText;
    private final TextView useTimeText;
    private final TextView codeText;

    // create long for data-bind
    private long dirtyFlags = -1;

    public ItemVerifyRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then avatar, nickname, receive time, use time and code at 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ItemVerifyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
        );
        // Clears the binding tag on each view after it is captured in a field.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.receiveTimeText = (TextView) bindings[3];
        this.receiveTimeText.setTag(null);
        this.useTimeText = (TextView) bindings[4];
        this.useTimeText.setTag(null);
        this.codeText = (TextView) bindings[5];
        this.codeText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Returns true for every variable id without storing the value, so no bean is assigned
        // through this path.
        return variableFound;
    }

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String headImg = null;
        long createTime = 0;
        long useTime = 0;
        String nickName = null;
        String code = null;

        CouponsReceiveBean.DataBean.ListBean bean;
        String time;
        String receiveTime = null;
        String useTimeStr = null;
        String codeStr = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bean = listBean;

        // get value
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean both times stay 0, and the name, image and code stay null.
            if (bean != null) {
                useTime = bean.getF_use_time();
                createTime = bean.getF_create_time();
                headImg = bean.getF_head_img();
                nickName = bean.getF_nick_name();
                code = bean.getF_verify_code();
            }
            // Both times are formatted as epoch milliseconds with the same StringUtils minute
            // formatter, fetched through get() for each call.
            time = StringUtils.minuteFormat.get().format(useTime);
            receiveTime = StringUtils.minuteFormat.get().format(createTime);
            // The label resource is concatenated with the code, and Java renders a null code as
            // the text null.
            codeStr = codeText.getResources().getString(R.string.code) + code;
            useTimeStr = useTimeText.getResources().getString(R.string.use_time) + time;

            // receiveTime is reused: it first holds the formatted time, then that same time with
            // its label prepended.
            receiveTime = receiveTimeText.getResources().getString(R.string.receive_time) + receiveTime;
        }

        // set value
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loader receives the head image value, or null when there is no bean.
            ImgLoadUtil.loadCircleImage(this.avatarView, headImg);

            TextViewBindingAdapter.setText(this.nicknameText, nickName);
            TextViewBindingAdapter.setText(this.receiveTimeText, receiveTime);
            TextViewBindingAdapter.setText(this.useTimeText, useTimeStr);
            TextViewBindingAdapter.setText(this.codeText, codeStr);
        }

    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 so the 0x3 mask in executeBindings matches on the next
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flags
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
