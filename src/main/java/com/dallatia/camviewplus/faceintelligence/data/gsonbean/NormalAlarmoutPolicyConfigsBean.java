/*
 * Gson bean with the same keys as PolicyConfigsBean plus "ShowHide", but its ChnAlarmOut is nested
 * one level deeper. A non-empty ChnAlarmOut in one shape will therefore not parse as the other
 * class. Every getter returns the bean's own list object, so edits made through a getter change
 * what a later Gson serialization writes.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A face group's alarm policy on devices with the normal alarm out setting: as PolicyConfigsBean, with per channel lists of local and IPC alarm outs, and the mask of options shown.
 */
public class NormalAlarmoutPolicyConfigsBean {
    /**
     * Per-channel option lists; nothing here ties their lengths to each other or to any channel
     * count, and an absent key leaves null.
     */
    @SerializedName("ChnBuzzerOpt")
    private List<Integer> chnBuzzerOpt;
    @SerializedName("LatchTimeOpt")
    private List<Integer> latchTimeOpt;
    @SerializedName("Push")
    private List<Integer> push;
    @SerializedName("SaveImg")
    private List<Integer> saveImg;
    @SerializedName("SendEmail")
    private List<Integer> sendEmail;
    @SerializedName("ShowThumbnail")
    private List<Integer> showThumbnail;
    @SerializedName("UploadToCloud")
    private List<Integer> uploadToCloud;
    @SerializedName("UploadToFtp")
    private List<Integer> uploadToFtp;
    /**
     * Three nested levels of Integer; empty inner lists come through deserialization as empty
     * lists, while a missing key leaves the whole field null.
     */
    @SerializedName("ChnAlarmOut")
    private List<List<List<Integer>>> chnAlarmOut;
    /**
     * A single int, not a list like the other fields; a missing key reads as 0.
     */
    @SerializedName("ShowHide")
    private int showHide;

    public List<Integer> getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    public void setChnBuzzerOpt(List<Integer> chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    public List<Integer> getLatchTimeOpt() {
        return latchTimeOpt;
    }

    public void setLatchTimeOpt(List<Integer> latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    public List<Integer> getPush() {
        return push;
    }

    public void setPush(List<Integer> push) {
        this.push = push;
    }

    public List<Integer> getSaveImg() {
        return saveImg;
    }

    public void setSaveImg(List<Integer> saveImg) {
        this.saveImg = saveImg;
    }

    public List<Integer> getSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(List<Integer> sendEmail) {
        this.sendEmail = sendEmail;
    }

    public List<Integer> getShowThumbnail() {
        return showThumbnail;
    }

    public void setShowThumbnail(List<Integer> showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public List<Integer> getUploadToCloud() {
        return uploadToCloud;
    }

    public void setUploadToCloud(List<Integer> uploadToCloud) {
        this.uploadToCloud = uploadToCloud;
    }

    public List<Integer> getUploadToFtp() {
        return uploadToFtp;
    }

    public void setUploadToFtp(List<Integer> uploadToFtp) {
        this.uploadToFtp = uploadToFtp;
    }

    public List<List<List<Integer>>> getChnAlarmOut() {
        return chnAlarmOut;
    }

    public void setChnAlarmOut(List<List<List<Integer>>> chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }

    public int getShowHide() {
        return showHide;
    }

    public void setShowHide(int showHide) {
        this.showHide = showHide;
    }
}
