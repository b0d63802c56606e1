/*
 * Hosts the email schedule screen in frame_layout, showing the schedule guide first when
 * ScheduleGuideFragment.isNeedShowGuide says it is needed. The guide calls onGotIt when dismissed,
 * which removes the guide and shows the schedule fragment. Both methods reuse a fragment already
 * in the fragment manager instead of adding another.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

import app.statusbar.StatusBarUtil;

public class RemoteSettingEmailSchedulerActivity extends BaseActivity implements ScheduleGuideListener {


    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_email_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Only one of the two fragments is set up when the activity is created.
        if(ScheduleGuideFragment.isNeedShowGuide(this)) {
            showGuide();
        }else {
            showSchedule();
        }
    }

    private void showGuide() {
        Fragment fragment = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if(fragment == null) {
            fragment = ScheduleGuideFragment.newInstance(getString(R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }else {
            FragmentUtils.show(fragment);
        }
    }

    private void showSchedule() {
        // The guide is removed before the schedule is shown so the two never remain together.
        Fragment guideFragment = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if(guideFragment != null) {
            FragmentUtils.remove(guideFragment);
        }

        Fragment scheduleFragment = FragmentUtils.findFragment(getSupportFragmentManager(), RemoteSettingEmailScheduleFragment.class);
        if(scheduleFragment == null){
            // The device key from the launching intent is passed to the fragment unchanged, and -1
            // is passed when the intent has none.
            long devicePry = getIntent().getLongExtra("DevicePrimaryKey", -1);

            RemoteSettingEmailScheduleFragment fragment = new RemoteSettingEmailScheduleFragment();

            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", devicePry);
            fragment.setArguments(bundle);

            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }else {
            FragmentUtils.show(scheduleFragment);
        }
    }

    @Override
    public void onGotIt() {
        showSchedule();
    }
}
