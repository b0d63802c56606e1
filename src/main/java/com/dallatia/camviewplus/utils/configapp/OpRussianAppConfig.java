/*
 * Configuration for the "OP" customer type that sets the default country to "Russian" and the
 * region code to "ru", and adds P2P server entries. Its privacy link and old database path are
 * null.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class OpRussianAppConfig extends AppConfigBase {
    @Override
    public String getCustomerType() {
        return "OP";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getDefaultCountry() {
        return "Russian";
    }

    @Override
    public String getDefaultRegionCode() {
        return "ru";
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        // Uses the same layout as the GP and RP customer classes: the base router key first, then
        // a nested object under "se iot router v1", then main and sub server entries. Only the
        // nested key and the sub server host differ.
        super.getP2PServerParam(jsonObject);
        try {
            JSONObject jsonObjectAnother = new JSONObject();
            jsonObjectAnother.put("op", "optrade.example");
            jsonObject.put("se iot router v1", jsonObjectAnother);
            jsonObject.put("vv main server addr", "nat.vveye.net");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.ddnsrelay.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
