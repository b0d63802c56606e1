/*
 * Hosts the auto-reboot settings fragment in a container and copies the device key from the
 * launching intent into that fragment's arguments. Back presses go to whichever BackListener the
 * fragment has registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

public class RemoteSettingAutoRebootActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_auto_reboot;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener registered, back does nothing,
        // and closing the screen is left to the listener.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is used when the launching intent has no key, and it is forwarded as is.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment fragment = new RemoteSettingAutoRebootFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment,
                R.id.remote_setting_auto_reboot_fl);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }
}
