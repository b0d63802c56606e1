/*
 * A landscape, full-screen editor for the cover regions of one channel. onCreate connects a
 * VideoCoverSetPresenter to the cover view and to the preview's video model, then feeds it the
 * "data" bundle. Playback starts 100 ms after each resume and stops in onStop. The back key and
 * the back icon both go through processOnBack, which returns the presenter's channelsBean with
 * RESULT_OK.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetPresenter;

public class VideoCoverSetViewActivity extends DialogBaseActivity {

    private ActivityVideoCoverSetViewBinding mBindingView;
    private VideoCoverSetPresenter mVideoCoverSetViewViewModel;
    /**
     * Kept so that onStop can cancel a start that is still pending if the screen stops within the
     * 100 ms delay.
     */
    private Runnable startPlayTask;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_cover_set_view;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // Carries the channel, device key, range bean and channels bean that VideoCoverFragment
        // puts in before launching this screen.
        Bundle bundle = getIntent().getBundleExtra("data");
        mVideoCoverSetViewViewModel = new VideoCoverSetPresenter(this);
        mVideoCoverSetViewViewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        mVideoCoverSetViewViewModel.setVideoViewModel(mBindingView.videoPreview.getVideoViewModel());
        mVideoCoverSetViewViewModel.initData(bundle);
        mBindingView.setViewmodel(mVideoCoverSetViewViewModel);
        mBindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processOnBack();
            }
        });
        initBadge(this,mBindingView.ivBack);
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts a new Runnable on the preview view and overwrites the stored one. Only
        // the latest post can be removed in onStop.
        mBindingView.videoPreview.postDelayed(startPlayTask = new Runnable() {
            @Override
            public void run() {
                mVideoCoverSetViewViewModel.startPlay();
            }
        },100);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending start is removed before stopPlay so that a queued startPlay cannot run after
        // playback has been stopped.
        mBindingView.videoPreview.removeCallbacks(startPlayTask);
        mVideoCoverSetViewViewModel.stopPlay();
    }

    private void processOnBack() {
        // Runs before channelsBean is read, so anything setRectPosition writes into the bean is
        // part of the result.
        mVideoCoverSetViewViewModel.setRectPosition();
        Intent intent = new Intent();
        intent.putExtra("VideoCoverData", mVideoCoverSetViewViewModel.channelsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

}
