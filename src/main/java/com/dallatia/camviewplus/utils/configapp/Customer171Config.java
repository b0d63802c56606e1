package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines customer 171 over AppConfigBase: a feedback address, a privacy page, a skin token, no
 * old database path, and extra P2P server entries added to the parameter object the caller passes
 * in.
 */
public class Customer171Config extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Support@oem-r.example"};
    }

    /**
     * Fills the caller's JSONObject in place; nothing is returned.
     */
    @Override
    public void getP2PServerParam(JSONObject mServerParams) {
        // The base entries go in first, so the puts below replace any base value stored under the
        // same key.
        super.getP2PServerParam(mServerParams);
        // A JSONException stops the remaining puts, prints its stack trace and is not rethrown, so
        // the object can end up holding only some of the four entries.
        try {
            mServerParams.put("vv main server addr", "p2p.oem-t.example");
            mServerParams.put("vv main server port", 8000);
            mServerParams.put("vv sub server addr", "p2p.oem-u.example");
            mServerParams.put("vv sub server port", 8000);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem-s.example/pages/privacy_policy-12-2021";
    }

    @Override
    public String getSkin() {
        return "luxprousa";
    }

    @Override
    public int getCustomer() {
        return 171;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
