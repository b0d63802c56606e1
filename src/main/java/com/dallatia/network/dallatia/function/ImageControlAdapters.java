/*
 * Gson adapters for the image-control response and request envelopes. Each one passes the work
 * straight to the Gson from JsonUtils, using the exact envelope Type it receives. The context Gson
 * hands in is never used, so the mapping follows JsonUtils's Gson configuration rather than that
 * of the Gson calling the adapter.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads and writes the image control envelopes, whose channel_info is keyed by channel name, with
 * the API's own Gson (ImageControlFunction registers them for the exact envelope types).
 */
public class ImageControlAdapters {

    /**
     * typeOfT carries the full ApiResponse<ImageControlBean> type, so the data field is parsed as
     * an ImageControlBean and its type argument is not lost.
     */
    public static class ImageControlBeanAdapter implements JsonDeserializer<ApiResponse<ImageControlBean>> {
        @Override
        public ApiResponse<ImageControlBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return JsonUtils.getGson().fromJson(json, typeOfT);
        }
    }

    /**
     * Works like the bean adapter, but for the ApiResponse<ImageControlRange> envelope.
     */
    public static class ImageControlRangeAdapter implements JsonDeserializer<ApiResponse<ImageControlRange>> {
        @Override
        public ApiResponse<ImageControlRange> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return JsonUtils.getGson().fromJson(json, typeOfT);
        }
    }

    /**
     * Returns a JsonElement tree, as JsonSerializer requires, not a string. The caller's Gson then
     * writes that tree into its output.
     */
    public static class ImageControlBeanWriter implements JsonSerializer<ApiRequest<ImageControlBean>> {
        @Override
        public JsonElement serialize(ApiRequest<ImageControlBean> src, Type typeOfSrc, JsonSerializationContext context) {
            return JsonUtils.getGson().toJsonTree(src, typeOfSrc);
        }
    }
}
