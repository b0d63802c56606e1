/*
 * Write-only request body wrapping one encrypted password under base_enc_password; it stays null
 * until setBaseEncPassword is called.
 */
package com.dallatia.network.dallatia.bean;

import ApiModels.EncryptedPassword;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DevicePasswordBean implements Serializable {

    @SerializedName("base_enc_password")
    private EncryptedPassword baseEncPassword;

    public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
