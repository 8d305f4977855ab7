/*
 * Holds the recruitment-management layout's two text views for a subclass to fill in; it declares
 * no variable setters, so there is no data to bind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityRecruitmentManageBinding extends ViewDataBinding {
    public final TextView positionManageText;
    public final TextView resumeManageText;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing is watched.
     */
    protected ActivityRecruitmentManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView positionManageText, TextView resumeManageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positionManageText = positionManageText;
        this.resumeManageText = resumeManageText;
    }
}
