/*
 * Loads the encode settings of one device stream in two chained requests. The first fetches the
 * allowed ranges and the second fetches the current values, and then the repository builds the
 * setting rows into resultData from both. streamType picks the main, sub or mobile call in every
 * request switch. The ranges saved by the first call are read by the second. Saving sends the
 * repository's response data and commits it to the repository only on success. Most other public
 * methods forward to the repository, so setRepository must run before any of them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.function.StreamParamApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteSettingStreamModel extends BaseRemoteSettingViewModel<StreamResponseBean> {

    private final MutableLiveData<ApiResponse<EmptyResponse>> saveLiveData;
    /**
     * Written by the range request and read by queStreamConfigData when it builds the rows.
     */
    private StreamRangeBean rangeBean;
    private MutableLiveData<List<BaseSettingItem>> resultData;
    private int streamType = 0;
    private StreamResponseBean responseBean;
    /**
     * Starts true. The fragment turns it off while any edit row shows error text, and refresh
     * turns it back on.
     */
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);
    /**
     * Held as a SingleLiveEvent. The fragment finishes the activity when it receives true.
     */
    public MutableLiveData<Boolean> noSupport = new SingleLiveEvent<>();

    private RemoteSettingStreamRepository repository;
    private static final String STATE_SUCCESS = "success";

    public RemoteSettingStreamModel(@NonNull Application application) {
        super(application);
        saveLiveData = new MutableLiveData<>();
        resultData = new MutableLiveData<>();

    }

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public boolean checkSupportCopy() {
        return repository.checkSupportCopy();
    }

    public void copy(String channel, List<String> selectedChannel) {
        repository.copy(channel, selectedChannel);
    }

    public String getCurrentChannel() {
        return repository.getCurrentChannel();
    }

    public MutableLiveData<Boolean> getNoSupport() {
        return noSupport;
    }

    public void getParameter(boolean isRefresh) {
        // Without login info nothing is requested and the loading indicator is never shown.
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        loadingEvent.setValue(true);

        Observable<ApiResponse<StreamRangeBean>> observable = null;
        // Types 0, 1 and 2 select the main, sub and mobile range queries, matching the fragment's
        // titles.
        switch (streamType) {
            case 0:
                observable = StreamParamApi.getMainStreamRange(context, rsDevice.getApiLoginInfo());
                break;
            case 1:
                observable = StreamParamApi.getSubStreamRange(context, rsDevice.getApiLoginInfo());
                break;
            case 2:
                observable = StreamParamApi.getMobileStreamRange(context, rsDevice.getApiLoginInfo());
                break;
        }
        // A response slower than 15 seconds ends in the error handler. That handler uses postValue
        // because RxJava's timeout signals on its computation scheduler rather than the main
        // thread.
        observable.timeout(15, TimeUnit.SECONDS).subscribe(statusResult -> {
                    if (statusResult.getResult() != null && statusResult.getData() != null) {
                        if (STATE_SUCCESS.equals(statusResult.getResult()) && statusResult.getData() != null) {
                            rangeBean = statusResult.getData();
                            // Loading stays on here. It is cleared only when the parameter request
                            // finishes.
                            queStreamConfigData(isRefresh);
                            return;
                        }

                        appearQueryException.setValue(true);
                        loadingEvent.setValue(false);
                    } else {
                        loadingEvent.setValue(false);
                        appearQueryException.setValue(true);
                    }
                }, throwable -> {
                    appearQueryException.postValue(true);
                    loadingEvent.postValue(false);
                }
        );

    }

    private void queStreamConfigData(boolean isRefresh) {
        Observable<ApiResponse<StreamResponseBean>> observable = null;
        switch (streamType) {
            case 0:
                observable = StreamParamApi.getMainStreamParam(context, rsDevice.getApiLoginInfo());
                break;
            case 1:
                observable = StreamParamApi.getSubStreamParam(context, rsDevice.getApiLoginInfo());
                break;
            case 2:
                observable = StreamParamApi.getMobileStreamParam(context, rsDevice.getApiLoginInfo());
                break;
        }
        observable.timeout(15, TimeUnit.SECONDS).subscribe(statusResult -> {
                    if (statusResult.getResult() != null && statusResult.getData() != null) {
                        // a response without channel info means the device does not support this stream
                        if (statusResult.getData() != null && statusResult.getData().getChannelInfo() == null) {
                            noSupport.setValue(true);
                            return;
                        }
                        if (STATE_SUCCESS.equals(statusResult.getResult()) && statusResult.getData() != null) {
                            responseBean = statusResult.getData();
                            // Builds the row list from the ranges and the current values, with
                            // resultData as the target.
                            repository.initItemData(rangeBean, responseBean, resultData);
                            // Only a refresh fires refreshEvent. The first load from initData does
                            // not.
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        } else {
                            appearQueryException.setValue(true);
                        }
                        loadingEvent.setValue(false);
                    } else {
                        loadingEvent.setValue(false);
                        appearQueryException.setValue(true);
                    }
                }, throwable -> {
                    appearQueryException.postValue(true);
                    loadingEvent.postValue(false);
                }
        );
    }


    public MutableLiveData<List<BaseSettingItem>> getResultData() {
        return resultData;
    }

    public LiveData<ApiResponse<EmptyResponse>> getSaveLiveData() {
        return saveLiveData;
    }


    public ArrayList<String> getSupportCopyChannel() {
        return repository.getSupportCopyChannel();
    }

    @Override
    public void initData() {
        getParameter(false);
    }

    public void onClickSave() {
        // When the repository asks for a restart warning, the dialog is shown on the top activity.
        // Declining leaves everything unsaved, and only accepting calls saveData.
        boolean isNeedShowRestartTip = repository.isNeedShowRestartTip();
        if (isNeedShowRestartTip) {
            RemoteSettingDialogs.showEncodeTypeMutualTipsDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "H264+/H265+", repository.getMutualAbility(), new RemoteSettingDialogs.SaveCallback() {
                @Override
                public void onSave() {
                    saveData();
                }

                @Override
                public void onUnSave() {

                }
            });
        } else {
            saveData();
        }
    }

    public void refresh() {
        // Re-enabled because the reloaded list replaces every edit row and its error state.
        saveEnabled.setValue(true);
        getParameter(true);
    }

    public void refreshData() {
        repository.refreshData();
    }

    public void saveData() {
        loadingEvent.setValue(true);
        Observable<ApiResponse<EmptyResponse>> observable = null;
        switch (streamType) {
            case 0:
                observable = StreamParamApi.saveMainStreamParam(context, rsDevice.getApiLoginInfo(), repository.getResponseData());
                break;
            case 1:
                observable = StreamParamApi.saveSubStreamParam(context, rsDevice.getApiLoginInfo(), repository.getResponseData());
                break;
            case 2:
                observable = StreamParamApi.saveMobileStreamParam(context, rsDevice.getApiLoginInfo(), repository.getResponseData());
                break;
        }

        // A failure or timeout only clears loading and publishes nothing to saveLiveData, so the
        // fragment shows neither the toast nor an error.
        observable.timeout(15, TimeUnit.SECONDS).subscribe(
                        statusResult -> {
                            // Only a successful response is committed to the repository. Any
                            // non-null response is published. The fragment then picks the toast or
                            // the error message.
                            if (statusResult != null) {
                                if (STATE_SUCCESS.equals(statusResult.getResult())) {
                                    repository.saveData();
                                }
                                saveLiveData.setValue(statusResult);
                                loadingEvent.setValue(false);
                            }
                        },
                        r -> loadingEvent.postValue(false));
    }

    public void setItemData(int id, Object data) {
        repository.setItemData(id, data);
    }

    public void setRepository(RemoteSettingStreamRepository repository) {
        this.repository = repository;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

}
