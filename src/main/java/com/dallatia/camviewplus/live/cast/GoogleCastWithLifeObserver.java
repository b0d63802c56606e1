/*
 * Tracks Google Cast availability and connection for a lifecycle owner and reports both through a
 * CastStateCallback. onCreate fetches the shared CastContext asynchronously and observes each
 * known device's connection LiveData, which decides whether any device supports casting. Cast
 * state and session listeners are attached while the owner is resumed and removed on pause, and
 * isListening keeps them from being added twice. The session listener keeps the connected session
 * for getRemoteMediaClient, and it keeps a suspended session whose playback is stopped when a new
 * connection arrives.
 */
package com.dallatia.camviewplus.live.cast;

import AppLog.Logger;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.concurrent.Executors;

public class GoogleCastWithLifeObserver implements DefaultLifecycleObserver {

    private static final String LOG_TAG = "CastObserver";
    /**
     * Null until the asynchronous lookup in onCreate succeeds, and every use checks for null
     * first.
     */
    private CastContext castContext;

    public GoogleCastWithLifeObserver(CastStateCallback listener) {
        callback = listener;
    }

    public interface CastStateCallback {
        void onCastConnected(boolean isConnected);

        void onNeedShow(boolean need);
    }

    /**
     * Set by device connection changes observed in onCreate, and stays false until some device
     * reports being connected.
     */
    private boolean supportsCast = false;
    /**
     * Reports connected only for CastState.CONNECTED, so connecting, not connected and no devices
     * all report false; visibility is then recomputed.
     */
    private final CastStateListener castStateListener = new CastStateListener() {
        @Override
        public void onCastStateChanged(int state) {
            callback.onCastConnected(state == CastState.CONNECTED);
            refreshCastState();
            Logger.info(LOG_TAG, "onCastStateChanged: " + CastState.toString(state));
        }
    };
    private final SessionListener sessionListener = new SessionListener();

    /**
     * activeSession is a suspended session waiting to be cleaned up. connectedSession is the last
     * started or resumed session, cleared when a session ends or fails.
     */
    private CastSession activeSession, connectedSession;
    private boolean isListening = false;
    private CastStateCallback callback;

    /**
     * Shows the cast control only when some device supports casting and the cast framework sees at
     * least one receiver. If support is known but there is no CastContext yet, no callback is made
     * and the last value stays.
     */
    private void refreshCastState() {
        if (supportsCast) {
            if (castContext != null) {
                callback.onNeedShow(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
            }
        } else {
            callback.onNeedShow(false);
        }

    }

    /**
     * Returns null with no connected session. A suspended session stays in connectedSession, so
     * its client is still returned.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        if (connectedSession == null) {
            return null;
        } else {
            return connectedSession.getRemoteMediaClient();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // If the lookup throws or its task fails, castContext stays null and no cast listeners are
        // ever registered, but the device tracking below still runs.
        try {
            CastContext.getSharedInstance(Utils.getApp(), Executors.newSingleThreadExecutor())
                    .addOnSuccessListener(castContext -> {
                        this.castContext = castContext;

                        // Registers here only if the owner is already started, because onResume
                        // may have run before the context arrived and found it null; otherwise
                        // onResume does the registration.
                        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            this.castContext.addCastStateListener(castStateListener);
                            this.castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
                            refreshCastState();
                            isListening = true;
                        }
                    });
        } catch (Exception e) {
            Logger.e(LOG_TAG, "error: get CastContext with Exception maybe google service unable");
        }

        // Only devices in the repository at creation time are observed, and each observer lasts as
        // long as the owner.
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            device.isConnectedLiveData.observe(owner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Only a connection recomputes support, and a disconnect leaves supportsCast
                    // unchanged. For example, connecting a device without cast support while
                    // another listed device supports it still yields true.
                    if (aBoolean) {
                        if (!device.isSupportCast()) {
                            //该设备不支持投屏，判断其他设备是否支持
                            supportsCast = false;
                            for (RSDevice r : DeviceRepostiory.INSTANCE.getList()) {
                                if (r.isSupportCast()) {
                                    supportsCast = true;
                                    break;
                                }
                            }
                        } else {
                            supportsCast = true;
                        }
                        refreshCastState();
                    }

                }
            });
        }

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (castContext != null && isListening) {
            isListening = false;
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Registers again after onPause and refreshes visibility, since the cast state may have
        // changed while no listener was registered.
        if (castContext != null && !isListening) {
            isListening = true;
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            refreshCastState();
        }
    }

    /**
     * Maps session outcomes onto the callback. Started or resumed counts as connected, and ended
     * or failed as disconnected. Suspended counts as disconnected while the session is remembered.
     * The three in-progress events are ignored.
     */
    private class SessionListener implements SessionManagerListener<CastSession> {

        private void onApplicationConnected(CastSession castSession) {
            connectedSession = castSession;
            // stop playback left on a previously suspended session
            if (activeSession != null) {
                RemoteMediaClient remoteMediaClient = activeSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                }
                activeSession = null;
            }
            callback.onCastConnected(true);
            Logger.debug(LOG_TAG, "onApplicationConnected");
        }

        private void onApplicationDisconnected() {
            connectedSession = null;
            callback.onCastConnected(false);
            Logger.debug(LOG_TAG, "onApplicationDisconnected");
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            // Kept so that the next successful connection can stop this session's playback;
            // connectedSession is not cleared here.
            activeSession = session;
            callback.onCastConnected(false);
            Logger.debug(LOG_TAG, "onSessionSuspended: >>>>>>>>>>>>>" + reason);
        }

    }

}
