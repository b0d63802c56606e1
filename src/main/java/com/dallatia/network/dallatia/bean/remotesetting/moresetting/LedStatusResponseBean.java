package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import java.io.Serializable;

public class LedStatusResponseBean implements Serializable {
}
