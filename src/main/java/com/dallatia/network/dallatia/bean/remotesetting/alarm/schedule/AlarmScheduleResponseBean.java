package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import java.io.Serializable;

public class AlarmScheduleResponseBean implements Serializable {
}
