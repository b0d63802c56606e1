/*
 * Holds privacy-zone settings for each channel, keyed by channel key, and compares instances by
 * their Gson JSON text, so the nested beans, which define no equals, still compare by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class VideoCoverChannelsBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap;

    public Map<String, VideoCoverChannelInfoBean> getVideoCoverChannelInfoBeanMap() {
        return videoCoverChannelInfoBeanMap;
    }

    /**
     * Value equality over everything the device sends, as the page compares the edited copy with
     * the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoCoverChannelsBean)) return false;
        // Text comparison makes map entry order and every serialized nested field count; toJson(o)
        // uses o's runtime class.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Hashes the same JSON text equals compares, keeping equal beans' hashes alike.
        return JsonUtils.getGson().toJson(this).hashCode();
    }
}
