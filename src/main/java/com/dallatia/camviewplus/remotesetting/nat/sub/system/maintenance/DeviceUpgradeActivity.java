/*
 * Hosts the device upgrade screen. It reads the "DevicePrimaryKey" long extra and passes it as an
 * argument to a new DeviceUpgradeFragment, which it adds into the frame layout. Back presses go to
 * whatever BackListener the fragment registered rather than closing the activity directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class DeviceUpgradeActivity extends BaseActivity {

    /**
     * Set by the fragment in onAttach and cleared in onDetach; while null, back presses are
     * ignored.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_upgrade;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes the activity by itself;
        // closing is left to the listener's logic.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏背景
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));


        // Falls back to -1 when the extra is absent, and that value is forwarded to the fragment
        // unchanged.
        long keyNumber = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment deviceUpgradeFragment = new DeviceUpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", keyNumber);
        deviceUpgradeFragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), deviceUpgradeFragment, R.id.frame_layout);

        // Called after the fragment is added, once the content view exists.
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener l) {
        mFragmentBackListener = l;
    }

}
