/*
 * Holds the current temperature measurement settings for each channel of a thermal camera as Gson
 * maps them from JSON, with one ChannelBean per string channel key under channel_info. Each
 * ChannelBean carries one value per setting: Booleans for the toggles, Strings for chosen options
 * such as unit and gain type, and Doubles or an Integer for numbers. Both classes define value
 * equality over all their fields, with hashCode built from the same fields. Setting any field to a
 * different value through a setter therefore makes the bean unequal to a copy taken before.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Temperature measurement settings per channel of a thermal camera.
 */
public class MeasurementResponseBean implements Serializable {
    /**
     * Map.equals matches entries by key and ChannelBean.equals and ignores entry order.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    /**
     * Can be set and takes part in equality, but this class has no getter for it.
     */
    @SerializedName("page_type")
    private String pageType;

    /**
     * Returns the stored map, not a copy. Editing a ChannelBean through it changes this bean's
     * hashCode, so a bean kept in a hash-based collection must not be edited this way.
     */
    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Stores the caller's map as given, so later changes to that map show through this bean.
     */
    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * A null argument fails the instanceof test and returns false, and a subclass instance can
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeasurementResponseBean)) return false;
        MeasurementResponseBean that = (MeasurementResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(pageType, that.pageType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal beans hash alike; a null field
        // contributes zero.
        return Objects.hash(channelInfo, pageType);
    }

    /**
     * One channel's settings.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status and reason have getters only; this class offers no way to set them, though both
         * still take part in equality.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * switch is a Java keyword, hence switchX, mapped back by SerializedName. All toggles are
         * boxed Boolean, so a missing key is null, which differs from false both when read and
         * when compared.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("colorbar_switch")
        private Boolean colorbarSwitch;
        @SerializedName("display_max_temp")
        private Boolean displayMaxTemp;
        @SerializedName("display_min_temp")
        private Boolean displayMinTemp;
        @SerializedName("display_average_temp")
        private Boolean displayAverageTemp;
        @SerializedName("display_temp_on_optical")
        private Boolean displayTempOnOptical;
        @SerializedName("display_temp_on_stream")
        private Boolean displayTempOnStream;
        @SerializedName("spot_measurement")
        private Boolean spotMeasurement;
        @SerializedName("high_temp_warn_switch")
        private Boolean highTempWarnSwitch;
        @SerializedName("low_temp_warn_switch")
        private Boolean lowTempWarnSwitch;
        /**
         * Chosen options are plain strings; this class does not check them against any list of
         * allowed values.
         */
        @SerializedName("display_pos")
        private String displayPos;
        /**
         * data_refresh_rate is the only Integer field; a missing key leaves it null.
         */
        @SerializedName("data_refresh_rate")
        private Integer dataRefreshRate;
        @SerializedName("temp_unit")
        private String tempUnit;
        @SerializedName("temp_gain_type")
        private String tempGainType;
        /**
         * Numeric values are boxed Doubles, so a missing key is null. Unboxing one into a double
         * throws NullPointerException.
         */
        @SerializedName("atmosphere_temp")
        private Double atmosphereTemp;
        @SerializedName("high_temp_warn_data")
        private Double highTempWarnData;
        @SerializedName("low_temp_warn_data")
        private Double lowTempWarnData;
        @SerializedName("atmosphere_transmissivity")
        private Double atmosphereTransmissivity;
        @SerializedName("reflective_temp")
        private Double reflectiveTemp;
        @SerializedName("emissivity")
        private Double emissivity;
        @SerializedName("distance_unit")
        private String distanceUnit;
        @SerializedName("target_distance")
        private Double targetDistance;

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Boolean getColorbarSwitch() {
            return colorbarSwitch;
        }

        public void setColorbarSwitch(Boolean colorbarSwitch) {
            this.colorbarSwitch = colorbarSwitch;
        }

        public Boolean getDisplayMaxTemp() {
            return displayMaxTemp;
        }

        public void setDisplayMaxTemp(Boolean displayMaxTemp) {
            this.displayMaxTemp = displayMaxTemp;
        }

        public Boolean getDisplayMinTemp() {
            return displayMinTemp;
        }

        public void setDisplayMinTemp(Boolean displayMinTemp) {
            this.displayMinTemp = displayMinTemp;
        }

        public Boolean getDisplayAverageTemp() {
            return displayAverageTemp;
        }

        public void setDisplayAverageTemp(Boolean displayAverageTemp) {
            this.displayAverageTemp = displayAverageTemp;
        }

        public Boolean getDisplayTempOnOptical() {
            return displayTempOnOptical;
        }

        public void setDisplayTempOnOptical(Boolean displayTempOnOptical) {
            this.displayTempOnOptical = displayTempOnOptical;
        }

        public Boolean getDisplayTempOnStream() {
            return displayTempOnStream;
        }

        public void setDisplayTempOnStream(Boolean displayTempOnStream) {
            this.displayTempOnStream = displayTempOnStream;
        }

        public Boolean getSpotMeasurement() {
            return spotMeasurement;
        }

        public void setSpotMeasurement(Boolean spotMeasurement) {
            this.spotMeasurement = spotMeasurement;
        }

        public Boolean getHighTempWarnSwitch() {
            return highTempWarnSwitch;
        }

        public void setHighTempWarnSwitch(Boolean highTempWarnSwitch) {
            this.highTempWarnSwitch = highTempWarnSwitch;
        }

        public Boolean getLowTempWarnSwitch() {
            return lowTempWarnSwitch;
        }

        public void setLowTempWarnSwitch(Boolean lowTempWarnSwitch) {
            this.lowTempWarnSwitch = lowTempWarnSwitch;
        }

        public String getDisplayPos() {
            return displayPos;
        }

        public void setDisplayPos(String displayPos) {
            this.displayPos = displayPos;
        }

        public Integer getDataRefreshRate() {
            return dataRefreshRate;
        }

        public void setDataRefreshRate(Integer dataRefreshRate) {
            this.dataRefreshRate = dataRefreshRate;
        }

        public String getTempUnit() {
            return tempUnit;
        }

        public void setTempUnit(String tempUnit) {
            this.tempUnit = tempUnit;
        }

        public String getTempGainType() {
            return tempGainType;
        }

        public void setTempGainType(String tempGainType) {
            this.tempGainType = tempGainType;
        }

        public Double getAtmosphereTemp() {
            return atmosphereTemp;
        }

        public void setAtmosphereTemp(Double atmosphereTemp) {
            this.atmosphereTemp = atmosphereTemp;
        }

        public Double getHighTempWarnData() {
            return highTempWarnData;
        }

        public void setHighTempWarnData(Double highTempWarnData) {
            this.highTempWarnData = highTempWarnData;
        }

        public Double getLowTempWarnData() {
            return lowTempWarnData;
        }

        public void setLowTempWarnData(Double lowTempWarnData) {
            this.lowTempWarnData = lowTempWarnData;
        }

        public Double getAtmosphereTransmissivity() {
            return atmosphereTransmissivity;
        }

        public void setAtmosphereTransmissivity(Double atmosphereTransmissivity) {
            this.atmosphereTransmissivity = atmosphereTransmissivity;
        }

        public Double getReflectiveTemp() {
            return reflectiveTemp;
        }

        public void setReflectiveTemp(Double reflectiveTemp) {
            this.reflectiveTemp = reflectiveTemp;
        }

        public Double getEmissivity() {
            return emissivity;
        }

        public void setEmissivity(Double emissivity) {
            this.emissivity = emissivity;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public Double getTargetDistance() {
            return targetDistance;
        }

        public void setTargetDistance(Double targetDistance) {
            this.targetDistance = targetDistance;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all twenty-four fields with Objects.equals. Doubles compare through
            // Double.equals, so 0.0 and -0.0 are unequal while two NaN values are equal, unlike
            // with the == operator.
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX)
                    && Objects.equals(colorbarSwitch, that.colorbarSwitch)
                    && Objects.equals(displayMaxTemp, that.displayMaxTemp)
                    && Objects.equals(displayMinTemp, that.displayMinTemp)
                    && Objects.equals(displayAverageTemp, that.displayAverageTemp)
                    && Objects.equals(displayTempOnOptical, that.displayTempOnOptical)
                    && Objects.equals(displayTempOnStream, that.displayTempOnStream)
                    && Objects.equals(spotMeasurement, that.spotMeasurement)
                    && Objects.equals(highTempWarnSwitch, that.highTempWarnSwitch)
                    && Objects.equals(lowTempWarnSwitch, that.lowTempWarnSwitch)
                    && Objects.equals(displayPos, that.displayPos)
                    && Objects.equals(dataRefreshRate, that.dataRefreshRate)
                    && Objects.equals(tempUnit, that.tempUnit)
                    && Objects.equals(tempGainType, that.tempGainType)
                    && Objects.equals(atmosphereTemp, that.atmosphereTemp)
                    && Objects.equals(highTempWarnData, that.highTempWarnData)
                    && Objects.equals(lowTempWarnData, that.lowTempWarnData)
                    && Objects.equals(atmosphereTransmissivity, that.atmosphereTransmissivity)
                    && Objects.equals(reflectiveTemp, that.reflectiveTemp)
                    && Objects.equals(emissivity, that.emissivity)
                    && Objects.equals(distanceUnit, that.distanceUnit)
                    && Objects.equals(targetDistance, that.targetDistance);
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty-four fields in the same order as equals; a field added to one
            // must be added to the other. Double.hashCode comes from the value's bits, so it
            // agrees with Double.equals for 0.0 and -0.0.
            return Objects.hash(status, reason, switchX, colorbarSwitch, displayMaxTemp, displayMinTemp, displayAverageTemp, displayTempOnOptical, displayTempOnStream, spotMeasurement, highTempWarnSwitch, lowTempWarnSwitch, displayPos, dataRefreshRate, tempUnit, tempGainType, atmosphereTemp, highTempWarnData, lowTempWarnData, atmosphereTransmissivity, reflectiveTemp, emissivity, distanceUnit, targetDistance);
        }
    }
}
