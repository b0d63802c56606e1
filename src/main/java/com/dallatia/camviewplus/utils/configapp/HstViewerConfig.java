/*
 * Configures a build on SecViewProAppConfig with its own skin, database folder, feedback address
 * and privacy page. It also adds main and sub server entries to the registration JSON after the
 * parent has filled it.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class HstViewerConfig extends SecViewProAppConfig {
    @Override
    public String getSkin() {
        return "hstviewer";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor01.example"};
    }

    @Override
    public String getOldDbPath() {
        return "hstviewer";
    }

    @Override
    public void getP2PServerParam(JSONObject deviceRegSupplement) {
        // Calling super first lets the puts below replace any same-named keys the parent wrote. A
        // JSONException is printed and swallowed, which leaves earlier keys in place.
        super.getP2PServerParam(deviceRegSupplement);
        try {
            deviceRegSupplement.put("vv main server addr", "p2p.vendor01.example");
            deviceRegSupplement.put("vv main server port", 8000);
            deviceRegSupplement.put("vv sub server addr", "p2p.relay.example");
            deviceRegSupplement.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor01.example/Privacy_Policy.html";
    }
}
