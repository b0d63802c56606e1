/*
 * Hosts the record-settings screen by reading the device key from the launching intent (-1 when
 * absent) and passing it to a new fragment under the same argument key, then adding that fragment
 * to the layout's frame. Back presses go to whichever listener the fragment registers, so the
 * fragment decides whether and when the activity finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

public class RemoteSettingRecordSettingActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_record_settting;
    }

    @Override
    public void onBackPressed() {
        // With no listener registered, back does nothing, because super.onBackPressed is never
        // called.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        Fragment fragment = new RemoteSettingRecordSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.remote_setting_record_setting_frame_layout);
        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        mFragmentBackListener = listener;
    }
}
