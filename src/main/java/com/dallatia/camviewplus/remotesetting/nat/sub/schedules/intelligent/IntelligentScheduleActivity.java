/*
 * Hosts the intelligent schedule screen in R.id.frame_layout, first showing the schedule guide if
 * its preference still asks for it, otherwise the schedule itself. It acts as the guide's
 * ScheduleGuideListener, so pressing "Got it" swaps the guide for the schedule fragment.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

import app.statusbar.StatusBarUtil;

public class IntelligentScheduleActivity extends BaseActivity implements ScheduleGuideListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_intelligent_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏背景
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        if (ScheduleGuideFragment.isNeedShowGuide(this)) {
            showGuide();
        } else {
            showSchedule();
        }
    }

    private void showGuide() {
        // Reuses an existing guide fragment rather than adding a second one.
        Fragment existFm = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (existFm == null) {
            Fragment guideFm = ScheduleGuideFragment.newInstance(getString(R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));
            FragmentUtils.replace(getSupportFragmentManager(), guideFm, R.id.frame_layout);
        } else {
            FragmentUtils.show(existFm);
        }
    }

    /**
     * Removes any guide first, then shows an existing schedule fragment or creates one carrying
     * the device key from the launching intent.
     */
    private void showSchedule() {
        Fragment guideFm = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (guideFm != null) {
            FragmentUtils.remove(guideFm);
        }

        Fragment existFm = FragmentUtils.findFragment(getSupportFragmentManager(), IntelligentScheduleFragment.class);
        if (existFm == null) {
            // A missing extra yields -1, which is passed on unchanged to the schedule fragment.
            long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
            Fragment fragment = new IntelligentScheduleFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", primaryKey);
            fragment.setArguments(bundle);
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(existFm);
        }
    }

    @Override
    public void onGotIt() {
        showSchedule();
    }
}
