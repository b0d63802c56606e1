package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PoeBean implements Serializable {

    @SerializedName("poe_dhcp")
    private Boolean poeDhcp;
    @SerializedName("poe_ip_address")
    private String poeIpAddress;
    @SerializedName("poe_subnet_mask")
    private String poeSubnetMask;

    public Boolean getPoeDhcp() {
        return poeDhcp;
    }

    public void setPoeDhcp(Boolean poeDhcp) {
        this.poeDhcp = poeDhcp;
    }

    public String getPoeIpAddress() {
        return poeIpAddress;
    }

    public void setPoeIpAddress(String poeIpAddress) {
        this.poeIpAddress = poeIpAddress;
    }

    public String getPoeSubnetMask() {
        return poeSubnetMask;
    }

    public void setPoeSubnetMask(String poeSubnetMask) {
        this.poeSubnetMask = poeSubnetMask;
    }
}
