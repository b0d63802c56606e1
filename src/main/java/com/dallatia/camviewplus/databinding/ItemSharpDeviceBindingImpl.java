/*
 * Copies a DeviceItemViewHolder's RSDevice into the item_sharp_device row: the model's devName and
 * address go into two text views, and the device's isSelect flag goes into the checkbox. Each
 * change source sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The device and
 * its isSelect ObservableBoolean are watched through registration slots 0 and 1, and onFieldChange
 * maps their notifications back to bits.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSharpDeviceBindingImpl extends ItemSharpDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSharpDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor reads as 0 root, 1 name
        // text, 2 address text and 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSharpDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two registration slots used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once mapBindings has collected them into the array.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSharpDeviceAddressItem.setTag(null);
        this.tvSharpDeviceNameItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view; this also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: no pending bit is lost, because every mask tested in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.DeviceItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.DeviceItemViewHolder Viewmodel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // holder.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id 31 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones registered by updateRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observed object changed
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.RSDevice ViewmodelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the RSDevice handler: only fieldId 0 sets bit 0x2, and ObservableBoolean.set
     * notifies with that id.
     */
    private boolean onChangeViewmodelItemDataIsSelect(androidx.databinding.ObservableBoolean ViewmodelItemDataIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataModelAddress = null;
        com.dallatia.camviewplus.model.data.RSDevice viewmodelItemData = null;
        com.dallatia.camviewplus.serverlist.DeviceItemViewHolder viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelItemDataIsSelect = null;
        java.lang.String viewmodelItemDataModelDevName = null;
        boolean viewmodelItemDataIsSelectGet = false;
        com.dallatia.camviewplus.model.DeviceModel viewmodelItemDataModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Moves slot 0's listener to the current device, or drops it when the holder or
                // its device is null.
                updateRegistration(0, viewmodelItemData);

            // 0xd is bits 0x1, 0x4 and 0x8, so the texts are re-read when the device, the holder
            // or everything changed, but not when only isSelect changed; for example, a dirty
            // value of 0x2 gives 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.itemData.model
                        viewmodelItemDataModel = viewmodelItemData.getModel();
                    }

                    if (viewmodelItemDataModel != null) {
                        // read viewmodel.itemData.model.address
                        viewmodelItemDataModelAddress = viewmodelItemDataModel.getAddress();
                        // read viewmodel.itemData.model.devName
                        viewmodelItemDataModelDevName = viewmodelItemDataModel.getDevName();
                    }
            }

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.isSelect
                    viewmodelItemDataIsSelect = viewmodelItemData.isSelect;
                }
                // Moves slot 1's listener to the current isSelect observable so that toggling it
                // marks bit 0x2.
                updateRegistration(1, viewmodelItemDataIsSelect);


                // If the holder, its device or isSelect is null, the checkbox ends up unchecked
                // through the false default.
                if (viewmodelItemDataIsSelect != null) {
                    // read viewmodel.itemData.isSelect.get()
                    viewmodelItemDataIsSelectGet = viewmodelItemDataIsSelect.get();
                }
        }
        // 0xf covers all four bits, so any change rewrites the checkbox state.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, viewmodelItemDataIsSelectGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null holder, device or model leaves both strings null, so both text views are set
            // to empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharpDeviceAddressItem, viewmodelItemDataModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharpDeviceNameItem, viewmodelItemDataModelDevName);
        }
    }
    /**
     * Bits follow the mapping below; the constructor's invalidateAll overwrites this starting
     * value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemData
        flag 1 (0x2L): viewmodel.itemData.isSelect
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
