package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfoResponseBean implements Serializable {

    /**
     * Whether a thermal camera can measure the temperature of drawn areas; false when absent.
     */
    @SerializedName("support_measurement_area")
    private boolean supportMeasurementArea;

    public boolean getSupport_measurement_area() {
        return supportMeasurementArea;
    }
}
