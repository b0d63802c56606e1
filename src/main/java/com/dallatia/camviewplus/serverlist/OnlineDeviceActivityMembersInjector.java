package com.dallatia.camviewplus.serverlist;

import annotation.g_2;

/**
 * Sets OnlineDeviceActivity.viewModel from the provider held here.
 */
public final class OnlineDeviceActivityMembersInjector implements g_2<OnlineDeviceActivity> {
    private final n2.c_2<OnlineSearchModel> viewModelProvider;

    public OnlineDeviceActivityMembersInjector(n2.c_2<OnlineSearchModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static g_2<OnlineDeviceActivity> create(n2.c_2<OnlineSearchModel> viewModelProvider) {
        return new OnlineDeviceActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(OnlineDeviceActivity instance) {
        // The provider is asked again on each injection; whether that yields a shared instance
        // depends on the provider.
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectViewModel(OnlineDeviceActivity instance, OnlineSearchModel viewModel) {
        instance.viewModel = viewModel;
    }
}
