/*
 * Hosts the event sub-setting screen. On creation it copies the launch intent's device key,
 * channel, state and event data into the arguments of a new SubSettingFragment and adds that
 * fragment. Back presses go only to the listener the fragment registers through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class SubSettingActivity extends BaseActivity {
    public static final String DEVICE_KEY = "device_primary_key";
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_event_sub_setting_activity;
    }

    /**
     * super is not called, so back does nothing until a listener is registered, and then that
     * listener alone decides what happens.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The device key is -1 when the extra is missing.
        long devicePrimaryKey = getIntent().getLongExtra(DEVICE_KEY, -1);
        String curChannel = getIntent().getStringExtra("curChannel");
        String state = getIntent().getStringExtra("state");
        EventSettingData data = (EventSettingData) getIntent().getSerializableExtra("data");
        Fragment fe = new SubSettingFragment();
        Bundle bundle = new Bundle();
        // The device key is stored as "DevicePrimaryKey", not under DEVICE_KEY. The other extras
        // keep their names.
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        bundle.putString("curChannel", curChannel);
        bundle.putString("state", state);
        bundle.putSerializable("data", data);
        fe.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fe, R.id.remote_sub_setting_activity_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }
}
