/*
 * Collects request parameters in two maps, one that keeps insertion order and one with no order
 * guarantee. The adders return this, so calls can be chained. The getters return the live maps, so
 * changes made through them change this object.
 */
package com.module.network.request;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class RequestParams {

    /**
     * LinkedHashMap iterates in insertion order; putting an existing key again replaces its value
     * but keeps its first position.
     */
    private final LinkedHashMap<String, Object> orderedParams = new LinkedHashMap<>();
    private final HashMap<String, Object> unorderedParams = new HashMap<>();

    /**
     * The declared type is HashMap, but the object is still the LinkedHashMap, so callers
     * iterating it see insertion order.
     */
    public HashMap<String,Object> getOrderedParams() {
        return orderedParams;
    }

    public HashMap<String,Object> getUnorderedParams() {
        return unorderedParams;
    }

    public RequestParams addOrderedParam(String key, Object value) {
        orderedParams.put(key, value);
        return this;
    }

    public RequestParams addOrderedParams(HashMap<String, Object> params){
        orderedParams.putAll(params);
        return this;
    }

    public RequestParams addUnorderedParams(HashMap<String, Object> params){
        unorderedParams.putAll(params);
        return this;
    }

    public RequestParams addUnorderedParam(String key, Object value) {
        unorderedParams.put(key, value);
        return this;
    }

}
