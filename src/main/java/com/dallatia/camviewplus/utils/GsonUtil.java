/*
 * Thin wrappers around Gson that build a fresh default Gson on each call. Malformed JSON becomes a
 * null result, with the input written to the log. Only JsonSyntaxException is caught, so other
 * Gson failures still reach the caller.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import log.Logger;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final String TAG = "GsonUtil";

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error(TAG, json);
        }
        return t;
    }

    /**
     * Creates a new instance every time; nothing is cached or configured beyond Gson's defaults.
     */
    public static Gson getDefaultGson() {
        return new GsonBuilder().create();
    }

    public static <T> String toJson(T object) {
        return getDefaultGson().toJson(object);
    }

    public static <T> T fromJson(JsonElement json,Class<T> classOfT)
    {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error(TAG, json.toString());
        }
        return t;
    }

    /**
     * Same handling as the Class overloads. Passing a Type lets callers read generic types, such
     * as lists, that a Class cannot express.
     */
    public static <T> T fromJson(JsonElement json,Type typeOfT)
    {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error(TAG, json.toString());
        }
        return t;
    }

    public static <T> T fromJson(String json,Type typeOfT) {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.error(TAG, json);
        }
        return t;
    }
}
