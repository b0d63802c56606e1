/*
 * Carries per-user account data, one UserInfo for each property of the user_info JSON object. Each
 * UserInfo holds enable flags, a login count, a password-sync flag, three password strings and an
 * activation-sync flag. The password strings and the activation-sync flag have setters but no
 * getters, so Java code only writes them and Gson carries them into the JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class UserInfoResponseBean implements Serializable {

    @SerializedName("user_info")
    private Map<String, UserInfo> userInfo;

    public Map<String, UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Map<String, UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo implements Serializable {

        private String username;
        /**
         * All the flags and the login count are boxed, so null marks a key the JSON left out.
         * Unboxing one of them without a null check throws NullPointerException.
         */
        @SerializedName("user_enable")
        private Boolean userEnable;
        @SerializedName("username_enable")
        private Boolean usernameEnable;
        @SerializedName("password_empty")
        private Boolean passwordEmpty;
        @SerializedName("login_num")
        private Integer loginNum;
        @SerializedName("ipc_dev_password_sync")
        private Boolean ipcDevPasswordSync;
        /**
         * password, origin_password and activation_password have setters but no getters.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("origin_password")
        private String originPassword;
        @SerializedName("activation_password")
        private String activationPassword;
        @SerializedName("syn_activation_password")
        private Boolean synActivationPassword;

        public void setUserEnable(Boolean userEnable) {
            this.userEnable = userEnable;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setOriginPassword(String originPassword) {
            this.originPassword = originPassword;
        }

        public void setActivationPassword(String activationPassword) {
            this.activationPassword = activationPassword;
        }

        public void setSynActivationPassword(Boolean synActivationPassword) {
            this.synActivationPassword = synActivationPassword;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns a boxed Boolean, so using it directly as an if condition throws
         * NullPointerException when user_enable was absent.
         */
        public Boolean isUserEnable() {
            return userEnable;
        }

        public Boolean getUsernameEnable() {
            return usernameEnable;
        }

        /**
         * isPasswordEmpty and getPasswordEmpty return the same field.
         */
        public Boolean isPasswordEmpty() {
            return passwordEmpty;
        }

        public Boolean getPasswordEmpty() {
            return passwordEmpty;
        }

        public Integer getLoginNum() {
            return loginNum;
        }

        public void setLoginNum(Integer loginNum) {
            this.loginNum = loginNum;
        }

        public Boolean getIpcDevPasswordSync() {
            return ipcDevPasswordSync;
        }

        public void setIpcDevPasswordSync(Boolean ipcDevPasswordSync) {
            this.ipcDevPasswordSync = ipcDevPasswordSync;
        }
    }
}
