/*
 * Hosts the siren settings screen: on creation it copies the device primary key and cloud-page
 * flag from the launching intent into the arguments of a new RemoteSettingSirenFragment and adds
 * it to frame_layout. The fragment registers itself through setFragmentBackListener, and back
 * presses are then forwarded to it, so leaving the screen is decided there.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class RemoteSettingSirenActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_siren;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity finishes only when the listening
        // fragment finishes it; with no listener set, back does nothing.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // -1 is passed on when the extra is absent.
        long mPrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        boolean isCloudPage = getIntent().getBooleanExtra(RemoteSettingSirenFragment.NAME_IS_CLOUD_PAGE, false);
        Fragment fragment = new RemoteSettingSirenFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", mPrimaryKey);
        bundle.putBoolean(RemoteSettingSirenFragment.NAME_IS_CLOUD_PAGE, isCloudPage);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        mFragmentBackListener = backListener;
    }

}
