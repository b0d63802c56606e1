/*
 * Keeps a device and exposes its model's device name as an observable string for data binding; the
 * name is set once, in the constructor.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceViewModel2 {

    public final ObservableField<String> deviceName = new ObservableField<String>("");
    private RSDevice device;

    public RemoteSettingDeviceViewModel2(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());
    }
}
