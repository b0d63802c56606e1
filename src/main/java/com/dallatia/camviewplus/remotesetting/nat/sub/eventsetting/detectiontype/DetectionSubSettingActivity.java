/*
 * Hosts one fragment that edits a detection sub-setting. onCreate copies the launching intent's
 * extras into the arguments of a new DetectionSubSettingFragment and adds it to the detection_fl
 * container. Back presses go to whichever BackListener was last registered through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import app.ui.nav.BackListener;
import app.statusbar.StatusBarUtil;

public class DetectionSubSettingActivity extends BaseActivity {
    /**
     * Intent extra key for the device's primary key; the fragment receives that value under a
     * different key, "DevicePrimaryKey".
     */
    public static final String DEVICE_KEY = "device_primary_key";
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_event_sub_detection_activity;
    }

    /**
     * Back presses go only to the registered listener and the base implementation is not called,
     * so with no listener set, pressing back does nothing.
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

        StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme()));

        // Falls back to -1 when the launching intent carries no device key.
        long devicePrimaryKey = getIntent().getLongExtra(DEVICE_KEY, -1);
        String curChannel = getIntent().getStringExtra("curChannel");
        String state = getIntent().getStringExtra("state");

        // Null when the intent has no "data" extra; the cast throws if that extra holds another
        // type.
        EventSettingData response = (EventSettingData) getIntent().getSerializableExtra("data");

        Fragment fragment = new DetectionSubSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        bundle.putString("curChannel", curChannel);
        bundle.putString("state", state);
        bundle.putSerializable("data", response);
        fragment.setArguments(bundle);

        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.detection_fl);
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives back presses.
     */
    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }
}
