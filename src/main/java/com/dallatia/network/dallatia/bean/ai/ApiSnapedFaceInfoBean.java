package com.dallatia.network.dallatia.bean.ai;

import java.io.Serializable;

public class ApiSnapedFaceInfoBean implements Serializable {
}
