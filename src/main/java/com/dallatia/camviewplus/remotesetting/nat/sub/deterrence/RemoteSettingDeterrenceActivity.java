/*
 * Hosts the deterrence settings screen for one device. On creation it tints the status bar and
 * reads the device primary key from the launching intent, using -1 when the extra is absent. It
 * passes that key as an argument to a new RemoteSettingDeterrenceFragment and adds the fragment
 * into the frame layout. Back presses go to whatever BackListener the fragment registered, so the
 * fragment decides whether the screen closes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class RemoteSettingDeterrenceActivity extends BaseActivity {
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence;
    }

    @Override
    public void onBackPressed() {
        // Super is never called, so with no listener registered a back press does nothing.
        if (null != mFragmentBackListener) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        Intent intent = getIntent();
        long primaryKey = intent.getLongExtra("DevicePrimaryKey", -1);

        Fragment fragment = new RemoteSettingDeterrenceFragment();
        Bundle argument = new Bundle();
        argument.putLong("DevicePrimaryKey", primaryKey);
        fragment.setArguments(argument);

        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }
}
