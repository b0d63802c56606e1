/*
 * Singleton ProxySelector that sends every request directly: select rejects a null URI with
 * IllegalArgumentException and otherwise returns a list holding only Proxy.NO_PROXY, and
 * connection failures are ignored.
 */
package proxy;

import annotations.NotNull;
import annotations.Nullable;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DirectProxySelector extends ProxySelector {
    public static final DirectProxySelector INSTANCE = new DirectProxySelector();

    /**
     * Private constructor leaves INSTANCE as the only instance.
     */
    private DirectProxySelector() {
        super();
    }

    @Override
    @NotNull
    public List<Proxy> select(@Nullable URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(@Nullable URI uri, @Nullable SocketAddress sa, @Nullable IOException ioe) {
    }
}
