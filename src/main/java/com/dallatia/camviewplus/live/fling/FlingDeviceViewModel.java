/*
 * Posts a close FlingEvent on the default EventBus when the close action fires.
 */
package com.dallatia.camviewplus.live.fling;

import org.greenrobot.eventbus.EventBus;

public class FlingDeviceViewModel {

    public void onClose(){
        EventBus.getDefault().post(new FlingEvent(FlingEvent.EVENT_CLOSE));
    }
}
