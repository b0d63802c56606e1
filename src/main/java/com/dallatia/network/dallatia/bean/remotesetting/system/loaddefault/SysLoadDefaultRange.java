/*
 * Holds one range entry per module key that a load-default can cover, such as channel, record,
 * network or ptz. Every field is typed Object, so Gson keeps each module's JSON subtree as is and
 * leaves its shape to whoever reads it. Fields without @SerializedName are matched to JSON keys by
 * their exact Java names, so renaming one of them changes the key it maps to.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SysLoadDefaultRange implements Serializable {

    /**
     * With Gson's default settings, a JSON object here becomes a map, an array becomes a list, a
     * number becomes a Double and true/false becomes a Boolean. The same holds for every field
     * below, so callers need an instanceof check before casting.
     */
    private Object channel;
    private Object record;
    private Object alarm;
    private Object event;
    private Object ai;
    private Object intelligent;
    private Object network;
    /**
     * except_network_param and system_maintain are the only keys in this class that differ from
     * their field names. The same two annotations appear in SysLoadDefaultSet, so the two classes
     * share one key set.
     */
    @SerializedName("except_network_param")
    private Object exceptNetworkParam;
    private Object storage;
    private Object system;
    @SerializedName("system_maintain")
    private Object systemMaintain;
    private Object device;
    private Object ptz;
    private Object attendance;
    private Object thermal;

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public Object getRecord() {
        return record;
    }

    public void setRecord(Object record) {
        this.record = record;
    }

    public Object getAlarm() {
        return alarm;
    }

    public void setAlarm(Object alarm) {
        this.alarm = alarm;
    }

    public Object getEvent() {
        return event;
    }

    public void setEvent(Object event) {
        this.event = event;
    }

    public Object getAi() {
        return ai;
    }

    public void setAi(Object ai) {
        this.ai = ai;
    }

    public Object getIntelligent() {
        return intelligent;
    }

    public void setIntelligent(Object intelligent) {
        this.intelligent = intelligent;
    }

    public Object getNetwork() {
        return network;
    }

    public void setNetwork(Object network) {
        this.network = network;
    }

    public Object getExceptNetworkParam() {
        return exceptNetworkParam;
    }

    public void setExceptNetworkParam(Object exceptNetworkParam) {
        this.exceptNetworkParam = exceptNetworkParam;
    }

    public Object getStorage() {
        return storage;
    }

    public void setStorage(Object storage) {
        this.storage = storage;
    }

    public Object getSystem() {
        return system;
    }

    public void setSystem(Object system) {
        this.system = system;
    }

    public Object getSystemMaintain() {
        return systemMaintain;
    }

    public void setSystemMaintain(Object systemMaintain) {
        this.systemMaintain = systemMaintain;
    }

    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }

    public Object getPtz() {
        return ptz;
    }

    public void setPtz(Object ptz) {
        this.ptz = ptz;
    }

    public Object getAttendance() {
        return attendance;
    }

    public void setAttendance(Object attendance) {
        this.attendance = attendance;
    }

    public Object getThermal() {
        return thermal;
    }

    public void setThermal(Object thermal) {
        this.thermal = thermal;
    }
}
