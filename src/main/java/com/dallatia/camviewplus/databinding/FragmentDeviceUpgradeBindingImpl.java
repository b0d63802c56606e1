/*
 * Concrete binding for fragment_device_upgrade that drives one expression: the save ImageView's
 * drawable follows the view model's saveEnable LiveData. The constructor maps the views into a
 * seven-slot array, clears their binding tags and calls invalidateAll. setViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads and re-registers the LiveData as local field 0, and
 * picks the enabled or disabled icon.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel;

public class FragmentDeviceUpgradeBindingImpl extends FragmentDeviceUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 6 of the bindings array. Slot 0 is the root, and slot 1 is
     * the save icon, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar_layout, 2);
        sViewsWithIds.put(AppResources.id.device_upgrade_iv_back, 3);
        sViewsWithIds.put(AppResources.id.device_upgrade_tv_title, 4);
        sViewsWithIds.put(AppResources.id.device_upgrade_iv_refresh, 5);
        sViewsWithIds.put(AppResources.id.device_upgrade_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares a single observable local field, matching slot 0 registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the save icon's tag once it has been mapped into bindings[1].
        this.deviceUpgradeIvSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings evaluates everything even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits. This is enough because every
                // check masks with 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or LiveData change has marked something that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setViewModel((DeviceUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceUpgradeViewModel ViewModel) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the same id 30 that setVariable routes here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the saveEnable LiveData registered in executeBindings; changes in any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1, and the true result signals that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving during evaluation
        // set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSaveEnable = null;
        Boolean viewModelSaveEnableGetValue = null;
        Drawable deviceUpgradeIvSaveDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = false;
        DeviceUpgradeViewModel viewModel = mViewModel;

        // 0x7 covers the LiveData, the view model and invalidateAll, so any one of them recomputes
        // the drawable.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Swaps the LiveData observed in slot 0, so a replaced or null view model stops
                // the old LiveData from being watched. LiveData is observed only when a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSaveEnable);

                if (viewModelSaveEnable != null) {
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }

                // safeUnbox turns null into false. For example, a missing view model, a missing
                // LiveData or an unset value gives false and the ic_remote_setting_save_disable
                // icon, while a value of true gives ic_remote_setting_save.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            Context deviceUpgradeIvSaveContext;
            int viewModelSaveEnableGetValueIcRemoteSettingSaveIcRemoteSettingSaveDisable;
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue) {
                    deviceUpgradeIvSaveContext = deviceUpgradeIvSave.getContext();
                    viewModelSaveEnableGetValueIcRemoteSettingSaveIcRemoteSettingSaveDisable = AppResources.drawable.ic_remote_setting_save;
            }
            else {
                    deviceUpgradeIvSaveContext = deviceUpgradeIvSave.getContext();
                    viewModelSaveEnableGetValueIcRemoteSettingSaveIcRemoteSettingSaveDisable = AppResources.drawable.ic_remote_setting_save_disable;
            }

                // Resolves the chosen drawable against the save view's own context.
                deviceUpgradeIvSaveDrawable = AppCompatResources.getDrawable(deviceUpgradeIvSaveContext, viewModelSaveEnableGetValueIcRemoteSettingSaveIcRemoteSettingSaveDisable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied whenever any of the three bits was set, even if the resulting drawable is
            // unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.deviceUpgradeIvSave, deviceUpgradeIvSaveDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.saveEnable is false
        flag 4 (0x10L): viewModel.saveEnable is true
    flag mapping end*/
}
