/*
 * Offers a static startTalk that ignores the talk function, device, channel and callback and
 * returns false.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.TalkCallback;

public final class TalkStarter {
    public static boolean startTalk(TalkFunction talkFunction, RSDevice device, int channel, TalkCallback callback) {
        return false;
    }
}
