/*
 * Holds the LiveData and observable flags for the cloud settings screen and forwards every action
 * to a DeviceCloudViewModel, which fills those holders as it loads. Call setRepository before
 * initData, refresh or any other forwarding method, because the repository field starts null.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;

import java.util.List;

public class RemoteSettingCloudViewModel extends BaseRemoteSettingViewModel<CloudResponseBean> {
    private DeviceCloudViewModel repository;
    private MutableLiveData<List<BaseSettingItem>> resultData = new MutableLiveData<>();
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Cleared by the activity while any edit row shows error text, and set again when the text is
     * empty.
     */
    public ObservableBoolean valid = new ObservableBoolean(true);
    private MutableLiveData<CloudActivateBean> cloudActivateData = new MutableLiveData<>();
    /**
     * Passed into each load so the repository can raise and lower it; the activity shows a loading
     * dialog while it is true.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    private final RSDevice device;
    private final Context context4;

    public RemoteSettingCloudViewModel(@NonNull Application application, Context context, RSDevice device) {
        super(application);
        this.device = device;
        this.context4 = context;
    }

    public void setRepository(DeviceCloudViewModel repository) {
        this.repository = repository;
    }

    @Override
    public void initData() {
        // First load. refresh differs only by passing true as the last argument.
        // appearQueryException comes from the base class, and the activity shows an error dialog
        // when it becomes true.
        repository.loadData(resultData, refreshing, loading, appearQueryException, false);
    }

    public void refresh() {
        repository.loadData(resultData, refreshing, loading, appearQueryException, true);
    }

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void saveData() {
        repository.saveData();
    }

    public void setItemData(BaseSettingItem item, Object value) {
        repository.setItemData(item, value);
    }

    public MutableLiveData<List<BaseSettingItem>> getResultData() {
        return resultData;
    }

    /**
     * The repository writes the activation result into cloudActivateData, and the activity treats
     * a null value as failure.
     */
    public void activateCloud() {
        repository.activateCloud(cloudActivateData);
    }

    public MutableLiveData<CloudActivateBean> getCloudActivateData() {
        return cloudActivateData;
    }

    public boolean isActiveCloudStorage() {
        return repository.isActiveCloudStorage();
    }

    public void setDropboxToken(String token, String refreshToken) {
        repository.setDropboxToken(token, refreshToken);
    }
}
