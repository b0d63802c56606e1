/*
 * Dagger member injector for the activity. injectMembers takes an OnlineSearchModel from the
 * provider and assigns it to the activity's viewModel field. The static injectViewModel performs
 * the same assignment with a model the caller already has.
 */
package com.dallatia.camviewplus.serverlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineDeviceActivityMembersInjector implements MembersInjector<OnlineDeviceActivity> {
    private final Provider<OnlineSearchModel> viewModelProvider;

    public OnlineDeviceActivityMembersInjector(Provider<OnlineSearchModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<OnlineDeviceActivity> create(Provider<OnlineSearchModel> viewModelProvider) {
        return new OnlineDeviceActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(OnlineDeviceActivity instance) {
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectViewModel(OnlineDeviceActivity instance, OnlineSearchModel viewModel) {
        instance.viewModel = viewModel;
    }
}
