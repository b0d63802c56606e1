package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Starts the device's upgrade to the new version found online, authenticated a second time.
 */
public class DeviceUpgradeRequestBean implements Serializable {
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * The second authentication made from the device's TransKey salt and the user's password.
     */
    public static class BaseSecondaryAuthentication implements Serializable {
        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private int seq;

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
