/*
 * Hosts MeasurementFragment in frame_layout and passes it the "DevicePrimaryKey" extra, which
 * defaults to -1 when absent. Back presses go to whichever BackListener the fragment registers.
 * With none registered, back does nothing because super.onBackPressed is never called.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

public class MeasurementActivity extends BaseActivity {
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_measurement;
    }

    @Override
    public void onBackPressed() {
        // Without a registered listener the press is swallowed, and the activity does not close.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment fragment = new MeasurementFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        // The fragment is added on every onCreate, including after recreation.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        // 设置输入键盘不遮挡输入框
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }
}
