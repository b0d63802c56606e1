package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudRangeBean implements Serializable {

    @SerializedName("cloud_over_write")
    private List<String> cloudOverWrite;
    @SerializedName("cloud_type")
    private List<String> cloudType;
    @SerializedName("video_type")
    private List<String> videoType;

    public List<String> getCloudOverWrite() {
        return cloudOverWrite;
    }

    public List<String> getCloudType() {
        return cloudType;
    }

    public List<String> getVideoType() {
        return videoType;
    }
}
