/*
 * Message object that names a UI action by one of the type strings, with a payload in data and an
 * extra value in subData. DialogBaseActivity.showView switches on the type string, so a type is
 * handled only if it equals one of these constants exactly.
 */
package com.dallatia.camviewplus.base;

public class ViewEvent<T> {

    public static final String SHOW_PROGRESS_DIALOG = "show progressDialog";
    public static final String DISMISS_PROGRESS_DIALOG = "dismiss progressDialog";
    public static final String DISMISS_PROGRESS_DIALOG_WITH_MSG = "dismiss progressDialog with msg";
    public static final String SHOW_TOAST = "show toast";
    public static final String START_ACTIVITY = "start activity";
    public static final String START_ACTIVITY_FOR_RESULT = "start activity for result";

    private String type;
    private T      data;
    /**
     * Holds the request code for START_ACTIVITY_FOR_RESULT; the shorter constructors leave it
     * null.
     */
    private Object subData;

    public ViewEvent(String type) {
        this(type, null);
    }

    public ViewEvent(String type, T data) {
        this(type, data, null);
    }

    public ViewEvent(String type, T data, Object subData) {
        this.type = type;
        this.data = data;
        this.subData = subData;
    }

    public T getData() {
        return data;
    }

    public Object getSubData() {
        return subData;
    }

    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSubData(Object subData) {
        this.subData = subData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
