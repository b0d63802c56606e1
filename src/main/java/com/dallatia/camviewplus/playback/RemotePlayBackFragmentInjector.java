/*
 * Dagger members injector that fills a RemotePlayBackFragment's two view-model fields from the
 * providers it was built with. injectMembers pulls one value from each provider and writes it
 * straight into the field through a static helper. The helpers can also be called on their own to
 * set a single field.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes the fields directly, so they must be reachable from this package.
 */
public final class RemotePlayBackFragmentInjector implements MembersInjector<RemotePlayBackFragment> {
    private final Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider;

    private final Provider<FishEyeViewModel> fishEyeViewModelProvider;

    public RemotePlayBackFragmentInjector(Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider,
                                         Provider<FishEyeViewModel> fishEyeViewModelProvider) {
        this.remotePlayBackViewModelProvider = remotePlayBackViewModelProvider;
        this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    }

    public static MembersInjector<RemotePlayBackFragment> create(
            Provider<RemotePlayBackViewModel> remotePlayBackViewModelProvider,
                Provider<FishEyeViewModel> fishEyeViewModelProvider) {
        return new RemotePlayBackFragmentInjector(remotePlayBackViewModelProvider, fishEyeViewModelProvider);
    }

    @Override
    public void injectMembers(RemotePlayBackFragment instance) {
        // Each call asks both providers again. Whether the fragment gets a shared or a fresh view
        // model depends on how each provider is scoped.
        injectMRemotePlayBackViewModel(instance, remotePlayBackViewModelProvider.get());
        // Runs after the playback view model is set, so both fields are filled once injectMembers
        // returns.
        injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    }

    /**
     * Assigns the given value as is, without a null check.
     */
    public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance, RemotePlayBackViewModel mRemotePlayBackViewModel) {
        instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
    }

    public static void injectMFishEyeViewModel(RemotePlayBackFragment instance, FishEyeViewModel mFishEyeViewModel) {
        instance.mFishEyeViewModel = mFishEyeViewModel;
    }
}
