package com.dallatia.network.dallatia.bean.pushtype.query;

import java.io.Serializable;

public class NotificationIntervalTimeRangeBean implements Serializable {
}
