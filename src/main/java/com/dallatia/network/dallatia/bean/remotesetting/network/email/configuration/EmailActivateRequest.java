/*
 * Request body with an email type and an activation value under snake_case keys. Both are plain
 * strings with no checks, and under Gson's default settings null values are left out of the JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailActivateRequest implements Serializable {

    @SerializedName("email_type")
    private String emailType;
    @SerializedName("outlook_active")
    private String outlookActive;

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public String getOutlookActive() {
        return outlookActive;
    }

    public void setOutlookActive(String outlookActive) {
        this.outlookActive = outlookActive;
    }
}
