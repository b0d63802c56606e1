/*
 * Loads, edits and saves a device's eco-mode setting. queryEcoModeRangeData fetches the supported
 * range and, only when that succeeds, chains to queryEcoModeData. That call stores the device
 * value as primaryData and a deep copy as secondaryData, then builds the switch list. Edits change
 * only primaryData; checkEcoModeDataChanged compares the two copies. A successful save replaces
 * secondaryData with a snapshot of what was sent. Query failures set refreshEvent to false on a
 * refresh, and set appearQueryException otherwise.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeRangeResponseBean;
import com.dallatia.network.dallatia.function.EcoModeApi;

import ApiModels.ApiResponse;
import applog.Logger;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EcoModeViewModel extends BaseRemoteSettingViewModel<EcoModeGetResponseBean> {
    private static final String TAG = "EcoModeViewModel";
    /**
     * Backed by a SingleLiveEvent, so it carries list updates as events.
     */
    private final MutableLiveData<List<MultiItemEntity>> ecoModeParamData;
    /**
     * Set true before each query, so the fragment applies the first switch value it receives
     * without a confirmation dialog.
     */
    private boolean dataInitialized = false;
    private EcoModeRangeResponseBean rangeData;
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    public EcoModeViewModel(@NonNull Application application) {
        super(application);
        ecoModeParamData = new SingleLiveEvent<>();
    }

    /**
     * Nothing loaded counts as unchanged, so back exits directly.
     */
    public boolean checkEcoModeDataChanged() {
        if (null == primaryData) return false;
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<List<MultiItemEntity>> getEcoModeParamData() {
        return ecoModeParamData;
    }

    @Override
    public void initData() {
        if (null == rsDevice) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }
        // Without login info no query is made, and dataInitialized stays false.
        if (rsDevice.getApiLoginInfo() == null) return;
        dataInitialized = true;
        queryEcoModeRangeData(false);
    }

    public boolean isInitData() {
        return dataInitialized;
    }

    public void queryEcoModeRangeData(boolean isRefresh) {
        // Each failure path clears loading. On success it stays on until queryEcoModeData
        // completes.
        loadingEvent.setValue(true);
        dataInitialized = true;
        EcoModeApi.getEcoModeRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EcoModeRangeResponseBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Held so that onCleared can dispose a request still in flight.
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EcoModeRangeResponseBean> rangeResponseBeanApiResponse) {

                        // A missing result or payload is treated as a failed query.
                        if (rangeResponseBeanApiResponse.getResult() == null|| rangeResponseBeanApiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // There is no return here, so processing goes on to the result check.
                        // Example: result "fail", error no_heartbeat, not refresh: the exception
                        // is raised once here, and the else branch below skips raising it again.
                        if (rangeResponseBeanApiResponse.getErrorCode() != null && rangeResponseBeanApiResponse.getErrorCode().equals("no_heartbeat")) {
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                        if ("success".equals(rangeResponseBeanApiResponse.getResult())) {
                            rangeData = rangeResponseBeanApiResponse.getData();
                            if (null != rangeData) {
                                queryEcoModeData(isRefresh);
                            } else {
                                Logger.error(TAG, "EcoMode Range Query Failed!!!");
                            }
                        } else {
                            // Loading is cleared only in this branch. A no_heartbeat response with
                            // result "success" still goes on to query the value.
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else if (!"no_heartbeat".equals(rangeResponseBeanApiResponse.getErrorCode())) {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void queryEcoModeData(boolean isRefresh) {
        EcoModeApi.getEcoMode(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EcoModeGetResponseBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EcoModeGetResponseBean> getResponseBeanApiResponse) {
                        if (getResponseBeanApiResponse.getResult() == null || getResponseBeanApiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // A non-success result publishes nothing; onComplete still clears the
                        // loading flag.
                        if ("success".equals(getResponseBeanApiResponse.getResult())) {
                            primaryData = getResponseBeanApiResponse.getData();
                            // The deep copy keeps later edits to primaryData from changing the
                            // baseline that checkEcoModeDataChanged compares against.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            initView();
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    public void saveEcoModeData(boolean isAutoExit) {
        if (null == primaryData) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        // The snapshot is taken at send time, so edits made while the request is pending are not
        // folded into the new baseline.
        EcoModeGetResponseBean savedData = DeepCopyUtils.copy(primaryData);
        EcoModeApi.setEcoMode(context, primaryData, rsDevice.getApiLoginInfo()).subscribe(response -> {
            loadingEvent.setValue(false);
            if ("success".equals(response.getResult())) {
                // After this, checkEcoModeDataChanged returns false until the next edit.
                secondaryData = savedData;
                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(isAutoExit);
            } else {
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            }
        });
    }

    public void setInitData(boolean dataInitialized) {
        this.dataInitialized = dataInitialized;
    }

    @Override
    protected void onCleared() {
        // Disposes pending query subscriptions so their callbacks stop once the view model is
        // cleared.
        requestDisposables.clear();
        super.onCleared();
    }

    /**
     * Requires primaryData to be loaded. Only ECO_ENABLE is mapped; other ids are ignored.
     */
    public void updateSwitchItemValue(int id, boolean value) {
        if (id == ItemIds.ECO_ENABLE) {
            primaryData.setEcoEnable(value);
        }
    }

    private void initView() {

        if (null == primaryData) {
            // Reports the missing value as a query failure instead of showing an empty screen.
            appearQueryException.setValue(true);
            return;
        }

        List<MultiItemEntity> ecoModeData = new ArrayList<>();

        // The switch is added only when both the range and the current value report eco mode.
        // Otherwise an empty list is posted.
        if (null != rangeData.getEcoEnable() && null != primaryData.getEcoEnable()) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemIds.ECO_ENABLE, getString(AppResources.string.IDS_SETTINGS_SYS_ECO_MODE));
            switchItem.getLabelValue().setValue(primaryData.getEcoEnable());
            ecoModeData.add(switchItem);
        }

        ecoModeParamData.postValue(ecoModeData);
    }

    public interface ItemIds {
        /**
         * Id used to send switch changes for the eco-mode item back to updateSwitchItemValue.
         */
        int ECO_ENABLE = 0x01;
    }
}
