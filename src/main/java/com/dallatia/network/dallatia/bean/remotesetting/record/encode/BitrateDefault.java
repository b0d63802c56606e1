package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import java.io.Serializable;

public class BitrateDefault implements Serializable {
}
