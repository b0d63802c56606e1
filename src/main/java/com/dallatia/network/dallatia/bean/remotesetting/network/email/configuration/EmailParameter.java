package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailParameter implements Serializable {

    @SerializedName("email_enable")
    private boolean emailEnable;
    @SerializedName("email_test_flag")
    private String emailTestFlag;
    @SerializedName("email_type")
    private boolean emailType;
    @SerializedName("password_empty")
    private boolean passwordEmpty;
    @SerializedName("test_id")
    private int testId;

    public boolean isEmailEnable() {
        return emailEnable;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public boolean getEmailType() {
        return emailType;
    }

    public boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }
}
