package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import java.io.Serializable;

public class LedStatusRangeBean implements Serializable {
}
