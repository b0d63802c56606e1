/*
 * Holds the full email notification configuration exchanged as JSON. It covers the switch and
 * type, a test flag and id, a health model switch, the activation fields, the sender, and the SMTP
 * server, port and encryption. Credentials come in two forms, a plain password and an
 * EncryptedPassword object, next to a password_empty flag, a send interval and three recipient
 * slots in Recvemail. All fields except testId are boxed or objects, so a missing key stays null.
 * equals and hashCode cover every field, including Recvemail and the encrypted password, so a
 * loaded copy can be compared with an edited one.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import ApiModels.EncryptedPassword;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class EmailParameter implements Serializable {

    @SerializedName("email_enable")
    private Boolean emailEnable;
    @SerializedName("email_type")
    private String emailType;
    @SerializedName("email_test_flag")
    private String emailTestFlag;
    /**
     * Primitive int, so a missing test_id reads as 0; equals boxes it through Objects.equals,
     * which still compares by value.
     */
    @SerializedName("test_id")
    private int testId;
    @SerializedName("health_model_enable")
    private Boolean healthModelEnable;
    @SerializedName("outlook_active")
    private String outlookActive;
    /**
     * Has only a getter, so its value is the one taken from the JSON received.
     */
    @SerializedName("activated_account")
    private String activatedAccount;
    private String sender;
    @SerializedName("smtp_server")
    private String smtpServer;
    @SerializedName("smtp_port")
    private Integer smtpPort;
    private String encryption;
    private String username;
    /**
     * Plain password string. password_empty and base_enc_password are separate fields, and nothing
     * in this class keeps the three consistent with each other.
     */
    private String password;
    @SerializedName("password_empty")
    private Boolean passwordEmpty;
    /**
     * Inside equals this compares through EncryptedPassword's own equals. If that type does not
     * override equals, two separately built objects compare by identity.
     */
    @SerializedName("base_enc_password")
    private EncryptedPassword baseEncPassword;
    @SerializedName("interval_time")
    private Integer intervalTime;
    private Recvemail recvemail;

    /**
     * Returns null when email_enable was absent; unboxing that result in a condition throws
     * NullPointerException.
     */
    public Boolean isEmailEnable() {
        return emailEnable;
    }

    public void setEmailEnable(Boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public Boolean getHealthModelEnable() {
        return healthModelEnable;
    }

    public void setHealthModelEnable(Boolean healthModelEnable) {
        this.healthModelEnable = healthModelEnable;
    }

    public String getOutlookActive() {
        return outlookActive;
    }

    public void setOutlookActive(String outlookActive) {
        this.outlookActive = outlookActive;
    }

    public String getActivatedAccount() {
        return activatedAccount;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * isPasswordEmpty and getPasswordEmpty return the same field. There is no setter, so the value
     * comes from the JSON.
     */
    public Boolean isPasswordEmpty() {
        return passwordEmpty;
    }

    public Boolean getPasswordEmpty() {
        return passwordEmpty;
    }

    public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * Getter only, so the recipient block is the one received and is null when recvemail is
     * absent; its addresses are changed through the Recvemail setters.
     */
    public Recvemail getRecvemail() {
        return recvemail;
    }

    /**
     * Three fixed recipient slots rather than a list; a slot whose key is missing stays null.
     */
    public static class Recvemail implements Serializable {

        @SerializedName("recv_email1")
        private String recvEmail1;
        @SerializedName("recv_email2")
        private String recvEmail2;
        @SerializedName("recv_email3")
        private String recvEmail3;

        public String getRecvEmail1() {
            return recvEmail1;
        }

        public void setRecvEmail1(String recvEmail1) {
            this.recvEmail1 = recvEmail1;
        }

        public String getRecvEmail2() {
            return recvEmail2;
        }

        public void setRecvEmail2(String recvEmail2) {
            this.recvEmail2 = recvEmail2;
        }

        public String getRecvEmail3() {
            return recvEmail3;
        }

        public void setRecvEmail3(String recvEmail3) {
            this.recvEmail3 = recvEmail3;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Recvemail that = (Recvemail) o;
            // Compares the slots position by position, so the same addresses placed in different
            // slots are unequal.
            return Objects.equals(recvEmail1, that.recvEmail1) &&
                    Objects.equals(recvEmail2, that.recvEmail2) &&
                    Objects.equals(recvEmail3, that.recvEmail3);
        }

        @Override
        public int hashCode() {
            return Objects.hash(recvEmail1, recvEmail2, recvEmail3);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmailParameter that = (EmailParameter) o;
        // Compares all seventeen fields with Objects.equals, so null equals null. emailTestFlag
        // has only a setter but is still compared, so setting a test flag makes an otherwise
        // identical copy unequal.
        return Objects.equals(emailEnable, that.emailEnable) &&
                Objects.equals(emailType, that.emailType) &&
                Objects.equals(emailTestFlag, that.emailTestFlag) &&
                Objects.equals(testId, that.testId) &&
                Objects.equals(healthModelEnable, that.healthModelEnable) &&
                Objects.equals(outlookActive, that.outlookActive) &&
                Objects.equals(activatedAccount, that.activatedAccount) &&
                Objects.equals(sender, that.sender) &&
                Objects.equals(smtpServer, that.smtpServer) &&
                Objects.equals(smtpPort, that.smtpPort) &&
                Objects.equals(encryption, that.encryption) &&
                Objects.equals(username, that.username) &&
                Objects.equals(password, that.password) &&
                Objects.equals(passwordEmpty, that.passwordEmpty) &&
                Objects.equals(baseEncPassword, that.baseEncPassword) &&
                Objects.equals(intervalTime, that.intervalTime) &&
                Objects.equals(recvemail, that.recvemail);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields as equals, in the same order; the password string is
        // part of the hash.
        return Objects.hash(emailEnable, emailType, emailTestFlag, testId, healthModelEnable, outlookActive, activatedAccount, sender, smtpServer, smtpPort, encryption, username, password, passwordEmpty, baseEncPassword, intervalTime, recvemail);
    }
}
