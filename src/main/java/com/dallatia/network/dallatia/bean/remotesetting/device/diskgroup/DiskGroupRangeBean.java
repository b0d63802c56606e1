package com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup;

import java.io.Serializable;

public class DiskGroupRangeBean implements Serializable {
}
