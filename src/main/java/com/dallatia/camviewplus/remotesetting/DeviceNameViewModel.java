/*
 * Wraps an RSDevice for data binding, copying the device name from its model into an observable
 * field when constructed.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceNameViewModel {

    public final ObservableField<String> deviceName = new ObservableField<>("");

    private RSDevice device;

    public DeviceNameViewModel(RSDevice rsDevice) {
        device=rsDevice;
        deviceName.set(rsDevice.getModel().getDevName());
    }
}
