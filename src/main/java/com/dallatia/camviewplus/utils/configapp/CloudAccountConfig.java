/*
 * Builds on OpRussianAppConfig, so any setting not overridden here comes from that parent rather
 * than the base. It switches on user accounts and isSupportSelvaZa, fixes the cloud server host
 * and port 43555, and sets the language pack, old database path, OEM type, contact, policy and
 * terms addresses. getP2PServerParam lets the parent fill the caller's JSON first, then adds the
 * IoT router entry and the P2P server entries.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudAccountConfig extends OpRussianAppConfig {
    @Override
    public String getLgPack() {
        return "optimusview";
    }

    @Override
    public String getOldDbPath() {
        return "optimusview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor18.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor18.example/privacy-policy-app/";
    }

    @Override
    public String getTermsOfServiceUrl() {
        return "https://vendor18.example/terms-of-service-app/";
    }

    @Override
    public String getCloudServerUrl() {
        return "iot.vendor19.example";
    }

    @Override
    public int getCloudServerPort() {
        return 43555;
    }

    @Override
    public String getOemType() {
        return "optimus";
    }

    @Override
    public boolean enableUserAccount() {
        return true;
    }

    @Override
    public boolean isSupportSelvaZa() {
        return true;
    }

    @Override
    public String getCloudCustomId() {
        return "YOUR_CLOUD_CUSTOM_ID";
    }

    @Override
    public void getP2PServerParam(JSONObject paramJson) {
        // Must run before the puts below: JSONObject.put replaces an existing key, so these
        // entries override any the parent wrote for the same keys.
        super.getP2PServerParam(paramJson);
        // Adds the IoT router domain and this build's own P2P main/sub servers
        try {
            JSONObject opIot = new JSONObject();
            opIot.put("op","vendor19.example");
            paramJson.put("se iot router v1", opIot);
            paramJson.put("vv main server addr", "203.0.113.10");
            paramJson.put("vv main server port", 8000);
            paramJson.put("vv sub server addr", "p2p.relay.example");
            paramJson.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
