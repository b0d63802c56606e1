package com.dallatia.network.dallatia.bean.remotesetting.alarm;

import java.io.Serializable;

public class IpSpeakerSetBean implements Serializable {
}
