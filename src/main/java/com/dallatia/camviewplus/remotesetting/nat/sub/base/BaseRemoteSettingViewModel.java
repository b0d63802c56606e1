/*
 * Holds the shared state of a remote-setting screen: the application context, the device being
 * configured, typed page data, and the LiveData channels that the base fragment and subclasses
 * observe for loading, refresh, save and back-press outcomes. Subclasses implement initData, which
 * the fragment calls after setRsDevice once the device is found. They can use isRequestDataSuccess
 * to test the status strings returned by a remote query.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * ViewModel基类
 * <P>封装部分通用方法</P>
 *
 */
public abstract class BaseRemoteSettingViewModel<T> extends AndroidViewModel {
    /**
     * Holds the application context rather than an activity, so the view model does not keep a
     * screen alive. getString reads resources from it.
     */
    public Context context;
    public RSDevice rsDevice;
    /**
     * 页面数据
     */
    protected T primaryData, secondaryData;
    /**
     * 请求数据状态
     */
    public static final String STATUS_SUCCESS = "success", STATUS_FAILED = "failed", STATUS_OFFLINE = "Offline",
            STATUS_NOT_CONFIGURED = "Not configured", STATUS_NOT_SUPPORT = "Not support", STATUS_DATA_SAVING_BUSY = "data_saving_busy";
    /**
     * loadingEvent, refreshEvent, clickBackDialogSave and appearQueryException are SingleLiveEvent
     * instances, while saveEnable and saveEvent are plain MutableLiveData.
     */
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * 保存按钮是否可用
     * <P>创建对象时默认可用</P>
     */
    public MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> clickBackDialogSave = new SingleLiveEvent<>();
    //查询远程参数是否发生异常
    public MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();

    public abstract void initData();

    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public MutableLiveData<Boolean> getClickBackDialogSave() {
        return clickBackDialogSave;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<OperationResult<ApiResponse<EmptyResponse>>> getSaveEvent() {
        return saveEvent;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public String getString(int id) {
        return context.getResources().getString(id);
    }

    /**
     * 判断请求数据状态是否成功
     *
     * @param requestState 远程配置返回的字符串
     * @return true:数据正确，false:数据异常
     */
    public boolean isRequestDataSuccess(String requestState) {
        // Only an exact, case-sensitive match with STATUS_SUCCESS counts. Null or empty input
        // gives false, and so do "Offline", "Not support" or "Success".
        if (TextUtils.isEmpty(requestState)) {
            return false;
        }
        if (requestState.equals(STATUS_SUCCESS)) {
            return true;
        }
        return false;
    }
}
