/*
 * Loads and manages voice prompt audio files on a remote device through RemoteSettingFunctions and
 * reports each step to MutableLiveData as an OperationResult: doing, succeeded or failed.
 * genPlayUrl(MutableLiveData) must succeed first, because it loads the device's supported range,
 * picks an audio format and caches the prompt data. removeAudio and transformAudio fail at once
 * while no format has been chosen. transformAudio asks the device to prepare a file, then builds a
 * playback URL from the cached URL template. onClear disposes every outstanding subscription and
 * drops the context.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ApiModels.ApiResponse;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.function.RemoteSettingFunctions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class VoicePromptsRepository {
    /**
     * Compared against the device's download mode items in getDownloadMode.
     */
    private final static String AUDIO_FORMAT_MP3 = "mp3";
    private final static String AUDIO_FORMAT_AAC = "aac";
    private final static String AUDIO_FORMAT_WAV = "wav";

    private final ApiLoginInfo loginInfo;
    private Context context;
    private List<String> audioList;
    /**
     * Cached by genPlayUrl(MutableLiveData); the URL template and the channel and speaker lists
     * are read from it later.
     */
    private VoicePromptsBean voicePromptsBean;
    private VoicePromptsRange voicePromptsRange;
    /**
     * Set once the range loads and reused by every later request and by the URL builder; null
     * means no format was chosen yet.
     */
    private String audioFormat;

    private Disposable genPlayDisposable;
    private Disposable removeAudioDisposable;
    private Disposable transformAudioDisposable;

    public VoicePromptsRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    // Prefers aac, then mp3, then wav; otherwise the first format the device offers.
    private String getDownloadMode() {
        // Returns null when the range is not loaded yet or lists no formats.
        if (voicePromptsRange == null
                || voicePromptsRange.getDownloadMode() == null
                || CollectionUtils.isEmpty(voicePromptsRange.getDownloadMode().getItems())) {
            return null;
        }

        if (voicePromptsRange.getDownloadMode().getItems().contains(AUDIO_FORMAT_AAC)) {
            return AUDIO_FORMAT_AAC;
        } else if (voicePromptsRange.getDownloadMode().getItems().contains(AUDIO_FORMAT_MP3)) {
            return AUDIO_FORMAT_MP3;
        } else if (voicePromptsRange.getDownloadMode().getItems().contains(AUDIO_FORMAT_WAV)) {
            return AUDIO_FORMAT_WAV;
        }

        // Reached only when none of the three known formats is offered, for example ["ogg"] gives
        // "ogg"; with ["wav", "aac"], aac wins even though wav comes first.
        return voicePromptsRange.getDownloadMode().getItems().get(0);
    }

    /**
     * Despite its name, this loads the audio list: a range request is chained with flatMap into a
     * data request that needs the chosen format. MutableLiveData.setValue must be called on the
     * main thread, which holds for every callback below.
     */
    public void genPlayUrl(MutableLiveData<OperationResult<List<String>>> mutableLiveData) {
        mutableLiveData.setValue(OperationResult.newIdleDoing());

        genPlayDisposable = RemoteSettingFunctions.getVoicePromptsRange(context, loginInfo)
                .flatMap(new Function<ApiResponse<VoicePromptsRange>, Observable<ApiResponse<VoicePromptsBean>>>() {
                    @Override
                    public Observable<ApiResponse<VoicePromptsBean>> apply(@NonNull ApiResponse<VoicePromptsRange> voicePromptsRangeApiResponse) throws Exception {
                        // A range result other than "success" becomes an error, so it reaches the
                        // error consumer and posts the same "fail".
                        if ("success".equals(voicePromptsRangeApiResponse.getResult())) {
                            List<String> downloadMode = voicePromptsRangeApiResponse.getData().getDownloadMode().getItems();
                            // Stored before getDownloadMode runs, because that method reads the
                            // field and not the response.
                            voicePromptsRange = voicePromptsRangeApiResponse.getData();
                            // An empty format list stops the chain here, so audioFormat keeps its
                            // previous value.
                            if (CollectionUtils.isEmpty(downloadMode)) {
                                return Observable.error(new Throwable("DownloadMode is Empty!"));
                            }

                            audioFormat = getDownloadMode();
                            return RemoteSettingFunctions.getVoicePromptsData(context, loginInfo, audioFormat);
                        }

                        return Observable.error(new Throwable("get range Failed!"));
                    }
                })
                .subscribe(response -> {
                    // Only a successful data response replaces the cached bean and audio list.
                    if ("success".equals(response.getResult())) {
                        voicePromptsBean = response.getData();
                        audioList = response.getData().getAudioList();
                        mutableLiveData.setValue(OperationResult.newIdleSucceed(audioList));
                    } else {
                        mutableLiveData.setValue(OperationResult.newIdleFail("fail"));
                    }
                }, e -> {
                    // Any error from either request, or one thrown inside flatMap, ends in the
                    // same generic "fail".
                    mutableLiveData.setValue(OperationResult.newIdleFail("fail"));
                });
    }

    public VoicePromptsBean getVoicePromptsBean() {
        return voicePromptsBean;
    }

    /**
     * Disposing stops callbacks from setting LiveData after the owner is cleared; requests made
     * after this would pass a null context.
     */
    public void onClear() {
        context = null;

        if (genPlayDisposable != null && !genPlayDisposable.isDisposed()) {
            genPlayDisposable.dispose();
        }

        if (removeAudioDisposable != null && !removeAudioDisposable.isDisposed()) {
            removeAudioDisposable.dispose();
        }

        if (transformAudioDisposable != null && !transformAudioDisposable.isDisposed()) {
            transformAudioDisposable.dispose();
        }
    }

    /**
     * The device answers with the updated list, which replaces the cached one and is posted to the
     * same LiveData that loading uses.
     */
    public void removeAudio(int fileIndex, MutableLiveData<OperationResult<List<String>>> result) {
        result.setValue(OperationResult.newIdleDoing());

        // Without a chosen format, no request is sent and the call fails at once.
        if (audioFormat != null) {
            removeAudioDisposable = RemoteSettingFunctions.removeAudio(context, loginInfo, fileIndex, audioFormat)
                    .subscribe(response -> {
                        if ("success".equals(response.getResult())) {
                            audioList = response.getData().getAudioList();
                            result.setValue(OperationResult.newIdleSucceed(audioList));
                        } else {
                            result.setValue(OperationResult.newIdleFail("fail"));
                        }
                    }, e -> result.setValue(OperationResult.newIdleFail("fail")));
        } else {
            result.setValue(OperationResult.newIdleFail("fail"));
        }
    }

    /**
     * Asks the device to prepare the file at fileIndex; only after a "success" reply is the
     * playback URL built from fileName and posted.
     */
    public void transformAudio(int fileIndex, String fileName, MutableLiveData<OperationResult<String>> result) {
        result.setValue(OperationResult.newIdleDoing());

        if (audioFormat != null) {
            transformAudioDisposable = RemoteSettingFunctions.playAudio(context, loginInfo, fileIndex, audioFormat)
                    .subscribe(response -> {
                        if ("success".equals(response.getResult())) {
                            result.setValue(OperationResult.newIdleSucceed(genPlayUrl(fileName)));
                        } else {
                            result.setValue(OperationResult.newIdleFail("fail"));
                        }
                    }, e -> result.setValue(OperationResult.newIdleFail("fail")));
        } else {
            result.setValue(OperationResult.newIdleFail("fail"));
        }
    }

    // Fills the device address and file name into the URL template from the device.
    private String genPlayUrl(String fileName) {
        if (audioFormat != null) {
            // Each "IP", "Port" and "FileName" token in the template is replaced with the login
            // IP, the port number and the file name, and then the format is appended after a dot,
            // giving "name.aac" at the end for aac.
            return voicePromptsBean.getInfo().getUrl()
                    .replace("IP", loginInfo.getIp())
                    .replace("Port", String.valueOf(loginInfo.getPort()))
                    .replace("FileName", fileName)
                    + "." + audioFormat;
        }

        return null;
    }
}
