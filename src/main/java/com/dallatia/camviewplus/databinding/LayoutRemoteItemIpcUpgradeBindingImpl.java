/*
 * Keeps one row of the remote IPC upgrade list in step with an IpcUpgradeItem. Six views show the
 * item's channel, IP address, status, software version, upgrade state and selection, and the
 * upgrade-state text takes one of two colors depending on isUpgradeEnable. Each LiveData on the
 * item has its own local field slot (0 to 6) and its own dirty bit. setViewmodel marks bit 0x80, a
 * LiveData change marks its own bit through onFieldChange, and invalidateAll marks 0x100; each of
 * these requests a rebind. executeBindings then takes and clears the bits under the object's lock,
 * re-reads only the LiveData whose mask matches, and writes the results to the matching views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemIpcUpgradeBindingImpl extends LayoutRemoteItemIpcUpgradeBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings uses it to place views that
     * have an id but no expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression take slots 7 to 14 of the bindings array. Slots
        // 0 to 6 are the root and the six bound views, so the array size passed below must stay
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.info_cl, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline2, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_channel_text, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_ip_address_text, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_status_text, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_software_version_text, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_upgrade_state_text, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.btn_upgrade, 14);
    }

    public LayoutRemoteItemIpcUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 15-slot array with each view
        // at its fixed index, and the private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemIpcUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the local field ids 0 to 6 used by updateLiveDataRegistration and
        // onFieldChange, so it has to change whenever a watched LiveData is added or removed.
        super(bindingComponent, root, 7
            , (ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to locate these seven bound views.
        this.ivSelect.setTag(null);
        this.rootLayout.setTag(null);
        this.tvChannel.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvSoftwareVersion.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUpgradeState.setTag(null);
        // Ties the root view to this binding, so looking up the binding for the same root returns
        // this object.
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every view even before a viewmodel
        // is set. With a null viewmodel the text views get null and ivSelect gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit, and every mask in executeBindings includes
                // it, so all views are rewritten. Plain assignment drops any other pending bits,
                // which 0x100 already covers.
                mDirtyFlags = 0x100L;
        }
        // Schedules a later executeBindings pass instead of writing the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id this binding routes to setViewmodel. Any other id is ignored and
        // reported with false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem Viewmodel) {
        // The reference is stored before the bit is set, so the pass that sees 0x80 reads the new
        // item. Every read mask includes 0x80, so a new item makes the next pass re-read all seven
        // LiveData and move the observers from the old item's LiveData to the new one's.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding itself that its viewmodel property changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots handed to updateLiveDataRegistration: 0 ipAddress, 1
        // upgradeStatus, 2 status, 3 softwareVersion, 4 channel, 5 isSelected, 6 isUpgradeEnable.
        // A true return makes the base class request a rebind, and false means nothing needs
        // redrawing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIpAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUpgradeStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSoftwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelChannel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsUpgradeEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0, the whole-value change a LiveData reports, sets bit 0x1, so the next
     * pass rewrites just tvIpAddress. The six handlers below follow the same pattern with bits 0x2
     * to 0x40.
     */
    private boolean onChangeViewmodelIpAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites the text of tvUpgradeState but not its color.
     */
    private boolean onChangeViewmodelUpgradeStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUpgradeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSoftwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChannel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only updates the selected state of ivSelect.
     */
    private boolean onChangeViewmodelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads isUpgradeEnable, which sets the color of tvUpgradeState and not its text.
     */
    private boolean onChangeViewmodelIsUpgradeEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUpgradeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what reach the views when the viewmodel or one
        // of its LiveData is null.
        java.lang.String viewmodelIpAddressGetValue = null;
        java.lang.String viewmodelUpgradeStatusGetValue = null;
        java.lang.String viewmodelStatusGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem viewmodel = this.viewmodel;
        java.lang.String viewmodelSoftwareVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelIpAddress = null;
        java.lang.String viewmodelChannelGetValue = null;
        boolean viewmodelIsSelectedGetValue = false;
        int colorTvUpgradeStateColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelUpgradeStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSoftwareVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelChannel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelected = null;
        boolean viewmodelIsUpgradeEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsUpgradeEnable = null;

        // 0x1ff covers bits 0x1 through 0x100, that is every input; each block below then tests
        // its own narrower mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the ipAddress bit 0x1 plus the viewmodel bit 0x80 plus the
            // full-invalidation bit 0x100. For example, after a change to ipAddress alone
            // dirtyFlags is 0x1, so this block runs and the other blocks, whose masks share no bit
            // with 0x1, are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewmodel.ipAddress
                    viewmodelIpAddress = (viewmodel != null) ? viewmodel.getIpAddress() : null;
                    // Observes the current ipAddress LiveData under slot 0 and drops the observer
                    // of whatever was in that slot before; passing null just stops observing.
                    updateLiveDataRegistration(0, viewmodelIpAddress);


                    // With no viewmodel or no LiveData the text stays null, so the view is
                    // cleared.
                    if (viewmodelIpAddress != null) {
                        // read viewmodel.ipAddress.getValue()
                        viewmodelIpAddressGetValue = viewmodelIpAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewmodel.upgradeStatus
                    viewmodelUpgradeStatus = (viewmodel != null) ? viewmodel.getUpgradeStatus() : null;
                    updateLiveDataRegistration(1, viewmodelUpgradeStatus);


                    if (viewmodelUpgradeStatus != null) {
                        // read viewmodel.upgradeStatus.getValue()
                        viewmodelUpgradeStatusGetValue = viewmodelUpgradeStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewmodel.status
                    viewmodelStatus = (viewmodel != null) ? viewmodel.getStatus() : null;
                    updateLiveDataRegistration(2, viewmodelStatus);


                    if (viewmodelStatus != null) {
                        // read viewmodel.status.getValue()
                        viewmodelStatusGetValue = viewmodelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewmodel.softwareVersion
                    viewmodelSoftwareVersion = (viewmodel != null) ? viewmodel.getSoftwareVersion() : null;
                    updateLiveDataRegistration(3, viewmodelSoftwareVersion);


                    if (viewmodelSoftwareVersion != null) {
                        // read viewmodel.softwareVersion.getValue()
                        viewmodelSoftwareVersionGetValue = viewmodelSoftwareVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewmodel.channel
                    viewmodelChannel = (viewmodel != null) ? viewmodel.getChannel() : null;
                    updateLiveDataRegistration(4, viewmodelChannel);


                    if (viewmodelChannel != null) {
                        // read viewmodel.channel.getValue()
                        viewmodelChannelGetValue = viewmodelChannel.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset isSelected leaves ivSelect
            // unselected.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewmodel.isSelected
                    viewmodelIsSelected = (viewmodel != null) ? viewmodel.getIsSelected() : null;
                    updateLiveDataRegistration(5, viewmodelIsSelected);


                    if (viewmodelIsSelected != null) {
                        // read viewmodel.isSelected.getValue()
                        viewmodelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewmodelIsSelected.getValue());
                    }
            }
            // For example, isUpgradeEnable holding true gives the textConnectOnline color, while
            // false, null or a missing viewmodel gives red.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewmodel.isUpgradeEnable
                    viewmodelIsUpgradeEnable = (viewmodel != null) ? viewmodel.getIsUpgradeEnable() : null;
                    updateLiveDataRegistration(6, viewmodelIsUpgradeEnable);


                    if (viewmodelIsUpgradeEnable != null) {
                        // read viewmodel.isUpgradeEnable.getValue()
                        viewmodelIsUpgradeEnableGetValue = ViewDataBinding.safeUnbox(viewmodelIsUpgradeEnable.getValue());
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelIsUpgradeEnableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.isUpgradeEnable.getValue() ? @color/textConnectOnline : @color/red
                    colorTvUpgradeStateColor = viewmodelIsUpgradeEnableGetValue ? getColorFromResource(tvUpgradeState, com.dallatia.camviewplus.AppResources.color.textConnectOnline) : getColorFromResource(tvUpgradeState, com.dallatia.camviewplus.AppResources.color.red);
            }
        }
        // Each write mask equals its read mask above, so a view is written only in the same pass
        // that read its value, and views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivSelect.setSelected(viewmodelIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewmodelChannelGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpAddress, viewmodelIpAddressGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoftwareVersion, viewmodelSoftwareVersionGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewmodelStatusGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeState, viewmodelUpgradeStatusGetValue);
        }
        // Color and text have separate masks: a change to upgradeStatus (0x2) rewrites the text
        // and keeps the color, and a change to isUpgradeEnable (0x40) rewrites only the color.
        if ((dirtyFlags & 0x1c0L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.tvUpgradeState, colorTvUpgradeStateColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.ipAddress
        flag 1 (0x2L): viewmodel.upgradeStatus
        flag 2 (0x4L): viewmodel.status
        flag 3 (0x8L): viewmodel.softwareVersion
        flag 4 (0x10L): viewmodel.channel
        flag 5 (0x20L): viewmodel.isSelected
        flag 6 (0x40L): viewmodel.isUpgradeEnable
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.isUpgradeEnable.getValue() ? @color/textConnectOnline : @color/red
        flag 10 (0x400L): viewmodel.isUpgradeEnable.getValue() ? @color/textConnectOnline : @color/red
    flag mapping end*/
}
