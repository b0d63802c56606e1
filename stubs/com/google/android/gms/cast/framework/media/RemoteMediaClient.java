package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Cast's RemoteMediaClient: the stand-in receiver takes the loaded media and plays it
 * (it keeps what it plays); callbacks hear of each request and status change.
 */
public class RemoteMediaClient {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = PLAYER_STATE_IDLE;

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Returns nothing and changes state at once, on the caller's thread. The Cast library's load
     * returns a PendingResult, and the receiver reports its status later.
     */
    public void load(MediaInfo info, MediaLoadOptions options) {
        for (Callback c : new ArrayList<>(callbacks)) {
            c.onSendingRemoteMediaRequest();
        }
        mediaInfo = info;
        playerState = options == null || options.getAutoplay() ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
        for (Callback c : new ArrayList<>(callbacks)) {
            c.onMetadataUpdated();
            c.onStatusUpdated();
        }
    }

    /**
     * Nothing is sent when no media is loaded.
     */
    public void stop() {
        if (mediaInfo == null) {
            return;
        }
        mediaInfo = null;
        playerState = PLAYER_STATE_IDLE;
        for (Callback c : new ArrayList<>(callbacks)) {
            c.onStatusUpdated();
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == PLAYER_STATE_PLAYING;
    }

    /** Hears of the client's requests and of the receiver's status. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }
    }
}
