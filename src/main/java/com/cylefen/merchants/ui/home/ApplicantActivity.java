/*
 * Shows the applicants for the job whose id arrives as the "id" extra, loaded page by page through
 * ResumeViewModel into an XRecyclerView. Each row gesture opens an action: change status, call,
 * delete, add a remark or preview the resume. Actions whose outcome arrives later first store the
 * row index in clickedPosition. updateStatus and RxBus messages on channel 2 then modify the
 * adapter item at that index. Deletion is the status change "6", which removes the row instead of
 * updating it.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ApplicantAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.ResumeViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请人界面
 */
public class ApplicantActivity extends BaseActivity<ResumeViewModel, ActivityCommonBinding> {

    private ApplicantAdapter adapter;
    private String jobId;
    /**
     * Set before every action whose outcome arrives later (status, delete, remark, preview). Results on the
     * bus or from updateStatus are applied to the item at this index.
     */
    private int clickedPosition;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ApplicantActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        showSubtitle("申请人");
        // initView must come first because loadResumes needs jobId and the adapter it sets up.
        initView();
        loadResumes();
        initViewModel();
    }

    /**
     * Code 0 carries an Integer like flag, which is applied without refreshing the list. Any other
     * code carries a remark String, which is applied and redrawn. Both rely on clickedPosition
     * still pointing at the row that started the action.
     */
    private void handleBusMessage(RxBusBaseMessage msg) throws Exception {
        if (msg.getCode() == 0) {
            adapter.getItems().get(clickedPosition).setIsLikeResume((Integer) msg.getObject());
        } else {
            adapter.getItems().get(clickedPosition).setRemark((String) msg.getObject());
            adapter.notifyDataSetChanged();
        }
    }

    private void initViewModel() {
        // Listens on bus channel 2 for the like-flag and remark results. The subscription is
        // handed to addDisposable rather than kept in a field.
        addDisposable(RxBus.getDefault().toObservable(2, RxBusBaseMessage.class)
                .subscribe(msg -> {
                    handleBusMessage(msg);
                }));
    }

    /**
     * 加载简历列表
     */
    private void loadResumes() {
        // Page 1 with data clears the adapter and replaces its contents, and later pages append.
        // An empty page 1 shows the empty view, while an empty later page marks the list as fully
        // loaded.
        viewModel.loadApplicants(jobId).observe(this, new Observer<ApplicantBean>() {
            @Override
            public void onChanged(ApplicantBean applicantBean) {
                showContent();
                // An empty list counts the same as a null response, so both fall into the
                // empty-view or no-more branch.
                if (applicantBean != null && applicantBean.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The insert start is the item count plus one; with 10 rows already shown, 20
                    // new rows are notified from 11.
                    int position = adapter.getItemCount() + 1;
                    adapter.addItems(applicantBean.getData().getList());
                    adapter.notifyItemRangeInserted(position, applicantBean.getData().getList().size());
                    binding.xrvCommon.refreshComplete();
                } else {
                    if (viewModel.getPage() == 1) {
                        binding.xrvCommon.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.xrvCommon.refreshComplete();
                    } else {
                        binding.xrvCommon.noMoreLoading();
                    }
                }
            }
        });
    }

    private void initView() {
        // jobId stays null if the activity was started without an "id" extra, and is passed to the
        // view model as is.
        jobId = getIntent().getStringExtra("id");
        binding.btn.setVisibility(View.GONE);
        binding.tvEmpty.setText("暂无人投递");
        adapter = new ApplicantAdapter(this);
        binding.xrvCommon.setLayoutManager(new LinearLayoutManager(this));
        binding.xrvCommon.setAdapter(adapter);
        binding.xrvCommon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets to page 1, so the observer clears the old rows before
                // adding new ones.
                viewModel.setPage(1);
                loadResumes();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before loading, and the observer appends because the
                // page is no longer 1.
                viewModel.setPage(viewModel.getPage() + 1);
                loadResumes();
            }
        });

        // Maps the five row gestures to actions: click changes status, long click calls, child
        // click deletes, child long click adds a remark, and selection opens the resume.
        adapter.setItemClickListener(new OnCommonItemClickListener<ApplicantBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(ApplicantBean.DataBean.ListBean msg, int position) {
                showStatusPickerFor(msg, position);
            }

            @Override
            public void onItemLongClick(ApplicantBean.DataBean.ListBean serializable, int position) {
                showDialDialog(serializable, position);
            }

            @Override
            public void onItemChildClick(ApplicantBean.DataBean.ListBean serializable, int position) {
                showDeleteDialog(serializable, position);
            }

            @Override
            public void onItemChildLongClick(ApplicantBean.DataBean.ListBean serializable, int position) {
                addRemark(serializable, position);
            }

            @Override
            public void onItemSelected(ApplicantBean.DataBean.ListBean MessageBean, int position) {
                openResume(MessageBean, position);
            }
        });
    }

    /**
     * 查看申请人简历
     */
    public void openResume(ApplicantBean.DataBean.ListBean bean, int position) {
        // Records the row so a like-flag change reported on the bus lands on this applicant.
        clickedPosition = position;
        ResumePreviewActivity.start(this, bean.getWapUrl(), bean.getResumeId(), bean.getMobile(), bean.getIsLikeResume());
    }

    /**
     * 标记状态
     */
    public void showStatusPickerFor(ApplicantBean.DataBean.ListBean serializable, int position) {
        clickedPosition = position;
        showStatusPicker(serializable.getId());
    }


    /**
     * 添加备注
     */
    public void addRemark(ApplicantBean.DataBean.ListBean serializable, int position) {
        // Records the row so the remark reported back on the bus is written to this applicant.
        clickedPosition = position;
        AddRemarkActivity.start(this, serializable.getId());
    }

    /**
     * 弹出拨打电话确认框
     */
    public void showDialDialog(ApplicantBean.DataBean.ListBean serializable, int position) {
        // No clickedPosition is stored because calling never changes the list.
        new MaterialDialog.Builder(this)
                .positiveText("确定").negativeText("取消")
                .content("确定拨打电话吗？")
                .onPositive((dialog, which) -> dialPhone(serializable, dialog, which))
                .show();
    }

    private void dialPhone(ApplicantBean.DataBean.ListBean serializable, MaterialDialog dialog, DialogAction which) {
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serializable.getMobile()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 删除
     */
    public void showDeleteDialog(ApplicantBean.DataBean.ListBean serializable, int position) {
        // The row is recorded before confirmation, so a cancelled dialog still leaves
        // clickedPosition pointing here.
        clickedPosition = position;
        new MaterialDialog.Builder(this)
                .positiveText("确定").negativeText("取消")
                .content("确认删除该条信息？")
                .onPositive((dialog, which) -> confirmDelete(serializable, dialog, which))
                .show();
    }

    /**
     * 确认删除
     */
    private void confirmDelete(ApplicantBean.DataBean.ListBean serializable, MaterialDialog dialog, DialogAction which) {
        // Deletion goes through the status update with code "6", which updateStatus handles by
        // removing the row.
        updateStatus(serializable.getId(), "6");
    }

    /**
     * 标记状态
     */
    private void showStatusPicker(String applicantId) {
        // The option order defines the codes sent: index 0–3 is sent as "0"–"3", the codes the rows
        // label, e.g. "邀请面试" at index 2 sends "2". Reordering the list changes the stored status.
        final List<String> list = new ArrayList<>();
        list.add("投递成功");
        list.add("被查看");
        list.add("邀请面试");
        list.add("不合适");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column index is used because the picker has a single list; e.g.
                // choosing "不合适" sends "3".
                updateStatus(applicantId, options1 + "");
            }
        }).setTitleText("标记状态")
                .setCancelText("取消").setSubmitText("确定")
                .setTitleSize(18)
                .setSubCalSize(20)
                .isDialog(true)
                .setTitleColor(0xff000000)
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.commonText6))
                .setTitleBgColor(getResources().getColor(R.color.colorLine))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 更新申请人跟进状态
     */
    private void updateStatus(String applicantId, final String status) {
        // The progress dialog stays up until the update result is observed.
        ProgressUtils.show(this, 0, false, true);
        viewModel.updateApplicantStatus(applicantId, status).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ProgressUtils.dismiss();
                // On failure nothing changes, and the list keeps its previous state.
                if (aBoolean) {
                    // "6" removes the row, and any other code is parsed and stored as the row's
                    // status; e.g. "2" sets status 2.
                    if (status.equals("6")) {
                        adapter.removeItem(clickedPosition);
                    } else {
                        adapter.getItems().get(clickedPosition).setStatus(Integer.parseInt(status));
                    }
                    adapter.notifyDataSetChanged();
                    // After the last row is removed, page 1 is reloaded so the server result
                    // decides between new rows and the empty view.
                    if (adapter.getItemCount() == 0) {
                        viewModel.setPage(1);
                        loadResumes();
                    }
                }
            }
        });
    }


}
