/*
 * Response model holding the Result list of integer codes. It also has a setter, so callers can
 * replace the parsed list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AddFacesResponseBean implements Serializable {

    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    public void setResult(List<Integer> result) {
        this.result = result;
    }
}
