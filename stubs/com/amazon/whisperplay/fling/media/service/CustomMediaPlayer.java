package com.amazon.whisperplay.fling.media.service;

/** Stand-in: the Fling SDK's CustomMediaPlayer (the media player service): its two status listeners. */
public interface CustomMediaPlayer {
    /** Hears a player's status changes. */
    interface StatusListener {
        void onStatusChange(MediaPlayerStatus status, long mediaId);
    }

    /** Hears a player's status for one tag. */
    interface a_3 {
        void onStatusChange(MediaPlayerStatus status, long tag);
    }
}
