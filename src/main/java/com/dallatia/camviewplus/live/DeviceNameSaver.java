/*
 * Finishes a device rename over the newer API. It receives the device's general system info, puts
 * the new name into it, and sends it back with the same request object. SystemGenInfoCallback
 * handles the write result and reads this object's fields to reach the view model, device and
 * name. A missing payload, or a failed write, closes the loading indicator and shows a
 * connection-error toast.
 */
package com.dallatia.camviewplus.live;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.functions.Consumer;

class DeviceNameSaver implements Consumer<ApiResponse<SystemGenInfoBean>> {

    final LiveViewModel liveViewModel;

    final String deviceName;

    final ApiRequest request;

    final RSDevice rsDevice;

    DeviceNameSaver(final LiveViewModel liveViewModel, final String deviceName, final ApiRequest request, final RSDevice rsDevice) {
        this.liveViewModel = liveViewModel;
        this.deviceName = deviceName;
        this.request = request;
        this.rsDevice = rsDevice;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> systemGenInfoBeanBaseResponseBean) throws Exception {
        if (systemGenInfoBeanBaseResponseBean.getData() == null) {
            LiveViewModel.dismissLoadingFrom(liveViewModel);
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            return;
        }
        // The fetched info goes back whole with only the name replaced, so the device's other
        // general settings are written back exactly as it reported them.
        systemGenInfoBeanBaseResponseBean.getData().setDevice_name(deviceName);
        request.setData(systemGenInfoBeanBaseResponseBean.getData());
        RemoteSettingApi.setSystemGenInfo(Utils.getApp(), request, rsDevice.getApiLoginInfo())
                        .subscribe(new SystemGenInfoCallback(this), throwable -> {
                            LiveViewModel.dismissLoadingFrom(liveViewModel);
                            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                        });
    }
}
