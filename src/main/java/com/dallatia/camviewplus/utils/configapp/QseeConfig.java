/*
 * Sets the skin and old database path to one name and sets a privacy URL; the feedback email is
 * inherited from AppConfigBase.
 */
package com.dallatia.camviewplus.utils.configapp;

public class QseeConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "qsee";
    }

    @Override
    public String getOldDbPath() {
        return "qsee";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-g.example/Home/Index/detail/id/60.html";
    }
}
