/*
 * A Gson-mapped payload carrying a page_type string plus the P2P switch, the external IP, the
 * forwarding flag, a list of PortInfo entries under the same ports key NetWorkBaseInfo reads, and
 * a Wan block. Wan here is the top-level bean, since this class declares no nested Wan. It has no
 * equals override, so instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortRequestBean implements Serializable {

    /**
     * Only a setter exists, so the value goes out in the serialized JSON but cannot be read back
     * through this class.
     */
    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    @SerializedName("extern_ip")
    private String externIp;
    @SerializedName("forward_port")
    private Boolean forwardPort;
    /**
     * The field is named portInfos but is serialized under ports, and it has only a setter.
     */
    @SerializedName("ports")
    private List<PortInfo> portInfos;
    private Wan wan;

    public Boolean getP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public String getExternIp() {
        return externIp;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    public Boolean getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    public void setPortInfos(List<PortInfo> portInfos) {
        this.portInfos = portInfos;
    }

    public Wan getWan() {
        return wan;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }
}
