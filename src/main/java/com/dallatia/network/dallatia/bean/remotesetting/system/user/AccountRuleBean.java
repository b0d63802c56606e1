package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountRuleBean implements Serializable {

    @SerializedName("password")
    private boolean password;

    public boolean getPassword() {
        return password;
    }
}
