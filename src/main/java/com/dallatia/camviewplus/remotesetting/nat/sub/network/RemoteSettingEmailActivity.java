/*
 * Hosts the e-mail remote-setting screen. On creation it tints the status bar, copies the device
 * key from the launching intent into a new e-mail fragment, and adds that fragment to the frame
 * layout. Back presses are then routed to whichever listener the fragment registers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.statusbar.StatusBarUtil;
import app.ui.nav.BackListener;
import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingEmailFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

public class RemoteSettingEmailActivity extends BaseActivity {


    /**
     * Set by the hosted fragment through setFragmentBackListener. It stays null until the fragment
     * registers.
     */
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_email;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does nothing here while no listener is registered.
        // Closing the screen is left entirely to the fragment.
        if (mFragmentBackListener != null)
            mFragmentBackListener.onBackForward();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtil.setDrawable(
                this,
                this.getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme())
        );


        // If the launching intent has no key, -1 is read and handed on to the fragment unchanged.
        long devicePrimaryKey = this.getIntent().getLongExtra("DevicePrimaryKey", -1);
        Fragment f = new RemoteSettingEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        f.setArguments(bundle);

        FragmentUtils.add(getSupportFragmentManager(), f, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }



    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }

}
