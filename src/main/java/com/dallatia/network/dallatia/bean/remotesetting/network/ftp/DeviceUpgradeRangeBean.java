/*
 * Maps an upgrade range read by Gson: an edit flag, an untyped check_for_updates value, a button
 * list of type and strings, and three text fields sharing the TextRange shape with optional
 * minimum and maximum lengths. Every field has a getter; only checkForUpdates, ftpPath and
 * username have setters.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUpgradeRangeBean implements Serializable {

    @SerializedName("support_edit")
    private Boolean supportEdit;

    public Boolean getSupportEdit() {
        return supportEdit;
    }

    /**
     * Declared Object, so Gson yields a Map, List, String, Double or Boolean depending on the
     * JSON; the same key is a Boolean in DeviceUpgradeResponseBean.
     */
    @SerializedName("check_for_updates")
    private Object checkForUpdates;
    @SerializedName("ftp_buttons")
    private ItemsRange ftpButtons;
    @SerializedName("ftp_path")
    private TextRange ftpPath;
    private TextRange username;
    @SerializedName("user_pwd")
    private TextRange userPwd;

    public Object getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(Object checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

    public ItemsRange getFtpButtons() {
        return ftpButtons;
    }

    public TextRange getFtpPath() {
        return ftpPath;
    }

    public void setFtpPath(TextRange ftpPath) {
        this.ftpPath = ftpPath;
    }

    public TextRange getUsername() {
        return username;
    }

    public void setUsername(TextRange username) {
        this.username = username;
    }

    public TextRange getUserPwd() {
        return userPwd;
    }

    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class TextRange implements Serializable {

        private String type;
        /**
         * Integer rather than int, so a missing min_len or max_len stays null instead of 0, and
         * callers must check before unboxing.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }
}
