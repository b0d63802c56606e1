package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import java.io.Serializable;

public class UserInfoResponseBean implements Serializable {
}
