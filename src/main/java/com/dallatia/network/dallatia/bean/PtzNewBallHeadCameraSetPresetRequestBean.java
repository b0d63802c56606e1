/*
 * Carries a preset command for a channel: the command string, speed, focus and zoom steps and
 * sliders, and the preset number, name and time. It shares the focus and zoom keys with
 * PtzControlRequestBean but has no state field, and unlike
 * PtzOldBallHeadCameraSetPresetRequestBean it names a preset by number and text instead of by
 * index. Every number is a primitive int, so unset values hold 0, and the name stays null until
 * set.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PtzNewBallHeadCameraSetPresetRequestBean implements Serializable {

    private String channel;
    private String cmd;
    private int speed;
    @SerializedName("focus_step")
    private int focusStep;
    @SerializedName("zoom_step")
    private int zoomStep;
    @SerializedName("focus_slider")
    private int focusSlider;
    @SerializedName("zoom_slider")
    private int zoomSlider;
    /**
     * Sent under preset_point_no; the old-camera bean uses preset_point_index instead, so the two
     * beans are not interchangeable on the wire.
     */
    @SerializedName("preset_point_no")
    private int presetPointNo;
    @SerializedName("preset_point_name")
    private String presetPointName;
    /**
     * Shares the preset_point_time key with the old-camera bean.
     */
    @SerializedName("preset_point_time")
    private int presetPointTime;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getFocusStep() {
        return focusStep;
    }

    public void setFocusStep(int focusStep) {
        this.focusStep = focusStep;
    }

    public int getZoomStep() {
        return zoomStep;
    }

    public void setZoomStep(int zoomStep) {
        this.zoomStep = zoomStep;
    }

    public int getFocusSlider() {
        return focusSlider;
    }

    public void setFocusSlider(int focusSlider) {
        this.focusSlider = focusSlider;
    }

    public int getZoomSlider() {
        return zoomSlider;
    }

    public void setZoomSlider(int zoomSlider) {
        this.zoomSlider = zoomSlider;
    }

    public int getPresetPointNo() {
        return presetPointNo;
    }

    public void setPresetPointNo(int presetPointNo) {
        this.presetPointNo = presetPointNo;
    }

    public String getPresetPointName() {
        return presetPointName;
    }

    public void setPresetPointName(String presetPointName) {
        this.presetPointName = presetPointName;
    }

    public int getPresetPointTime() {
        return presetPointTime;
    }

    public void setPresetPointTime(int presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
