package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingData;

/**
 * View model of the device audio setting page; its repository is set by the activity.
 */
public class DeviceAudioSettingViewModel extends BaseSettingViewModel<AudioSettingRange, AudioSettingData> {

}
