package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import java.io.Serializable;

public class VideoCoverChannelsRangeBean implements Serializable {
}
