package com.dallatia.camviewplus.customwidget.opengl;

import android.view.View;

/**
 * Told of a double tap on the zero channel (the recorder's combined picture) with the tap's place
 * in the view.
 */
public interface ZeroChannelEventListener {
    void onDoubleTapZeroChannel(View view, int x, int y);
}
