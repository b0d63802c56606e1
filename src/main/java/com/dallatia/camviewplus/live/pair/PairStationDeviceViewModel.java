/*
 * Drives pairing and unpairing of a base-station channel behind confirmation dialogs. Pairing
 * sends the channel number as remote test 422 and runs a 30-second countdown. The reply arrives
 * through remoteTestCallback, moves to the main thread in handler and is settled in stopPair,
 * which reports to the activity only by posting PairEvent. Unpairing sends a setChannelUnpair JSON
 * message through RSRemoteSetting, and its reply reaches parseResult via async_set_json_callback,
 * which shows the outcome and closes the activity itself. The setters must be called before
 * onPairClick.
 */
package com.dallatia.camviewplus.live.pair;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.functions.RemoteTestFunctions;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;
import com.secur.sdkwrapper.callback.RemoteTestCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PairStationDeviceViewModel implements TimerUtils.TimerCallback, RemoteTestCallback, AsyncJsonCallback {
    /**
     * Countdown length handed to TimerUtils; the numbers doNext receives are shown as seconds.
     */
    private final int countdownSeconds = 30;

    private RSDevice rsDevice;
    private RSChannel rsChannel;

    /**
     * Used to build the confirmation dialogs; the activity passes itself.
     */
    private Context context;

    /**
     * Mode flag: true means the channel is already paired, so the button leads to unpairing.
     */
    public final ObservableBoolean stationDevicePair = new ObservableBoolean(false);
    /**
     * Set after the unpair request is sent and cleared when a setChannelUnpair reply is parsed,
     * marking an unpair in flight.
     */
    public final ObservableBoolean unPairing = new ObservableBoolean(false);

    public PairStationDeviceViewModel(Context context) {
        this.context = context;
    }

    public void onPairClick() {
        if (stationDevicePair.get()) {
            showUnPairDialog();
        } else {
            showPairDialog();
        }
    }

    private void showPairDialog() {
        // Only a confirm action is added and the dialog is not cancelable, so confirming is the
        // only way to close it.
        DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(context, 1);
        dialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        try {
                            // A JSON failure is only logged; the dialog is still dismissed below.
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    private void showUnPairDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(context);
        dialogBuilder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        unPairing.set(true);
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    private void pair() throws JSONException {
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The request body is just the channel number; for example, channel 2 gives {"channel":2}.
        jsonObject.put("channel",rsChannel.getModel().getChannelNO());

        // The countdown starts before the request is sent. Its ticks drive the progress dialog,
        // and its end is reported as timeout -1.
        startCountDown();
        // Addressed by the device id from rsDevice's connection. 422 is the same code the handler
        // matches on the reply.
        RemoteTestFunctions.remoteTest(rsDevice.getmConnection().getDeviceId(), 422, jsonObject.toString(), this);
    }

    private void unPair() throws JSONException {
        if (rsChannel == null || rsChannel.getModel() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJsonObject = new JSONObject();
        dataJsonObject.put("channel",rsChannel.getModel().getChannelNO());
        jsonObject.put("msgType", "setChannelUnpair");
        // The result is {"msgType":"setChannelUnpair","data":{"channel":N}}, and parseResult
        // matches the reply by the same msgType. No countdown runs for unpairing.
        jsonObject.put("data", dataJsonObject);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(), this);
    }


    @Override
    public void doNext(long number) {
        // Posts the tick as dialog text, e.g. 30 becomes "30s". The activity creates the dialog on
        // the first such event.
        sendEvent(PairEvent.TYPE_SHOW_DIALOG,number+"s");
    }

    @Override
    public void onComplete() {
        // Reaching the end of the countdown without a reply is reported as -1, the timeout case.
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
            // Any other result code is dropped, so the countdown keeps running until a 422 reply
            // or a timeout.
            if (RESULT == 422) {
                try {
                    // For example, the reply {"ErrorCode":0} gives stopPair(0), a success toast
                    // and a complete event. A missing key or unparsable text lands in the catch as
                    // -2.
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
     * The timer is cancelled first in every case. Code 0 closes the screen, 2 and -2 show failure,
     * and -1 shows a timeout. Any other code just hides the dialog.
     */
    private void stopPair(int ret) {

        // Cancelling here keeps a reply that ends pairing from being followed later by an
        // onComplete timeout.
        TimerUtils.cancel();

        if (ret == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            // The activity hides its dialog and finishes on this event.
            sendEvent(PairEvent.TYPE_COMPLETE_PAIR,null);
        } else if (ret == 2 || ret == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        } else if (ret == -1) {
            ToastUtils.showShort(R.string.ALERT_TIME_OUT);
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        } else {
            sendEvent(PairEvent.TYPE_HIDE_DIALOG,null);
        }
    }

    private void parseResult(String json) {
        try {
            // Empty or null replies and replies without msgType are ignored.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                String msgType = jsonObject.optString("msgType");
                if (!"".equals(msgType)) {

                    JSONObject dataJSONObject = jsonObject.optJSONObject("data");

                    // Only setChannelUnpair replies are handled; other message types have no
                    // effect.
                    if ("setChannelUnpair".equals(msgType)) {
                        String result = dataJSONObject.optString("result");
                        // Only the exact string "success" counts. Anything else, including a
                        // missing result, shows the failure toast.
                        if ("success".equals(result)) {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                            // Closes the screen directly through ActivityUtils instead of posting
                            // a PairEvent.
                            ActivityUtils.finishActivity(PairStationDeviceActivity.class);
                        } else {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                        }
                        // Cleared for both outcomes, so any setChannelUnpair reply ends the unpair
                        // state.
                        unPairing.set(false);
                    }


                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and unPairing is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void async_set_json_callback(String json) {
        parseResult(json);
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public boolean isStationDevicePair() {
        return stationDevicePair.get();
    }

    public void setStationDevicePair(boolean stationDevicePair) {
        this.stationDevicePair.set(stationDevicePair);
    }

    private void sendEvent(int eventType, Object data) {

        PairEvent event;
        // Null data selects the two-argument constructor, so the event's data stays null. The view
        // model itself is passed as the event's object.
        if (data != null) {
            event = new PairEvent(eventType,this,data);
        } else {
            event = new PairEvent(eventType,this);
        }

        // Posted to the default bus, where the subscribed activity's onEvent handles it on the
        // main thread.
        EventBus.getDefault().post(event);
    }

}
