/*
 * Gson fills a reply's Result and Id arrays into two lists read through getters. There are no
 * setters, so only parsing fills them.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemoveFacesResponseBean implements Serializable {

    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    @SerializedName("Id")
    private List<Long> id;

    public List<Long> getId() {
        return id;
    }
}
