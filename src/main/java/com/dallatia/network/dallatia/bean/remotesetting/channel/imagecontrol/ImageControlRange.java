package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import java.io.Serializable;

public class ImageControlRange implements Serializable {
}
