/*
 * Overrides the OEM type string and privacy page over AppConfigBase and gives no old database
 * path; skin and feedback addresses are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RaydinConfig2 extends AppConfigBase {
    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor18.example/privacy_policy/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
