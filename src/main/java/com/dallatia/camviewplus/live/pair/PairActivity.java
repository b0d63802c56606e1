/*
 * Hosts the wireless pairing screen for one channel of a device. It reads the device and channel
 * keys from the launching intent, looks both up in DeviceRepostiory and hands them to a
 * PairViewModel bound to the layout. The view model reports back only by posting PairEvent, which
 * onEvent turns into a progress dialog update, a dialog dismissal or finishing the screen.
 * registerEvent runs in onResume; onStop runs unRegisterEvent and cancels the TimerUtils
 * countdown.
 */
package com.dallatia.camviewplus.live.pair;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import app.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairActivity extends BaseActivity{
    /**
     * Created in onCreate before initData, because initData pushes the looked-up device and
     * channel into it.
     */
    PairViewModel mPairViewModel;
    ActivityPairBinding activityPairBinding;

    private RSDevice rsDevice;
    private RSChannel rsChannel;
    private long devPrimaryKey;
    private long chnPrimaryKey;
    /**
     * One progress dialog reused across countdown ticks; null whenever no dialog is showing.
     */
    private ProgressDialog waitDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pair;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityPairBinding = DataBindingUtil
                .setContentView(this,R.layout.activity_pair);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mPairViewModel = new PairViewModel();
        activityPairBinding.setViewModel(mPairViewModel);
        initData();
        setUpToolBar();
    }

    private void initData() {
        Bundle oldExtra = getIntent().getExtras();
        // A missing extra falls back to key 0. The lookup result, null included, goes straight to
        // the view model, whose pair() returns early on a null channel.
        devPrimaryKey = oldExtra.getLong("devprimaryKey", 0);
        chnPrimaryKey = oldExtra.getLong("chnprimaryKey", 0);

        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(chnPrimaryKey);
        mPairViewModel.setRsChannel(rsChannel);
        mPairViewModel.setRsDevice(rsDevice);
    }

    private void setUpToolBar() {
        // The back arrow on the left finishes the screen; a right resource of 0 hides the right
        // icon.
        changeToolbar(getString(R.string.LIVE_WIRELESS_PAIRING), R.drawable.ic_back,0);
    }

    private void changeToolbar(String title, int Left, int right) {
        activityPairBinding.toolbar.tvTitle.setText(title);
        if (Left > 0) {
            activityPairBinding.toolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(Left, getTheme()));
            activityPairBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
            activityPairBinding.toolbar.ivTitleMenu.setOnClickListener(v -> PairActivity.this.finish());
        } else {
            activityPairBinding.toolbar.ivTitleMenu.setVisibility(View.GONE);
        }

        if (right > 0) {
            activityPairBinding.toolbar.ivTitleNext.setImageDrawable(getResources().getDrawable(right, getTheme()));
            activityPairBinding.toolbar.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            activityPairBinding.toolbar.ivTitleNext.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because the branches below create and dismiss dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PairEvent event) {

        int eventType = event.getEventType();
        Object data = event.getData();
        if (eventType == PairEvent.TYPE_COMPLETE_PAIR) {
            completePair();
        } else if (eventType == PairEvent.TYPE_SHOW_DIALOG) {
            // Show events carry the countdown text from the view model in data, for example "25s".
            showDialog(data.toString());
        } else if (eventType == PairEvent.TYPE_HIDE_DIALOG) {
            hideDialog();
        }
    }

    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Cleared so the next show event builds a fresh dialog instead of reusing a dismissed
            // one.
            waitDialog = null;
        }
    }

    private void showDialog(String message) {
        // Only the first tick creates and shows the dialog; later ticks just change its message.
        // The user cannot cancel it, so it stays until a hide or complete event.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
        waitDialog.setMessage(message);
    }

    private void completePair() {
        // Dismissed before finish so no dialog is left on the closing window.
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
        // Stops any running pairing countdown, so its ticks and timeout end once the screen stops.
        TimerUtils.cancel();
    }
}
