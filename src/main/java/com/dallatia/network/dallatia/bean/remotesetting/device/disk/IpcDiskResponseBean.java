package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import java.io.Serializable;

public class IpcDiskResponseBean implements Serializable {
}
