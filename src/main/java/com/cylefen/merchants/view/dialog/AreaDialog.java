/*
 * Bottom-anchored dialog that walks the user down a five-level region hierarchy one level at a
 * time. Each step asks AreaViewModel for the children of the chosen parent id and observes the
 * returned LiveData with the activity as owner. The observer refills the shared adapter, then
 * reveals and highlights the tab that matches selectionLevel. Item clicks record the id and name
 * for the current level, append the name to the summary text and load the next level; a pick at
 * the last level hands the assembled path to AreaDialogListener and dismisses. Tab clicks jump
 * back to any level already reached, and the activity must be a FragmentActivity.
 */
package com.cylefen.merchants.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.AreaAdapter;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.AreaBean;
import com.cylefen.merchants.utils.PerfectClickListener;
import com.cylefen.merchants.utils.ZToast;
import com.cylefen.merchants.viewmodel.AreaViewModel;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 描述：选择地址弹框，逐级选择省、市、县、镇、村
 */
public class AreaDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView areaText;
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long countyId;
    /**
     * townName holds the name picked while selectionLevel is 2, and countyName holds the name
     * picked while it is 3.
     */
    private String townName;
    private long townId;
    private String countyName;
    private long villageId;
    private String villageName;
    /**
     * Parent id sent to load the top level.
     */
    private long rootId = 0;
    private LinearLayout villageLayout, provinceLayout, cityLayout, countyLayout, townLayout;
    private TextView provinceText, cityText, countyText, townText, villageText;
    private View provinceLine, cityLine, countyLine, townLine, villageLine;
    private XRecyclerView contentList;
    private AreaAdapter adapter;
    private AreaDialogListener listener;
    /**
     * Index 0 to 4 of the level whose list is shown; loadAreas is called with level selectionLevel
     * + 1, and each tab is usable only once this index has reached it.
     */
    private int selectionLevel;
    private AreaViewModel viewModel;

    public AreaDialog(Activity activity, int themeResId, AreaDialogListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_area, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.main_menu_animstyle);//设置窗口弹出动画
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0; //新位置X坐标
        // The y offset is set to the full display height, and the width spans the screen.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); //新位置Y坐标 | 取全屏高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        this.onWindowAttributesChanged(lp);
        // Views and the adapter must exist before bindClickListeners attaches listeners to them.
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(AreaViewModel.class); // 绑定AreaViewModel
        // Requests the level-1 children of rootId; handleAreas fills the adapter and tabs when the
        // result is delivered.
        loadAreas(1, rootId + ""); // 初始加载省层级
        areaText = findViewById(R.id.tv_area);

        provinceLayout = findViewById(R.id.ll_province);
        provinceText = findViewById(R.id.tv_province);
        provinceLine = findViewById(R.id.view_province);

        cityLayout = findViewById(R.id.ll_city);
        cityText = findViewById(R.id.tv_city);
        cityLine = findViewById(R.id.view_city);

        countyLayout = findViewById(R.id.ll_county);
        countyText = findViewById(R.id.tv_county);
        countyLine = findViewById(R.id.view_county);

        townLayout = findViewById(R.id.ll_town);
        townText = findViewById(R.id.tv_town);
        townLine = findViewById(R.id.view_town);

        villageLayout = findViewById(R.id.ll_village);
        villageText = findViewById(R.id.tv_village);
        villageLine = findViewById(R.id.view_village);

        contentList = findViewById(R.id.xrv_content);

        // 初始状态未点击
        provinceLayout.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.INVISIBLE);
        countyLayout.setVisibility(View.INVISIBLE);
        townLayout.setVisibility(View.INVISIBLE);
        villageLayout.setVisibility(View.INVISIBLE);

        // 初始状态选中省
        provinceText.setSelected(true);
        provinceLine.setVisibility(View.VISIBLE);

        adapter = new AreaAdapter(activity);
        contentList.setAdapter(adapter);
        contentList.setLayoutManager(new LinearLayoutManager(activity));
        // Each level arrives as one complete list, so paging and pull-to-refresh are off.
        contentList.setLoadingMoreEnabled(false);
        contentList.setPullRefreshEnabled(false);
    }

    // 加载地址信息 根据父级请求子集列表并监听结果
    private void loadAreas(int level, String rootId) {
        // The observer reads selectionLevel when the data arrives, not when the request was made,
        // so callers set selectionLevel before calling loadAreas.
        viewModel.loadArea(level, rootId)
                .observe((LifecycleOwner) activity, new Observer<AreaBean>() {
                    @Override
                    public void onChanged(AreaBean areaBean) { // 数据加载完成后 更新视图数据
                        handleAreas(areaBean);
                    }

                    private void handleAreas(AreaBean areaBean) {
                        // A null result leaves the list and tabs unchanged.
                        if (areaBean == null) return;
                        adapter.clear();
                        adapter.addItems(areaBean.getData());
                        adapter.notifyDataSetChanged();
                        // For example, picking a province sets selectionLevel to 1 before loading
                        // level 2, so on arrival the city tab is revealed and highlighted.
                        if (selectionLevel == 1) { // 选择省
                            cityLayout.setVisibility(View.VISIBLE);
                            updateSelection(false, true, false, false, false);
                        } else if (selectionLevel == 2) { // 选择市
                            countyLayout.setVisibility(View.VISIBLE);
                            updateSelection(false, false, true, false, false);
                        } else if (selectionLevel == 3) { // 选择区
                            townLayout.setVisibility(View.VISIBLE);
                            updateSelection(false, false, false, true, false);
                        } else if (selectionLevel == 4) { // 选择镇
                            villageLayout.setVisibility(View.VISIBLE);
                            updateSelection(false, false, false, false, true);
                        } else if (selectionLevel == 0) {
                            updateSelection(true, false, false, false, false);
                        }
                    }
                }); // 观察该LiveData数据, activity作为LifecycleOwner
    }

    // 更新当前步骤
    private void updateSelection(boolean province, boolean city, boolean county, boolean town, boolean village) {
        // Each caller passes exactly one true flag, so one tab is selected and underlined at a
        // time.
        provinceText.setSelected(province);
        provinceLine.setVisibility(province ? View.VISIBLE : View.INVISIBLE);

        cityText.setSelected(city);
        cityLine.setVisibility(city ? View.VISIBLE : View.INVISIBLE);

        countyText.setSelected(county);
        countyLine.setVisibility(county ? View.VISIBLE : View.INVISIBLE);

        townText.setSelected(town);
        townLine.setVisibility(town ? View.VISIBLE : View.INVISIBLE);

        villageText.setSelected(village);
        villageLine.setVisibility(village ? View.VISIBLE : View.INVISIBLE);
    }

    // 绑定各级标签与列表项的点击事件
    private void bindClickListeners() {
        provinceLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Going back to provinces resets the level to 0, so deeper tab clicks show the
                // prompt again until a province is picked; deeper tabs stay visible.
                selectionLevel = 0; // 省级
                loadAreas(1, rootId + "");
            }
        });

        cityLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Blocks jumping ahead to a level whose parent has not been chosen yet.
                if (selectionLevel < 1) {
                    ZToast.getInstance().show("请先选择所在省");
                    return;
                }
                selectionLevel = 1; // 市级
                loadAreas(2, provinceId + "");
                // Rebuilds the summary up to the parent of the shown level, so the next item pick
                // can append to it.
                areaText.setText("所在地：" + provinceName);
            }
        });

        countyLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            protected void onSingleClick(View v) {
                if (selectionLevel < 2) {
                    ZToast.getInstance().show("请先选择所在市");
                    return;
                }
                selectionLevel = 2; // 区级
                loadAreas(3, cityId + "");
                areaText.setText("所在地：" + provinceName + "-" + cityName);
            }
        });

        townLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (selectionLevel < 3) {
                    ZToast.getInstance().show("请先选择所在县");
                    return;
                }
                selectionLevel = 3; // 镇级
                loadAreas(4, countyId + "");
                // The third segment comes from townName, which holds the pick made at level 2.
                areaText.setText("所在地：" + provinceName + "-" + cityName + "-" + townName);
            }
        });

        villageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionLevel < 4) {
                    ZToast.getInstance().show("请先选择所在镇");
                    return;
                }
                selectionLevel = 4; // 村级
                // Unlike the other tabs, this one leaves the summary text unchanged.
                loadAreas(5, townId + "");
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<AreaBean.DataBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AreaBean.DataBean item, int position) {
                // Each branch stores the pick, appends "-name" to the summary, advances
                // selectionLevel and loads the children. Picking province A and then city B gives
                // the summary prefix followed by "A-B".
                if (selectionLevel == 0) { // 从省级转为市级
                    provinceId = item.getPositionId();
                    provinceName = item.getPositionName();
                    areaText.setText("所在地：" + item.getPositionName());
                    selectionLevel = 1;
                    loadAreas(2, provinceId + "");
                } else if (selectionLevel == 1) { // 从市级转为区级
                    cityId = item.getPositionId();
                    cityName = item.getPositionName();
                    // Appending is correct only because tab clicks first reset the summary to the
                    // parent path.
                    areaText.setText(areaText.getText().toString() + "-" + item.getPositionName());
                    selectionLevel = 2;
                    loadAreas(3, cityId + "");
                } else if (selectionLevel == 2) { // 从区级转为镇级
                    countyId = item.getPositionId();
                    townName = item.getPositionName();
                    areaText.setText(areaText.getText().toString() + "-" + item.getPositionName());
                    selectionLevel = 3;
                    loadAreas(4, countyId + "");
                } else if (selectionLevel == 3) {
                    townId = item.getPositionId();
                    countyName = item.getPositionName();
                    areaText.setText(areaText.getText().toString() + "-" + item.getPositionName());
                    selectionLevel = 4;
                    loadAreas(5, townId + "");
                } else if (selectionLevel == 4) {
                    villageId = item.getPositionId();
                    villageName = item.getPositionName();
                    areaText.setText(areaText.getText().toString() + "-" + item.getPositionName());

                    // 选中
                    listener.onAreaSelected(contentList, areaText.getText().toString().replace("所在地：", ""), item.getPositionId() + "", cityName, countyName);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click routed here closes the dialog.
        this.dismiss();
    }

    /**
     * Receives the list view, the full dash-separated path, the final id, and the names from
     * cityName and countyName.
     */
    public interface AreaDialogListener {
        public void onAreaSelected(View v, String areaValue, String areaId, String city, String county);
    }
}
