package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;

/**
 * View model of the alarm I/O setting page; its repository is set by the activity.
 */
public class AlarmIoViewModel extends BaseSettingViewModel<IoAlarmRange, IoAlarmBean> {

}
