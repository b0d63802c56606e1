/*
 * Holds a device's current motion-detection values for each channel, keyed by channel key, plus a
 * page_type string. It serves as the parse target and as an editable copy: ChannelBean has setters
 * for most values, while copy_ch, mbcol and mbrow have getters only, so those come from parsing.
 * equals and hashCode both work on the JSON text from the shared Gson in JsonUtils, so a change to
 * any serialized field, including those of ChannelBean, which defines no equals, makes two
 * instances differ.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChannelMotionResponseBean implements Serializable {

    /**
     * Because equality compares JSON text, entry order counts: two maps with the same entries
     * iterated in different orders serialize differently and compare unequal.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * pageType has a setter but no getter; it is still serialized, so it takes part in equals and
     * hashCode.
     */
    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Value equality over everything the device sends, as the page compares the edited copy with
     * the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelMotionResponseBean)) return false;
        // toJson(o) serializes o by its runtime class, so a subclass carrying extra serialized
        // fields compares unequal to a plain instance even when the shared fields match.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Built from the same JSON text as equals, so equal beans hash alike; the value is
        // recomputed on each call, so changing a bean after putting it in a hash set or map key
        // changes its hash and it can no longer be found there.
        return JsonUtils.getGson().toJson(this).hashCode();
    }

    public static class ChannelBean implements Serializable {

        private String reason;
        private String status;
        private Integer distance;
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("mul_switch")
        private String mulSwitch;
        private Integer sensitivity;
        @SerializedName("target_type")
        private String targetType;
        @SerializedName("camera_smd")
        private String cameraSmd;
        @SerializedName("copy_ch")
        private String copyCh;
        private Integer mbcol;
        private Integer mbrow;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        /**
         * isSwitchX and getSwitchX return the same Boolean, which is null when the key is absent;
         * unboxing it into a boolean then throws NullPointerException.
         */
        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public String getMulSwitch() {
            return mulSwitch;
        }

        public void setMulSwitch(String mulSwitch) {
            this.mulSwitch = mulSwitch;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getCameraSmd() {
            return cameraSmd;
        }

        public void setCameraSmd(String cameraSmd) {
            this.cameraSmd = cameraSmd;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }
    }
}
