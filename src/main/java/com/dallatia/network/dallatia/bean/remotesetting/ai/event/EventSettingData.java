package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import java.io.Serializable;

public class EventSettingData implements Serializable {
}
