/*
 * Shows a paged list of applicant résumés chosen by the integer tag argument, loaded through
 * ResumeViewModel into a CollectionResumeAdapter inside an XRecyclerView. Refresh and load-more
 * both set the view model's page and call loadResumes. Its observer clears the list on page 1 and
 * appends on later pages. Row actions open the résumé preview, offer to dial the applicant, or
 * remove the row: tag 2 uses CollectionViewModel.toggleResumeLike, other tags a confirmed
 * removeResumeLike. onActivityCreated must run first so tag, adapter and listeners exist before
 * onVisible starts the first load.
 */
package com.cylefen.merchants.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.CollectionResumeAdapter;
import com.cylefen.merchants.base.BaseFragment;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.databinding.FragmentCommonBinding;
import com.cylefen.merchants.ui.home.ResumePreviewActivity;
import com.cylefen.merchants.utils.OnCommonItemClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.CollectionViewModel;
import com.cylefen.merchants.viewmodel.ResumeViewModel;
import com.example.xrecyclerview.XRecyclerView;

public class CollectionResumeFragment extends BaseFragment<ResumeViewModel,FragmentCommonBinding> {

    private CollectionResumeAdapter adapter;
    /**
     * Read from the "tag" argument. It picks the list passed to loadLikedResumes and is given to
     * the adapter. In onItemChildClick a value of 2 selects cancel-collection instead of delete.
     */
    private int tag;
    private CollectionViewModel collectionViewModel;
    /**
     * Adapter position of the row last selected or child-clicked. The removal callbacks read it
     * only when the server answers, so it must be set before deleteResume or cancelCollection
     * runs. A later click before that answer changes which row is removed.
     */
    private int clickedPosition;
    /**
     * Set at the end of onActivityCreated. Until then onVisible loads nothing, because binding and
     * adapter are not ready.
     */
    private boolean initialized;

    /**
     * Stores tag in the arguments bundle, which initViewModel reads back, also after the fragment
     * is recreated from its arguments.
     */
    public static CollectionResumeFragment newInstance(int tag){

        CollectionResumeFragment fragment = new CollectionResumeFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("tag",tag);

        fragment.setArguments(bundle);

        return fragment;
    }

    private void initViewModel() {

        // Must run before initViews, because the adapter is built with tag.
        tag =getArguments().getInt("tag");
    }

    private void loadResumes() {

        // No page is passed here, so callers set it with setPage first. Each call registers a new
        // observer bound to this fragment's lifecycle.
        viewModel.loadLikedResumes(tag).observe(this,(ApplicantBean bean) -> {

            showContent();
            // With a null bean or an empty list, page 1 hides the list, shows the empty state and
            // ends the refresh. Later pages keep the rows already shown.
            if(bean!=null&&bean.getData().getList().size()>0){

                if(viewModel.getPage()==1){

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();

                }

                // start is one past the rows already held: with 10 rows shown, a page of 10 is
                // reported as inserted at 11 for 10 items.
                int start = adapter.getItemCount()+1;
                adapter.addItems(bean.getData().getList());
                adapter.notifyItemRangeInserted(start,bean.getData().getList().size());
                binding.recyclerView.refreshComplete();
            }else{

                if (viewModel.getPage() == 1) {
                    binding.recyclerView.setVisibility(View.GONE);
                    showLoading();
                    binding.recyclerView.refreshComplete();
                } else {
                    binding.recyclerView.noMoreLoading();
                }

            }
        });
    }

    private void initViews() {

        // Scoped to this fragment and used only by cancelCollection; loading and deleting go
        // through viewModel.
        collectionViewModel = ViewModelProviders.of(this).get(CollectionViewModel.class);

        adapter = new CollectionResumeAdapter(getActivity(),tag);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Refresh restarts at page 1, so the observer clears the adapter; load-more advances the
        // page by one, so the observer appends.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                loadResumes();
            }

            @Override
            public void onLoadMore() {
                viewModel.setPage(viewModel.getPage()+1);
                loadResumes();
            }
        });

        adapter.setItemClickListener(new OnCommonItemClickListener<ApplicantBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(ApplicantBean.DataBean.ListBean data, int position) {

            }

            @Override
            public void onItemLongClick(ApplicantBean.DataBean.ListBean data, int position) {

                // On the positive button the dialer opens prefilled with the applicant's mobile;
                // ACTION_DIAL does not place the call itself.
                new MaterialDialog.Builder(getActivity())
                        .positiveText("确定")
                        .negativeText("取消")
                        .content("确定拨打电话吗？")
                        .onPositive((dialog, which) -> dialPhone(data, dialog, which))
                        .show();

            }

            private void dialPhone(ApplicantBean.DataBean.ListBean data, MaterialDialog dialog, DialogAction which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getMobile()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onItemSelected(ApplicantBean.DataBean.ListBean data, int position) {

                clickedPosition=position;
                ResumePreviewActivity.start(getActivity(),data.getWapUrl(),data.getResumeId(),data.getMobile(),data.getIsLikeResume());
            }

            @Override
            public void onItemChildClick(ApplicantBean.DataBean.ListBean data, int position) {

                clickedPosition=position;
                // Tag 2 cancels at once by résumé id. Other tags ask first, then delete by the
                // row's own id rather than its résumé id.
                if(tag==2){

                    ProgressUtils.show(getActivity(), 0, false, true);
                    cancelCollection(data.getResumeId());
                }else{

                    new MaterialDialog.Builder(getActivity())
                            .positiveText("确定")
                            .negativeText("取消")
                            .content("确认删除该条信息？")
                            .onPositive((dialog, which) -> deleteApplicant(data, dialog, which))
                            .show();
                }
            }

            @Override
            public void onItemChildLongClick(ApplicantBean.DataBean.ListBean data, int position) {

            }



            private void deleteApplicant(ApplicantBean.DataBean.ListBean data, MaterialDialog dialog, DialogAction which) {
                ProgressUtils.show(getActivity(), 0, false, true);
                deleteResume(data.getId());
            }
        });
    }

    private void deleteResume(String id) {

        // Observed against the activity's lifecycle. A false result only hides the progress
        // dialog. When the last row goes, page 1 is reloaded so new rows or the empty state
        // appear.
        viewModel.removeResumeLike(id).observe(getActivity(),(Boolean flag)->{

            ProgressUtils.dismiss();
            if(flag){
                ZToast.getInstance().show("删除成功");
                adapter.removeItem(clickedPosition);
                adapter.notifyDataSetChanged();
                if(adapter.getItemCount()==0){
                    viewModel.setPage(1);
                    loadResumes();
                }
            }
        });
    }

    private void cancelCollection(String id) {

        collectionViewModel.toggleResumeLike(id).observe(getActivity(),(Boolean flag)->{

            ProgressUtils.dismiss();
            if(flag){
                ZToast.getInstance().show("取消成功");
                adapter.removeItem(clickedPosition);
                adapter.notifyDataSetChanged();
                if(adapter.getItemCount()==0){
                    viewModel.setPage(1);
                    loadResumes();
                }
            }
        });
    }



    @Override
    protected void onVisible() {

        // userVisible comes from BaseFragment; without both flags, for example before
        // onActivityCreated, nothing loads. The load runs 150 ms later on the list view's message
        // queue.
        if (initialized && userVisible) {
            viewModel.setPage(1);

            binding.recyclerView.postDelayed(()->loadResumes(), 150);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        initViews();

        // Set before calling onVisible so a fragment already visible when created loads its first
        // page now.
        initialized = true;
        onVisible();
    }
}
