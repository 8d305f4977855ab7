/*
 * Base binding for a job applicant row, holding the displayed ApplicantBean list entry in
 * mListBean. It exposes five text views to callers. The subclass binds only the visibility of
 * tvJobIntention; tvDel, tvEditor, tvState and tvUpdate get no data from the binding. setListBean
 * is the one setter subclasses must provide.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.ApplicantBean;

public abstract class ItemApplicantBinding extends ViewDataBinding {

    protected ApplicantBean.DataBean.ListBean mListBean;
    public final TextView tvDel;
    public final TextView tvEditor;
    public final TextView tvJobIntention;
    public final TextView tvState;
    public final TextView tvUpdate;
    protected ItemApplicantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvDel, TextView tvEditor, TextView tvJobIntention, TextView tvState, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDel = tvDel;
        this.tvEditor = tvEditor;
        this.tvJobIntention = tvJobIntention;
        this.tvState = tvState;
        this.tvUpdate = tvUpdate;
    }

    public abstract void setListBean(ApplicantBean.DataBean.ListBean listBean);

}
