package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

/**
 * The device's JSON message for one intelligence function: the request name in "msgType" and the
 * function's settings in "data". FaceIntelligenceManager reads a query answer into a subclass and
 * sends it back with msgType set to the matching set request.
 */
public class BaseBean<T> {
    private String msgType;
    private T data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
