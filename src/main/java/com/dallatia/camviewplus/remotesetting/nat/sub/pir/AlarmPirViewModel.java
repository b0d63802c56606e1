package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;

/**
 * View model of the PIR alarm setting page; its repository is set by the activity.
 */
public class AlarmPirViewModel extends BaseSettingViewModel<PirAlarmConfigRange, PirAlarmConfig> {

}
