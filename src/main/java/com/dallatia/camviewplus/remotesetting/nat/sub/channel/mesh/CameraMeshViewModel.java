/*
 * Keeps the LiveData that CameraMeshActivity observes and hands every operation to a
 * CameraMeshRepository injected by the activity, so setRepository must be called before any other
 * method. settingList carries load results and rebuilt item lists, saveLiveData carries save
 * results, and saveEnable drives the save button.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.mesh;

import ApiModels.EmptyData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

public class CameraMeshViewModel extends LifecycleViewModel {

    private CameraMeshRepository repository;
    private final MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<EmptyData>> saveLiveData = new MutableLiveData<>();
    /**
     * Starts as true, so saving is enabled before any edit; the repository can change it through
     * setItemData.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public CameraMeshRepository getRepository() {
        return repository;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<EmptyData>> getSaveLiveData() {
        return saveLiveData;
    }

    public LiveData<OperationResult<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public void loadData(boolean isRefresh) {
        // Publishes an in-progress result before the repository runs, so the activity shows
        // progress at once.
        settingList.setValue(OperationResult.newIdleDoing());
        repository.loadData(settingList, isRefresh);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Hands teardown to the repository when this view model is destroyed.
        repository.clear();
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int itemKey, Object data) {
        // Passes both LiveData so the repository can republish the list and toggle the save button
        // in response to the edit.
        repository.setItemData(itemKey, data, settingList, saveEnable);
    }

    public void setRepository(CameraMeshRepository repository) {
        this.repository = repository;
    }

    public void updateSsid(String ssid) {
        repository.updateSsid(ssid);
        // Rebuilds the items after the SSID change and publishes them as a succeeded result; the
        // activity handles this like a finished load and rebinds every item's observer.
        settingList.setValue(OperationResult.newIdleSucceed(repository.genSettingItems()));
    }
}
