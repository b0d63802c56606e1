/*
 * Request payload describing a station network link, filled only through setters: an encryption
 * type, an SSID, and a password held as an EncryptedPassword object instead of a plain String
 * under base_enc_password.
 */
package com.dallatia.network.dallatia.bean;

import ApiModels.EncryptedPassword;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaParameterBean implements Serializable {

    @SerializedName("encryption_type")
    private String encryptionType;
    @SerializedName("ssid")
    private String ssid;
    @SerializedName("base_enc_password")
    private EncryptedPassword baseEncPassword;

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
