package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

/**
 * A shared way to add and remove the snapshot animation layout.
 * {@link SnapShotLayoutProvider#getSnapShotLayout()} returns the layout that
 * holds the snapshot view.
 */

public interface SnapShotLayoutProvider {
    void addSnapShotLayout();
    FrameLayout getSnapShotLayout();
    void removeSnapShotLayout();

}
