/*
 * Runs a landscape, dialog-style screen where the user edits an area over a live video preview of
 * one channel. The "data" bundle from the launching intent seeds the view model, which is first
 * given the cover view and the preview's video view model. Playback starts 100 ms after each
 * resume and stops on each stop. Leaving by the back icon or the back key goes through
 * processOnBack, which returns the view model's channelInfo as RESULT_OK under "AreaSettingData".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityAreaSettingBinding;

public class AreaSettingActivity extends DialogBaseActivity {
    private ActivityAreaSettingBinding mBindingView;
    private AreaSettingViewModel      mAreaSettingViewViewModel;
    /**
     * Holds the start runnable posted in onResume, so onStop can remove it if it has not run yet.
     */
    private Runnable                  mStartPlayRunnable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_area_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        mAreaSettingViewViewModel = new AreaSettingViewModel(this);
        mAreaSettingViewViewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        mAreaSettingViewViewModel.setVideoViewModel(mBindingView.vvPreview.getVideoViewModel());
        mAreaSettingViewViewModel.initData(data);
        mBindingView.setViewmodel(mAreaSettingViewViewModel);
        mBindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processOnBack();
            }
        });
        initBadge(this, mBindingView.ivBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting is deferred 100 ms on the preview's message queue, and the runnable is stored
        // first so a stop within that window can cancel it.
        mBindingView.vvPreview.postDelayed(mStartPlayRunnable = new Runnable() {
            @Override
            public void run() {
                mAreaSettingViewViewModel.startPlay();
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A pending start is cancelled before stopping, so a late start cannot resume playback
        // after the activity has stopped.
        mBindingView.vvPreview.removeCallbacks(mStartPlayRunnable);
        mAreaSettingViewViewModel.stopPlay();
    }

    private void processOnBack() {
        // Must run before channelInfo is put into the result, so the extra carries the state
        // left by this call.
        mAreaSettingViewViewModel.setRectPosition();
        Intent data = new Intent();
        data.putExtra("AreaSettingData", mAreaSettingViewViewModel.channelInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the back icon and skips super, so the result is
        // always set before finishing.
        processOnBack();
    }
}
