package com.dallatia.camviewplus.model.data;

/**
 * Told when a device shown by a list item changes its connection state.
 */
public interface DeviceStatusCallback<T> {
    void onDeviceStatus(RSDevice rsDevice, T item);
}
