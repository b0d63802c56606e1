package com.dallatia.network.dallatia.bean.remotesetting.ai.alarm;

import java.io.Serializable;

public class AiAlarmSettingRangeBean implements Serializable {
}
