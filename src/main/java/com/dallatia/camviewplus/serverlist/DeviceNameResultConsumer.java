/*
 * Last step of a device rename: when the general-info save returns, it closes the loading dialog.
 * On success it hands the saver's device and name to the fragment's updateNewDeviceName; otherwise
 * it shows a save-failed toast.
 */
package com.dallatia.camviewplus.serverlist;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;

import io.reactivex.functions.Consumer;

// Handles the response of saving the new device name.
class DeviceNameResultConsumer implements Consumer<ApiModels.ApiResponse<ApiModels.EmptyResponse>> {

    final DeviceNameSaver saver;

    DeviceNameResultConsumer(final DeviceNameSaver saver) {
        this.saver = saver;
    }

    @Override
    public void accept(ApiModels.ApiResponse<ApiModels.EmptyResponse> response) throws Exception {
        saver.fragment.dismissLoading();
        // Only the exact result string success counts; any other value, null included, shows the
        // failure toast.
        if ("success".equals(response.getResult())) {
            saver.fragment.updateNewDeviceName(saver.device, saver.deviceName);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
