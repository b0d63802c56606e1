/*
 * Hosts the wireless remote-setting screen. onCreate binds the layout, tints the status bar, and
 * adds a wireless fragment whose arguments carry the device key from the launching intent. Back
 * presses are forwarded to the listener that fragment registers through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWirelessBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingWirelessFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class RemoteSettingWirelessActivity extends BaseActivity {
    public static final String DEVICEPRIMARYKEY = "DevicePrimaryKey";
    /**
     * Kept from setContentView, though nothing else in this class reads it.
     */
    ActivityRemoteSettingWirelessBinding mBinding;

    /**
     * Null until the fragment registers, and back does nothing before then.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_wireless;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing the screen on back is left to the fragment.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before the fragment is added, so that frame_layout exists as its
        // container.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );


        // Without the extra, -1 is read and forwarded to the fragment.
        long devicePrimaryKey = this.getIntent().getLongExtra(DEVICEPRIMARYKEY, -1);
        Fragment f = new RemoteSettingWirelessFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICEPRIMARYKEY, devicePrimaryKey);
        f.setArguments(bundle);

        FragmentUtils.add(getSupportFragmentManager(), f, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);

    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }




}
