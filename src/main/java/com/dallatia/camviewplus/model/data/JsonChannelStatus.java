/*
 * Holds one channel's status as decoded by Gson from a JSON object, covering channel, recording,
 * alarm, disk, schedule, naming, type and capability values. Gson writes each field from the key
 * named in its SerializedName annotation, and a key missing from the JSON leaves the field at 0 or
 * null. Values are kept exactly as received, with no range checks, and the getters and setters add
 * no logic.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

public class JsonChannelStatus {
    /**
     * The annotation string, not the Java field name, is the JSON key. Renaming a field keeps
     * parsing the same, while editing an annotation changes which key is read.
     */
    @SerializedName("CurChnState")
    private int curChnState;

    @SerializedName("CurRecType")
    private int curRecType;

    @SerializedName("IOState")
    private int IOState;

    @SerializedName("MDState")
    private int MDState;

    @SerializedName("HddState")
    private int hddState;

    @SerializedName("RecState")
    private int recState;

    @SerializedName("VLossState")
    private int VLossState;

    @SerializedName("MDSchedule")
    private int MDSchedule;

    @SerializedName("CurChnName")
    private String curChnName;

    @SerializedName("AlarmSchedule")
    private int alarmSchedule;

    @SerializedName("ChannelNum")
    private int channelNum;

    /**
     * This key starts lowercase, unlike most others here, and Gson matches keys exactly, including
     * case.
     */
    @SerializedName("chnMode")
    private int chnMode;

    /**
     * The key mixes an underscore and capitals, so it must be kept character for character.
     */
    @SerializedName("chnName_EX")
    private String chnNameEx;

    @SerializedName("IPCDevTypeFlag")
    private int IPCDevTypeFlag;

    /**
     * ProtocolType and the two DevType keys are held as long, so values beyond the int range still
     * fit.
     */
    @SerializedName("ProtocolType")
    private long protocolType;

    @SerializedName("DevTypeL")
    private long devTypeL;

    @SerializedName("DevTypeH")
    private long devTypeH;

    @SerializedName("u8WirelessIpcType")
    private int u8WirelessIpcType;

    /**
     * Both ability values are held as long and returned exactly as parsed; nothing here interprets
     * them.
     */
    @SerializedName("Abilities")
    private long abilities;

    @SerializedName("AbilitiesEx")
    private long abilitiesEx;

    /**
     * Gson fills fields directly by reflection and does not call these accessors, so they matter
     * only to code that reads the status or builds one by hand.
     */
    public long getAbilities() {
        return abilities;
    }

    public long getAbilitiesEx() {
        return abilitiesEx;
    }

    public int getAlarmSchedule() {
        return alarmSchedule;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public int getChnMode() {
        return chnMode;
    }

    public String getChnNameEx() {
        return chnNameEx;
    }

    public String getCurChnName() {
        return curChnName;
    }

    public int getCurChnState() {
        return curChnState;
    }

    public int getCurRecType() {
        return curRecType;
    }

    public long getDevTypeH() {
        return devTypeH;
    }

    public long getDevTypeL() {
        return devTypeL;
    }

    public int getHddState() {
        return hddState;
    }

    public int getIOState() {
        return IOState;
    }

    public int getIPCDevTypeFlag() {
        return IPCDevTypeFlag;
    }

    public int getMDSchedule() {
        return MDSchedule;
    }

    public int getMDState() {
        return MDState;
    }

    public long getProtocolType() {
        return protocolType;
    }

    public int getRecState() {
        return recState;
    }

    public int getU8WirelessIpcType() {
        return u8WirelessIpcType;
    }

    public int getVLossState() {
        return VLossState;
    }

    /**
     * Setters let code create or adjust a status without JSON; they store values unchecked, as
     * parsing does.
     */
    public void setAbilities(long abilities) {
        this.abilities = abilities;
    }

    public void setAbilitiesEx(long abilitiesEx) {
        this.abilitiesEx = abilitiesEx;
    }

    public void setAlarmSchedule(int alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setChnMode(int chnMode) {
        this.chnMode = chnMode;
    }

    public void setChnNameEx(String chnNameEx) {
        this.chnNameEx = chnNameEx;
    }

    public void setCurChnName(String curChnName) {
        this.curChnName = curChnName;
    }

    public void setCurChnState(int curChnState) {
        this.curChnState = curChnState;
    }

    public void setCurRecType(int curRecType) {
        this.curRecType = curRecType;
    }

    public void setDevTypeH(long devTypeH) {
        this.devTypeH = devTypeH;
    }

    public void setDevTypeL(long devTypeL) {
        this.devTypeL = devTypeL;
    }

    public void setHddState(int hddState) {
        this.hddState = hddState;
    }

    public void setIOState(int IOState) {
        this.IOState = IOState;
    }

    public void setIPCDevTypeFlag(int IPCDevTypeFlag) {
        this.IPCDevTypeFlag = IPCDevTypeFlag;
    }

    public void setMDSchedule(int MDSchedule) {
        this.MDSchedule = MDSchedule;
    }

    public void setMDState(int MDState) {
        this.MDState = MDState;
    }

    public void setProtocolType(long protocolType) {
        this.protocolType = protocolType;
    }

    public void setRecState(int recState) {
        this.recState = recState;
    }

    public void setU8WirelessIpcType(int u8WirelessIpcType) {
        this.u8WirelessIpcType = u8WirelessIpcType;
    }

    public void setVLossState(int VLossState) {
        this.VLossState = VLossState;
    }
}
