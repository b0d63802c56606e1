package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reboots the device now, authenticated a second time.
 */
public class AutoRebootSecondAuthRequestBean implements Serializable {
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication secondaryAuthentication;

    public void setSecondaryAuthentication(BaseSecondaryAuthentication secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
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
