package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import java.io.Serializable;

public class SysLoadDefaultRange implements Serializable {
}
