/*
 * Hosts one stream-settings fragment in the frame layout. It maps the settings row that opened it
 * (the "ToFragment" extra) to a stream type of 0, 1 or 2, and passes that type and the device key
 * to the fragment as arguments. Back presses go only to the listener the fragment registers.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;

import app.ui.nav.BackListener;

import app.statusbar.StatusBarUtil;

public class RemoteSettingStreamActivity extends BaseActivity {

    private BackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_email_schedule;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so when no listener is registered a back press does
        // nothing, and leaving the screen is decided by the fragment.
        if (null != mFragmentBackListener) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Defaults to -1 when the extra is absent. The value is passed to the fragment unchanged.
        long devPrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        int formFlag = getIntent().getIntExtra("ToFragment", -1);
        Bundle bundle = new Bundle();
        Fragment fragment = new RemoteSettingStreamFragment();

        // If the flag matches none of the three row ids, no "streamType" is stored and the
        // fragment's getInt falls back to 0, the main stream.
        if (formFlag == R.id.setting_item_encode_mainstream) {
            bundle.putInt("streamType" , 0);
        } else if (formFlag == R.id.setting_item_encode_substream) {
            bundle.putInt("streamType" , 1);
        } else if (formFlag == R.id.setting_item_encode_mobilestream) {
            bundle.putInt("streamType" , 2);
        }

        bundle.putLong("DevicePrimaryKey", devPrimaryKey);
        fragment.setArguments(bundle);
        // The fragment's onAttach casts this activity and registers itself through
        // setFragmentBackListener, so it must be hosted here.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);

        FitsKeyboardUtils.assistActivity(this);
    }

    @Override
    public void setFragmentBackListener(BackListener listener) {
        // Set by the fragment in onAttach and cleared to null in onDetach.
        mFragmentBackListener = listener;
    }

}
