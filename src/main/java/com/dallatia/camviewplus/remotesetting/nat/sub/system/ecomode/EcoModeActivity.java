/*
 * Hosts the eco-mode settings screen. It reads the device key from its launching intent, passes it
 * to a newly added EcoModeFragment, and sends the system back press to whatever BackListener the
 * fragment has registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

public class EcoModeActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.remote_setting_activity_eco_mode;
    }

    /**
     * Super is never called, so back does nothing when no listener is registered. The fragment's
     * listener alone decides whether to finish.
     */
    @Override
    public void onBackPressed() {
        if (null != mFragmentBackListener) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries no key, -1 is used, and it is passed on unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment fragment = new EcoModeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.remote_setting_eco_mode_frame_layout);

    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }
}
