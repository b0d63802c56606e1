package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Shows and hides the waiting indicator while an intelligence setting is queried or saved.
 */
public interface LoadInterface {
    void showLoading();

    void dismissLoading();
}
