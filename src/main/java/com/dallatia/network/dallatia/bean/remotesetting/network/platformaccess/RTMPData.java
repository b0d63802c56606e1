package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import java.io.Serializable;

public class RTMPData implements Serializable {
}
