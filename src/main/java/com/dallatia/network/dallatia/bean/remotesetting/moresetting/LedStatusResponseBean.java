/*
 * Holds the status LED switch as the boxed enable value, read from or written to JSON, with
 * value-based equality.
 */
package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The status LED: on or off.
 */
public class LedStatusResponseBean implements Serializable {
    @SerializedName("enable")
    private Boolean enable;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance with the same enable
        // value compares equal; two beans whose enable is null are also equal.
        if (!(o instanceof LedStatusResponseBean)) return false;
        LedStatusResponseBean that = (LedStatusResponseBean) o;
        return Objects.equals(enable, that.enable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enable);
    }
}
