/*
 * Keeps the auto reboot screen's save icon and tip text in step with two LiveData values on the
 * view model. setViewModel and the two onChange handlers set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, reads only the values whose bits are set,
 * re-registers the LiveData observers and then writes the drawable and the text. The view model,
 * the tip source and the save-enable source each own a bit, so a change in one source does not
 * redo the other's work.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public class RemoteSettingFragmentAutoRebootBindingImpl extends RemoteSettingFragmentAutoRebootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent from this table; the save icon and tips views fill them through
        // their view tags, which is why the constructor clears those two tags.
        sViewsWithIds.put(R_2.id.toolbar_layout, 3);
        sViewsWithIds.put(R_2.id.auto_reboot_iv_back, 4);
        sViewsWithIds.put(R_2.id.auto_reboot_iv_refresh, 5);
        sViewsWithIds.put(R_2.id.auto_reboot_rv, 6);
        sViewsWithIds.put(R_2.id.auto_reboot, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAutoRebootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two bound views at 1 and 2, and the five table views at
        // 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAutoRebootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData sources registered as ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.autoRebootIvSave.setTag(null);
        this.autoRebootTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both masks (0x8 & 0xd and 0x8 & 0xe are both 8), so a full
                // invalidation recomputes and writes both the tip text and the save icon.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the "viewModel" binding variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel ViewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes both outputs.
        // notifyPropertyChanged(30) reports the viewModel variable before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the tip text
        // LiveData and 1 is the save-enable LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRebootDeviceTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRebootDeviceTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMRebootDeviceTip, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd but not in 0xe (0x1 & 0xe is 0), so a new tip value
                    // rewrites only the text and leaves the save icon alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in 0xe but not in 0xd (0x2 & 0xd is 0), so only the save icon
                    // is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRebootDeviceTipGetValue = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveEnableGetValue = null;
        boolean viewModelSaveEnableGetValueBoolean = false;
        android.graphics.drawable.Drawable viewModelSaveEnableAutoRebootIvSa = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRebootDeviceTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnable = null;

        // 0xf covers the four source and invalidation bits; bits 0x10 and 0x20 are only set later
        // in this pass.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRebootDeviceTip
                        viewModelMRebootDeviceTip = viewModel.noteText;
                    }
                    // The tip comes from the view model's noteText field. With no view model the
                    // source is null, and registering null under id 0 removes the observer from
                    // any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelMRebootDeviceTip);


                    if (viewModelMRebootDeviceTip != null) {
                        // read viewModel.mRebootDeviceTip.getValue()
                        viewModelMRebootDeviceTipGetValue = viewModelMRebootDeviceTip.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSaveEnable()
                        viewModelSaveEnable = viewModel.getSaveEnable();
                    }
                    // Re-registering on every relevant pass moves the observer to the current view
                    // model's save-enable LiveData.
                    updateLiveDataRegistration(1, viewModelSaveEnable);


                    // safeUnbox turns a null value into false. So with no view model, or no value
                    // posted yet, the disabled save drawable is chosen.
                    if (viewModelSaveEnable != null) {
                        // read viewModel.getSaveEnable().getValue()
                        viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSaveEnable().getValue())
                    viewModelSaveEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
                // Records which drawable branch was taken: 0x20 when saving is enabled, 0x10 when
                // it is not.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSaveEnableGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSaveEnable().getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    viewModelSaveEnableAutoRebootIvSa = viewModelSaveEnableGetValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(autoRebootIvSave.getContext(), R_2.drawable.ic_remote_setting_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(autoRebootIvSave.getContext(), R_2.drawable.ic_remote_setting_save_disable);
            }
        }
        // Views are written only after all reads. With only bit 0x1 dirty this block is skipped,
        // because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoRebootIvSave, viewModelSaveEnableAutoRebootIvSa);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null tip value is passed straight to setText, which clears the text when there is
            // no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRebootTips, viewModelMRebootDeviceTipGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRebootDeviceTip
        flag 1 (0x2L): viewModel.saveEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 5 (0x20L): viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}
