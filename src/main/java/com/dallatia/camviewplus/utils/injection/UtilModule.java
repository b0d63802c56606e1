package com.dallatia.camviewplus.utils.injection;

import android.content.Context;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotLayoutProvider;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

/**
 * Makes the shared helpers for one screen; the context is the screen, which provides the
 * snapshot layout.
 */
public class UtilModule {

    private final Context context;

    public UtilModule(Context context) {
        this.context = context;
    }

    public SnapShotUtil provideSnapShotUtil() {
        return new SnapShotUtil((SnapShotLayoutProvider) context);
    }

    public StreamTypeUtil provideStreamTypeUtil() {
        return new StreamTypeUtil();
    }

    public FishEyeUtil provideFishEyeUtil() {
        return new FishEyeUtil();
    }
}
