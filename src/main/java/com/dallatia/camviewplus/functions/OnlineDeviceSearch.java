/*
 * Starts LAN device searches through the native layer: a one-shot search over an IP range, and a
 * multi-search session whose handle the caller keeps and passes back to stop it. Each builds a
 * JSON request first. For the one-shot search and the stop, native codes of 0 or more map to
 * rs_success and negative codes to their RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDeviceSearch {

    public RSErrorCode searchOnlineDevice(String oschip, String start_ip, String stop_ip, Object object) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("oem type", oschip);
            obj.put("start ip", start_ip);
            obj.put("stop ip", stop_ip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int ret = JniHandler.se_search_device(obj.toString(), object);
        if (ret >= 0)
            return RSErrorCode.rs_success;
        else
            return RSErrorCode.valueOf(ret);
    }

    public long startMultiSearchDevice(int brocast_period, int timeout, Object object) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("delay", brocast_period);
            obj.put("timeout", timeout);
            // Devices must "understand" the request only when the product's OEM type is not
            // "default"; either way, that OEM type is sent as the single manufacturer entry.
            if (!"default".equals(ProductConfigs.currentConfig.getOemType())) {
                obj.put("must understand", true);
            }
            JSONArray array = new JSONArray();
            array.put(ProductConfigs.currentConfig.getOemType());
            obj.put("manufactures", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The raw handle is returned unchecked and not stored here, so the caller must keep it for
        // stopMultiSearchDevice.
        long session_id = JniHandler.se_start_multi_search(obj.toString(), object);
        return session_id;
    }

    public RSErrorCode stopMultiSearchDevice(long session_id) {
        // The handle is passed straight through; this class keeps no state between searches.
        int ret = JniHandler.se_stop_multi_search(session_id);
        if (ret >= 0)
            return RSErrorCode.rs_success;
        else
            return RSErrorCode.valueOf(ret);
    }

}
