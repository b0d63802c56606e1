/*
 * Answers channel capability questions for one channel from an ApiChannelInfo.ChannelInfo received
 * from the API. Most answers check whether a name appears in the channel's ability value or its
 * separate intelligent ability value, through two private helpers that return false while the info
 * or that value is null. A few read the connect status string or nullable flags directly, and
 * several are fixed to false. setChannelInfo can swap the info at any time, and because nothing is
 * cached, every later query reflects the new info.
 */
package com.dallatia.camviewplus.model.data;

import AppLog.Logger;

import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ApiChannel implements ChannelAbility {
    private static final String TAG = "ApiChannel";
    private ApiChannelInfo.ChannelInfo mChannelInfo;

    public ApiChannel(ApiChannelInfo.ChannelInfo mChannelInfo) {
        this.mChannelInfo = mChannelInfo;
    }

    public void setChannelInfo(ApiChannelInfo.ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;
    }

    /**
     * Shared by the plain capability checks: a null info or a null ability value means the channel
     * reports no capabilities, so callers get false instead of an exception.
     */
    private boolean hasAbility(String ability) {
        if (NullCheckUtils.isNull(mChannelInfo) || NullCheckUtils.isNull(mChannelInfo.getAbility())) {
            return false;
        }
        return mChannelInfo.getAbility().contains(ability);
    }

    /**
     * Same contract as hasAbility, but over the intelligent ability value, which backs the isAi
     * queries.
     */
    private boolean hasIntelligentAbility(String ability) {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            return false;
        }
        if (mChannelInfo.getIntelligentAbility() != null) {
            return mChannelInfo.getIntelligentAbility().contains(ability);
        } else {
            return false;
        }
    }

    @Override
    public String getApiChannel() {
        // Requires a non-null info, because the channel is read here without a null check.
        return mChannelInfo.getChannel();
    }

    @Override
    public List<RSDefine.StreamType> getSupportStreams() {
        // Streams are listed in the fixed order main, sub, mobile. With no matching ability, or
        // with a null info, the list is empty rather than null.
        boolean isMainStream = hasAbility("Mainstream");
        boolean isSubStream = hasAbility("Substream");
        boolean isMobileStream = hasAbility("Mobilestream");
        List<RSDefine.StreamType> result = new ArrayList<>();

        if (isMainStream) {
            result.add(RSDefine.StreamType.MainStream);
        }
        if (isSubStream) {
            result.add(RSDefine.StreamType.SubStream);
        }
        if (isMobileStream) {
            result.add(RSDefine.StreamType.MobileStream);
        }
        return result;
    }

    @Override
    public boolean isWireless() {
        return false;
    }

    @Override
    public boolean isNewPtz() {
        return false;
    }

    @Override
    public boolean isLongPowerSupply() {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            return false;
        }
        // True only when the reported wireless IPC type equals 2. Any other value, or a null info,
        // gives false.
        return mChannelInfo.getWirelessIPCType() == 2;
    }

    @Override
    public boolean isOnline() {
        if (NullCheckUtils.isNotNull(mChannelInfo)) {
            // Exact, case-sensitive comparison. A null status gives false because equals is called
            // on the constant.
            return "Online".equals(mChannelInfo.getConnectStatus());
        }
        return false;
    }

    @Override
    public boolean isSleep() {
        if (NullCheckUtils.isNotNull(mChannelInfo)) {
            // Same comparison as isOnline but against "Sleep", so for one status at most one of
            // the two is true.
            return "Sleep".equals(mChannelInfo.getConnectStatus());
        }
        return false;
    }

    @Override
    public boolean isVideoCover() {
        return false;
    }

    @Override
    public boolean isVideoLoss() {
        return false;
    }

    @Override
    public boolean isPtz() {
        return hasAbility("Ptz");
    }

    @Override
    public boolean isTalkBackDisable() {
        return hasAbility("TalkbackDisable");
    }

    @Override
    public boolean isAlarmOutNum() {
        return hasAbility("AlarmOutNum");
    }

    @Override
    public boolean isRedBlueLight() {
        return hasAbility("RedBlueLight");
    }

    @Override
    public boolean isRedBlueLightDisable() {
        return hasAbility("RedBlueLightDisable");
    }

    @Override
    public boolean isAlert() {
        return hasAbility("AudioAlarm");
    }

    @Override
    public boolean isAlertDisable() {
        return hasAbility("AudioAlarmDisable");
    }

    @Override
    public boolean isVoicePrompts() {
        return hasAbility("VoicePrompts");
    }

    @Override
    public boolean isFloodLight() {
        return hasAbility("Floodlight");
    }

    @Override
    public boolean isFloodLightDisable() {
        return hasAbility("FloodlightDisable");
    }

    @Override
    public boolean isSelvaZa() {
        return hasAbility("SelvaZa");
    }

    @Override
    public boolean isFisheye() {
        return hasAbility("Fisheye");
    }

    @Override
    public boolean isFullDuplex() {
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isHalfDuplex() {
        return hasAbility("TalkHalf");
    }

    @Override
    public boolean isPirSubscribe() {
        return hasAbility("Pir");
    }

    @Override
    public boolean isAnalogueAudioTalk() {
        // Reads the same "TalkFull" ability as isFullDuplex, so the two agree for the same info.
        return hasAbility("TalkFull");
    }

    @Override
    public boolean isCustomStream() {
        return false;
    }

    @Override
    public boolean isPrivacyMode() {
        return hasAbility("PrivacyProtection");
    }

    @Override
    public boolean isDoorControlStatus() {
        return hasAbility("DoorControlStatus");
    }

    @Override
    public String getTalkAudioMode() {
        // Null is returned when the info or its talk audio list is null or empty, or when no
        // listed format is recognised. Only the null-list case is logged.
        if (NullCheckUtils.isNull(mChannelInfo)) {
            return null;
        }
        if (NullCheckUtils.isNull(mChannelInfo.getTalkAudioAbility())) {
            Logger.e(TAG, " getTalkAudioAbility is null");
            return null;
        }
        String mode = null;
        List<String> talkAudioAbilityList = mChannelInfo.getTalkAudioAbility();
        if (talkAudioAbilityList.size() == 0) {
            return null;
        }
        // Formats that can be mapped to a talk mode; anything else in the device list is skipped.
        List<String> talkList = new ArrayList<>();
        talkList.add("AAC");
        talkList.add("G711_A");
        talkList.add("G726_16KBPS_ASF");
        talkList.add("G726_24KBPS_ASF");
        talkList.add("G726_32KBPS_ASF");
        talkList.add("G726_40KBPS_ASF");
        // the first supported format in the device's list decides the mode
        for (int i = 0; i < talkAudioAbilityList.size(); i++) {
            if (talkList.contains(talkAudioAbilityList.get(i))) {
                // Example: for a device list ["OPUS", "G711_A", "AAC"], "OPUS" is skipped, then
                // "G711_A" matches and yields "g711a".
                switch (talkAudioAbilityList.get(i)) {
                    case "AAC":
                        mode = "aac lc";
                        break;
                    case "G711_A":
                        mode = "g711a";
                        break;
                    case "G726_16KBPS_ASF":
                        mode = "g726 asf 16";
                        break;
                    case "G726_24KBPS_ASF":
                        mode = "g726 asf 24";
                        break;
                    case "G726_32KBPS_ASF":
                        mode = "g726 asf 32";
                        break;
                    case "G726_40KBPS_ASF":
                        mode = "g726 asf 40";
                        break;
                    default:
                        break;
                }
                // Leaves the loop after the first match; without this break, a later format such
                // as "AAC" would overwrite the mode.
                break;
            }
        }


        return mode;
    }

    @Override
    public boolean isAiHeatMap() {
        return hasIntelligentAbility("HeatMap");
    }

    @Override
    public boolean isAiPid() {
        return hasIntelligentAbility("PID");
    }

    @Override
    public boolean isAiCc() {
        return hasIntelligentAbility("CrossCount");
    }

    @Override
    public boolean isAiPdSearch() {
        return hasIntelligentAbility("PVD");
    }

    @Override
    public boolean isAiFaceParameter() {
        return hasIntelligentAbility("FD");
    }

    @Override
    public boolean isAiLcd() {
        return hasIntelligentAbility("LCD");
    }

    @Override
    public boolean isAiSod() {
        return hasIntelligentAbility("SOD");
    }

    @Override
    public boolean isSupport16kSample() {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            return false;
        }
        // The flag is a nullable Boolean, and null is treated as not supported instead of being
        // unboxed, which would throw.
        if (mChannelInfo.isSupport16kSample() == null) {
            return false;
        } else {
            return mChannelInfo.isSupport16kSample();
        }
    }

    @Override
    public boolean notSupportPreemptive() {
        if (NullCheckUtils.isNull(mChannelInfo)) {
            return false;
        }
        // Same null handling as isSupport16kSample: an unknown value returns false.
        if (mChannelInfo.notSupportPreemptive() == null) {
            return false;
        } else {
            return mChannelInfo.notSupportPreemptive();
        }
    }

    @Override
    public boolean isSamplingFrequency8K() {
        return false;
    }
}
