package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Cast's SessionManager. There is one receiver, the stand-in TV; startSession connects
 * to it (as picking it in the cast dialog does) and endCurrentSession disconnects.
 */
public class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession current;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        if (type.isAssignableFrom(CastSession.class) && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    public Session getCurrentSession() {
        return current;
    }

    /**
     * Connects at once on the caller's thread: CONNECTING, then onSessionStarting, then CONNECTED,
     * then onSessionStarted. In the Cast library, a session starts asynchronously once a route is
     * picked, and it can fail through onSessionStartFailed.
     */
    public void startSession() {
        if (current != null) {
            return;
        }
        CastSession session = new CastSession(UUID.randomUUID().toString(), CastContext.RECEIVER_NAME);
        castContext.setCastState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        session.setConnected(true);
        current = session;
        castContext.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, session.getSessionId());
        }
    }

    /**
     * Ends synchronously and always passes error 0 to onSessionEnded, whereas in the Cast library
     * ending is asynchronous.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnding(session);
        }
        if (stopCasting && session.getRemoteMediaClient() != null) {
            session.getRemoteMediaClient().stop();
        }
        session.setConnected(false);
        current = null;
        castContext.setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnded(session, 0);
        }
    }
}
