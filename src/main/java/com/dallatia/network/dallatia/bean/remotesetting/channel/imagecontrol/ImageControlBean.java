package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import java.io.Serializable;

public class ImageControlBean implements Serializable {
}
