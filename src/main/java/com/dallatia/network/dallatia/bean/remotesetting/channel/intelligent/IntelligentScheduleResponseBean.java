package com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent;

import java.io.Serializable;

public class IntelligentScheduleResponseBean implements Serializable {
}
