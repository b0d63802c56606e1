/*
 * Edits the pairing settings of one wireless channel, chosen by device key and channel position,
 * while RemoteSettingChannelPairViewModel does the loading and saving. The activity follows the
 * model in two ways. EventBus events, received between onResume and onPause, attach the list
 * adapter, toggle a progress bar or drive a pairing wait dialog. A property callback on the
 * channel's unpair flag shows or hides the save button. Leaving by the back key or the back icon
 * checks for unsaved edits first.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBinding;
import com.dallatia.camviewplus.live.pair.PairEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statusbar.StatusBarUtil;

public class RemoteSettingChannelPairDetailActivity extends DialogBaseActivity
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private ActivityRemoteSettingPairChannelDetailBinding mBindingView;
    private RemoteSettingChannelPairViewModel mViewModel;
    private RSChannel rsChannel;
    private long devicePrimaryKey;
    private RSDevice rsDevice;
    private ProgressDialog waitDialog;

    /**
     * The sender is compared by identity, so only changes to this channel's unpair flag act; the
     * button's visibility follows showPostRecording, not the flag's own value.
     */
    Observable.OnPropertyChangedCallback channelInfoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == rsChannel.isStationDeviceChannelUnPair) {
                mBindingView.toolbarLayout.tvTitleSave.setVisibility(mViewModel.showPostRecording.get() ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pair_channel_detail;
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same unsaved-changes check as the toolbar back icon.
        processOnBack();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_menu) {
            processOnBack();
        } else if (v.getId() == R.id.tv_title_save) {
            // Saves with the name as currently typed; this handler does not close the screen.
            mViewModel.doSave(mBindingView.etChannelName.getText().toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        // Both extras are required, because with the -1 default, get(-1) throws
        // IndexOutOfBoundsException.
        int channelPosition = getIntent().getIntExtra("ChannelPosition", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        rsChannel = rsDevice.getChannelList().get(channelPosition);

        mViewModel = new RemoteSettingChannelPairViewModel(this, rsChannel);
        // Registered on the channel object taken from the repository, which outlives this
        // activity; onDestroy removes it again.
        mViewModel.getRsChannel().isStationDeviceChannelUnPair.addOnPropertyChangedCallback(channelInfoCallback);

        mBindingView.setViewModel(mViewModel);

        // Must run after the view model exists, because it reads showPostRecording to set the save
        // button's first visibility.
        setUpToolBar();
        initBadge(this, mBindingView.toolbarLayout.ivTitleMenu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the channel would keep the callback and touch the destroyed
        // activity's binding on later changes.
        mViewModel.getRsChannel().isStationDeviceChannelUnPair.removeOnPropertyChangedCallback(channelInfoCallback);
        mViewModel.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the FTP upgrade screen for the same device; only the device key is passed, not the
        // channel.
        Intent intent = new Intent(this, RemoteSettingFTPUpgradesActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering first lets events posted during mViewModel.onResume reach the handlers
        // below.
        registerEvent();
        mViewModel.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        // The adapter is attached only on InitDataFinished, so the list stays empty until the
        // model reports that its data is loaded.
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            initRecyclerView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    private void initRecyclerView() {
        mBindingView.rvPairChannelDetail.setAdapter(mViewModel.expandableAdapter);
        mBindingView.rvPairChannelDetail.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme());
        dividerItemDecoration.setDrawable(drawable);
        mBindingView.rvPairChannelDetail.addItemDecoration(dividerItemDecoration);
    }

    private void setUpToolBar() {
        mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mBindingView.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(this);

        mBindingView.toolbarLayout.tvTitle.setText(R.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING);
        mBindingView.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);

        mBindingView.toolbarLayout.tvTitleSave.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mBindingView.toolbarLayout.tvTitleSave.setOnClickListener(this);
        mBindingView.toolbarLayout.tvTitleSave.setVisibility((mViewModel.showPostRecording.get()) ? View.VISIBLE : View.GONE);

    }

    private void processOnBack() {
        // Unchanged data finishes at once; any difference, including the typed channel name,
        // brings up the warning.
        if (mViewModel.checkDataChanged(mBindingView.etChannelName.getText().toString())) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, true);
            // The dialog cannot be cancelled, so one of two actions must be picked: Save saves and
            // dismisses but keeps the activity open, and Don't Save dismisses and finishes.
            builder.setTitle(R.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(R.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, R.string.REMOTESETTING_DATA_CHANGE_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            mViewModel.doSave(mBindingView.etChannelName.getText().toString());
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int index) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.show();

        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PairEvent pairEvent) {
        int eventType = pairEvent.getEventType();
        Object data = pairEvent.getData();
        // Type 1 completes pairing, 2 shows or updates the wait dialog with the data's text, and 3
        // hides it; other values are ignored. Type 2 needs non-null data.
        if (eventType == 1) {
            completePair();
        } else if (eventType == 2) {
            showPairDialog(data.toString());
        } else if (eventType == 3) {
            hideDialog();
        }
    }

    private void showPairDialog(String message) {
        // Skips showing a dialog on an activity that is already destroyed.
        if (isDestroyed()) {
            return;
        }

        // The dialog is created and shown only once; later type-2 events just replace its message,
        // so a stream of progress texts reuses one dialog.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }

        waitDialog.setMessage(message);
    }

    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Clearing the field lets the next type-2 event build a new dialog instead of updating
            // a dismissed one.
            waitDialog = null;
        }
    }

    private void completePair() {
        hideDialog();
        // The screen closes after pairing only for the builds these ProductConfigs checks match;
        // otherwise it stays open with the dialog hidden.
        if (ProductConfigs.isHomeGuardSafeProApp() || ProductConfigs.isHomeGuardSafeApp()) {
            finish();
        }
    }
}
