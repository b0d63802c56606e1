/*
 * Holds one user's permission set as Gson maps it from snake_case JSON keys: eighteen nullable
 * Boolean flags plus four lists of channel strings. Each list is paired with a matching "_enable"
 * flag for backup, live, playback and PTZ. Callers read and write it through plain getters and
 * setters, and two extra accessor pairs reach the manual record and manual capture fields under
 * other names. Equality and hashing cover all twenty-two fields, so two instances holding equal
 * values compare equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Every field is a boxed type, so a key missing from the JSON leaves that field null rather than
 * false or empty; callers must check for null before unboxing or iterating.
 */
public class UserPermissionInfo implements Serializable {

    /**
     * log_search : true
     * parameter : true
     * auto_reboot : true
     * manual_record : true
     * disk : true
     * remote_login : true
     * manual_capture : true
     * audio : true
     * face_search : true
     * backup_enable : true
     * backup_channel : ["1","2"]
     * live_enable : true
     * live_channel : ["1","2"]
     * playback_enable : true
     * playback_channel : ["1","2"]
     * ptz_enable : true
     * ptz_channel : ["1","2"]
     * change_password : true
     * license_plate : true
     * rtsp_right : true
     * event_search_enable : true
     */

    @SerializedName("log_search")
    private Boolean logSearch;
    @SerializedName("parameter")
    private Boolean parameter;
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("manual_record")
    private Boolean manualRecord;
    @SerializedName("disk")
    private Boolean disk;
    @SerializedName("remote_login")
    private Boolean remoteLogin;
    /**
     * seq_control is decoded, compared and hashed like the other flags, even though the sample in
     * the block above does not list it.
     */
    @SerializedName("seq_control")
    private Boolean seqControl;
    @SerializedName("manual_capture")
    private Boolean manualCapture;
    @SerializedName("audio")
    private Boolean audio;
    @SerializedName("face_search")
    private Boolean faceSearch;
    @SerializedName("backup_enable")
    private Boolean backupEnable;
    @SerializedName("live_enable")
    private Boolean liveEnable;
    @SerializedName("playback_enable")
    private Boolean playbackEnable;
    @SerializedName("ptz_enable")
    private Boolean ptzEnable;
    @SerializedName("change_password")
    private Boolean changePassword;
    @SerializedName("license_plate")
    private Boolean licensePlate;
    @SerializedName("rtsp_right")
    private Boolean rtspRight;
    @SerializedName("event_search_enable")
    private Boolean eventSearchEnable;
    /**
     * Channel lists hold channel numbers as strings, as in the sample ["1","2"]; element order
     * matters to equals because List.equals compares position by position, so ["1","2"] and
     * ["2","1"] differ.
     */
    @SerializedName("backup_channel")
    private List<String> backupChannel;
    @SerializedName("live_channel")
    private List<String> liveChannel;
    @SerializedName("playback_channel")
    private List<String> playbackChannel;
    @SerializedName("ptz_channel")
    private List<String> ptzChannel;

    /**
     * Returning the boxed value keeps null distinct from false; writing if (info.getLogSearch())
     * throws NullPointerException when the key was absent.
     */
    public Boolean getLogSearch() {
        return logSearch;
    }

    public void setLogSearch(Boolean logSearch) {
        this.logSearch = logSearch;
    }

    public Boolean getParameter() {
        return parameter;
    }

    public void setParameter(Boolean parameter) {
        this.parameter = parameter;
    }

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    /**
     * Reads the same manualRecord field as getManualRecord, so either name sees the other's
     * writes.
     */
    public Boolean getAnualRecord() {
        return manualRecord;
    }

    /**
     * Writes manualRecord; the value set here is what getManualRecord returns and what the
     * "manual_record" key carries when serialized.
     */
    public void setAnualRecord(Boolean anualRecord) {
        this.manualRecord = anualRecord;
    }

    public Boolean getManualRecord() {
        return manualRecord;
    }

    public void setManualRecord(Boolean manualRecord) {
        this.manualRecord = manualRecord;
    }

    public Boolean getDisk() {
        return disk;
    }

    public void setDisk(Boolean disk) {
        this.disk = disk;
    }

    public Boolean getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(Boolean remoteLogin) {
        this.remoteLogin = remoteLogin;
    }

    public Boolean getSeqControl() {
        return seqControl;
    }

    public void setSeqControl(Boolean seqControl) {
        this.seqControl = seqControl;
    }

    /**
     * Reads manualCapture, the same field behind getManualCapture and setManualCapture, so both
     * name pairs share one value.
     */
    public Boolean getAnualCapture() {
        return manualCapture;
    }

