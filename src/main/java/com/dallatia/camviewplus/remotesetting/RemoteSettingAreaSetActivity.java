/*
 * Shows a landscape live preview of one channel under an area editor and returns the edited block
 * region to the caller. The "data" bundle extra feeds both AreaSetDataHelper and the channel
 * lookup by device key and channel number. Playback starts shortly after each resume and stops in
 * onStop.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;

public class RemoteSettingAreaSetActivity extends BaseActivity {

    private ActivityRemoteSettingAreaSetBinding mBindingView;
    private RemoteSettingVideoView videoView;
    private AreaSetDataHelper viewModel;
    private Runnable startPlayTask;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_area_set;
    }

    @Override
    public void finish() {
        // Closing is refused while no area is marked: the toast appears and the activity stays
        // open, so the back icon cannot leave until an area exists.
        if (viewModel.checkOutAreaIsEmpty()) {
            ToastUtils.showShort(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE);
            return;
        }
        Intent intent = new Intent();
        // The caller gets the region in the "BlockRegion" extra together with RESULT_OK.
        intent.putExtra("BlockRegion", viewModel.getBlockRegion());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        mBindingView.ivBack.setOnClickListener(view -> finish());

        videoView = mBindingView.vvPreview;

        // The bundle must carry ChannelNo and DevicePrimaryKey; if it is missing, data.getInt
        // throws.
        Bundle data = getIntent().getBundleExtra("data");
        viewModel = new AreaSetDataHelper();
        viewModel.setAreaSetView(mBindingView.areaSetView);
        viewModel.initData(data);
        mBindingView.setViewmodel(viewModel);

        int channelNo = data.getInt("ChannelNo");
        long devicePrimaryKey = data.getLong("DevicePrimaryKey");
        RSChannel rsChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        videoView.getVideoViewModel().setRsChannel(rsChannel);

        initBadge(this, mBindingView.ivBack);
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task is kept in startPlayTask so onStop can cancel it if the 100 ms delay has not
        // passed, which stops playback from starting after the activity is stopped.
        videoView.postDelayed(startPlayTask = new Runnable() {
            @Override
            public void run() {
                videoView.getVideoViewModel().startPlay();
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        // Each resume posts a new task, and this removes the most recent one.
        videoView.removeCallbacks(startPlayTask);
        mBindingView.vvPreview.getVideoViewModel().stopPlay();
        super.onStop();
    }

}
