/*
 * Hosts the record-schedule screen in a single frame layout. On creation it shows a guide fragment
 * when ScheduleGuideFragment reports that one is needed, and otherwise the schedule fragment. When
 * the guide calls onGotIt, the guide is removed and the schedule fragment is shown. A fragment
 * already in the fragment manager is shown again rather than created anew.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

import app.statusbar.StatusBarUtil;

public class RemoteSettingRecordSchedulerActivity extends BaseActivity implements ScheduleGuideListener {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_record_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        if (ScheduleGuideFragment.isNeedShowGuide(this)) {
            showGuide();
        } else {
            showSchedule();
        }
    }


    /**
     * Reuses a guide fragment found in the manager; otherwise it puts a new one, titled with the
     * device-schedule string, into the frame.
     */
    private void showGuide() {
        Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (guide == null) {
            guide = ScheduleGuideFragment.newInstance(getString(AppResources.string.REMOTESETTING_DEVICE_SCHEDULE));
            FragmentUtils.replace(getSupportFragmentManager(), guide, AppResources.id.frame_layout);
        } else {
            FragmentUtils.show(guide);
        }
    }

    /**
     * Removes any guide first, so that only the schedule fragment stays in the frame.
     */
    private void showSchedule() {
        Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (guide != null) {
            FragmentUtils.remove(guide);
        }
        Fragment remoteSettingAlarmSchedule = FragmentUtils.findFragment(getSupportFragmentManager(), RemoteSettingRecordScheduleFragment.class);
        if (remoteSettingAlarmSchedule == null) {
            // The device key is handed on from the intent to the fragment, with -1 as the value
            // when the extra is absent.
            long currentDevicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
            remoteSettingAlarmSchedule = new RemoteSettingRecordScheduleFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", currentDevicePrimaryKey);
            remoteSettingAlarmSchedule.setArguments(bundle);
            FragmentUtils.replace(getSupportFragmentManager(), remoteSettingAlarmSchedule, AppResources.id.frame_layout);
        } else {
            FragmentUtils.show(remoteSettingAlarmSchedule);
        }
    }

    @Override
    public void onGotIt() {
        showSchedule();
    }
}
