/*
 * Shows a paged, filterable list of resumes and lets the user open one for preview. Pages come
 * from the ResumeViewModel through observeResumes, which either replaces the list on page 1 or
 * appends later pages. Pull-to-refresh, load-more and every filter change first set the page and
 * then call it. The three single-choice filters share one flow: a header tap sets resumeTypeCode,
 * loadFilterTypes fetches the options through StorePerfectViewModel, and onFilterTypesLoaded
 * routes them by that same code to the matching drop-down. A selection there writes a filter into
 * the view model and reloads page 1, while an RxBus subscription updates the collection flag of
 * the last opened resume.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.DownMenuAdapter;
import com.cylefen.merchants.adapter.ResumeAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.ResumeBean;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ActivityResumeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.view.SimpleDownMenu;
import com.cylefen.merchants.view.dialog.MoreDownMenu;
import com.cylefen.merchants.viewmodel.ResumeViewModel;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * <pre>
 *     desc   : 简历库页面
 * </pre>
 */
public class ResumeActivity extends BaseActivity<ResumeViewModel, ActivityResumeBinding> {

    /**
     * Used only to fetch filter option lists; it is obtained in initViews, so loadFilterTypes
     * cannot run before onCreate has called initViews.
     */
    private StorePerfectViewModel storeViewModel;

    private ResumeAdapter resumeAdapter;

    /**
     * Type code sent with the option request and read again in onFilterTypesLoaded to choose the
     * menu. Replies are routed by the code current when they arrive, not when they were requested.
     * The initial value matches none of the switch cases, so no menu opens until a header is
     * tapped.
     */
    private String resumeTypeCode = "13";

    /**
     * Shared by the industry, salary and experience menus: each show method replaces it and the
     * item handlers read the selected id and name from it, so it holds the list of whichever menu
     * was built most recently.
     */
    private DownMenuAdapter adapter;

    /**
     * Each menu is created lazily on first use and then reused, so its dismiss listener is
     * attached only once.
     */
    private SimpleDownMenu industryMenu = null;
    private SimpleDownMenu experienceMenu = null;
    private SimpleDownMenu salaryMenu = null;
    private MoreDownMenu moreMenu = null;

    /**
     * Adapter position of the resume last opened for preview; onCollectionUpdated writes the new
     * collection flag into that row.
     */
    private int selectedPosition;

    /**
     * Routes header taps: the three list filters set their type code and fetch options first,
     * while the more filter opens its panel directly without a request.
     */
    private PerfectClickListener menuClickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.ll_industry:
                    resumeTypeCode = "11";
                    loadFilterTypes();
                    break;
                case R.id.ll_more:
                    showMoreMenu();
                    break;
                case R.id.ll_salary:
                    resumeTypeCode = "12";
                    loadFilterTypes();
                    break;
                case R.id.ll_experience:
                    resumeTypeCode = "16";
                    loadFilterTypes();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        showSubtitle("简历库");

        // initViews creates storeViewModel, and initRecyclerView creates resumeAdapter, before
        // observeResumes can deliver data into it.
        initViews();
        initRecyclerView();
        observeResumes();

