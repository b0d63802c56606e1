/*
 * Builds on P2pServerParamConfig for a variant that uses card devices and returns a fixed customer
 * number and type. It returns the same name for the skin, language pack and old database path.
 * getP2PServerParam lets the parent fill the JSON first, then adds a nested router object under
 * one key, replacing any parent value stored there.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class P2pRouterCustomerConfig extends P2pServerParamConfig {

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public String getCustomerType() {
        return "OP";
    }

    @Override
    public void getP2PServerParam(JSONObject obj) {
        super.getP2PServerParam(obj);
        try {
            JSONObject opSeriesObj = new JSONObject();
            opSeriesObj.put("op", "router-one.example");
            obj.put("se iot router v1", opSeriesObj);
        } catch (JSONException exp) {
            // A failed put is only printed, so obj keeps what was added before the failure.
            exp.printStackTrace();
        }
    }

    @Override
    public String getSkin() {
        return "redlinecloud";
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-delta.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-delta.example/privacy_policy/";
    }
}
