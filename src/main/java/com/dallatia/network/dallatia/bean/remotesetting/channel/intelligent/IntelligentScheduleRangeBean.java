package com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent;

import java.io.Serializable;

public class IntelligentScheduleRangeBean implements Serializable {
}
