/*
 * Reports the progress of a disk format as a state string and a percent. The percent is a
 * primitive int, so it reads as 0 when the key is missing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskFormatResponseBean implements Serializable {

    @SerializedName("hdd_format_state")
    private String hddFormatState;
    @SerializedName("hdd_format_percent")
    private int hddFormatPercent;

    public String getHddFormatState() {
        return hddFormatState;
    }

    public int getHddFormatPercent() {
        return hddFormatPercent;
    }
}
