package com.amazon.whisperplay.fling.media.service;

/** Stand-in: the Fling SDK's media player service under its shortened name: its two status listeners. */
public interface a_2 {
    /** Hears a player's status changes. */
    interface b_2 {
        void onStatusChange(c_2 status, long mediaId);
    }

    /** Hears a player's status for one tag. */
    interface a_3 {
        void onStatusChange(c_2 status, long tag);
    }
}
