package com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday;

import java.io.Serializable;

public class HolidayRangeBean implements Serializable {
}
