/*
 * Concrete binding for the siren settings screen. The constructor maps the inflated tree into a
 * six-slot array, hands the slots to the superclass, and then invalidates everything so the first
 * frame is bound. The save icon is the only view driven by data. executeBindings reads the view
 * model's saveEnable LiveData, registers an observer on it as local field 0, and shows the enabled
 * or disabled save drawable. mDirtyFlags is guarded by synchronized(this). setViewModel, LiveData
 * change callbacks and invalidateAll set bits in it, and executeBindings consumes them.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class RemoteSettingFragmentSirenBindingImpl extends RemoteSettingFragmentSirenBinding {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slot indices in the bindings
     * array. The root (slot 0) and the save icon (slot 1) are not listed; they are located through
     * their layout tags instead, which the constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar_layout, 2);
        sViewsWithIds.put(R_2.id.siren_iv_back, 3);
        sViewsWithIds.put(R_2.id.siren_iv_refresh, 4);
        sViewsWithIds.put(R_2.id.remote_setting_siren_rv, 5);
    }
    /**
     * Slot 0 of the bindings array. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RemoteSettingFragmentSirenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, which must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentSirenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable, saveEnable, is tracked. The
        // casts must match the slot numbers above: slot 5 is the list, 3 is back, 4 is refresh, 1
        // is save and 2 is the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared after mapping so the views carry no leftover tag values.
        this.rootLayout.setTag(null);
        this.sirenIvSave.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of ORing them in. Bit 0x4
                // falls inside the 0x7 mask in executeBindings, so the next pass re-reads the
                // model and re-applies the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one routed to setViewModel. Any other id leaves the binding
        // unchanged and returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed, so the next pass re-reads
            // getSaveEnable from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 30 are notified first, and then a rebind is scheduled rather than
        // run inline.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the saveEnable LiveData that executeBindings registers. No other field
        // id triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSaveEnableGetValue = false;
        // The field is read once into a local, so the whole pass works with one consistent model
        // even if setViewModel is called concurrently.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
        android.graphics.drawable.Drawable sirenIvSaveAndroidDrawableIcRemoteSettingSaveSirenIvSaveAndroidDrawableIcRemoteSettingSaveDisable = null;
        java.lang.Boolean viewModelSaveEnableGet = null;

        // The 0x7 mask covers saveEnable changed, model replaced, and invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // This call runs even when the LiveData is null, which swaps or drops the observer
                // on slot 0 whenever the model changes.
                updateLiveDataRegistration(0, viewModelSaveEnable);

                // safeUnbox turns a missing value into false. For example, with a null model the
                // value is null, it unboxes to false, and the disabled save drawable is shown.
                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGet = viewModelSaveEnable.getValue();
                }

                // read safeUnbox(viewModel.saveEnable.getValue())
                viewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                sirenIvSaveAndroidDrawableIcRemoteSettingSaveSirenIvSaveAndroidDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sirenIvSave.getContext(), viewModelSaveEnableGetValue ? R_2.drawable.ic_remote_setting_save : R_2.drawable.ic_remote_setting_save_disable);
        }
        // The drawable is pushed only when one of the three tracked bits was set, so a rebind with
        // no relevant change leaves the icon alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sirenIvSave, sirenIvSaveAndroidDrawableIcRemoteSettingSaveSirenIvSaveAndroidDrawableIcRemoteSettingSaveDisable);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then overwrites this with 0x4
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 4 (0x10L): viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}
