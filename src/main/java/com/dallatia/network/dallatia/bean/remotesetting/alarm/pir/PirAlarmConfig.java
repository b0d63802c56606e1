package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import java.io.Serializable;

public class PirAlarmConfig implements Serializable {
}
