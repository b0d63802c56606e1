/*
 * Keeps the manual-push screen's save button icon in step with the view model's saveEnabled
 * LiveData. setViewModel and changes to that LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, re-observes the LiveData
 * in slot 0 and sets the enabled or disabled drawable. invalidateAll in the constructor guarantees
 * an initial pass, and every access to the shared flag field holds the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentManualpushBindingImpl extends FragmentManualpushBinding {

    /**
     * There are no included layouts; only the id table below and the tagged views are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to bindings-array slots 2 to 5; slot 0 (the root) and slot 1 (the save button) are
     * found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slots must agree with the casts in the private constructor and stay below the
        // array size of 6 given to mapBindings.
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.toolbar_layout, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.network_normal_iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.network_normal_iv_refresh, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.normal_rv, 5);
    }
    // dirty flags: 0x1 viewModel.isSaveEnable, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentManualpushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentManualpushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 is the saveEnabled LiveData;
        // bindings[1] is the save button, located by its tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag now that the save button has been located.
        this.ivSave.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first pass that reads the view model, even when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough to run every branch of executeBindings, since each test masks with
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 0x2 after setViewModel and before the pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the viewModel variable id; other ids return false and change nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is enough because the pass re-reads saveEnabled whenever any low bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Only field id 0, a change of the LiveData's value, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a change arriving mid-pass schedule a new
            // pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        boolean safeUnboxViewModelIsSaveEnableGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable baseViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableIvSaveAndroidDrawableIcRemoteSettingSave = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Reads the saveEnabled field directly; a null view model leaves the LiveData null
                // and the disabled icon is shown.
                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.saveEnabled;
                }
                // Re-registering each pass makes a new view model's LiveData replace the old
                // observer; with null, slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                // getValue can be null before any value is set, and safeUnbox then maps null to
                // false.
                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue())
                safeUnboxViewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isSaveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                baseViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableIvSaveAndroidDrawableIcRemoteSettingSave = ((safeUnboxViewModelIsSaveEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), com.dallatia.camviewplus.R_2.drawable.ic_remote_setting_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), com.dallatia.camviewplus.R_2.drawable.ic_remote_setting_save_disable)));
        }
        // The icon is resolved with ivSave's own context: true gives ic_remote_setting_save, false
        // or null gives ic_remote_setting_save_disable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, baseViewModelIsSaveEnableIvSaveAndroidDrawableIcRemoteSettingSaveDisableIvSaveAndroidDrawableIcRemoteSettingSave);
        }
    }
}
