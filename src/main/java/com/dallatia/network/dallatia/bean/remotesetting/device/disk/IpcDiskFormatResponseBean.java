/*
 * Holds a format state and percent for camera cards; the fields have no annotations, so the JSON
 * keys are the snake_case field names themselves.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import java.io.Serializable;

public class IpcDiskFormatResponseBean implements Serializable {

    private String hdd_format_state;
    private int hdd_format_percent;

    public String getHdd_format_state() {
        return hdd_format_state;
    }

    public int getHdd_format_percent() {
        return hdd_format_percent;
    }
}
