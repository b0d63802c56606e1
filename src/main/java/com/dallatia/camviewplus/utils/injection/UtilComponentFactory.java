package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

/**
 * Builds a UtilComponent from its module. Each helper is made once per component.
 */
public final class UtilComponentFactory implements UtilComponent {

    private final UtilModule utilModule;
    private SnapShotUtil snapShotUtil;
    private StreamTypeUtil streamTypeUtil;
    private FishEyeUtil fishEyeUtil;

    private UtilComponentFactory(UtilModule utilModule) {
        this.utilModule = utilModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public synchronized SnapShotUtil provideSnapShotUtil() {
        if (snapShotUtil == null) {
            snapShotUtil = utilModule.provideSnapShotUtil();
        }
        return snapShotUtil;
    }

    @Override
    public synchronized StreamTypeUtil provideStreamTypeUtil() {
        if (streamTypeUtil == null) {
            streamTypeUtil = utilModule.provideStreamTypeUtil();
        }
        return streamTypeUtil;
    }

    @Override
    public synchronized FishEyeUtil provideFishEyeUtil() {
        if (fishEyeUtil == null) {
            fishEyeUtil = utilModule.provideFishEyeUtil();
        }
        return fishEyeUtil;
    }

    public static final class Builder {
        private UtilModule utilModule;

        public Builder utilModule(UtilModule utilModule) {
            this.utilModule = utilModule;
            return this;
        }

        public UtilComponent build() {
            if (utilModule == null) {
                throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
            }
            return new UtilComponentFactory(utilModule);
        }
    }
}
