package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase that sets both default ports to 8080, gives a feedback
 * address, language pack and privacy link, and turns on default sync, intelligence features and
 * card devices while turning off the rating prompt.
 */
public class Port8080Config extends AppConfigBase {

    /**
     * The client port and the device port both return 8080; change them together if they must
     * match.
     */
    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-d.example"};
    }

    @Override
    public String getLgPack() {
        return "videosmart2";
    }

    /**
     * Returns null rather than a path string.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-e.example/confidentiality-1-2/";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }
}
