/*
 * Loads the device's LED status range and current settings, builds the setting item list, applies
 * switch edits and saves them. primaryData is the working copy that the UI edits and that save
 * sends. secondaryData is a deep copy of the last loaded or saved state, so comparing the two
 * shows unsaved edits. Results reach the UI only through LiveData: loading, refresh outcome, query
 * failure, the item list and save confirmation.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ledstatus;

import ApiModels.ApiRequest;
import ApiModels.EmptyData;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.LedStatusRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.moresetting.LedStatusResponseBean;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LedStatusViewModel extends BaseRemoteSettingViewModel<LedStatusResponseBean> {

    private static final String TAG = "LedStatusViewModel";

    private LedStatusRangeBean rangeBean;

    private final MutableLiveData<List<MultiItemEntity>> ledStatusParamData = new SingleLiveEvent<>();

    /**
     * The suffixes Range, Get and Set are appended, giving for example
     * /API/DeviceConfig/LEDStatus/Get.
     */
    private String apiPath = "/API/DeviceConfig/LEDStatus/";


    public LedStatusViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }
        // Without login info no query runs and the list stays empty; no error is logged.
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryPageData(false);
    }

    public void queryPageData(boolean isRefresh) {
        loadingEvent.setValue(true);
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        // Both the range and the current settings must load for the page to be shown
        Observable<Boolean> observable = Observable.zip(PageDataApi.getPageData(context, rsDevice.getApiLoginInfo(), apiPath + "Range", apiRequest, EmptyData.class, LedStatusRangeBean.class),
                PageDataApi.getPageData(context, rsDevice.getApiLoginInfo(), apiPath + "Get", apiRequest, EmptyData.class, LedStatusResponseBean.class),
                (rangeBeanApiResponse, responseBeanApiResponse) -> {
                    // Both calls must report success with data. Example: range succeeds but Get
                    // fails, so false is returned and rangeBean, primaryData and secondaryData
                    // keep their previous values.
                    if ("success".equals(rangeBeanApiResponse.getResult()) && rangeBeanApiResponse.getData() != null) {
                        if ("success".equals(responseBeanApiResponse.getResult()) && responseBeanApiResponse.getData() != null) {
                            rangeBean = rangeBeanApiResponse.getData();
                            primaryData = responseBeanApiResponse.getData();
                            // A deep copy keeps later edits to primaryData from changing the
                            // baseline.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            return true;
                        }
                    }
                    return false;
                });
        observable.subscribe(result -> {
            loadingEvent.setValue(false);
            // A failed refresh is reported through refreshEvent; a failed first load raises the
            // query exception flag.
            if (!result) {
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            } else {
                initView();
                if (isRefresh) {
                    refreshEvent.setValue(true);
                }
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            if (isRefresh) {
                refreshEvent.setValue(false);
            } else {
                appearQueryException.setValue(true);
            }
        });
    }

    public void saveLedStatusData(boolean isAutoExit) {
        // Nothing has been loaded, so there is nothing to send.
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<LedStatusResponseBean> mApiRequest = new ApiRequest<>();
        mApiRequest.setData(primaryData);
        PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), apiPath + "Set", mApiRequest, LedStatusResponseBean.class)
                .subscribe(apiResponse -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // Resetting the baseline makes checkLedStatusDataChanged return false
                        // until the next edit.
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        clickBackDialogSave.setValue(isAutoExit);
                    } else {
                        // The device's error code is turned into a message for the toast.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Also called after each switch edit, so the list is rebuilt from primaryData every time.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        List<MultiItemEntity> uiList = new ArrayList<>();
        // The switch is added only when both the range and the current data include the enable
        // field; otherwise an empty list is posted.
        if (rangeBean.getEnable() != null && primaryData.getEnable() != null) {
            BaseSettingItem<Boolean> mSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            mSwitchItem.getLabelValue().setValue(primaryData.getEnable());
            uiList.add(mSwitchItem);
        }
        // postValue may be called off the main thread; the list is delivered on the main thread
        // later.
        ledStatusParamData.postValue(uiList);
    }

    public MutableLiveData<List<MultiItemEntity>> getLedStatusParamData() {
        return ledStatusParamData;
    }

    public void updateSwitchItemValue(int id, boolean value) {
        if (id == R.string.IDS_ENABLE) {
            // This equality check ends the cycle in which the rebuilt list's switch reports the
            // value it was just given.
            if (primaryData.getEnable() == value) {
                return;
            }
            primaryData.setEnable(value);
            initView();
        }
    }

    public boolean checkLedStatusDataChanged() {
        return !primaryData.equals(secondaryData);
    }
}
