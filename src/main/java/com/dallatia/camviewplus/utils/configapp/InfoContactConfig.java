package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase that changes only the feedback address and the privacy
 * link, and gives no old database path.
 */
public class InfoContactConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Info@oem-j.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The %20 sequences are URL-encoded spaces and must stay encoded.
        return "https://oem-j.example/product-detail/66122fd0f581e78a7c10fd77/66122c544f1a0486d4f24fe0/PRIVACY%20POLICY";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
