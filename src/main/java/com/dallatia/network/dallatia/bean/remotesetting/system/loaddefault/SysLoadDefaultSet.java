/*
 * Carries one boolean switch per module key for a load-default request, plus an optional
 * secondary-authentication block holding a cipher string and a sequence number. The module flags
 * use the same keys as SysLoadDefaultRange, so a range read from the device lines up field for
 * field with the flags set here. Gson then writes the object out.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SysLoadDefaultSet implements Serializable {

    /**
     * Primitive booleans: a key absent from incoming JSON leaves the flag false, and every flag is
     * always written on output, so no flag can be omitted from the JSON.
     */
    private boolean channel;
    private boolean record;
    private boolean alarm;
    private boolean event;
    private boolean ai;
    private boolean intelligent;
    private boolean network;
    /**
     * The Java name differs from the JSON key here and on systemMaintain. Both annotations must
     * keep matching the keys used by SysLoadDefaultRange.
     */
    @SerializedName("except_network_param")
    private boolean exceptNetworkParam;
    private boolean storage;
    private boolean system;
    @SerializedName("system_maintain")
    private boolean systemMaintain;
    private boolean device;
    private boolean ptz;
    private boolean attendance;
    private boolean thermal;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public boolean getChannel() {
        return channel;
    }

    public void setChannel(boolean channel) {
        this.channel = channel;
    }

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    /**
     * isAlarm and getAlarm return the same field. Paired is/get forms exist only for alarm, event,
     * intelligent, network, system, device and ptz; the other flags have only a get form.
     */
    public boolean isAlarm() {
        return alarm;
    }

    public boolean getAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public boolean isEvent() {
        return event;
    }

    public boolean getEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    public boolean getAi() {
        return ai;
    }

    public void setAi(boolean ai) {
        this.ai = ai;
    }

    public boolean isIntelligent() {
        return intelligent;
    }

    public boolean getIntelligent() {
        return intelligent;
    }

    public void setIntelligent(boolean intelligent) {
        this.intelligent = intelligent;
    }

    public boolean isNetwork() {
        return network;
    }

    public boolean getNetwork() {
        return network;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    public boolean getExceptNetworkParam() {
        return exceptNetworkParam;
    }

    public void setExceptNetworkParam(boolean exceptNetworkParam) {
        this.exceptNetworkParam = exceptNetworkParam;
    }

    public boolean getStorage() {
        return storage;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public boolean isSystem() {
        return system;
    }

    public boolean getSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean getSystemMaintain() {
        return systemMaintain;
    }

    public void setSystemMaintain(boolean systemMaintain) {
        this.systemMaintain = systemMaintain;
    }

    public boolean isDevice() {
        return device;
    }

    public boolean getDevice() {
        return device;
    }

    public void setDevice(boolean device) {
        this.device = device;
    }

    public boolean isPtz() {
        return ptz;
    }

    public boolean getPtz() {
        return ptz;
    }

    public void setPtz(boolean ptz) {
        this.ptz = ptz;
    }

    public boolean getAttendance() {
        return attendance;
    }

    public void setAttendance(boolean attendance) {
        this.attendance = attendance;
    }

    public boolean getThermal() {
        return thermal;
    }

    public void setThermal(boolean thermal) {
        this.thermal = thermal;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * The nested object written under base_secondary_authentication. Its cipher and seq fields
     * carry no annotations, so their JSON keys are exactly those names.
     */
    public static class BaseSecondaryAuthentication implements Serializable {

        private String cipher;
        /**
         * A primitive int, so it reads as 0 when the key is missing and is always written.
         */
        private int seq;

        public String getCipher() {
            return cipher;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
