/*
 * Backs one device's push-notification row. pushEnabled holds a flag worked out from the device
 * model and login response, and it is worked out again whenever the device's isConnected field
 * changes. onSwitchTouch marks a user touch so that the next onSwitchChange, and only that one,
 * checks the device's push type against local prerequisites. That call then either posts a
 * ShowToast event on EventBus or starts PushRegisterIntentService with a ProcessDevicePush
 * request. alarmTypeSetting and gotoScheduleSetting open settings screens for the device's primary
 * key, and both do nothing unless the device is connected.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.functions.FunctionKeys;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingContentActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePushViewModel {
    /**
     * Set by onSwitchTouch and cleared at the start of onSwitchChange, so a checked-state change
     * with no touch before it is ignored.
     */
    private Boolean userTouched = false;
    private static final String TAG = "m";
    /**
     * Starts false. It keeps that value when the device is null, or, on the older-API path, when
     * the login response is null.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(false);
    public RSDevice device;

    public DevicePushViewModel(RSDevice device) {
        this.device = device;
        // device must be assigned before updateObserverFiled reads it. The callback is added after
        // the first computation, so later isConnected changes recompute the flag.
        updateObserverFiled();
        onPropertyChangedCallback();
    }

    /**
     * Fires on any property change of isConnected, whether the device connected or disconnected,
     * and recomputes pushEnabled from scratch.
     */
    Observable.OnPropertyChangedCallback connectedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refreshObserverField(DevicePushViewModel.this);
        }
    };

    //观察数据的变化
    private void onPropertyChangedCallback() {
        if (device != null) {
            device.isConnected.addOnPropertyChangedCallback(connectedCallback);
        }
    }

    /**
     * Push types other than DallaTia show whether the device supports push, not whether push is
     * on. The HomeSafeView app always shows false.
     */
    private void updateObserverFiled() {
        if (null != device) {
            DeviceModel deviceModel = device.getModel();
            if (ProductConfigs.isHomeSafeViewApp()) {
                pushEnabled.set(false);
                return;
            }
            // For the DallaTiaPush type the flag mirrors the model's pushOn, which counts as on
            // only when it equals 1.
            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                pushEnabled.set(deviceModel.getPushOn() == 1);
            } else {
                // Newer-API devices answer through checkIsSupportPushSubscribe. Older ones are
                // read from the stored login response.
                if (device.isNewApi()) {
                    pushEnabled.set(device.checkIsSupportPushSubscribe());
                } else {
                    JSONObject loginRsp = device.getmLoginRsp();
                    if (loginRsp != null) {
                        try {
                            long controlBit2 = loginRsp.getLong("ControlBit2");
                            // Reads bit 10 of ControlBit2. For 1024 the shift and mask give 1 and
                            // the flag is true; for 1023 they give 0 and the flag is false.
                            boolean supportPushEnable = (((controlBit2 >> 10) & 1) == 1);
                            pushEnabled.set(supportPushEnable);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            pushEnabled.set(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Static entry point used by connectedCallback, which reaches the enclosing instance through
     * DevicePushViewModel.this.
     */
    static void refreshObserverField(DevicePushViewModel viewModel) {
        viewModel.updateObserverFiled();
    }

    /**
     * Does nothing while disconnected. DallaTia push opens NotificationSubscriptionActivity and
     * every other type opens PushSubscriptionActivity, keyed by primaryKey.
     */
    public void alarmTypeSetting(View view) {
        if (device != null && device.isConnected.get()) {
            // This local DeviceModel shadows the field, so the RSDevice is reached through
            // this.device for the rest of the block.
            DeviceModel device = this.device.getModel();
            if (device != null) {
                Long primaryKey = device.getPrimaryKey();
                Intent intent = new Intent();
                if (this.device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue())
                    intent.setClass(view.getContext(), NotificationSubscriptionActivity.class);
                else
                    intent.setClass(view.getContext(), PushSubscriptionActivity.class);
                // The target screens read the key as primaryKey, unlike gotoScheduleSetting, which
                // sends it as DevicePrimaryKey.
                intent.putExtra("primaryKey", primaryKey);
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * Does nothing unless the device is non-null and connected. Newer-API devices get the
     * dedicated alarm schedule screen. Others get the generic remote-setting screen opened on the
     * ALARM_SCHEDULE page, which is also told whether the device is wireless.
     */
    public void gotoScheduleSetting(View view) {
        if (device != null && device.isConnected.get()) {
            if (device.isNewApi()) {
                Intent intent = new Intent(view.getContext(), RemoteSettingAlarmScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(view.getContext(), RemoteSettingContentActivity.class);
                intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
                intent.putExtra("Page", FunctionKeys.SettingTypes.SettingType.ALARM_SCHEDULE.getValue());
                intent.putExtra("IsWireless", device.isWirelessDevice());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /*
        switch 打开或者关闭
     */
    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        if (userTouched) {
            // Cleared before any check, so one touch allows at most one request, even when a toast
            // ends the call early.
            userTouched = false;
            Bundle bundle = new Bundle();
            DeviceModel device = this.device.getModel();
            if (device != null) {
                int pushType = device.getPushType();
                AppLog.logger.e(TAG, "name:" + device.getDevName() + "，pushType: "+ pushType);
                String notice = "";
                // Each branch checks the prerequisites of one push type. On failure it posts a
                // ShowToast event and returns; otherwise it records the type in the bundle. Only a
                // recorded type reaches the service start below.
                if (device.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    if (!ProductConfigs.currentConfig.isSupportRSPush()) {
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_SE_INIT_ERROR);
                    }
                    // Checked after the DallaTia support check, so when both fail this message
                    // replaces the first one.
                    if (!PushHelper.isGoogleServiceAvailable(compoundButton.getContext())) {
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_PHONE_NO_SUPPORT_GOOGLE_SERVICES);
                    }
                    if (!TextUtils.isEmpty(notice)) {
                        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, notice));
                        return;
                    } else {
                        bundle.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                    }
                } else if (device.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                    // An empty or whitespace-only stored baiduToken stops the request.
                    // PushManager.resumeWork is called on the Baidu push service and an error
                    // toast is shown instead of sending anything.
                    if (TextUtils.isEmpty(PrefsHelper.getString(compoundButton.getContext(), "baiduToken", "").trim())) {
                        PushManager.resumeWork(compoundButton.getContext());
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
                        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, notice));
                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                } else if (device.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                    // An empty push ID sets an error message. A failed Google services check below
                    // overwrites it, so that message is shown when both fail.
                    if (TextUtils.isEmpty(device.getPushID())) {
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR);
                    }
                    if (!PushHelper.isGoogleServiceAvailable(compoundButton.getContext())) {
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_PHONE_NO_SUPPORT_GOOGLE_SERVICES);
                    }
                    if (!TextUtils.isEmpty(notice)) {
                        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, notice));
                        return;
                    } else {
                        bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                    }
                } else if (device.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                    if (!PushHelper.isGoogleServiceAvailable(compoundButton.getContext())) {
                        notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_PHONE_NO_SUPPORT_GOOGLE_SERVICES);
                        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, notice));
                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
                } else {
                    // Any push type not matched above is reported as unsupported and sends
                    // nothing.
                    notice = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_NOTSUPPORT);
                    EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, notice));
                    return;
                }
                bundle.putString("pushID", device.getPushID());
                bundle.putLong("PrimaryKey", device.getPrimaryKey());
                // open carries the new switch state as 1 for on and 0 for off.
                bundle.putInt("open", isChecked ? 1 : 0);
                Intent intent = new Intent(compoundButton.getContext(), PushRegisterIntentService.class);
                intent.putExtras(bundle);
                // The action names the request for the service, and the bundle carries pushID,
                // PrimaryKey, PushType and open.
                intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                compoundButton.getContext().startService(intent);
            }
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        this.userTouched = true;
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles
        // as usual.
        return false;
    }
}
