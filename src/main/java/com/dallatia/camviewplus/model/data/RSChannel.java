/*
 * Holds the live state of one channel of a recording device and exposes it to data-bound views.
 * The channel's ChannelModel is paired with its parent RSDevice, and state reaches it by two
 * routes. Older-protocol devices supply a raw per-channel JSONObject plus the device's login
 * response and all-status JSON. Newer-API devices supply a ChannelAbility and an ApiChannelInfo
 * instead. Nearly every capability query branches on mDevice.isNewApi(), reading the ability
 * object on one side and decoding bit flags on the other. Many methods dereference mDevice without
 * a null check, so setDevice must run before them.
 */
package com.dallatia.camviewplus.model.data;

import AppLog.Logger;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseObservable, but none of the methods here call notifyPropertyChanged. Bindable state
 * lives in the public ObservableBoolean, ObservableField and MutableLiveData members, which views
 * observe directly.
 */
public class RSChannel extends BaseObservable {

    /**
     * Written by setChannelInfo, updateChannelInfo, updateVideoLossStatus, setChannelApiInfo and
     * updateApiChannelInfo. Many capability checks below return false while it is false, so it
     * gates most feature buttons.
     */
    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewRecording = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackRecording = new ObservableBoolean(false);
    /**
     * Seeded from the model in setModel and replaced in updateChannelName. It is also the middle
     * part of devchnNameObservable.
     */
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    /**
     * Built only by updateDevChName as device name, " - ", channel name and an optional connection
     * tag. For example, device "Gate" and channel "Cam1" over P2P give "Gate - Cam1[P2P]".
     */
    public final ObservableField<String> devchnNameObservable = new ObservableField<>( "");
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);
    public final ObservableField<Boolean> isFloodLightEnable = new ObservableField<>(true);
    public final ObservableField<Boolean> isAlertEnable = new ObservableField<>(true);
    public final ObservableField<Boolean> isRbLightEnable = new ObservableField<>(true);
    public final ObservableField<Boolean> isChannelTalkEnable = new ObservableField<>(true);
    /**
     * Set true when the old-protocol CurChnState is 6 or the new-API status is "Sleep". It is
     * cleared whenever the channel is found offline, and at the start of every
     * updateApiChannelInfo that has an existing API record.
     */
    public final ObservableBoolean isSleep = new ObservableBoolean(false);
    /**
     * Only updateApiChannelInfo writes this. It is true just for the "NotConfigured" status.
     */
    public final ObservableBoolean isNotConfigured = new ObservableBoolean(false);
    public final ObservableField<RSDefine.StreamType> streamTypeObservable = new ObservableField<>(RSDefine.StreamType.MobileStream);
    public final ObservableBoolean isSelvaZaOn = new ObservableBoolean(false);
    public final ObservableBoolean isSelvaZaEnable = new ObservableBoolean(false);
    public final ObservableBoolean isTalking = new ObservableBoolean(false);
    /**
     * Recomputed in setChannelInfo and updateChannelInfo as u8WirelessIpcType == 0. A missing key
     * also reads as 0, so it reports true.
     */
    public final ObservableBoolean isStationDeviceChannelUnPair = new ObservableBoolean(false);
    public final ObservableBoolean isRedBlueOn = new ObservableBoolean(false);
    public final ObservableField<String> pairStateObservable = new ObservableField<>("");
    /**
     * When true, checks such as isPtz, isFishEye, isPirSubscribe, the old-protocol talk checks and
     * most AI checks return false before looking at any ability bits.
     */
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isFTPUpgradeChannel = new ObservableBoolean(false);
    public final ObservableBoolean isUSBUpgradeChannel = new ObservableBoolean(false);
    /**
     * Text shown during a camera upgrade, written by updateFTPUpgradeStatus and
     * updateUdiskUpgradeStatus. A state code matching none of their branches leaves the previous
     * text in place.
     */
    public final ObservableField<String> upgradeStatusObservable = new ObservableField<>("");
    /**
     * isAlarmOut and isShowAlarmOut are set together by updateAlarmOutState.
     */
    public final ObservableBoolean isAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isShowAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isStreamAbilityChange = new ObservableBoolean(false);
    public final ObservableBoolean privacyProtection = new ObservableBoolean(false);
    public final ObservableBoolean privacyProtectionEnable = new ObservableBoolean(false);
    public final ObservableBoolean previewPermission = new ObservableBoolean(true);

    public final MutableLiveData<Boolean> liveEnable = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> playBackEnable = new MutableLiveData<>(true);

    /**
     * Only the model is set here, and mDevice stays null until setDevice. A null model throws
     * inside setModel, because getChannelName is called on it.
     */
    public RSChannel(ChannelModel model) {
        setModel(model);
    }

    /**
     * Supplies the channel number. That number is the bit index into permission masks, the index
     * into PageIntelligentChnExt, and the value compared against analog channel counts.
     */
    private ChannelModel model;
    private int outPutNum;

    /**
     * Raw per-channel JSON for older-protocol devices. It is stored by reference, so
     * updateChannelInfo and updateVideoLossStatus mutate the same object the caller passed to
     * setChannelInfo. getChannelInfo also hands out that same object.
     */
    private JSONObject mChannelInfo;
    /**
     * Parsed capabilities for new-API devices. Most isXxx methods consult it only when
     * mDevice.isNewApi(), and report false while it is null.
     */
    private ChannelAbility mChannelAbility;
    /**
     * New-API status record. Its connect status string drives getChannelStatus and isOnline.
     * updateApiChannelInfo copies fields into this object rather than replacing it.
     */
    private ApiChannelInfo.ChannelInfo mChannelApiInfo;
    /**
     * Parent device. It provides the API kind, device type, login response JSON, all-status JSON
     * and connection state that most checks need.
     */
    private RSDevice mDevice;

    /**
     * Registered by setDevice on the device's name and connection-type observables, so
     * devchnNameObservable is rebuilt whenever either changes.
     */
    private Observable.OnPropertyChangedCallback mDeviceStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getmDevice() == null) {
                return;
            }
            // The sender is compared with the current device's own observables. A notification
            // from a device that is no longer attached therefore falls through both branches and
            // changes nothing.
            if (sender == getmDevice().deviceNameObservable) {
                updateDevChName();
            } else if (sender == getmDevice().mConnectionType) {
                updateDevChName();
            }
        }
    };


    /**
     * Per-channel test for old-protocol NVR/MDVR devices. It reparses the device's all-status JSON
     * on every call, takes PageIntelligentChnExt[channelNo] and tests bit 4. For example, 20
     * (binary 10100) gives (20 >> 4) & 1 = 1, so true. optInt returns 0 for an index past the
     * array end, so such channels report false. Malformed JSON is printed and also yields false.
     */
    private boolean checkChannelIsSupportCC() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject jsonObject = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray iPageIntelligentChn = jsonObject.optJSONArray("PageIntelligentChnExt");
                if (iPageIntelligentChn != null) {
                    int nAbility = iPageIntelligentChn.optInt(model.getChannelNO());
                    int Bit_CC = 4;
                    return ((nAbility >> Bit_CC) & 1) != 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same parsing as the bit-4 check above, but tests bit 2 of PageIntelligentChnExt[channelNo].
     * For example, 4 gives true and 3 gives (3 >> 2) & 1 = 0, so false.
     */
    private boolean checkChannelIsSupportHM() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject jsonObject = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray iPageIntelligentChn = jsonObject.optJSONArray("PageIntelligentChnExt");
                if (iPageIntelligentChn != null) {
                    int nAbility = iPageIntelligentChn.optInt(model.getChannelNO());
                    int Bit_HM = 2;
                    return ((nAbility >> Bit_HM) & 1) != 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads bit 27 of the channel's AbilitiesEx (mask 134217728). The status JSON only gates this
     * check and is not parsed. False while no channel info has arrived.
     */
    private boolean checkChannelIsSupportLCD() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) && mChannelInfo != null) {
            int ability = mChannelInfo.optInt("AbilitiesEx");
            final int AI_FULLCOLOR_ABILITY = 27;
            return ((ability >> AI_FULLCOLOR_ABILITY) & 1) != 0;
        }
        return false;
    }

    /**
     * Uses the same gates as the LCD check above, but tests bit 26 of AbilitiesEx (mask 67108864).
     * The status JSON only has to be non-empty; it is not parsed.
     */
    private boolean checkChannelIsSupportPID() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) && mChannelInfo != null) {
            int ability = mChannelInfo.optInt("AbilitiesEx");
            final int AI_PID_ABILITY = 26;
            return ((ability >> AI_PID_ABILITY) & 1) != 0;
        }
        return false;
    }

    private boolean checkChannelIsSupportSOD() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject jsonObject = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray iPageIntelligentChn = jsonObject.optJSONArray("PageIntelligentChnExt");
                if (iPageIntelligentChn != null) {
                    int nAbility = iPageIntelligentChn.optInt(model.getChannelNO());
                    int Bit_CC = 2;
                    return ((nAbility >> Bit_CC) & 1) != 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Decides whether the logged-in user holds one permission on this channel, using three
     * login-response keys: a global flag, a 32-bit channel mask and an array of extension masks.
     */
    private boolean checkChannelPermission(String permit_name, String permit_channel, String permit_channel_ex) {
        // New-API devices are not checked here at all; every permission reports true for them.
        if (mDevice.isNewApi()) {
            return true;
        }
        JSONObject loginRsp = mDevice.getmLoginRsp();
        if (loginRsp == null) {
            return false;
        }
        // A global flag of 0, or a missing key (optLong gives 0), denies the permission on every
        // channel before any channel mask is read.
        long permit = loginRsp.optLong(permit_name);
        if (permit == 0) {
            return false;
        }
        long permitChannels = loginRsp.optLong(permit_channel);
        JSONArray permitChannels_Ex = loginRsp.optJSONArray(permit_channel_ex);
        // Channels 0–31 use the single mask. For example, channel 5 with mask 0x20 gives (0x20 >>
        // 5) & 1 = 1, so permitted.
        if (model.getChannelNO() < 32) {
            return ((permitChannels >> model.getChannelNO()) & 1L) == 1;
        } else {
            long channelMap_Ex = 0;
            if (permitChannels_Ex == null) {
                return false;
            }
            // Channels from 32 up map into the extension array, 32 channels per element. Channel
            // 40 gives index 0, bit 8; channel 70 gives index 1, bit 6.
            int index = (model.getChannelNO() - 32) / 32;
            int bit_index = (model.getChannelNO() - 32) % 32;
            try {
                // The element is read as text and parsed as a long. An index past the array end
                // raises JSONException, which denies the permission.
                channelMap_Ex = Long.parseLong(permitChannels_Ex.get(index).toString());
            } catch (JSONException e) {
                return false;
            }

            return ((channelMap_Ex >> bit_index) & 1L) == 1;
        }
    }

    /**
     * A two-stage test. First, bit 0 of PageIntelligentChnExt[channelNo] must be set. Then bit 18
     * of AbilitiesEx (mask 262144) decides. The outer gate uses the device's face/object-search
     * check, not the face-parameter check used elsewhere.
     */
    private boolean checkIsChannelSupportFaceObjectsSearch() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceObjectsSearch() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject jsonObject = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray ai_ability = jsonObject.optJSONArray("PageIntelligentChnExt");
                if (ai_ability != null) {
                    int ability = ai_ability.optInt(model.getChannelNO());
                    final int AI_PDMATCH_SEARCH_ABILITY = 0;
                    // Without channel info the second stage cannot run, so the result is false
                    // even when the first bit is set.
                    if ((ability & (1 << AI_PDMATCH_SEARCH_ABILITY)) != 0 && mChannelInfo != null) {
                        ability = mChannelInfo.optInt("AbilitiesEx");
                        final int AI_PDMATCHSEARCH_BY_CAPTURE_ABILITY = 18;
                        return ((ability >> AI_PDMATCHSEARCH_BY_CAPTURE_ABILITY) & 1) != 0;
                    } else {
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same two-stage shape as the search check above: bit 0 of PageIntelligentChnExt[channelNo],
     * then bit 15 of AbilitiesEx (mask 32768). For example, AbilitiesEx 32768 with first-stage
     * value 1 returns true.
     */
    private boolean checkIsChannelSupportFaceParameter() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject jsonObject = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray ai_ability = jsonObject.optJSONArray("PageIntelligentChnExt");
                if (ai_ability != null) {
                    int ability = ai_ability.optInt(model.getChannelNO());
                    final int AI_FACE_DETECTION_ABILITY = 0;
                    if ((ability & (1 << AI_FACE_DETECTION_ABILITY)) != 0 && mChannelInfo != null) {
                        ability = mChannelInfo.optInt("AbilitiesEx");
                        final int AI_FACE_ATTRIBUTES_ABILITY = 15;
                        return ((ability >> AI_FACE_ATTRIBUTES_ABILITY) & 1) != 0;
                    } else {
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * CurChnState 2, 3 or 6 counts as online, but only while the device itself is connected.
     * Callers treat 6 as sleep. mChannelInfo must be non-null; both callers check that first.
     */
    private boolean isChannelOnline() {
        return ((mChannelInfo.optInt("CurChnState") == 2)
                || (mChannelInfo.optInt("CurChnState") == 6)
                || (mChannelInfo.optInt("CurChnState") == 3))
                && getmDevice().isConnected.get();
    }

    /**
     * 是否支持半双工对讲
     *
     * @return 是否支持半双工对讲
     */
    private boolean isSupportHalfDuplexTalk() {
        // New-API devices take the answer straight from the ability object. None of the online or
        // zero-channel gates below apply to them.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isHalfDuplex();
            }
            return false;
        }
        // Old-protocol path. The talk mode and the per-type rules come from the device's login
        // response.
        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject mLoginRsp = mDevice.getmLoginRsp();
        //设备不在线，返回false；设备不是zerochannel
        if (!isOnline.get() || mLoginRsp == null ||
                isZeroChannel.get()) {
            return false;
        }

        // TalkMode 0, or a missing key, means no talk support of any kind.
        int talkMode = mLoginRsp.optInt("TalkMode");
        if (talkMode == 0) {
            return false;
        }
        // IPC branch. Element 3 of ControlBitArray carries the full-duplex flag at mask 64. For
        // example, a value of 64 takes the full-duplex branch, and a value of 0 takes the other
        // one.
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            if (controlBitArray == null) {
                return false;
            } else {
                // 1 << 6 代表设备是否支持双向对讲，1支持，0不支持
                final int index = 3;
                final int BIT = 1 << 6;
                int dualtalkTag = controlBitArray.optInt(index);
                if ((dualtalkTag & (BIT)) == 0) { //不支持双向对讲
                    int dualTalkShowTag = mLoginRsp.optInt("DualtalkShowTag");
                    //设备灯闪，或者双向对讲模式时按下对讲，才可进行半双工对讲
                    return isSupportFloodLight() || (dualTalkShowTag == 1 && talkMode == 3);
                } else {//支持双向对讲
                    // When the camera supports two-way talk, half duplex is offered only for
                    // TalkMode 1 or 2.
                    return talkMode == 1 || talkMode == 2;
                }
            }
        } else {
            if (mChannelInfo == null) {
                return false;
            }
            // NVR/MDVR channels read the half-duplex bit from the channel's Abilities, at the
            // position given by ABILITY_TYPE_TALK_HALF.
            long ability_h = mChannelInfo.optLong("Abilities");
            boolean isHalfDuplex = ((ability_h >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 1) == 1;
            int audioNum = mLoginRsp.optInt("AudioNum");
            int analogChNum = mLoginRsp.optInt("AnalogChNum");
            if (deviceType == RSDefine.RSDeviceType.NVR) {
                return isHalfDuplex;
            } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
                // On MDVR, digital channels (number at or above AnalogChNum) use the ability bit.
                // Analog channels need TalkMode 4 and a number below AudioNum. With AnalogChNum 4
                // and AudioNum 2, channel 1 passes and channel 3 fails.
                if (model.getChannelNO() >= analogChNum) {
                    return isHalfDuplex;
                } else {
                    //模拟通道对讲只有TalkMode是4才支持
                    return model.getChannelNO() < audioNum && talkMode == 4;
                }
            } else {
                // DVR and any other device type never get half-duplex talk on this path.
                return false;
            }
        }
    }

    /**
     * Needs mDevice set. It is called from setDevice, the device callback, setSelected and
     * updateChannelName.
     */
    private void updateDevChName() {
        String type = "";
        if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_P2P) {
            type = "[P2P]";
        } else if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY && ProductConfigs.currentConfig.isEnableRelayMode()) {
            type = "[RLY]";
        }
        devchnNameObservable.set(mDevice.deviceNameObservable.get() + " - " + channelNameObservable.get() + type);
    }

    public ChannelAbility getChannelAbility() {
        return mChannelAbility;
    }


    public ApiChannelInfo.ChannelInfo getChannelApiInfo() {
        return mChannelApiInfo;
    }

    /**
     * Narrower than isChannelOnline: only CurChnState 3 counts, and the device's connection is
     * ignored.
     */
    public boolean getChannelConnectStatus() {
        if (mChannelInfo == null) {
            return false;
        }
        return mChannelInfo.optInt("CurChnState") == 3;
    }

    public JSONObject getChannelInfo() {
        return mChannelInfo;
    }

    /**
     * Maps new-API status strings onto the old numeric codes so callers can treat both protocols
     * alike. Online → 2, Offline → 0, Sleep → 6, NotPaired → 1. NotConfigured, any other string
     * and a missing record all give -1.
     */
    public int getChannelStatus() {
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelApiInfo)) {
                if ("Online".equals(mChannelApiInfo.getConnectStatus())) {
                    return 2;
                } else if ("Offline".equals(mChannelApiInfo.getConnectStatus())) {
                    return 0;
                } else if ("Sleep".equals(mChannelApiInfo.getConnectStatus())) {
                    return 6;
                } else if ("NotConfigured".equals(mChannelApiInfo.getConnectStatus())) {
                    return -1;
                } else if ("NotPaired".equals(mChannelApiInfo.getConnectStatus())) {
                    return 1;
                }
            }
            return -1;
        } else {
            if (mChannelInfo == null) {
                return -1;
            }
            // On the old-protocol path, a missing CurChnState key also yields -1 rather than 0.
            return mChannelInfo.optInt("CurChnState", -1);
        }
    }

    /**
     * 对讲音频模式
     */
    public String getChannelTalkAudioMode() {
        // Read regardless of API kind. It returns null until a ChannelAbility has been set.
        if (NullCheckUtils.isNotNull(mChannelAbility)) {
            return mChannelAbility.getTalkAudioMode();
        }
        return null;
    }

    /**
     * Joins the device and channel primary keys with a comma, for example "12,34". It needs
     * mDevice to be set.
     */
    public String getDeviceKeyAndChannelKey() {
        return mDevice.getModel().getPrimaryKey() + "," + getModel().getPrimaryKey();
    }

    public ChannelModel getModel() {
        return model;
    }


    public int getOutPutNum() {
        return outPutNum;
    }

    /**
     * Builds a fresh list on every call, so callers may modify it.
     */
    public List<RSDefine.StreamType> getSupportStreams() {
        // New-API devices return the ability object's list, or an empty list while no ability is
        // known.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.getSupportStreams();
            }
            return new ArrayList<>();
        } else {
            List<RSDefine.StreamType> list = new ArrayList<RSDefine.StreamType>();
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR || mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // Analog channels on an MDVR always get main and sub streams, whatever their
                // ability bits say.
                if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
                    list.add(RSDefine.StreamType.MainStream);
                    list.add(RSDefine.StreamType.SubStream);
                    return list;
                }
                if (null != mChannelInfo) {
                    JSONObject supportStream = mChannelInfo;
                    long ability = supportStream.optLong("Abilities");

                    // Each StreamType's ordinal is its bit in Abilities. Abilities 3, for example,
                    // adds the first two enum constants. Without channel info the list stays
                    // empty.
                    for (RSDefine.StreamType streamType : RSDefine.StreamType.values()) {
                        long bit = 1 << streamType.ordinal();
                        if ((ability & bit) == bit) {
                            list.add(streamType);
                        }
                    }
                }
            } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                list.add(RSDefine.StreamType.MainStream);
                list.add(RSDefine.StreamType.SubStream);
                // PageControl2 第6位为0时添加移动码流
                if (mDevice.getmLoginRsp() != null) {
                    long settings = mDevice.getmLoginRsp().optLong("PageControl2");
                    // IPC: bit 6 of PageControl2 (mask 64) clear means a mobile stream is offered.
                    // So 0 adds MobileStream and 64 does not. No login response leaves just main
                    // and sub.
                    if ((settings >> 6 & 1L) == 0) {
                        list.add(RSDefine.StreamType.MobileStream);
                    }
                }
            } else {
                // DVR and other types get main and sub only.
                list.add(RSDefine.StreamType.MainStream);
                list.add(RSDefine.StreamType.SubStream);
            }
            return list;
        }
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    /**
     * Reports talk over an analog audio input, which only DVR and MDVR can have.
     */
    public boolean isAnalogueAudioTalk() {
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                RSDefine.RSDeviceType rsDeviceType = mDevice.getmDeviceType();
                if (rsDeviceType == RSDefine.RSDeviceType.DVR || rsDeviceType == RSDefine.RSDeviceType.MDVR) {
                    // On the new API, a channel whose API name contains "IP_" is excluded even if
                    // the ability flag is set.
                    return mChannelAbility.isAnalogueAudioTalk() && !mChannelAbility.getApiChannel().contains("IP_");
                }
            }
            return false;
        } else {
            if (!isOnline.get() || isZeroChannel.get() ||
                    mChannelInfo == null) {
                return false;
            }
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (deviceType != RSDefine.RSDeviceType.DVR && deviceType != RSDefine.RSDeviceType.MDVR) {
                return false;
            } else {
                JSONObject mLoginRsp = getmDevice().getmLoginRsp();
                if (mLoginRsp == null) {
                    return false;
                }
                int talkMode = mLoginRsp.optInt("TalkMode");
                int analogChNum = mLoginRsp.optInt("AnalogChNum");
                int audioNum = mLoginRsp.optInt("AudioNum");
                int channelNO = model.getChannelNO();

                // Requires TalkMode 4 and a channel number below both AnalogChNum and AudioNum.
                // For example, AnalogChNum 8 and AudioNum 4 allow only channels 0–3.
                return talkMode == 4 && channelNO < analogChNum && channelNO < audioNum;
            }
        }
    }

    /**
     * Video loss is VLossState == 1 on the old path. A missing key reads as 0, so it reports no
     * loss.
     */
    public boolean isChannelVideoLoss() {
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isVideoLoss();
            }
            return false;
        } else {
            if (mChannelInfo == null) {
                return false;
            }

            return mChannelInfo.optInt("VLossState") == 1;
        }
    }

    /**
     * 通道是否为无线通道
     *
     * @return true:无线通道
     */
    public boolean isChannelWireless() {
        // New-API devices answer from the ability object without the online check that the old
        // path applies.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isWireless();
            }
            return false;
        } else {
            if (!isOnline.get() || mChannelInfo == null) {
                return false;
            }

            // Old path: the ABILITY_TYPE_SUPPROT_WIREFREE bit of Abilities.
            return ((getChannelInfo().optLong("Abilities") >>
                    RSDefine.ChannelAbility.ABILITY_TYPE_SUPPROT_WIREFREE.getValue()) & 1) == 1;
        }
    }

    /**
     * 是否支持门控
     *
     * @return true或false
     */
    public boolean isDoorControlStatus() {
        // Only new-API channels with a known ability object can report door control; everything
        // else is false.
        if (mDevice.isNewApi() && NullCheckUtils.isNotNull(mChannelAbility)) {
            return mChannelAbility.isDoorControlStatus();
        }
        return false;
    }

    /**
     * Product config, online state and zero-channel are checked first, in that order, for both API
     * kinds.
     */
    public boolean isFishEye() {
        if (!ProductConfigs.currentConfig.enableFishEye()) {
            return false;
        }
        if (!isOnline.get()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }

        // New API: the ability object decides. Old path: the login response must contain a FishEye
        // object before any device-type rule is tried.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isFisheye();
            }
            return false;
        } else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject mLoginRsp = mDevice.getmLoginRsp();
            if (mLoginRsp == null) {
                return false;
            }
            JSONObject fishEyeInfo = mLoginRsp.optJSONObject("FishEye");
            if (fishEyeInfo == null) {
                return false;
            }
            int isFishEye = fishEyeInfo.optInt("isFishEye");
            int fishEyeflag = fishEyeInfo.optInt("fishEyeflag");
            // IPC passes when FishEye.isFishEye is non-zero.
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                if (isFishEye == 0) {
                    return false;
                }
            } else if (deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) {
                    return false;
                }
                long ability_h = getChannelInfo().optLong("Abilities");
                // NVR needs both fishEyeflag == 1 and the channel's ABILITY_TYPE_FISH_EYE bit.
                if (fishEyeflag != 1 || ((ability_h >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 1) != 1) {
                    return false;
                }
            } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
                if (mChannelInfo == null) {
                    return false;
                }
                long ability_h = getChannelInfo().optLong("Abilities");

                int channelNum = mLoginRsp.optInt("ChannelNum");
                int analogChNum = mLoginRsp.optInt("AnalogChNum");
                // MDVR needs a digital channel (number at or above AnalogChNum) with the fish-eye
                // ability bit. Analog channels never qualify.
                if (model.getChannelNO() < analogChNum || ((ability_h >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 1) != 1) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }

    }

    /**
     * Each of the four permission getters requires the device to be online, then passes its own
     * login-response key triple to checkChannelPermission.
     */
    public boolean isHaveBackupPermission() {
        if (!mDevice.isOnline()) {
            return false;
        } else {
            return checkChannelPermission("UserBackup", "BackupChannel", "BackupChannel_EX");
        }
    }

    public boolean isHavePTZPermission() {
        if (!mDevice.isOnline()) {
            return false;
        } else {
            return checkChannelPermission("UserPtzControl", "PtzControlChannel", "PtzControlChannel_Ex");
        }
    }

    public boolean isHavePreviewPermission() {
        if (!mDevice.isOnline()) {
            return false;
        } else {
            return checkChannelPermission("UserPreview", "PreviewChannel", "PreviewChannel_EX");
        }
    }

    public boolean isHaveRemotePlaybackPermission() {
        if (!mDevice.isOnline()) {
            return false;
        } else {
            return checkChannelPermission("UserPlayBack", "PlayBackChannel", "PlayBackChannel_EX");
        }
    }

    /**
     * Only new-API channels with a known ability object can report the newer PTZ scheme.
     */
    public boolean isNewPtz() {
        if (mDevice.isNewApi() && NullCheckUtils.isNotNull(mChannelAbility)) {
            return mChannelAbility.isNewPtz();
        }
        return false;
    }

    /**
     * Zero channels and a missing device or model give false before the API branch.
     */
    public boolean isPirSubscribe() {
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice == null || model == null) {
            return false;
        }

        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isPirSubscribe();
            }
            return false;
        } else {
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR) {
                if (!TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) && mChannelInfo != null) {
                    long ability = getChannelInfo().optLong("Abilities");
                    int abilityEx = mChannelInfo.optInt("AbilitiesEx");
                    //订阅是否支持
                    final int BIT_PIR_SUBSCRIPT_ABILITY = 6;
                    // Needs the PIR bit in Abilities, indexed here by the enum's ordinal, and bit
                    // 6 of AbilitiesEx clear. For example, AbilitiesEx 64 makes the result false
                    // whatever Abilities holds.
                    return ((ability >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1 && ((abilityEx >> BIT_PIR_SUBSCRIPT_ABILITY) & 1) == 0;
                }
            } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                if (!TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq()) && mChannelInfo != null) {
                    long ability = getChannelInfo().optLong("Abilities");
                    int abilityEx = mChannelInfo.optInt("AbilitiesEx");
                    //订阅是否支持
                    final int BIT_PIR_SUBSCRIPT_ABILITY = 6;
                    return ((ability >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1 && ((abilityEx >> BIT_PIR_SUBSCRIPT_ABILITY) & 1) == 0;
                }
            }
        }

        // Reached by old-protocol IPC/DVR channels, by an empty status JSON, or by missing channel
        // info.
        return false;
    }

    /**
     * PTZ controls need the channel online, on a non-wireless device, and not the zero channel.
     */
    public boolean isPtz() {
        if (!isOnline.get()) {
            return false;
        }
        // Wireless devices are excluded before the ability object is even consulted.
        if (mDevice.isWirelessDevice()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isPtz();
            }
            return false;
        } else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject mLoginRsp = mDevice.getmLoginRsp();
            if (mLoginRsp == null) {
                return false;
            }
            int ptzHiddenFlag = mLoginRsp.optInt("PtzHiddenFlag");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                // IPC shows PTZ unless PtzHiddenFlag is non-zero. A missing flag reads as 0, so
                // PTZ is shown.
                return ptzHiddenFlag == 0;
            } else if (deviceType == RSDefine.RSDeviceType.NVR || deviceType == RSDefine.RSDeviceType.MDVR) {

                long ability = getChannelInfo().optLong("Abilities");

                int analogChNum = mLoginRsp.optInt("AnalogChNum");
                // Expects mChannelInfo to be set for NVR/MDVR channels. Analog channels always
                // count as PTZ-capable, and digital ones need the ABILITY_TYPE_PTZ bit.
                if (model.getChannelNO() < analogChNum) {
                    return true;
                } else {
                    return ((ability >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue()) & 1) == 1;
                }
            } else {
                // Any other old-protocol device type, such as DVR, is treated as PTZ-capable.
                return true;
            }
        }
    }

    /**
     * 是否支持智能功能
     *
     * @return RSChn已支持的Ai能力
     */
    public boolean isShowAi() {
        // The checks run left to right and stop at the first true. The later ones, some of which
        // reparse the status JSON, are skipped once an earlier feature is found.
        return isSupportFaceObjectsSearch() || isSupportFaceParameter() || isSupportAIPID() ||
                isSupportAICC() || isSupportAIHM() || isSupportAILCD() || isSupportAISOD();
    }

    /**
     * Counting check. IPC defers to the device-level check, and NVR/MDVR use the per-channel bit 4
     * test. A new-API device with no ability object falls through to false.
     */
    public boolean isSupportAICC() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiCc();
                }
            } else {
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportAICC();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkChannelIsSupportCC();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkChannelIsSupportCC();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Heat-map check, with the same structure as isSupportAICC. NVR/MDVR use the bit 2 test of
     * PageIntelligentChnExt.
     */
    public boolean isSupportAIHM() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiHeatMap();
                }
            } else {
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportAIHM();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkChannelIsSupportHM();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkChannelIsSupportHM();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * NVR/MDVR use the AbilitiesEx bit 27 test, and new-API devices read isAiLcd. All paths start
     * with the intelligence product switch and the zero-channel check.
     */
    public boolean isSupportAILCD() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiLcd();
                }
            } else {
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportAIPID();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkChannelIsSupportLCD();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkChannelIsSupportLCD();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * NVR/MDVR use the AbilitiesEx bit 26 test. IPC defers to the device-level check.
     */
    public boolean isSupportAIPID() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiPid();
                }
            } else {
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportAIPID();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkChannelIsSupportPID();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkChannelIsSupportPID();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public boolean isSupportAISOD() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    // On the new API only IPC channels can report this; other device types return
                    // false even with an ability object.
                    RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                    if (RSDefine.RSDeviceType.IPC == type) {
                        return mChannelAbility.isAiSod();
                    } else {
                        return false;
                    }
                }
            } else {
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportAIPID();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkChannelIsSupportSOD();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkChannelIsSupportSOD();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 通道是否支持警告/警戒
     *
     * @return true:支持  false:不支持
     */
    public boolean isSupportAlert() {
        // Offline channels never offer the alert; the new-API path returns false while no ability
        // object is set.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isAlert();
            }
        } else {
            JSONObject mLoginRsp = mDevice.getmLoginRsp();
            if (mLoginRsp == null) {
                return false;
            }
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            final int FOURTH_ALARM_ALERTONOFF_ABILITY = 28;
            long settings = mLoginRsp.optLong("PageControl2");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                // IPC reads bit 28 of PageControl2 (mask 268435456).
                return ((settings >> FOURTH_ALARM_ALERTONOFF_ABILITY) & 1L) == 1L;
            } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) {
                    return false;
                }
                final int THIRD_LOUD_SPEAKER_ABILITY = 27;
                long ability = getChannelInfo().optLong("Abilities");
                // NVR/MDVR need both bit 27 of PageControl2 (mask 134217728) and the channel's
                // loudspeaker ability bit. For example, PageControl2 134217728 with the
                // loudspeaker bit clear gives false.
                return ((settings >> THIRD_LOUD_SPEAKER_ABILITY) & 1L) == 1L
                        && ((ability >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue()) & 1L) == 1L;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * 通道是否支持警告/警戒禁用
     *
     * @return true:支持  false:不支持
     */
    public boolean isSupportAlertDisable() {
        // Only new-API channels can report the disable option; the old protocol has no equivalent
        // here.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isAlertDisable();
            }
        }
        return false;
    }


    /**
     * 是否支持宝宝模式
     *
     * @return true:支持  false:不支持
     */
    public boolean isSupportSelvaZa() {
        // New-API only and requires the channel online. Every old-protocol channel reports false.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isSelvaZa();
            }
        }
        return false;
    }


    public boolean isSupportChannelTalk() {
        // True when any one of the three talk modes is available. The evaluation stops at the
        // first that is.
        return isSupportHalfDuplexTalk() || isSupportFullDuplexTalk() || isAnalogueAudioTalk();
    }

    /**
     * 是否支持自定义码流
     * DevTypeH == 1381171973 && DevTypeL == 34734341 的通道不支持码流分辨率设置
     *
     * @return true 或者 false
     */
    public boolean isSupportCustomStream() {
        // The product switch is checked first. New-API devices then answer from the ability
        // object, so the zero-channel, wireless and device-type rules below apply only to
        // old-protocol devices.
        if (!ProductConfigs.currentConfig.isSupportLiveResolutionSetting()) {
            return false;
        }

        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isCustomStream();
            }
            return false;
        }

        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice.isWirelessDevice()) {
            return false;
        }

        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR ||
                mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }
            int devTypeH = mChannelInfo.optInt("DevTypeH");
            int devTypeL = mChannelInfo.optInt("DevTypeL");
            // This NVR/MDVR exclusion is keyed on an exact DevTypeH/DevTypeL pair. Missing keys
            // read as 0 and do not match, so such channels continue to the permission check.
            if (devTypeH == 1381171973 && devTypeL == 34734341) {
                //不支持分辨率设置
                return false;
            }
        } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR) {
            //不支持分辨率设置
            return false;
        }

        if (mDevice.getmLoginRsp() == null) {
            return false;
        }
        // UserSetRight 第0位为1时有设置权限
        if ((mDevice.getmLoginRsp().optLong("UserSetRight") & 1) == 1) {
            // UserSetRight 3, for example, has bit 0 set and allows it, while 2 does not. A
            // missing key reads as 0 and denies it.
            return true;
        }

        return false;
    }

    /**
     * Unlike the other AI checks, this one has no zero-channel test.
     */
    public boolean isSupportFaceObjectsSearch() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (mDevice != null) {
            //新协议设备
            if (mDevice.isNewApi()) {
                // New-API devices with no ability object fall through to the final false.
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiPdSearch();
                }
            } else {
                //老协议设备
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportFaceObjectsSearch();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkIsChannelSupportFaceObjectsSearch();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    if (mDevice.getmLoginRsp() == null) {
                        return false;
                    }
                    // An MDVR whose ChannelNum equals its analog count has no digital channels and
                    // gets false. Otherwise every channel, analog ones included, goes through the
                    // per-channel two-stage test.
                    int channelNum = mDevice.getmLoginRsp().optInt("ChannelNum");
                    if (channelNum != mDevice.getAnalogChannelNum()) {
                        return checkIsChannelSupportFaceObjectsSearch();
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Face attributes. IPC defers to the device-level check, and NVR/MDVR use the two-stage test
     * with AbilitiesEx bit 15.
     */
    public boolean isSupportFaceParameter() {
        if (!ProductConfigs.currentConfig.isSupportIntelligence()) {
            return false;
        }
        if (isZeroChannel.get()) {
            return false;
        }
        if (mDevice != null) {
            //新协议设备
            if (mDevice.isNewApi()) {
                if (NullCheckUtils.isNotNull(mChannelAbility)) {
                    return mChannelAbility.isAiFaceParameter();
                }
                return false;
            } else {
                //老协议设备
                RSDefine.RSDeviceType type = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == type) {
                    return mDevice.checkIsSupportFaceParameter();
                } else if (RSDefine.RSDeviceType.NVR == type) {
                    return checkIsChannelSupportFaceParameter();
                } else if (RSDefine.RSDeviceType.MDVR == type) {
                    return checkIsChannelSupportFaceParameter();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 是否支持白光灯
     *
     * @return true 或false
     */
    public boolean isSupportFloodLight() {
        // Also consulted by the IPC half-duplex rule, so changing it changes which cameras can
        // talk.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isFloodLight();
            }
        } else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject mLoginRsp = mDevice.getmLoginRsp();
            if (mLoginRsp == null) {
                return false;
            }
            final int BIT_WHITE_LIGHT_ABILITY = 27;
            long settings = mLoginRsp.optLong("PageControl2");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                // IPC reads bit 27 of PageControl2 (mask 134217728) only.
                return ((settings >> BIT_WHITE_LIGHT_ABILITY) & 1L) == 1L;
            } else if (deviceType == RSDefine.RSDeviceType.MDVR ||
                    deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) {
                    return false;
                }
                // NVR/MDVR additionally need the channel's ABILITY_TYPE_WHITE_LIGHT bit in
                // Abilities.
                long ability = getChannelInfo().optLong("Abilities");
                //页面支持白光与IPC通道支持白光才支持
                return ((settings >> BIT_WHITE_LIGHT_ABILITY) & 1L) == 1L
                        && ((ability >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue()) & 1L) == 1L;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 白光灯禁用是否支持
     *
     * @return true 或false
     */
    public boolean isSupportFloodLightDisable() {
        // New-API only, and the channel must be online.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isFloodLightDisable();
            }
        }
        return false;
    }

    /**
     * 是否支持全双工对讲
     *
     * @return 是否支持全双工对讲
     */
    public boolean isSupportFullDuplexTalk() {
        // New-API devices skip the online and zero-channel gates and read the ability object.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isFullDuplex();
            }
            return false;
        }
        //如果设备不在线或者设备是Zero，返回false
        if (!isOnline.get() || isZeroChannel.get() || mChannelInfo == null) {
            return false;
        }
        RSDefine.RSDeviceType type = mDevice.getmDeviceType();
        //IPC不支持全双工对讲
        if (type == RSDefine.RSDeviceType.IPC) {
            return false;
        }
        //获取通道能力集
        int ability = mChannelInfo.optInt("AbilitiesEx");
        // For NVR/MDVR the flag is mask 8388608 of AbilitiesEx. So 8388608 gives true and 4194304
        // gives false. IPC and DVR always report false.
        if (type == RSDefine.RSDeviceType.NVR || type == RSDefine.RSDeviceType.MDVR) {
            //第24位为1，支持全双工对讲
            return ((ability >> 23) & 1) == 1;
        } else {
            return false;
        }

    }

    public boolean isSupportLongPowerSupply() {
        // Old path: u8WirelessIpcType == 2. There is no online check, so a stored value still
        // counts while the channel is offline.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isLongPowerSupply();
            }
            return false;
        } else {
            if (mChannelInfo == null) {
                return false;
            } else {
                return mChannelInfo.optInt("u8WirelessIpcType") == 2;
            }
        }
    }


    /**
     * 通道是否支持隐私模式
     *
     * @return true:支持  false:不支持
     */
    public boolean isSupportPrivacyMode() {
        // New-API only, and the channel must be online.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isPrivacyMode();
            }
        }
        return false;
    }

    public boolean isSupportRedBlueLight() {
        // A product-config check turns this feature off for one app build before anything else is
        // considered.
        if (ProductConfigs.isBascomApp()) {
            return false;
        }
        if (!isOnline.get()) {
            return false;
        }
        // Only new-API channels can report the red/blue light; old-protocol channels always get
        // false.
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isRedBlueLight();
            }
            return false;
        }
        return false;
    }

    /**
     * 红蓝灯禁用是否支持
     *
     * @return true 或false
     */
    public boolean isSupportRedBlueLightDisable() {
        // Same product-config and online gates as isSupportRedBlueLight.
        if (ProductConfigs.isBascomApp()) {
            return false;
        }
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isRedBlueLightDisable();
            }
            return false;
        }
        return false;
    }

    /**
     * Old path: bit 24 of AbilitiesEx (mask 16777216), only while the channel is online.
     */
    public boolean isSupportSamplingFrequency8K() {
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isSamplingFrequency8K();
            }
            return false;
        } else {
            if (!isOnline.get() || mChannelInfo == null) {
                return false;
            } else {
                return ((mChannelInfo.optInt("AbilitiesEx") >> 24) & 1) == 1;
            }
        }
    }

    /**
     * 对讲禁用是否支持
     *
     * @return true 或false
     */
    public boolean isSupportTalkBackDisable() {
        // New-API only, and the channel must be online.
        if (!isOnline.get()) {
            return false;
        }
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isTalkBackDisable();
            }
        }
        return false;
    }

    public boolean isSupportVideoCover() {
        if (mDevice.isNewApi()) {
            if (NullCheckUtils.isNotNull(mChannelAbility)) {
                return mChannelAbility.isVideoCover();
            }
            return false;
        } else {
            if (isOnline.get() && mChannelInfo != null) {
                // Shift binds tighter than &, so this tests bit ABILITY_TYPE_COVER of Abilities.
                return (getChannelInfo().optLong("Abilities") >> RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue() & 1L) == 1;
            }
            return false;
        }
    }

    /**
     * Only stores the object. No observable is refreshed, so bound views update only when some
     * other update re-evaluates the checks.
     */
    public void setChannelAbility(ChannelAbility mChannelAbility) {
        this.mChannelAbility = mChannelAbility;
    }

    /**
     * Passing null clears the record but leaves isOnline at its previous value.
     */
    public void setChannelApiInfo(ApiChannelInfo.ChannelInfo mChannelApiInfo) {
        this.mChannelApiInfo = mChannelApiInfo;
        if (null != mChannelApiInfo) {
            // "Privacy_Mode" also counts as online here. Any other string, including "Sleep", sets
            // isOnline false.
            isOnline.set("Online".equals(mChannelApiInfo.getConnectStatus()) || "Privacy_Mode".equals(mChannelApiInfo.getConnectStatus()));
        }
    }

    /**
     * The reference is stored before the null check. Passing null therefore clears the info while
     * every observable keeps its last value.
     */
    public void setChannelInfo(JSONObject mChannelInfo) throws JSONException {
        this.mChannelInfo = mChannelInfo;
        // Needs mDevice set, since its model is passed here even when the new info is null.
        DeviceRepostiory.INSTANCE.checkExist(mDevice.getModel());
        if (mChannelInfo == null) {
            return;
        }
        // Analog MDVR channels are online only when the channel state is online and VLossState is
        // 0. They never enter the sleep state.
        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
            if (isChannelOnline()) {
                isOnline.set(mChannelInfo.optInt("VLossState") == 0);
            } else {
                isOnline.set(false);
            }
        } else {
            //如果恢复网络了
            if (isChannelOnline()) {
                // When online, CurChnState is already known to be 2, 3 or 6, so the getInt below
                // cannot throw. Value 6 shows the sleep screen.
                isOnline.set(true);
                //如果是休眠，则显示休眠画面
                if (this.mChannelInfo.getInt("CurChnState") == 6) {
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
        }

        // A non-empty chnName_EX renames the channel. That also writes to the database on every
        // call, even when the name is unchanged.
        String chn_name = this.mChannelInfo.optString("chnName_EX");
        if (!TextUtils.isEmpty(chn_name)) {
            updateChannelName(chn_name);
        }

        // Recomputed last, after the name update, so it reflects the same info object.
        isStationDeviceChannelUnPair.set(mChannelInfo.optInt("u8WirelessIpcType") == 0);
    }

    /**
     * Identity check: setting the same device again keeps the single callback registration and
     * skips the name rebuild.
     */
    public void setDevice(final RSDevice mDevice) {
        if (this.mDevice == mDevice) {
            return;
        }

        // Detaching from the previous device first stops its name or connection changes from
        // reaching this channel.
        if (null != this.mDevice) {
            this.mDevice.deviceNameObservable.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
            this.mDevice.mConnectionType.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }

        this.mDevice = mDevice;
        // Passing null only detaches. devchnNameObservable keeps the old combined name.
        if (null != mDevice) {
            updateDevChName();
            mDevice.deviceNameObservable.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
            mDevice.mConnectionType.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }
    }

    /**
     * Does not rebuild devchnNameObservable. Callers need updateDevChName, for example through
     * setSelected, to reflect the new name there.
     */
    public void setModel(ChannelModel model) {
        this.model = model;
        channelNameObservable.set(model.getChannelName());
    }

    public void setOutPutNum(int outPutNum) {
        this.outPutNum = outPutNum;
    }

    /**
     * 设置通道处于被选中的状态
     */
    public void setSelected() {
        // Only rebuilds the combined device-channel name, so a selected channel shows the current
        // names and connection tag.
        updateDevChName();
    }

    /**
     * 更新报警输出状态
     *
     * @param outputState 0-启动报警输出
     */
    public void updateAlarmOutState(int outputState) {
        // An output state of 0 marks the alarm output active. Any other value marks it inactive,
        // and the indicator becomes visible either way.
        isAlarmOut.set(outputState == 0);
        isShowAlarmOut.set(true);
    }

    public void updateApiChannelInfo(ApiChannelInfo.ChannelInfo alarmChannelInfo) {
        // A null argument is ignored. A channel without an existing API record is also left
        // unchanged, because all work is inside the non-null branch.
        if (alarmChannelInfo == null) {
            return;
        }
        String channelStatus = alarmChannelInfo.getConnectStatus();
        if (null != mChannelApiInfo) {

            mChannelApiInfo.setChannelName(alarmChannelInfo.getChannelName());
            mChannelApiInfo.setConnectStatus(alarmChannelInfo.getConnectStatus());
            mChannelApiInfo.setAbility(alarmChannelInfo.getAbility());
            mChannelApiInfo.setIntelligentAbility(alarmChannelInfo.getIntelligentAbility());

            // The optional fields are copied only when present, so an update that omits them keeps
            // the earlier values.
            if (alarmChannelInfo.isSupport16kSample() != null) {
                mChannelApiInfo.setSupport16kSample(alarmChannelInfo.isSupport16kSample());
            }

            if (alarmChannelInfo.notSupportPreemptive() != null) {
                mChannelApiInfo.setNotSupportPreemptive(alarmChannelInfo.notSupportPreemptive());
            }

            isSleep.set(false);

            // The event is posted before the online and configured flags below are updated for
            // this status.
            EventBus.getDefault().post(new RSChannelEvent(1));

            // "Online" and "Sleep" are applied only while the device is connected. Otherwise
            // isOnline and isNotConfigured keep their values. An unrecognised status changes only
            // isSleep.
            if ("Online".equals(channelStatus)) {
                if (mDevice.isConnected.get()) {
                    isOnline.set(true);
                    isNotConfigured.set(false);
                }
            } else if ("Offline".equals(channelStatus)) {
                isOnline.set(false);
                isNotConfigured.set(false);
            } else if ("Sleep".equals(channelStatus)) {
                if (mDevice.isConnected.get()) {
                    isSleep.set(true);
                    isOnline.set(true);
                    isNotConfigured.set(false);
                }
            } else if ("NotConfigured".equals(channelStatus)) {
                // NotConfigured is the only status that sets isNotConfigured; every other handled
                // status clears it.
                isNotConfigured.set(true);
                isOnline.set(false);
            } else if ("NotPaired".equals(channelStatus)) {
                isOnline.set(false);
                isNotConfigured.set(false);
            } else if ("FailConnectNetwork".equals(channelStatus)) {
                isOnline.set(false);
                isNotConfigured.set(false);
            } else if ("UnAuther".equals(channelStatus)) {
                isOnline.set(false);
                isNotConfigured.set(false);
            }
        }
    }

    /**
     * Does nothing until setChannelInfo has stored an object. The incoming "Status" key is stored
     * under CurChnState.
     */
    public void updateChannelInfo(JSONObject obj) throws JSONException {
        if (mChannelInfo != null) {
            // getInt throws JSONException when Status or ProtocolType is missing. If only
            // ProtocolType is missing, CurChnState has already been written.
            mChannelInfo.put("CurChnState", obj.getInt("Status"));
            mChannelInfo.put("ProtocolType", obj.getInt("ProtocolType"));
            mChannelInfo.put("Abilities", obj.optLong("Abilities"));
            mChannelInfo.put("AbilitiesEx", obj.optInt("AbilitiesEx"));
            mChannelInfo.put("u8WirelessIpcType", obj.optInt("u8WirelessIpcType"));
            //如果恢复网络了
            if (isChannelOnline()) {
                // Unlike setChannelInfo, there is no analog-MDVR video-loss rule and no rename
                // here; any channel in state 2, 3 or 6 on a connected device is online.
                isOnline.set(true);
                //如果是休眠，则显示休眠画面
                if (mChannelInfo.getInt("CurChnState") == 6) {
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
            isStationDeviceChannelUnPair.set(mChannelInfo.optInt("u8WirelessIpcType") == 0);
        }
    }

    /**
     * The observable, the model and the combined name are updated before the database write. A
     * failed write is only logged, so the UI keeps the new name.
     */
    public void updateChannelName(String channelName) {
        channelNameObservable.set(channelName);
        model.setChannelName(channelName);
        updateDevChName();
        try {
            DbRepository.instance.updateChannelModel(model);
        } catch (Exception e) {
            Logger.e("TAG", "updateChannelName: " + e.getMessage());
        }
        // New-API channels also mirror the name into the API record, when one exists.
        if (mDevice.isNewApi()) {
            if (null != mChannelApiInfo) {
                mChannelApiInfo.setChannelName(channelName);
            }
        }
    }

    public void updateFTPUpgradeStatus(int upgradeState, int sendProcess, int readProcess) {
        // Download progress shows readProcess and transfer shows sendProcess, each appended with a
        // percent sign, for example "<download text> 45%". States without progress show text only.
        if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_DOWNLOAD.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_DOWNLOADING_SOFTWARE) + " " + readProcess + "%");
        } else if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_DOWNLOAD_ERROR.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_DOWNLOAD_ERROR));
        } else if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_TRANSFER.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_TRANSFER_SOFTWARE) + " " + sendProcess + "%");
        } else if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADEING.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADING));
        } else if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADE_SUCCESS.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
        } else if (upgradeState == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADE_FAIL.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
        }
    }

    public void updateUdiskUpgradeStatus(int upgradeState, int transferProcess) {
        // Only the transfer stage carries a percentage. Other unmatched states keep the previous
        // text.
        if (upgradeState == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_TRANSFER.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_TRANSFER_SOFTWARE) + " " + transferProcess + "%");
        } else if (upgradeState == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_UPGRADEING.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADING));
        } else if (upgradeState == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_SUCCESS.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
        } else if (upgradeState == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_FAIL.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
        }
    }

    /**
     * 更新视频丢失状态, 0：无丢失 1:有丢失
     *
     * @param status 0：无丢失 1:有丢失
     */
    public void updateVideoLossStatus(int status) throws JSONException {
        // Ignored until channel info exists. The new VLossState is written into the shared info
        // object.
        if (mChannelInfo == null) {
            return;
        }
        mChannelInfo.put("VLossState", status);
        // Only analog MDVR channels derive online state from video loss: status 0 sets online and
        // 1 sets offline. Unlike setChannelInfo, CurChnState is not consulted here.
        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
            isOnline.set(mChannelInfo.optInt("VLossState") == 0);
        }
    }

}
