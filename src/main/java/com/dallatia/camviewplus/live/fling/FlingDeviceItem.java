/*
 * Wraps one discovered Fling player with a display name, read from the player at construction, and
 * a bindable selection flag for the device list.
 */
package com.dallatia.camviewplus.live.fling;

import AppLog.Logger;

import androidx.databinding.ObservableBoolean;

import app.fling.FlingPlayer;

public class FlingDeviceItem{

    private String name;
    private FlingPlayer remoteMediaPlayer;

    /**
     * Set by the device view's click handler, true only for the chosen item.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public FlingDeviceItem(FlingPlayer remoteMediaPlayer){
        this.remoteMediaPlayer = remoteMediaPlayer;
        Logger.debug( "FlingDeviceItem", "name: " + remoteMediaPlayer.getName() );
        setName(remoteMediaPlayer.getName() );
    }

    public String getName() {
        return name;
    }

    public FlingPlayer getRemoteMediaPlayer() {
        return remoteMediaPlayer;
    }

    public void setName(String name) {
        this.name = name;
    }
}
