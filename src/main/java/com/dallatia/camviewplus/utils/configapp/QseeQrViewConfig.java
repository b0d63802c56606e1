/*
 * Sets the skin, old database path, contact details and the smart home and cast flags, and extends
 * the P2P server parameters with a main server and a sub server.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class QseeQrViewConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "qseeqrview";
    }

    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"store@vendor-g.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-g.example/pages/privacy-policy";
    }

    @Override
    public void getP2PServerParam(JSONObject param) {
        // The base method runs first so that its entries stay in the map. The puts below then add
        // or overwrite the four vv keys in the JSONObject the caller passed in.
        super.getP2PServerParam(param);
        try {
            param.put("vv main server addr", "p2p.vendor-g.example");
            param.put("vv main server port", 8000);
            param.put("vv sub server addr", "p2p.vendor-h.example");
            param.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
