package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import java.io.Serializable;

public class AudioSettingRange implements Serializable {
}
