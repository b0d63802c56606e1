/*
 * Setting-list view model that keeps the LiveData and hands every operation to a repository of
 * type BaseSettingViewModel2, which writes its results into the LiveData it is given.
 * setRepository must run before loadData, copy, setItemData, saveData, checkDataChange or
 * clearing, since each of them calls through repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

import java.util.List;

public abstract class BaseSettingViewModel<R,D> extends LifecycleViewModel {
    protected final MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();
    protected final MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveEvent = new MutableLiveData<>();
    protected BaseSettingViewModel2<R,D> repository;
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public void setRepository(BaseSettingViewModel2<R, D> repository) {
        this.repository = repository;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public BaseSettingViewModel2<R, D> getRepository() {
        return repository;
    }

    public LiveData<OperationResult<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public LiveData<OperationResult<ApiResponse<EmptyResponse>>> getSaveLiveData() {
        return saveEvent;
    }

    public void copy(String srcChannel, List<String> copyChannels) {
        // The repository writes the copied result into settingList.
        repository.copy(srcChannel, copyChannels, settingList);
    }

    public boolean checkDataChange(){
        return repository.checkDataChange();
    }

    public void loadData(boolean clearCache) {
        // Publishes an in-progress state first, so observers can show loading before the
        // repository delivers its result into settingList.
        settingList.setValue(OperationResult.newIdleDoing());
        repository.loadData(settingList, clearCache);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets the repository release its own resources when this view model is discarded.
        repository.clear();
    }

    /**
     * 当视图数据有发生改变时调用
     * @param key 设置项的键
     * @param val 设置项的新值
     */
    public void setItemData(int key, Object val) {
        // saveEnable is passed along so the repository can change whether saving is allowed after
        // an edit.
        repository.setItemData(key, val, settingList, saveEnable);
    }

    /**
     * 保存数据
     */
    public void saveData() {
        repository.saveData(saveEvent);
    }

}
