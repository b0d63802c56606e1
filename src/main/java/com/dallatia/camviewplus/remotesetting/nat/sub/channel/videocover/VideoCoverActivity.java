/*
 * Hosts the video cover settings screen. It reads the device key from its launching intent and
 * hands it to a newly added VideoCoverFragment. It forwards the system back key to whichever
 * BackListener has registered itself. The fragment registers on attach and unregisters on detach,
 * so a back press with no listener set does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.view.VideoCoverFragment;

import app.ui.nav.BackListener;

public class VideoCoverActivity extends BaseActivity {

    /**
     * Set through setFragmentBackListener. While it is null, back presses are ignored, because
     * onBackPressed never calls super.
     */
    private BackListener mFragmentBackListener;
    ActivityVideoCoverBinding mBinding;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_cover;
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
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Falls back to -1 when the extra is missing and passes that value on unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        Fragment fragment = new VideoCoverFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
    }

    @Override
    public void setFragmentBackListener(BackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

}
