/*
 * Builds a drop-down filter panel with four choices (age, sex, update time, education) over a
 * tinted mask. On confirm it writes the choices into a shared ResumeViewModel and then calls the
 * caller back through OnSureClick. Each choice row opens its own SimpleDownMenu: sex and update
 * time come from fixed string arrays, while age and education are loaded through
 * StorePerfectViewModel.loadType and shown once the LiveData delivers. Picking an entry only
 * updates a label; nothing reaches the view model until confirm. Sub-menus drop down from the
 * anchor recorded by showAsDropDown, so this popup must be shown before any row is tapped.
 */
package com.cylefen.merchants.view.dialog;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.DownMenuAdapter;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.utils.StringUtils;
import com.cylefen.merchants.view.SimpleDownMenu;
import com.cylefen.merchants.viewmodel.ResumeViewModel;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @className MoreDownMenu
 * @description 更多
 */
public class MoreDownMenu extends PopupWindow {

    private Context context;
    private ResumeViewModel viewModel;
    /**
     * Semi-transparent black in ARGB (alpha 0xb0) painted on the mask behind the panel; tapping
     * the mask dismisses the popup.
     */
    private int maskColor = 0xb0000000;
    private View parentView;
    /**
     * Set only in showAsDropDown and reused as the anchor for every sub-menu.
     */
    private View anchorView;
    private View contentView;

    /**
     * Index 0 is the no-limit entry, which the item handlers turn into an empty label; confirm
     * matches only the other two strings.
     */
    private static final String[] UPDATE_TIME_OPTIONS = new String[]{"不限", "三天内", "七天内"};

    private static final String[] SEX_OPTIONS = new String[]{"不限", "男", "女"};

    /**
     * Container inside the simple_down_menu layout; setupContent inserts the filter content into
     * it at index 1.
     */
    private RelativeLayout contentContainer;

    private LinearLayout ageLayout;
    private LinearLayout sexLayout;
    private LinearLayout updateTimeLayout;
    private LinearLayout eduLayout;
    private Button confirmButton;

    private TextView ageText;
    private TextView sexText;
    private TextView updateTimeText;
    private TextView eduText;
    private OnSureClick sureClickListener;
    /**
     * One adapter is shared by all four sub-menus: each show method replaces it and each item
     * handler reads it, so a handler always works on the list of the most recently opened
     * sub-menu.
     */
    private DownMenuAdapter adapter;
    //选中的类型id
    private String selectedId;

    /**
     * Activity-scoped view model used only to load the age and education option lists.
     */
    private StorePerfectViewModel storeViewModel;


