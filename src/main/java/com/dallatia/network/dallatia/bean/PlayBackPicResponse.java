/*
 * Lists the pictures a playback query returned, each holding one pic_info string.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PlayBackPicResponse implements Serializable {

    @SerializedName("all_pic_info")
    private List<AllPicInfo> allPicInfo;

    public List<AllPicInfo> getAllPicInfo() {
        return allPicInfo;
    }

    public static class AllPicInfo implements Serializable {

        /**
         * Uses the same pic_info key that RecordPicInfoRequest sends, so a value read here can be
         * placed in that request unchanged.
         */
        @SerializedName("pic_info")
        private String picInfo;

        public String getPicInfo() {
            return picInfo;
        }

        public void setPicInfo(String picInfo) {
            this.picInfo = picInfo;
        }
    }
}
