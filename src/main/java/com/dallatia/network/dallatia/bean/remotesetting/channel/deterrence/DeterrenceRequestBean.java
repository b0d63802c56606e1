package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import java.io.Serializable;

public class DeterrenceRequestBean implements Serializable {
}
