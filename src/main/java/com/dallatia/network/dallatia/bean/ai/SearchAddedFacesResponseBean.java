/*
 * Gson fills a reply's Count and Result into boxed Integers. Each stays null when its key is
 * absent, so check before unboxing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchAddedFacesResponseBean implements Serializable {

    @SerializedName("Count")
    private Integer count;
    @SerializedName("Result")
    private Integer result;

    public Integer getCount() {
        return count;
    }

    public Integer getResult() {
        return result;
    }
}
