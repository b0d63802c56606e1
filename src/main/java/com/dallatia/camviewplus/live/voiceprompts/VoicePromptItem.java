/*
 * Holds one prompt parsed from the device's list: the numeric index sent back when it is chosen,
 * the display name, and whether its row is highlighted.
 */
package com.dallatia.camviewplus.live.voiceprompts;

public class VoicePromptItem {

    private int audioIndex;
    private String audioName;

    /**
     * The view's click handler sets this to true for the tapped row and false for every other row.
     * The adapter picks the row background from it.
     */
    private boolean isSelected;

    public int getAudioIndex() {
        return audioIndex;
    }

    public String getAudioName() {
        return audioName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
