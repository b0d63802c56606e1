package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import java.io.Serializable;

public class EmailActivateRequest implements Serializable {
}
