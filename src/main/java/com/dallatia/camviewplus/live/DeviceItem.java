/*
 * Represents one device as a top-level row of an expandable list whose children are channel view
 * models, and turns row events into calls on a ChannelItemListener. Connection changes reach the
 * listener through propertyCallback, which watches the device's isConnected flag and calls
 * setDeviceStatus to notify both the listener and the optional DeviceStatusCallback.
 * registerPropertyCallback and unRegisterPropertyCallback switch that watch on or off, and
 * setRsDevice moves the watch to a new device while it is on. The alarm switch pairs onSwitchTouch
 * with onSwitchChange so that only touch-started changes are forwarded, and the two manual push
 * methods check the device's push configuration before forwarding.
 */
package com.dallatia.camviewplus.live;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import ApiModels.ApiResponse;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DevicePushViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.function.ManualPushApi;

import io.reactivex.functions.Consumer;

public class DeviceItem extends AbstractExpandableItem<ChannelItemViewModel> implements MultiItemEntity {

    public static final int ITEM_TYPE_DEVICE = 0x10;
    public static final int ITEM_TYPE_DEVICE_DETAIL = 0x11;

    private RSDevice rsDevice;
    public final ObservableBoolean observableConnected = new ObservableBoolean(false);
    /**
     * Whether the device's channel rows are shown; the live list sets it with each expand or collapse.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    private ChannelItemListener itemInterface;
    /**
     * Runs on every isConnected change of the device it is attached to; the same instance is
     * always added and removed, so each removal matches the earlier add.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };
    private DeviceStatusCallback<DeviceItem> statusCallback;

    private DevicePushViewModel notificationSettingItem;

    // Set by a touch on the switch so that only user-initiated changes are handled
    private Boolean switchTouched = false;

    // Whether propertyCallback should be attached to the current device
    private boolean propertyCallbackRegistered = false;

    @Override
    public int getItemType() {
        return ITEM_TYPE_DEVICE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Pushes the current device to both listeners, either of which may be unset. It is called on
     * each connection change and on each device swap, where the device may be null.
     */
    private void setDeviceStatus() {
        if (itemInterface != null) {
            itemInterface.deviceStatusChanged(rsDevice);
        }
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    /**
     * Needs rsDevice to be non-null; each caller checks that before calling.
     */
    private void unRegisterInternal() {
        rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
    }

    public DevicePushViewModel getNotificationSettingItem() {
        return notificationSettingItem;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void manualPushTest1() {
        // Asks for the device's manual push alarm config first. Only a result of exactly "success"
        // with the enable flag true is forwarded to the listener; enable false shows a hint toast,
        // and any other result does nothing.
        ManualPushApi.getManualPushAlarmConfig(Utils.getApp(), rsDevice.getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ManualPushData>>() {
            @Override
            public void accept(ApiResponse<ManualPushData> manualPushDataBaseResponseBean) throws Exception {
                String result = manualPushDataBaseResponseBean.getResult();
                boolean isSuccess = result.equals("success");
                if (isSuccess) {
                    boolean isCanPush = manualPushDataBaseResponseBean.getData().getParams().getEnable();
                    if (isCanPush) {
                        if (itemInterface != null) {
                            itemInterface.manualPushTest1(rsDevice);
                        }
                    } else {
                        ToastUtils.showShort(R.string.LIVE_ENABLE_MANUAL_ALARM_TIPS);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failed; nothing is forwarded.
            }
        });
    }

    /**
     * Same check as manualPushTest1, differing only in forwarding to the listener's
     * manualPushTest2.
     */
    public void manualPushTest2() {
        ManualPushApi.getManualPushAlarmConfig(Utils.getApp(), rsDevice.getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ManualPushData>>() {
            @Override
            public void accept(ApiResponse<ManualPushData> manualPushDataBaseResponseBean) throws Exception {
                String result = manualPushDataBaseResponseBean.getResult();
                boolean isSuccess = result.equals("success");
                if (isSuccess) {
                    boolean isCanPush = manualPushDataBaseResponseBean.getData().getParams().getEnable();
                    if (isCanPush) {
                        if (itemInterface != null) {
                            itemInterface.manualPushTest2(rsDevice);
                        }
                    } else {
                        ToastUtils.showShort(R.string.LIVE_ENABLE_MANUAL_ALARM_TIPS);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failed; nothing is forwarded.
            }
        });
    }

    public void onDeviceClick() {
        if (itemInterface != null) {
            itemInterface.deviceItemClick(rsDevice);
        }
    }

    public boolean onDeviceLongClick(View view) {
        if (itemInterface != null) {
            itemInterface.deviceItemLongClick(view, rsDevice);
        }
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

    public void onDisarming() {
        if (itemInterface != null) {
            itemInterface.deviceDisarming(rsDevice);
        }
    }

    public void onIpSpeaker() {
        if (itemInterface != null) {
            itemInterface.ipSpeaker(rsDevice);
        }
    }

    public void onManualAlarm() {
        if (itemInterface != null) {
            itemInterface.deviceManualAlarm(rsDevice);
        }
    }

    public void onMore(View view) {
        if (itemInterface != null) {
            itemInterface.deviceLightSiren(view, rsDevice);
        }
    }

    public void onSwitchChange(CompoundButton view, boolean on) {
        // Only a change preceded by a touch is handled. The flag is cleared at once, so a later
        // change made in code without a touch is ignored.
        if (switchTouched) {
            switchTouched = false;
            if (itemInterface != null) {
                itemInterface.deviceAlarmSwitch(rsDevice, view, on);
            }
            // After forwarding, shows a non-cancelable message matching the new state, with one
            // confirm action that only dismisses the dialog; show receives 5 * 1000 = 5000.
            new CustomDialog.MessageDialogBuilder(view.getContext(), 1)
                    .setMessage(on ? R.string.LIVE_OPEN_ALARM_SWITCH : R.string.LIVE_CLOSE_ALARM_SWITCH)
                    .setCancelable(false)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show(5 * 1000);
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        // Sets the flag and returns false, so the touch is not consumed and the switch still
        // toggles, which then reaches onSwitchChange.
        switchTouched = true;
        return false;
    }

    /**
     * While rsDevice is null nothing is registered and the flag stays false, so a device set later
     * is not watched until this is called again.
     */
    public void registerPropertyCallback() {
        if (rsDevice != null) {
            // Removing first keeps repeated calls from stacking the callback on the same device.
            unRegisterInternal();
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
            propertyCallbackRegistered = true;
        }
    }

    public void setDeviceItemInterface(ChannelItemListener callback) {
        this.itemInterface = callback;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItem> statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Setting the same instance again does nothing: no notification is sent and the push view
        // model is kept.
        if (rsDevice == this.rsDevice) {
            return;
        }
        if (this.rsDevice != null) {
            unRegisterInternal();
        }
        this.rsDevice = rsDevice;
        // The new device is watched only if registration is on, so registerPropertyCallback need
        // not be called again after a swap.
        if (propertyCallbackRegistered && rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
        // Notifies at once, even for null, so listeners see the new device without waiting for a
        // connection change.
        setDeviceStatus();
        // A fresh push settings model is built for every new device, including null.
        this.notificationSettingItem = new DevicePushViewModel(rsDevice);
    }

    public void unRegisterPropertyCallback() {
        // The flag is cleared before the null check, so even with no device a later setRsDevice
        // will not attach the callback.
        propertyCallbackRegistered = false;
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
    }
}
