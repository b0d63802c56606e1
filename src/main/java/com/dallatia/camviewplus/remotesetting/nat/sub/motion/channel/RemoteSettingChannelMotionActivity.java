/*
 * Hosts the channel motion settings fragment in the activity's frame layout. It passes the
 * fragment the DevicePrimaryKey extra from the launching Intent as a fragment argument, or -1 when
 * the extra is absent. Back presses go to whichever BackListener the fragment registers through
 * setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import app.ui.nav.BackListener;

public class RemoteSettingChannelMotionActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_channel_motion;
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so with no listener registered a back press does nothing and
        // the activity stays open.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        Fragment fragment = new RemoteSettingChannelMotionFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("DevicePrimaryKey", primaryKey);
        fragment.setArguments(arguments);
        FragmentUtils.add(getSupportFragmentManager(),
                fragment,
                R.id.remote_setting_channel_motion_frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener backListener) {
        mFragmentBackListener = backListener;
    }
}
