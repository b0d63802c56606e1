/*
 * Declares what a device reports it can do: its device type, counts of analog channels, alarm
 * outputs and channels, a software version, a speaker talk sample rate, and many boolean feature
 * flags. It has only getters and keeps no state, so callers may query it in any order and branch
 * on the answers.
 */
package com.dallatia.camviewplus.model.data;

public interface  DeviceAbility {
    RSDefine.RSDeviceType getDevType() ;

    int getAnalogChannelNum();

    int getAlarmOutNum();

    int getChannelNum();

    String getSoftwareVersion();

    boolean isShowAiAlgorithm();

    boolean isZeroChannel();

    boolean isAiHm();

    boolean isAiPid();

    boolean isAiCc();

    boolean isDeviceTalk();

    boolean isAiPicReport();

    boolean isThumbnail();

    boolean isAlarmSchedule();

    boolean isEmailSchedule();

    boolean isIoAlarm();

    boolean isAiNotificationSubscribe();

    boolean isIntelligent();

    boolean isVoiceControl();

    boolean isWireless();

    boolean isCouldActive();

    boolean isAiPerimeterAndTripwire();

    boolean isFaceParameter();

    boolean isPir();

    boolean isPersonDetection();

    boolean isFaceAttribute();

    boolean isFaceObjectSearch();

    boolean isRepeatVisitor();

    boolean isFaceAttendance();

    boolean isAttendanceScenario();

    boolean isCcScenario();

    boolean isSmartHome();

    boolean isAwsSmartHome();

    boolean isG726();

    int getSpeakerTalkSamplerate();

    boolean isGoogleSmartHome();

    boolean support16kSample();

    boolean isLicensePlate();

    /**
     * Unlike the other flags, this returns a boxed Boolean, so it may return null. Callers that
     * unbox it must check for null first.
     */
    Boolean isHideNewNotificationInterval();

    boolean isSupportPanorama();

    boolean isFtpPcSend();

    boolean isFtpIpcUpdate();

    boolean isFtpUpdate();

    boolean isPidLcdSearch();

    boolean supportManualPushTest();

    boolean isHideNotificationInterval();

    boolean isPushJsonParameter();

    boolean isAlarmManual();

    boolean supportSubStreamPlayback();

    boolean isSupportDisarmingNewApi();

    boolean isAlarmSwitch();

    boolean isDisarming();

    boolean isLiteOsWireless();

    boolean isLpdEnhance();
}
