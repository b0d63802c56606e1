package com.dallatia.camviewplus.utils.configapp;

/**
 * The common parent of the SecViewPro family of configs; each member gives its own contact, policy
 * link and legacy path, and the rest comes from AppConfigBase.
 */
public abstract class SecViewProAppConfig extends AppConfigBase {
}
