/*
 * Hosts the date and time settings screen: it copies the device key and two display flags from its
 * launching intent into a new DateTimeFragment and adds that fragment to the frame layout. Back
 * presses go to whatever BackListener the fragment registers through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.DateTimeFragment;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;
import app.statusbar.StatusBarUtil;

public class DateTimeActivity extends BaseActivity {
    ActivityDateTimeBinding mBinding;
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_date_time;
    }

    /**
     * Does not call super, so back only reaches the registered listener; until one is set, a back
     * press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) mFragmentBackListener.onBackForward();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Missing extras fall back to -1 for the key, true for "Date and Time" and false for
        // "Dst". The same keys are reused in the fragment's arguments, so the fragment reads them
        // unchanged.
        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);
        boolean showTime = getIntent().getBooleanExtra("Date and Time", true);
        boolean showDst = getIntent().getBooleanExtra("Dst", false);
        DateTimeFragment fragment = new DateTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", key);
        bundle.putBoolean("Date and Time", showTime);
        bundle.putBoolean("Dst", showDst);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }
}
