/*
 * Exposes the live-setting repository to the UI as LiveData: it owns the item list, save result
 * and save-enabled streams and forwards each action to the repository along with the matching
 * stream. The repository must be set through setRepository before any other call, since each
 * forwarding method dereferences it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

public class LiveSettingViewModel extends LifecycleViewModel {
    private LiveSettingRepository repository;

    private final MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData = new MutableLiveData<>();
    /**
     * Saving starts enabled; only a name edit in the repository changes this.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void copy(String channelKey, List<String> items) {
        repository.copy(channelKey, items, settingList);
    }

    public LiveSettingRepository getRepository() {
        return repository;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<ApiResponse<EmptyResponse>>> getSaveLiveData() {
        return saveLiveData;
    }

    public LiveData<OperationResult<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public void loadData(boolean isRefresh) {
        // Marks the list as loading before the request starts, so the UI can show progress until
        // the repository posts success or failure.
        settingList.setValue(OperationResult.newIdleDoing());
        repository.loadData(settingList, isRefresh);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests when the ViewModel is destroyed.
        repository.clear();
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int key, Object data) {
        repository.setItemData(key, data, settingList, saveEnable);
    }

    public void setRepository(LiveSettingRepository repository) {
        this.repository = repository;
    }
}
