/*
 * Returns exactly the same constants as AlarmSwitchOffNfLiveConfig: alarm switch off, NF setting
 * in live view on, and the same OEM type, language pack, feedback address and privacy link. The
 * two classes are separate, so editing one leaves the other unchanged.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ManualAlarmOffNfLiveConfig extends AppConfigBase {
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
        return new String[]{"devmobile@vendor-mike.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-mike.example/pr-center/notice/?uid=1&mod=document&pageid=1";
    }
}
