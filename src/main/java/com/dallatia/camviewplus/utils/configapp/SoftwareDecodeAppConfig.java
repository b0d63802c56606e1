/*
 * Brand configuration that switches video decoding from hardware to software, raises the default
 * video size from 1 to 2, and turns on isShowNfSettingInLive. It also hides unconfigured live
 * channels and turns default sync on. It sets its own OEM type, language pack, feedback address
 * and privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SoftwareDecodeAppConfig extends AppConfigBase {
    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@hanriver.example"};
    }

    @Override
    public String getLgPack() {
        return "uhdpro";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://hanriver.example/goods/goods_list.php?cateCd=006008";
    }

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public boolean isUseHardwareDecode() {
        return false;
    }

    @Override
    public int getDefaultVideoSize() {
        return 2;
    }

    @Override
    public int getDefaultPort() {
        // Equals the base's default client port, so the web and client ports are both 9000 here.
        return 9000;
    }

    @Override
    public boolean hideNotConfiguredLiveChannel() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }
}
