package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import java.io.Serializable;

public class IoAlarmBean implements Serializable {
}
