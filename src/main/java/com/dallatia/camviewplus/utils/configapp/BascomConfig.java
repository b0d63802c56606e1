/*
 * Configures one branded build on top of AppConfigBase. It gives fixed strings for skin, language
 * pack and old database folder, a privacy page chosen by locale, and extra peer-to-peer server
 * entries in the registration JSON, followed by a long run of boolean feature switches, most of
 * them off. Each method returns a constant, or derives its result from its argument or the current
 * locale. The object therefore holds no state, and its methods may be called in any order.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class BascomConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor20.example"};
    }

    /**
     * Language pack, old database folder and skin all return the same string, so renaming one
     * means changing all three.
     */
    @Override
    public String getLgPack() {
        return "bascom";
    }

    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    @Override
    public void getP2PServerParam(JSONObject deviceRegSupplement) {
        // The parent's entries are written first, so the four puts below replace any of the same
        // keys the parent set, because JSONObject.put overwrites an existing key. The object
        // passed in is changed in place.
        super.getP2PServerParam(deviceRegSupplement);
        try {
            deviceRegSupplement.put("vv main server addr", "p2p1.vendor20.example");
            deviceRegSupplement.put("vv main server port", 8000);
            deviceRegSupplement.put("vv sub server addr", "p2p.relay.example");
            deviceRegSupplement.put("vv sub server port", 8000);
        } catch (JSONException e) {
            // A JSONException is printed and swallowed: keys already put stay in the object, later
            // puts are skipped, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Matches the full language tag exactly and case-sensitively: de-DE picks the German page,
        // but de-AT or plain de falls through to the default page. The tag must not be null,
        // because a switch on a null String throws NullPointerException.
        switch (AppUtil.getLocaleLanguage()) {
            case "de-DE":
                return "https://www.vendor20.example/privacy-de.html";
            case "fr-FR":
                return "https://www.vendor20.example/privacy-fr.html";
            case "nl-NL":
                return "https://www.vendor20.example/privacy-nl.html";
            default:
                return "https://www.vendor20.example/privacy.html";
        }
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public String[] getSupportLanguage() {
        // These are bare language codes, unlike the region-qualified tags matched in
        // getPrivacyPolicyUrl.
        return new String[]{"de", "en", "fr", "nl"};
    }

    @Override
    public int getCustomer() {
        return 120;
    }

    /**
     * Each feature switch from here down returns a constant. Of these 22 switches, only four
     * return true: password length limit, the push vendor option, automatic port switching and FTP
     * upgrade.
     */
    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean needAutoSwitchPort() {
        return true;
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isSupportExportImportDevice() {
        return false;
    }

    @Override
    public boolean isSupportOnlineSearchToAddDevice() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public boolean enableFishEye() {
        return false;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public boolean isSupportUpgradeFTP() {
        return true;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public boolean isSupportManualUpgrade() {
        return false;
    }

    @Override
    public int getDefaultPort() {
        return 9000;
    }
}
