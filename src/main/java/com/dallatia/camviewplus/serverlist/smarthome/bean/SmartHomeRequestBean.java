package com.dallatia.camviewplus.serverlist.smarthome.bean;

/**
 * Asks the device for its smart home binding: message type "getSmarthomeInfo" and the assistant type.
 */
public class SmartHomeRequestBean {
    private String msgType;
    private Data data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
