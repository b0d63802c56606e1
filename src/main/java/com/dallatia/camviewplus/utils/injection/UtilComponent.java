package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

/**
 * The shared helpers that the screens' components take from: snapshots, stream switching and
 * fisheye modes.
 */
public interface UtilComponent {

    SnapShotUtil provideSnapShotUtil();

    StreamTypeUtil provideStreamTypeUtil();

    FishEyeUtil provideFishEyeUtil();
}
