/*
 * Holds the device upgrade state read from JSON: flags for checking updates, editing, an empty
 * password and the upgrade button, the FTP username and path, and an EncryptedPassword. Every flag
 * is a Boolean wrapper, so an absent key reads as null. equals and hashCode cover all seven
 * fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import ApiModels.EncryptedPassword;
import java.util.Objects;

public class DeviceUpgradeResponseBean implements Serializable {

    @SerializedName("check_for_updates")
    private Boolean checkForUpdates;
    @SerializedName("support_edit")
    private Boolean supportEdit;
    private String username;
    @SerializedName("ftp_path")
    private String ftpPath;
    @SerializedName("user_pwd_empty")
    private Boolean userPwdEmpty;
    @SerializedName("upgrade_button")
    private Boolean upgradeButton;
    /**
     * Compared through EncryptedPassword's own equals and hashCode, so whether two parsed
     * responses match on it depends on that class.
     */
    @SerializedName("base_enc_password")
    private EncryptedPassword baseEncPassword;

    public Boolean getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(Boolean checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

    public Boolean getSupportEdit() {
        return supportEdit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFtpPath() {
        return ftpPath;
    }

    public void setFtpPath(String ftpPath) {
        this.ftpPath = ftpPath;
    }

    public Boolean getUserPwdEmpty() {
        return userPwdEmpty;
    }

    /**
     * Named isUpgradeButton but returns a Boolean, so it can be null and must be checked before
     * use as a condition.
     */
    public Boolean isUpgradeButton() {
        return upgradeButton;
    }

    public EncryptedPassword getBaseEncPassword() {
        return baseEncPassword;
    }

    public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceUpgradeResponseBean that = (DeviceUpgradeResponseBean) o;
        // Objects.equals keeps each comparison null-safe; two responses that both lack a key still
        // count as equal on it.
        return Objects.equals(checkForUpdates, that.checkForUpdates) &&
                Objects.equals(supportEdit, that.supportEdit) &&
                Objects.equals(username, that.username) &&
                Objects.equals(ftpPath, that.ftpPath) &&
                Objects.equals(userPwdEmpty, that.userPwdEmpty) &&
                Objects.equals(upgradeButton, that.upgradeButton) &&
                Objects.equals(baseEncPassword, that.baseEncPassword);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares; a setter call changes the hash of an
        // instance already held in a hash-based collection.
        return Objects.hash(checkForUpdates, supportEdit, username, ftpPath, userPwdEmpty, upgradeButton, baseEncPassword);
    }
}
