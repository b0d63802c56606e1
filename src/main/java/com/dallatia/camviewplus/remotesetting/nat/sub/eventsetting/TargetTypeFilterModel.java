/*
 * Holds no state; it only supplies the model class the filter activity requires.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import com.dallatia.camviewplus.base.LifecycleViewModel;

public class TargetTypeFilterModel extends LifecycleViewModel {
    public TargetTypeFilterModel() {

    }
}
