/*
 * Shows the merchant's job positions in a paged pull-to-refresh list and lets the user publish,
 * edit, open applicants for, toggle, delete and server-refresh each one. onCreate wires the views
 * and the adapter callbacks, then calls loadPositions, which reads the current page from the view
 * model: page 1 replaces the list, later pages append. Every action that changes rows on the
 * server resets the page to 1 and reloads, and so does any message on RxBus channel 3. Status
 * toggling and deletion both go through the view model's updatePosition; the status or isDel field
 * set just before the call selects the change, and each is reset after the reply.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.PositionManageAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.OpenPositionsViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 职位管理
 */
public class PositionManageActivity extends BaseActivity<OpenPositionsViewModel, ActivityCommonBinding> {
    /**
     * adapter
     */
    private PositionManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        showSubtitle("职位管理");
        setRightText("添加职位");
        // 初始化视图内容
        initViews();
        // 绑定数据
        initViewModel();
        // 加载数据
        loadPositions();
    }

    /**
     * 初始化视图内容
     */
    private void initViews() {
        // 接收刷新消息
        addDisposable(RxBus.getDefault().toObservable(3, RxBusBaseMessage.class).subscribe(this::handleRefreshMessage));
        // 设置提示内容
        binding.tvEmpty.setText("需要人才！直接发布职位，人才马上来");
        binding.btn.setText("发布职位");
        // 点击添加职位
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 发布职位
                OpenPositionsActivity.start(PositionManageActivity.this, "");
            }
        });
        // 点击发布职位
        binding.btn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 发布职位
                OpenPositionsActivity.start(PositionManageActivity.this, "");
            }
        });
    }

    /**
     * 绑定数据
     */
    private void initViewModel() {
        // adapter
        adapter = new PositionManageAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);
        // 刷新
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 刷新
                viewModel.setPage(1);
                loadPositions();
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                viewModel.setPage(viewModel.getPage() + 1);
                loadPositions();
            }
        });
        // 点击
        adapter.setOnItemClickListener(new OnCommonItemClickListener() {
            @Override
            public void onItemSelected(Object obj, int position) {
                // 查看应聘者
                openApplicants((PositionBean.DataBean.ListBean) obj, position);
            }

            @Override
            public void onItemClick(Object obj, int position) {
                // 修改状态
                showStatusDialog((PositionBean.DataBean.ListBean) obj, position);
            }

            @Override
            public void onItemLongClick(Object obj, int position) {
                // 查看详情
                openPositionDetail((PositionBean.DataBean.ListBean) obj, position);
            }

            @Override
            public void onItemChildClick(Object obj, int position) {
                // 删除职位
                confirmDelete((PositionBean.DataBean.ListBean) obj, position);
            }

            @Override
            public void onItemChildLongClick(Object obj, int position) {
                // 刷新职位
                refreshPosition((PositionBean.DataBean.ListBean) obj, position);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadPositions() {
        Map<String, String> params = new HashMap<>();
        params.put("isDel", "0");
        params.put("flag", "1");
        // The map holds only fixed filters; the page number is not in it and comes from the view
        // model, so setPage must run before each call.
        viewModel.loadPositions(params).observe(PositionManageActivity.this, new Observer<PositionBean>() {
            @Override
            public void onChanged(PositionBean positionBean) {
                showContent();
                // Only a non-null reply with a non-empty list counts as success; a null bean, or
                // an empty list, takes the else branch below.
                if (null != positionBean && positionBean.getData().getList().size() > 0) {//成功
                    if (viewModel.getPage() == 1) {// 1表示刷新，需清空
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();// 清除数据
                        adapter.notifyDataSetChanged();
                    }
                    // Example: with 10 rows already in the adapter and 10 received, this notifies
                    // an insert of 10 items starting at 11.
                    int positionStart = adapter.getItemCount() + 1;
                    adapter.addItems(positionBean.getData().getList());
                    adapter.notifyItemRangeInserted(positionStart, positionBean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                    //  刷新页面
                } else {
                    // An empty first page shows the empty layout, which offers the publish button;
                    // an empty later page only tells the list that there is nothing more to load.
                    if (viewModel.getPage() == 1) {
                        // 展示为空界面
                        binding.xrvCommon.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.xrvCommon.refreshComplete();
                    } else {
                        // 停止加载
                        binding.xrvCommon.noMoreLoading();
                    }
                }
            }
        });
    }

    /**
     * 刷新通知
     */
    private void handleRefreshMessage(RxBusBaseMessage message) throws Exception {
        // The message content is ignored; any message on this channel reloads from page 1.
        viewModel.setPage(1);
        loadPositions();
    }

    /**
     * 显示切换招聘状态的弹窗
     */
    public void showStatusDialog(PositionBean.DataBean.ListBean bean, int position) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                .positiveText("确定")
                .negativeText("取消")
                .content("确认要" + (bean.getF_status() == 1 ? "停招" : "在招") + "么？")
                .onPositive((dialog, action) -> {
                    toggleStatus(bean, position, dialog, action);
                });
        dialogBuilder.show();
    }

    /**
     * 切换状态
     */
    private void toggleStatus(PositionBean.DataBean.ListBean bean, int position, MaterialDialog dialog, DialogAction action) {
        ProgressUtils.show(this, 0, false, true);
        // 停招与在招互相切换
        viewModel.setStatus(String.valueOf(bean.getF_status() == 1 ? 0 : 1));
        viewModel.updatePosition(bean.getId()).observe(PositionManageActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ProgressUtils.dismiss();
                if (aBoolean) {
                    // On success the row is updated in place from the status just sent, without
                    // reloading; the status field is then reset to empty whether or not the call
                    // succeeded.
                    adapter.getItems().get(position).setF_status(Integer.parseInt(viewModel.getStatus()));
                    adapter.notifyDataSetChanged();
                }
                viewModel.setStatus("");
            }
        });
    }

    /**
     * 显示删除确认弹窗
     */
    public void confirmDelete(PositionBean.DataBean.ListBean bean, int position) {
        new MaterialDialog.Builder(this)
                .positiveText("确定")
                .negativeText("取消")
                .content("确认删除该条信息？")
                .onPositive((dialog, action) -> {
                    deletePosition(bean, position, dialog, action);
                })
                .show();
    }

    /**
     * 删除功能
     */
    private void deletePosition(PositionBean.DataBean.ListBean bean, int position, MaterialDialog dialog, DialogAction action) {
        ProgressUtils.show(this, 0, false, true);
        // Deletion uses the same updatePosition call as toggling; this flag selects it and is
        // reset to empty once the reply arrives.
        viewModel.setIsDel("1");
        viewModel.updatePosition(bean.getId()).observe(PositionManageActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ProgressUtils.dismiss();
                viewModel.setIsDel("");
                if (aBoolean) {
                    adapter.removeItem(position);
                    adapter.notifyDataSetChanged();
                    // When the last visible row is removed, page 1 is reloaded so that the list
                    // either fills again or shows the empty layout.
                    if (adapter.getItemCount() == 0) {
                        viewModel.setPage(1);
                        loadPositions();
                    }
                }
            }
        });
    }

    /**
     * 刷新职位后重新加载列表
     */
    public void refreshPosition(PositionBean.DataBean.ListBean bean, int position) {
        ProgressUtils.show(this, 0, false, true);
        viewModel.refreshPosition(bean.getId()).observe(PositionManageActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ProgressUtils.dismiss();
                if (aBoolean) {
                    // After a successful server refresh the whole list is reloaded from page 1
                    // rather than updating the single row.
                    viewModel.setPage(1);
                    loadPositions();
                }
            }
        });
    }

    /**
     * 查看职位详情
     */
    private void openPositionDetail(PositionBean.DataBean.ListBean bean, int position) {
        // The same form used for publishing is opened with this position's id.
        OpenPositionsActivity.start(this, bean.getId() + "");
    }

    /**
     * 查看职位的应聘者
     */
    private void openApplicants(PositionBean.DataBean.ListBean bean, int position) {
        ApplicantActivity.start(this, bean.getId() + "");
    }
}
