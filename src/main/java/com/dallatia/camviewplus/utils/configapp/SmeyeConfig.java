/*
 * Configures a build over AppConfigBase with a support address, database folder and privacy page,
 * and adds its own main and sub server entries to the registration JSON. It also uses card devices
 * and returns 0 as the default stream type for full-window playback.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class SmeyeConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor03.example"};
    }

    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public void getP2PServerParam(JSONObject deviceRegSupplement) {
        // The parent's entries come first, so these puts overwrite any shared keys. On a
        // JSONException the trace is printed and the remaining puts are skipped.
        super.getP2PServerParam(deviceRegSupplement);
        try {
            deviceRegSupplement.put("vv main server addr", "cloud.vendor03.example");
            deviceRegSupplement.put("vv main server port", 8000);
            deviceRegSupplement.put("vv sub server addr", "p2p.relay.example");
            deviceRegSupplement.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacypolicy.vendor04.example";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

}
