/*
 * Adds a router entry to the P2P server parameters built by P2pServerParamConfig, and sets a
 * feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class P2pAvConfig extends P2pServerParamConfig{
    @Override
    public void getP2PServerParam(JSONObject obj) {
        // The parent runs first so that the router key below replaces any parent value with the
        // same name.
        super.getP2PServerParam(obj);
        try {
            JSONObject avSeriesObj = new JSONObject();
            avSeriesObj.put("av", "vendor-yankee.example");
            obj.put("se iot router v1", avSeriesObj);
        } catch (JSONException exp) {
            // On a JSONException the error is only printed, so obj keeps whatever was added before
            // the failure.
            exp.printStackTrace();
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-yankee.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-yankee.example/chinh-sach-bao-mat";
    }
}
