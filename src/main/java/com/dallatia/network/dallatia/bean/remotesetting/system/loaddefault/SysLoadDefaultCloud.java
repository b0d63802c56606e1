/*
 * Carries a load-default payload for the cloud path: a factory type, a format-HDD switch, a list
 * of reset modes and a base secondary-authentication object. Gson reads and writes the fields
 * directly under their snake_case keys. Only factory type and the authentication object have no
 * getter, so the class itself only fills them before serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import ApiModels.EncryptedPassword;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SysLoadDefaultCloud implements Serializable {

    @SerializedName("factory_type")
    private String factoryType;
    /**
     * A boxed Boolean, so null (key absent) stays distinct from false.
     */
    @SerializedName("format_hdd_switch")
    private Boolean formatHddSwitch;
    @SerializedName("reset_mode")
    private List<String> resetMode;

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

    public Boolean getFormatHddSwitch() {
        return formatHddSwitch;
    }

    public void setFormatHddSwitch(Boolean formatHddSwitch) {
        this.formatHddSwitch = formatHddSwitch;
    }

    public List<String> getResetMode() {
        return resetMode;
    }

    public void setResetMode(List<String> resetMode) {
        this.resetMode = resetMode;
    }

    @SerializedName("base_secondary_authentication")
    private EncryptedPassword baseSecondaryAuthentication;

    public void setBaseSecondaryAuthentication(EncryptedPassword baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }
}
