/*
 * Holds the eco mode switch as Gson reads it from JSON, and compares beans by that one value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.ecomode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Eco mode: on or off.
 */
public class EcoModeGetResponseBean implements Serializable {
    /**
     * Boxed, so it has three states: true, false, or null when the key was absent. Two beans that
     * both hold null compare equal.
     */
    @SerializedName("eco_enable")
    private Boolean ecoEnable;

    public Boolean getEcoEnable() {
        return ecoEnable;
    }

    public void setEcoEnable(Boolean ecoEnable) {
        this.ecoEnable = ecoEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EcoModeGetResponseBean)) return false;
        EcoModeGetResponseBean that = (EcoModeGetResponseBean) o;
        return Objects.equals(ecoEnable, that.ecoEnable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ecoEnable);
    }
}
