/*
 * Holds the repository and the LiveData results for the load-default screen. It forwards each
 * load, reset, save and id lookup to the repository, passing the LiveData for the repository to
 * report into. With no repository set, actions do nothing and lookups return null.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import ApiModels.EmptyData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.OperationResult;

import java.util.List;

public class LoadDefaultCloudViewModel extends LifecycleViewModel {

    /**
     * Set only by the activity, and only when the device and its login info exist; until then it
     * stays null.
     */
    private LoadDefaultCloudRepository repository;

    /**
     * Handed to the repository on every load; the activity mirrors its value onto the title's back
     * and refresh controls.
     */
    public MutableLiveData<Boolean> enabled = new SingleLiveEvent<>();

    private final MutableLiveData<OperationResult<List<MultiItemEntity>>> loadDefaultLiveData = new MutableLiveData<>();

    private final MutableLiveData<OperationResult<EmptyData>> resetResult = new MutableLiveData<>();

    private final MutableLiveData<OperationResult<EmptyData>> saveResult = new MutableLiveData<>();

    public void setRepository(LoadDefaultCloudRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns null while no repository is set.
     */
    public String getFactoryTypeById(int factoryId) {
        if (repository != null) {
            return repository.getFactoryTypeById(factoryId);
        }
        return null;
    }

    public String getResetModeById(int modeId) {
        if (repository != null) {
            return repository.getResetModeById(modeId);
        }
        return null;
    }

    public LiveData<OperationResult<List<MultiItemEntity>>> getLoadDefaultLiveData() {
        return loadDefaultLiveData;
    }

    public LiveData<OperationResult<EmptyData>> getResetResult() {
        return resetResult;
    }

    public LiveData<OperationResult<EmptyData>> getSaveResult() {
        return saveResult;
    }

    /**
     * showProgress is passed through to the repository, which reports the outcome into
     * loadDefaultLiveData. Without a repository the call is dropped and observers never fire.
     */
    public void loadData(boolean showProgress) {
        if (repository != null) {
            repository.getDefaultCloudParam(loadDefaultLiveData, enabled, showProgress);
        }
    }

    /**
     * The password has already been checked by the caller against the stored device password.
     */
    public void reset(String mode, String password) {
        if (repository != null) {
            repository.resetSystem(mode, password, resetResult);
        }
    }

    /**
     * formatHDD may be null when the screen has no switch row.
     */
    public void setResetMode(List<String> mode, Boolean formatHDD) {
        if (repository != null) {
            repository.setResetMode(mode, formatHDD, saveResult);
        }
    }

    /**
     * Forwards clearing to the repository's onClear, if one was set.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.onClear();
        }
    }
}
