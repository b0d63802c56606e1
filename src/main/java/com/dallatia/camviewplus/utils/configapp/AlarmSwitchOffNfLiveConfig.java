/*
 * Fixes a variant's settings as constants that override AppConfigBase. The alarm switch is off,
 * the NF setting shows in live view, and the variant names its own OEM type, language pack and
 * contact details.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AlarmSwitchOffNfLiveConfig extends AppConfigBase {
    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        // A fresh one-element array is built on every call, so a caller that edits it cannot
        // change what later calls return.
        return new String[]{"devmobile@vendor-mike.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-mike.example/pr-center/notice/?uid=1&mod=document&pageid=1";
    }
}
