/*
 * Hosts one of two fragments in the same frame layout: a schedule guide, or the AI schedule
 * editor. On create, ScheduleGuideFragment decides whether the guide is still needed; if so the
 * guide is shown, otherwise the editor. When the guide reports onGotIt, the activity hides the
 * guide and adds or shows AiScheduleFragment. It passes the device key, channel, title and API
 * strings from its launching intent as that fragment's arguments. Both show paths first look up an
 * existing fragment by class, so a fragment already held by the manager is shown again instead of
 * being added twice.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

public class AiScheduleActivity extends BaseActivity implements ScheduleGuideListener {

    /**
     * Reuses a guide fragment the manager already holds, for example after recreation, and
     * otherwise creates one titled with the schedule string.
     */
    private void showGuide() {
        Fragment scheduleGuideFragment = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        if (scheduleGuideFragment == null) {
            String title;
            title = getString(AppResources.string.IDS_SCHEDULE);
            ScheduleGuideFragment guideFragment = ScheduleGuideFragment.newInstance(title);
            FragmentUtils.add(getSupportFragmentManager(), guideFragment, AppResources.id.frame_layout);
        } else {
            FragmentUtils.show(scheduleGuideFragment);
        }
    }

    private void showSchedule() {
        Fragment scheduleGuideFragment = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
        // The guide is hidden, not removed, so it stays in the manager and a later showGuide finds
        // it again.
        if (scheduleGuideFragment != null) {
            FragmentUtils.hide(scheduleGuideFragment);
        }
        Fragment aiScheduleFragment = FragmentUtils.findFragment(getSupportFragmentManager(), AiScheduleFragment.class);
        if (aiScheduleFragment == null) {
            aiScheduleFragment = new AiScheduleFragment();
            Bundle bundle = new Bundle();
            // A missing device key becomes -1, and missing string extras are passed on as null.
            bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
            bundle.putString("FragmentKey", getIntent().getStringExtra("FragmentKey"));
            bundle.putString("select_channel", getIntent().getStringExtra("select_channel"));
            bundle.putString("AIRemoteSettingTitle", getIntent().getStringExtra("AIRemoteSettingTitle"));
            bundle.putString("AIRemoteSettingRangeApi", getIntent().getStringExtra("AIRemoteSettingRangeApi"));
            bundle.putString("AIRemoteSettingGetApi", getIntent().getStringExtra("AIRemoteSettingGetApi"));
            bundle.putString("AIRemoteSettingSetApi", getIntent().getStringExtra("AIRemoteSettingSetApi"));
            aiScheduleFragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), aiScheduleFragment, AppResources.id.frame_layout);
        } else {
            FragmentUtils.show(aiScheduleFragment);
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_ai_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, including recreation with saved state; the find-by-class lookups
        // keep that from stacking duplicate fragments.
        if (ScheduleGuideFragment.isNeedShowGuide(this)) {
            showGuide();
        } else {
            showSchedule();
        }
    }

    @Override
    public void onGotIt() {
        showSchedule();
    }
}
