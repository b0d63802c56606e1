package com.dallatia.network.dallatia.bean.schedtime;

import java.io.Serializable;

public class SchedTimeRange implements Serializable {
}
