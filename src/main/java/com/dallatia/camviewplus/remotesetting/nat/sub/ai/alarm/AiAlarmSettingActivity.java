/*
 * Hosts the AI alarm settings fragment for one device. It copies the device key and the title,
 * range, get and set API strings from the launching intent into the fragment's arguments, then
 * adds the fragment to the frame layout. The back button is routed to whichever BackListener the
 * fragment registers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

public class AiAlarmSettingActivity extends BaseActivity {

    /**
     * Set by the fragment in onAttach and cleared in onDetach; while it is null, a back press does
     * nothing.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_alarm_setting;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is missing and is passed on unchanged.
        long deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        Fragment fragment = new AiAlarmSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", deviceKey);
        bundle.putString("AIRemoteSettingTitle", getIntent().getStringExtra("AIRemoteSettingTitle"));
        bundle.putString("AIRemoteSettingRangeApi", getIntent().getStringExtra("AIRemoteSettingRangeApi"));
        bundle.putString("AIRemoteSettingGetApi", getIntent().getStringExtra("AIRemoteSettingGetApi"));
        bundle.putString("AIRemoteSettingSetApi", getIntent().getStringExtra("AIRemoteSettingSetApi"));
        fragment.setArguments(bundle);
        FragmentUtils.add(this.getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        this.mFragmentBackListener = listener;
    }
}
