/*
 * Binds a device row to a PlaybackDeviceItem: the name text, an expand or collapse icon driven by
 * the item's selected flag, and an online or offline status icon plus name color driven by the
 * device's isConnected flag. setViewModel, invalidateAll and observable callbacks through
 * onFieldChange only set dirty bits and request a rebind. executeBindings then takes the bits,
 * reads only the affected inputs, registers each observable it reads in slots 0 to 3, and writes
 * the views. Clicks on the root LinearLayout go to onDeviceClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow layout is found by id and put at index 4, so the constructor clears no tag on
        // devArrowLayout.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_dev_arrow, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RemoteplaybackDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches observable slots 0 to 3. Array order: 0 root LinearLayout, 1 status icon, 2
        // name, 3 device icon, 4 arrow layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceIcon.setTag(null);
        this.deviceStatusIcon.setTag(null);
        this.channelLayout.setTag(null);
        this.deviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass reads every input and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every group mask (0x32, 0x3d, 0x39, 0x3c), so this bit alone
                // refreshes every view.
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
        // Only variable id 30 is accepted; other ids return false and change nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.PlaybackDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackDeviceItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask. With a null view model the row shows the collapsed
            // icon, offline icon, disabled text color and null text, since each read falls back to
            // false or null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 name 0x1, 1 selected 0x2, 2 isConnected 0x4, 3 rsDevice 0x8; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only fieldId 0 marks the row dirty, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // A device change sets 0x8, which lies in 0x3d, 0x39 and 0x3c, so both the name and the
        // connection flag are read again from the device.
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
        // Takes and clears the mask under the lock; changes arriving during the view writes set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOfflineViewModelRsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOnline = null;
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = this.viewModel;
        boolean viewModelMExpandedGet = false;
        android.graphics.drawable.Drawable viewModelMExpandedJavaLangObjectNullDeviceIconGetContextDrawableIcCollapsedDeviceIconGetContextDrawableIcExpanded = null;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        int deviceNameViewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetTextColorDeviceNameGetContextColorTextColorTextDisable = 0;

        // 0x3f covers the six stored bits; the apply steps below test the same groups.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 is the selected bit 0x2 plus 0x10 and 0x20; only this group chooses the device
            // icon.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelMExpanded = viewModel.selected;
                    }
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


                    // read viewModel.mExpanded.get() ? ic_expanded : ic_collapsed
                    viewModelMExpandedJavaLangObjectNullDeviceIconGetContextDrawableIcCollapsedDeviceIconGetContextDrawableIcExpanded = ((viewModelMExpandedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_collapsed)));
            }
            // The device must be read before its name or connection observable, so 0x3d joins
            // every input under it and slot 3 is re-registered whenever either is dirty.
            if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(3, viewModelRsDevice);

                // 0x39 leaves out the connection bit 0x4, so a connection change does not reread
                // or reset the name.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                    }
                }
                // Example: the device goes offline and sets only 0x4; 0x3d and 0x3c match but 0x32
                // and 0x39 do not, so only the status icon and name color are recomputed and
                // written.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.isConnected
                        viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                    }
                    // Called even when null, so slot 2 follows the device read in this pass.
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


                    // read viewModel.rsDevice.isConnected.get() ? ic_device_online : ic_device_offline
                    viewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOfflineViewModelRsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOnline = ((viewModelRsDeviceIsConnectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceStatusIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_device_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceStatusIcon.getContext(), com.dallatia.camviewplus.AppResources.drawable.ic_device_offline)));

                    // read viewModel.rsDevice.isConnected.get() ? textColor : textDisable
                    deviceNameViewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetTextColorDeviceNameGetContextColorTextColorTextDisable = ((viewModelRsDeviceIsConnectedGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(deviceName, com.dallatia.camviewplus.AppResources.color.textColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(deviceName, com.dallatia.camviewplus.AppResources.color.textDisable)));
                }
            }
        }
        // Drawables are resolved through AppCompatResources against each view's context on every
        // pass where the group is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, viewModelMExpandedJavaLangObjectNullDeviceIconGetContextDrawableIcCollapsedDeviceIconGetContextDrawableIcExpanded);
        }
        // Icon and text color are written together because both come from one isConnected value;
        // the color resource is already a color int here.
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, viewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOfflineViewModelRsDeviceIsConnectedGetDrawableDeviceStatusIconGetContextDrawableIcOnline);
            app.ui.binding.BindingAdapters.setTextColor(this.deviceName, deviceNameViewModelRsDeviceIsConnectedJavaLangObjectNullViewModelRsDeviceIsConnectedGetViewModelERsDeviceIsConnectedGetTextColorDeviceNameGetContextColorTextColorTextDisable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh; the callback reads the view model at click time.
            this.channelLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The name is null when the view model, device or name observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
        flags 6-9 (0x40L-0x200L): viewModel.rsDevice.isConnected.get() branches
        flags 10-11 (0x400L, 0x800L): viewModel.mExpanded.get() branches
    flag mapping end*/
}
