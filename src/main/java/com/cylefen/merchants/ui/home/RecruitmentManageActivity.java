/*
 * A menu screen for hiring with no view model. Its three clickable views each start one screen:
 * the right title text opens the resume library, and the two list entries open position management
 * and resume management.
 */
package com.cylefen.merchants.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylefen.merchants.R;
import com.cylefen.merchants.base.BaseActivity;
import com.cylefen.merchants.base.NoViewModel;
import com.cylefen.merchants.databinding.ActivityRecruitmentManageBinding;
import com.cylefen.merchants.utils.PerfectClickListener;

/**
 * 招聘管理
 */
public class RecruitmentManageActivity extends BaseActivity<NoViewModel, ActivityRecruitmentManageBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_manage);
        showContent();
        showSubtitle("招聘管理");
        setRightText("简历库");
        // The base layout's right-hand text acts as a shortcut to the resume library.
        baseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 简历库
                startActivity(new Intent(RecruitmentManageActivity.this, ResumeActivity.class));
            }
        });
        // 职位管理
        binding.positionManageText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 职位管理
                startActivity(new Intent(RecruitmentManageActivity.this, PositionManageActivity.class));
            }
        });
        // 简历管理
        binding.resumeManageText.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 简历管理
                startActivity(new Intent(RecruitmentManageActivity.this, ResumeManagementActivity.class));
            }
        });
    }
}
