package com.amazon.whisperplay.fling.media.service;

/** Stand-in: the Fling SDK's player device description under its shortened name. */
public class b_2 {
    private final String uuid;
    private final String name;

    public b_2(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
