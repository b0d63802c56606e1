/*
 * Component interface annotated with PtzModule as its module, whose single method injects into a
 * PtzToolViewModel.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import annotation.Component;

@Component(
    modules = {PtzModule.class}
)
public interface PtzComponent {
    void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel);
}
