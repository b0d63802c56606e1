package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import java.io.Serializable;

public class LiveSettingRange implements Serializable {
}