        initViewModel();
    }

    private void initViewModel() {
        // Listens for RxBus messages with code 2; the subscription is registered through
        // addDisposable.
        addDisposable(RxBus.getDefault().toObservable(2, RxBusBaseMessage.class).subscribe(this::onCollectionUpdated));
    }

    private void onCollectionUpdated(RxBusBaseMessage pagerMessage) throws Exception {
        // The message object is cast to Integer and stored as the collection flag of the row at
        // selectedPosition, so a non-Integer payload throws ClassCastException.
        resumeAdapter.getItems().get(selectedPosition).setIsCollection((Integer) pagerMessage.getObject());
    }

    private void initViews() {
        storeViewModel = ViewModelProviders.of(this).get(StorePerfectViewModel.class);
        binding.llIndustry.setOnClickListener(menuClickListener);
        binding.llSalary.setOnClickListener(menuClickListener);
        binding.llMore.setOnClickListener(menuClickListener);
        binding.llExperience.setOnClickListener(menuClickListener);

    }

    private void initRecyclerView() {
        resumeAdapter = new ResumeAdapter(ResumeActivity.this);
        binding.rvResume.setLayoutManager(new LinearLayoutManager(ResumeActivity.this));
        binding.rvResume.setAdapter(resumeAdapter);
        binding.rvResume.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes observeResumes clear the list before
                // adding results.
                viewModel.setPage(1);
                observeResumes();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, for example page 2 becomes 3, and that result
                // is appended.
                viewModel.setPage(viewModel.getPage() + 1);

                observeResumes();
            }
        });
        resumeAdapter.setOnItemClickListener(new OnItemClickListener<ResumeBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(ResumeBean.DataBean.ListBean item, int position) {
                // Remembered so the collection change broadcast after previewing can be applied to
                // this row.
                selectedPosition = position;
                ResumePreviewActivity.start(ResumeActivity.this, item.getWapUrl(), item.getId(), item.getF_mobile(), item.getIsCollection());
            }
        });
    }

    /**
     * Each call subscribes to a new loadResumes result built from the page and filters currently
     * set in the view model.
     */
    private void observeResumes() {
        viewModel.loadResumes().observe(ResumeActivity.this, new Observer<ResumeBean>() {
            @Override
            public void onChanged(ResumeBean data) {
                showContent();
                // A non-empty page: on page 1 the old rows are removed first, so a refresh or
                // filter change replaces the list rather than extending it.
                if (data != null && data.getData().getList().size() > 0) {
                    if (viewModel.getPage() == 1) {
                        binding.rvResume.setVisibility(View.VISIBLE);
                        binding.llNoData.setVisibility(View.GONE);
                        resumeAdapter.clear();
                        resumeAdapter.notifyDataSetChanged();
                    }
                    // The insertion start is taken before adding, one past the current item count;
                    // with 10 rows loaded, a 10-item page is reported as inserted from position
                    // 11.
                    int positionStart = resumeAdapter.getItemCount() + 1;
                    resumeAdapter.addItems(data.getData().getList());
                    resumeAdapter.notifyItemRangeInserted(positionStart, data.getData().getList().size());
                    binding.rvResume.refreshComplete();
                } else {
                    if (viewModel.getPage() == 1) {
                        binding.rvResume.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.rvResume.refreshComplete();
                    } else {
                        binding.rvResume.noMoreLoading();
                    }
                }
            }
        });
    }

    private void loadFilterTypes() {
        // The progress dialog stays up until onFilterTypesLoaded dismisses it.
        ProgressUtils.show(ResumeActivity.this, 0, false, true);
        storeViewModel.loadType(resumeTypeCode,"").observe(ResumeActivity.this, this::onFilterTypesLoaded);
    }

    public void onFilterTypesLoaded(TypeBean data) {
        // Dismissed before the null check, so a null result still removes the dialog.
        ProgressUtils.dismiss();
        if (data != null) {
            // Prepends an entry with an empty id and the label 不限 at index 0, so choosing the
            // first row sends an empty filter id. This changes the list inside the received
            // TypeBean.
            TypeBean.DataBean dataBean = new TypeBean.DataBean();
            dataBean.setId("");
            dataBean.setName("不限");
            data.getData().add(0, dataBean);
            // Dispatch uses resumeTypeCode at arrival time; the initial value and any unlisted
            // code open nothing.
            switch (resumeTypeCode) {
                case "11":
                    showIndustryMenu(data.getData());
                    break;
                case "12":
                    showSalaryMenu(data.getData());
                    break;
                case "16":
                    showExperienceMenu(data.getData());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a fresh adapter from the options on every call and creates the menu once, then
     * toggles it. If hidden, it closes the other menus, turns the arrow up and drops below viewX.
     * If shown, it dismisses it, and the dismiss listener turns the arrow back down.
     */
    private void showIndustryMenu(List<TypeBean.DataBean> data) {
        adapter = new DownMenuAdapter(ResumeActivity.this, data);
        if (null == industryMenu) {
            industryMenu = new SimpleDownMenu(ResumeActivity.this, null, SimpleDownMenu.downModel.one, false);
            industryMenu.setOnDismissListener(() -> resetIndustryArrow());
        }
        ListView listView = industryMenu.getListView();
        if (null == adapter) {
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onIndustryItemSelected(parent, view, position, id));

        if (!industryMenu.isShowing()) {
            if (null != experienceMenu) {
                experienceMenu.dismiss();
            }
            if (null != salaryMenu) {
                salaryMenu.dismiss();
            }
            if (null != moreMenu) {
                moreMenu.dismiss();
            }
            binding.ivIndustryArrow.setImageResource(R.mipmap.ic_up);
            binding.tvIndustry.setSelected(true);
            industryMenu.showAsDropDown(binding.viewX);
        } else {
            industryMenu.dismiss();//隐藏
        }
    }

    /**
     * 行业分类列表被选中时触发
     */
    private void onIndustryItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);

        }
        // Name and id come from the shared adapter, which here is the industry list because
        // showIndustryMenu set it last.
        binding.tvIndustry.setText(adapter.getSelectedName());
        industryMenu.dismiss();
        // The industry id becomes the job label filter, and the list reloads from page 1 so
        // results match it.
        viewModel.setJobLabel(adapter.getSelectedId());
        viewModel.setPage(1);
        observeResumes();

    }

    /**
     * Same build-and-toggle flow as the industry menu, for work experience.
     */
    private void showExperienceMenu(List<TypeBean.DataBean> data) {
        adapter = new DownMenuAdapter(ResumeActivity.this, data);
        if (null == experienceMenu) {
            experienceMenu = new SimpleDownMenu(ResumeActivity.this, null, SimpleDownMenu.downModel.one, false);
            experienceMenu.setOnDismissListener(() -> resetExperienceArrow());
        }
        ListView listView = experienceMenu.getListView();
        if (null == adapter) {
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onExperienceItemSelected(parent, view, position, id));

        if (!experienceMenu.isShowing()) {
            if (null != salaryMenu) {
                salaryMenu.dismiss();
            }
            if (null != industryMenu) {
                industryMenu.dismiss();
            }
            if (null != moreMenu) {
                moreMenu.dismiss();
            }
            binding.ivExperienceArrow.setImageResource(R.mipmap.ic_up);
            binding.tvExperience.setSelected(true);
            experienceMenu.showAsDropDown(binding.viewX);
        } else {
            experienceMenu.dismiss();
        }
    }

    /**
     * 工作经验列表被选中时触发
     */
    private void onExperienceItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);

        }
        binding.tvExperience.setText(adapter.getSelectedName());
        experienceMenu.dismiss();
        // The experience id becomes the work-year filter before the reload from page 1.
        viewModel.setWorkYear(adapter.getSelectedId());
        viewModel.setPage(1);
        observeResumes();

    }

    /**
     * Same build-and-toggle flow as the industry menu, for salary.
     */
    private void showSalaryMenu(List<TypeBean.DataBean> data) {
        adapter = new DownMenuAdapter(ResumeActivity.this, data);
        if (null == salaryMenu) {
            salaryMenu = new SimpleDownMenu(ResumeActivity.this, null, SimpleDownMenu.downModel.one, false);
            salaryMenu.setOnDismissListener(() -> resetSalaryArrow());
        }
        ListView listView = salaryMenu.getListView();
        if (null == adapter) {
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSalaryItemSelected(parent, view, position, id));

        if (!salaryMenu.isShowing()) {
            if (null != experienceMenu) {
                experienceMenu.dismiss();
            }
            if (null != industryMenu) {
                industryMenu.dismiss();
            }
            if (null != moreMenu) {
                moreMenu.dismiss();
            }
            binding.ivSalaryArrow.setImageResource(R.mipmap.ic_up);
            binding.tvSalary.setSelected(true);
            salaryMenu.showAsDropDown(binding.viewX);
        } else {
            salaryMenu.dismiss();
        }
    }


    /**
     * 薪资列表被选中时触发
     */
    private void onSalaryItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);

        }
        binding.tvSalary.setText(adapter.getSelectedName());
        salaryMenu.dismiss();
        // The salary id becomes the liked-salary filter before the reload from page 1.
        viewModel.setLikeSalary(adapter.getSelectedId());
        viewModel.setPage(1);
        observeResumes();

    }

    /**
     * The more panel receives the view model itself and writes its filters there; its confirm
     * callback only resets the page and reloads. The callback is set again on every open.
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new MoreDownMenu(ResumeActivity.this, null,viewModel);
            moreMenu.setOnDismissListener(() -> resetMoreArrow());
        }
        moreMenu.setOnSureClick(new MoreDownMenu.OnSureClick() {
            @Override
            public void onSure() {
                viewModel.setPage(1);
                observeResumes();
            }
        });

        if (!moreMenu.isShowing()) {
            if (null != salaryMenu) {
                salaryMenu.dismiss();
            }
            if (null != industryMenu) {
                industryMenu.dismiss();
            }
            if (null != experienceMenu) {
                experienceMenu.dismiss();
            }
            binding.ivMoreArrow.setImageResource(R.mipmap.ic_up);
            binding.tvMore.setSelected(true);
            moreMenu.showAsDropDown(binding.viewX);
        } else {
            moreMenu.dismiss();
        }
    }

    /**
     * Dismiss listeners call these reset methods, so the down arrow and unselected title return
     * however the menu was closed.
     */
    private void resetMoreArrow() {
        binding.ivMoreArrow.setImageResource(R.mipmap.ic_down);
        binding.tvMore.setSelected(false);
    }

    private void resetSalaryArrow() {
        binding.ivSalaryArrow.setImageResource(R.mipmap.ic_down);
        binding.tvSalary.setSelected(false);
    }

    private void resetIndustryArrow() {
        binding.ivIndustryArrow.setImageResource(R.mipmap.ic_down);
        binding.tvIndustry.setSelected(false);
    }

    private void resetExperienceArrow() {
        binding.ivExperienceArrow.setImageResource(R.mipmap.ic_down);
        binding.tvExperience.setSelected(false);
    }
}
