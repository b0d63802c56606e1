/*
 * Hosts the LED status settings screen. On creation it reads the device key from the launching
 * intent, passes it in the arguments of a new LedStatusFragment and adds that fragment to the
 * frame layout. Back presses are then handed to whichever listener the fragment has registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

public class LedStatusActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_led_status;
    }

    @Override
    public void onBackPressed() {
        // With no listener set, the press is ignored, since super.onBackPressed is never called,
        // so the activity does not close by itself.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 stands for a missing extra and is passed on to the fragment unchanged.
        long deviceId = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment fragment = new LedStatusFragment();
        Bundle args = new Bundle();
        args.putLong("DevicePrimaryKey", deviceId);
        fragment.setArguments(args);
        FragmentUtils.add(getSupportFragmentManager(),fragment, R.id.led_status_frame_layout);
    }

    /**
     * Sets the listener that handles back presses of this activity.
     * @param mBackListener backListener
     */
    @Override
    public void setFragmentBackListener(BackListener mBackListener) {
        this.mFragmentBackListener = mBackListener;
    }
}
