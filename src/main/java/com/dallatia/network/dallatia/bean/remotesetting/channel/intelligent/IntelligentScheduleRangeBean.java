package com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent;

import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;

/** The same schedule range as the alarm schedule's: channel_info with each channel's schedule ranges. */
public class IntelligentScheduleRangeBean extends AlarmScheduleRangeBean {
}
