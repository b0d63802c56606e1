/*
 * Asks for one recorded picture by its pic_info string, the same key each PlayBackPicResponse
 * entry carries.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RecordPicInfoRequest implements Serializable {

    @SerializedName("pic_info")
    private String picInfo;

    public String getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(String picInfo) {
        this.picInfo = picInfo;
    }
}
