/*
 * Playback callback whose month, day and playback hooks ignore their data; subclasses override
 * only what they handle.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.secur.sdkwrapper.callback.PlaybackCallback;

public abstract class BaseSimplePlaybackCallback implements PlaybackCallback {
    @Override
    public void month_callback(String xData) {

    }

    @Override
    public void day_callback(String xData) {

    }

    @Override
    public void playback_callback(String xData) {

    }
}
