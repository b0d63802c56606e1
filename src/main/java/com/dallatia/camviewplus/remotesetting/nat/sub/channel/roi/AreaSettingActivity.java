/*
 * Full-screen landscape editor for one ROI rectangle. It reads the "data" bundle from the
 * launching intent and wires the preview video view and the cover-rectangle view into a
 * RoiAreaViewModel. Playback starts shortly after each resume and stops on stop. Both the hardware
 * back key and the back icon convert the edited rectangle back into region units and return it as
 * the "RegionRectInfo" extra with RESULT_OK.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRoiAreaSettingBinding;

public class AreaSettingActivity extends DialogBaseActivity {
    private ActivityRoiAreaSettingBinding mBindingView;
    private RoiAreaViewModel mAreaSettingViewViewModel;
    private Runnable startPlayTask;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_roi_area_setting;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        Bundle bundle = getIntent().getBundleExtra("data");

        mAreaSettingViewViewModel = new RoiAreaViewModel(this);
        // Both views must be handed over before initData, because initData passes the channel to
        // the video model and posts the stored rectangle to the cover view.
        mAreaSettingViewViewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        mAreaSettingViewViewModel.setVideoViewModel(mBindingView.vvPreview.getVideoViewModel());
        mAreaSettingViewViewModel.initData(bundle);
        mBindingView.setViewmodel(mAreaSettingViewViewModel);
        mBindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processOnBack();
            }
        });
        initBadge(this, mBindingView.ivBack);
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 100 ms delay runs through the preview's message queue. The runnable is kept so that
        // onStop can cancel it if the activity stops before it fires.
        mBindingView.vvPreview.postDelayed(startPlayTask = new Runnable() {
            @Override
            public void run() {
                mAreaSettingViewViewModel.startPlay();
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling first stops a still-pending start from running after stopPlay.
        mBindingView.vvPreview.removeCallbacks(startPlayTask);
        mAreaSettingViewViewModel.stopPlay();
    }

    private void processOnBack() {
        // setRectPosition writes the drawn rectangle into regionRectInfo, so it must run before
        // that object is put in the result. Back always returns RESULT_OK, so the edit is always
        // kept.
        mAreaSettingViewViewModel.setRectPosition();
        Intent intent = new Intent();
        intent.putExtra("RegionRectInfo", mAreaSettingViewViewModel.regionRectInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
