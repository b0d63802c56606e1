/*
 * Loads the device's voice prompt list and applies a chosen prompt over the network, reporting
 * progress and outcome only through VoicePromptEvent posts on the default EventBus. setInfo must
 * supply the device and channel first. initData then stores the context and fetches the list, and
 * setData reuses that context with the channel to send the selection. Each request posts
 * TYPE_LOADING before it starts and TYPE_LOADING_DONE when it ends, whether by response or by
 * error, followed by the result or TYPE_ERROR. onCleared disposes any request still running.
 */
package com.dallatia.camviewplus.live.voiceprompts;

import android.content.Context;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.LiveVoicePromptsRequest;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.function.LiveVoicePromptsFunction;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import log.Logger;

import org.greenrobot.eventbus.EventBus;

public class VoicePromptsViewModel extends LifecycleViewModel {

    private static final String TAG = "VoicePromptsViewModel";
    /**
     * Result string that marks a successful response. Any other value, including null, is treated
     * as failure.
     */
    public static final String SUCCESS = "success";

    private RSDevice device;
    private RSChannel channel;
    private Context context;

    private Disposable initDisposable;
    /**
     * Holds only the latest set request; each setData call replaces it, so onCleared disposes only
     * that one.
     */
    private Disposable setDisposable;

    @Inject
    public VoicePromptsViewModel() {}

    /**
     * Requires setInfo to have run, because device is read here to get the login info.
     */
    public void initData(Context context) {
        this.context = context;
        EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING));

        initDisposable = LiveVoicePromptsFunction.getLiveVoicePromptsBean(
                context, device.getApiLoginInfo())
                .subscribe(liveVoicePromptsResponse -> {
                    EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING_DONE));
                    // On success the response data is cast to VoicePromptsRange, and its audio
                    // list becomes the payload the view parses.
                    if (SUCCESS.equals(liveVoicePromptsResponse.getResult())) {
                        EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_AUDIO_LIST, ((VoicePromptsRange) liveVoicePromptsResponse.getData()).getAudioList()));
                    } else {
                        // other statusCode
                        Logger.e(TAG, "LiveVoicePromptsFunction Get---> errorCode" + liveVoicePromptsResponse.getErrorCode() + "reason:" + liveVoicePromptsResponse.getReason());
                        EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_ERROR));
                    }
                }, throwable -> {
                    Logger.e(TAG, "LiveVoicePromptsFunction Get---> error:" + throwable.getMessage());
                    EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING_DONE));
                    EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_ERROR));
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending callbacks from posting events after the model is gone. The null
        // checks cover a model cleared before a request was made.
        if (initDisposable != null && !initDisposable.isDisposed()) {
            initDisposable.dispose();
        }
        if (setDisposable != null && !setDisposable.isDisposed()) {
            setDisposable.dispose();
        }
    }

    /**
     * Posts TYPE_CLOSE for a subscriber that hides the panel; the view in this package takes no
     * action on it.
     */
    public void onClose() {
        EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_CLOSE));
    }

    /**
     * Relies on initData having stored context, and on setInfo having set channel and device.
     */
    public void setData(int audioIndex) {
        EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING));

        LiveVoicePromptsRequest request = new LiveVoicePromptsRequest();
        // The request targets the channel's API channel number, with the device-side audio index
        // taken from the tapped row.
        request.setChannel(channel.getChannelApiInfo().getChannel());
        request.setAudioIndex(audioIndex);

        setDisposable = LiveVoicePromptsFunction.setLiveVoicePromptsParam(context, device.getApiLoginInfo(), request).subscribe(liveVoicePromptsResponse -> {
            EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING_DONE));
            if (SUCCESS.equals(liveVoicePromptsResponse.getResult())) {
                EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_SET_SUCCESS));
            } else {
                // other statusCode
                Logger.e(TAG, "LiveVoicePromptsFunction Set---> errorCode" + liveVoicePromptsResponse.getErrorCode() + "reason:" + liveVoicePromptsResponse.getReason());
                EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_ERROR));
            }
        }, throwable -> {
            Logger.e(TAG, "LiveVoicePromptsFunction Set---> error:" + throwable.getMessage());
            EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_LOADING_DONE));
            EventBus.getDefault().post(new VoicePromptEvent(VoicePromptEvent.TYPE_ERROR));
        });
    }

    public void setInfo(RSDevice device, RSChannel channel) {
        this.device = device;
        this.channel = channel;
    }

}
