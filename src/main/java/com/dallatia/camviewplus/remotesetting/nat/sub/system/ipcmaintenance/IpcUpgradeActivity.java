/*
 * Hosts the IPC upgrade screen. On creation it tints the status bar, reads the device key from the
 * launching intent and passes it to a single IpcUpgradeFragment placed in the frame layout. Back
 * presses go only to the BackListener that the fragment registers, so with none registered a back
 * press does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;
import app.statusbar.StatusBarUtil;

public class IpcUpgradeActivity extends BaseActivity {
    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ipc_upgrade;
    }


    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // When the extra is absent, -1 is passed on to the fragment unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        IpcUpgradeFragment fragment = new IpcUpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        this.mFragmentBackListener = backListener;
    }
}
