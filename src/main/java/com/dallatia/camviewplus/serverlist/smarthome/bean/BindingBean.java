package com.dallatia.camviewplus.serverlist.smarthome.bean;

/**
 * Binds, unbinds or applies a smart home assistant (Google or Amazon) on the device: message type "activeSmarthome" and the binding.
 */
public class BindingBean {
    private String msgType;
    private BindingDataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public BindingDataBean getData() {
        return data;
    }

    public void setData(BindingDataBean data) {
        this.data = data;
    }

    /**
     * The command (bind, unbind or Apply), the assistant type, the account and the stream shown on screens.
     */
    public static class BindingDataBean {
        private String command;
        private String type;
        private String user;
        private String screenStream;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getScreenStream() {
            return screenStream;
        }

        public void setScreenStream(String screenStream) {
            this.screenStream = screenStream;
        }
    }
}
