/*
 * Dagger member injector that fills the viewModel field of a TalkView. injectMembers pulls a
 * TalkViewModel from the provider on each call and hands it to injectViewModel.
 */
package com.dallatia.camviewplus.customwidget.talk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkView_MembersInjector implements MembersInjector<TalkView> {
    private final Provider<TalkViewModel> viewModelProvider;

    public TalkView_MembersInjector(Provider<TalkViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TalkView> create(Provider<TalkViewModel> viewModelProvider) {
        return new TalkView_MembersInjector(viewModelProvider);
    }

    /**
     * Assigns the field directly, so TalkView.viewModel must be non-private and visible from this
     * package.
     */
    public static void injectViewModel(TalkView instance, TalkViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(TalkView instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
