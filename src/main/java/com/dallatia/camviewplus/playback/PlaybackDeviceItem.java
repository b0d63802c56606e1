/*
 * Wraps one device as a top-level expandable list row whose children are channel items, and
 * reports the device's status to an optional callback. Status is pushed when setRsDevice installs
 * a different device. After registerPropertyCallback it is also pushed each time the device's
 * isConnected property changes. The listener added to isConnected refers back to this item until
 * unRegisterPropertyCallback, or a later setRsDevice, takes it off that device.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class PlaybackDeviceItem extends AbstractExpandableItem<PlaybackChannelItem> implements MultiItemEntity {
    private RSDevice                   device;
    public final  ObservableBoolean    selected       = new ObservableBoolean(false);
    private       BaseItemListener     deviceItemListener;
    private       DeviceStatusCallback<PlaybackDeviceItem> statusCallback;
    /**
     * One listener instance per item, so the removal in unRegisterInternal finds the same object
     * that was added.
     */
    private       Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refreshDeviceStatus(PlaybackDeviceItem.this);
        }
    };

    /**
     * Static entry point the listener uses to reach this item's status push.
     */
    static void refreshDeviceStatus(PlaybackDeviceItem playbackDeviceItem) {
        playbackDeviceItem.setDeviceStatus();
    }

    /**
     * Does nothing while no callback is set. The device passed may be null if setRsDevice was
     * given null.
     */
    private void setDeviceStatus() {
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(device, this);
        }
    }

    /**
     * Requires a non-null device; every caller checks this first.
     */
    private void unRegisterInternal() {
        device.isConnected.removeOnPropertyChangedCallback(propertyCallback);
    }

    public RSDevice getRsDevice() {
        return device;
    }

    @Override
    public int getItemType() {
        // Same type value as PlaybackGroupItem and PlaybackEvent.GROUP_TYPE.
        return 16;
    }

    public void onDeviceClicked() {
        if (deviceItemListener != null) {
            deviceItemListener.deviceItemClick(device);
        }
    }

    public void registerPropertyCallback() {
        if (device != null) {
            // Removing before adding keeps a single registration, however often this is called.
            unRegisterInternal();
            device.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    public void setDeviceItemInterface(BaseItemListener itemInterface) {
        this.deviceItemListener = itemInterface;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<PlaybackDeviceItem> callback) {
        this.statusCallback = callback;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Setting the same device again does not push status. A registered isConnected listener
        // is taken off the old device; register again to follow the new one.
        if (rsDevice == this.device) {
            return;
        }
        if (this.device != null) {
            unRegisterInternal();
        }
        this.device = rsDevice;
        // Runs even when the new device is null, so the callback must accept a null device.
        setDeviceStatus();
    }

    public void unRegisterPropertyCallback() {
        if (device != null) {
            unRegisterInternal();
        }
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
