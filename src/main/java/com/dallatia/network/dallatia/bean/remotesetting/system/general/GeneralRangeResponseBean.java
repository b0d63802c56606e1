package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeneralRangeResponseBean implements Serializable {

    @SerializedName("menu_timeouts")
    private List<Integer> menuTimeouts;

    public List<Integer> getMenuTimeouts() {
        return menuTimeouts;
    }
}
