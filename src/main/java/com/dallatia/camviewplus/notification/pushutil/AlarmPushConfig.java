/*
 * Declares, as abstract methods only, what a settings screen needs to read and edit one device's
 * alarm push subscription. Reads return a list of channel flags per alarm type, the face and plate
 * group lists, and checks for the disk and abnormal sub-alarms. Edits are update calls that take a
 * checked flag with a channel, type or group index, and subscribe() then reports its outcome as an
 * error code. No state or behaviour lives here, so where edits are kept, what each list holds and
 * which call order works are set by each subclass.
 */
package com.dallatia.camviewplus.notification.pushutil;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.List;

/**
 * One device's alarm push subscription, per alarm type: the channels each type pushes for, the
 * face and plate groups, the HDD and abnormal sub-alarms, and the updates that are sent with
 * subscribe(). AlarmPushSettingsImpl reads it from the device's JSON push setting, AlarmPushSetting
 * from the older alarm type parameter.
 */
public abstract class AlarmPushConfig {

    /**
     * The device's push setting as JSON text, or null when it can't be read.
     */
    protected abstract String queryJsonParam();

    /**
     * Each get…ChnFlags method returns one alarm type's channel list. Its size, its values, and
     * whether it can be null are left to the subclass, so check the size before indexing it by
     * channel.
     */
    public abstract List<Integer> getADAlarmChnFlags();

    public abstract List<Integer> getAbnormalChnFlags();

    public abstract List<Integer> getCCAlarmChnFlags();

    public abstract List<Integer> getCDAlarmChnFlags();

    public abstract List<Integer> getDoorbellChnFlags();

    public abstract List<Integer> getFDAlarmChnFlags();

    /**
     * The return type fixes the JSON push bean's group type, so both subclasses must build these
     * beans even when they read the older parameter.
     */
    public abstract List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans();

    /**
     * A boxed Integer, not an int. If an implementation returns null, unboxing it into an int
     * throws NullPointerException.
     */
    public abstract Integer getFansAbnormalAlarm();

    public abstract List<Integer> getFireDetectionChnFlags();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract List<Integer> getHumanChnFlags();

    public abstract List<Integer> getHumanDetectionChnFlags();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getIntrusionChnFlags();

    public abstract List<Integer> getLCDAlarmChnFlags();

    public abstract List<Integer> getLPDAlarmChnFlags();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> getLprGroupBeans();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getMultiTypeChnFlags();

    public abstract List<Integer> getPDAlarmChnFlags();

    public abstract List<Integer> getPIDAlarmChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getParcelDeliveredChnFlags();

    public abstract List<Integer> getParcelTakenAwayChnFlags();

    public abstract List<Integer> getPersonAlarmChnFlags();

    /**
     * Boxed like getFansAbnormalAlarm, with the same unboxing rule.
     */
    public abstract Integer getPowerAbnormalAlarm();

    /**
     * MutableLiveData, so any holder can both observe it and set a new value. Observers get
     * updates only while their lifecycle is active.
     */
    public abstract MutableLiveData<PushSubscribeBean> getPushSubscribeBean();

    public abstract List<Integer> getQDAlarmChnFlags();

    public abstract List<Integer> getRSDAlarmChnFlags();

    public abstract List<Integer> getRegionEntranceChnFlags();

    public abstract List<Integer> getRegionExitingChnFlags();

    public abstract List<Integer> getSDChnFlags();

    public abstract List<Integer> getSODAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getTempMeasChnFlags();

    public abstract List<Integer> getVTChnFlags();

    public abstract List<Integer> getVehicleChnFlags();

    public abstract List<Integer> getVideoLossChnFlags();

    public abstract List<Integer> getWanderDetectionChnFlags();

    /**
     * Returns nothing, so whether the subclass managed to load anything is seen only through the
     * getters afterwards.
     */
    public abstract void initJsonPushBean();

    /**
     * A boxed Boolean. Testing it with Boolean.TRUE.equals(...) avoids the NullPointerException
     * that unboxing a null would throw.
     */
    public abstract Boolean isSupportHDDAlarm();

    /**
     * Takes a type code where the channel methods take a channel index.
     */
    public abstract Boolean isUsedAbnormalsubAlarm(int type);

    public abstract Boolean isUsedHDDsubAlarm(int type);

    /**
     * The outcome comes back as the return value, not through a listener or the LiveData, so the
     * caller has it as soon as the call returns.
     */
    public abstract RSDefine.RSErrorCode subscribe();

    /**
     * The channel update methods take the new checked state first and the channel index second.
     * The enable methods below reverse this.
     */
    public abstract void updateADAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateAbnormalAlarmChnFlags(boolean isChecked, int channelIndex);

    /**
     * Type first, then the flag, the reverse of the channel updates. Passing them in the wrong
     * order does not compile, because boolean and int differ.
     */
    public abstract void updateAbnormalEnable(int type, boolean isChecked);

    public abstract void updateAlarmEnable(int type, boolean isChecked);

    public abstract void updateCCAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateCDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateDoorbellAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateFDAlarmChnFlags(boolean isChecked, int channelIndex);

    /**
     * groupIndex and channelIndex are both ints on either side of the boolean. Swapping them still
     * compiles and edits the wrong group or channel.
     */
    public abstract void updateFacePushByLevel2(int groupIndex, boolean isChecked, int channelIndex);

    /**
     * Same argument order and swap risk as updateFacePushByLevel2.
     */
    public abstract void updateFacePushGrpChnFlags(int groupIndex, boolean isChecked, int channelIndex);

    public abstract void updateFireDetectionAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateHumanAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateHumanDetectionAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateIOAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateIntrusionAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateLCDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateLPDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateLowPowerAlarmChnFlags(boolean isChecked, int channelIndex);

    /**
     * Same argument order and swap risk as the face group updates, here for the plate groups.
     */
    public abstract void updateLprPushByLevel2(int groupIndex, boolean isChecked, int channelIndex);

    public abstract void updateLprPushGrpChnFlags(int groupIndex, boolean isChecked, int channelIndex);

    public abstract void updateMotionAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateMultiTypeAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updatePDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updatePIDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateParcelDeliveredAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateParcelTakenAwayAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updatePersonAlarmChnFlags(boolean isChecked, int channelIndex);

    /**
     * The name says "Pir" where the matching getter says "PIR". Search for both spellings when
     * tracing this alarm.
     */
    public abstract void updatePirAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateQDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateRSDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateRegionEntranceAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateRegionExitingAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateSDAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateSODAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateSmartAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateTempMeasAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateVTAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateVehicleAlarmChnFlags(boolean isChecked, int channelIndex);

    public abstract void updateVideoLossAlarmChnFlags(boolean isChecked, int channelIndex);

    /**
     * Like every update here it returns nothing, so the subclass alone decides what happens with a
     * channel index outside the device's range.
     */
    public abstract void updateWanderDetectionAlarmChnFlags(boolean isChecked, int channelIndex);
}
