/*
 * Lists the device's channels that can be upgraded over USB, grouped by power type, and starts
 * upgrades through UsbUpgradeViewModel. onCreate loads the device by primary key, builds the view
 * model and asks it for upgrade data behind a progress dialog. The list is built only when an
 * InitDataFinished event reaches onEvent, which also shows or hides progress and shows the closing
 * dialog. Taps on a group come back through onChannelUpgrade, which passes the matching channel
 * list to the view model.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingUSBUpgradesItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;
import channel.model.ChannelEntity;
import channel.model.ChannelGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class RemoteSettingUSBUpgradesActivity extends DialogBaseActivity implements View.OnClickListener, UpgradeInteractionListener {
    private ActivityRemoteSettingUsbUpgradBinding mBindingView;

    /**
     * Adapter rows: at most one NOMCU group followed by at most one MCU group, each holding its
     * channel entities.
     */
    private List<MultiItemEntity> mDataList = new ArrayList<>();
    /**
     * Filled by initData and passed to the view model when the matching group is upgraded.
     */
    private List<ChannelEntity> mcuList = new ArrayList<>();
    private List<ChannelEntity> nomcuList = new ArrayList<>();
    private long devicePrimaryKey;
    private RemoteSettingUSBUpgradesItemAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private RSDevice rsDevice;
    private UsbUpgradeViewModel remoteSettingUpgradesViewModel;

    /**
     * The progress dialog is shown directly, since no subscriber is registered yet when this runs
     * from onCreate.
     */
    private void checkUSBUpgradeData() {
        showProgressDialog();
        remoteSettingUpgradesViewModel.checkUSBUpgradeData();
    }

    /**
     * Splits channels flagged for USB upgrade by isSupportLongPowerSupply: true goes to nomcuList,
     * false to mcuList. Example: three flagged channels, two with long power supply, give a NOMCU
     * group of two followed by an MCU group of one. A group with no channels is not added.
     */
    private void initData() {
        // All three lists are cleared so a repeated InitDataFinished event rebuilds them instead
        // of appending.
        mDataList.clear();
        nomcuList.clear();
        mcuList.clear();
        for (RSChannel channel : rsDevice.getChannelList()) {
            if (channel.isUSBUpgradeChannel.get()) {
                ChannelEntity channelEntity = new ChannelEntity(channel);
                if (channel.isSupportLongPowerSupply()) {
                    nomcuList.add(channelEntity);
                } else {
                    mcuList.add(channelEntity);
                }
            }
        }
        if (nomcuList.size() > 0) {
            ChannelGroup channelGroup = new ChannelGroup(RSDefine.IPCType.NOMCU.getValue(), AppResources.string.USB_UPGRADE);
            channelGroup.setSubItems(nomcuList);
            mDataList.add(channelGroup);
        }
        if (mcuList.size() > 0) {
            ChannelGroup channelGroup_mcu = new ChannelGroup(RSDefine.IPCType.MCU.getValue(), AppResources.string.USB_UPGRADE);
            channelGroup_mcu.setSubItems(mcuList);
            mDataList.add(channelGroup_mcu);
        }
    }

    /**
     * Runs on each InitDataFinished event. The adapter is replaced each time, but the divider is
     * added only when none exists, so repeated calls do not stack decorations.
     */
    private void initView() {
        initData();
        mAdapter = new RemoteSettingUSBUpgradesItemAdapter(mDataList);
        mBindingView.rvUpgrade.setAdapter(mAdapter);
        mBindingView.rvUpgrade.setLayoutManager(new LinearLayoutManager(this));

        if (mBindingView.rvUpgrade.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mBindingView.rvUpgrade.addItemDecoration(dividerItemDecoration);
        }
        mAdapter.setInteractionListener(this);
        // Expands every group so the channel rows show without a tap.
        mAdapter.expandAll();
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    /**
     * The dialog cannot be cancelled; confirming dismisses it and closes this activity.
     */
    private void showDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(AppResources.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(AppResources.string.BASESTATION_USB_UPGRADE_MSG)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {

                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        ActivityUtils.finishActivity(RemoteSettingUSBUpgradesActivity.class);
                    }
                });
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_usb_upgrad;
    }


    @Override
    public void onChannelUpgrade(int channelType) {
        try {
            if (channelType == RSDefine.IPCType.MCU.getValue()) {
                remoteSettingUpgradesViewModel.upgradeChannel(channelType, mcuList);
            } else if (channelType == RSDefine.IPCType.NOMCU.getValue()) {
                remoteSettingUpgradesViewModel.upgradeChannel(channelType, nomcuList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == AppResources.id.bt_upgrads) {
            // Upgrades the whole device, separately from the per-group upgrades in
            // onChannelUpgrade.
            remoteSettingUpgradesViewModel.upgradeDevice();
        } else if (viewId == AppResources.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // -1L when the extra is missing; the view model is built from whatever the lookup returns
        // for that key.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingUpgradesViewModel = new UsbUpgradeViewModel(rsDevice);
        mBindingView.setViewmodel(remoteSettingUpgradesViewModel);
        // Runs once per creation; the list stays empty until InitDataFinished arrives.
        checkUSBUpgradeData();

        setUpToolBar();
        initBadge(this, this.mBindingView.ivBack);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//EventBus会执行该方法
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType type = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(type)) {
            initView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(type)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(type)) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.ShowDialog.equals(type)) {
            showDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registerEvent in onResume, so onEvent receives events only between resume
        // and pause.
        unRegisterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's RxBus subscription once the screen is destroyed.
        remoteSettingUpgradesViewModel.unregisterRxBus();
    }
}
