/*
 * Wraps the functions-layer DeviceTalk behind the TalkFunction interface and reduces each
 * RSErrorCode to a boolean. Its channel start uses startToDeviceTalk. The wrapped object is
 * created on first use unless the setter supplied one first.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.TalkCallback;

public class DeviceTalk implements TalkFunction {

    private com.dallatia.camviewplus.functions.DeviceTalk mRSDeviceTalk;

    public DeviceTalk() {

    }

    /**
     * Builds the wrapped talk object lazily. Stop and the channel start share whatever instance is
     * held at the time of the call.
     */
    private com.dallatia.camviewplus.functions.DeviceTalk getRSDeviceTalk() {
        if (mRSDeviceTalk == null) {
            mRSDeviceTalk = new com.dallatia.camviewplus.functions.DeviceTalk();
        }
        return mRSDeviceTalk;
    }

    public void setRSDeviceTalk(com.dallatia.camviewplus.functions.DeviceTalk RSDeviceTalk) {
        this.mRSDeviceTalk = RSDeviceTalk;
    }

    @Override
    public boolean start(RSDevice rsDevice, int talkType, TalkCallback talkCallback) {
        // Device-based starts go to TalkStarter, which receives this adapter as its first
        // argument.
        return TalkStarter.startTalk(this, rsDevice, talkType, talkCallback);
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode rsErrorCode = getRSDeviceTalk().stopTalk();
        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }

    @Override
    public boolean start(RSChannel rsChannel, TalkCallback talkCallback) {
        RSDefine.RSErrorCode rsErrorCode = getRSDeviceTalk().startToDeviceTalk(rsChannel, talkCallback);
        // Only rs_success counts as a successful start. Any other code returns false.
        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }
}
