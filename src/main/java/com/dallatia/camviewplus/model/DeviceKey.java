package com.dallatia.camviewplus.model;

import java.util.Objects;

/**
 * What makes two device entries the same device: address (or P2P id), port and user name. Used to
 * match local devices with the account's cloud devices.
 */
public class DeviceKey {

    private final String address;
    private final int port;
    private final String userName;

    public DeviceKey(String address, int port, String userName) {
        this.address = address;
        this.port = port;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceKey)) {
            return false;
        }
        DeviceKey other = (DeviceKey) o;
        return port == other.port && Objects.equals(address, other.address)
                && Objects.equals(userName, other.userName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, port, userName);
    }

    @Override
    public String toString() {
        return "DeviceKey{" + address + ":" + port + ", " + userName + '}';
    }
}
