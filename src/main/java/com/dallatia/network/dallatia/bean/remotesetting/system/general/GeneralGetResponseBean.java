package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import java.io.Serializable;

public class GeneralGetResponseBean implements Serializable {
}
