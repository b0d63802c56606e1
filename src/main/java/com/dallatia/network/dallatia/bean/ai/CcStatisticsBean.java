package com.dallatia.network.dallatia.bean.ai;

import java.io.Serializable;

public class CcStatisticsBean implements Serializable {
}
