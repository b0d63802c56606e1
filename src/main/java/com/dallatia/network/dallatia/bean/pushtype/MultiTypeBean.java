/*
 * Gson model holding only the channel numbers under the MULTITYPE entry's Channel key.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiTypeBean {

    @SerializedName("Channel")
    public List<Integer> channel;

}
