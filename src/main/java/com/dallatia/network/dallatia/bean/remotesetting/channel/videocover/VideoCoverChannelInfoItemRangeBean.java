package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import java.io.Serializable;

public class VideoCoverChannelInfoItemRangeBean implements Serializable {
}
