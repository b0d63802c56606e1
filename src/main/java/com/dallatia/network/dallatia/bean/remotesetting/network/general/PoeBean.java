package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import java.io.Serializable;

public class PoeBean implements Serializable {
}
