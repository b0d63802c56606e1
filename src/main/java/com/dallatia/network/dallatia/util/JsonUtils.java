package com.dallatia.network.dallatia.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that writes the device API's requests and reads its replies.
 */
public class JsonUtils {

    private static final Gson gson = getGsonBuilder().create();

    public static Gson getGson() {
        return gson;
    }

    public static GsonBuilder getGsonBuilder() {
        return new GsonBuilder().disableHtmlEscaping();
    }
}
