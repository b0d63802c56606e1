package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * Channel 能力查询接口<br/>
 * 请勿放置其他逻辑或字段
 */
public interface ChannelAbility {

    /**
     * 判断该通道是否支持云台控制
     */
    boolean isPtz();

    /**
     * 判断该通道是否支持静音
     */
    boolean isTalkBackDisable();

    /**
     * 判断该通道报警输出+数字
     */
    boolean isAlarmOutNum();

    /**
     * 判断该通道是否支持红蓝灯控制
     */
    boolean isRedBlueLight();

    /**
     * 判断该通道是否支红蓝灯关闭选项
     */
    boolean isRedBlueLightDisable();

    /**
     * 判断该通道是否支持报警提示音
     */
    boolean isAlert();

    /**
     * 判断该通道是否支持报警提示音关闭选项
     */
    boolean isAlertDisable();

    /**
     * 判断该通道是否支持语音提示
     */
    boolean isVoicePrompts();

    /**
     * 判断该通道是否支持白光灯控制
     */
    boolean isFloodLight();

    /**
     * 判断该通道是否支持白灯常亮关闭选项
     */
    boolean isFloodLightDisable();

    /**
     * 判断该通道是否支持宝宝模式
     */
    boolean isSelvaZa();

    /**
     * 判断该通道是否支持鱼眼
     */
    boolean isFisheye();

    /**
     * 判断该通道是否支持半双工
     */
    boolean isHalfDuplex();

    /**
     * 判断该通道是否支持全双工
     */
    boolean isFullDuplex();

    /**
     * 判断该通道是否支持PIR详情
     */
    boolean isPirSubscribe();

    /**
     * 判断该通道的数字通道是否支持模拟音频对讲
     */
    boolean isAnalogueAudioTalk();

    /**
     * ApiChannel always reports false for custom stream, video loss, video cover and new PTZ.
     */
    boolean isCustomStream();

    /**
     * In ApiChannel this is true only when the wireless IPC type equals 2.
     */
    boolean isLongPowerSupply(); //是否是长供电

    boolean isNewPtz();  //是否是新ptz

    boolean isVideoLoss(); //是否视频丢失

    boolean isVideoCover(); //是否视频遮挡

    /**
     * ApiChannel derives sleep and online from one status string, so at most one of them is true.
     */
    boolean isSleep();  //是否dormancy

    /**
     * Online requires the exact status "Online". Missing channel info reports not online.
     */
    boolean isOnline();  //是否online

    /**
     * ApiChannel always returns false here.
     */
    boolean isWireless(); //是否wireless

    /**
     * 判断该通道是否支持隐私模式
     */
    boolean isPrivacyMode();

    /**
     * 判断该通道是否支持门磁
     */
    boolean isDoorControlStatus();

    /**
     * 判断该通道喊话音频方式
     */
    String getTalkAudioMode();

    /**
     * 判断该通道是否支持 AI热力图
     */
    boolean isAiHeatMap();

    /**
     * 判断该通道是否支持 PID AI
     */
    boolean isAiPid();

    /**
     * 判断该通道是否支持 CC AI
     */
    boolean isAiCc();

    /**
     * 判断该通道是否支持 PD检索 AI
     */
    boolean isAiPdSearch();


    /**
     * 判断该通道是否支持 fd/fr AI
     */
    boolean isAiFaceParameter();

    /**
     * 判断该通道是否支持 lcd AI
     */
    boolean isAiLcd();

    /**
     * 判断该通道是否支持 sod AI
     */
    boolean isAiSod();

    /**
     * 判断该通道是否支持 16k 采样
     */
    boolean isSupport16kSample();

    /**
     * 判断该通道是否支持抢占式语音对讲 若为true，则不支持
     */
    boolean notSupportPreemptive();

    /*
     * 判断该通道是否支持 8KHz 采样频率
     * */
    boolean isSamplingFrequency8K();

    /**
     * 获取支持码流
     * @return 返回码流类型List
     */
    List<RSDefine.StreamType> getSupportStreams();


    /**
     * 获取channel
     */
    String getApiChannel();

}
