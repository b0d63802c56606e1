/*
 * Answers device capability questions for one device reached through the API, mainly from the data
 * part of an ApiDeviceInfo. Nearly every flag and count getter first checks that the info and its
 * data exist, and otherwise falls back to false, 0 or null, so a device whose info has not loaded
 * reports no abilities. Smart-home answers come instead from the string form of a separately set
 * DevicePageResponseBean. A playback range capability is only stored and handed back, and several
 * abilities are fixed constants. Both beans can be replaced through setters, and no answer is
 * cached, so each call reflects the current beans.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ChannelCapability;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

public class ApiDevice implements DeviceAbility {
    /**
     * May be null, and so may its data part; the guarded getters treat either case as "not
     * supported".
     */
    private ApiDeviceInfo mDeviceInfoBean;
    /**
     * Held only for callers; no ability method reads it.
     */
    private ChannelCapability apiPlayBackRangeInfo;

    /**
     * Consulted only by isSmartHome, isGoogleSmartHome and isAwsSmartHome, which search its
     * toString text.
     */
    private DevicePageResponseBean devicePageResponseBean;

    public DevicePageResponseBean getDevicePageResponseBean() {
        return devicePageResponseBean;
    }

    public void setDevicePageResponseBean(DevicePageResponseBean devicePageResponseBean) {
        // Set separately from the info bean; until it is set, all three smart-home checks return
        // false.
        this.devicePageResponseBean = devicePageResponseBean;
    }

    public ApiDevice(ApiDeviceInfo infoBean) {
        this.mDeviceInfoBean = infoBean;
    }

    /**
     * Replaces the info in place; the next query reads the new data.
     */
    public void setDeviceInfoBean(ApiDeviceInfo deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    @Override
    public boolean isWireless() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getWirelessDev();
        }
        return false;
    }

    @Override
    public boolean isGoogleSmartHome() {
        // True only if the page bean is non-empty, isSmartHome finds "Voice Assistant", and the
        // same text also contains "Google". For example, text with "Voice Assistant" but no
        // "Google" gives false. The match is a plain substring search over the toString result.
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Google");
    }

    @Override
    public boolean isAwsSmartHome() {
        // Same rule as isGoogleSmartHome, with "Amazon" as the second word.
        return !ObjectUtils.isEmpty(devicePageResponseBean) && isSmartHome() && devicePageResponseBean.toString().contains("Amazon");
    }

    @Override
    public boolean isAlarmSchedule() {
        return false;
    }

    @Override
    public boolean isThumbnail() {
        // Fixed to true, as is isFtpPcSend; the constant false methods in this class likewise
        // ignore both beans.
        return true;
    }

    @Override
    public boolean isAlarmSwitch() {
        return false;
    }

    @Override
    public boolean isEmailSchedule() {
        return false;
    }

    public ChannelCapability getApiPlayBackRangeInfo() {
        return apiPlayBackRangeInfo;
    }

    public void setApiPlayBackRangeInfo(ChannelCapability apiPlayBackRangeInfo) {
        this.apiPlayBackRangeInfo = apiPlayBackRangeInfo;
    }

    @Override
    public boolean isIntelligent() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Comes from the device's smart record flag; a missing info or data gives false.
            return mDeviceInfoBean.getData().isSupportSmartRecord();
        }
        return false;
    }

    @Override
    public boolean isIoAlarm() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportIORecord();
        }
        return false;
    }

    @Override
    public boolean isPir() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportPirRecord();
        }
        return false;
    }


    @Override
    public boolean isPushJsonParameter() {
        return false;
    }

    @Override
    public boolean isFaceAttribute() {

        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceAttribute();
        }
        return false;
    }


    @Override
    public boolean isFaceParameter() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Face parameter support is read from the face config flag.
            return mDeviceInfoBean.getData().isSupportFaceConfig();
        }
        return false;

    }

    @Override
    public boolean isRepeatVisitor() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportRepeatVisitor();
        }
        return false;
    }

    @Override
    public boolean isFaceObjectSearch() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Answered by the human and vehicle search flag.
            return mDeviceInfoBean.getData().isSupportHumanVehicleSearch();
        }
        return false;
    }

    @Override
    public boolean isLicensePlate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportLicensePlate();
        }
        return false;
    }

    @Override
    public boolean isPidLcdSearch() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportPidLcdSearch();
        }
        return false;
    }

    @Override
    public boolean isFaceAttendance() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFaceAttendance();
        }
        return false;
    }

    @Override
    public boolean isAttendanceScenario() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAttendanceScenario();
        }
        return false;
    }

    @Override
    public boolean isCcScenario() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportCcScenario();
        }
        return false;
    }

    public ApiDeviceInfo getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    @Override
    public int getChannelNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Zero when the info or its data is missing, the same fallback as getAnalogChannelNum.
            return mDeviceInfoBean.getData().getChannelNum();
        }
        return 0;
    }

    @Override
    public int getAnalogChannelNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().getAnalogChannelNum();
        }
        return 0;
    }

    @Override
    public boolean isCouldActive() {
        return false;
    }

    @Override
    public boolean isAiPicReport() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // AI picture report flag; false when the info or data is missing.
            return mDeviceInfoBean.getData().isSupportAiPicReport();
        }
        return false;
    }

    @Override
    public boolean isAiPerimeterAndTripwire() {
        return false;
    }

    @Override
    public boolean isAiHm() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Read from the heat map flag of the device data.
            return mDeviceInfoBean.getData().isSupportHeatMap();
        }
        return false;
    }

    @Override
    public boolean isAiCc() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiCc();
        }
        return false;
    }

    @Override
    public boolean isAiPid() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Reads the AI PID/LCD flag, while isPidLcdSearch reads a separate search flag.
            return mDeviceInfoBean.getData().isSupportAiPidLcd();
        }
        return false;
    }

    @Override
    public boolean isAiNotificationSubscribe() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportAiNotificationSubscribe();
        }
        return false;
    }

    @Override
    public boolean isFtpUpdate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Upgrade-over-FTP flag for the device itself; isFtpIpcUpdate reads the separate IPC
            // flag.
            return mDeviceInfoBean.getData().isSupportFtpUpgrade();
        }
        return false;
    }

    @Override
    public boolean isFtpIpcUpdate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportFtpIpcUpgrade();
        }
        return false;
    }

    @Override
    public boolean isFtpPcSend() {
        return true;
    }

    @Override
    public boolean isShowAiAlgorithm() {
        return false;
    }

    @Override

    public RSDefine.RSDeviceType getDevType() {
        // For a long device type, this keeps bits 40 to 43. For 0x30000000000, the shift gives 3
        // and the 0xF mask keeps 3. A value with higher bits set, such as 0x130000000000, also
        // gives 3, because the mask drops bit 44 and above. Requires the info and its data to be
        // present, since neither is null-checked here.
        return RSDefine.RSDeviceType.valueOf((int) (mDeviceInfoBean.getData().getDevType() >> 40 & 0xF));
    }

    @Override
    public String getSoftwareVersion() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Null when the info or its data is missing.
            return mDeviceInfoBean.getData().getSoftwareVersion();
        }
        return null;
    }

    @Override
    public int getSpeakerTalkSamplerate() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Zero when the info or its data is missing.
            return mDeviceInfoBean.getData().getSpeakerTalkSamplerate();
        }
        return 0;
    }

    @Override
    public int getAlarmOutNum() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // The alarm output count comes from the local alarm output number; 0 when data is
            // missing.
            return mDeviceInfoBean.getData().getLocalAlarmOutNum();
        }
        return 0;
    }

    @Override
    public boolean support16kSample() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupport16kSample();
        }
        return false;
    }

    @Override
    public boolean isLpdEnhance() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportLpdEnhance();
        }
        return false;
    }

    @Override
    public boolean isG726() {
        return false;
    }

    @Override
    public boolean isSupportDisarmingNewApi() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // isSupportDisarmingNewApi and isDisarming read two separate flags of the device data.
            return mDeviceInfoBean.getData().isSupportDisarmNewApi();
        }
        return false;
    }

    @Override
    public boolean isDisarming() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportDisarming();
        }
        return false;
    }

    @Override
    public Boolean isHideNewNotificationInterval() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Returns a boxed Boolean that is null, not false, when the info or data is missing,
            // so callers can tell an unknown setting from a reported false. Contrast
            // isHideNotificationInterval, which falls back to false.
            return mDeviceInfoBean.getData().isHideNewNotificationInterval();
        }
        return null;
    }

    @Override
    public boolean isHideNotificationInterval() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isHideNotificationInterval();
        }
        return false;
    }

    @Override
    public boolean isVoiceControl() {
        return false;
    }

    @Override
    public boolean isDeviceTalk() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            // Only an exact "TalkFull" talk back value counts; any other value, including null,
            // gives false.
            return "TalkFull".equals(mDeviceInfoBean.getData().getTalkBack());
        }
        return false;
    }

    @Override
    public boolean isSupportPanorama() {
        // The panorama flag is a nullable Boolean, checked for null before unboxing so an absent
        // value reads as false.
        return NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData()) && mDeviceInfoBean.getData().getPanorama() != null && mDeviceInfoBean.getData().getPanorama();
    }

    @Override
    public boolean isSmartHome() {
        boolean result = false;
        // The whole page bean is searched as text for "Voice Assistant", so case and spelling must
        // match exactly. When the ObjectUtils.isEmpty check holds, the answer is false.
        if (!ObjectUtils.isEmpty(devicePageResponseBean)) {
            result = devicePageResponseBean.toString().contains("Voice Assistant");
        }
        return result;
    }

    @Override
    public boolean isPersonDetection() {
        return false;
    }

    @Override
    public boolean isZeroChannel() {
        return false;
    }

    @Override
    public boolean isLiteOsWireless() {
        return false;
    }

    @Override
    public boolean supportSubStreamPlayback() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportSubStreamPlayback();
        }
        return false;
    }

    @Override
    public boolean supportManualPushTest() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData())) {
            return mDeviceInfoBean.getData().isSupportManualPushTest();
        }
        return false;
    }

    @Override
    public boolean isAlarmManual() {
        if (NullCheckUtils.isNotNull(mDeviceInfoBean) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData()) && NullCheckUtils.isNotNull(mDeviceInfoBean.getData().getDevicePreviewAbility())) {
            // Needs a third null check, for the preview ability value, before searching it for
            // "manual_alarm".
            return mDeviceInfoBean.getData().getDevicePreviewAbility().contains("manual_alarm");
        }
        return false;
    }
}
