/*
 * Shows a landscape live preview of one channel and lets the user edit its video cover, asking
 * whether to save when leaving with unsaved changes. onCreate wires the view model to the
 * cover-drawing view and to the preview's own view model before passing it the "data" bundle from
 * the intent. Playback starts 100 ms after each resume through a runnable posted on the preview
 * view. onStop cancels any pending start and stops playback. Progress dialog show and dismiss
 * requests arrive as events handled on the main thread, between registration in onCreate and
 * removal in onDestroy.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteSettingVideoCoverSetActivity extends DialogBaseActivity {

    private ActivityRemoteSettingVideoCoverSetBinding mBindingView;
    private VideoCoverSetViewModel viewModel;
    RemoteSettingVideoView mVideoView;
    /**
     * Starts the stream and then queries the current settings; kept as a field so onStop can
     * remove the same instance if it has not yet run.
     */
    private final Runnable mStartPlayRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.startPlay();
            viewModel.query();
        }
    };

    /**
     * With unsaved changes, a non-cancelable dialog offers two choices. Save saves and dismisses
     * the dialog but keeps the screen open; don't save dismisses it and finishes. Without changes
     * the screen finishes at once.
     */
    private void processOnBack() {
        if (viewModel.checkDataChanged()) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, true);
            builder.setTitle(AppResources.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(AppResources.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, AppResources.string.REMOTESETTING_DATA_CHANGE_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            viewModel.save();
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(AppResources.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
            ;
            builder.show();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_video_cover_set;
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
        mVideoView = mBindingView.vvPreview;

        // Routes the back icon through onBackPressed so it gets the same unsaved-changes check as
        // the system back key.
        mBindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoteSettingVideoCoverSetActivity.this.onBackPressed();
            }
        });

        Bundle bundle = getIntent().getBundleExtra("data");
        viewModel = new VideoCoverSetViewModel(this);
        viewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        viewModel.setVideoViewModel(mVideoView.getVideoViewModel());
        viewModel.initData(bundle);

        mBindingView.setViewmodel(viewModel);
        registerEvent();
        initBadge(this, mBindingView.ivBack);
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        RSDefine.ActionEventType eventType = actionEvent.getEventType();
        if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending runnable keeps a start that was posted in onResume, but has not yet
        // run, from firing after the screen is stopped.
        mVideoView.removeCallbacks(mStartPlayRunnable);
        viewModel.stopPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.postDelayed(mStartPlayRunnable, 100);

    }
}
