/*
 * Runs wireless pairing for one channel with no confirmation step. onPairClick sends the channel
 * number as remote test 422 and starts a 30-second countdown. The reply arrives through
 * remoteTestCallback, moves onto the main thread in handler and becomes a toast and a PairEvent in
 * stopPair. The countdown's ticks and its end report through the same PairEvent posts. setRsDevice
 * and setRsChannel must be called before onPairClick, because pair reads both.
 */
package com.dallatia.camviewplus.live.pair;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RemoteTestFunctions;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.secur.sdkwrapper.callback.RemoteTestCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PairViewModel implements TimerUtils.TimerCallback, RemoteTestCallback {
    /**
     * Countdown length handed to TimerUtils; the numbers doNext receives are shown as seconds.
     */
    private final int countdownSeconds = 30;

    private RSDevice rsDevice;
    private RSChannel rsChannel;

    public void onPairClick() {
        try {
            pair();
        } catch (JSONException e) {
            // A JSON failure is only logged. No countdown starts, because pair throws before
            // reaching startCountDown.
            e.printStackTrace();
        }
    }

    private void pair() throws JSONException {

        // A missing channel or channel model ends the click with nothing sent and no dialog.
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // The body holds only the channel number, e.g. {"channel":5}.
        jsonObject.put("channel",rsChannel.getModel().getChannelNO());

        // 422 is the request code the handler matches when the reply comes back.
        RemoteTestFunctions.remoteTest(rsDevice.getmConnection().getDeviceId(), 422, jsonObject.toString(), this);
        // The countdown starts right after the request is sent. Its ticks show the dialog, and if
        // it runs out, that counts as timeout -1.
        startCountDown();
    }

    @Override
    public void doNext(long number) {
        // Tick text for the activity's dialog; for example, 12 becomes "12s".
        sendEvent(PairEvent.TYPE_SHOW_DIALOG,number+"s");
    }

    @Override
    public void onComplete() {
        // No reply arrived before the countdown ended, so it is reported as timeout -1.
        stopPair(-1);
    }

    private void startCountDown() {
        TimerUtils.countdownTimer(countdownSeconds, this);
    }

    @Override
    public void remoteTestCallback(int result, String json) {
        Message msg = handler.obtainMessage();
        msg.what = result;
        msg.obj = json;
        handler.sendMessage(msg);
    }

    // Moves the remote test result onto the main thread; 422 is the pairing request
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int RESULT = msg.what;
            String result = (String) msg.obj;
            // Replies with other codes are ignored and leave the countdown running.
            if (RESULT == 422) {
                try {
                    // For example, {"ErrorCode":3} gives stopPair(3) and the device-busy toast.
                    // Unparsable JSON or a missing ErrorCode becomes -2, a failure.
                    int ErrorCode = new JSONObject(result).getInt("ErrorCode");
                    stopPair(ErrorCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopPair(-2);
                }
            }
        }
    };

    /**
     * The timer is cancelled first in every case. Compared with the base-station version, codes 3
     * and 4 add the busy and Wi-Fi-mode messages. Any unlisted code just hides the dialog.
     */
    private void stopPair(int ret) {

        // Cancelling first keeps a finished pairing from also reporting the later timeout.
        TimerUtils.cancel();

        if (ret == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            // The activity dismisses its dialog and finishes on this event.
            sendEvent(PairEvent.TYPE_COMPLETE_PAIR,null);
        } else if (ret == 2 || ret == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        } else if (ret == -1) {
            ToastUtils.showShort(R.string.ALERT_TIME_OUT);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        } else if (ret == 3) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);

        } else if (ret == 4) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        } else {
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        }
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    private void sendEvent(int eventType, Object data) {

        PairEvent event;
        // Null data selects the two-argument constructor, so the event's data stays null. This
        // view model is passed as the event's object.
        if (data != null) {
            event = new PairEvent(eventType,this,data);
        } else {
            event = new PairEvent(eventType,this);
        }

        // Goes to the default EventBus, where the activity's onEvent handles it on the main
        // thread.
        EventBus.getDefault().post(event);
    }
}
