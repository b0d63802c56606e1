/*
 * Holds one action event: an event type plus an optional sub type, subject object and extra data,
 * all loosely typed. Each constructor fills a different subset and leaves the rest null, and the
 * setters can change any field later, so readers must null-check whatever their event type does
 * not imply.
 */
package com.dallatia.camviewplus.model.data;

public class ActionEvent {
    private RSDefine.ActionEventType eventType;
    private Object object;
    private Object data;
    private RSDefine.ActionEventType subType;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * When the second argument is an ActionEventType, Java picks this overload over the (type,
     * object, data) one, so the sub type is set and data stays null.
     */
    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subType, Object object) {
        this.eventType = eventType;
        this.object = object;
        this.subType = subType;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public ActionEvent() {

    }

    public Object getData() {
        return data;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setSubType(RSDefine.ActionEventType subType) {
        this.subType = subType;
    }
}
