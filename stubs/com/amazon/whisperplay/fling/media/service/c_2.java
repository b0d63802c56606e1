package com.amazon.whisperplay.fling.media.service;

/** Stand-in: the Fling SDK's MediaPlayerStatus under its shortened name: a player's state. */
public class c_2 {
    /** The player states. */
    public enum b_2 {
        NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error
    }

    private final b_2 state;

    public c_2(b_2 state) {
        this.state = state;
    }

    public b_2 b() {
        return state;
    }
}