    /**
     * 点击事件
     */
    private PerfectClickListener clickListener = new PerfectClickListener() {
        @Override
        protected void onSingleClick(View v) {
            // Dispatches on the tapped view's id. The age and education rows load options
            // remotely, the sex and update-time rows wrap the fixed arrays in beans that carry
            // only a name, and the confirm button commits.
            switch (v.getId()) {
                case R.id.ll_age:
                    // loadOptions shows the age menu for "44" and the education menu for "1",
                    // switching on the same value it passes to loadType.
                    loadOptions("44");
                    break;
                case R.id.ll_sex:
                    List<TypeBean.DataBean> list = new ArrayList<>();
                    for (String s : SEX_OPTIONS) {
                        TypeBean.DataBean bean = new TypeBean.DataBean();
                        bean.setName(s);
                        list.add(bean);
                    }
                    showSexMenu(list);
                    break;
                case R.id.ll_update_time:
                    List<TypeBean.DataBean> timeList = new ArrayList<>();
                    for (String s : UPDATE_TIME_OPTIONS) {
                        TypeBean.DataBean bean = new TypeBean.DataBean();
                        bean.setName(s);
                        timeList.add(bean);
                    }
                    showUpdateTimeMenu(timeList);
                    break;
                case R.id.ll_edu:
                    loadOptions("1");
                    break;
                case R.id.btn_confirm:
                    // The four displayed labels are stored in these view-model fields so that
                    // setupContent can read them back and refill the labels when a new panel is
                    // built from the same view model.
                    viewModel.setReason(eduText.getText().toString());
                    viewModel.setResumeId(ageText.getText().toString());
                    viewModel.setRemark(updateTimeText.getText().toString());
                    viewModel.setApplicantId(sexText.getText().toString());
                    // selectedId is set only by an education pick and is kept across opens, so
                    // without a new pick the education filter keeps its last value.
                    if (selectedId != null)
                        viewModel.setEducation(selectedId);
                    // Sex is sent as a code: "男" becomes "1", any other non-empty label ("女")
                    // becomes "2", and an empty label (no pick, or "不限") clears the filter.
                    if (!TextUtils.isEmpty(sexText.getText().toString()))
                        viewModel.setSex(sexText.getText().toString().equals("男") ? "1" : "2");
                    else
                        viewModel.setSex("");
                    // The age label must contain a hyphen. For example, "20-30岁" splits into "20"
                    // and "30岁", giving min "20" and max "30" once the suffix is removed; without
                    // a hyphen ages[1] would throw.
                    if (!TextUtils.isEmpty(ageText.getText().toString())) {

                        String[] ages = ageText.getText().toString().split("-");
                        viewModel.setMinAge(ages[0]);
                        viewModel.setMaxAge(ages[1].replace("岁", ""));
                    } else {
                        viewModel.setMinAge("");
                        viewModel.setMaxAge("");
                    }

                    // The range includes today, so "三天内" covers offsets 0, -1 and -2 and "七天内"
                    // covers 0 through -6; an empty or any other label clears both dates.
                    switch (updateTimeText.getText().toString()) {
                        case "三天内":
                            //结束日期为今天，开始日期为两天前
                            viewModel.setEndDate(StringUtils.getDateAfterDays(0));
                            viewModel.setStartDate(StringUtils.getDateAfterDays(-2));
                            break;
                        case "七天内":
                            //结束日期为今天，开始日期为六天前
                            viewModel.setEndDate(StringUtils.getDateAfterDays(0));
                            viewModel.setStartDate(StringUtils.getDateAfterDays(-6));
                            break;
                        default:
                            viewModel.setStartDate("");
                            viewModel.setEndDate("");
                            break;
                    }
                    // There is no null check here, so setOnSureClick must be called before confirm
                    // is used. The caller is notified only after every field is written, and then
                    // the panel closes.
                    sureClickListener.onSure();
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Each sub-menu is created on first use and then reused, so later opens only swap in a new
     * adapter.
     */
    private SimpleDownMenu updateTimeMenu = null;
    private SimpleDownMenu sexMenu = null;
    private SimpleDownMenu ageMenu = null;
    private SimpleDownMenu eduMenu = null;


    public MoreDownMenu(Context mContext, View parentView, ResumeViewModel viewModel) {
        super(mContext);
        this.context = mContext;
        this.parentView = parentView;
        this.viewModel = viewModel;
        // contentView is null in every new instance, so the wrapper layout is inflated and the
        // mask wired on each construction.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(
                    R.layout.simple_down_menu, null);
            contentContainer = findChildView(contentView, R.id.frame_parent);
            View mark = findChildView(contentView, R.id.mark_view);
            mark.setBackgroundColor(maskColor);
            mark.setOnClickListener((view) -> onMarkClick(view));
        }

        // The cast requires context to be a FragmentActivity; ViewModelProviders returns the same
        // instance to anything else that asks that activity for it.
        storeViewModel = ViewModelProviders.of((FragmentActivity) context).get(StorePerfectViewModel.class);
        setupContent(context, parentView);
    }

    private <T extends View> T findChildView(View parent, int resId) {
        return parent.findViewById(resId);
    }


    /**
     * Only when customContentView is null does this inflate more_content, wire its rows to
     * clickListener and refill its labels from the view model; a non-null view is inserted as
     * given, without that binding.
     */
    private void setupContent(Context mContext, View customContentView) {
        View view = customContentView;
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.more_content, null);
            sexLayout = findChildView(view, R.id.ll_sex);
            sexText = findChildView(view, R.id.tv_sex);
            ageLayout = findChildView(view, R.id.ll_age);
            ageText = findChildView(view, R.id.tv_age);
            updateTimeLayout = findChildView(view, R.id.ll_update_time);
            updateTimeText = findChildView(view, R.id.tv_update_time);
            eduLayout = findChildView(view, R.id.ll_edu);
            eduText = findChildView(view, R.id.tv_edu);
            confirmButton = findChildView(view, R.id.btn_confirm);

            sexText.setText(viewModel.getApplicantId());
            eduText.setText(viewModel.getReason());
            updateTimeText.setText(viewModel.getRemark());
            ageText.setText(viewModel.getResumeId());

            sexLayout.setOnClickListener(clickListener);
            ageLayout.setOnClickListener(clickListener);
            updateTimeLayout.setOnClickListener(clickListener);
            eduLayout.setOnClickListener(clickListener);
            confirmButton.setOnClickListener(clickListener);
        }


        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // Index 1 requires the container to already hold at least one child, and it places the
        // content after that child.
        contentContainer.addView(view, 1);
        setContentView(contentView);
        // Full width with wrapped height, except on API 24, where showAsDropDown replaces the
        // height.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
    }

    // 点击背景
    private void onMarkClick(View v) {
        dismiss();
    }

    // 教育程度
    private void onEduItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        // A "不限" pick clears the label; the id read below becomes the education filter on confirm.
        eduText.setText(adapter.getSelectedName().equals("不限") ? "" : adapter.getSelectedName());
        eduMenu.dismiss();
        selectedId = adapter.getSelectedId();
    }

    // 加载学历或年龄选项
    private void loadOptions(final String parentTypeId) {
        // The progress indicator is dismissed in onChanged, which runs when the LiveData from
        // loadType delivers; a null result shows no menu.
        ProgressUtils.show(context, 0, false, true);
        storeViewModel.loadType(parentTypeId, "").observe((LifecycleOwner) context, new Observer<TypeBean>() {
            @Override
            public void onChanged(TypeBean typeBean) {
                ProgressUtils.dismiss();
                if (null != typeBean) {
                    // Prepends a "不限" entry with an empty id so each loaded list starts with a
                    // no-limit choice, which the item handlers turn into an empty label.
                    TypeBean.DataBean bean = new TypeBean.DataBean();
                    bean.setId("");
                    bean.setName("不限");
                    List<TypeBean.DataBean> list = typeBean.getData();
                    list.add(0, bean);
                    switch (parentTypeId) {
                        case "1": // 显示学历列表
                            showEduMenu(typeBean.getData());
                            break;
                        case "44":
                            showAgeMenu(typeBean.getData());
                            break;
                    }
                }
            }
        });
    }

    // 显示选择时间
    private void showUpdateTimeMenu(List<TypeBean.DataBean> list) {
        adapter = new DownMenuAdapter(context, list);
        if (updateTimeMenu == null) {
            updateTimeMenu = new SimpleDownMenu(context, null,
                    SimpleDownMenu.downModel.one, true);
        }
        ListView listView = updateTimeMenu.getListView();
        if (null == adapter) {
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onUpdateTimeItemSelected(adapterView, view, i, l));
        // Tapping the row again while its menu is open closes the menu instead of reopening it.
        if (!updateTimeMenu.isShowing()) {
            updateTimeMenu.showAsDropDown(anchorView);
        } else {
            updateTimeMenu.dismiss();
        }
    }

    // 更新时间
    private void onUpdateTimeItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        // An empty label here makes confirm clear both dates.
        updateTimeText.setText(adapter.getSelectedName().equals("不限") ? "" : adapter.getSelectedName());
        updateTimeMenu.dismiss();
    }

    // 显示性别列表
    private void showSexMenu(List<TypeBean.DataBean> list) {
        adapter = new DownMenuAdapter(context, list);
        if (sexMenu == null) {
            sexMenu = new SimpleDownMenu(context, null,
                    SimpleDownMenu.downModel.one, true);
        }
        ListView listView = sexMenu.getListView();
        if (null == adapter) {
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onSexItemSelected(adapterView, view, i, l));
        if (!sexMenu.isShowing()) {
            sexMenu.showAsDropDown(anchorView);
        } else {
            sexMenu.dismiss();
        }
    }

    // 性别
    private void onSexItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }

        sexText.setText(adapter.getSelectedName().equals("不限") ? "" : adapter.getSelectedName());
        sexMenu.dismiss();

    }

    //显示年龄列表
    private void showAgeMenu(List<TypeBean.DataBean> list) {
        adapter = new DownMenuAdapter(context, list);
        if (ageMenu == null) {
            ageMenu = new SimpleDownMenu(context, null,
                    SimpleDownMenu.downModel.one, true);
        }
        ListView listView = ageMenu.getListView();
        if (null == adapter)
            return;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onAgeItemSelected(adapterView, view, i, l));
        if (!ageMenu.isShowing()) {
            // anchorView comes from this popup's own showAsDropDown, so every sub-menu drops down
            // below that same anchor.
            ageMenu.showAsDropDown(anchorView);
        } else {
            ageMenu.dismiss();
        }
    }

    // 选中年龄
    private void onAgeItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        // The chosen name is kept as displayed; confirm later splits it into min and max ages.
        ageText.setText(adapter.getSelectedName().equals("不限") ? "" : adapter.getSelectedName());
        ageMenu.dismiss();
    }


    // 显示教育程度列表
    private void showEduMenu(List<TypeBean.DataBean> list) {

        adapter = new DownMenuAdapter(context, list);
        if (eduMenu == null) {
            eduMenu = new SimpleDownMenu(context, null,
                    SimpleDownMenu.downModel.one, true);
        }

        ListView listView = eduMenu.getListView();
        if (null == adapter)
            return;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onEduItemSelected(adapterView, view, i, l));
        if (!eduMenu.isShowing()) {
            eduMenu.showAsDropDown(anchorView);
        } else {
            eduMenu.dismiss();
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnSureClick(OnSureClick sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height is fixed to the space between the anchor's bottom edge
        // and the bottom of the screen. For example, on a 1920-pixel-high display with the anchor
        // ending at y 300, the popup gets 1620 pixels.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Recorded before showing so the sub-menus can drop down from the same anchor.
        this.anchorView = anchor;
        super.showAsDropDown(anchor);
    }

    /**
     * Called once per confirm, after the view-model fields are written and before the panel is
     * dismissed.
     */
    public interface OnSureClick {
        void onSure();
    }
}
