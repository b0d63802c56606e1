/*
 * Handles the device's answer to the rename write that DeviceNameSaver sends. The loading
 * indicator is always closed first. Only a "success" result then commits the name locally; any
 * other result shows a save-failed toast.
 */
package com.dallatia.camviewplus.live;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;

import ApiModels.ApiResponse;
import io.reactivex.functions.Consumer;

class SystemGenInfoCallback implements Consumer<ApiResponse<SystemGenInfoBean>> {

    final DeviceNameSaver deviceNameSaver;

    SystemGenInfoCallback(final DeviceNameSaver deviceNameSaver) {
        this.deviceNameSaver = deviceNameSaver;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> response) throws Exception {
        LiveViewModel.dismissLoadingFrom(deviceNameSaver.liveViewModel);
        if ("success".equals(response.getResult())) {
            // Commits through LiveViewModel, so the device model, its stored row, the bound name
            // and the alarm entries all change together.
            LiveViewModel.updateNewDeviceNameFrom(deviceNameSaver.liveViewModel, deviceNameSaver.rsDevice, deviceNameSaver.deviceName);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
