/*
 * Renames a device by reading its current remote settings block as JSON, replacing the DeviceName
 * field and writing the whole block back, so every other setting is sent back unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceNameConfig {

    public static RSDefine.RSErrorCode changeDeviceName(final RSDevice device, String name) {
        JSONObject param = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("bQuerySecondParam", false);
            param.put("message", 502);
            param.put("type", 900);
            param.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String getJson = RSRemoteSetting.getParameter(device, 502, 900, data);
        // The literal "err" is getParameter's failure marker; nothing is written in that case and
        // rs_fail is returned.
        if ("err".equals(getJson)) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(getJson);
            obj.put("DeviceName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        param = new JSONObject();
        try {
            param.put("message", 502);
            param.put("type", 2000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The read used message 502 with type 900, the write uses message 502 with type 2000; the
        // result code comes straight from setParameter.
        return RSRemoteSetting.setParameter(device, 502, 2000, obj.toString());
    }
}
