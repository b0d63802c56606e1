/*
 * Bindable row model for one device in the remote-setting list: it holds the device and forwards
 * row clicks to a DeviceItemInterface.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceItemViewModel extends BaseObservable {
    private static final String TAG = RemoteSettingDeviceItemViewModel.class.getSimpleName();
    private Context context;
    private DeviceItemInterface itemInterface;
    private RSDevice rsDevice;

    public RemoteSettingDeviceItemViewModel(Context context) {
        this.context = context;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void onDeviceItemClicked() {
        // Clicks that come before setDeviceItemInterface are dropped; the device passed is
        // whatever setRsDevice last stored, which may be null.
        if (itemInterface != null) {
            itemInterface.deviceItemClick(rsDevice);
        }
    }

    public void setDeviceItemInterface(DeviceItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }


}
