package com.dallatia.camviewplus.about.feedbackbean;

import java.io.Serializable;

/**
 * A device named in a feedback message: its name and its id (the device address).
 */
public class FeedbackDeviceBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
