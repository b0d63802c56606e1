/*
 * One port-forwarding entry: a service name with protocol, internal and external port numbers, a
 * mapping strategy, and a UPnP flag and status, mapped to JSON by Gson and compared by value.
 * NetWorkBaseInfo holds a list of these under ports, and PortRequestBean carries such a list the
 * other way. NetWorkBaseRange.Port.ProtItem describes the allowed values for the same keys.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PortInfo implements Serializable {

    /**
     * Primitive, so an entry without an upnp key reads as false; equals and hashCode box it.
     */
    @SerializedName("upnp")
    private boolean upnp;

    public boolean isUpnp() {
        return upnp;
    }

    public void setUpnp(boolean upnp) {
        this.upnp = upnp;
    }

    private String service;
    private String protocol;
    /**
     * Boxed Integer, so null when the key is missing. Compare port numbers with equals, not ==,
     * because == on Integer compares references outside the cached range -128 to 127.
     */
    @SerializedName("internal_port")
    private Integer internalPort;
    @SerializedName("external_port")
    private Integer externalPort;
    @SerializedName("maping_strategy")
    private String mapingStrategy;
    /**
     * Getter only, so a PortInfo built with new and the setters leaves it null.
     */
    @SerializedName("upnp_status")
    private String upnpStatus;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public Integer getInternalPort() {
        return internalPort;
    }

    public void setInternalPort(Integer internalPort) {
        this.internalPort = internalPort;
    }

    public Integer getExternalPort() {
        return externalPort;
    }

    public void setExternalPort(Integer externalPort) {
        this.externalPort = externalPort;
    }

    public String getMapingStrategy() {
        return mapingStrategy;
    }

    public void setMapingStrategy(String mapingStrategy) {
        this.mapingStrategy = mapingStrategy;
    }

    public String getUpnpStatus() {
        return upnpStatus;
    }

    /**
     * Two entries are equal only when all seven fields match. Because NetWorkBaseInfo compares its
     * list of these in order, this method decides whether two port tables are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PortInfo that = (PortInfo) o;
        return Objects.equals(upnp, that.upnp) &&
                Objects.equals(service, that.service) &&
                Objects.equals(protocol, that.protocol) &&
                Objects.equals(internalPort, that.internalPort) &&
                Objects.equals(externalPort, that.externalPort) &&
                Objects.equals(mapingStrategy, that.mapingStrategy) &&
                Objects.equals(upnpStatus, that.upnpStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(upnp, service, protocol, internalPort, externalPort, mapingStrategy, upnpStatus);
    }
}
