/*
 * Opens the siren schedule editor. If ScheduleGuideFragment.isNeedShowGuide reports that a guide
 * is due, it is shown first. The guide reports back through onGotIt, which removes it and shows
 * RemoteSettingSirenScheduleFragment, built from the device key, fragment key and selected channel
 * sent by the siren settings screen. Both show methods look up an existing fragment before
 * creating one, so an instance the fragment manager restored is shown rather than replaced with a
 * duplicate.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide.ScheduleGuideListener;

import app.ui.nav.BackListener;

public class RemoteSettingSirenScheduleActivity extends BaseActivity implements ScheduleGuideListener {
  private BackListener mFragmentBackListener;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (ScheduleGuideFragment.isNeedShowGuide(this)) {
      showGuide();
    } else {
      showSchedule();
    }
  }

  private void showGuide() {
    Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
    if (guide == null) {
      // The guide is titled with the siren schedule string.
      guide = ScheduleGuideFragment.newInstance(getString(R.string.IDS_SCHEDULE_SIREN));
      FragmentUtils.replace(getSupportFragmentManager(), guide, R.id.frame_layout);
    } else {
      FragmentUtils.show(guide);
    }
  }

  private void showSchedule() {
    Fragment guide = FragmentUtils.findFragment(getSupportFragmentManager(), ScheduleGuideFragment.class);
    if (guide != null) {
      // The guide is removed first so that only the schedule fragment occupies frame_layout.
      FragmentUtils.remove(guide);
    }
    Fragment siren = FragmentUtils.findFragment(getSupportFragmentManager(), RemoteSettingSirenScheduleFragment.class);
    if (siren == null) {
      siren = new RemoteSettingSirenScheduleFragment();
      Bundle bundle = new Bundle();
      // Intent extras are copied into the fragment arguments, with -1 as the key when the launcher
      // sent none.
      bundle.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
      bundle.putString("FragmentKey", getIntent().getStringExtra("FragmentKey"));
      bundle.putString("select_channel", getIntent().getStringExtra("select_channel"));
      siren.setArguments(bundle);
      FragmentUtils.replace(getSupportFragmentManager(), siren, R.id.frame_layout);
    } else {
      FragmentUtils.show(siren);
    }
  }

  @Override
  public void onGotIt() {
    showSchedule();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.remote_setting_activity_siren_schedule;
  }
}
