package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import java.io.Serializable;

public class OperateElectronicBellSetRequestBean implements Serializable {
}
