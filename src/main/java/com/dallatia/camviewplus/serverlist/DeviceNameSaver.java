/*
 * Middle step of a rename for a new-API device. It receives the device's general info, changes
 * only the device name and saves the whole object back with setSystemGenInfo. The reply goes to
 * DeviceNameResultConsumer, which reads the fragment, device and name from this object's fields.
 * Missing data or a failed save closes the loading dialog and shows a connection-error toast.
 */
package com.dallatia.camviewplus.serverlist;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import io.reactivex.functions.Consumer;

// Writes the new name into the fetched general info and saves it back to the device.
class  DeviceNameSaver implements Consumer<ApiModels.ApiResponse<SystemGenInfoBean>> {

    final ServerListFragment fragment;
    final String deviceName;
    final ApiModels.ApiRequest<SystemGenInfoBean> request;
    final RSDevice device;

    DeviceNameSaver(final ServerListFragment fragment, final String deviceName,
                    final ApiModels.ApiRequest<SystemGenInfoBean> request, final RSDevice device) {
        this.fragment = fragment;
        this.deviceName = deviceName;
        this.request = request;
        this.device = device;
    }

    @Override
    public void accept(ApiModels.ApiResponse<SystemGenInfoBean> consumer) throws Exception {
        // The fetched bean is reused, so every other general setting is written back as it was
        // fetched.
        if (consumer.getData() != null) {
            consumer.getData().setDevice_name(deviceName);
            // This is the same request object changeDevName used for the read, where its data was
            // null; it now carries the edited bean.
            request.setData(consumer.getData());
            RemoteSettingApi.setSystemGenInfo(
                    Utils.getApp(),
                    request, device.getApiLoginInfo())
                    .subscribe(
                            new DeviceNameResultConsumer(this),
                            consumer1 -> {
                                // Every failure path must close the loading dialog that
                                // showEditDialog opened before the rename.
                                fragment.dismissLoading();
                                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                            });
        } else {
            fragment.dismissLoading();
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
        }
    }
}
