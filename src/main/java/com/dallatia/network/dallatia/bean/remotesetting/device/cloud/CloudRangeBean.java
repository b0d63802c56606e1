/*
 * Describes the choices a device offers for three cloud settings: overwrite, cloud type and video
 * type. Gson reads each into the same ItemsRange shape of a type string and an item list, and the
 * class exposes getters only.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudRangeBean implements Serializable {

    @SerializedName("cloud_over_write")
    private ItemsRange cloudOverWrite;
    @SerializedName("cloud_type")
    private ItemsRange cloudType;
    @SerializedName("video_type")
    private ItemsRange videoType;

    /**
     * Each of the three getters returns null when its key was missing from the JSON.
     */
    public ItemsRange getCloudOverWrite() {
        return cloudOverWrite;
    }

    public ItemsRange getCloudType() {
        return cloudType;
    }

    public ItemsRange getVideoType() {
        return videoType;
    }

    /**
     * The choices offered for one setting.
     */
    public static class ItemsRange implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }
    }
}
