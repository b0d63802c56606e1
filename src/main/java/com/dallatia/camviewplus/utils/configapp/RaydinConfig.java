/*
 * Sets an OEM type, an old database path and one feedback address, and chooses the privacy URL
 * from the current locale on each call.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class RaydinConfig extends AppConfigBase {

    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-p.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The whole tag must match: only tr-TR gets the first URL, and any other tag, including a
        // bare tr, gets the second.
        if ("tr-TR".equals(AppUtil.getLocaleLanguage())) {
            return "http://vendor-q.example/gizlilik-politikasi";
        } else {
            return "http://vendor-q.example/privacy-policy";
        }
    }
}
