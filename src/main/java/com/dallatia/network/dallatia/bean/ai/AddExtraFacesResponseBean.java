/*
 * Response model with two lists, Result integers and Id longs. Each list is null when its key is
 * missing from the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddExtraFacesResponseBean implements Serializable {

    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    /**
     * The Java name idList maps to the JSON key Id only through this annotation.
     */
    @SerializedName("Id")
    private List<Long> idList;

    public List<Long> getIdList() {
        return idList;
    }
}
