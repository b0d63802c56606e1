/*
 * Dagger component contract whose single method injects an OnlineDeviceActivity;
 * DaggerOnlineSearchComponent implements it.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;

import dagger.Component;

@Component(modules = OnlineSearchModule.class)
public interface OnlineSearchComponent {
    void injectOnlinSearchActivity(OnlineDeviceActivity onlineDeviceActivity);
}
