package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import java.io.Serializable;

public class DeterrenceRangeBean implements Serializable {
}
