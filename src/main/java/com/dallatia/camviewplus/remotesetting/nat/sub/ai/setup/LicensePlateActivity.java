/*
 * Shows LicensePlateFragment in R.id.frame_layout and passes it only the device key from the
 * intent, with no title or API strings. As in the AI setup steps, back presses are routed to the
 * fragment's registered BackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

public class LicensePlateActivity extends BaseActivity {
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_license_plate;
    }

    @Override
    public void onBackPressed() {
        // With no registered listener, back does nothing, since super is not called.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the key yields -1, which is passed to the fragment unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment instance = new LicensePlateFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        instance.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), instance, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }
}
