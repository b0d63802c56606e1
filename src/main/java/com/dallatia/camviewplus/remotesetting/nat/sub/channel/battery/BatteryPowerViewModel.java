/*
 * Holds the LiveData the battery power screen observes and passes every action to the repository,
 * which setRepository must install before any other call. The setting list, save result and
 * save-enabled flag live here so they survive the activity. loadData and setItemData publish into
 * the same settingList.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery;

import ApiModels.EmptyData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

public class BatteryPowerViewModel extends LifecycleViewModel {
    private final MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<EmptyData>> saveResult = new MutableLiveData<>();
    /**
     * Starts true, so the toolbar save button begins enabled. setItemData also receives it.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(Boolean.TRUE);
    private BatteryPowerRepository repository;

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public BatteryPowerRepository getRepository() {
        return repository;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<EmptyData>> getSaveLiveData() {
        return saveResult;
    }

    public LiveData<OperationResult<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public void loadData(boolean isRefresh) {
        // Publishes the in-progress state first, so the screen shows progress before the
        // repository answers.
        settingList.setValue(OperationResult.newIdleDoing());
        repository.loadData(settingList, isRefresh);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets the repository cancel running requests and drop its context.
        repository.clear();
    }

    public void saveData() {
        repository.saveData(saveResult);
    }

    public void setItemData(int itemId, Object value) {
        // Passes settingList, so items rebuilt after an edit reach the same observer as loaded
        // ones.
        repository.setItemData(itemId, value, settingList, saveEnable);
    }

    public void setRepository(BatteryPowerRepository batteryPowerRepository) {
        repository = batteryPowerRepository;
    }

}
