/*
 * Carries a list of channel strings under a key derived from the field name chs, as the field has
 * no @SerializedName.
 */
package com.dallatia.network.dallatia.bean;

import java.io.Serializable;
import java.util.List;

public class MulChnAlarmRequest implements Serializable {

    private List<String> chs;

    public List<String> getChs() {
        return chs;
    }

    public void setChs(List<String> chs) {
        this.chs = chs;
    }
}
