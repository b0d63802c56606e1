package com.dallatia.camviewplus.utils.configapp;

/**
 * A product package of ProductConfigs whose own settings are not in the files: the default app's.
 */
public class EneoConfig extends DefaultAppConfig {
}
