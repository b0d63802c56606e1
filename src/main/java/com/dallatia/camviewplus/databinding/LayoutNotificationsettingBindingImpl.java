/*
 * Binds one device's push-notification row to a DevicePushViewModel. The row holds the device
 * name, an online or offline icon, a push on/off switch, and alarm-type and schedule icons.
 * Setting data, or a change in one of five registered observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and rewrites
 * only the views whose masks overlap them. Four reusable listener stubs send view events back to
 * the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DevicePushViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views
        // cast in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl alarmTypeClickListener;
    /**
     * These stubs are created lazily in executeBindings and kept for the binding's lifetime; a
     * rebind only changes the view model each one forwards to.
     */
    private OnClickListenerImpl1 scheduleClickListener;
    private OnCheckedChangeListenerImpl checkedChangeListener;
    private OnTouchListenerImpl touchListener;

    public LayoutNotificationsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at index 0 and the five child views at indexes 1 to
        // 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots; ids 0 to 4 are the ones used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Drops the tags that mapBindings used to find each view, now that the fields hold the
        // views directly.
        this.alarmSettingSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivAlarmsettingDevice.setTag(null);
        this.ivSchedule.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlarmsettingDevicename.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every view-update mask tested in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 6 go to their setters; any other id returns false, telling the caller this
        // layout has no such variable.
        if (22 == variableId) {
            setProduct((ProductConfigs) variable);
        }
        else if (6 == variableId) {
            setData((DevicePushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DevicePushViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 appears in every view-update mask, so a new view model re-evaluates every view.
            // notifyPropertyChanged(6) also informs anything observing this binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ProductConfigs Product) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mProduct = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 pushEnabled, 1 device name, 2
        // isConnected, 3 pushOn, 4 device. Each handler ORs bit 1 << id, so for example a change
        // in isConnected sets 0x04.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSupportAlarmSetting((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataRsDevicePushOnObservable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRsDevice((RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSupportAlarmSetting(ObservableBoolean DataIsSupportAlarmSetting, int fieldId) {
        // Only fieldId 0 marks the slot dirty; a change reported under any other property id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(ObservableField<String> DataRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(ObservableBoolean DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(RSDevice DataRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change arriving during the pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevicePushViewModel data = mData;
        // 0xd0 is 0x80 | 0x40 | 0x10: full invalidation, a new view model or a new device. The
        // schedule entry depends on nothing else.
        long scheduleDirtyFlags = dirtyFlags & 0xd0L;
        boolean isShowPushScheduleSetting;
        if (scheduleDirtyFlags != 0) {
            // read ProductConfigs.appConfig.isShowPushScheduleSetting()
            AppConfigBase appConfig = ProductConfigs.currentConfig;
            if (appConfig != null) {
                isShowPushScheduleSetting = appConfig.isShowPushScheduleSetting();
            }
            else {
                isShowPushScheduleSetting = false;
            }
            if (scheduleDirtyFlags != 0) {
                if (isShowPushScheduleSetting) {
                    // Records the result as a derived bit. Only 0x20000 is tested later, where it
                    // gates the call to checkSupportAlarmSchedule.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            isShowPushScheduleSetting = false;
        }
        String dataRsDeviceDeviceNameObservableGet;
        boolean rsDeviceIsConnected;
        RSDevice dataRsDevice;
        OnCheckedChangeListenerImpl dataOnSwitchChange;
        boolean switchEnabled;
        OnTouchListenerImpl dataOnSwitchTouch;
        float switchAlpha;
        OnClickListenerImpl dataAlarmTypeSetting;
        OnClickListenerImpl1 dataGotoScheduleSetting;
        Drawable deviceStateDrawable;
        int deviceNameTextColor;
        boolean rsDevicePushOn;
        // 0xdf covers every bit that a setter or field handler sets (0x01 to 0x10, 0x40 and 0x80).
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xd4 adds isConnected (0x04) to 0xd0, because the click handlers, switch state, icon
            // and text colour all follow the connection state.
            long clickDirtyFlags = dirtyFlags & 0xd4L;
            // With null data both click listeners stay null, which removes them from their views
            // during the update below.
            if (clickDirtyFlags != 0 && data != null) {
                // read data::alarmTypeSetting
                if (alarmTypeClickListener == null) {
                    alarmTypeClickListener = new OnClickListenerImpl();
                }
                dataAlarmTypeSetting = alarmTypeClickListener.setValue(data);
                // read data::gotoScheduleSetting
                if (scheduleClickListener == null) {
                    scheduleClickListener = new OnClickListenerImpl1();
                }
                dataGotoScheduleSetting = scheduleClickListener.setValue(data);
            }
            else {
                dataGotoScheduleSetting = null;
                dataAlarmTypeSetting = null;
            }
            // 0xc0 is only full invalidation or a new view model; the switch listeners target the
            // view model itself, so device changes don't rebind them.
            if ((dirtyFlags & 0xc0L) != 0 && data != null) {
                // read data::onSwitchChange
                if (checkedChangeListener == null) {
                    checkedChangeListener = new OnCheckedChangeListenerImpl();
                }
                dataOnSwitchChange = checkedChangeListener.setValue(data);
                // read data::onSwitchTouch
                if (touchListener == null) {
                    touchListener = new OnTouchListenerImpl();
                }
                dataOnSwitchTouch = touchListener.setValue(data);
            }
            else {
                dataOnSwitchTouch = null;
                dataOnSwitchChange = null;
            }
            // read data.device
            if (data != null) {
                dataRsDevice = data.device;
            }
            else {
                dataRsDevice = null;
            }
            // Moves the slot-4 observer to the current device, or drops it when the device is
            // null, so replacing data.device later sets bit 0x10.
            updateRegistration(4, dataRsDevice);
            if ((dirtyFlags & 0xd2L) != 0) {
                // read data.device.deviceNameObservable.get()
                ObservableField<String> deviceNameObservable;
                if (dataRsDevice != null) {
                    deviceNameObservable = dataRsDevice.deviceNameObservable;
                }
                else {
                    deviceNameObservable = null;
                }
                // Registers the name field in slot 1; a new name sets 0x02, and mask 0xd2 then
                // rewrites only the text.
                updateRegistration(1, deviceNameObservable);
                if (deviceNameObservable != null) {
                    dataRsDeviceDeviceNameObservableGet = deviceNameObservable.get();
                }
                else {
                    dataRsDeviceDeviceNameObservableGet = null;
                }
            }
            else {
                dataRsDeviceDeviceNameObservableGet = null;
            }
            if ((dirtyFlags & 0xd5L) != 0) {
                // read data.device.isConnected.get()
                ObservableBoolean isConnected;
                if (dataRsDevice != null) {
                    isConnected = dataRsDevice.isConnected;
                }
                else {
                    isConnected = null;
                }
                updateRegistration(2, isConnected);
                if (isConnected != null) {
                    rsDeviceIsConnected = isConnected.get();
                }
                else {
                    rsDeviceIsConnected = false;
                }
                if (clickDirtyFlags != 0) {
                    dirtyFlags |= rsDeviceIsConnected ? 8921088L : 4460544L;
                }
                if ((dirtyFlags & 0xd5L) != 0) {
                    // 0x200000 is set only when connected; it gates the read of pushEnabled below,
                    // so alarm-type support is only taken from pushEnabled for a connected device.
                    dirtyFlags |= rsDeviceIsConnected ? 0x200000L : 0x100000L;
                }
                long connectedClickDirtyFlags = dirtyFlags & 0xd4L;
                if (connectedClickDirtyFlags != 0) {
                    // read isConnected ? textColor : textDisable
                    if (rsDeviceIsConnected) {
                        // Colours are resolved through the text view's own context.
                        deviceNameTextColor = ViewDataBinding.getColorFromResource(tvAlarmsettingDevicename, AppResources.color.textColor);
                    }
                    else {
                        deviceNameTextColor = ViewDataBinding.getColorFromResource(tvAlarmsettingDevicename, AppResources.color.textDisable);
                    }
                    // read isConnected ? ic_device_online : ic_device_offline
                    deviceStateDrawable = AppCompatResources.getDrawable(ivAlarmsettingDevice.getContext(),
                            rsDeviceIsConnected ? AppResources.drawable.ic_device_online : AppResources.drawable.ic_device_offline);
                    if (connectedClickDirtyFlags != 0) {
                        dirtyFlags |= !rsDeviceIsConnected ? 0x8000L : 0x4000L;
                    }
                    // read isConnected ? 1.0f : 0.3f
                    switchAlpha = !rsDeviceIsConnected ? 0.3f : 1.0f;
                    switchEnabled = rsDeviceIsConnected;
                }
                else {
                    // This branch runs when only pushEnabled changed (bit 0x01). These zero values
                    // are never written, because the 0xd4 view updates below are skipped.
                    deviceNameTextColor = 0;
                    deviceStateDrawable = null;
                    switchEnabled = false;
                    switchAlpha = 0f;
                }
            }
            else {
                deviceNameTextColor = 0;
                deviceStateDrawable = null;
                switchEnabled = false;
                rsDeviceIsConnected = false;
                switchAlpha = 0f;
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                // read data.device.pushOnObservable.get()
                ObservableBoolean pushOnObservable;
                if (dataRsDevice != null) {
                    pushOnObservable = dataRsDevice.pushOnObservable;
                }
                else {
                    pushOnObservable = null;
                }
                // Slot 3 watches the push state; a change sets 0x08, and mask 0xd8 then updates
                // only the switch's checked state.
                updateRegistration(3, pushOnObservable);
                if (pushOnObservable != null) {
                    rsDevicePushOn = pushOnObservable.get();
                }
                else {
                    rsDevicePushOn = false;
                }
            }
            else {
                rsDevicePushOn = false;
            }
        }
        else {
            rsDevicePushOn = false;
            deviceNameTextColor = 0;
            deviceStateDrawable = null;
            dataGotoScheduleSetting = null;
            dataAlarmTypeSetting = null;
            switchAlpha = 0f;
            switchEnabled = false;
            dataOnSwitchTouch = null;
            dataRsDevice = null;
            dataOnSwitchChange = null;
            dataRsDeviceDeviceNameObservableGet = null;
            rsDeviceIsConnected = false;
        }
        // read data.device.checkSupportAlarmSchedule()
        boolean checkSupportAlarmSchedule;
        // The device method is called only when the product option set 0x20000 above; otherwise
        // the result stays false.
        if ((dirtyFlags & 0x20000L) != 0 && dataRsDevice != null) {
            checkSupportAlarmSchedule = dataRsDevice.checkSupportAlarmSchedule();
        }
        else {
            checkSupportAlarmSchedule = false;
        }
        // read data.pushEnabled.get()
        boolean supportAlarm;
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean pushEnabled;
            if (data != null) {
                pushEnabled = data.pushEnabled;
            }
            else {
                pushEnabled = null;
            }
            updateRegistration(0, pushEnabled);
            if (pushEnabled != null) {
                supportAlarm = pushEnabled.get();
            }
            else {
                supportAlarm = false;
            }
        }
        else {
            supportAlarm = false;
        }
        // Example: the product shows schedules but the device reports no schedule support, so
        // checkSupportAlarmSchedule stays false and ivSchedule is hidden by bindVisibility below.
        long scheduleVisibilityDirtyFlags = dirtyFlags & 0xd0L;
        if (scheduleVisibilityDirtyFlags != 0) {
            // the schedule entry needs both the product option and device support
            if (!isShowPushScheduleSetting) {
                checkSupportAlarmSchedule = false;
            }
            if (scheduleVisibilityDirtyFlags != 0) {
                dirtyFlags |= checkSupportAlarmSchedule ? 0x200L : 0x100L;
            }
        }
        else {
            checkSupportAlarmSchedule = false;
        }
        // Example: connected with pushEnabled true gives VISIBLE. When disconnected, supportAlarm
        // is forced to false and the icon becomes GONE whatever pushEnabled holds.
        long alarmTypeDirtyFlags = dirtyFlags & 0xd5L;
        int ivAlarmTypeSettingVisibility;
        if (alarmTypeDirtyFlags != 0) {
            // the alarm type entry is shown only for a connected device with alarm support
            if (!rsDeviceIsConnected) {
                supportAlarm = false;
            }
            if (alarmTypeDirtyFlags != 0) {
                dirtyFlags |= supportAlarm ? 0x800L : 0x400L;
            }
            if (!supportAlarm) {
                ivAlarmTypeSettingVisibility = View.GONE;
            }
            else {
                ivAlarmTypeSettingVisibility = View.VISIBLE;
            }
        }
        else {
            ivAlarmTypeSettingVisibility = 0;
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Checked state flows only from pushOnObservable into the switch; there is no
            // write-back path.
            CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, rsDevicePushOn);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.alarmSettingSwitch.setClickable(switchEnabled);
            // setOnClick sets the listener together with the view's clickable state, so a
            // disconnected device leaves both icons unclickable.
            ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, dataAlarmTypeSetting, switchEnabled);
            app.ui.binding.BindingAdapters.setSrc(this.ivAlarmsettingDevice, deviceStateDrawable);
            ViewBindingAdapter.setOnClick(this.ivSchedule, dataGotoScheduleSetting, switchEnabled);
            app.ui.binding.BindingAdapters.setTextColor(this.tvAlarmsettingDevicename, deviceNameTextColor);
            // setAlpha is applied only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.alarmSettingSwitch.setAlpha(switchAlpha);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The touch result from the view model's onSwitchTouch decides whether the event is
            // consumed before the switch sees it.
            this.alarmSettingSwitch.setOnTouchListener(dataOnSwitchTouch);
            // A null InverseBindingListener means no two-way binding: the view model learns of
            // toggles only through onSwitchChange.
            CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, dataOnSwitchChange, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            this.ivAlarmTypeSetting.setVisibility(ivAlarmTypeSettingVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            app.ui.binding.BindingAdapters.bindVisibility(this.ivSchedule, checkSupportAlarmSchedule);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Text is null when data, its device or the name field is null.
            app.ui.binding.BindingAdapters.setText(this.tvAlarmsettingDevicename, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private DevicePushViewModel value;
        /**
         * Returning null for a null model makes executeBindings pass null to the view, clearing
         * its listener; the same stub instance is reused and only its target changes.
         */
        public OnCheckedChangeListenerImpl setValue(DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs only after the stub was attached, which happens only when value was non-null.
         */
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) { this.value.onSwitchChange(arg0,arg1); }
    }
    /**
     * Forwards clicks on the alarm-type icon to the view model's alarmTypeSetting.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DevicePushViewModel value;
        public OnClickListenerImpl setValue(DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { this.value.alarmTypeSetting(arg0); }
    }
    /**
     * Forwards clicks on the schedule icon to the view model's gotoScheduleSetting.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DevicePushViewModel value;
        public OnClickListenerImpl1 setValue(DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { this.value.gotoScheduleSetting(arg0); }
    }
    public static class OnTouchListenerImpl implements View.OnTouchListener{
        private DevicePushViewModel value;
        public OnTouchListenerImpl setValue(DevicePushViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The view model's boolean result is returned as-is, so it decides whether the touch is
         * consumed.
         */
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) { return this.value.onSwitchTouch(arg0,arg1); }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
