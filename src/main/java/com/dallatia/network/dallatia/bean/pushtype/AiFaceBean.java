/*
 * Gson maps a Channel array onto this public list of integers.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiFaceBean {

    @SerializedName("Channel")
    public List<Integer> channel;
}
