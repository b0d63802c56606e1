/*
 * Mirrors an OnlineDeviceDetail into bindable string fields for a detail screen. The constructor
 * and setOnlineDeviceDetail both go through updateData, so each new detail object refreshes every
 * field at once. The port shown depends on whether the detail reports an API version.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import java.io.Serializable;

public class DeviceDetailViewModel implements Serializable {

    public static final long serialVersionUID = 1234567890L;

    private Context context;
    private OnlineDeviceDetail deviceDetail;

    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceType = new ObservableField<>();
    public ObservableField<String> deviceP2P = new ObservableField<>();
    public ObservableField<String> deviceIp = new ObservableField<>();
    public ObservableField<String> port = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();


    public DeviceDetailViewModel(OnlineDeviceDetail deviceDetail) {

        setOnlineDeviceDetail(deviceDetail);
    }


    private void updateData() {

        deviceName.set(deviceDetail.getDeviceName());
        deviceType.set(deviceDetail.getDeviceType());
        deviceP2P.set(deviceDetail.getDeviceP2P());
        deviceIp.set(deviceDetail.getDeviceIp());

        // A non-empty API version selects the web port. A null version also selects it, because
        // "".equals(null) is false. Only an exactly empty version falls back to the device port,
        // e.g. version "" with devicePort "9000" gives "Address : <ip> Port : 9000".
        if (!"".equals(deviceDetail.getApiVersion())) {
            port.set(deviceDetail.getWebPort());
            addressText.set("Address : " + deviceDetail.getDeviceIp() + " Port : " + deviceDetail.getWebPort());
        } else {
            port.set(deviceDetail.getDevicePort());
            addressText.set("Address : " + deviceDetail.getDeviceIp() + " Port : " + deviceDetail.getDevicePort());
        }
    }

    public OnlineDeviceDetail getOnlineDeviceDetail() {
        return deviceDetail;
    }

    public void setOnlineDeviceDetail(OnlineDeviceDetail deviceDetail) {
        this.deviceDetail = deviceDetail;
        updateData();
    }
}
