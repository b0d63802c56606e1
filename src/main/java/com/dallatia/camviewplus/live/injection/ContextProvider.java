/*
 * Supplies the Context held by a LiveModule through a Factory; get, provideInstance and
 * proxyProvideContext all end in one module call, nothing is cached, and a null context throws
 * with the message shown.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final LiveModule liveModule;

    public ContextProvider(LiveModule liveModule) {
        this.liveModule = liveModule;
    }

    @Override
    public Context get() {
        return provideInstance(this.liveModule);
    }

    public static ContextProvider create(LiveModule liveModule) {
        return new ContextProvider(liveModule);
    }

    public static Context provideInstance(LiveModule liveModule) {
        return proxyProvideContext(liveModule);
    }

    /**
     * LiveComponentImpl calls this directly each time it needs the context.
     */
    public static Context proxyProvideContext(LiveModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
