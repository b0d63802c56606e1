/*
 * Shows which camera channels of one remote device can take an FTP firmware upgrade and lets the
 * user start an upgrade per channel. onCreate looks up the device by the primary key passed in the
 * intent, binds a view model to it, subscribes to the event bus, attaches the LiveData observer
 * and then starts the upgrade check. Each check result, and each InitDataFinished event, rebuilds
 * the grouped rows in mDataList and hands them to a new adapter. Devices without the new API
 * replace those rows with a list built from their local channel flags. The progress dialog is
 * shown and hidden through ActionEvents posted on the bus.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingFTPUpgradesItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;

import channel.model.ChannelEntity;
import channel.model.ChannelGroup;
import channel.model.ChannelNameEntity;
import channel.model.ChannelNameGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import app.statusbar.StatusBarUtil;

public class RemoteSettingFTPUpgradesActivity extends DialogBaseActivity implements View.OnClickListener, UpgradeInteractionListener {
    private LinearLayoutManager layoutManager;
    private ActivityRemoteSettingDeviceUpgradBinding mBindingView;
    private FtpUpgradeViewModel remoteSettingUpgradesViewModel;
    private RemoteSettingFTPUpgradesItemAdapter mAdapter;
    /**
     * Adapter rows: group headers, each followed by its channel sub-items. Both the LiveData
     * observer and initData clear this list before refilling it.
     */
    private List<MultiItemEntity> mDataList = new ArrayList<>();
    /**
     * Filled only by initData, which splits flagged channels by power type: channels that support
     * long power supply go to mNOMCUList and the rest go here.
     */
    private List<ChannelEntity> mMCUList = new ArrayList<>();
    private List<ChannelEntity> mNOMCUList = new ArrayList<>();
    /**
     * Names of channels that the FTP check reports as having a newer IPC version; they become the
     * sub-items of the single upgrade group.
     */
    private List<ChannelNameEntity> mUpgradeItemList = new ArrayList<>();
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private long devicePrimaryKey;
    private RSDevice rsDevice;


    private void checkFtpUpgradeData() {
        // The dialog is shown through the bus in onEvent, so this relies on registerEvent having
        // already run in onCreate.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        remoteSettingUpgradesViewModel.checkFTPUpgradeData();
    }

    /**
     * Each result with a non-null channel map rebuilds the rows and the set of channels to
     * upgrade, then redraws through initView. A result whose channel info is null is ignored and
     * leaves the current list on screen.
     */
    private void iniLiveData() {
        remoteSettingUpgradesViewModel.getFtpMutableData().observe(this, rs -> {
            if (rs.getChannelInfo() != null) {
                mDataList.clear();
                mUpgradeItemList.clear();
                Map<String, FtpResponseBean.ChannelInfo> channelInfoMap = rs.getChannelInfo();
                // The array is sized for every channel, but only the first count slots are filled
                // and the rest stay null. Example: map {"1": new, "2": not new, "3": flag null}
                // gives "1" in slot 0, two null slots and one upgrade item.
                String[] channels = new String[channelInfoMap.size()];
                int count = 0;
                for (String key : channelInfoMap.keySet()) {
                    // A null flag counts as no new version; checking for null first avoids
                    // unboxing a null Boolean.
                    if (channelInfoMap.get(key).isFtpIpcNewVersion() != null && channelInfoMap.get(key).isFtpIpcNewVersion()) {
                        channels[count] = key;
                        count = count + 1;
                        mUpgradeItemList.add(new ChannelNameEntity(key));
                    }
                }
                // No group is added when nothing is upgradable, so mDataList stays empty and
                // initView hides the divider.
                if (mUpgradeItemList.size() > 0) {
                    ChannelNameGroup upgradeGroup = new ChannelNameGroup(RSDefine.IPCType.NOMCU.getValue(), AppResources.string.FTP_UPGRADE);
                    upgradeGroup.setSubItems(mUpgradeItemList);
                    mDataList.add(upgradeGroup);
                }
                // The array is passed even when no slot is filled, so the view model always holds
                // the set from the latest result.
                remoteSettingUpgradesViewModel.setUpgradeChannel(channels);
                initView();
            }
        });
    }

    /**
     * Builds the rows from the device's cached channel flags instead of the FTP response. Only
     * channels marked isFTPUpgradeChannel are listed. The NOMCU group comes before the MCU group,
     * and an empty group is left out.
     */
    private void initData() {
        mDataList.clear();
        mNOMCUList.clear();
        mMCUList.clear();
        for (RSChannel p : rsDevice.getChannelList()) {
            if (p.isFTPUpgradeChannel.get()) {
                ChannelEntity channel = new ChannelEntity(p);
                if (p.isSupportLongPowerSupply()) {
                    mNOMCUList.add(channel);
                } else {
                    mMCUList.add(channel);
                }
            }
        }
        if (mNOMCUList.size() > 0) {
            ChannelGroup nomcuGroup = new ChannelGroup(RSDefine.IPCType.NOMCU.getValue(), AppResources.string.FTP_UPGRADE);
            nomcuGroup.setSubItems(mNOMCUList);
            mDataList.add(nomcuGroup);
        }
        if (mMCUList.size() > 0) {
            ChannelGroup mcuGroup = new ChannelGroup(RSDefine.IPCType.MCU.getValue(), AppResources.string.FTP_UPGRADE);
            mcuGroup.setSubItems(mMCUList);
            mDataList.add(mcuGroup);
        }
    }

    private void initView() {
        // For devices without the new API, this discards whatever the observer put in mDataList
        // and uses the local flags instead.
        if (!rsDevice.isNewApi())
            initData();
        // A new adapter is created on every call, so each refresh fully replaces the previous list
        // state.
        mAdapter = new RemoteSettingFTPUpgradesItemAdapter(mDataList);
        mBindingView.rvUpgradeChannel.setAdapter(mAdapter);
        mBindingView.rvUpgradeChannel.setLayoutManager(new LinearLayoutManager(this));
        // The divider shows only when the device itself reports a newer version and at least one
        // row exists.
        mBindingView.divider.setVisibility(rsDevice.isHasDeviceNewVersion.get() && mDataList.size() != 0 ? View.VISIBLE : View.GONE);
        // initView runs again for each result and each InitDataFinished event; the count check
        // keeps dividers from stacking.
        if (mBindingView.rvUpgradeChannel.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mBindingView.rvUpgradeChannel.addItemDecoration(itemDecoration);
        }
        mAdapter.setInteractionListener(this);
        // Groups start expanded so channel rows are visible without a tap.
        mAdapter.expandAll();
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.activity_remote_setting_device_upgrad;
    }

    @Override
    public void onChannelUpgrade(int channel) {
        try {
            remoteSettingUpgradesViewModel.upgradeChannel(channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == AppResources.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(AppResources.drawable.shape_statusbar_bg, getTheme()));
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // -1 is the fallback when the intent carries no key.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingUpgradesViewModel = new FtpUpgradeViewModel(this, rsDevice);
        mBindingView.setViewmodel(remoteSettingUpgradesViewModel);
        // Bus registration comes before checkFtpUpgradeData so that its ShowProgressBar post
        // reaches onEvent. The observer is also attached before the check starts.
        registerEvent();
        iniLiveData();
        checkFtpUpgradeData();
        setUpToolBar();
        initBadge(RemoteSettingFTPUpgradesActivity.this, mBindingView.ivBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with registerEvent in onCreate so the bus stops delivering events to a destroyed
        // activity.
        unRegisterEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            initView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.ShowDialog.equals(eventType)) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
