/*
 * Holds a network settings request for Gson with a page type, a P2P switch, the Wan fields lan,
 * lan1, lan2 and wan, default route, two DNS values, network card mode and selection, video and
 * audio encrypt-transfer settings and a compatibility flag. Every field but pageType has a getter
 * and setter; pageType is set only.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralNetworkRequestBean implements Serializable {

    /**
     * No getter, so code can set page_type but never read it back from the bean.
     */
    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Boolean wrapper, so it stays null, and unsent under default Gson settings, until
     * setP2pSwitch is called.
     */
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    /**
     * Four fields share Wan and take their JSON keys from their field names under Gson's default
     * naming; any left null is omitted by default.
     */
    private Wan lan;
    private Wan lan1;
    private Wan lan2;
    private Wan wan;
    @SerializedName("default_route")
    private String defaultRoute;
    private String dns1;
    private String dns2;
    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("net_card_select")
    private String netCardSelect;
    /**
     * A list of strings; null by default and then omitted, while an empty list is written as [].
     */
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;
    @SerializedName("audio_encrypt_transfer")
    private Boolean audioEncryptTransfer;
    /**
     * Primitive, so it cannot be null and Gson writes it every time, false when
     * setWebCompatibilityMode was never called.
     */
    @SerializedName("web_compatibility_mode")
    private boolean webCompatibilityMode;

    public Boolean getP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public Wan getLan() {
        return lan;
    }

    public void setLan(Wan lan) {
        this.lan = lan;
    }

    public Wan getLan1() {
        return lan1;
    }

    public void setLan1(Wan lan1) {
        this.lan1 = lan1;
    }

    public Wan getLan2() {
        return lan2;
    }

    public void setLan2(Wan lan2) {
        this.lan2 = lan2;
    }

    public Wan getWan() {
        return wan;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public String getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getNetCardMode() {
        return netCardMode;
    }

    public void setNetCardMode(String netCardMode) {
        this.netCardMode = netCardMode;
    }

    public String getNetCardSelect() {
        return netCardSelect;
    }

    public void setNetCardSelect(String netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public Boolean getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public void setAudioEncryptTransfer(Boolean audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public boolean isWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public void setWebCompatibilityMode(boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }
}
