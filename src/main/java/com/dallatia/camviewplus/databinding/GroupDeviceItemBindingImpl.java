/*
 * Binds one device row of a group list to a GroupDeviceItem. The name text follows the device's
 * name field, the leading icon swaps between expanded and collapsed drawables with the view
 * model's expanded boolean, and the status icon is set once to the online drawable. setViewModel
 * and the change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings consumes
 * those bits in one locked read, re-registers listeners on the objects it reads, and updates only
 * the views whose masks match. No click listener is attached.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are found through their binding tags; there are no included layouts or
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the name field, 1 the expanded boolean and 2 the device.
        // The slot order differs from the channel row, so the flag bits differ too.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceIcon.setTag(null);
        this.deviceStatusIcon.setTag(null);
        this.channelLayout.setTag(null);
        this.deviceNameText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 alone. Every mask includes that bit, so
        // the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 30. Other ids return false, and a value that is not a
        // GroupDeviceItem fails the cast.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupDeviceItem ViewModel) {
        // The view model itself is not observed. A new one sets flag 3 (0x8), which lies in both
        // 0x1a and 0x1d, so the icon and the name are both refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings. Only field id
        // 0, a whole-object change, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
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
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a change arriving mid-pass
            // leaves new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelMExpandedBoolean0 = false;
        android.graphics.drawable.Drawable viewModelMExpandedDrawableDrawableExpandedViewModelMExpande = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        com.dallatia.camviewplus.live.group.GroupDeviceItem viewModel = mViewModel;

        // 0x1f is the union of all five flags, so this gate skips work only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a selects flags 1, 3 and 4 (expanded, view model, invalidation). For example,
            // collapsing a row sets only 0x2, which passes here but fails 0x1d below, so the name
            // is not read again.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.expanded;
                    }
                updateRegistration(1, viewModelMExpanded);


                if ((dirtyFlags & 0x1aL) != 0) {

                        // With no view model or expanded field, the value stays false and the
                        // collapsed drawable is chosen.
                        if (viewModelMExpanded != null) {
                            // read viewModel.mExpanded.get()
                            viewModelMExpandedBoolean0 = viewModelMExpanded.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelMExpandedBoolean0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.mExpanded.get() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), AppResources.drawable.ic_expanded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), AppResources.drawable.ic_collapsed)
                    viewModelMExpandedDrawableDrawableExpandedViewModelMExpande = viewModelMExpandedBoolean0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), AppResources.drawable.ic_expanded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceIcon.getContext(), AppResources.drawable.ic_collapsed);
                }
            }


            // 0x1d selects flags 0, 2, 3 and 4: the name field, the device, the view model, or a
            // full invalidation.
            if ((dirtyFlags & 0x1dL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                // Registers slot 2 on the current device before reading its name field, so a
                // whole-device change marks 0x4 and this chain runs again. A null device drops the
                // old listener.
                updateRegistration(2, viewModelRsDevice);


                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                    // Slot 0 is moved to whichever name field the device holds now, so editing
                    // that field sets 0x1.
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    if ((dirtyFlags & 0x1dL) != 0) {

                            if (viewModelRsDeviceDeviceNameObservable != null) {
                                // read viewModel.rsDevice.deviceNameObservable.get()
                                viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                            }
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, viewModelMExpandedDrawableDrawableExpandedViewModelMExpande);
        }
        // Runs only for the initial pass or invalidateAll, since nothing in the view model affects
        // the status icon.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceStatusIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceStatusIcon.getContext(), AppResources.drawable.ic_device_online));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
