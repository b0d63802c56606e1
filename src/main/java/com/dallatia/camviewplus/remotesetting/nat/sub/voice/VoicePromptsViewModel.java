/*
 * Gives the UI read-only LiveData fed by the repository: one stream carries the audio list for
 * both loading and removal, and the other carries the playback URL. setRepository must be called
 * before any other method. The channel and speaker getters work only after a successful load,
 * because they read the cached prompt data. Clearing the ViewModel clears the repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;

import java.util.List;

public class VoicePromptsViewModel extends LifecycleViewModel {
    private VoicePromptsRepository repository;
    private final MutableLiveData<OperationResult<List<String>>> audioLiveData = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<String>> transformAudioLiveData = new MutableLiveData<>();

    public LiveData<OperationResult<List<String>>> getAudioLiveData() {
        return audioLiveData;
    }

    public List<Integer> getIpcChannelInfo() {
        // Throws a NullPointerException if no load has succeeded yet, since the cached bean is
        // still null.
        return repository.getVoicePromptsBean().getInfo().getIpcChannelInfo();
    }

    public List<Integer> getSpeakerInfo() {
        return repository.getVoicePromptsBean().getInfo().getSpeakerInfo();
    }

    public LiveData<OperationResult<String>> getTransformAudioLiveData() {
        return transformAudioLiveData;
    }

    public void loadAudioList() {
        repository.genPlayUrl(audioLiveData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.onClear();
    }

    /**
     * Positions below 1 are ignored, so index 0 is never sent for removal; other positions go to
     * the device unchanged as file indexes.
     */
    public void removeAudio(int position) {
        if (position < 1) {
            return;
        }

        repository.removeAudio(position, audioLiveData);
    }

    public void setRepository(VoicePromptsRepository mRepository) {
        repository = mRepository;
    }

    public void transformAudioData(int fileIndex, String fileName) {
        // Posts to transformAudioLiveData, which reports doing and then either the URL or "fail".
        repository.transformAudio(fileIndex, fileName, transformAudioLiveData);
    }
}
