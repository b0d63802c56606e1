/*
 * Only a connected flag is kept; the Cast library's Session also reports connecting,
 * disconnecting, resuming and suspended states.
 */
package com.google.android.gms.cast.framework;

/** Stand-in for Cast's Session: one connection to a receiver. */
public abstract class Session {
    private final String sessionId;
    private boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
