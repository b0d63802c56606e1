/*
 * Hosts either a schedule guide or the alarm schedule fragment in frame_layout, chosen at creation
 * by ScheduleGuideFragment.isNeedShowGuide. When the guide calls onGotIt, it is removed and the
 * schedule fragment takes its place. Either fragment is reused if the fragment manager already
 * holds one, instead of adding a second copy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

public class RemoteSettingAlarmScheduleActivity extends BaseActivity implements ScheduleGuideListener {

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_alarm_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The choice is made on every onCreate, including recreation, so the reuse checks below
        // keep existing fragments.
        if (ScheduleGuideFragment.isNeedShowGuide(this)) {
            showGuide();
        } else {
            showSchedule();
        }
    }

    private void showGuide() {
        // FragmentKey picks the guide title; an empty or unknown key keeps the default alarm
        // schedule title.
        String key = getIntent().getStringExtra("FragmentKey");
        String title = getString(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE);
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "FloodLight":
                    title = getString(R.string.IDS_SCHEDULE_LIGHT);
                    break;
                case "Siren":
                    title = getString(R.string.IDS_SCHEDULE_SIREN);
                    break;
                case "EnforcerLight":
                    title = getString(R.string.IDS_SCHEDULE_WARNING_LIGHT);
                    break;
            }
        }
        // A guide already in the fragment manager is shown again instead of being created anew.
        Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (guide == null) {
            guide = ScheduleGuideFragment.newInstance(title);
            FragmentUtils.replace(getSupportFragmentManager(), guide, R.id.frame_layout);
        } else {
            FragmentUtils.show(guide);
        }
    }

    private void showSchedule() {
        // The guide is removed first, so only the schedule fragment remains in the container.
        Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (guide != null) {
            FragmentUtils.remove(guide);
        }
        Fragment schedule = FragmentUtils.findFragment(getSupportFragmentManager(), RemoteSettingAlarmScheduleFragment.class);
        if (schedule == null) {
            schedule = new RemoteSettingAlarmScheduleFragment();
            Bundle bundle = new Bundle();
            // Forwards the intent extras to the fragment; a missing DevicePrimaryKey becomes -1.
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey",-1));
            bundle.putString("FragmentKey", getIntent().getStringExtra("FragmentKey"));
            bundle.putString("select_channel", getIntent().getStringExtra("select_channel"));
            schedule.setArguments(bundle);
            FragmentUtils.replace(getSupportFragmentManager(), schedule, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedule);
        }
    }

    @Override
    public void onGotIt() {
        // Triggered from the guide when the user dismisses it, switching to the schedule.
        showSchedule();
    }

}
