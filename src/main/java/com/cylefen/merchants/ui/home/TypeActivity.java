/*
 * Lets the user pick a store category in two levels from two lists. The first load uses parentId
 * "0" and fills the left list. Tapping a left entry stores its id as parentId and reloads, and
 * since parentId is no longer "0" the result fills the right list instead. Tapping a right entry
 * posts it under RxBus code 0 with message code 1, which StorePerfectActivity reads as the chosen
 * type, and then closes this screen.
 */
package com.cylefen.merchants.ui.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.cylefen.merchants.R;
import com.cylefen.merchants.adapter.TypeOneAdapter;
import com.cylefen.merchants.adapter.TypeTwoAdapter;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.baseadapter.OnItemClickListener;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.databinding.ActivityTypeBinding;
import com.cylefen.merchants.http.rx.RxBus;
import com.cylefen.merchants.http.rx.RxBusBaseMessage;
import com.cylefen.merchants.utils.ProgressUtils;
import com.cylefen.merchants.viewmodel.StorePerfectViewModel;

/**
 * 店铺类型选择
 */
public class TypeActivity extends BaseActivity<StorePerfectViewModel, ActivityTypeBinding> {

    private TypeOneAdapter oneAdapter;
    private TypeTwoAdapter twoAdapter;
    /**
     * "0" marks the top level; loadTypes compares against it to choose which list receives the
     * result.
     */
    private String parentId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
        initViewModel();
        showSubtitle("经营类别");
        loadTypes();
    }

    private void initViewModel() {
        oneAdapter = new TypeOneAdapter(this);
        binding.rvOne.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOne.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener<TypeBean.DataBean>() {
            @Override
            public void onItemClick(TypeBean.DataBean dataBean, int position) {
                // Dismissed in loadTypes' observer once the sub-types arrive.
                ProgressUtils.show(TypeActivity.this, 0, false, true);
                parentId = dataBean.getId();
                oneAdapter.setSelectedPosition(position);
                loadTypes();
            }
        });

        twoAdapter = new TypeTwoAdapter(this);
        binding.rvTwo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(new OnItemClickListener<TypeBean.DataBean>() {
            @Override
            public void onItemClick(TypeBean.DataBean dataBean, int position) {
                RxBus.getDefault().post(0, new RxBusBaseMessage(1, dataBean));
                finish();
            }
        });
    }

    private void loadTypes() {
        // The first argument is passed through unchanged, while parentId selects the level; a null
        // bean leaves both lists as they were.
        viewModel.loadType("37", parentId).observe(this, new Observer<TypeBean>() {
            @Override
            public void onChanged(@Nullable TypeBean bean) {
                showContent();
                ProgressUtils.dismiss();
                if (bean != null) {
                    if (parentId.equals("0")) {
                        oneAdapter.clear();
                        oneAdapter.addItems(bean.getData());
                    } else {
                        twoAdapter.clear();
                        twoAdapter.addItems(bean.getData());
                        twoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
