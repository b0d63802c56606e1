/*
 * Wraps the single recorded picture that a pic_info request returns.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordPicInfoResponse implements Serializable {

    /**
     * Null if the reply has no picture key, so check it before reading the time or the image.
     */
    @SerializedName("picture")
    private Picture picture;

    public Picture getPicture() {
        return picture;
    }

    /**
     * One recorded picture: its time as "yyyy/MM/dd HH:mm:ss" and the image as base64.
     */
    public static class Picture implements Serializable {

        /**
         * Read-only: the nested class has getters but no setters.
         */
        @SerializedName("time")
        private String time;

        @SerializedName("image")
        private String image;

        public String getTime() {
            return time;
        }

        public String getImage() {
            return image;
        }
    }
}
