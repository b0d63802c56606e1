/*
 * Dagger module that keeps the activity passed to its constructor but declares no provider
 * methods, so it contributes no bindings.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;

import dagger.Module;

@Module
public class OnlineSearchModule {
    public OnlineSearchModule(OnlineDeviceActivity onlineDeviceActivity) {
        activity = onlineDeviceActivity;
    }

    private OnlineDeviceActivity activity;
}
