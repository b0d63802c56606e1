/*
 * Hosts the base-station channel pairing screen. It reads a device key, a channel key and an
 * isStationDevicePair flag from the intent, resolves the device and channel through
 * DeviceRepostiory, and passes all three to a PairStationDeviceViewModel bound to the layout. The
 * flag decides whether the view model offers pairing or unpairing. Progress comes back as
 * PairEvent posts handled in onEvent. registerEvent runs in onResume, and onStop unregisters and
 * cancels the TimerUtils countdown.
 */
package com.dallatia.camviewplus.live.pair;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityStationdevicePairBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import app.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairStationDeviceActivity extends BaseActivity {
    PairStationDeviceViewModel mPairViewModel;
    ActivityStationdevicePairBinding mBinding;

    private boolean isStationDevicePair;
    private RSDevice rsDevice;
    private RSChannel rsChannel;
    private long devPrimaryKey;
    private long chnPrimaryKey;
    /**
     * Set only while a progress dialog is on screen; reused across countdown ticks.
     */
    private ProgressDialog waitDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_stationdevice_pair;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stationdevice_pair);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The view model gets this activity as its Context because it builds its own confirmation
        // dialogs.
        mPairViewModel = new PairStationDeviceViewModel(this);
        mBinding.setViewModel(mPairViewModel);
        initData();
        setUpToolBar();
    }

    private void initData() {
        Bundle oldExtra = getIntent().getExtras();
        // Missing key extras fall back to 0 and are looked up unchanged. A channel that resolves
        // to null makes both pair and unpair return early without sending anything.
        devPrimaryKey = oldExtra.getLong("devprimaryKey", 0);
        chnPrimaryKey = oldExtra.getLong("chnprimaryKey", 0);
        // An absent flag means false, so the screen opens in pairing mode; true makes the button
        // lead to the unpair confirmation.
        isStationDevicePair = oldExtra.getBoolean("isStationDevicePair", false);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(chnPrimaryKey);
        mPairViewModel.setRsChannel(rsChannel);
        mPairViewModel.setRsDevice(rsDevice);
        mPairViewModel.setStationDevicePair(isStationDevicePair);
    }

    private void setUpToolBar() {
        // The left back arrow finishes the screen; a right resource of 0 hides the right toolbar
        // icon.
        changeToolbar(getString(R.string.BASESTATION_CHANNEL_PAIR), R.drawable.ic_back,0);
    }

    private void changeToolbar(String title, int Left, int right) {
        mBinding.toolbarLayout.tvTitle.setText(title);
        if (Left > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(Left, getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> PairStationDeviceActivity.this.finish());
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }

        if (right > 0) {
            mBinding.toolbarLayout.ivTitleNext.setImageDrawable(getResources().getDrawable(right, getTheme()));
            mBinding.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        }
    }

    /**
     * Main-thread delivery is needed because the branches create and dismiss dialogs. Unpair
     * results never come through here, because the view model finishes this activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PairEvent event) {

        int eventType = event.getEventType();
        Object data = event.getData();
        if (eventType == PairEvent.TYPE_COMPLETE_PAIR) {
            completePair();
        } else if (eventType == PairEvent.TYPE_SHOW_DIALOG) {
            // data is the countdown text, such as "12s", posted by the view model's timer
            // callback.
            showDialog(data.toString());
        } else if (eventType == PairEvent.TYPE_HIDE_DIALOG) {
            hideDialog();
        }
    }

    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Nulled so that a later show event creates a new dialog.
            waitDialog = null;
        }
    }

    private void showDialog(String message) {
        // The first tick builds a non-cancelable dialog; later ticks only replace its message.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
        waitDialog.setMessage(message);
    }

    private void completePair() {
        // Hidden first so the dialog is not left on a finishing window.
        hideDialog();
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterEvent();
        // Cancels the pairing countdown so no further ticks or timeout fire after the screen
        // stops.
        TimerUtils.cancel();
    }
}
