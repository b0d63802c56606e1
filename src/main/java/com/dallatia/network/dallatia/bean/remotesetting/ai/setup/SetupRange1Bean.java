package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import java.io.Serializable;

public class SetupRange1Bean implements Serializable {
}
