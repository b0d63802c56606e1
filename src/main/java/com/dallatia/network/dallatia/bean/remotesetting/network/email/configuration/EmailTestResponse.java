package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The state of a test mail: the test's id when it starts, then its state while it is queried.
 */
public class EmailTestResponse implements Serializable {
    @SerializedName("test_id")
    private Integer testId;
    @SerializedName("test_state")
    private String testState;

    public Integer getTestId() {
        return testId;
    }

    public String getTestState() {
        return testState;
    }
}
