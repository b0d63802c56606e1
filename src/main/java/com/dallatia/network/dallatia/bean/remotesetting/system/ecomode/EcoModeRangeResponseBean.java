package com.dallatia.network.dallatia.bean.remotesetting.system.ecomode;

import java.io.Serializable;

public class EcoModeRangeResponseBean implements Serializable {
}
