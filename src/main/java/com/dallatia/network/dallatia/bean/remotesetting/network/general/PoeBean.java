/*
 * Power-over-Ethernet addressing as three Gson-mapped values: a DHCP flag, an IP address and a
 * subnet mask. It is compared by value, so NetWorkBaseInfo.equals can include it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class PoeBean implements Serializable {

    /**
     * Boxed, so null when poe_dhcp is absent.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PoeBean that = (PoeBean) o;
        return Objects.equals(poeDhcp, that.poeDhcp) &&
                Objects.equals(poeIpAddress, that.poeIpAddress) &&
                Objects.equals(poeSubnetMask, that.poeSubnetMask);
    }

    /**
     * Example: with poeDhcp true and both strings null, the result starts at 1, true gives
     * 31*1+1231=1262, and each null then multiplies by 31, giving 39122 and then 1212782.
     */
    @Override
    public int hashCode() {
        return Objects.hash(poeDhcp, poeIpAddress, poeSubnetMask);
    }
}
