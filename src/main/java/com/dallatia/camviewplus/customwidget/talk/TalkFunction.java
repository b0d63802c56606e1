package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.TalkCallback;

/**
 * A way to talk: to a device (with its talk channel index), or to a channel; stop ends it. Each
 * returns whether the SDK took the request.
 */
public interface TalkFunction {
    boolean start(RSDevice rsDevice, int talkType, TalkCallback talkCallback);

    boolean start(RSChannel rsChannel, TalkCallback talkCallback);

    boolean stop();
}
