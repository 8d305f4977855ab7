/*
 * Shows a bottom-placed dialog with a four-column grid of TypeBean items that the user toggles on
 * and off, then hands the whole list back through MultiSelectDialogListener on confirm. onCreate
 * inflates the layout and positions the window, then initViews builds the grid and adapter, then
 * bindListeners attaches the handlers that depend on that adapter. Selection state lives in each
 * item's flag, and confirm is refused with a toast while more than five are flagged.
 */
package com.cylefen.merchants.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.MultiSelectAdapter;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ZToast;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * @className MultiSelectDialog
 */
public class MultiSelectDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private XRecyclerView recyclerView;
    private TextView confirmView;
    private TextView cancelView;
    private MultiSelectDialogListener listener;
    private List<TypeBean.DataBean> items;
    private MultiSelectAdapter adapter;
    private TextView titleView;
    private String title;

    public interface MultiSelectDialogListener {
        /**
         * Receives the full item list, flagged and unflagged alike, so the receiver must filter by
         * isFlag.
         */
        void onSelected(View v, List<TypeBean.DataBean> items);
    }

    public MultiSelectDialog(Activity activity, int theme,
                             MultiSelectDialogListener l, List<TypeBean.DataBean> items, String title) {
        super(activity, theme);
        this.activity = activity;
        listener = l;
        this.items = items;
        this.title = title;
        // 点击空白区域dismiss
        setCanceledOnTouchOutside(true);
    }

    private void bindListeners() {
        confirmView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Counts the flagged items across the adapter's list. For example, six flags trip
                // the limit and the dialog stays open, while five pass.
                int count = adapter.getItemCount();
                int flagCount = 0;
                for (int i = 0; i < count; i++) {
                    if (adapter.getItems().get(i).isFlag()) {
                        flagCount++;
                    }
                }
                if (flagCount > 5) {
                    ZToast.getInstance().show("最多只能选五项");
                    return;
                }
                listener.onSelected(view, adapter.getItems());
                dismiss();
            }
        });
        cancelView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<TypeBean.DataBean>() {
            @Override
            public void onItemClick(TypeBean.DataBean item, int position) {
                // Toggles the flag on the item itself and redraws the grid; no limit is checked
                // here, so more than five can be flagged until confirm.
                item.setFlag(!item.isFlag());
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void initViews() {
        cancelView =  findViewById(R.id.tv_cancel);
        confirmView =  findViewById(R.id.tv_confirm);
        titleView =  findViewById(R.id.tv_title);
        recyclerView =  findViewById(R.id.xrv_content);
        // Four items per row; paging and pull-to-refresh are turned off because the whole list is
        // loaded at once below.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        adapter = new MultiSelectAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        titleView.setText(title);

    }

    @Override
    public void onClick(View v) {
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(R.layout.view_dialog_multi_select, null);
        // The content view must be set before initViews, since its findViewById calls search this
        // layout.
        this.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Offsetting y by the full display height moves the window down against the bottom of the
        // screen.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        this.onWindowAttributesChanged(lp);
        // 获取自定义Dialog布局中的控件
        initViews();

        // Must follow initViews, because the listeners are attached to the views and adapter it
        // creates.
        bindListeners();

    }
}
