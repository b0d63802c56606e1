package com.dallatia.camviewplus.serverlist.smarthome.bean;

/**
 * The device's smart home binding: the bound account, the state (actived, unactived or unconnect) and the stream shown on screens (0 main).
 */
public class SmartHomeInfoResponseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String user;
        private String state;
        private int screenStream;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getScreenStream() {
            return screenStream;
        }

        public void setScreenStream(int screenStream) {
            this.screenStream = screenStream;
        }
    }
}
