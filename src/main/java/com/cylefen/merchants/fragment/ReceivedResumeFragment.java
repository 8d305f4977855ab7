/*
 * Lists received job applications page by page and lets the user change an application's status,
 * delete it, add a remark, preview the resume or dial the applicant. Most row actions record the
 * row's index in selectedPosition. Later results act on that same row: the answer to a status
 * update, and bus messages with code 2 that carry a like flag or a remark. Refresh, load-more and
 * becoming visible all go through loadResumes, which relies on the page already set in the view
 * model. A status update that leaves the list empty triggers a reload from page one.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.ApplicantAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.ui.home.AddRemarkActivity;
import com.cylefen.merchants.ui.home.ResumePreviewActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.ResumeViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class ReceivedResumeFragment extends BaseFragment<ResumeViewModel, FragmentCommonBinding> {

    private boolean isCreated;
    /**
     * Row index last set by a status, remark, delete or preview click. Bus replies and status
     * updates write to this row.
     */
    private int selectedPosition;
    private ApplicantAdapter adapter;

    public static ReceivedResumeFragment newInstance() {
        return new ReceivedResumeFragment();
    }

    /**
     * Message code 0 carries an Integer like flag, and any other code carries a String remark. The
     * remark branch redraws the list afterward.
     */
    private void onResumeMessage(RxBusBaseMessage rxBaseMessage) throws Exception {
        if (rxBaseMessage.getCode() == 0) {
            adapter.getItems().get(selectedPosition).setIsLikeResume((Integer) rxBaseMessage.getObject());
        } else {
            adapter.getItems().get(selectedPosition).setRemark((String) rxBaseMessage.getObject());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offers four status labels in a dialog picker. The chosen zero-based index becomes the status
     * code, so picking the third label sends "2". Code "6" is not among them and comes only from
     * the delete confirmation.
     */
    private void showStatusPicker(String applicantId) {
        final ArrayList<String> statusList = new ArrayList<>();
        statusList.add("投递成功");
        statusList.add("被查看");
        statusList.add("邀请面试");
        statusList.add("不合适");
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                updateStatus(applicantId, options1 + "");
            }
        };

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), listener)
                .setTitleText("标记状态")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setSubCalSize(20)
                .isDialog(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.commonText6))
                .setTitleBgColor(getResources().getColor(R.color.colorLine))
                .build();

        pvNoLinkOptions.setPicker(statusList);
        pvNoLinkOptions.show();
    }

    /**
     * Shows a progress indicator until the view model answers. On success, "6" removes the
     * selected row and any other code is parsed into that row's status; on a false answer the list
     * stays as it is.
     */
    private void updateStatus(String applicantId, String status) {
        ProgressUtils.show(getActivity(), 0, false, true);
        viewModel.updateApplicantStatus(applicantId, status).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ProgressUtils.dismiss();
                if (aBoolean) {
                    if (status.equals("6")) { //已删除
                        adapter.removeItem(selectedPosition);
                    } else {
                        adapter.getItems().get(selectedPosition).setStatus(Integer.parseInt(status));
                    }
                    adapter.notifyDataSetChanged();
                    // Removing the last row leaves nothing to show, so the first page is fetched
                    // again.
                    if (adapter.getItemCount() == 0) {
                        viewModel.setPage(1);
                        loadResumes();
                    }
                }
            }
        });
    }

    /**
     * Listens only to bus code 2, whose messages update the row at selectedPosition.
     */
    private void subscribeRxBus() {
        addDisposable(RxBus.getDefault().toObservable(2, RxBusBaseMessage.class).subscribe(this::onResumeMessage));
    }

    private void initView() {
        adapter = new ApplicantAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {  //下拉刷新
                viewModel.setPage(1);
                loadResumes();
            }

            @Override
            public void onLoadMore() { //上拉加载更多
                viewModel.setPage(viewModel.getPage() + 1);
                loadResumes();
            }
        });
        // A tap opens the status picker, a child tap asks to delete, a child long press opens the
        // remark screen, selection opens the resume preview and a long press asks to dial. Every
        // handler except the long press first records the position.
        adapter.setItemClickListener(new OnCommonItemClickListener<ApplicantBean.DataBean.ListBean>() {
            @Override
            public void onItemSelected(ApplicantBean.DataBean.ListBean listBean, int position) {
                selectedPosition = position;
                // The current like flag is passed along. A later bus message with code 0 writes a
                // like flag to the row recorded here.
                ResumePreviewActivity.start(getActivity(), listBean.getWapUrl(), listBean.getResumeId(),
                        listBean.getMobile(), listBean.getIsLikeResume());
            }

            @Override
            public void onItemChildLongClick(ApplicantBean.DataBean.ListBean listBean, int position) {
                selectedPosition = position;
                // A later bus message with a non-zero code writes its remark to the row recorded
                // here.
                AddRemarkActivity.start(getActivity(), listBean.getId());
            }

            @Override
            public void onItemChildClick(ApplicantBean.DataBean.ListBean listBean, int position) {
                selectedPosition = position;
                // Deletion happens only after confirmation, through updateStatus with code "6".
                new MaterialDialog.Builder(getActivity())
                        .positiveText("确定")
                        .negativeText("取消")
                        .content("确认删除该条信息？")
                        .onPositive((dialog, which) -> deleteResume(listBean, dialog, which))
                        .show();
            }

            @Override
            public void onItemLongClick(ApplicantBean.DataBean.ListBean listBean, int position) {
                // Leaves selectedPosition unchanged, since dialing needs only this row's number.
                new MaterialDialog.Builder(getActivity())
                        .positiveText("确定")
                        .negativeText("取消")
                        .content("确定拨打电话吗？")
                        .onPositive((dialog, which) -> dial(listBean, dialog, which))
                        .show();
            }

            @Override
            public void onItemClick(ApplicantBean.DataBean.ListBean listBean, int position) {
                selectedPosition = position;
                showStatusPicker(listBean.getId());
            }

            private void dial(ApplicantBean.DataBean.ListBean listBean, MaterialDialog dialog, DialogAction which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getMobile()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            private void deleteResume(ApplicantBean.DataBean.ListBean listBean, MaterialDialog dialog, DialogAction which) {
                updateStatus(listBean.getId(), "6");
            }
        });
    }

    /**
     * The page comes from the view model and must be set by the caller beforehand.
     */
    private void loadResumes() {
        viewModel.loadApplicants("").observe(this, new Observer<ApplicantBean>() {
            @Override
            public void onChanged(@Nullable ApplicantBean applicantBean) {
                showContent();
                if (applicantBean != null && applicantBean.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The inserted range starts one past the current count. For example, with 20
                    // rows held and 5 new ones, items 21 to 25 are reported.
                    int startIndex = adapter.getItemCount() + 1;
                    adapter.addItems(applicantBean.getData().getList());
                    adapter.notifyItemRangeInserted(startIndex, applicantBean.getData().getList().size());
                    binding.recyclerView.refreshComplete();
                } else {
                    // An empty or null answer on page one hides the list and shows the loading
                    // state; on later pages it ends load-more.
                    if (viewModel.getPage() == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        showLoading();
                        binding.recyclerView.refreshComplete();
                    } else {
                        binding.recyclerView.noMoreLoading();
                    }
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        // Reloads from page one whenever the created fragment becomes visible, after a 150 ms post
        // on the list.
        if (isCreated && userVisible) {
            viewModel.setPage(1);
            binding.recyclerView.postDelayed(() -> loadResumes(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        subscribeRxBus();
        // Set just before onVisible, which does nothing while this is false, so the first load
        // waits for the view, adapter and bus subscription.
        isCreated = true;
        onVisible();
    }
}
