/*
 * Builds on GpCustomerAppConfig with a fixed feedback address and a privacy link chosen by the app
 * language. The class is package-private, so only code in this package can name it.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

class LanguageSpecificPrivacyConfig extends GpCustomerAppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"kontakt@vendor-lima.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String locale = AppUtil.getLanguage();
        // Only the exact code en gets the English page. Any other value, null included, gets the
        // default page, because equals called on the literal cannot throw.
        if ("en".equals(locale)) {
            return "https://vendor-lima.example/pl/sites/default/files/polityki_prywatnosci/POLITYKA_PRYWATNOSCI_APLIKACJI_MOBILNEJ_EN_ipGO4_1.html";
        }
        return "https://vendor-lima.example/pl/sites/default/files/polityki_prywatnosci/POLITYKA_PRYWATNOSCI_APLIKACJI_MOBILNEJ_ipGO4_1.html";
    }
}
