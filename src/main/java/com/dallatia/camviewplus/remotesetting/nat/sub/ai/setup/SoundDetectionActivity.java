/*
 * Hosts SoundDetectionFragment. onCreate copies the device primary key and sub-type from the
 * launching intent into the fragment's arguments and adds the fragment to R.id.frame_layout. A
 * system back press is forwarded to the back listener the fragment registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

public class SoundDetectionActivity extends BaseActivity {

    /**
     * Set by the hosted fragment; null before it registers or after it clears the registration.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sound_detection;
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener registered back does nothing.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key extra is passed on as -1, and a missing SubType as null.
        long devicePrimeKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        String subType = getIntent().getStringExtra("SubType");
        Fragment fragment = new SoundDetectionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimeKey);
        bundle.putString("SubType", subType);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

}
