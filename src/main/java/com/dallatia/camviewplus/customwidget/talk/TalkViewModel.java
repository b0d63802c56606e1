/*
 * Drives two-way audio talk for a live view and exposes observable fields for data binding: button
 * and speaker images, talk name, a full-duplex flag and a visibility. startTalk picks a
 * TalkFunction by TalkType and decides between full and half duplex from the device or channel.
 * Full duplex starts at once. Half duplex starts when the bound touch listener sees a press and
 * stops on release. SDK status arrives through talkCallback, is moved to the main thread and
 * parsed as JSON; close, fail, busy and eco-mode statuses tear the talk down through onEndCall or
 * onClose. DEVICE and CHANNEL talks read the channel from the model passed to
 * setLiveVideoViewViewModel, and doorbell and IP_SPEAKER talks read the device passed to
 * setRsDevice, so these setters must run before startTalk.
 */
package com.dallatia.camviewplus.customwidget.talk;

import AppLog.Logger;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AecUtil;
import com.dallatia.camviewplus.utils.AudioHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.TalkCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkViewModel implements TalkCallback {
    private static final String TAG = "TalkViewModel";
    /**
     * Drawable id of the press-to-talk button: ic_presstotalk_on while a half-duplex press is
     * active, reset to ic_presstotalk by stopTalk or onClose.
     */
    public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_presstotalk);
    public final ObservableInt speakerSrc = new ObservableInt(R.drawable.ic_talk_speaker_on);
    public final ObservableField<String> talkName = new ObservableField<>("Device 001");
    /**
     * True while the current talk is full duplex; it decides whether SDK statuses end the call or
     * only close it, and whether stopTalk reopens preview sound.
     */
    public final ObservableBoolean showFullTalk = new ObservableBoolean(false);
    /**
     * VISIBLE whenever the speaker is off or unavailable, GONE while speaker mode is on; kept in
     * step with speakerSrc by updateSpeakerMode and onSpeaker.
     */
    public final ObservableInt fullDuplexVisibility = new ObservableInt(View.GONE);
    /**
     * Set before the start call and cleared only in stopTalk's main-thread result, so the start
     * helpers refuse to run again until a stop has completed.
     */
    public boolean isTalking = false;
    /**
     * Set when an SDK status closed a half-duplex talk, so the following stopTalk does not reopen
     * preview sound.
     */
    private boolean isCloseHalfDuplexTalk = false;
    private TalkType talkType = TalkType.IDLE;
    private RSDevice rsDevice;
    private TalkFunction mTalkFunction;
    private LiveVideoViewViewModel mVideoViewModel;
    private OnTalkStatusCallback mOnTalkStatusCallback;

    /**
     * The four strings below are matched against the "status" field of the SDK's JSON callback.
     */
    private final static String TALK_BUSY = "talk busy";
    private final static String TALK_CLOSE = "talk close";
    private final static String TALK_FAIL = "talk fail";
    private final static String TALK_IN_ECO_MODE = "in_ECO_mode";

    @Inject
    public TalkViewModel() {
    }

    /**
     * talkChannelIndex is used only for IP_SPEAKER, and talkName is applied only for IP_SPEAKER;
     * other types take their name from the device or channel.
     */
    public void startTalk(TalkType talkType, int talkChannelIndex, String talkName) {
        Logger.k(TAG, "startTalk Type: %s isTalking? %s",
                talkType.toString(), isTalking);

        // Stored first because the private startTalk, updateTalkName and the status callbacks all
        // read talkType.
        this.talkType = talkType;

        switch (talkType) {
            case DEVICE:
                mTalkFunction = new DeviceTalk();
                boolean deviceFullTalk;
                // Doorbells take support from the device given to setRsDevice; other devices go
                // through the video model's channel device, which must also be connected.
                if(rsDevice != null && rsDevice.isDoorbellDevice()) {
                    deviceFullTalk = rsDevice.isSupportDeviceTalk();
                }
                else{
                    deviceFullTalk = isSupportDeviceTalk();
                }
                showFullTalk.set(deviceFullTalk);
                // When the device is not full duplex nothing starts here; the talk then waits for
                // a press on the half-duplex button.
                if (deviceFullTalk) {
                    startFullDuplexTalk();
                }
                if (deviceFullTalk) {
                    updateSpeakerMode();

                    updateTalkName(talkName);

                    // Event code 3 is posted only after a full-duplex start and is logged as the
                    // talk timer start.
                    EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                    Logger.e(TAG, "talk timer start");
                }
                break;
            case CHANNEL:
                mTalkFunction = new ChannelTalk();
                boolean csFullTalk = isChannelFullTalk();
                showFullTalk.set(csFullTalk);
                if (csFullTalk) {
                    startFullDuplexTalk();
                } else {
                    // half-duplex: open preview sound
                    if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null) {
                        mVideoViewModel.isOpenSound(true);
                        mVideoViewModel.talkMode.set(true);
                    }
                }
                if (csFullTalk) {
                    updateSpeakerMode();
                    updateTalkName(talkName);
                    EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                    Logger.e(TAG, "talk timer start");
                }
                break;
            case IP_SPEAKER:
                mTalkFunction = new IpSpeakerTalk();
                showFullTalk.set(true);
                // IP speakers start straight from rsDevice and the channel index instead of going
                // through the video model's channel; the isTalking check makes a repeated call a
                // no-op.
                if (!isTalking) {
                    isTalking = true;
                    isCloseHalfDuplexTalk = false;
                    boolean res = mTalkFunction.start(rsDevice, talkChannelIndex, this);
                    if (!res) {
                        ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
                    } else {
                        if (mOnTalkStatusCallback != null) {
                            mOnTalkStatusCallback.onTalkStart(talkType);
                        }
                    }
                }
                // Speaker mode, name and the timer event are applied even when the talk was
                // already running or the start just failed.
                updateSpeakerMode();
                updateTalkName(talkName);
                EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
                Logger.e(TAG, "talk timer start");
                break;
            default:
                break;
        }
    }

    /**
     * Passes index -1 and an empty name, which only matter for IP_SPEAKER.
     */
    public void startTalk(TalkType talkType) {
        startTalk(talkType, -1, "");
    }

    private boolean isFullDuplex(boolean isDeviceTalk) {
        if (isDeviceTalk) {
            return isSupportDeviceTalk();
        } else {
            return isChannelFullTalk();
        }
    }

    /**
     * Returns false unless the video model, its channel and the channel's device all exist and the
     * device is connected, then asks the device.
     */
    private boolean isSupportDeviceTalk() {
        if (mVideoViewModel == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel() == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel().getmDevice() == null) {
            return false;
        }

        if (!mVideoViewModel.getRsChannel().getmDevice().isConnected.get()) {
            return false;
        }

        return mVideoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk();
    }

    /**
     * A channel counts as full duplex if it supports full-duplex talk or analogue audio talk;
     * unlike the device check, connection state is not consulted.
     */
    private boolean isChannelFullTalk() {
        if (mVideoViewModel == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel() == null) {
            return false;
        }
        return mVideoViewModel.getRsChannel().isSupportFullDuplexTalk()
                || mVideoViewModel.getRsChannel().isAnalogueAudioTalk();
    }

    /**
     * The product check comes first: the IsiwiPlus app always starts with the speaker off. Without
     * AEC speaker mode the icon shows invalid and the speaker is closed. Otherwise speaker mode is
     * reset and the icon shows on.
     */
    private void updateSpeakerMode() {
        if (ProductConfigs.isIsiwiPlusApp()) {
            AudioHelper.getManager().closeSpeakerMode();
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            fullDuplexVisibility.set(View.VISIBLE);
        } else if (!AecUtil.isEnableSpeakerMode()) {
            speakerSrc.set(R.drawable.ic_talk_speaker_invalid);
            fullDuplexVisibility.set(View.VISIBLE);
            AudioHelper.getManager().closeSpeakerMode();
        } else {
            // Reset speaker mode when full duplex talk starts
            AudioHelper.getManager().resetSpeakMode();
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            fullDuplexVisibility.set(View.GONE);
        }
    }

    /**
     * IP_SPEAKER uses the given name. DEVICE and CHANNEL copy the device or channel name
     * observable. A missing video model or channel leaves the previous name in place.
     */
    private void updateTalkName(String talkName) {
        if (this.talkType == TalkType.IP_SPEAKER) {
            this.talkName.set(talkName);
        } else {
            if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null) {
                return;
            }

            if (this.talkType == TalkType.DEVICE) {
                if (mVideoViewModel.getRsChannel().getmDevice() != null) {
                    this.talkName.set(mVideoViewModel.getRsChannel().getmDevice().deviceNameObservable.get());
                }
            } else if (this.talkType == TalkType.CHANNEL) {
                this.talkName.set(mVideoViewModel.getRsChannel().channelNameObservable.get());
            }
        }
    }

    /**
     * isTalking is set before starting, so a second call returns early; setNeedOpenSound(false)
     * keeps the preview from reopening its sound during the talk.
     */
    private void startFullDuplexTalk() {
        if (mVideoViewModel != null && mVideoViewModel.getRsChannel() != null && !isTalking) {
            isTalking = true;
            isCloseHalfDuplexTalk = false;
            mVideoViewModel.setNeedOpenSound(false);
            startTalk();
        }
    }

    /**
     * Unlike the full-duplex path, this also needs a live preview and lights the button image.
     */
    private void startHalfDuplexTalk() {
        if (mVideoViewModel != null && mVideoViewModel.getRsChannel() != null && mVideoViewModel.getRsPreview() != null
                && !isTalking) {
            isTalking = true;
            isCloseHalfDuplexTalk = false;
            mVideoViewModel.setNeedOpenSound(false);
            talkSrc.set(R.drawable.ic_presstotalk_on);
            startTalk();
        }
    }

    /**
     * Callers have already checked that mVideoViewModel and its channel are non-null. On failure
     * the toast depends on the type; onTalkStart fires only on success. A null mTalkFunction
     * returns false without a toast.
     */
    private boolean startTalk() {
        if (mTalkFunction != null) {
            boolean res = mTalkFunction.start(mVideoViewModel.getRsChannel(), this);
            if (!res) {
                if (talkType == TalkType.DEVICE || talkType == TalkType.IP_SPEAKER) {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
                } else if (talkType == TalkType.CHANNEL) {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED);
                }
            }

            if (mOnTalkStatusCallback != null && res) {
                mOnTalkStatusCallback.onTalkStart(talkType);
            }
            return res;
        }
        return false;
    }

    public void stopTalk() {
        Logger.k(TAG, "stopTalk Type: %s   isTalking? %s", talkType.toString(), isTalking);
        // Nothing happens unless talking. TalkFunction.stop runs on an io thread and its result is
        // handled on the main thread, where UI fields can be changed.
        if (isTalking && mTalkFunction != null) {
            // Captured locally so a later startTalk that replaces mTalkFunction cannot change
            // which function gets stopped.
            final TalkFunction talkFunction = mTalkFunction;
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(talkFunction.stop());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // Cleared whatever stop returned, so a new start is possible after a
                            // failed stop.
                            TalkViewModel.this.isTalking = false;

                            // Preview sound comes back only after a half-duplex talk that was not
                            // closed by an SDK status.
                            if (!showFullTalk.get() && !isCloseHalfDuplexTalk) {
                                if (null != mVideoViewModel) {
                                    mVideoViewModel.setNeedOpenSound(true);
                                }
                            }

                            TalkViewModel.this.talkSrc.set(R.drawable.ic_presstotalk);


                            if (!aBoolean) {
                                Logger.e(TAG, "close talk failed");
                            }

                            // onTalkStop fires only when stop reported success; a failure is only
                            // logged.
                            if (mOnTalkStatusCallback != null && aBoolean) {
                                mOnTalkStatusCallback.onTalkStop(talkType);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

    public TalkType getTalkType() {
        return talkType;
    }

    @Override
    public void talkCallback(final String status) {
        // The SDK may call this on any thread; hopping through Observable.just moves processing
        // onto the main thread before UI fields and toasts are touched.
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> processTalkCallback(status));
    }

    /**
     * For example, {"status":"talk busy"} during a full-duplex channel talk ends the call and
     * shows the channel-busy toast. Any other status is ignored, and malformed JSON is only
     * printed.
     */
    private void processTalkCallback(String status) {
        Logger.j(TAG, "processTalkCallback: " + status);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(status);
            String talkStatus = jsonObject.optString("status");
            if (TALK_CLOSE.equals(talkStatus) || TALK_FAIL.equals(talkStatus)) {
                // Full duplex ends the call, which stops and closes it. Half duplex only marks the
                // close and resets the UI; the stop comes when the finger lifts.
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }

                // DEVICE and IP_SPEAKER get the device message; only CHANNEL gets the channel one.
                if (talkType != TalkType.CHANNEL) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_FAILED));
                } else {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED));
                }
            } else if (TALK_BUSY.equals(talkStatus)) { // talk busy
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }

                if (talkType != TalkType.CHANNEL) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY));
                } else {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_CHANNEL_BUSY));
                }
            }else if(TALK_IN_ECO_MODE.equals(talkStatus)){
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                // The eco-mode tip is the same for every talk type.
                ToastUtils.showShort(Utils.getApp().getString(R.string.IDS_ECO_MODE_TIP));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setRsDevice(RSDevice rsDevice){
        this.rsDevice = rsDevice;

    }

    /**
     * Notifies the listener and posts event 1. Full duplex also posts event 2 and resets speaker
     * mode when AEC speaker mode is unavailable. Half duplex only restores the idle button image.
     */
    public void onClose() {
        if (mOnTalkStatusCallback != null) {
            mOnTalkStatusCallback.onTalkClosed(talkType);
        }

        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));

        if (showFullTalk.get()) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(2, this));

            if (!AecUtil.isEnableSpeakerMode()) {
                AudioHelper.getManager().resetSpeakMode();
            }
        } else {
            if (talkSrc.get() == R.drawable.ic_presstotalk_on) {
                this.talkSrc.set(R.drawable.ic_presstotalk);
            }
        }
    }

    /**
     * Event 4 is posted first. stopTalk finishes asynchronously, so onClose runs before isTalking
     * is cleared.
     */
    public void onEndCall() {
        EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));
        stopTalk();
        onClose();
    }

    /**
     * Press starts half-duplex talk and release stops it; other actions are ignored. Returning
     * true consumes the gesture so the release event still arrives.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startHalfDuplexTalk();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                stopTalk();
            }
            return true;
        }
    };

    /**
     * Binds the onTouch layout attribute to an ImageView; requireAll=false allows it on its own.
     */
    @BindingAdapter(requireAll = false, value = "onTouch")
    public static void setOnTouchListener(ImageView imageView, View.OnTouchListener onTouchListener) {
        imageView.setOnTouchListener(onTouchListener);
    }

    /**
     * Toggling is allowed only with AEC speaker mode or in the IsiwiPlus app. The current icon
     * decides the direction: off turns the speaker on and hides the full-duplex hint, and anything
     * else turns it off.
     */
    public void onSpeaker() {
        if (!AecUtil.isEnableSpeakerMode()) {
            if (!ProductConfigs.isIsiwiPlusApp()) {
                return;
            }
        }
        if (speakerSrc.get() == R.drawable.ic_talk_speaker_off) {
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            AudioHelper.getManager().openSpeakerMode();
            fullDuplexVisibility.set(View.GONE);
        } else {
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            AudioHelper.getManager().closeSpeakerMode();
            fullDuplexVisibility.set(View.VISIBLE);
        }
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel videoViewViewModel) {
        this.mVideoViewModel = videoViewViewModel;
    }

    /**
     * The condition reduces to plain assignment: afterwards the field always equals callback, and
     * passing null clears the listener.
     */
    public void setOnTalkStatusCallback(OnTalkStatusCallback callback) {
        if (mOnTalkStatusCallback == null || mOnTalkStatusCallback != callback) {
            mOnTalkStatusCallback = callback;
        }
    }
}
