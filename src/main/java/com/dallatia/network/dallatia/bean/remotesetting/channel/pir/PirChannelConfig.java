package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import java.io.Serializable;

public class PirChannelConfig implements Serializable {
}
