package com.dallatia.network.dallatia.bean;

import java.io.Serializable;

public class SmartHomeGetCastUrlResponse implements Serializable {
}
