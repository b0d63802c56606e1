/*
 * Gson model of manual push settings, nested three deep. The root holds one Params, Params holds
 * an enable flag and two PostBean targets, and each PostBean describes one push destination:
 * address, port, URL, method, credentials, a parallel group of UDP fields and a status code. Every
 * field is a boxed type, so a key missing from the JSON reads back as null, never as 0 or false.
 * equals and hashCode cascade from the root through Params into both PostBeans, so comparing two
 * roots compares every nested field. Setters change the objects in place, and their hash codes
 * change with them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import ApiModels.EncryptedPassword;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class ManualPushData implements Serializable {

    /**
     * Null when the JSON has no "params" key; getParams then returns null, so a caller must check
     * it before reaching post1 or post2.
     */
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params implements Serializable {

        /**
         * Boxed, so an absent "enable" stays null and can be told apart from an explicit false.
         */
        private Boolean enable;
        /**
         * The two targets have getters only; their contents come from the parsed JSON and are
         * edited in place through the PostBean setters.
         */
        private PostBean post1;
        private PostBean post2;

        /**
         * Returns the same field as getEnable; assigning either result to a primitive boolean
         * throws NullPointerException when the key was absent.
         */
        public Boolean isEnable() {
            return enable;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public PostBean getPost1() {
            return post1;
        }

        public PostBean getPost2() {
            return post2;
        }

        public static class PostBean implements Serializable {

            private String type;
            @SerializedName("push_way")
            private String pushWay;
            private String addr;
            private Integer port;
            private String url;
            private String method;
            private String username;
            /**
             * password, passwordEmpty and baseEncPassword are three independent fields; setting
             * one leaves the other two as they were.
             */
            private String password;
            /**
             * isPasswordEmpty and getPasswordEmpty both return this field, and there is no setter,
             * so nothing in this class changes it after parsing.
             */
            @SerializedName("password_empty")
            private Boolean passwordEmpty;
            @SerializedName("udp_addr")
            private String udpAddr;
            @SerializedName("udp_port")
            private Integer udpPort;
            @SerializedName("udp_url")
            private String udpUrl;
            @SerializedName("udp_method")
            private String udpMethod;
            @SerializedName("status_code")
            private Integer statusCode;
            /**
             * Has a setter but no getter here, yet it takes part in equals and hashCode; for this
             * field their result rests on EncryptedPassword's own equals and hashCode.
             */
            @SerializedName("base_enc_password")
            private EncryptedPassword baseEncPassword;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPushWay() {
                return pushWay;
            }

            public void setPushWay(String pushWay) {
                this.pushWay = pushWay;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public Integer getPort() {
                return port;
            }

            public void setPort(Integer port) {
                this.port = port;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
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

            public Boolean isPasswordEmpty() {
                return passwordEmpty;
            }

            public Boolean getPasswordEmpty() {
                return passwordEmpty;
            }

            public String getUdpAddr() {
                return udpAddr;
            }

            public void setUdpAddr(String udpAddr) {
                this.udpAddr = udpAddr;
            }

            public Integer getUdpPort() {
                return udpPort;
            }

            public void setUdpPort(Integer udpPort) {
                this.udpPort = udpPort;
            }

            public String getUdpUrl() {
                return udpUrl;
            }

            public void setUdpUrl(String udpUrl) {
                this.udpUrl = udpUrl;
            }

            public String getUdpMethod() {
                return udpMethod;
            }

            public void setUdpMethod(String udpMethod) {
                this.udpMethod = udpMethod;
            }

            public Integer getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(Integer statusCode) {
                this.statusCode = statusCode;
            }

            public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
                this.baseEncPassword = baseEncPassword;
            }

            /**
             * The getClass comparison means a subclass instance never equals a plain PostBean.
             * Objects.equals counts two nulls as equal, so two PostBeans parsed from empty JSON
             * objects are equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                PostBean that = (PostBean) o;
                return Objects.equals(type, that.type) &&
                        Objects.equals(pushWay, that.pushWay) &&
                        Objects.equals(addr, that.addr) &&
                        Objects.equals(port, that.port) &&
                        Objects.equals(url, that.url) &&
                        Objects.equals(method, that.method) &&
                        Objects.equals(username, that.username) &&
                        Objects.equals(password, that.password) &&
                        Objects.equals(passwordEmpty, that.passwordEmpty) &&
                        Objects.equals(udpAddr, that.udpAddr) &&
                        Objects.equals(udpPort, that.udpPort) &&
                        Objects.equals(udpUrl, that.udpUrl) &&
                        Objects.equals(udpMethod, that.udpMethod) &&
                        Objects.equals(statusCode, that.statusCode) &&
                        Objects.equals(baseEncPassword, that.baseEncPassword);
            }

            /**
             * Hashes the same fifteen fields as equals, keeping equal objects' hashes equal; a
             * field added to one method must be added to the other. Because every setter changes
             * the hash, a PostBean must not be changed while it is a key in a hash-based
             * collection.
             */
            @Override
            public int hashCode() {
                return Objects.hash(type, pushWay, addr, port, url, method, username, password, passwordEmpty, udpAddr, udpPort, udpUrl, udpMethod, statusCode, baseEncPassword);
            }
        }

        /**
         * Compares enable, then each target through PostBean.equals. A null target on both sides
         * counts as a match; one null and one set does not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Params that = (Params) o;
            return Objects.equals(enable, that.enable) &&
                    Objects.equals(post1, that.post1) &&
                    Objects.equals(post2, that.post2);
        }

        /**
         * With all three fields null, the result is Arrays.hashCode of three nulls:
         * ((1·31+0)·31+0)·31+0 = 29791.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, post1, post2);
        }
    }

    /**
     * Root equality reduces to Params equality, with the same getClass rule as the nested classes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManualPushData that = (ManualPushData) o;
        return Objects.equals(params, that.params);
    }

    /**
     * A null params is hashed as a single null element: 1·31+0 = 31, so every root without params
     * shares the hash 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(params);
    }
}
