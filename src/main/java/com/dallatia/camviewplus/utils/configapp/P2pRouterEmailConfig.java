/*
 * Extends GpCustomerAppConfig by adding a router object with a single cb key to the P2P
 * parameters. It returns its own old database name, feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class P2pRouterEmailConfig extends GpCustomerAppConfig {

    @Override
    public void getP2PServerParam(JSONObject obj) {
        // Parent entries are written first, so the router key below wins over a parent value with
        // that name. A JSONException is only printed.
        super.getP2PServerParam(obj);
        try {
            JSONObject opSeriesObj = new JSONObject();
            opSeriesObj.put("cb", "router-uniform.example");
            obj.put("se iot router v1", opSeriesObj);
        } catch (JSONException exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-tango.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-tango.example/privacy-policy-2/";
    }
}
