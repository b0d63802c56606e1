package com.dallatia.camviewplus.bus;

/**
 * The app's RxJava event bus under this name; see RxBus.
 */
public class ActionEventBus extends RxBus {

    private ActionEventBus() {
    }
}
