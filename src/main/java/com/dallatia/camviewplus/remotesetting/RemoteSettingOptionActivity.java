/*
 * Builds the remote-setting menu for one device and sends each tap to the matching settings
 * screen. onCreate gets the device primary key, from saved state first and then from the launching
 * intent. It loads the device from DeviceRepostiory and copies its capability checks into boolean
 * fields. setUpAdapter starts from one entry per setting type and removes the entries that those
 * fields or the product configuration rule out. onItemClick checks the device and its permission,
 * then opens a dedicated activity for four entries or the generic content screen for the rest,
 * passing the same primary key on every path; onResume asks the view model for a firmware-version
 * check.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingValueAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBinding;
import com.dallatia.camviewplus.functions.FunctionKeys;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

public class RemoteSettingOptionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Created by DataBindingUtil in onCreate; the toolbar and list view fields below are read from
     * it.
     */
    private ActivityRemoteSettingBinding mBindingView;

    /**
     * The adapter is given this same list object, and onItemClick indexes it by adapter position,
     * so its order after filtering is the order on screen.
     */
    List<PageBean> settingList = new ArrayList<>();
    private RSDevice device;
    /**
     * -1L when neither saved state nor the intent carries the key; it is saved in
     * onSaveInstanceState and forwarded to every screen opened from the menu.
     */
    private long devicePrimaryKey;

    /**
     * These flags are set only when the device is found; otherwise they keep Java's default false,
     * so every optional entry they guard is removed from the menu.
     */
    private boolean supportIO;
    private boolean supportFloodLight;
    private boolean supportPIR;
    private boolean supportVoiceControl;
    private boolean supportCloudActive;
    private boolean supportAlarmSchedule;
    private boolean supportFTPUpdate;
    private boolean isWireless;
    private boolean isStationDevice;
    private boolean supportVideoCover;
    /**
     * Stays null when the device is not found, which skips the per-type switch in setUpAdapter.
     */
    private RSDefine.RSDeviceType deviceType;
    /**
     * Created in onCreate and bound to the layout; onResume uses it for the firmware-version
     * check.
     */
    private FtpNewVersionViewModel remoteSettingItemViewModel;
    ImageView titleMenuImg;
    TextView titleBarTv;
    Toolbar toolbar;
    RecyclerView rvSetting;
    private RemoteSettingValueAdapter settingValueAdapter;

    /**
     * A positive drawable id shows the left icon as a back button that calls onBackPressed; a
     * leftImg of 0 or less hides the icon.
     */
    private void changeToolbar(String title, int leftImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
            titleMenuImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }


    /**
     * Fills settingList by pairing enum order with the string array: entry i takes
     * SettingType.values()[i]'s value and strOptions[i], so values()[0] gets the first string.
     * Entries are then removed in stages: wireless or wired layout, device type, capability flags,
     * then product configuration. The adapter is built last, over the same list object.
     */
    private void setUpAdapter() {
        this.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        this.rvSetting.addItemDecoration((new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL)));


        String[] strOptions = getResources().getStringArray(AppResources.array.remote_setting_values);
        // Cleared first so a second call does not append a duplicate set of entries.
        settingList.clear();
        for (int i = 0; i < FunctionKeys.SettingTypes.SettingType.values().length; i++) {
            PageBean page = new PageBean(FunctionKeys.SettingTypes.SettingType.values()[i].getValue(), strOptions[i]);
            settingList.add(page);
        }
        if (isWireless) {
            // List.remove matches through PageBean.equals against a bean built from the page value
            // alone; removing an entry that is already gone leaves the list unchanged, so the
            // overlapping removals below, such as PIR and IO, are repeat calls only.
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.LIVE.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.IO.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.WIRELESS_CAMERA.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.PIR.getValue()));

            // For wireless devices, these two product configurations also drop the wireless
            // channel setting entry.
            if (ProductConfigs.isHomeGuardSafeProApp() || ProductConfigs.isHomeGuardSafeApp()) {
                settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.WIRELESS_CHANNEL_SETTING.getValue()));
            }

        } else {
            // Wired devices never show the two wireless-only entries.
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.WIRELESS_CAMERA.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.WIRELESS_CHANNEL_SETTING.getValue()));

            // deviceType stays unset when no device was found
            if (deviceType != null) {
                switch (deviceType) {
                    case DVR:
                        settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.LIVE.getValue()));
                        settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.MOTION.getValue()));
                        break;
                    case IPC:
                        // Email schedule stays only when the IPC supports it and the app is the
                        // IuvsPro configuration; failing either check removes it. device is
                        // non-null here because deviceType is only set together with it.
                        if (!device.isSupportEmailSchedule() || !ProductConfigs.isIuvsProApp()) {
                            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.EMAIL_SCHEDULE.getValue()));
                        }
                        break;
                }
            }
        }


        // Capability filtering applies to wireless and wired devices alike. Example: a wired DVR
        // with supportIO false loses LIVE and MOTION in the switch above and IO here.
        if (!supportIO) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.IO.getValue()));
        }
        if (!supportFloodLight) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.FLOODLIGHT.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.FLOODLIGHT_SCHEDULE.getValue()));
        }
        if (!supportPIR) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.PIR.getValue()));
        }
        if (!supportVoiceControl) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.VOICE_CONTROL.getValue()));
        }
        if (!supportCloudActive) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.CLOUD_STORAGE.getValue()));
        }
        if (!supportAlarmSchedule) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.ALARM_SCHEDULE.getValue()));
        }
        if (ProductConfigs.isSpecoGrayApp()) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.NETWORK.getValue()));
        }
        // The device upgrades entry needs both the device's FTP update support and the product
        // config's manual-upgrade flag.
        if (!supportFTPUpdate || !ProductConfigs.currentConfig.isSupportManualUpgrade()) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.DEVICE_UPGRADES.getValue()));
        }
        // The channel switch entry appears only for station devices, whatever isWireless is.
        if (!isStationDevice) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.WIRELESS_CHANNEL_SWITCH.getValue()));
        }
        if (!supportVideoCover) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.VIDEO_COVER.getValue()));
        }

        // This product configuration drops PIR and alarm schedule even when the device supports
        // them.
        if (ProductConfigs.isHomeSafeViewApp()) {
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.PIR.getValue()));
            settingList.remove(new PageBean(FunctionKeys.SettingTypes.SettingType.ALARM_SCHEDULE.getValue()));
        }

        // Positions reported later to onItemClick index this filtered list, not the enum order.
        this.settingValueAdapter = new RemoteSettingValueAdapter(AppResources.layout.remote_setting_value_item, settingList);
        this.settingValueAdapter.setOnItemClickListener(this);
        this.rvSetting.setAdapter(this.settingValueAdapter);
        this.settingValueAdapter.notifyDataSetChanged();
        // device is null here when the lookup found nothing.
        this.settingValueAdapter.setRSDevice(device);
    }

    /**
     * Uses the toolbar as the action bar but turns off its own title and home button, so
     * changeToolbar draws the title and the back arrow instead.
     */
    private void setUpToolBar() {
        this.toolbar = findViewById(AppResources.id.toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(AppResources.string.REMOTESETTING_DEVICE_TITLE), AppResources.drawable.ic_back);
    }


    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding replaces the content view; the toolbar and list fields must be read from it
        // before setUpToolBar and setUpAdapter use them.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        titleMenuImg = mBindingView.toolbarLayout.ivTitleMenu;
        titleBarTv = mBindingView.toolbarLayout.tvTitle;
        rvSetting = mBindingView.rvSetting;

        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));


        setUpToolBar();
        remoteSettingItemViewModel = new FtpNewVersionViewModel(getBaseContext());
        mBindingView.setViewModel(remoteSettingItemViewModel);

        // Saved state is read before the intent so a recreated activity keeps the key it saved.
        if (savedInstanceState != null) {
            devicePrimaryKey = savedInstanceState.getLong("DevicePrimaryKey", -1L);
        } else {
            Intent intent = getIntent();
            devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1L);
        }

        // When this returns null, all capability flags stay false and deviceType stays null.
        this.device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        if (device != null) {
            this.supportFloodLight = device.checkChannelSupportFloodLight();
            this.supportCloudActive = device.checkIsSupportCouldActive();
            this.supportAlarmSchedule = device.checkIsSupportAlarmSchedule();

            this.isWireless = device.isWirelessDevice();
            this.isStationDevice = device.isStationDevice();
            this.supportFTPUpdate = device.isSupportFTPUpdate();
            this.supportPIR = device.isSupportPIR();
            this.deviceType = device.getmDeviceType();
            this.supportVoiceControl = device.isSupportVoiceControl();
            this.supportVideoCover = device.checkChannelSupportVideoCover();
            this.supportIO = device.isSupportIOAlarm();
        }

        // Must run after the capability flags are set, since the menu is filtered from them.
        setUpAdapter();
        initBadge(this, this.mBindingView.toolbarLayout.ivTitleMenu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both guards stop before any screen opens: a missing device shows a toast, and a device
        // failing hasPermission(0) gets the dialog.
        if (device == null) {
            ToastUtils.showShort(AppResources.string.PLAYBACK_DEVICE_ERROR);
            return;
        }

        if (!device.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }

        // These four routes compare the tapped bean's value with resource strings, so an entry
        // takes a dedicated route only if its value equals that string exactly.
        if (getString(AppResources.string.FIRMWARE_UPGRADE).equals(settingList.get(position).getValue())) {
            Intent intent = new Intent(this, RemoteSettingUpgradesActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
            return;
        }

        if (getString(AppResources.string.BASESTATION_SIGNAL_CHANNEL_CHANGE).equals(settingList.get(position).getValue())) {
            Intent intent = new Intent(this, RemoteSettingWirelessChannelSwitchActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
            return;
        }

        if (getString(AppResources.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING).equals(settingList.get(position).getValue())) {
            Intent intent = new Intent(this, RemoteSettingChannelPairActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
            return;
        }

        if (getString(AppResources.string.REMOTESETTING_VIDEO_COVER).equals(settingList.get(position).getValue())) {
            Intent intent = new Intent(this, RemoteSettingVideoCoverActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
            return;
        }

        // Every other entry opens the generic content screen, which gets the page id and the
        // wireless flag as well as the key.
        Intent intent = new Intent(this, RemoteSettingContentActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        intent.putExtra("Page", settingList.get(position).getPage());
        intent.putExtra("IsWireless", isWireless);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from a settings screen opened here, and
        // only when the device was found.
        if (device != null) {
            remoteSettingItemViewModel.checkDeviceFtpNewVersion(device);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the key read in onCreate so the same device is looked up after recreation.
        outState.putLong("DevicePrimaryKey", devicePrimaryKey);
    }

    private void showNoPermissionsDialog() {
        // The dialog's one confirm action only dismisses it; the menu stays open.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(AppResources.string.REMOTESETTING_AREASET_ALERT_TITLE)
                .setMessage(AppResources.string.REMOTESETTING_NO_REMOTE_PERMISSIONS)
                .addAction(0, AppResources.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }
}
