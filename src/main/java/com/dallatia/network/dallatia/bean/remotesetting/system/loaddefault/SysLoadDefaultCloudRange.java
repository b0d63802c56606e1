package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import java.io.Serializable;

public class SysLoadDefaultCloudRange implements Serializable {
}
