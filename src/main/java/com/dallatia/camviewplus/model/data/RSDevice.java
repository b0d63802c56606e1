/*
 * Models one remote recorder or camera: it holds the stored DeviceModel, the live connection, the
 * channel list and many observable UI flags. The SDK reports through the two DeviceCallback
 * methods, and mHandler moves most of those reports onto the main thread, where
 * processConnectionStatus and processAlarm update state. There are two login flavours, and
 * isNewApi picks between them for every capability query. The legacy "media" path keeps the raw
 * login response in mLoginRsp and tests bit fields in it, while the HTTP API path builds
 * ApiLoginInfo, ApiDeviceInfo, ApiChannelInfo and an ApiDevice ability object. Channels are kept
 * in line with the count the device reports, and they are written through DbRepository only once
 * the device has a primary key. Changes are announced with EventBus events, and login() must run
 * before any callback is processed, because every callback is dropped while mConnection is null.
 */
package com.dallatia.camviewplus.model.data;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import AppLog.Logger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.MessageBus;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.live.manualalarm.AlarmOutBean.AlarmOutState;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.ConnectionType;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.ForcedUpgradeUtils;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.IpValidator;
import com.dallatia.camviewplus.utils.ListBoundsUtils;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiChannelInfo.ChannelInfo;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ChannelCapability;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.DoorBellConfigSetRequestBean;
import com.dallatia.network.dallatia.function.DevicePageApi;
import com.dallatia.network.dallatia.function.PlaybackApi;
import com.dallatia.network.dallatia.util.PageDataApi;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.secur.sdkwrapper.callback.DeviceCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSDevice extends BaseObservable implements DeviceCallback {
    public static final int DEVICE_DEFAULT_PORT = 9000;


    private static final String TAG = "RSDevice";

    private static final String ZIP_CHANNEL_NAME = "Zip Camera";
    /**
     * Format for legacy default channel names: %02d zero-pads the one-based index, so channel
     * index 0 becomes "Channel01", or "Camera01" in the ZipVision build. The prefix is fixed once,
     * when the class loads.
     */
    private static final String DEFAULT_CHANNEL_NAME = ProductConfigs.isZipVisionApp() ? "Camera%02d" : "Channel%02d";
    /**
     * Used only for MDVR channels whose index is past the analog channel count. The number
     * restarts at 1 for the first IP channel.
     */
    private static final String DEFAULT_IP_CHANNEL_NAME = ProductConfigs.isZipVisionApp() ? "IP Camera%02d" : "IP Channel%02d";

    /**
     * Declared volatile so that a model swapped in by setModel is visible across threads. The
     * fields inside the DeviceModel are not covered by this.
     */
    private volatile DeviceModel model;

    /**
     * Set by login() and cleared by logout(). login() returns early while it is set, and both
     * processAlarm and processConnectionStatus ignore every callback while it is null.
     */
    private P2PConnection mConnection;
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    /**
     * Mirrors isConnected for LiveData observers. setConnected updates it with postValue, so the
     * update can come from any thread and is delivered on the main thread.
     */
    public final MutableLiveData<Boolean> isConnectedLiveData = new MutableLiveData<>(false);
    /**
     * The parsed login response of the legacy "media" protocol, set only in the success branch of
     * processConnectionStatus. Every bit-field check (ControlBit, ControlBitArray, PageControl,
     * UserSetRight) returns false while it is null.
     */
    private JSONObject mLoginRsp = null;
    private int mAnalogChannelNum;
    private int mChannelNum;
    private RSDeviceType mDeviceType = RSDefine.RSDeviceType.DVR;
    /**
     * Boxed flag returned by isSupportDoubleStreamPlayback. On the legacy path it is filled from
     * PageControl bit 11, and on the API path from the ability's sub-stream playback support.
     */
    private Boolean isSupportDoubleStreamRecord = true;
    public final ObservableField<ConnectionType> mConnectionType = new ObservableField<>(ConnectionType.CONNECTION_NORMAL);
    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    /**
     * Holds status strings such as "connecting", "success" or "close". It is written only through
     * updateConnectState, which keeps some error states from being overwritten by "close".
     */
    public final ObservableField<String> mConnectState = new ObservableField<>("connecting");
    public final ObservableBoolean pushOnObservable = new ObservableBoolean(false);
    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmTestObservable = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmTestOpenObservable = new ObservableBoolean(false);
    public final ObservableBoolean disarmingObservable = new ObservableBoolean(false);
    public final ObservableBoolean lightSirenObservable = new ObservableBoolean(false);
    public final ObservableBoolean alarmSwitchStatusObservable = new ObservableBoolean(false);
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    public final ObservableField<String> mMsgManualAlarmReport = new ObservableField<>("");
    public final ObservableField<String> mIpcUpgradeReport = new ObservableField<>("");
    public final ObservableField<Boolean> mStorageDiskRefresh = new ObservableField<>(false);
    public final ObservableField<Boolean> mEcoEnable = new ObservableField<>(false);
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);
    public ObservableBoolean isHasDeviceNewVersion = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);

    /**
     * Channels in the order they were added. Legacy reports address them by list index and also
     * match on each channel's channelNO, so the two are expected to agree.
     */
    private List<RSChannel> channelList = new ArrayList<>();
    /**
     * Maps the API channel id string to its RSChannel. Only updateApiChannelInfo fills it, so on
     * the legacy path it stays empty.
     */
    private HashMap<String, RSChannel> channelMap = new HashMap<>();
    public final ObservableField<String> backupProcess = new ObservableField<>("");
    /**
     * Stays -1 until a BackupCtl/BackupProcess report supplies a TaskId.
     */
    private int uDiskBackupTaskId = -1;
    public final ObservableInt backupStatus = new ObservableInt(-1);
    /**
     * Stays -1 until the first backup progress report arrives; backupStatus above uses the same
     * sentinel.
     */
    public final ObservableLong backupTotalSize = new ObservableLong(-1);
    /**
     * AlarmOutState
     */
    public final ObservableField<AlarmOutState> mAlarmOutObservable = new ObservableField<>();

    public final ObservableBoolean supportIpSpeaker = new ObservableBoolean(false);

    public final MutableLiveData<List<SpeakerAlarm>> speakerAlarmListLive = new MutableLiveData<>();

    public final MutableLiveData<List<String>> forceUpgradeChs = new MutableLiveData<>();

    /**
     * Starts IDLE. The success branch of processConnectionStatus runs the forced-upgrade check
     * only while the state is still IDLE.
     */
    public final MutableLiveData<ForceUpgradeState> forceUpgradeState = new MutableLiveData<>(ForceUpgradeState.IDLE);

    /**
     * api 相关
     */
    private boolean isSupportApi = false;
    /**
     * Parsed from the "device_info" string of an API connect report. Capability getters that read
     * it directly return false or null while it, or its data, is null.
     */
    private ApiDeviceInfo mApiDeviceInfo;
    /**
     * Parsed from "channel_info". When it is present, getChannelNum uses its max size instead of
     * mChannelNum.
     */
    private ApiChannelInfo mApiChannelInfo;
    /**
     * Built or refreshed by updateApiLoginInfo. Its protocol field decides isNewApi: a protocol
     * other than "media" means the HTTP API path.
     */
    private ApiLoginInfo mApiLoginInfo;
    /**
     * Set by a "first_login_flag" report and cleared when API device info arrives. While it is
     * true, a "close" status changes neither the connection flag nor the shown state.
     */
    private boolean firstLogin = false;
    /**
     * When true, this device is in the add-device flow: port switching is skipped or not
     * requested, and "user or password error" does not trigger an automatic logout.
     */
    private boolean addCardDev = false;

    private boolean isHasUsbNewVersion;
    private boolean isShowActivationPassword = false; // 是否显示激活密码
    private boolean isSynActivationPwd = false; // 是否同步激活密码

    /**
     * Set true when API device info arrives and kept equal to the connection state by
     * setConnected. isOnline returns it.
     */
    private boolean online = false;
    /**
     * When set, each transition to connected sends a doorbell config request that enables the
     * mechanical bell.
     */
    private boolean isMechanical = false;
    /**
     * An ApiDevice built in updateApiDeviceAndChannelInfo. Several methods cast it straight to
     * ApiDevice, so only that type is expected here.
     */
    private DeviceAbility mDeviceAbility;

    /**
     * Page path for the doorbell config request sent from setConnected.
     */
    private String DOORBELL_CONFIG_SET = "/API/DoorBellConfig/Set";

    public final ObservableBoolean needSwitchPortObservable = new ObservableBoolean(false);

    /**
     * Starts at 80 and is replaced by "https_port" from the legacy login response, where optInt
     * yields 0 if the key is absent. switchApiPort reuses the last value.
     */
    private int httpsPort = 80;

    /**
     * Moves this device to another port and protocol, but only if no stored device already has the
     * same address, user, password and new port. The check uses a throwaway DeviceModel, so a
     * duplicate entry is never created; when one exists, nothing changes.
     */
    private void autoSwitchPort(int port, String protocol) {
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setAddress(model.getAddress());
        deviceModel.setPort(port);
        deviceModel.setUserName(model.getUserName());
        deviceModel.setEncryptedPassword(model.getEncryptedPassword());

        // only switch when no device with the new port is stored yet
        if (!DeviceRepostiory.INSTANCE.checkExist(deviceModel)) {

            // The live model is changed only after the duplicate check passes. Its protocol
            // decides which login flavour is tried next time.
            model.setProtocol(protocol);

            model.setPort(port);
            // The persisted update is subscribed without success or error handlers, so its outcome
            // is not reported back here.
            DeviceRepostiory.INSTANCE.updateDeviceV2(this).subscribe();
        }
    }

    /**
     * Receives FTP version-check results for this device. Progress reports are ignored; status 0
     * clears the new-version flag and the upgrade entry, status 1 sets both, and any other status
     * changes nothing.
     */
    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpProgressCallback(int channel, int progress) {

        }

        @Override
        public void ftpStatusCallback(int status) {
            // The FTP helper is created only by the DeviceModel constructor, so a device built
            // with the no-arg constructor ignores these callbacks.
            if (rsDeviceFtpGrade == null) return;

            if (status == 0) { // 无版本更新
                RSDevice.this.isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(RSDevice.this);
            } else if (status == 1) { // 有版本更新
                RSDevice.this.isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(RSDevice.this);
            }
        }
    };

    /**
     * Applies a name reported by the device. In builds that use local custom names, a remote name
     * replaces the local one only while the local name is still "New Device". An unchanged,
     * non-empty name causes no writes.
     */
    private void checkAndUpdateDeviceName(String deviceName) {
        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
            if (!"New Device".equals(model.getDevName())) return;
        }
        // A device not yet stored is renamed in memory and in the observable only. A stored device
        // also has its list re-sorted, its alarm records renamed by push ID, and its model saved
        // when it has a primary key.
        if (!DeviceRepostiory.INSTANCE.checkExist(model)) {
            if (TextUtils.isEmpty(model.getDevName()) || !model.getDevName().equals(deviceName)) {
                model.setDevName(deviceName);
                deviceNameObservable.set(getModel().getDevName());
            }
        } else {
            if (TextUtils.isEmpty(model.getDevName()) || !model.getDevName().equals(deviceName)) {
                Logger.d(TAG, "[%s] deviceName %s", getModel().getAddress(), deviceName);
                model.setDevName(deviceName);
                deviceNameObservable.set(getModel().getDevName());
                DeviceRepostiory.INSTANCE.sortDevices();

                // 修改deviceName的时候需要把推送跟中心表的消息也修改
                AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
                if (null != model.getPrimaryKey()) {
                    DeviceRepostiory.INSTANCE.updateDeviceModel(model);
                }
            }
        }
    }

    private FtpUpgrade rsDeviceFtpGrade;

    /**
     * Fetches the device's page layout over the HTTP API and stores it in the ApiDevice. isAdmin
     * and checkSupportAlarmSchedule later search that stored bean's text. It is called from
     * updateApiDeviceInfo after mDeviceAbility is set; an empty response leaves the old bean in
     * place.
     */
    private void getDevicePageWithApi() {
        ApiRequest<DevicePageRequestBean> request = new ApiRequest<>();
        request.setVersion("1.0");
        DevicePageApi.getDevicePageParameter(Utils.getApp().getApplicationContext(), request, mApiLoginInfo).subscribe(new Consumer<ApiResponse<DevicePageResponseBean>>() {
            @Override
            public void accept(ApiResponse<DevicePageResponseBean> bean) throws Exception {
                DevicePageResponseBean pageGroupInfoResponseBean = bean.getData();
                if (ObjectUtils.isNotEmpty(pageGroupInfoResponseBean)) {
                    ((ApiDevice) getDeviceAbility()).setDevicePageResponseBean(pageGroupInfoResponseBean);
                }
            }
        });
    }

    /**
     * Fetches the playback range capability over the HTTP API and stores it in the ApiDevice. It
     * is called after each successful API login, and an empty response is ignored.
     */
    private void getDevicePlaybackRangeInfoWithApi() {
        PlaybackApi.getPlaybackRange(Utils.getApp().getApplicationContext(), mApiLoginInfo).subscribe(new Consumer<ApiResponse<ChannelCapability>>() {
            @Override
            public void accept(ApiResponse<ChannelCapability> bean) throws Exception {
                ChannelCapability channelCapability = bean.getData();
                if (ObjectUtils.isNotEmpty(channelCapability)) {
                    ((ApiDevice) getDeviceAbility()).setApiPlayBackRangeInfo(channelCapability);
                }
            }
        });
    }

    /**
     * Runs on the main looper, so connection (what 0) and alarm (what 1) reports reach channel and
     * observable state on the main thread in the order they were sent. Exceptions are printed and
     * swallowed, so one bad report does not stop later ones.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.obj holds the raw JSON connection report posted by
                // connction_callback_process.
                case 0:
                    String address = (String) msg.obj;
                    try {
                        RSDevice.this.processConnectionStatus(address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // msg.obj is a Bundle with "type" and "param", built in alarm_callback_process.
                case 1:
                    Bundle bundle = (Bundle) msg.obj;
                    String type = bundle.getString("type");
                    String param = bundle.getString("param");
                    try {
                        processAlarm(type, param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Leaves model null and creates no FTP helper. setModel must be called before any method that
     * reads the model, and FTP status callbacks stay ignored.
     */
    public RSDevice() {
    }

    /**
     * Creates the FTP upgrade helper with this device and ftpCallback, after the model is set.
     */
    public RSDevice(DeviceModel model) {
        setModel(model);
        rsDeviceFtpGrade = new FtpUpgrade(this, ftpCallback);
    }

    public RSDeviceType getmDeviceType() {
        return mDeviceType;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public DeviceModel getModel() {
        return model;
    }

    /**
     * Seeds the name observable and the push switch from the model; push counts as on only when
     * getPushOn() is exactly 1.
     */
    public void setModel(DeviceModel model) {
        this.model = model;
        deviceNameObservable.set(model.getDevName());
        pushOnObservable.set(model.getPushOn() == 1);
    }

    public ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    public void setChannelList(List<RSChannel> channelList) {
        this.channelList = channelList;
    }

    public void setAddCardDev(boolean addCardDev) {
        this.addCardDev = addCardDev;
    }

    /**
     * Saves channels that have no primary key yet under the device's key, once the device itself
     * has one. Channels that already have a key are skipped, so calling it twice does not insert
     * them again.
     */
    public void insertChannelAfterLoggedIn() {
        if (model.getPrimaryKey() == null) return;

        List<ChannelModel> channelModels = new ArrayList<>();
        for (RSChannel rsChannel : channelList) {
            ChannelModel channelModel = rsChannel.getModel();
            if (null != channelModel) {
                if (null == channelModel.getPrimaryKey()) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                    channelModels.add(channelModel);
                }
            }
        }

        DbRepository.INSTANCE.insertChannelModelList(channelModels);
    }

    /**
     * API devices report the size from the channel info's max size; legacy devices use the count
     * stored at login. Before login, both paths give 0 unless the info is present.
     */
    public int getChannelNum() {
        if (null != mApiChannelInfo) {
            return mApiChannelInfo.getData().getChannelParam().getMaxSize();
        } else {
            return mChannelNum;
        }

    }

    /**
     * Tests one bit of "PageControl", which is 0 when absent. For example, PageControl 0x828 has
     * bits 3, 5 and 11 set, so index 3 gives true and index 4 gives false.
     */
    private boolean supportByPageControl(int index) {
        if (null == mLoginRsp) return false;

        long pageControlValue = mLoginRsp.optLong("PageControl");
        return (pageControlValue >> index & 1) == 1;
    }

    /**
     * Same bit test as supportByPageControl, but on the separate "PageControl2" field.
     */
    private boolean supportByPageControl2(int index) {
        if (null == mLoginRsp) return false;

        long pageControlValue = mLoginRsp.optLong("PageControl2");
        return (pageControlValue >> index & 1) == 1;
    }

    public boolean isSupportDoubleStreamPlayback() {
        return isSupportDoubleStreamRecord;
    }

    /**
     * Resizes the legacy channel list to match the device. With a zero channel the target grows by
     * one, so ChannelNum 8 gives 9 slots and slot 8 is named "Zip Camera" and flagged as zero
     * channel. A matching size returns at once without posting events.
     */
    private void updateChannelObjs(int channelCount) throws JSONException {
        int channelNum = mLoginRsp.getInt("ChannelNum");

        boolean isSupportZeroChannel = isSupportZeroChannel();
        if (isSupportZeroChannel) channelCount++;
        Logger.d(TAG, "[%s] ======updateChannelObjs  channel num: %d   channel list size: %d", model.getAddress(), channelCount, channelList.size());
        // Sizes already equal: nothing is rebuilt or announced.
        if (channelList.size() == channelCount) {
            return;
        }

        if (channelList.size() > channelCount) {
            Iterator<RSChannel> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel rsChannel = iterator.next();
                // Shrinking drops channels numbered at or past the new count. Each dropped channel
                // is announced with device event 2 and, for stored devices, its model is updated
                // before removal.
                if (rsChannel.getModel().getChannelNO() >= channelCount) {
                    sendDeviceEvent(2, rsChannel);
                    if (null != model.getPrimaryKey()) {
                        DbRepository.INSTANCE.updateChannelModel(rsChannel.getModel());
                    }
                    iterator.remove();
                }
            }
        } else if (channelList.size() < channelCount) {
            // Growing appends only the missing indexes, so existing channels keep their objects,
            // names and state.
            for (int i = channelList.size(); i < channelCount; i++) {

                String channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);

                if (mDeviceType == RSDeviceType.MDVR) {
                    // For MDVR the index is split at the analog count: with 4 analog channels,
                    // index 1 becomes "Channel02" and index 5 becomes "IP Channel02" (5 + 1 - 4).
                    channelName = i < mAnalogChannelNum ? String.format(DEFAULT_CHANNEL_NAME, i + 1) : String.format(DEFAULT_IP_CHANNEL_NAME, i + 1 - mAnalogChannelNum);
                }
                // Indexes at or past the real channel count exist only because of the zero-channel
                // increment above.
                if (isSupportZeroChannel && i >= channelNum)
                    channelName = ZIP_CHANNEL_NAME;
                ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(i);
                channelModel.setChannelName(channelName);
                if (null != model.getPrimaryKey()) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }

                RSChannel rsChannel = new RSChannel(channelModel);
                rsChannel.playBackEnable.setValue(true);
                rsChannel.liveEnable.setValue(true);
                rsChannel.setDevice(this);

                if (isSupportZeroChannel && i >= channelNum)
                    rsChannel.isZeroChannel.set(true);

                // Only devices already stored get their new channels inserted right away;
                // otherwise insertChannelAfterLoggedIn saves them later.
                if (null != model.getPrimaryKey()) {
                    DbRepository.INSTANCE.insertChannelModel(rsChannel.getModel());
                }

                channelList.add(rsChannel);
            }
        }


        // The three refresh events are posted only when the list actually changed size.
        EventBus.getDefault().post(new ActionEvent(ActionEventType.RefreshDevList));
        EventBus.getDefault().post(new ActionEvent(ActionEventType.LiveChEnableChange));
        EventBus.getDefault().post(new ActionEvent(ActionEventType.PlaybackChEnableChange));
    }

    /**
     * API logins grant every permission here. Legacy logins test one bit of "UserSetRight", so for
     * example bit 2 with a value of 0b101 gives true.
     */
    public boolean hasPermission(int bit) {
        if (isNewApi()) return true;
        if (null == mLoginRsp) return false;

        long rightValue = mLoginRsp.optLong("UserSetRight");
        return (rightValue >> bit & 1L) == 1;
    }

    /**
     * On the API path the page layout bean is searched as text for "Multi-User", so admin status
     * is false until getDevicePageWithApi has stored the bean. The legacy path reads "ISAdmin",
     * which defaults to 0.
     */
    public boolean isAdmin() {
        if (isNewApi()) {
            if (null != mDeviceAbility) {
                DevicePageResponseBean devicePageResponseBean = ((ApiDevice) mDeviceAbility).getDevicePageResponseBean();
                if (null != devicePageResponseBean) {
                    return devicePageResponseBean.toString().contains("Multi-User");
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            if (null == mLoginRsp) return false;

            return mLoginRsp.optInt("ISAdmin", 0) == 1;
        }
    }

    /**
     * Legacy devices show FTP upload when "FtpPcSendFlag" is non-zero; a missing key gives 0, so
     * false.
     */
    public boolean isShowUpLoadToFtp() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpPcSend();
            } else {
                return false;
            }
        } else {
            return mLoginRsp != null && mLoginRsp.optInt("FtpPcSendFlag") != 0;
        }
    }

    public boolean isShowActivationPwd() {
        return isShowActivationPassword;
    }

    public boolean isSynActivationPwd() {
        return isSynActivationPwd;
    }

    /**
     * On the legacy path, IPCs without control bit 102 need DualtalkShowTag 1 and either no
     * floodlight channel or TalkMode 3; IPCs with that bit need TalkMode 0. Other device types
     * depend only on DualtalkShowTag.
     */
    public boolean isSupportDeviceTalk() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDeviceTalk();
            } else {
                return false;
            }
        } else {
            if (null == mLoginRsp) return false;
            int dualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");

            if (RSDeviceType.IPC == getmDeviceType()) {
                int talkMode = mLoginRsp.optInt("TalkMode");
                if (!supportByControlBitArray(102)) {
                    return dualtalkShowTag == 1 && (!checkChannelSupportFloodLight() || talkMode == 3);
                } else return talkMode == 0;
            } else {
                return dualtalkShowTag == 1;
            }
        }

    }

    /**
     * A build-level switch comes first: if the product config disables manual alarm, no device
     * supports it.
     */
    public boolean isSupportAlarmManual() {
        if (!ProductConfigs.currentConfig.enableManualAlarm())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmManual();
            } else {
                return false;
            }
        } else {
            // Legacy devices need control bit 68 and at least one alarm output. getAlarmOutNum
            // returns -1 on a parse error, which fails this test.
            return supportByControlBitArray(68) && getAlarmOutNum() > 0;
        }
    }

    /**
     * Only API devices can report disarming; legacy devices always give false once the config gate
     * passes.
     */
    public boolean isSupportDisarming() {
        if (!ProductConfigs.currentConfig.enableDisarming())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDisarming();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The alarm switch on the legacy path is control bit 60, in ControlBitArray element 1 at bit
     * 28.
     */
    public boolean checkIsSupportAlarmSwitch() {
        if (!ProductConfigs.currentConfig.enableAlarmSwitch())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmSwitch();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(60);
        }
    }

    public boolean isSupportLicensePlate() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLicensePlate();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isSupportPIR() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPir();
            } else {
                return false;
            }
        } else {
            return supportByPageControl2(12);
        }
    }

    public boolean isSupportPersonDetection() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPersonDetection();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(139);
        }
    }

    public boolean checkIsSupportThumbnail() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isThumbnail();
            } else {
                return false;
            }
        } else {
            return supportByPageControl2(4);
        }
    }

    /**
     * Legacy devices support IO alarm when either output or input count is positive. A missing key
     * throws inside getInt and is turned into false.
     */
    public boolean isSupportIOAlarm() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isIoAlarm();
            } else {
                return false;
            }
        } else {
            if (getmLoginRsp() != null) {
                try {
                    return getmLoginRsp().getInt("AlarmOutNum") > 0 || getmLoginRsp().getInt("AlarmInNum") > 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Only API devices with a non-null, true panorama flag in their device info qualify.
     */
    public boolean isSupportPanorama() {
        if (isNewApi()) {
            return NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData()) && mApiDeviceInfo.getData().getPanorama() != null && mApiDeviceInfo.getData().getPanorama();
        } else {
            return false;
        }
    }

    public boolean isSupportApi() {
        return isSupportApi;
    }

    /**
     * True only for API devices whose info says cast URLs are fetched through the API; a null data
     * object here is not guarded.
     */
    public boolean isGetCastScreenUrlByApi() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo)) {
                return mApiDeviceInfo.getData().isGetCastScreenUrlByApi();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public String getCastScreenGoogleUrl() {

        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo)) {
                return mApiDeviceInfo.getData().getCastScreenGoogleUrl();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public String getCastScreenAwsUrl() {

        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo)) {
                return mApiDeviceInfo.getData().getCastScreenAwsUrl();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * API devices with data qualify if they have an HLS server or API cast URLs. Otherwise the
     * check falls through to bit 3 of the legacy "ControlBit": for example 0x0C has bit 3 set and
     * gives true.
     */
    public boolean isSupportCast() {
        if (!ProductConfigs.currentConfig.isEnableCast())
            return false;
        if (isNewApi() && NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
            return mApiDeviceInfo.getData().isSupportHlsServer() || mApiDeviceInfo.getData().isGetCastScreenUrlByApi();
        }
        if (null == mLoginRsp) return false;
        long controlBit = mLoginRsp.optLong("ControlBit");
        return ((controlBit >> 3) & 0x01L) == 1L;
    }

    /**
     * Uses the same ControlBit bit 3 test as the legacy cast check, behind the smart-home config
     * gate, and has no API branch.
     */
    public boolean isSupportGoogleHome() {
        if (!ProductConfigs.currentConfig.isEnableSmartHome())
            return false;
        if (null == mLoginRsp) return false;
        long controlBit = mLoginRsp.optLong("ControlBit");
        return ((controlBit >> 3) & 0x01L) == 1L;
    }

    public boolean isSupportGoogleSmartHome() {
        if (!ProductConfigs.currentConfig.isEnableSmartHome())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isGoogleSmartHome();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(56);
        }
    }

    public boolean isSupportAwsSmartHome() {
        if (!ProductConfigs.currentConfig.isEnableSmartHome())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAwsSmartHome();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(57);
        }
    }

    public boolean isSupportSmartHome() {
        return isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    public boolean isSupportG726() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isG726();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(126);
        }
    }

    /**
     * Legacy devices qualify only while connected and with "RemoteFtpUpgradeSupport" equal to 1. A
     * missing key leaves the -1 default, so false.
     */
    public boolean isSupportFTPUpdate() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpUpdate();
            } else {
                return false;
            }
        } else {
            if (getmLoginRsp() != null) {
                if (isConnected.get()) {
                    int remoteFtpUpgradeSupport = -1;
                    try {
                        remoteFtpUpgradeSupport = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return remoteFtpUpgradeSupport == 1;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    public boolean isUseCastNewUrl() {
        return supportByControlBitArray(179) || supportByControlBitArray(183);
    }

    public boolean isUseGoogleCastNewUrl() {
        return supportByControlBitArray(179);
    }

    public boolean isHasUsbNewVersion() {
        return isHasUsbNewVersion;
    }

    /**
     * Restricted to the AiColor build and to API devices whose info sets the multi-channel
     * light/siren flag.
     */
    public boolean isSupportMulChControlLightSiren() {
        if (!ProductConfigs.isAiColorApp()) {
            return false;
        }

        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo)) {
                if (!NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
                    return false;
                } else {
                    return mApiDeviceInfo.getData().isSupportMultiChLightSiren();
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setHasUsbNewVersion(boolean hasUsbNewVersion) {
        isHasUsbNewVersion = hasUsbNewVersion;
    }

    public boolean isSupportVoiceControl() {
        if (!ProductConfigs.currentConfig.isSupportVoiceControl())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isVoiceControl();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(146);
        }
    }

    public boolean isSupportUsbUpGrade() {
        return supportByControlBitArray(174);
    }

    /**
     * Legacy IPCs never have a zero channel; other legacy types need "ZeroChFlag" equal to 1. The
     * result shapes channel counts in updateChannelObjs and the zero-channel handling in
     * processAlarm.
     */
    public boolean isSupportZeroChannel() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isZeroChannel();
            } else {
                return false;
            }
        } else {
            if (mLoginRsp == null)
                return false;
            if (RSDeviceType.IPC.equals(mDeviceType))
                return false;
            return mLoginRsp.optInt("ZeroChFlag") == 1;
        }
    }

    /**
     * Legacy wireless support is bit 3 of "ControlBit2"; for example a value of 8 gives true.
     */
    public boolean isWirelessDevice() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isWireless();
            } else {
                return false;
            }
        } else {
            if (null == mLoginRsp) return false;
            long controlBit2 = mLoginRsp.optLong("ControlBit2");
            return ((controlBit2 >> 3) & 0x01L) != 0;
        }
    }

    public boolean isLiteosWirelessDevice() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLiteOsWireless();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(43);
        }
    }

    /**
     * Any non-null cloud device type in the API device info counts, whatever its value.
     */
    public boolean isCloudDevice() {
        return isNewApi() && NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData()) && mApiDeviceInfo.getData().getDeviceTypeCloud() != null;
    }

    public boolean isDoorbellDevice() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
                return mApiDeviceInfo.getData().isDoorbellDevice();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads ControlBitArray element 4, bit 13, the same bit supportByControlBitArray(141) would
     * test. Unlike that method, it dereferences the array directly.
     */
    public boolean isStationDevice() {
        if (null == mLoginRsp) return false;
        return (mLoginRsp.optJSONArray("ControlBitArray").optInt(4) >> 13 & 0x1) != 0;
    }

    public boolean isEcoEnable() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())
                    && mApiDeviceInfo.getData().getEcoEnable() != null) {
                return mApiDeviceInfo.getData().getEcoEnable();
            }
        }
        return false;
    }

    /**
     * For API devices with data, a missing alarm switch value counts as on. Legacy devices always
     * report false here.
     */
    public boolean isAlarmSwitch() {
        if (isNewApi() && NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
            if (mApiDeviceInfo.getData().getAlarmSwitch() != null) {
                return mApiDeviceInfo.getData().getAlarmSwitch();
            }
            return true;
        }
        return false;
    }

    public List<ApiChannelInfo.ChannelInfo> getApiChannelInfoList() {
        if (mApiChannelInfo == null) return null;
        if (mApiChannelInfo.getData() == null) return null;
        return mApiChannelInfo.getData().getChannelParam().getItems();
    }

    public ApiLoginInfo getApiLoginInfo() {
        return mApiLoginInfo;
    }

    public boolean checkIsSupportAlarmSchedule() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmSchedule();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(15);
        }
    }

    /**
     * The HTTP API path is used once login info exists and its protocol is anything but "media".
     * Login info is created on a "success" report that carries info or on "first_login_flag", so
     * before either this is false.
     */
    public boolean isNewApi() {
        return (getApiLoginInfo() != null) && !"media".equals(getApiLoginInfo().getProtocol());
    }

    public boolean isSupportEmailSchedule() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isEmailSchedule();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(142);
        }
    }

    public boolean isSupport16kSampleRate() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
                return mApiDeviceInfo.getData().isSupport16kSample();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isSupportDisarmingNewApi() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isSupportDisarmingNewApi();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Changing the device password needs a connection; legacy devices also need admin rights from
     * the login response.
     */
    public boolean isSupportChangeDevPsw() {
        if (isNewApi()) {
            return isConnected.get();
        } else {
            return isConnected.get() && isAdmin();
        }
    }

    public boolean isSupportAIPerimeterAndTripwire() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPerimeterAndTripwire();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(91);
        }
    }

    public boolean isShowAIAlgorithm() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isShowAiAlgorithm();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(120);
        }
    }

    public boolean isSupportSubStreamPlayback() {
        if (isNewApi() && NullCheckUtils.isNotNull(mDeviceAbility)) {
            return mDeviceAbility.supportSubStreamPlayback();
        }
        return false;
    }

    /**
     * Relay limits never apply in the SlPro build or to addresses shorter than 3 characters or
     * containing a dot. Otherwise they apply only while the connection type is relay. For example,
     * an id-style address reached through relay gives true.
     */
    public boolean isNeedRelayLimited() {
        if (ProductConfigs.isSlProApp()) return false;

        String address = model.getAddress();
        if (address.length() < 3) return false;
        if (address.contains(".")) return false;
        return mConnectionType.get() == ConnectionType.CONNECTION_RELAY;
    }

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    /**
     * Returns 0 before a legacy login and -1 when "AlarmOutNum" is missing or not a number, so
     * callers should test for a value greater than 0.
     */
    public int getAlarmOutNum() {
        int alarmOutNum = 0;
        if (mLoginRsp != null) {
            try {
                alarmOutNum = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
                alarmOutNum = -1;
            }
        }
        return alarmOutNum;
    }

    public boolean hasUDiskBackUp() {
        return supportByControlBitArray(144);
    }

    public boolean checkIsSupportFaceParameter() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceParameter();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(7);
        }
    }

    public boolean checkIsSupportFaceObjectsSearch() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceObjectSearch();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(32);
        }
    }

    /**
     * Legacy cloud activation needs control bit 33 and "CloudStorageFlag" equal to 1. A missing
     * flag keeps -1, so false.
     */
    public boolean checkIsSupportCouldActive() {
        boolean isHttpModeActiveDevice = false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isCouldActive();
            } else {
                return false;
            }
        } else {
            int cloudStorageFlag = -1;
            if (getmLoginRsp() != null) {
                try {
                    cloudStorageFlag = getmLoginRsp().getInt("CloudStorageFlag");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (supportByControlBitArray(33) && cloudStorageFlag == 1) {
                isHttpModeActiveDevice = true;
            }
            return isHttpModeActiveDevice;
        }
    }

    public boolean checkIsSupportLpdEnhance() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isLpdEnhance();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportAiPicReport() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPicReport();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportRepeatVisitor() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isRepeatVisitor();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Legacy intelligence needs both PageControl bits 3 and 5; for example 0x28 passes and 0x08
     * does not.
     */
    public boolean checkIsSupportIntellect() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isIntelligent();
            } else {
                return false;
            }
        } else {
            return supportByPageControl(3) && supportByPageControl(5);
        }
    }

    public boolean checkIsAIAlarmoutNormal() {
        return supportByControlBitArray(93);
    }

    public boolean checkIsSupportPidLcdSearch() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPidLcdSearch();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportFaceAttribute() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceAttribute();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportCcScenario() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isCcScenario();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportAttendanceScenario() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAttendanceScenario();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportFaceAttendance() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFaceAttendance();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportAIHM() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiHm();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(133);
        }
    }


    /**
     * On the legacy path this test is inverted: the device supports it when control bit 20 is
     * clear.
     */
    public boolean checkIsSupportAICC() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiCc();
            } else {
                return false;
            }
        } else {
            return !supportByControlBitArray(20);
        }
    }

    /**
     * Inverted like checkIsSupportAICC: legacy support means control bit 18 is clear.
     */
    public boolean checkIsSupportAIPID() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPid();
            } else {
                return false;
            }
        } else {
            return !supportByControlBitArray(18);
        }
    }

    public boolean isSupportShortLiveAccessToken() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData())) {
                return mApiDeviceInfo.getData().isSupportShortLiveAccToken();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean checkIsSupportPushJsonParameter() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPushJsonParameter();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(13);
        }
    }

    /**
     * Looks only at the API device info, not at isNewApi. It is true whenever a push info type is
     * present.
     */
    public boolean checkIsSupportPushSubscribe() {
        return NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData().getPushInfoType());
    }

    /**
     * On the API path, alarm schedule support is found by searching the page layout bean's text
     * for "schedules_alarm"; before the bean is fetched it is false.
     */
    public boolean checkSupportAlarmSchedule() {
        if (isNewApi()) {
            if (this.mDeviceAbility != null) {
                DevicePageResponseBean devicePageResponseBean = ((ApiDevice) this.mDeviceAbility).getDevicePageResponseBean();
                if (devicePageResponseBean != null) {
                    return devicePageResponseBean.toString().contains("schedules_alarm");
                }
            }
        }
        return false;
    }

    /**
     * Every check combined here is gated by the intelligence config, so a build without
     * intelligence always gets false.
     */
    public boolean checkSupportAI() {
        return checkIsSupportAIPID() || checkIsSupportAICC() || checkIsSupportAIHM() || checkIsSupportFaceParameter() || checkIsSupportFaceObjectsSearch() ||
                checkIsSupportLpdEnhance() || checkIsSupportAiPicReport() || checkIsSupportRepeatVisitor() || checkIsSupportFaceAttendance() || checkIsSupportCcScenario()
                || checkIsSupportAttendanceScenario() || checkIsSupportFaceAttribute() || checkIsSupportPidLcdSearch();
    }

    /**
     * Looks the channel up by its API id string; the map is filled only on the API path.
     */
    public int getStringToChannelNo(String channelInfo) {
        if (channelMap != null) {
            return channelMap.get(channelInfo).getModel().getChannelNO();
        } else {
            return -1;
        }
    }

    /**
     * Matches on channelNO rather than list index and returns the first hit, or null when none
     * matches.
     */
    public RSChannel getChannelByNo(int channelNo) {
        for (RSChannel rsChannel : channelList) {
            if (rsChannel.getModel().getChannelNO() == channelNo) {
                return rsChannel;
            }
        }
        return null;
    }

    public RSChannel getChannelByPrimaryKey(long key) {
        for (RSChannel rsChannel : channelList) {
            if (rsChannel.getModel().getPrimaryKey() == key) {
                return rsChannel;
            }
        }
        return null;
    }

    /**
     * 检测是否支持补光灯
     */
    public boolean checkChannelSupportFloodLight() {
        for (RSChannel channel : channelList) {
            if (channel.isSupportFloodLight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测是否视频遮挡量
     */
    public boolean checkChannelSupportVideoCover() {
        for (RSChannel channel : channelList) {
            if (channel.isSupportVideoCover()) {
                return true;
            }
        }
        return false;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Starts a P2P login for this device. Outside the main process it fails, and while a
     * connection object exists it reports success without starting a second login. A JSON error
     * from startLogin is reported as rs_parse_json_error.
     */
    public RSErrorCode login() {
        Logger.i(TAG, "[%s] called login", getModel().getAddress());
        if (!ProcessUtils.isMainProcess()) {
            return RSErrorCode.rs_fail;
        }

        if (mConnection != null) {
            return RSErrorCode.rs_success;
        }

        // The type is reset before connecting so that the relay or p2p reports that follow
        // describe only this session.
        setConnectionType(ConnectionType.CONNECTION_NORMAL);
        mConnection = new P2PConnection();

        // Shows "connecting" before startLogin so the UI reflects the attempt even if the first
        // status report is delayed.
        updateConnectState("connecting");

        try {
            Logger.i(TAG, "===>> [%s] startLogin", getModel().getAddress());
            return mConnection.startLogin(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RSErrorCode.rs_parse_json_error;
    }

    /**
     * Stops the connection if one exists, marks the device and its channels offline and posts
     * device event 0. The "close" state and normal connection type are applied even when there was
     * no connection.
     */
    public RSErrorCode logout() {
        Logger.i(TAG, "[%s] called logout", getModel().getAddress());
        if (null != mConnection) {
            Logger.i(TAG, "===>> [%s] logout devName: %s", getModel().getAddress(), deviceNameObservable.get());
            mConnection.startLogout();
            mConnection = null;
            setConnected(false);
            // Event 0 carries no payload, so the two-argument RSDeviceEvent constructor is used.
            sendDeviceEvent(0, null);
        }

        // If the shown state is already "max user", "user or password error" or "http api version
        // error", updateConnectState keeps it rather than switching to "close".
        updateConnectState("close");
        setConnectionType(ConnectionType.CONNECTION_NORMAL);

        return RSErrorCode.rs_success;
    }

    public P2PConnection getmConnection() {
        return mConnection;
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    /**
     * The password is stored encrypted in the model and decrypted on each call.
     */
    public String getPassword() {
        return AppUtil.getDecryptedPassword(model);
    }

    public boolean isIpc() {
        return mDeviceType == RSDeviceType.IPC;
    }

    public boolean isInternalIPV4() {
        return IpValidator.validateInternalIpV4(model.getAddress());
    }

    public int getUDiskBackupTaskId() {
        return uDiskBackupTaskId;
    }

    public DeviceAbility getDeviceAbility() {
        return mDeviceAbility;
    }

    /**
     * Handles one legacy alarm report on the main thread, choosing a branch by message type.
     * Reports that arrive after logout are dropped because mConnection is null.
     */
    private void processAlarm(String type, String param) throws JSONException {
        if (null == mConnection) return;

        if ("MsgDevPreviewChangeReport".equals(type)) {
            updateFloodLightStatus(param);
        } else if ("MsgRemoteCHStatusReq".equals(type)) {
            JSONArray array = new JSONArray(param);
            int channelNum = array.length();
            if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                setConnected(true);
                if (isSupportFTPUpdate()) {
                    rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                }
                updateConnectState("success");
                for (RSChannel rsChannel : channelList) {
                    if (rsChannel.getModel().getChannelNO() < channelNum) {
                        JSONObject channelJson = (JSONObject) array.get(rsChannel.getModel().getChannelNO());
                        rsChannel.setChannelInfo(channelJson);

                        Logger.d(TAG, "processAlarm [%s] type: %s, channelNo: %d, param: %s", model.getAddress(), type, rsChannel.getModel().getChannelNO(), channelJson.toString());
                    }
                }
            } else {
                Logger.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringCodecUtil.replaceAllBlank(param));
            }
        } else if ("MsgAlarmJsonInfo".equals(type)) {
            // Empty payloads are ignored, and so are all payloads before any channel exists,
            // because the upgrade branches index channelList directly.
            Logger.d(TAG, "processAlarm [%s] type :MsgAlarmJsonInfo, name: %s", model.getAddress(), model.getDevName());
            if (null == param) return;
            if (channelList.isEmpty()) return;
            JSONObject jsonObject = new JSONObject(param);
            String mainType = jsonObject.optString("mainType");
            if ("userInfoAlarm".equals(mainType)) {
                String subType = jsonObject.optString("subType");

                // An admin account change on an IPC is shown as a password error, and
                // updateConnectState then logs out unless the device is being added.
                if ("adminUserInfoChange".equals(subType) && mDeviceType == RSDeviceType.IPC) {
                    updateConnectState("user or password error");
                }
            } else if ("RemoteCtl".equals(mainType)) {
                String subType = jsonObject.optString("subType");
                if ("UDiskUpgradeChg".equals(subType)) {
                    JSONObject infoData = jsonObject.optJSONObject("infoData");
                    int deviceType = infoData.optInt("DeviceType");
                    // NVR upgrade progress goes to the UI as a dialog event with the whole JSON,
                    // while IPC progress updates the channel at the reported index.
                    if (deviceType == RSDefine.UpgradeType.UPGRADE_NVR.getValue()) {
                        MessageBus.getInstance().post(new ActionEvent(ActionEventType.ShowDialog, jsonObject));
                    } else if (deviceType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) {
                        // 确定升级回来通道号
                        int ch = infoData.optInt("Channel");
                        int state = infoData.optInt("UpgradeStatus");
                        int percent = infoData.optInt("TransferProcess");
                        channelList.get(ch).updateUdiskUpgradeStatus(state, percent);
                    }
                } else if ("AlarmOutState".equals(subType)) {
                    JSONObject infoData = jsonObject.optJSONObject("infoData");
                    if (null != infoData) {
                        // The whole infoData object is parsed into AlarmOutState and replaces the
                        // observable value.
                        AlarmOutState alarmOutState = GsonUtil.fromJson(infoData.toString(), AlarmOutState.class);
                        mAlarmOutObservable.set(alarmOutState);
                    }
                } else if ("CamUpgradeChg".equals(subType)) {
                    JSONObject infoData = jsonObject.optJSONObject("infoData");
                    int ch = infoData.optInt("Channel");
                    int state = infoData.optInt("UpgradeStatus");
                    int percent = infoData.optInt("TransferProcess");
                    int transferProcess = infoData.optInt("TransferProcess");
                    channelList.get(ch).updateFTPUpgradeStatus(state, percent, transferProcess);
                }
            } else if ("BackupCtl".equals(mainType)) {
                String subType = jsonObject.optString("subType");
                // Backup progress is shown as "copied/total" in readable sizes; for example 512 KB
                // of 2 MB appears as the two byteToString results joined by "/".
                if ("BackupProcess".equals(subType)) {
                    JSONObject infoData = jsonObject.optJSONObject("infoData");
                    JSONObject backUpInfo = infoData.optJSONObject("RecrdBackupInfo");
                    uDiskBackupTaskId = infoData.optInt("TaskId");
                    long CopySize = backUpInfo.optLong("CopySize");
                    long totalSize = backUpInfo.optLong("TotalSize");
                    backupStatus.set(backUpInfo.optInt("BackupStatus"));
                    backupTotalSize.set(totalSize);
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppUtil.byteToString(CopySize)).append("/").append(AppUtil.byteToString(totalSize));
                    backupProcess.set(sb.toString());
                }
            }
        } else if ("MsgDevParamChangeReport".equals(type)) {
            mMsgDevParamChangeReport.set(param);
        } else if ("MsgDevAllStatusReq".equals(type)) {
            Logger.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringCodecUtil.replaceAllBlank(param));
            mMsgDevAllStatusReq.set(param);
            if (checkIsSupportAlarmSwitch()) {
                JSONObject jsonObject = new JSONObject(param);
                mAlarmSwitch.set(jsonObject.getInt("AlarmSwitch") == 1);
            }

            // The zero channel sits at index ChannelNum, right after the real channels.
            // zeroChSwitch 2 shows it and marks it online, while any other value hides it. An
            // index past the list is skipped.
            if (isSupportZeroChannel()) {
                JSONObject jsonObject = new JSONObject(param);
                int zeroChSwitch = jsonObject.optInt("zeroChSwitch");
                int channelNum = mLoginRsp.getInt("ChannelNum");
                if (zeroChSwitch == 2) {
                    if (!ListBoundsUtils.indexOutOfBound(channelList, channelNum)) {
                        RSChannel rsChannel = channelList.get(channelNum);
                        rsChannel.isZeroChannel.set(true);
                        rsChannel.isOnline.set(true);
                        rsChannel.isShowZeroChannel.set(true);
                    }

                } else {
                    if (!ListBoundsUtils.indexOutOfBound(channelList, channelNum)) {
                        RSChannel rsChannel = channelList.get(channelNum);
                        rsChannel.isZeroChannel.set(true);
                        rsChannel.isOnline.set(false);
                        rsChannel.isShowZeroChannel.set(false);
                    }
                }
            }

            // "OutputNum" is read per channel index; it needs one entry per channel, since getInt
            // throws on a shorter array and the handler then drops the rest of this report.
            if (isSupportAlarmManual()) {
                JSONObject jsonObject = new JSONObject(param);
                JSONArray outPutNumArray = jsonObject.getJSONArray("OutputNum");
                for (int i = 0; i < channelList.size(); i++) {
                    int outPutNum = outPutNumArray.getInt(i);
                    channelList.get(i).setOutPutNum(outPutNum);
                }

            }
        } else if ("MsgDevStatReport".equals(type)) {
            // param 为json object
            Logger.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, param);
            // A channel number at or past ChannelNum on a zero-channel device refers to the zero
            // channel, which always sits at index ChannelNum. Status 2 shows it online, and any
            // other status hides it.
            JSONObject jsonObject = new JSONObject(param);
            int channelNo = jsonObject.getInt("Channel");
            if (null == mLoginRsp) return;

            int channelNum = mLoginRsp.getInt("ChannelNum");
            if (isSupportZeroChannel() && channelNo >= channelNum) {
                int status = jsonObject.getInt("Status");
                Logger.d(TAG, "[%s] ===MsgDevStatReport status: %s, channelNo: %d", model.getAddress(), status, channelNo);
                if (status == 2) {
                    RSChannel rsChannel = channelNum < channelList.size() ? channelList.get(channelNum) : null;
                    if (rsChannel != null) {
                        rsChannel.isZeroChannel.set(true);
                        rsChannel.isOnline.set(true);
                        rsChannel.isShowZeroChannel.set(true);
                    }
                } else {
                    if (channelNum < channelList.size()) {
                        RSChannel rsChannel = channelList.get(channelNum);
                        rsChannel.isOnline.set(false);
                        rsChannel.isZeroChannel.set(true);
                        rsChannel.isShowZeroChannel.set(false);
                    }

                }
            } else if (channelNo >= 0 && channelNo < channelList.size()) {
                // Other channel numbers update the matching list index; out-of-range numbers are
                // ignored.
                RSChannel rsChannel = channelList.get(channelNo);
                rsChannel.updateChannelInfo(jsonObject);
            }
        } else if ("MsgVLossAlarm".equals(type)) {
            // The payload is an array of {ch, state} entries; each valid channel index gets its
            // video-loss state and the rest are skipped.
            if (null == param) return;
            JSONArray jsonArray = new JSONArray(param);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                int channelNo = jsonObject.optInt("ch");
                int videoLossAlarmState = jsonObject.optInt("state");
                if (channelNo >= 0 && channelNo < channelList.size()) {
                    RSChannel rsChannel = channelList.get(channelNo);
                    rsChannel.updateVideoLossStatus(videoLossAlarmState);
                }

            }

        } else if ("MsgChNameChange".equals(type)) {
            // Empty names and channel numbers outside the list are ignored.
            JSONObject jsonObject = new JSONObject(param);
            int chn = jsonObject.optInt("chn");
            String name = jsonObject.optString("Name");
            Logger.d(TAG, "processAlarm [%s], type: MsgChNameChange, chn: %d, name: %s", model.getAddress(), chn, name);
            if (TextUtils.isEmpty(name)) return;

            if (chn < 0 || chn >= channelList.size()) return;
            RSChannel rsChannel = channelList.get(chn);
            rsChannel.updateChannelName(name);

        } else if ("MsgDevNameChange".equals(type)) {
            // The device rename goes through checkAndUpdateDeviceName, so the local-name rule and
            // the stored-device updates apply.
            JSONObject jsonObject = new JSONObject(param);
            String deviceName = jsonObject.optString("Name");
            Logger.w(TAG, "processAlarm [%s] type :MsgDevNameChange, name: %s", model.getAddress(), deviceName);
            if (TextUtils.isEmpty(deviceName)) return;

            checkAndUpdateDeviceName(deviceName);
        } else if ("MsgFtpUpgradeAlarm".equals(type)) {
            mMsgFtpUpgradeAlarm.set(param);
        } else if ("MsgCustomReportInfo".equals(type)) {
            // "alarmSwitch" equal to 1 turns the switch on; any other value turns it off.
            JSONObject jsonObject = new JSONObject(param);
            int alarmSwitch = jsonObject.getInt("alarmSwitch");
            mAlarmSwitch.set(alarmSwitch == 1);
        }
    }

    /**
     * Maps an SDK connection report to the shown state, connection type and login data. A
     * "success" report also picks the login path and loads device info. After the switch,
     * "http_body" is checked for credential errors, so a body that reports one overrides the state
     * set above.
     */
    private void processConnectionStatus(String connectInfo) throws Exception {
        if (null == mConnection) return;

        JSONObject infoObject = new JSONObject(connectInfo);
        // 连接状态
        String status = infoObject.getString("status");
        Logger.i(TAG, "[%s] processConnectionStatus, DevName: [%s], type: %s", getModel().getAddress(), model.getDevName(), status);
        switch (status) {
            // "http have login" is shown to the user the same way as "max user".
            case "max user":
            case "http have login":
                updateConnectState("max user");
                break;
            case "user no right":
                updateConnectState("user no right");
                break;
            case "close":
                // While first login is pending, a close report is ignored, so the activation flow
                // is not shown as disconnected.
                if (!firstLogin) {
                    setConnected(false);
                    updateConnectState("close");
                }
                break;
            case "forbidden ip":
                updateConnectState("forbidden ip");
                break;
            case "user or password error":
                updateConnectState("user or password error");
                break;
            case "user logined":
                updateConnectState("user logined");
                break;
            // These statuses are not shown as errors; the UI keeps showing "connecting".
            case "ip filter":
            case "user disabled":
            case "connecting":
            case "force close brower":
            case "force change password":
                updateConnectState("connecting");
                break;
            case "unknown error":
                updateConnectState("unknown error");
                break;
            // A report without info, or with protocol "media", uses the legacy login response. Any
            // other protocol uses the HTTP API info carried in the report.
            case "success":
                JSONObject connectInfoObject = infoObject.optJSONObject("info");
                if (null != connectInfoObject) {
                    updateApiLoginInfo(connectInfoObject);
                }
                if (connectInfoObject == null || "media".equals(connectInfoObject.optString("protocol"))) {
                    String loginResult = mConnection.getLoginRsp();
                    mLoginRsp = new JSONObject(loginResult);

                    // optInt gives 0 when "https_port" is missing, and 0 disables every
                    // port-switch branch below.
                    httpsPort = mLoginRsp.optInt("https_port");
                    String http_api_version = mLoginRsp.optString("http_api_version");
                    Logger.d(TAG, "[%s] http_api_version: %s  https_port:%d", getModel().getAddress(), http_api_version, httpsPort);
                    String DevVer = mLoginRsp.optString("DevVer");

                    if (ProductConfigs.isSatvisionMobileProApp()) {
                        // In the Satvision build, a switch is only requested through
                        // needSwitchPortObservable: DevVer must contain neither listed version
                        // string and the https port must be non-zero. A device being added never
                        // gets the request.
                        if ((!DevVer.contains("8.2.2")) && (!DevVer.contains("8.2.3")) && (httpsPort != 0)) {
                            if (!addCardDev) {
                                needSwitchPortObservable.set(true);
                            } else {
                                needSwitchPortObservable.set(false);
                            }
                        } else {
                            needSwitchPortObservable.set(false);
                        }
                    } else {
                        // Other builds switch at once when the config asks for it, an HTTP API
                        // version is reported and the https port is non-zero. The return skips
                        // loading the legacy device info and the http_body check for this report.
                        if (ProductConfigs.currentConfig.needAutoSwitchPort() && !TextUtils.isEmpty(http_api_version) && (httpsPort != 0)) {
                            if (!addCardDev) {
                                autoSwitchPort(httpsPort, "http");
                                return;
                            }
                        }
                    }


                    // Reads type, push settings, name and channels from mLoginRsp; this must run
                    // before the type check below.
                    updateDeviceInfos();

                    // NVR and MDVR stay unconnected here; the MsgRemoteCHStatusReq branch of
                    // processAlarm connects them. Other types connect at once.
                    if (mDeviceType == RSDeviceType.NVR) {
                        // NVR reports the connection through MsgRemoteCHStatusReq
                    } else if (mDeviceType == RSDeviceType.MDVR) {
                        // MDVR reports the connection through MsgRemoteCHStatusReq
                    } else {
                        setConnected(true);
                        if (isSupportFTPUpdate()) {
                            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                        }
                        updateConnectState("success");
                    }

                } else {
                    // 新协议
                    needSwitchPortObservable.set(false);
                    updateApiDeviceAndChannelInfo(connectInfoObject);
                }
                // The playback range is fetched only for API logins, after the login info above is
                // in place.
                if (isNewApi()) {
                    getDevicePlaybackRangeInfoWithApi();
                }

                // The forced upgrade check runs only in the AiColor build, while the app-wide task
                // is not done and this device's state is still IDLE.
                if (ProductConfigs.isAiColorApp() && !DallaTiaApplication.forceUpgradeTaskDone
                        && forceUpgradeState.getValue() == ForceUpgradeState.IDLE) {
                    ForcedUpgradeUtils.checkNeedForcedUpgrade(this);
                }
                break;
            // Relay and p2p reports change only the connection type, which isNeedRelayLimited
            // reads.
            case "relay mode":
                setConnectionType(ConnectionType.CONNECTION_RELAY);
                break;
            case "p2p mode":
                setConnectionType(ConnectionType.CONNECTION_P2P);
                break;
            // First-login reports carry a JSON "http_body" with activation options. Each option is
            // read only if its key appears in the raw report, so a missing key leaves the previous
            // value.
            case "first_login_flag":
                firstLogin = true;
                JSONObject loginInfoJson = infoObject.optJSONObject("info");
                String httpBody = infoObject.optString("http_body");
                // A body that is not JSON throws here, and the handler drops the rest of this
                // report.
                JSONObject jsonObject = new JSONObject(httpBody);
                JSONObject dataJson = jsonObject.optJSONObject("data");
                if (connectInfo.contains("syn_activation_pwd_enable")) {
                    isSynActivationPwd = dataJson.optBoolean("syn_activation_pwd_enable", false);
                }

                if (connectInfo.contains("activation_pwd")) {
                    isShowActivationPassword = dataJson.optBoolean("activation_pwd", false);

                }
                // Login info and the "first_login_flag" state are applied only when the report
                // includes info.
                if (null != loginInfoJson) {
                    updateApiLoginInfo(loginInfoJson);
                    updateConnectState("first_login_flag");
                }

                break;
            // When the config allows it, the device falls back to the default client port with the
            // "media" protocol. It then falls through to default, which does nothing.
            case "http api version error":
                if (ProductConfigs.currentConfig.needAutoSwitchPort()) {
                    autoSwitchPort(ProductConfigs.currentConfig.getDefaultClientPort(), "media");
                }

            default:
                break;

        }

        // optString gives "" when there is no body, so the checks below match nothing.
        String error_json_str = infoObject.optString("http_body");
        if (!"".equals(error_json_str)) {
            Logger.w(TAG, "[%s] http_body: %s", getModel().getAddress(), error_json_str);
        }

        // 解析p2p的错误
        if (error_json_str.contains("User name or password error") || error_json_str.contains("passwd_expired")) {
            // Expired or wrong passwords found in the body are shown as a password error, which
            // logs out unless the device is being added.
            updateConnectState("user or password error");
        } else if (error_json_str.contains("user_expired") || error_json_str.contains("forced_offline")) {
            // 用户过期
            // 强制下线
        } else if (error_json_str.contains("have_login")) {
            // 重复登录
        }
    }

    /**
     * Copies the connect info into ApiLoginInfo, creating it on first use, and flags are true only
     * when the value is 1. The model's protocol always follows the report, and its port follows
     * "real_port" when that is non-zero and different: port 9000 with real_port 80 becomes 80.
     */
    private void updateApiLoginInfo(JSONObject info) {
        if (mApiLoginInfo == null) {
            mApiLoginInfo = new ApiLoginInfo();
        }

        mApiLoginInfo.setIp(info.optString("ip"));
        mApiLoginInfo.setPort(info.optInt("port"));
        mApiLoginInfo.setRealPort(info.optInt("real_port"));
        mApiLoginInfo.setCookie(info.optString("cookie"));
        mApiLoginInfo.setToken(info.optString("token"));
        mApiLoginInfo.setHttps(info.optInt("is_https") == 1);
        mApiLoginInfo.setRealIpOrId(info.optString("real_ip_or_id"));
        mApiLoginInfo.setProtocol(info.optString("protocol"));
        mApiLoginInfo.setPasswordEnc(info.optInt("password_enc") == 1);
        mApiLoginInfo.setSupportRecoverPassword(info.optInt("support_recover_password") == 1);
        mApiLoginInfo.setUseRecoverPassword(info.optInt("use_recover_password") == 1);

        model.setProtocol(info.optString("protocol"));
        if (model.getPort() != mApiLoginInfo.getRealPort() && mApiLoginInfo.getRealPort() != 0) {
            model.setPort(mApiLoginInfo.getRealPort());
        }
    }

    /**
     * Handles a successful API login: it logs the info without cookie and token, parses the
     * channel and device info, builds the ability object, syncs channels and marks the device
     * connected.
     */
    private void updateApiDeviceAndChannelInfo(JSONObject info) {
        // cookie and token are left out of the log
        JSONObject logInfo = new JSONObject();
        // Copies every key except cookie and token into a separate object, so that only the copy
        // is logged.
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!"cookie".equals(key) && !"token".equals(key)) {
                try {
                    logInfo.put(key, info.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.i(TAG, "[%s] process connect info: %s", getModel().getAddress(), logInfo.toString());
        String channelInfoJson = info.optString("channel_info");
        String deviceInfoJson = info.optString("device_info");
        // Both info strings are parsed with Gson. The results can be null, and the device branch
        // below is then skipped, but channel sync and the connected state still apply.
        mApiChannelInfo = GsonUtil.fromJson(channelInfoJson, ApiChannelInfo.class);

        mApiDeviceInfo = GsonUtil.fromJson(deviceInfoJson, ApiDeviceInfo.class);

        // Finishing an API login ends any first-login phase, so later "close" reports take effect
        // again.
        firstLogin = false;
        online = true;

        if (null != mApiDeviceInfo) {
            Logger.i(TAG, "accepted_compress_encoding: %s", mApiDeviceInfo.getData().getAcceptedCompressEncoding());
            if (null != mApiLoginInfo) {
                UrlUtil.addCompressEncoding(mApiLoginInfo.getIp() + ":" + mApiLoginInfo.getPort(), mApiDeviceInfo.getData().getAcceptedCompressEncoding());
            }
            // The ability object must exist before updateApiDeviceInfo, which reads the device
            // type and channel data from it.
            mDeviceAbility = new ApiDevice(mApiDeviceInfo);
            updateApiDeviceInfo(mApiDeviceInfo.getData().getDeviceType(), mApiDeviceInfo.getData().getPushType(),
                    mApiDeviceInfo.getData().getMacAddr(), mApiDeviceInfo.getData().getP2pID(),
                    mApiDeviceInfo.getData().getPushCustomType(), mApiDeviceInfo.getData().getPushAreaCode(), mApiDeviceInfo.getData().getPushDomainName());

            // A present speaker alarm list, even an empty one, marks IP speaker support and
            // publishes the list; a null list clears support.
            if (null != mApiDeviceInfo.getData().getSpeakerAlarmList()) {
                supportIpSpeaker.set(true);
                Logger.v(TAG, "updateApiDeviceAndChannelInfo: speaker_alarm：" + mApiDeviceInfo.getData().getSpeakerAlarmList());
                speakerAlarmListLive.setValue(mApiDeviceInfo.getData().getSpeakerAlarmList());
            } else {
                supportIpSpeaker.set(false);
            }
        }


        // Channels are synced before the device is marked connected, so observers that react to
        // the connection see the channel list.
        updateApiChannelInfo(mApiChannelInfo);
        setConnected(true);
        updateConnectState("success");
    }

    /**
     * Syncs the channel list with the API channel items. An empty list is built from scratch, a
     * longer list is trimmed, and otherwise channels are updated in place by index and missing
     * ones appended. Events are posted only for changes found.
     */
    private void updateApiChannelInfo(final ApiChannelInfo apiChannelInfo) {
        if (null == apiChannelInfo) return;

        List<ChannelInfo> itemList = apiChannelInfo.getData().getChannelParam().getItems();

        boolean hasNewChannel = false;
        boolean hasLiveEnableChange = false;
        boolean hasPlayBackEnableChange = false;
        // First build: channels get sequential numbers in item order, and each keeps the first
        // RSChannel mapped to its id.
        if (CollectionUtils.isEmpty(channelList)) {
            int channelNO = 0;
            for (ApiChannelInfo.ChannelInfo channelInfo : itemList) {
                ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(channelNO++);
                // An empty channel name falls back to the channel id string.
                channelModel.setChannelName(TextUtils.isEmpty(channelInfo.getChannelName()) ? channelInfo.getChannel() : channelInfo.getChannelName());

                if (null != model.getPrimaryKey()) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }

                RSChannel rsChannel = new RSChannel(channelModel);
                rsChannel.setDevice(this);
                rsChannel.setChannelAbility(new ApiChannel(channelInfo));
                rsChannel.setChannelApiInfo(channelInfo);
                if (channelInfo.getPreviewPermission() != null) {
                    rsChannel.previewPermission.set(channelInfo.getPreviewPermission());
                }
                // A missing live or playback flag counts as enabled.
                rsChannel.liveEnable.setValue(channelInfo.getLiveEnable() == null || channelInfo.getLiveEnable());
                rsChannel.playBackEnable.setValue(channelInfo.getPlaybackEnable() == null || channelInfo.getPlaybackEnable());

                if (null != model.getPrimaryKey()) {
                    DbRepository.INSTANCE.insertChannelModel(channelModel);
                }

                channelList.add(rsChannel);
                if (!channelMap.containsKey(channelInfo.getChannel())) {
                    channelMap.put(channelInfo.getChannel(), rsChannel);
                }


                // The connect status "Privacy_Mode" marks privacy protection; any other status
                // clears it.
                if (channelInfo.getConnectStatus().equals("Privacy_Mode")) {
                    rsChannel.privacyProtection.set(true);
                } else {
                    rsChannel.privacyProtection.set(false);
                }

                hasNewChannel = true;
                hasLiveEnableChange = true;
                hasPlayBackEnableChange = true;
            }
        } else {
            // More channels than items: every channel numbered at or past the item count is
            // deleted from the database (for stored devices) and removed. For example, 8 channels
            // with 6 items drop channels 6 and 7.
            if (channelList.size() > itemList.size()) {
                int listSize = itemList.size();
                int channelLen = channelList.size();

                Iterator<RSChannel> iterator = channelList.iterator();
                while (iterator.hasNext()) {
                    RSChannel rsChannel = iterator.next();
                    int channel = rsChannel.getModel().getChannelNO();
                    if (channel >= itemList.size()) {
                        if (null != model.getPrimaryKey()) {
                            DbRepository.INSTANCE.deleteChannelModel(rsChannel.getModel());
                        }
                        iterator.remove();
                        channelLen--;
                    }
                }

                while (iterator.hasNext()) {
                    RSChannel rsChannel = iterator.next();
                    if (channelLen > listSize) {
                        if (null != model.getPrimaryKey()) {
                            DbRepository.INSTANCE.deleteChannelModel(rsChannel.getModel());
                        }
                        iterator.remove();
                        channelLen--;
                    }
                }

                hasNewChannel = true;
                hasLiveEnableChange = true;
                hasPlayBackEnableChange = true;
            } else {
                // Existing channels at the same index take the item's ability, flags, permission,
                // privacy state and name. A change flag is raised only when a live or playback
                // value differs from the current one.
                for (int i = 0; i < itemList.size(); i++) {
                    ApiChannelInfo.ChannelInfo channelInfo = itemList.get(i);
                    if (i < channelList.size()) {
                        RSChannel rsChannel = channelList.get(i);
                        rsChannel.setChannelAbility(new ApiChannel(channelInfo));

                        rsChannel.setChannelApiInfo(channelInfo);
                        boolean liveEnable = (channelInfo.getLiveEnable() == null || channelInfo.getLiveEnable());
                        // Boolean.TRUE.equals treats an unset LiveData value as false, so a
                        // channel with no value yet counts as changed when the new flag is true.
                        if (liveEnable != Boolean.TRUE.equals(rsChannel.liveEnable.getValue())) {
                            hasLiveEnableChange = true;
                        }
                        rsChannel.liveEnable.setValue(liveEnable);
                        boolean playbackEnable = (channelInfo.getPlaybackEnable() == null || channelInfo.getPlaybackEnable());
                        if (playbackEnable != Boolean.TRUE.equals(rsChannel.playBackEnable.getValue())) {
                            hasPlayBackEnableChange = true;
                        }
                        rsChannel.playBackEnable.setValue(playbackEnable);

                        // The item name wins, and the id string is used when the name is empty.
                        // updateChannelName is called only when the result differs from the stored
                        // name.
                        String channelName = TextUtils.isEmpty(channelInfo.getChannelName()) ?
                                channelInfo.getChannel() : channelInfo.getChannelName();
                        String oldChannelName = rsChannel.getModel().getChannelName();
                        if (null != channelInfo.getPreviewPermission()) {
                            rsChannel.previewPermission.set(channelInfo.getPreviewPermission());
                        }

                        if (channelInfo.getConnectStatus().equals("Privacy_Mode")) {
                            rsChannel.privacyProtection.set(true);
                        } else {
                            rsChannel.privacyProtection.set(false);
                        }


                        if (!oldChannelName.equals(channelName)) {
                            rsChannel.updateChannelName(channelName);
                        }

                        // Here the map entry is always overwritten, so an id moved to another
                        // index points at the current channel.
                        channelMap.put(channelInfo.getChannel(), rsChannel);
                    } else { // add new channel
                        // Indexes past the list become new channels numbered by their index,
                        // stored at once when the device has a primary key.
                        ChannelModel channelModel = new ChannelModel();
                        channelModel.setChannelNO(i);
                        channelModel.setChannelName(TextUtils.isEmpty(channelInfo.getChannelName()) ? channelInfo.getChannel() : channelInfo.getChannelName());

                        if (null != model.getPrimaryKey()) {
                            channelModel.setDeviceKey(model.getPrimaryKey());
                        }

                        RSChannel rsChannel = new RSChannel(channelModel);
                        rsChannel.setDevice(this);
                        rsChannel.setChannelAbility(new ApiChannel(channelInfo));
                        rsChannel.setChannelApiInfo(channelInfo);
                        boolean liveEnable = (channelInfo.getLiveEnable() == null || channelInfo.getLiveEnable());
                        rsChannel.liveEnable.setValue(liveEnable);
                        boolean playbackEnable = (channelInfo.getPlaybackEnable() == null || channelInfo.getPlaybackEnable());
                        rsChannel.playBackEnable.setValue(playbackEnable);

                        if (null != model.getPrimaryKey()) {
                            DbRepository.INSTANCE.insertChannelModel(channelModel);
                        }

                        channelList.add(rsChannel);

                        channelMap.put(channelInfo.getChannel(), rsChannel);

                        hasNewChannel = true;
                        hasLiveEnableChange = true;
                        hasPlayBackEnableChange = true;
                    }
                }
            }
        }


        // A device-list refresh is posted only when channels were added or removed.
        if (hasNewChannel) {
            EventBus.getDefault().post(new ActionEvent(ActionEventType.RefreshDevList));
        }

        // Live and playback enable events are posted only in builds that remove unauthorized
        // channels.
        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel() && hasLiveEnableChange) {
            EventBus.getDefault().post(new ActionEvent(ActionEventType.LiveChEnableChange));
        }

        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel() && hasPlayBackEnableChange) {
            EventBus.getDefault().post(new ActionEvent(ActionEventType.PlaybackChEnableChange));
        }
    }

    /**
     * Copies API device facts into the model and feature observables: type, push type and push ID,
     * push region data, analog count, and channel count. The model is saved when it has a primary
     * key.
     */
    private void updateApiDeviceInfo(String deviceTypeString, String pushType, String macAddr, String p2pID, String pushCustomType, String pushAreaCode, String pushDomainName) {
        // Type 记录设备类型，DVR/NVR/HVR/IPC...
        mDeviceType = mDeviceAbility.getDevType();
        // The page layout fetch starts here, after the ability object exists, because its result
        // is stored into that ApiDevice.
        getDevicePageWithApi();
        // Push types map to the app's push values; the ID comes from the MAC address or, for
        // TutkPush, the P2P ID. An unknown push type leaves the model's type and ID unchanged.
        if ("VVPush".equals(pushType)) {
            Logger.e(TAG, "Error: API device not support VV Push");
            // In the Bascom build a VVPush device is switched to the app's own push keyed by MAC;
            // in other builds only the push type changes.
            if (ProductConfigs.isBascomApp()) {
                model.setPushType(RSPushType.DallaTiaPush.getValue());
                model.setPushID(macAddr);
            } else {
                model.setPushType(RSPushType.GCMPush.getValue());
            }
        } else if ("TutkPush".equals(pushType)) {
            Logger.i(TAG, "[%s] PushType: TutkPush", getModel().getAddress());
            model.setPushType(RSPushType.TutkPush.getValue());
            model.setPushID(p2pID);
        } else if ("RSPush".equals(pushType) || "SelfPush".equals(pushType)) {
            Logger.i(TAG, "[%s] PushType: DallaTiaPush", getModel().getAddress());
            model.setPushType(RSPushType.DallaTiaPush.getValue());
            model.setPushID(macAddr);
        } else if ("Baidu".equals(pushType)) {
            Logger.e(TAG, "Error: API device not support Baidu Push");
            model.setPushType(RSPushType.BaiDuPush.getValue());
            model.setPushID(macAddr);
        }

        // Custom type, area code and domain name are copied whatever the push type.
        model.setPushCustomType(pushCustomType);
        model.setPushAreaCode(pushAreaCode);
        model.setPushDomainName(pushDomainName);

        // These values and observables must follow the ability object set just before, since the
        // checks they call read mDeviceAbility.
        mAnalogChannelNum = mDeviceAbility.getAnalogChannelNum();
        isSupportDoubleStreamRecord = mDeviceAbility.supportSubStreamPlayback();
        manualAlarmObservable.set(isSupportAlarmManual());
        if (ProductConfigs.currentConfig.isSupportAlarmManualPushSetting()) {
            manualAlarmTestObservable.set(mDeviceAbility.supportManualPushTest());
        }
        disarmingObservable.set(isSupportDisarming());
        // A missing alarm switch in the API info counts as on here, because isAlarmSwitch returns
        // true in that case.
        alarmSwitchStatusObservable.set(isAlarmSwitch());
        lightSirenObservable.set(isSupportMulChControlLightSiren());
        if (null != model.getPrimaryKey()) {
            DeviceRepostiory.INSTANCE.updateDeviceModel(model);
        }

        // Stored for getChannelNum, which uses it only when no API channel info exists.
        int channelNum = mDeviceAbility.getChannelNum();
        mChannelNum = channelNum;
    }


    /**
     * Shows a connection state, but a "close" is ignored while the shown state is "max user",
     * "user or password error" or "http api version error", so the reason stays visible after the
     * session closes. A password error then logs out, unless the device is being added.
     */
    private void updateConnectState(String status) {
        if (
                !("max user".equals(mConnectState.get())
                        || "user or password error".equals(mConnectState.get())
                        || "http api version error".equals(mConnectState.get())) || !"close".equals(status)) {
            mConnectState.set(status);
        }

        // The logout's own "close" update cannot loop back, because only the password error status
        // triggers a logout, and the sticky rule above keeps the error shown.
        if (("user or password error".equals(status) && !addCardDev)) {
            logout();
        }
    }

    /**
     * Loads device facts from the legacy login response: type, push type and ID, name, analog and
     * channel counts, channel objects, then push rebinding. Missing keys throw, and the handler
     * drops the rest of the report.
     */
    private void updateDeviceInfos() throws Exception {
        if (null == mLoginRsp) return;

        // The type comes from bits 8 to 11 of "HighType": 0x0312 shifts to 0x03 and masks to 3,
        // which is passed to RSDeviceType.valueOf.
        mDeviceType = RSDeviceType.valueOf((mLoginRsp.getInt("HighType") >> 8) & 0x0F);
        model.setPushType(mLoginRsp.getInt("PushType"));

        String localDevName = model.getDevName();
        String remoteDevName = mLoginRsp.getString("DeviceName");
        Logger.w(TAG, "updateDeviceInfos, localDevName: %s, remoteDevName: %s", localDevName, remoteDevName);

        // The old push ID is saved before the switch below overwrites it, so a change can be
        // unbound further down.
        String oldPushID = model.getPushID();
        if (model.getPushType() == RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            Logger.i(TAG, "[%s] PushType: BaiDuPush", getModel().getAddress());
        } else if (model.getPushType() == RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            Logger.i(TAG, "[%s] PushType: GCMPush", getModel().getAddress());
        } else if (model.getPushType() == RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            Logger.i(TAG, "[%s] PushType: DallaTiaPush", getModel().getAddress());
        } else if (model.getPushType() == RSPushType.TutkPush.getValue()) { // TUTK
            model.setPushID(mLoginRsp.getString("p2pId"));
            Logger.i(TAG, "[%s] PushType: TutkPush", getModel().getAddress());
        }

        // The remote name is applied before the protocol is set to "media" and before the model is
        // saved below, so both reach the stored model together.
        checkAndUpdateDeviceName(remoteDevName);
        model.setProtocol("media");

        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");
        // Double-stream recording on legacy devices is PageControl bit 11.
        isSupportDoubleStreamRecord = supportByPageControl(11);
        manualAlarmObservable.set(isSupportAlarmManual());
        if (null != model.getPrimaryKey()) {
            DeviceRepostiory.INSTANCE.updateDeviceModel(model);
        }

        int channelNum = mLoginRsp.getInt("ChannelNum");
        mChannelNum = channelNum;

        // Must follow the ChannelNum read, and runs after type detection because MDVR naming
        // depends on mDeviceType.
        updateChannelObjs(channelNum);

        // With push on and a push ID that changed from a non-empty old value, a sticky "open 0"
        // event unbinds the old ID first. A bind for the new ID then always follows.
        boolean needBind = false;
        if (!TextUtils.isEmpty(oldPushID)) {
            if (!oldPushID.equals(model.getPushID())) {
                if (model.getPushOn() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PushType", model.getPushType());
                    bundle.putString("pushID", oldPushID);
                    bundle.putLong("PrimaryKey", model.getPrimaryKey());
                    bundle.putInt("open", 0);
                    EventBus.getDefault().postSticky(new ActionEvent(ActionEventType.ProcessDevicePush, bundle));
                    needBind = true;
                }
            }
        }

        // Any device with push on posts a sticky "open 1" event for its current ID on every legacy
        // login, not only when the ID changed.
        if (model.getPushOn() == 1 || needBind) {
            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 1);
            EventBus.getDefault().postSticky(new ActionEvent(ActionEventType.ProcessDevicePush, bundle));
        }
    }

    /**
     * 发送RSDeviceEvent消息
     *
     * @param what 事件类型
     * @param obj  要发送给事件监听者监听的数据
     */
    private void sendDeviceEvent(int what, Object obj) {
        RSDeviceEvent rsDeviceEvent;
        // Events with no payload use the two-argument constructor.
        if (obj != null) {
            rsDeviceEvent = new RSDeviceEvent(what, this, obj);
        } else {
            rsDeviceEvent = new RSDeviceEvent(what, this);
        }
        EventBus.getDefault().post(rsDeviceEvent);
    }

    /**
     * Applies a connection change once; a repeated value returns early, so channel flags, LiveData
     * and the doorbell request are not repeated. Disconnecting marks every channel offline.
     */
    private void setConnected(boolean curConnected) {
        if (isConnected.get() == curConnected) return;

        online = curConnected;
        // postValue is used so the LiveData can be updated from any thread; its observers see the
        // value on the main thread.
        isConnectedLiveData.postValue(curConnected);
        isConnected.set(curConnected);


        // Mechanical doorbells get the "use mechanical bell" config on each connect; the response
        // and any error are ignored.
        if (isMechanical && curConnected) {
            ApiRequest<DoorBellConfigSetRequestBean> request = new ApiRequest<>();
            DoorBellConfigSetRequestBean configSetRequestBean = new DoorBellConfigSetRequestBean();
            configSetRequestBean.setUseMechanicalBell(Boolean.TRUE);
            request.setData(configSetRequestBean);
            PageDataApi.setPageData(Utils.getApp().getApplicationContext(), getApiLoginInfo(), DOORBELL_CONFIG_SET, request, DoorBellConfigSetRequestBean.class)
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }

        for (RSChannel rsChannel : channelList) {
            if (!curConnected) {
                rsChannel.isOnline.set(false);
            } else {
                // On connect, NVR and MDVR channels stay as they are, because their status arrives
                // in MsgRemoteCHStatusReq. Channels of other types are marked online.
                if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                    // NVR/MDVR channel states come with MsgRemoteCHStatusReq
                } else {
                    rsChannel.isOnline.set(true);
                }
            }
        }
    }

    /**
     * Applies a preview-change report to the channel at index "chn": a non-zero value turns each
     * of the floodlight, alert and SelvaZa flags on. Missing keys throw before any flag changes,
     * and an index outside the list is ignored.
     */
    private void updateFloodLightStatus(String param) throws JSONException {
        JSONObject jsonObject = new JSONObject(param);
        int channelNo = jsonObject.getInt("chn");
        int audioAlarmSwitch = jsonObject.getInt("AudioAlarmSwitch");
        int floodLightMode = jsonObject.getInt("FloodLightMode");
        int selvaZa = jsonObject.getInt("SelvaZa");
        if (channelNo >= 0 && channelNo < channelList.size()) {
            RSChannel channel = channelList.get(channelNo);
            channel.isFloodLightOn.set(floodLightMode != 0);
            channel.isFloodAlertOn.set(audioAlarmSwitch != 0);
            channel.isSelvaZaOn.set(selvaZa != 0);
        }
    }

    /**
     * Handles an HTTP alarm push on the SDK callback thread. Only results equal to "success" that
     * have a data object are used. A body mentioning alarmSwitch or storage_disk_refresh updates
     * that flag; any other body is treated as an alarm list.
     */
    private void processHttpAlarmInfo(String body) throws JSONException {
        JSONObject jsonObject = new JSONObject(body);
        // The raw "result" value is compared with equals, so only the string "success" passes.
        Object error_id = jsonObject.get("result");
        if ("success".equals(error_id)) {
            JSONObject dateJsonObj = jsonObject.optJSONObject("data");
            if (null == dateJsonObj) return;

            // The body text is searched, so "alarmSwitch" anywhere in the body picks this branch
            // ahead of the others.
            if (body.contains("alarmSwitch")) {
                try {
                    JSONObject infoObject = new JSONObject(body);
                    if (jsonObject.get("data") != null) {
                        JSONObject curInfoObject = new JSONObject(infoObject.getString("data"));
                        if (curInfoObject.get("alarmSwitch") != null) {
                            alarmSwitchStatusObservable.set(curInfoObject.getBoolean("alarmSwitch"));
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else if (body.contains("storage_disk_refresh")) {
                try {
                    JSONObject infoObject = new JSONObject(body);
                    if (jsonObject.get("data") != null) {
                        JSONObject curInfoObject = new JSONObject(infoObject.getString("data"));
                        if (curInfoObject.get("storage_disk_refresh") != null) {
                            mStorageDiskRefresh.set(curInfoObject.getBoolean("storage_disk_refresh"));
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // A body without "alarm_list" changes nothing.
                JSONArray alarmListJsonArray = dateJsonObj.optJSONArray("alarm_list");
                if (null == alarmListJsonArray) return;

                // The entries are handled on the main thread through observeOn, so channel and
                // LiveData updates happen there.
                Observable.just(alarmListJsonArray).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(jsonArray -> {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject alarmJson = jsonArray.optJSONObject(i);
                        String alarmText = alarmJson.toString();
                        // One entry can hold several sections; each one found in the entry's text
                        // is processed in turn.
                        if (alarmText.contains("system_alarm")) {
                            pollingSystemAlarmMsg(alarmJson);
                        }
                        if (alarmText.contains("channel_alarm")) {
                            pollingChannelAlarmMsg(alarmJson);
                        }
                        if (alarmText.contains("alarm_out_state")) {
                            pollingAlarmOutStateMsg(alarmJson);
                        }

                        // A speaker alarm array in an entry replaces the whole published speaker
                        // list.
                        JSONArray speakerAlarmList = alarmJson.optJSONArray("speaker_alarm");
                        if (speakerAlarmList != null) {
                            Logger.v("speaker_alarm", "processHttpAlarmInfo: speakerAlarm " + speakerAlarmList);
                            Type listType = TypeToken.getParameterized(List.class, SpeakerAlarm.class).getType();
                            List<SpeakerAlarm> speakerAlarms = GsonUtils.fromJson(speakerAlarmList.toString(), listType);
                            speakerAlarmListLive.setValue(speakerAlarms);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only the last state in the array is published, as a JSON string, through
     * mMsgManualAlarmReport on the main thread.
     */
    private void pollingAlarmOutStateMsg(JSONObject jsonObject) throws JSONException {
        JSONArray alarmoutJsArray = jsonObject.optJSONArray("alarm_out_state");
        if (null == alarmoutJsArray || alarmoutJsArray.length() == 0) return;

        Observable.just(alarmoutJsArray.get(alarmoutJsArray.length() - 1).toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(alarmOutStateStr -> mMsgManualAlarmReport.set(alarmOutStateStr));
    }

    /**
     * Applies per-channel API alarm entries. Each entry is matched to a channel by its id string
     * and can update the connect info, name, control buttons, floodlight/alarm switches or pairing
     * state.
     */
    private void pollingChannelAlarmMsg(JSONObject jsonObject) throws JSONException {
        JSONArray channelAlarmJsArray = jsonObject.optJSONArray("channel_alarm");
        if (null == channelAlarmJsArray) return;
        for (int k = 0; k < channelAlarmJsArray.length(); k++) {
            JSONObject channelAlarmObj = channelAlarmJsArray.optJSONObject(k);
            String channel = null;
            if (channelAlarmObj != null) {
                channel = channelAlarmObj.optString("channel");
            }
            // optString never returns null, so this only triggers for a null entry, and it ends
            // the whole loop rather than skipping that one entry.
            if (null == channel) {
                return;
            }

            String objStr = channelAlarmObj.toString();
            // A connect-status change carries a nested JSON string that is parsed into
            // ChannelInfo, given this id and name, and applied to the mapped channel.
            if (objStr.contains("camera_connect_status")) {
                String channelName = channelAlarmObj.optString("channel_name");
                String cameraConnectStatus = channelAlarmObj.optString("camera_connect_status");
                if (!TextUtils.isEmpty(cameraConnectStatus)) {
                    ChannelInfo channelInfo = GsonUtil.fromJson(cameraConnectStatus, ChannelInfo.class);
                    channelInfo.setChannel(channel);
                    if (null != channelName) {
                        channelInfo.setChannelName(channelName);
                    }
                    RSChannel rsChannel = channelMap.get(channel);
                    if (rsChannel != null) {
                        // Supported streams are compared before and after the update, and a
                        // difference raises isStreamAbilityChange.
                        Object oldSupportStreams = rsChannel.getSupportStreams();
                        rsChannel.updateApiChannelInfo(channelInfo);
                        if (!rsChannel.getSupportStreams().equals(oldSupportStreams)) {
                            rsChannel.isStreamAbilityChange.set(true);
                        }
                        // The enable flags are derived again from the updated abilities after each
                        // connect-status update.
                        rsChannel.isFloodLightEnable.set(!rsChannel.isSupportFloodLightDisable());
                        rsChannel.isAlertEnable.set(!rsChannel.isSupportAlertDisable());
                        rsChannel.isSelvaZaEnable.set(rsChannel.isSupportSelvaZa());
                        rsChannel.isRbLightEnable.set(!rsChannel.isSupportRedBlueLightDisable());
                        rsChannel.isChannelTalkEnable.set(!rsChannel.isSupportTalkBackDisable());
                    }
                }
            } else if (objStr.contains("channel_name")) {
                if (objStr.contains("channel_name")) {
                    String channelName = channelAlarmObj.optString("channel_name");
                    if (!TextUtils.isEmpty(channelName)) {
                        RSChannel rsChannel = channelMap.get(channel);
                        if (rsChannel != null) {
                            rsChannel.updateChannelName(channelName);
                        }
                    }

                }
            } else if (objStr.contains("preview_control_btn")) {

                // Only keys present in the button object are applied, and optBoolean gives false
                // for a value it cannot read.
                String controlBtnStr = channelAlarmObj.optJSONObject("preview_control_btn").toString();
                RSChannel rsChannel = channelMap.get(channel);

                if (controlBtnStr.contains("privacy_protection")) {
                    Boolean privacy_protection = channelAlarmObj.optJSONObject("preview_control_btn").optBoolean("privacy_protection");
                    if (rsChannel != null){

                        rsChannel.privacyProtection.set(privacy_protection);
                    }
                }
                if (controlBtnStr.contains("preview_permission")) {
                    Boolean preview_permission = channelAlarmObj.optJSONObject("preview_control_btn").optBoolean("preview_permission");
                    if (rsChannel != null){
                        rsChannel.previewPermission.set(preview_permission);
                    }
                }
                if (controlBtnStr.contains("baby_mode")) {
                    Boolean baby_mode = channelAlarmObj.optJSONObject("preview_control_btn").optBoolean("baby_mode");
                    if (rsChannel != null){
                        rsChannel.isSelvaZaOn.set(baby_mode);
                    }
                }
            }


            // Floodlight and alarm switches are matched against each channel's API id; the first
            // match takes all three values.
            if (objStr.contains("Floodlight_AudioAlarm")){

                Boolean floodlight_switch = channelAlarmObj.optJSONObject("Floodlight_AudioAlarm").optBoolean("floodlight_switch");
                Boolean audioAlarm_switch = channelAlarmObj.optJSONObject("Floodlight_AudioAlarm").optBoolean("audioAlarm_switch");
                Boolean redBlueLight_switch = channelAlarmObj.optJSONObject("Floodlight_AudioAlarm").optBoolean("redBlueLight_switch");

                for (int k1 = 0; k1 < channelList.size(); k1++) {

                    if (channelList.get(k1) != null){
                        if (channelList.get(k1).getChannelApiInfo() != null) {
                            if (channel.equals(channelList.get(k1).getChannelApiInfo().getChannel())) {
                                channelList.get(k1).isFloodLightOn.set(floodlight_switch);
                                channelList.get(k1).isFloodAlertOn.set(audioAlarm_switch);
                                channelList.get(k1).isRedBlueOn.set(redBlueLight_switch);
                                break;
                            }
                        }

                    }

                }

            }


            // Pairing state is matched the same way and is applied only when non-empty.
            if (objStr.contains("remote_pair_state")){

                String remote_pair_state = channelAlarmObj.optString("remote_pair_state");
                if (!TextUtils.isEmpty(remote_pair_state)){

                    for (int k1 = 0; k1 < channelList.size(); k1++) {
                        if (channel.equals(channelList.get(k1).getChannelApiInfo().getChannel())) {
                            channelList.get(k1).pairStateObservable.set(remote_pair_state);
                            break;
                        }
                    }
                }

            }


        }


    }

    /**
     * Reads device-wide alarm entries; a non-empty "device_name" goes through the same rename
     * rules as MsgDevNameChange. A null entry stops the loop.
     */
    private void pollingSystemAlarmMsg(JSONObject jsonObject) throws JSONException {
        JSONArray systemAlarmJsArray = jsonObject.optJSONArray("system_alarm");

        if (null == systemAlarmJsArray) return;
        for (int k = 0; k < systemAlarmJsArray.length(); k++) {
            JSONObject objItemObj = systemAlarmJsArray.optJSONObject(k);
            if (objItemObj == null) return;
            String objItemObjStr = objItemObj.toString();
            if (objItemObjStr.contains("device_name")) {
                String deviceName = objItemObj.optString("device_name");
                if (!TextUtils.isEmpty(deviceName)) {
                    checkAndUpdateDeviceName(deviceName);
                }
            }
        }

    }


    /**
     * Reads bit id % 32 of element id / 32 in "ControlBitArray". For example, id 68 reads element
     * 2, bit 4, and id 139 reads element 4, bit 11. Elements missing from the array read as 0.
     */
    public boolean supportByControlBitArray(int id) {
        if (null == mLoginRsp) return false;

        return ((mLoginRsp.optJSONArray("ControlBitArray").optInt(id / 32) >> (id % 32)) & 0x01) == 1;
    }

    /**
     * HTTP alarm pushes are handled right here on the calling thread and never reach mHandler.
     * Every other type is queued to the main thread as message 1, after a quick check for IPC
     * upgrade state.
     */
    @Override
    public void alarm_callback_process(String alarm_type, String param) {
        if ("MsgHttpAlarmInfo".equals(alarm_type)) {
            try {
                processHttpAlarmInfo(param);
            } catch (JSONException e) {
                Logger.w(TAG, "MsgHttpAlarmInfo exceptioin: %s", e.getMessage());
            }
            return;
        } else {
            // An "ipc_state_changed" payload publishes its "reason" at once, before the report is
            // also queued for processAlarm.
            if (param.contains("ipc_state_changed")) {
                try {
                    JSONObject infoObject = new JSONObject(param);
                    if (infoObject.get("reason") != null) {
                        mIpcUpgradeReport.set(infoObject.get("reason").toString());
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        // Type and payload travel in a Bundle so the handler can rebuild both on the main thread.
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("type", alarm_type);
        bundle.putString("param", param);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }


    /**
     * Connection reports are queued as message 0 so that processConnectionStatus runs on the main
     * thread in arrival order.
     */
    @Override
    public void connction_callback_process(String param) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = param;
        mHandler.sendMessage(msg);
    }

    /**
     * Setting an equal value is skipped so that observers are not notified without a change.
     */
    private void setConnectionType(ConnectionType connectionType) {
        if (mConnectionType.get() == connectionType) return;

        mConnectionType.set(connectionType);
    }

    public void setSupportApi(boolean supportApi) {
        isSupportApi = supportApi;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setMechanical(boolean mechanical) {
        isMechanical = mechanical;
    }

    /**
     * Reads the P2P ID from the API device info, which must already be set.
     */
    public String getP2pId() {

        return mApiDeviceInfo.getData().getP2pID();
    }

    /**
     * Rebuilds a status array from each channel's stored info, using the list
     * ChannelUtil.getChannelListNoZero returns for channelList.
     */
    public JSONArray getMsgRemoteChannelStatusReq() {
        JSONArray origin = new JSONArray();
        for (RSChannel channel : ChannelUtil.getChannelListNoZero(channelList)) {
            origin.put(channel.getChannelInfo());
        }
        return origin;
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }

    /**
     * Switches to the https port from the last legacy login response, or 80 if none has arrived,
     * with the "http" protocol, following the same duplicate check as the automatic switch.
     */
    public void switchApiPort() {
        autoSwitchPort(httpsPort, "http");
    }

}
