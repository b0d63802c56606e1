/*
 * Supplies LiveViewModel objects from a LiveModule through a Factory; every path ends in
 * provideLiveViewModel, so each get yields a new instance, and a null result throws with the
 * message shown.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewModelProvider implements Factory<LiveViewModel> {
    private final LiveModule liveModule;

    public LiveViewModelProvider(LiveModule liveModule) {
        this.liveModule = liveModule;
    }

    @Override
    public LiveViewModel get() {
        return provideInstance(this.liveModule);
    }

    public static LiveViewModelProvider create(LiveModule liveModule) {
        return new LiveViewModelProvider(liveModule);
    }

    public static LiveViewModel provideInstance(LiveModule liveModule) {
        return proxyProvideLiveViewModel(liveModule);
    }

    /**
     * LiveComponentImpl calls this directly when filling a LiveFragment.
     */
    public static LiveViewModel proxyProvideLiveViewModel(LiveModule instance) {
        return Preconditions.checkNotNull(instance.provideLiveViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
