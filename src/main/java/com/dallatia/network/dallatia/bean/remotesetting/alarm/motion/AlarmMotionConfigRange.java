package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import java.io.Serializable;

public class AlarmMotionConfigRange implements Serializable {
}
