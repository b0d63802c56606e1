/*
 * Carries the result of one device-import step: which step, given by the two type constants,
 * whether it succeeded, and an HTTP status. Only the step is set at construction; success stays
 * false and the status null until their setters run.
 */
package com.dallatia.camviewplus.model.data;

public class ImportDeviceEvent {
    /**
     * These are the values meant for mEventType; neither the constructor nor setEventType checks a
     * value against them.
     */
    public static final int EVENT_TYPE_SEND_CLIENT_TOKEN = 1;
    public static final int EVENT_TYPE_SEND_DATA = 2;
    private int mEventType;
    private boolean mSuccess;
    private RSDefine.HttpStatus mHttpStatus;

    public ImportDeviceEvent(int eventType) {
        mEventType = eventType;
    }

    public int getEventType() {
        return mEventType;
    }

    public RSDefine.HttpStatus getHttpStatus() {
        return mHttpStatus;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setEventType(int eventType) {
        mEventType = eventType;
    }

    public void setHttpStatus(RSDefine.HttpStatus httpStatus) {
        mHttpStatus = httpStatus;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    @Override
    public String toString() {
        return "ImportDeviceEvent{" +
                "mEventType=" + mEventType +
                ", mSuccess=" + mSuccess +
                ", mHttpStatus=" + mHttpStatus +
                '}';
    }
}
