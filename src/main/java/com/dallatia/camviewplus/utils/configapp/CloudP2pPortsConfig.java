/*
 * Builds on P2pServerParamConfig for a variant that turns on accounts, app sharing, rating
 * prompts, the sound switch and card devices. It hides AI and offline live channels and turns off
 * cast, smart home, relay mode, automatic port switching and live resolution settings.
 * getP2PServerParam adds a router entry and main and sub relay server addresses to the parent's
 * JSON. The cloud getters return a fixed server, port and custom id. Every value is a constant, so
 * repeated calls give the same result.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudP2pPortsConfig extends P2pServerParamConfig {
    @Override
    public boolean isEnableCast() {
        return false;
    }

    @Override
    public boolean enableUserAccount() {
        return true;
    }

    @Override
    public boolean enableShareApp() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean isHideAI() {
        return true;
    }

    @Override
    public boolean isOpenSoundSwitch() {
        return true;
    }

    @Override
    public boolean needAutoSwitchPort() {
        return false;
    }

    @Override
    public int getDefaultClientPort() {
        return 9555;
    }

    @Override
    public int getCustomer() {
        return 122;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public int getDefaultPort() {
        return 80;
    }

    @Override
    public void getP2PServerParam(JSONObject obj) {
        // The parent fills obj first, so any key written below replaces a parent value with the
        // same name.
        super.getP2PServerParam(obj);
        try {
            // The router entry is a nested object with two keys, op and sv, stored under one
            // top-level key.
            JSONObject opSeriesObj = new JSONObject();
            opSeriesObj.put("op", "router-one.example");
            opSeriesObj.put("sv", "vendor-papa-pro.example");
            obj.put("se iot router v1", opSeriesObj);


            obj.put("vv main server addr", "p2p2.relay-quebec.example");
            // Ports are stored as JSON numbers and addresses as strings.
            obj.put("vv main server port", 8000);
            obj.put("vv sub server addr", "p2p.relay-quebec.example");
            obj.put("vv sub server port", 8000);


        } catch (JSONException exp) {
            // A JSONException is only printed. Keys put before the failure stay in obj, so it can
            // come back partly filled.
            exp.printStackTrace();
        }
    }

    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public String getLgPack() {
        return "stavision";
    }

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor-papa.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-papa.example/blog/tekhnologii/mobilepro/";
    }

    @Override
    public String getTermsOfServiceUrl() {
        return "https://vendor-papa.example/base/blog/tekhnologii/mobilepro/";
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public String getCloudServerUrl() {
        return "opiot.router-one.example";
    }

    @Override
    public int getCloudServerPort() {
        return 43555;
    }

    @Override
    public String getCloudCustomId() {
        return "b24";
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isSupportLiveResolutionSetting() {
        return false;
    }

}
