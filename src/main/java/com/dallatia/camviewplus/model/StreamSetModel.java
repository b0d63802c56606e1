package com.dallatia.camviewplus.model;

import java.util.List;

/**
 * One channel's stream settings as the device reports them (parameter 1000) and takes them back
 * (2000): the chosen resolution, frame rate, bit rate and audio, with the ranges offered per
 * resolution. The lists are indexed by resolution; bitrateRange holds for each resolution a bit
 * mask over the bit rate list.
 */
public class StreamSetModel {

    private int resolutionSetIndex;
    private int fps;
    private int bitrate;
    private int bitRateMode;
    private int haveAudio;
    private int audioSwitch;
    private List<Item> resolutionWidth;
    private List<Item> resolutionHight;
    private List<Item> frameRateMin;
    private List<Item> frameRateMax;
    private List<Item> bitrateRange;

    public int getResolutionSetIndex() {
        return resolutionSetIndex;
    }

    public void setResolutionSetIndex(int resolutionSetIndex) {
        this.resolutionSetIndex = resolutionSetIndex;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitRateMode() {
        return bitRateMode;
    }

    public void setBitRateMode(int bitRateMode) {
        this.bitRateMode = bitRateMode;
    }

    public int getHaveAudio() {
        return haveAudio;
    }

    public int getAudioSwitch() {
        return audioSwitch;
    }

    public void setAudioSwitch(int audioSwitch) {
        this.audioSwitch = audioSwitch;
    }

    public List<Item> getResolutionWidth() {
        return resolutionWidth;
    }

    public List<Item> getResolutionHight() {
        return resolutionHight;
    }

    public List<Item> getFrameRateMin() {
        return frameRateMin;
    }

    public List<Item> getFrameRateMax() {
        return frameRateMax;
    }

    public List<Item> getBitrateRange() {
        return bitrateRange;
    }

    /**
     * One value of a per-resolution list.
     */
    public static class Item {
        private int item;

        public int getItem() {
            return item;
        }
    }
}