    public void setAnualCapture(Boolean anualCapture) {
        this.manualCapture = anualCapture;
    }

    public Boolean getManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(Boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    public Boolean getAudio() {
        return audio;
    }

    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getFaceSearch() {
        return faceSearch;
    }

    public void setFaceSearch(Boolean faceSearch) {
        this.faceSearch = faceSearch;
    }

    public Boolean getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(Boolean backupEnable) {
        this.backupEnable = backupEnable;
    }

    public Boolean getLiveEnable() {
        return liveEnable;
    }

    public void setLiveEnable(Boolean liveEnable) {
        this.liveEnable = liveEnable;
    }

    public Boolean getPlaybackEnable() {
        return playbackEnable;
    }

    public void setPlaybackEnable(Boolean playbackEnable) {
        this.playbackEnable = playbackEnable;
    }

    public Boolean getPtzEnable() {
        return ptzEnable;
    }

    public void setPtzEnable(Boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    public Boolean getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(Boolean changePassword) {
        this.changePassword = changePassword;
    }

    public Boolean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(Boolean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Boolean getRtspRight() {
        return rtspRight;
    }

    public void setRtspRight(Boolean rtspRight) {
        this.rtspRight = rtspRight;
    }

    public Boolean getEventSearchEnable() {
        return eventSearchEnable;
    }

    public void setEventSearchEnable(Boolean eventSearchEnable) {
        this.eventSearchEnable = eventSearchEnable;
    }

    /**
     * Hands back the stored list itself, not a copy, so changing the returned list changes this
     * object and its equals and hashCode results.
     */
    public List<String> getBackupChannel() {
        return backupChannel;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setBackupChannel(List<String> backupChannel) {
        this.backupChannel = backupChannel;
    }

    public List<String> getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(List<String> liveChannel) {
        this.liveChannel = liveChannel;
    }

    public List<String> getPlaybackChannel() {
        return playbackChannel;
    }

    public void setPlaybackChannel(List<String> playbackChannel) {
        this.playbackChannel = playbackChannel;
    }

    public List<String> getPtzChannel() {
        return ptzChannel;
    }

    public void setPtzChannel(List<String> ptzChannel) {
        this.ptzChannel = ptzChannel;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also makes an instance equal to itself when its fields are
        // null.
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
        // UserPermissionInfo.
        if (o == null || getClass() != o.getClass()) return false;
        UserPermissionInfo that = (UserPermissionInfo) o;
        // Objects.equals treats two nulls as equal, so a flag absent on both sides matches, while
        // null against false does not: audio null on one side and false on the other makes the
        // objects unequal.
        return Objects.equals(logSearch, that.logSearch) &&
                Objects.equals(parameter, that.parameter) &&
                Objects.equals(autoReboot, that.autoReboot) &&
                Objects.equals(manualRecord, that.manualRecord) &&
                Objects.equals(disk, that.disk) &&
                Objects.equals(remoteLogin, that.remoteLogin) &&
                Objects.equals(seqControl, that.seqControl) &&
                Objects.equals(manualCapture, that.manualCapture) &&
                Objects.equals(audio, that.audio) &&
                Objects.equals(faceSearch, that.faceSearch) &&
                Objects.equals(backupEnable, that.backupEnable) &&
                Objects.equals(backupChannel, that.backupChannel) &&
                Objects.equals(liveEnable, that.liveEnable) &&
                Objects.equals(liveChannel, that.liveChannel) &&
                Objects.equals(playbackEnable, that.playbackEnable) &&
                Objects.equals(playbackChannel, that.playbackChannel) &&
                Objects.equals(ptzEnable, that.ptzEnable) &&
                Objects.equals(ptzChannel, that.ptzChannel) &&
                Objects.equals(changePassword, that.changePassword) &&
                Objects.equals(licensePlate, that.licensePlate) &&
                Objects.equals(rtspRight, that.rtspRight) &&
                Objects.equals(eventSearchEnable, that.eventSearchEnable);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the twenty-two fields that equals compares, in a different order, which
        // still keeps equal objects on equal hashes; a field added to one method must be added to
        // the other.
        return Objects.hash(logSearch, parameter, autoReboot, manualRecord, disk, remoteLogin,
                seqControl, manualCapture, audio, faceSearch, backupEnable, backupChannel,
                liveEnable, liveChannel, playbackEnable, playbackChannel,
                ptzEnable, ptzChannel, rtspRight, licensePlate, changePassword, eventSearchEnable);
    }
}
