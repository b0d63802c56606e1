/*
 * Answers capability queries for one channel from a JsonChannelStatus that is pushed in through
 * setChannelStatus and read live on every call. Most flags take one bit from getAbilities, shifted
 * by an index from RSDefine.ChannelAbility. A few read getAbilitiesEx bits or single status
 * fields. The rest return a fixed false or null. Every boolean query returns false while no status
 * is set, so callers can ask before the status arrives.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.utils.NullCheckUtils;

import java.util.List;

public class NormalChannel implements ChannelAbility {

    /**
     * Null until setChannelStatus is called. No answer is cached, so replacing the status changes
     * every result at once.
     */
    private JsonChannelStatus mChannelStatus;


    @Override
    public boolean isAlert() {
        // Shift-then-mask test: the shift runs before the mask, and the parentheses keep the
        // comparison outside. Example: an index of 3 with abilities 0b1000 gives 0b1000 >> 3 = 1,
        // and 1 & 1 = 1, so the result is true.
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue() & 1) == 1;
    }

    @Override
    public boolean isPtz() {
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue() & 1) == 1;
    }

    @Override
    public boolean isFloodLight() {
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue() & 1) == 1;
    }

    @Override
    public boolean isRedBlueLight() {
        return false;
    }

    @Override
    public boolean isTalkBackDisable() {
        return false;
    }

    @Override
    public boolean isFloodLightDisable() {
        return false;
    }

    @Override
    public boolean isRedBlueLightDisable() {
        return false;
    }

    @Override
    public boolean isAlertDisable() {
        return false;
    }

    @Override
    public boolean isPrivacyMode() {
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue() & 1) == 1;
    }

    @Override
    public boolean isVideoLoss() {
        // Unlike the ability flags, this compares a whole field. Only a VLossState of exactly 1
        // counts, so 0 or 2 both read false.
        return NullCheckUtils.isNotNull(mChannelStatus) && mChannelStatus.getVLossState() == 1;
    }

    @Override
    public boolean isHalfDuplex() {
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue() & 1) == 1;
    }

    @Override
    public boolean isFullDuplex() {
        // Tests bit 29 of abilities directly, with no RSDefine index.
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> 29 & 1) == 1;
    }

    @Override
    public boolean isFisheye() {
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilities() >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue() & 1) == 1;
    }

    @Override
    public boolean isSleep() {
        return false;
    }

    @Override
    public boolean isNewPtz() {
        // Reads bit 4 of the extended ability word. After masking with 1, testing != 0 gives the
        // same result as == 1.
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilitiesEx() >> 4 & 1) != 0;
    }

    @Override
    public boolean isWireless() {
        // True only when the wireless IPC type field equals 2.
        return NullCheckUtils.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isLongPowerSupply() {
        return NullCheckUtils.isNotNull(mChannelStatus) && mChannelStatus.getU8WirelessIpcType() == 2;
    }

    @Override
    public boolean isAiHeatMap() {
        return false;
    }

    @Override
    public boolean isAiPdSearch() {
        return false;
    }

    @Override
    public boolean notSupportPreemptive() {
        return false;
    }

    @Override
    public boolean isSupport16kSample() {
        return false;
    }

    @Override
    public boolean isSamplingFrequency8K() {
        // Reads bit 24 of the extended ability word.
        return NullCheckUtils.isNotNull(mChannelStatus) && (mChannelStatus.getAbilitiesEx() >> 24 & 1) == 1;
    }

    @Override
    public boolean isPirSubscribe() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public boolean isVoicePrompts() {
        return false;
    }

    @Override
    public boolean isAiSod() {
        return false;
    }

    @Override
    public boolean isAiLcd() {
        return false;
    }

    @Override
    public boolean isAiCc() {
        return false;
    }

    @Override
    public boolean isAiPid() {
        return false;
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        return false;
    }

    @Override
    public boolean isSelvaZa() {
        return false;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public boolean isAiFaceParameter() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    @Override
    public String getTalkAudioMode() {
        // Returns null, not an empty value, so callers must handle null.
        return null;
    }

    @Override
    public String getApiChannel() {
        return null;
    }

    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        // No stream list is provided here; callers receive null rather than an empty list.
        return null;
    }

    @Override
    public boolean isAlarmOutNum() {
        return false;
    }

    @Override
    public boolean isDoorControlStatus() {
        return false;
    }

    @Override
    public boolean isCustomStream() {
        NullCheckUtils.isNotNull(mChannelStatus);
        return false;
    }

    /**
     * Passing null is allowed and puts every status-based flag back to false.
     */
    public void setChannelStatus(JsonChannelStatus mChannelStatus) {
        this.mChannelStatus = mChannelStatus;
    }
}
