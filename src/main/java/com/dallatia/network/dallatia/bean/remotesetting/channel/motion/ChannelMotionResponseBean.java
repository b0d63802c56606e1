package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import java.io.Serializable;

public class ChannelMotionResponseBean implements Serializable {
}
