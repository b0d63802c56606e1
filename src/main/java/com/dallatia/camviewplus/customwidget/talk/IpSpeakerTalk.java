/*
 * Starts and stops speaker-audio talk sessions on a device through native JniHandler calls and
 * keeps the active session id in a field. startToDeviceTalk builds a JSON config of mode, channel,
 * sample rate and an echo-cancellation flag, then opens a session. stopTalk ends the stored
 * session and clears the id. Both TalkFunction start overloads end in startToDeviceTalk; the
 * channel overload passes the channel number as the talk channel.
 */
package com.dallatia.camviewplus.customwidget.talk;

import AppLog.Logger;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AecUtil;
import com.secur.sdkwrapper.callback.TalkCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class IpSpeakerTalk implements TalkFunction {

    private static final String TAG = "RSIpSpeakerTalk";
    /**
     * Zero means no session is held. The code treats a zero id from the native start as a failed
     * start.
     */
    private long sessionId = 0;

    public IpSpeakerTalk() {

    }

    @Override
    public boolean start(RSChannel rsChannel, TalkCallback talkCallback) {
        return start(rsChannel.getmDevice(), rsChannel.getModel().getChannelNO(), talkCallback);
    }

    /**
     * Returns rs_success only when the native call gives a non-zero session id. Starting again
     * stops the earlier session before the stored id is replaced.
     */
    public RSErrorCode startToDeviceTalk(RSDevice rsDevice, int talkChannelId, Object userData) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("talk mode", "speaker audio");
            jsonObject.put("channel", talkChannelId);

            // Wireless devices get a fixed rate: 8000 when isLiteosWirelessDevice is true,
            // otherwise 16000. No echo-cancellation key is added for them.
            if (rsDevice.isWirelessDevice()) {
                if (rsDevice.isLiteosWirelessDevice()) {
                    jsonObject.put("sample rate", 8000);
                } else {
                    jsonObject.put("sample rate", 16000);
                }
            } else {

                // Wired devices use the sample rate from the device ability and fall back to 8000
                // when it reports 0.
                if (rsDevice.getDeviceAbility().getSpeakerTalkSamplerate() != 0) {
                    jsonObject.put("sample rate", rsDevice.getDeviceAbility().getSpeakerTalkSamplerate());
                } else {
                    jsonObject.put("sample rate", 8000);
                }

                // Exactly one of the two echo-cancellation keys is set, chosen by
                // AecUtil.isSupportAEC.
                if (AecUtil.isSupportAEC()) {
                    jsonObject.put("enable aec", true);
                } else {
                    jsonObject.put("enable se aec", true);
                }
            }

        } catch (JSONException e) {
            // A JSONException is only printed, so the native call still receives whatever keys
            // were put before the failure.
            e.printStackTrace();
        }

        if (this.sessionId != 0) {
            stopTalk();
        }
        long sessionId = JniHandler.se_start_talk_to_device(rsDevice.getmConnection().getDeviceId(), jsonObject.toString(), userData);
        Logger.d(TAG, "start talk to device: %s  ret %d", jsonObject.toString(), sessionId);
        // The id is stored even when it is 0. After a failed start, stopTalk therefore finds no
        // session and returns rs_fail.
        this.sessionId = sessionId;

        if (sessionId != 0) {
            return RSErrorCode.rs_success;
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode stopTalk() {
        long id = this.sessionId;
        if (id != 0) {
            int ret = JniHandler.se_stop_talk(id);
            Logger.d(TAG, "stop talk to device ret %d", ret);
            // The id is cleared whatever the native stop returned, so a second stop goes to the
            // no-session branch.
            this.sessionId = 0;
            // The result is the native return value mapped through RSErrorCode.valueOf.
            return RSErrorCode.valueOf(ret);
        } else {
            Logger.c(TAG, "stop talk to device ret -1");
        }
        return RSErrorCode.rs_fail;
    }

    @Override
    public boolean start(RSDevice rsDevice, int talkType, TalkCallback talkCallback) {
        // talkType is passed on unchanged as the talk channel id.
        RSErrorCode rsErrorCode = startToDeviceTalk(rsDevice, talkType, talkCallback);
        return RSErrorCode.rs_success == rsErrorCode;
    }

    @Override
    public boolean stop() {
        RSErrorCode rsErrorCode = stopTalk();
        return RSErrorCode.rs_success == rsErrorCode;
    }
}
