/*
 * Binding for one device row. It draws the device name and connected state into tvDevice and
 * ivDeviceStatus, shows an expanded or collapsed icon in cbDev, and forwards a click on the row
 * root rlChannel to onDeviceClicked. Four observables are watched in local slots: 0 is
 * deviceNameObservable, 1 is mExpanded, 2 is isConnected and 3 is the RSDevice itself. Each sets
 * its own bit in mDirtyFlags, alongside 0x10 for setViewModel and 0x20 for invalidateAll.
 * executeBindings tests the taken bits against per-target masks, so a change reads and redraws
 * only what depends on it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class NotificationDeviceItemBindingImpl extends NotificationDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_dev_arrow is looked up by id, landing at index 4; the root rlChannel and the
        // tagged ivDeviceStatus, tvDevice and cbDev fill indices 0 to 3.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_dev_arrow, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots match the four updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x32, 0x3d, 0x39, 0x3c and
                // 0x20), so a full invalidation recomputes and redraws every target and attaches
                // the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same variable id 30 that setViewModel announces; other ids are refused with
        // false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.DeviceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask except 0x20, so a new model refreshes the name, the
            // connection state and the expand icon but leaves the click listener as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // The RSDevice is watched as an observable too. Its whole-object change sets 0x8,
                // which passes 0x3d, 0x39 and 0x3c but not 0x32, so the name and connection state
                // are read again while the expand icon is untouched.
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only passes the 0x32 mask, so toggling mExpanded swaps cbDev's icon and nothing
     * else.
     */
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 passes 0x3d and 0x3c but not 0x39. The device is read again and the colour and
     * status icon are redrawn, while the name text is left alone.
     */
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change during this pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        boolean viewModelMExpandedGet = false;
        android.graphics.drawable.Drawable viewModelMExpandedCbDevDrawable = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        int viewModelRsDeviceIsConnectedTvDeviceColor = 0;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedIvDeviceStatusDrawable = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Reads mExpanded.get(), which counts as false when the model or field is null. It
            // picks ic_expanded for true or ic_collapsed for false through AppCompatResources,
            // using cbDev's context.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    // Re-points slot 1 at the current mExpanded, or drops it when there is none,
                    // so later toggles reach onFieldChange.
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpandedCbDevDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cbDev.getContext(), ((viewModelMExpandedGet) ? (com.dallatia.camviewplus.AppResources.drawable.ic_expanded) : (com.dallatia.camviewplus.AppResources.drawable.ic_collapsed)));
            }
            // The device must be read and registered in slot 3 whenever the name or connection
            // state is needed, since both are fields of it. A null model leaves it null, and both
            // reads fall back to their defaults.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(3, viewModelRsDevice);
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        // Slot 0 follows the name field of whichever device is current, so after a
                        // model or device swap, name changes still reach this row.
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                // A null device or isConnected field counts as disconnected, giving the
                // textDisable colour and the ic_device_offline icon; a connected device gets
                // textColor and ic_device_online.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(2, viewModelRsDeviceIsConnected);


                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }

                        // read viewModel.rsDevice.isConnected.get() ? @color/textColor : @color/textDisable
                        viewModelRsDeviceIsConnectedTvDeviceColor = getColorFromResource(tvDevice, ((viewModelRsDeviceIsConnectedGet) ? (com.dallatia.camviewplus.AppResources.color.textColor) : (com.dallatia.camviewplus.AppResources.color.textDisable)));
                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        viewModelRsDeviceIsConnectedIvDeviceStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDeviceStatus.getContext(), ((viewModelRsDeviceIsConnectedGet) ? (com.dallatia.camviewplus.AppResources.drawable.ic_device_online) : (com.dallatia.camviewplus.AppResources.drawable.ic_device_offline)));
                }
            }
        }
        // Each view is written only when its mask matched, so a target whose mask was skipped
        // keeps its previous value even though its local above stayed at the default.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelMExpandedCbDevDrawable);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedIvDeviceStatusDrawable);
            // The colour is an int already resolved by getColorFromResource and handed to the
            // app's BindingAdapters.setTextColor.
            app.ui.binding.BindingAdapters.setTextColor(this.tvDevice, viewModelRsDeviceIsConnectedTvDeviceColor);
        }
        // Only the invalidateAll bit attaches the row's click listener, so it is set after
        // construction and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlChannel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeviceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice.isConnected
        flag 3 (0x8L): viewModel.rsDevice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.rsDevice.isConnected.get()
        flags 10-11 (0x400L, 0x800L): branches of viewModel.mExpanded.get()
    flag mapping end*/
}
