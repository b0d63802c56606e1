package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import java.io.Serializable;

public class PirAlarmConfigRange implements Serializable {
}
