/*
 * Keeps one Context and forwards discovery start, lookup of a single device by id, and stop calls
 * to e_2, passing along the caller's DiscoveryListener unchanged.
 */
package app.fling;

import android.content.Context;

import com.amazon.whisperplay.fling.media.controller.impl.e_2;

public class FlingDiscovery {

    /**
     * The same Context is reused by every call made on this instance.
     */
    private Context context;

    public interface DiscoveryListener {
        void playerDiscovered(FlingPlayer p);
        void playerLost(FlingPlayer p);
        void discoveryFailure();
    }

    public FlingDiscovery(Context context) {
        this.context = context;
    }

    public void startDiscovery(DiscoveryListener listener) {
        e_2.q(context, listener);
    }

    public void discoverPlayer(String deviceId, DiscoveryListener listener) {
        e_2.r(context, deviceId, listener);
    }

    public void stopDiscovery() {
        e_2.x();
    }

}
