/*
 * Holds a settings range as a string-keyed map of untyped values, plus a separate nested ItemData
 * shape with a type, untyped items and integer min and max bounds; the map's values are not typed
 * as ItemData.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import java.io.Serializable;
import java.util.Map;

public class EmailRange implements Serializable {

    /**
     * Values are declared Object, so Gson fills them with its generic types: a JSON object becomes
     * a Map, an array a List, and any number a Double.
     */
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public static class ItemData implements Serializable {

        private String type;
        private Object items;
        /**
         * min and max are primitives, so a missing key leaves them at 0 rather than null;
         * {"max":8} yields min 0, max 8.
         */
        private int min;
        private int max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getItems() {
            return items;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
