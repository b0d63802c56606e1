package com.dallatia.camviewplus.bus;

/**
 * The app's buses under one name: getInstance() is the RxJava bus (RxBus), getDefault() the
 * subscriber-annotation bus (greenrobot EventBus) that the @Subscribe methods listen on.
 */
public class EventBus extends RxBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
