/*
 * Mutable model for one voice prompt row: the chosen audio key, start and end times as {hour,
 * minute, second} arrays, a playing flag, and a map from audio keys to display names. The time
 * setters write into the existing arrays instead of replacing them. As a result, the arrays passed
 * to the constructor, and any array a getter has returned, see every change, and they must hold at
 * least three elements.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import java.util.LinkedHashMap;

public class VoicePromptsItem {
    private int audioIndex;
    private int[] startTime;
    private int[] endTime;
    private boolean playing;
    /**
     * A LinkedHashMap keeps insertion order, which the adapter relies on to line its keys up with
     * its labels.
     */
    private LinkedHashMap<Integer, String> audioMap;

    public VoicePromptsItem(LinkedHashMap<Integer, String> audioMap, int[] startTime, int[] endTime, int audioIndex) {
        this.audioMap = audioMap;
        this.startTime = startTime;
        this.endTime = endTime;
        this.audioIndex = audioIndex;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    public LinkedHashMap<Integer, String> getAudioMap() {
        return audioMap;
    }

    public int[] getEndTime() {
        return endTime;
    }

    public int[] getStartTime() {
        return startTime;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }

    public void setAudioMap(LinkedHashMap<Integer, String> audioMap) {
        this.audioMap = audioMap;
    }

    /**
     * Writes in place, so an array taken earlier from getEndTime reflects the new values.
     */
    public void setEndTime(int hour, int minute, int second) {
        endTime[0] = hour;
        endTime[1] = minute;
        endTime[2] = second;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setStartTime(int hour, int minute, int second) {
        startTime[0] = hour;
        startTime[1] = minute;
        startTime[2] = second;
    }
}
