package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import java.io.Serializable;

public class AutoRebootResponseBean implements Serializable {
}
