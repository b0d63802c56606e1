/*
 * Configuration for the "RP" customer type with a null privacy link, a null old database path and
 * extra P2P server entries; ConnectHelpAppConfig builds on it.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class RpCustomerAppConfig extends AppConfigBase {
    @Override
    public String getCustomerType() {
        return "RP";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        // super runs first and puts the base router key. A nested object holding the single key
        // "sc" then goes under "se iot router v1", followed by four server address and port
        // entries with each port set to 8000. A JSONException is printed and skips the puts after
        // it.
        super.getP2PServerParam(jsonObject);
        try {
            JSONObject jsonObjectAnother = new JSONObject();
            jsonObjectAnother.put("sc", "rpcloud.example");
            jsonObject.put("se iot router v1", jsonObjectAnother);
            jsonObject.put("vv main server addr", "nat.vveye.net");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "vvp2p.rpcloud.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
