/*
 * Exposes the outcomes of loading default-parameter options and of a system reset to the UI as
 * LiveData, while a repository injected from outside does the actual work. Call setRepository
 * before loadData or reset, or those calls do nothing. The repository is handed the ViewModel's
 * own MutableLiveData and writes results into it, and its onClear is called when the ViewModel is
 * cleared.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import ApiModels.EmptyData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;

import java.util.List;

public class LoadDefaultViewModel extends LifecycleViewModel {

    /**
     * Stays null until setRepository is called, so every use below checks it first.
     */
    private LoadDefaultRepository repository;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    private final MutableLiveData<OperationResult<List<ExpandableOptionItem>>> loadDefaultResult = new MutableLiveData<>();

    private final MutableLiveData<OperationResult<EmptyData>> resetResult = new MutableLiveData<>();

    public LiveData<OperationResult<List<ExpandableOptionItem>>> getLoadDefaultLiveData() {
        return loadDefaultResult;
    }

    public LiveData<OperationResult<EmptyData>> getResetResult() {
        return resetResult;
    }

    public void loadData() {
        if (null != repository) {
            repository.getDefaultParamRange(loadDefaultResult);
        }
    }

    /**
     * The password is passed to the repository unchanged, and the outcome arrives later on
     * getResetResult.
     */
    public void reset(List<LoadDefaultRepository.ResetItem> resetItems, String password) {
        if (null != repository) {
            repository.resetSystem(resetItems, password, resetResult);
        }
    }

    public void setRepository(LoadDefaultRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != repository) {
            repository.onClear();
        }
    }
}
