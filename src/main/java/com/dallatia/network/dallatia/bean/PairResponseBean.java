package com.dallatia.network.dallatia.bean;

import java.io.Serializable;

public class PairResponseBean implements Serializable {
}
