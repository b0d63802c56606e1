package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;
import com.secur.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that wrap a device connection's native parameter query and set calls in a JSON
 * header of message and type.
 */
public class RSRemoteSetting {
    static public String getParameter(RSDevice dev, int message, int type, JSONObject data) {
        return getParameter(dev, message, type, data.toString());
    }

    /**
     * Returns "" when the device has no connection or its id is 0. Callers such as AlarmSettings
     * treat "" and "err" as failure.
     */
    static public String getParameter(RSDevice dev, int message, int type, String data) {
        if (dev.getmConnection() == null) return "";
        long connObject = dev.getmConnection().getDeviceId();
        if (connObject == 0) return "";
        JSONObject param = new JSONObject();
        try {
            param.put("message", message);
            param.put("type", type);
            // If type is 900, the value of data will be passed in to query
            if (type == 900) {
                param.put("data", data);
            } else {
                // For every type other than 900, the data argument is ignored and an empty string
                // is sent.
                param.put("data", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JniHandler.se_query_param(connObject, param.toString());
    }

    static public String getParameter(RSDevice dev, int message, int type) {
        return getParameter(dev, message, type, "");
    }

    /**
     * Returns -1 for a missing device or connection. Unlike the other helpers, a device id of 0 is
     * not rejected here.
     */
    static public int asyncSetJson(RSDevice dev, String jsonData, AsyncJsonCallback cb) {
        if (dev == null || dev.getmConnection() == null)
            return -1;
        long connObject = dev.getmConnection().getDeviceId();
        return new AsyncSetJsonRequest(connObject, dev.getModel().getAddress())
                .asyncSetJson(jsonData, cb);
    }

    /**
     * Every asynchronous query, whatever its JSON content, goes through AsyncHddFormatRequest.
     */
    static public RSDefine.RSErrorCode asyncGetParameter(RSDevice dev, String jsonData,
                                                         final AsyncQueryJsonCallback cb) {
        if (dev.getmConnection() == null) return RSDefine.RSErrorCode.rs_fail;
        long connObject = dev.getmConnection().getDeviceId();
        if (connObject == 0) return RSDefine.RSErrorCode.rs_fail;

        return new AsyncHddFormatRequest(connObject, dev.getModel().getAddress())
                .execute(jsonData, cb);
    }

    /**
     * @param dev      Which device
     * @param message  This param is usually the message ID of the request, but there are exceptions, you need to check the JSON data.
     * @param saveType Request type, e.g. 2000 to set a parameter
     * @param data     The param needs to be filled in according to the specific command
     * @return the result code of the request
     */
    static public RSDefine.RSErrorCode setParameter(RSDevice dev, int message, int saveType, String data) {
        if (dev.getmConnection() == null) return RSDefine.RSErrorCode.rs_fail;
        long connObject = dev.getmConnection().getDeviceId();
        if (connObject == 0) return RSDefine.RSErrorCode.rs_fail;
        JSONObject param = new JSONObject();
        try {
            param.put("message", message);
            param.put("type", saveType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_param(connObject, param.toString(), data));
    }

    /**
     * 带json消息头的设置
     */
    static public RSDefine.RSErrorCode setParameterWithJsonBuff(RSDevice dev, String msgType,JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put("data", data);
            object.put("msgType", msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as {"data":{...},"msgType":msgType} with the same 429/2000 pair AlarmSettings uses
        // for its set requests.
        return RSRemoteSetting.setParameter(dev, 429, 2000, object.toString());
    }
}
