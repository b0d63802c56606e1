package com.dallatia.network.dallatia.bean.pushtype;

import java.io.Serializable;

public class DallatiaSubscribeRequestBean implements Serializable {
}
