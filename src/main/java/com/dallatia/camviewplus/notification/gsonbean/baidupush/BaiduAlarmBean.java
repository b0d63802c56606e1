/*
 * Gives Gson three nested levels for an alarm push message: the outer object, its custom_content,
 * and the key object whose fields describe one alarm. A reader walks getCustomContent(), then
 * getKey(), then the field it needs; each step is null when its JSON key is absent, so each must
 * be checked. Every alarm field is a String, whatever type the JSON uses.
 */
package com.dallatia.camviewplus.notification.gsonbean.baidupush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm pushed through the Baidu push service: the alarm itself sits in custom_content.key.
 */
public class BaiduAlarmBean {
    /**
     * Only custom_content is mapped; Gson ignores any other top-level key in the message.
     */
    @SerializedName("custom_content")
    private CustomContentBean customContent;

    public CustomContentBean getCustomContent() {
        return customContent;
    }

    public void setCustomContent(CustomContentBean customContent) {
        this.customContent = customContent;
    }

    /**
     * The custom content of the notification, which holds the alarm under "key".
     */
    public static class CustomContentBean {
        @SerializedName("key")
        private KeyBean key;

        public KeyBean getKey() {
            return key;
        }

        public void setKey(KeyBean key) {
            this.key = key;
        }

        /**
         * All fields are Strings, and Gson's string reading also accepts a JSON number or boolean
         * and keeps its text, so a numeric channelID arrives as, for example, "3". Convert it with
         * Integer.parseInt and handle NumberFormatException.
         */
        public static class KeyBean {
            /**
             * Kept as raw text; no date or time format is parsed here.
             */
            @SerializedName("alarmTime")
            private String alarmTime;
            @SerializedName("alarmType")
            private String alarmType;
            @SerializedName("channelID")
            private String channelID;
            @SerializedName("channelName")
            private String channelName;
            @SerializedName("pushID")
            private String pushID;
            @SerializedName("ioName")
            private String ioName;
            /**
             * HDDModel and HDDSN are upper-case while hddState is not; each must match the JSON
             * exactly, since Gson key matching is case-sensitive.
             */
            @SerializedName("HDDModel")
            private String hddModel;
            @SerializedName("hddState")
            private String hddState;
            @SerializedName("HDDSN")
            private String hddsn;
            /**
             * Any of these keys left out of a message leaves its field null, so check before use.
             */
            @SerializedName("groupId")
            private String groupId;
            @SerializedName("groupName")
            private String groupName;
            @SerializedName("faceId")
            private String faceId;
            @SerializedName("faceName")
            private String faceName;
            @SerializedName("objType")
            private String objType;

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getChannelID() {
                return channelID;
            }

            public void setChannelID(String channelID) {
                this.channelID = channelID;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getPushID() {
                return pushID;
            }

            public void setPushID(String pushID) {
                this.pushID = pushID;
            }

            public String getIoName() {
                return ioName;
            }

            public void setIoName(String ioName) {
                this.ioName = ioName;
            }

            /**
             * The getter name getHddModel does not match the key HDDModel; only the annotation
             * governs parsing.
             */
            public String getHddModel() {
                return hddModel;
            }

            public void setHddModel(String hddModel) {
                this.hddModel = hddModel;
            }

            public String getHddState() {
                return hddState;
            }

            public void setHddState(String hddState) {
                this.hddState = hddState;
            }

            public String getHddsn() {
                return hddsn;
            }

            public void setHddsn(String hddsn) {
                this.hddsn = hddsn;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getFaceId() {
                return faceId;
            }

            public void setFaceId(String faceId) {
                this.faceId = faceId;
            }

            public String getFaceName() {
                return faceName;
            }

            public void setFaceName(String faceName) {
                this.faceName = faceName;
            }

            public String getObjType() {
                return objType;
            }

            public void setObjType(String objType) {
                this.objType = objType;
            }
        }
    }
}
