/*
 * Binds one device row of a list to an RSDevice, a DeviceModel and a DeviceItemViewModel. The
 * setters and observable callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later clears the bits, reads the data and pushes it into the views. Clicks on
 * the row's icons reach _internalCallbackOnClick through numbered listeners, which forward the
 * current device to the view model. Two text watchers copy edited text back into the address and
 * the device name.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Implements OnClickCallback so that every OnClickListener built here can report back with its own
 * source id.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements OnClickListener.OnClickCallback {

    /**
     * No layouts are included, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag; mapBindings uses this table to put them into the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Puts the connection text view at slot 14 of the bindings array, next to the tagged views
        // in slots 0 to 13.
        sViewsWithIds.put(AppResources.id.tv_dev_connection_text, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Taken from bindings[7] rather than from the superclass; it only gets a click listener and a
     * visibility.
     */
    @NonNull
    private final TextView statusText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteDeviceListener;
    /**
     * Each listener wraps this object with a fixed source id, from 1 to 10, and the switch in
     * _internalCallbackOnClick turns that id back into a view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener alarmTipListener;
    @Nullable
    private final android.view.View.OnClickListener smartHomeListener;
    @Nullable
    private final android.view.View.OnClickListener editDeviceListener;
    @Nullable
    private final android.view.View.OnClickListener qrCodeListener;
    @Nullable
    private final android.view.View.OnClickListener stickyListener;
    @Nullable
    private final android.view.View.OnClickListener modifyPasswordListener;
    @Nullable
    private final android.view.View.OnClickListener playVideoListener;
    @Nullable
    private final android.view.View.OnClickListener switchPortListener;
    @Nullable
    private final android.view.View.OnClickListener editDevNameListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceModel.address
            //         is deviceModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipIdText);
            // localize variables for thread safety
            // deviceModel != null
            boolean deviceModelJavaLangObjectNull = false;
            // deviceModel
            DeviceModel deviceModel = DeviceListItemBindingImpl.this.deviceModel;



            // The current model is read once into a local, so a concurrent setDeviceModel cannot
            // swap it between the null check and the write; with no model the edit is dropped.
            deviceModelJavaLangObjectNull = (deviceModel) != (null);
            if (deviceModelJavaLangObjectNull) {




                // DeviceModel is never registered as observed, so this write will not trigger a
                // rebind by itself.
                deviceModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the name text view's content back into device.deviceNameObservable. Both the device
     * and its observable must be non-null, or else the edit is dropped.
     */
    private InverseBindingListener deviceNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.deviceNameObservable
            //         is device.deviceNameObservable.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceNameText);
            // localize variables for thread safety
            // device != null
            boolean deviceJavaLangObjectNull = false;
            // device.deviceNameObservable
            androidx.databinding.ObservableField<java.lang.String> deviceNameObservable = null;
            // device
            RSDevice device = DeviceListItemBindingImpl.this.device;
            // device.deviceNameObservable != null
            boolean deviceDeviceNameObservableJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {


                deviceNameObservable = device.deviceNameObservable;

                deviceDeviceNameObservableJavaLangObjectNull = (deviceNameObservable) != (null);
                if (deviceDeviceNameObservableJavaLangObjectNull) {




                    // Setting the observable notifies slot 0, which sets bit 0x1 and schedules a
                    // rebind that writes the same text back into the view.
                    deviceNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as -1 so that every bit is set until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long dirtyFlags = -1;

    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Finds the 15 views of the layout, tagged ones plus the ones listed in sViewsWithIds,
        // into an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration: 0 name, 1 device,
        // 2 switch port, 3 connect state, 4 connected.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Once mapBindings has found the views, their binding tags are cleared so that they are
        // not looked up again.
        this.googleHomeFrame.setTag(null);
        this.alarmTipIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.qrCodeIcon.setTag(null);
        this.editIcon.setTag(null);
        this.googleHomeIcon.setTag(null);
        this.modifyPasswordIcon.setTag(null);
        this.previewIcon.setTag(null);
        this.stickyIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.connectionStatusText.setTag(null);
        this.ipIdText.setTag(null);
        this.deviceNameText.setTag(null);
        // Tags the root view with this object so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        deleteDeviceListener = new OnClickListener(this, 6);
        // The second argument is the source id that the callback receives; for example
        // alarmTipListener reports 2, which calls onClickAlarmTip.
        alarmTipListener = new OnClickListener(this, 2);
        smartHomeListener = new OnClickListener(this, 10);
        editDeviceListener = new OnClickListener(this, 7);
        qrCodeListener = new OnClickListener(this, 3);
        stickyListener = new OnClickListener(this, 8);
        modifyPasswordListener = new OnClickListener(this, 4);
        playVideoListener = new OnClickListener(this, 9);
        switchPortListener = new OnClickListener(this, 5);
        editDevNameListener = new OnClickListener(this, 1);
        // Forces the first full pass of executeBindings, which sets the listeners and text
        // watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so this one
            // bit is enough to run every block.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so callers can tell that the variable was not used by this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDevice((RSDevice) variable);
        }
        else if (8 == variableId) {
            setDeviceModel((DeviceModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new device in slot 1, which drops the listener on the old one, then marks bit
     * 0x2 so that every block that reads device runs again.
     */
    @Override
    public void setDevice(@Nullable RSDevice device) {
        // With this registration, a whole-object change on the device reaches onChangeDevice.
        updateRegistration(1, device);
        this.device = device;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Only schedules the rebind; the views change later in executeBindings.
        super.requestRebind();
    }
    /**
     * Not registered as observed: changes inside the model show up only after this setter or
     * invalidateAll runs again.
     */
    @Override
    public void setDeviceModel(@Nullable DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, since the view model is only read when a click
     * comes in.
     */
    @Override
    public void setViewModel(@Nullable DeviceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Each case reads viewModel and device into locals once. A click is ignored when there is no
     * view model. The device may still be null, and it is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from the click listener of the device name text.
                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlarmTip(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The password and smart-home actions get only the device and not the clicked
                    // view.
                    viewModel.modifyPassword(device);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchPort(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                DeviceItemViewModel viewModel = DeviceListItemBindingImpl.this.viewModel;
                // device
                RSDevice device = DeviceListItemBindingImpl.this.device;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
        }
    }
    /**
     * Routes a change in observable slot N to its handler; the slot numbers follow the
     * updateRegistration calls in executeBindings and setDevice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceNeedSwitchPortObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceMConnectState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot that is not listed reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> Device_deviceNameObservable, int fieldId) {
        // Reacts only to field id 0, the whole-object change that ObservableField and
        // ObservableBoolean raise on set. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Device-level change maps to bit 0x2, the same bit setDevice uses, so all device-dependent
     * views refresh.
     */
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNeedSwitchPortObservable(androidx.databinding.ObservableBoolean Device_needSwitchPortObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectState(androidx.databinding.ObservableField<java.lang.String> Device_mConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(androidx.databinding.ObservableBoolean Device_isConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Each block is guarded by a mask of the bits whose data it reads, so
     * only the views whose inputs changed are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits and trigger another pass, and none are lost.
            this.dirtyFlags = 0;
        }
        RSDevice device = this.device;
        DeviceModel deviceModel = this.deviceModel;
        boolean productConfigsCurrentConfigEnableSmartHome = false;
        java.lang.String deviceDeviceNameObservableGet = null;
        int deviceIsInternalIPV4Visibility = 0;
        boolean deviceNeedSwitchPortObservableGet = false;
        int deviceMConnectStateFirstLoginVisibility = 0;
        boolean deviceIsConnectedGet = false;
        Drawable googleHomeIconDrawable = null;
        int connectionStatusTextColor = 0;
        Drawable previewIconDrawable = null;
        java.lang.String deviceModelAddress = null;
        Drawable stickyIconDrawable = null;
        boolean deviceIsSupportSmartHome = false;
        int googleHomeFrameVisibility = 0;
        boolean googleHomeIconEnabled = false;

        // Reads the global smart-home switch only when the device changed or on a full rebind. Bit
        // 0x8000 is set when it is on, and that bit later makes isSupportSmartHome get read.
        if ((dirtyFlags & 0x82L) != 0) {
            // read ProductConfigs.currentConfig.enableSmartHome
            AppConfigBase productConfigsCurrentConfig = ProductConfigs.currentConfig;
            // With no current config, smart home counts as disabled.
            if (productConfigsCurrentConfig != null) {
                productConfigsCurrentConfigEnableSmartHome = productConfigsCurrentConfig.isEnableSmartHome();
            }
            if (productConfigsCurrentConfigEnableSmartHome) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        // 0x9f covers bits 0x1 to 0x10 and 0x80: any change that involves the device.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                // read device.deviceNameObservable.get()
                ObservableField<String> deviceDeviceNameObservable = null;
                if (device != null) {
                    deviceDeviceNameObservable = device.deviceNameObservable;
                }
                // Registers slot 0 again on every pass, so a new device's name observable replaces
                // the old one; passing null stops listening.
                updateRegistration(0, deviceDeviceNameObservable);
                if (deviceDeviceNameObservable != null) {
                    deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                }
            }
            // The alarm tip icon is shown only for devices whose isInternalIPV4 is true, and it is
            // hidden (GONE) when there is no device.
            if ((dirtyFlags & 0x82L) != 0) {
                // read device.isInternalIPV4() ? View.VISIBLE : View.GONE
                boolean deviceIsInternalIPV4 = false;
                if (device != null) {
                    deviceIsInternalIPV4 = device.isInternalIPV4();
                }
                if (deviceIsInternalIPV4) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                deviceIsInternalIPV4Visibility = deviceIsInternalIPV4 ? View.VISIBLE : View.GONE;
            }
            // A null device or observable leaves the value false, and the status text is then
            // bound as not visible.
            if ((dirtyFlags & 0x86L) != 0) {
                // read device.needSwitchPortObservable.get()
                ObservableBoolean deviceNeedSwitchPortObservable = null;
                if (device != null) {
                    deviceNeedSwitchPortObservable = device.needSwitchPortObservable;
                }
                updateRegistration(2, deviceNeedSwitchPortObservable);
                if (deviceNeedSwitchPortObservable != null) {
                    deviceNeedSwitchPortObservableGet = deviceNeedSwitchPortObservable.get();
                }
            }
            // The password icon is visible only when the connect state equals "first_login_flag".
            // A null state counts as not equal, which gives GONE.
            if ((dirtyFlags & 0x8aL) != 0) {
                // read device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
                ObservableField<String> deviceMConnectState = null;
                if (device != null) {
                    deviceMConnectState = device.mConnectState;
                }
                updateRegistration(3, deviceMConnectState);
                java.lang.String deviceMConnectStateGet = null;
                if (deviceMConnectState != null) {
                    deviceMConnectStateGet = deviceMConnectState.get();
                }
                boolean deviceMConnectStateEqualsFirstLoginFlag = false;
                if (deviceMConnectStateGet != null) {
                    deviceMConnectStateEqualsFirstLoginFlag = deviceMConnectStateGet.equals("first_login_flag");
                }
                if (deviceMConnectStateEqualsFirstLoginFlag) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                deviceMConnectStateFirstLoginVisibility = deviceMConnectStateEqualsFirstLoginFlag ? View.VISIBLE : View.GONE;
            }
            // Connection status picks three resources at once: the Google Home drawable, the
            // status text colour and the preview drawable.
            if ((dirtyFlags & 0x92L) != 0) {
                // read device.isConnected.get()
                ObservableBoolean deviceIsConnected = null;
                if (device != null) {
                    deviceIsConnected = device.isConnected;
                }
                updateRegistration(4, deviceIsConnected);
                if (deviceIsConnected != null) {
                    deviceIsConnectedGet = deviceIsConnected.get();
                }
                // 0x22a0000 includes 0x80000, which makes the device's smart-home support get read
                // below even when smart home is globally off.
                if (deviceIsConnectedGet) {
                    dirtyFlags |= 0x22a0000L;
                }
                else {
                    dirtyFlags |= 0x1150000L;
                }
                // Example: isConnected becomes true, so flags become 0x10. This block runs and
                // picks ic_googlehome_on, the online colour and ic_preview, while the 0x82 blocks
                // skip.
                googleHomeIconDrawable = AppCompatResources.getDrawable(googleHomeIcon.getContext(), deviceIsConnectedGet ? AppResources.drawable.ic_googlehome_on : AppResources.drawable.ic_googlehome);
                connectionStatusTextColor = getColorFromResource(connectionStatusText, deviceIsConnectedGet ? AppResources.color.textConnectOnline : AppResources.color.textConnectOffline);
                previewIconDrawable = deviceIsConnectedGet ? AppCompatResources.getDrawable(previewIcon.getContext(), AppResources.drawable.ic_preview) : AppCompatResources.getDrawable(previewIcon.getContext(), AppResources.drawable.ic_preview_offline);
            }
        }
        // Address and sticky state come from DeviceModel. A null model gives a null address and
        // the plain ic_sticky drawable.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read deviceModel.getAddress() and deviceModel.getTop()
            boolean deviceModelTop = false;
            if (deviceModel != null) {
                deviceModelAddress = deviceModel.getAddress();
                deviceModelTop = deviceModel.getTop();
            }
            if (deviceModelTop) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            stickyIconDrawable = AppCompatResources.getDrawable(stickyIcon.getContext(), deviceModelTop ? AppResources.drawable.ic_sticky_on : AppResources.drawable.ic_sticky);
        }
        // only needed when smart home is enabled or the device is connected
        if ((dirtyFlags & 0x88000L) != 0 && device != null) {
            deviceIsSupportSmartHome = device.isSupportSmartHome();
        }
        // The frame is visible only if the global switch is on and the device supports smart home;
        // otherwise it is GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            // read enableSmartHome && device.isSupportSmartHome() ? View.VISIBLE : View.GONE
            boolean smartHomeAvailable = productConfigsCurrentConfigEnableSmartHome ? deviceIsSupportSmartHome : false;
            if (smartHomeAvailable) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            googleHomeFrameVisibility = smartHomeAvailable ? View.VISIBLE : View.GONE;
        }
        // The Google Home icon is enabled only when connected and supported; when disconnected it
        // stays false.
        if ((dirtyFlags & 0x92L) != 0 && deviceIsConnectedGet) {
            googleHomeIconEnabled = deviceIsSupportSmartHome;
        }

        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // Sets the visibility of the frame and the alarm tip icon together, since both depend
            // only on the device and the global config.
            this.googleHomeFrame.setVisibility(googleHomeFrameVisibility);
            this.alarmTipIcon.setVisibility(deviceIsInternalIPV4Visibility);
        }
        // Listeners and watchers are attached only on a full rebind, since they never change after
        // the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.alarmTipIcon.setOnClickListener(alarmTipListener);
            this.deleteIcon.setOnClickListener(deleteDeviceListener);
            this.qrCodeIcon.setOnClickListener(qrCodeListener);
            this.editIcon.setOnClickListener(editDeviceListener);
            this.googleHomeIcon.setOnClickListener(smartHomeListener);
            this.modifyPasswordIcon.setOnClickListener(modifyPasswordListener);
            this.previewIcon.setOnClickListener(playVideoListener);
            this.stickyIcon.setOnClickListener(stickyListener);
            this.statusText.setOnClickListener(switchPortListener);
            // The watcher calls addressChangedListener after each text change, which feeds the
            // address inverse binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipIdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressChangedListener);
            this.deviceNameText.setOnClickListener(editDevNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameChangedListener);
        }
        // Applies the connected-state results worked out under the same mask above, so the values
        // are always fresh when used.
        if ((dirtyFlags & 0x92L) != 0) {
            this.googleHomeIcon.setEnabled(googleHomeIconEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.googleHomeIcon, googleHomeIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.previewIcon, previewIconDrawable);
            app.ui.binding.BindingAdapters.setTextColor(this.connectionStatusText, connectionStatusTextColor);
        }
        // Applies the visibility worked out from the connect state.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.modifyPasswordIcon.setVisibility(deviceMConnectStateFirstLoginVisibility);
        }
        // Applies the sticky drawable and the address text taken from DeviceModel.
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stickyIcon, stickyIconDrawable);
            TextViewBindingAdapter.setText(this.ipIdText, deviceModelAddress);
        }
        // Passes the switch-port flag to the app's bindVisibility adapter for the status text.
        if ((dirtyFlags & 0x86L) != 0) {
            app.ui.binding.BindingAdapters.bindVisibility(this.statusText, deviceNeedSwitchPortObservableGet);
        }
        // Applies the device name read from deviceNameObservable, which is null when there is no
        // device.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, deviceDeviceNameObservableGet);
        }
    }
}
