/*
 * Sets a skin key, full-window stream type 0, contact and policy addresses and a null old database
 * path. getP2PServerParam fills the caller's JSON object in place. The base writes its entries
 * first, and this class then overwrites the main and sub server addresses and ports.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomP2pServerConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "dynolive";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@vendor06.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor06.example/privacy-policy";
    }

    @Override
    public void getP2PServerParam(JSONObject paramJson) {
        // Order matters: JSONObject.put replaces existing keys, so these values only win because
        // they are written after the base call.
        super.getP2PServerParam(paramJson);
        // Replace the default P2P main/sub servers with this build's own
        try {
            paramJson.put("vv main server addr", "p2p.vendor06.example");
            paramJson.put("vv main server port", 8000);
            paramJson.put("vv sub server addr", "p2p.relay.example");
            paramJson.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
