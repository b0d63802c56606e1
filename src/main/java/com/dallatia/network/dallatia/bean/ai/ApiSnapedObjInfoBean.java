package com.dallatia.network.dallatia.bean.ai;

import java.io.Serializable;

public class ApiSnapedObjInfoBean implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
