package com.amazon.whisperplay.fling.media.service;

/** Stand-in: the Fling SDK's MediaPlayerStatus: a player's state. */
public class MediaPlayerStatus {
    /** The player states. */
    public enum MediaState {
        NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error
    }

    private final MediaState state;

    public MediaPlayerStatus(MediaState state) {
        this.state = state;
    }

    public MediaState getState() {
        return state;
    }
}
