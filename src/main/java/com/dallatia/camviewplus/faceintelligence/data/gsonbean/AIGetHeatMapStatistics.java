/*
 * Mirrors the heat-map reply for Gson. DataBean carries a string result, a list of counts per time
 * slot, and a space map given as a flat list of values plus its width, height and background.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "AI_getHeatMapStatistics": the result ("success" or "failed"), the count per time slot,
 * and the space heat map (gray values, width and height) over the background picture.
 */
public class AIGetHeatMapStatistics {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Result is a String here, not an int code as in the other replies, so checks compare it
         * as text.
         */
        @SerializedName("result")
        private String result;
        @SerializedName("timeHeatMap")
        private List<Integer> timeHeatMap;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }

        public void setTimeHeatMap(List<Integer> timeHeatMap) {
            this.timeHeatMap = timeHeatMap;
        }

        /**
         * These four fields have getters only. Gson can fill them from a reply through reflection,
         * but code cannot set them.
         */
        @SerializedName("background")
        private String background;
        /**
         * The flat list has to be read together with heatMapWidth and heatMapHeight to lay its
         * values out. Both are ints that read 0 when the keys are missing.
         */
        @SerializedName("spaceHeatMap")
        private List<Integer> spaceHeatMap;
        @SerializedName("heatMapWidth")
        private int heatMapWidth;
        @SerializedName("heatMapHeight")
        private int heatMapHeight;

        public String getBackground() {
            return background;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public int getHeatMapWidth() {
            return heatMapWidth;
        }

        public int getHeatMapHeight() {
            return heatMapHeight;
        }
    }
}
