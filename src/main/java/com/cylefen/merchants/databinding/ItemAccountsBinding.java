/*
 * Base binding for an account record row. It holds the record currently shown in mRecordList and
 * exposes tvStatus and tvTitle, which get no data from the binding. Subclasses implement
 * setRecordList to store the record and schedule a rebind.
 */
package com.cylefen.merchants.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.bean.AccountsBean;

public abstract class ItemAccountsBinding extends ViewDataBinding {

    protected AccountsBean.DataBean.RecordListBean mRecordList;
    public final TextView tvStatus;
    public final TextView tvTitle;
    protected ItemAccountsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setRecordList(AccountsBean.DataBean.RecordListBean recordList);

}
