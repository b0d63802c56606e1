/*
 * Reads a device's push-alarm settings as JSON through RSRemoteSetting, keeps them as an
 * AlarmTypeBean, lets callers test and flip alarm bits, and writes the whole bean back with
 * subscribe. The constructor fetches and parses the settings once. Every getter and updater after
 * that works only on the in-memory bean, so a change reaches the device only when subscribe is
 * called. Channel flag lists pack 32 channels into each Integer, and the channel updaters write
 * into the lists that the bean getters return. Many members of the AlarmPushConfig contract return
 * null or do nothing here.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

import org.json.JSONObject;

public class AlarmPushSetting extends AlarmPushConfig {
    /**
     * The device may be null; queryJsonParam then returns null and subscribe returns rs_fail.
     */
    private RSDevice device;

    /**
     * Stays null when the query result is empty or fails to parse, and every accessor checks for
     * that before use.
     */
    private AlarmTypeBean alarmTypeBean;

    private AlarmTypeBean getAlarmTypeBean() {
        return alarmTypeBean;
    }

    /**
     * Assigning device before initJsonPushBean matters, because queryJsonParam reads it during
     * construction and a remote query runs here.
     */
    public AlarmPushSetting(RSDevice device) {
        this.device = device;
        initJsonPushBean();
    }

    @Override
    public void initJsonPushBean() {
        String result = queryJsonParam();
        // A null or empty result leaves alarmTypeBean as it was, which is null on the first call.
        if (TextUtils.isEmpty(result)) return;
        try {
            alarmTypeBean = GsonUtil.fromJson(result, AlarmTypeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e("Error", "************************* JsonSyntaxException!!");
        }
    }

    @Override
    public String queryJsonParam() {
        // Reads with the ids 728 and 1000 and an empty JSON body; subscribe writes back under 728
        // with 2000.
        return null == device ? null :
                RSRemoteSetting.getParameter(device, 728, 1000, new JSONObject());
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int type) {
        if (getAlarmTypeBean() == null)
            return false;

        int HDDsub = getAlarmTypeBean().getHddPushSub();
        // Tests one bit of the HDD sub-mask. For example, with hddPushSub 40 (binary 101000), type
        // 3 gives 40 >> 3 = 5 and 5 & 1 = 1, so true; type 4 gives 2 & 1 = 0, so false.
        return ((HDDsub >> type) & 1) == 1;
    }

    @Override
    public Boolean isUsedAbnormalsubAlarm(int type) {
        return null;
    }

    /**
     * Returns false for a null list and for a channel whose group index is past the end of the
     * list. For example, channel 37 gives group 1 and bit 5, so the result is bit 5 of
     * flags.get(1).
     */
    public static boolean isChannelEnable(List<Integer> flags, int channelID) {
        if (flags == null) return false;
        boolean result = false;
        // Each list entry holds the flags of 32 channels
        int Group = channelID/32;
        int BitI = channelID%32;
        if (Group < flags.size()) {
            result = ((flags.get(Group) >> BitI) & 1) == 1;
        }
        return result;
    }

    @Override
    public void updateAlarmEnable(int type, boolean enabled) {
        if (getAlarmTypeBean() == null)
            return;

        // The new mask is kept only in the bean; subscribe must run afterwards to send it.
        int HDDsub = getAlarmTypeBean().getHddPushSub();
        int newHDDsub;
        if (!enabled) {
            newHDDsub = HDDsub & ~(1 << type);
            // Type 3 also switches bits 0, 3 and 5 together. For example, disabling type 3 on mask
            // 6 (binary 110) gives 6 & ~8 = 6, then 6 & ~41 = 6, so bits 1 and 2 stay set.
            if (type == 3) {
                newHDDsub = newHDDsub & ~((1 << 0) | (1 << 3) | (1 << 5));
            }
        } else {
            newHDDsub = HDDsub | (1 << type);
            // Enabling type 3 on mask 6 gives 6 | 8 = 14, then 14 | 41 = 47 (binary 101111).
            if (type == 3) {
                newHDDsub = newHDDsub | ((1 << 0) | (1 << 3) | (1 << 5));
            }
        }
        getAlarmTypeBean().setHddPushSub(newHDDsub);
    }

    @Override
    public void updateAbnormalEnable(int type, boolean enabled) {
    }

    @Override
    public Integer getFansAbnormalAlarm() {
        return null;
    }

    @Override
    public Integer getPowerAbnormalAlarm() {
        return null;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return null;
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        if (getAlarmTypeBean() == null)
            return false;
        // Only the exact value 1 counts as supported; any other value gives false.
        return getAlarmTypeBean().getHddPush() == 1;
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getIoAlarm();
    }

    @Override
    public void updateIOAlarmChnFlags(boolean enabled, int channelID) {
        // When the bean is null the getter returns null, and updateChannelStatus then does
        // nothing.
        updateChannelStatus(getIOAlarmChnFlags(), enabled, channelID);
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getSmartAlarm();
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getSmartAlarmChnFlags(), enabled, channelID);
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updatePDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateFDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getVideoLoss();
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getVideoLossChnFlags(), enabled, channelID);
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateCDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getMotionAlarm();
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getMotionAlarmChnFlags(), enabled, channelID);
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateCCAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateSODAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getADAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateADAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getAlarmTypeBean() == null)
            return null;
        return getAlarmTypeBean().getLowPower();
    }

    @Override
    public List<Integer> getSDChnFlags() {
        return null;
    }

    @Override
    public void updateSDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public void updatePIDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public void updatePirAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getPIRAlarmChnFlags(), enabled, channelID);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getLowPowerChnFlags(), enabled, channelID);
    }

    /**
     * Sets or clears one channel bit in place. For example, enabling channel 40 gives group 1 and
     * bit 8, so flags[1] becomes flags[1] | 256. A channel past the list's end is ignored, and the
     * list is never grown.
     */
    public void updateChannelStatus(List<Integer> flags, boolean enabled, int channelID) {
        if (null == flags) return;
        int Group = channelID/32;
        int BitI = channelID%32;

        if (Group < flags.size()) {
            int oldFlag = flags.get(Group);
            int newFlag;
            if (enabled) {
                newFlag = oldFlag | ((1) << BitI);
            } else {
                newFlag = oldFlag & ~((1 << BitI));
            }
            // Nothing is returned, so the caller sees the change only through the list that was
            // passed in.
            flags.set(Group, newFlag);
        }
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        // Without a connected device or a parsed bean, no remote call is made.
        if (device == null || !device.isConnected.get()) return RSDefine.RSErrorCode.rs_fail;
        if (alarmTypeBean == null) return RSDefine.RSErrorCode.rs_fail;
        // The whole bean is serialized, so edits from updateAlarmEnable and from every channel
        // updater are sent in one write.
        String pushBeanString = GsonUtil.toJson(alarmTypeBean);
        return RSRemoteSetting.setParameter(device, 728, 2000, pushBeanString);
    }

    @Override
    public List<Integer> getAbnormalChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        // Reads the field directly but keeps the same null guard as the other getters.
        if (alarmTypeBean == null) {
            return null;
        }
        return alarmTypeBean.getPersonAlarm();
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean enabled, int channelID) {
        updateChannelStatus(getPersonAlarmChnFlags(), enabled, channelID);
    }

    @Override
    public void updateAbnormalAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getRegionEntranceChnFlags() {
        return null;
    }

    @Override
    public void updateRegionEntranceAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getRegionExitingChnFlags() {
        return null;
    }

    @Override
    public void updateRegionExitingAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getFireDetectionChnFlags() {
        return null;
    }

    @Override
    public void updateFireDetectionAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getWanderDetectionChnFlags() {
        return null;
    }

    @Override
    public void updateWanderDetectionAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getVTChnFlags() {
        return null;
    }

    @Override
    public void updateVTAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateQDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        return null;
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getMultiTypeChnFlags() {
        return null;
    }

    @Override
    public void updateMultiTypeAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getVehicleChnFlags() {
        return null;
    }

    @Override
    public void updateVehicleAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getIntrusionChnFlags() {
        return null;
    }

    @Override
    public void updateIntrusionAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getHumanChnFlags() {
        return null;
    }

    @Override
    public void updateHumanAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getTempMeasChnFlags() {
        return null;
    }

    @Override
    public void updateTempMeasAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getHumanDetectionChnFlags() {
        return null;
    }

    @Override
    public void updateHumanDetectionAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return null;
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getDoorbellChnFlags() {
        return null;
    }

    @Override
    public void updateDoorbellAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<Integer> getParcelDeliveredChnFlags() {
        return null;
    }

    @Override
    public List<Integer> getParcelTakenAwayChnFlags() {
        return null;
    }

    @Override
    public void updateParcelDeliveredAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public void updateParcelTakenAwayAlarmChnFlags(boolean enabled, int channelID) {

    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        return null;
    }

    @Override
    public void updateFacePushGrpChnFlags(int grpLevel, boolean enabled, int channel) {

    }

    @Override
    public void updateFacePushByLevel2(int facePushLevel, boolean enabled, int channel) {

    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> getLprGroupBeans() {
        return null;
    }

    @Override
    public void updateLprPushGrpChnFlags(int grpLevel, boolean enabled, int channel) {

    }

    @Override
    public void updateLprPushByLevel2(int facePushLevel, boolean enabled, int channel) {

    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return null;
    }
}
