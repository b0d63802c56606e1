/*
 * One "PlateInfo" entry of a license plate request, filled only through its setters and written
 * out by Gson.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlateInfoBean implements Serializable {

    /**
     * The primitive fields cannot be null, so an unset grp_id, sex or PlateColor is still written,
     * as 0, while a null id is left out under Gson's default settings.
     */
    @SerializedName("grp_id")
    private long grpId;
    @SerializedName("id")
    private String id;
    @SerializedName("sex")
    private int sex;

    public void setGrpId(long grpId) {
        this.grpId = grpId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @SerializedName("PlateColor")
    private int plateColor;

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }
}
