package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import java.io.Serializable;

public class ChannelMotionRangeBean implements Serializable {
}
