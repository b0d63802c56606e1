/*
 * Sets the "GP" customer type, a null privacy link and a null old database path, and adds P2P
 * server entries.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class GpCustomerAppConfig extends AppConfigBase {

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public String getCustomerType() {
        return "GP";
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        // Calling super first puts the base router key. Five more top-level keys follow, one of
        // them a nested object with a single entry. put replaces any existing value under these
        // keys, and a JSONException skips the remaining puts and is only printed.
        super.getP2PServerParam(jsonObject);
        try {
            JSONObject jsonObjectAnother = new JSONObject();
            jsonObjectAnother.put("cb", "gpcloud.example");
            jsonObject.put("se iot router v1", jsonObjectAnother);
            jsonObject.put("vv main server addr", "nat.vveye.net");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "vvp2p.gpcloud.example");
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
