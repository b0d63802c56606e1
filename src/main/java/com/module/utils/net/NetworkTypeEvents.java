/*
 * Exposes network-type events as typed LiveDataWrapper channels from RSLiveBus, all under the
 * "NetworkTypeEvents" owner key with one event key each: a String for the type and Booleans for
 * not-metered and 5G.
 */
package com.module.utils.net;

import annotations.NonNull2;

import com.oblaria.core.RSLiveBus;
import com.oblaria.core.LiveDataWrapper;

public final class NetworkTypeEvents {

    private NetworkTypeEvents() {}

    /**
     * 获取当前网络类型
     */
    @NonNull2
    public final LiveDataWrapper<String> getNetworkType() {
        return RSLiveBus.INSTANCE.createBus("NetworkTypeEvents", "NetworkType", String.class, false);
    }

    @NonNull2
    public final LiveDataWrapper<Boolean> getNetworkNotMetered() {
        // Each getter calls createBus afresh rather than keeping the wrapper in a field.
        return RSLiveBus.INSTANCE.createBus("NetworkTypeEvents", "NETWORK_TYPE_NOT_METERED", boolean.class, false);
    }

    @NonNull2
    public final LiveDataWrapper<Boolean> getNetwork5G() {
        return RSLiveBus.INSTANCE.createBus("NetworkTypeEvents", "NETWORK_TYPE_5G", boolean.class, false);
    }

    @NonNull2
    public static final NetworkTypeEvents INSTANCE = new NetworkTypeEvents();

}
