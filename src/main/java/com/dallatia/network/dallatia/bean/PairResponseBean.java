/*
 * Reads back a single state string, which stays null if the reply has no state key.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PairResponseBean implements Serializable {

    @SerializedName("state")
    private String state;

    public String getState() {
        return state;
    }
}
