/*
 * Gson-serialized write-only request: setters fill the channel list and a nested cipher and seq
 * pair, and no getters exist.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An upgrade request: the channels to upgrade and the second authentication made from the
 * device's salt (TransKey) and the user's password.
 */
public class IpcUpgradeRequestBean implements Serializable {

    @SerializedName("upgrade_channels")
    private List<String> upgradeChannels;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setUpgradeChannels(List<String> upgradeChannels) {
        this.upgradeChannels = upgradeChannels;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    public static class BaseSecondaryAuthentication implements Serializable {

        @SerializedName("cipher")
        private String cipher;
        /**
         * seq is a primitive int, so it is always written, as 0 when setSeq was never called,
         * while a null cipher or upgradeChannels is left out under Gson's default settings.
         */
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
