/*
 * Represents one device row at the top level of an expandable device/channel list, holding its
 * channel rows as sub-items. Clicks go to the shared item listener. Whenever the device's
 * isConnected flag changes after registerPropertyCallback, the device's status is reported to both
 * that listener and an optional status callback. setRsDevice also reports once right away when a
 * different device is assigned.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceItemViewModel extends AbstractExpandableItem<ChannelItemViewModel> implements MultiItemEntity {
    private RSDevice rsDevice;
    private BaseItemListener itemInterface;
    private DeviceStatusCallback<DeviceItemViewModel> statusCallback;
    public final ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Whether the row shows its channels; the row's arrow icon follows it.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    @Override
    public int getLevel() {
        return 0;
    }


    public void onDeviceClicked(){
        if(itemInterface!=null){
            itemInterface.deviceItemClick(rsDevice);
        }
    }

    /**
     * Only the connection flag is watched. Pair this with unRegisterPropertyCallback on the same
     * device, before setRsDevice swaps it.
     */
    public void registerPropertyCallback(){
        if(rsDevice!=null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };


    public void setDeviceItemInterface(BaseItemListener itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * The listener is told before the status callback. Both are optional and receive the current
     * device, which is null if setRsDevice(null) was called.
     */
    private void setDeviceStatus(){
        if(itemInterface!=null)
            itemInterface.deviceStatusChanged(rsDevice);
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItemViewModel> deviceStatusCallback) {
        this.statusCallback = deviceStatusCallback;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Reassigning the same device sends no status report; any other value, including null,
        // triggers one.
        if(rsDevice == this.rsDevice){
            return;
        }
        this.rsDevice = rsDevice;
        setDeviceStatus();

    }

    public void unRegisterPropertyCallback(){
        if(rsDevice!=null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    @Override
    public int getItemType() {
        return  16;
    }
}
