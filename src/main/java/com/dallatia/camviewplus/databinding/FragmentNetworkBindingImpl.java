/*
 * Connects a network settings view model to its fragment layout so that the save button follows
 * the model's loadingState LiveData. The constructor maps the view tree into seven slots, passes
 * them to the parent in its parameter order and schedules a first rebind. mDirtyFlags collects
 * changes: 0x1 when the observed LiveData fires, 0x2 for a new model and 0x4 for a full
 * invalidation. Setters and callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates the button.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class FragmentNetworkBindingImpl extends FragmentNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map for mapBindings. The root (slot 0) and the save button (slot 1) are found
        // by binding tags instead.
        sViewsWithIds.put(R_2.id.toolbar, 2);
        sViewsWithIds.put(R_2.id.network_normal_iv_back, 3);
        sViewsWithIds.put(R_2.id.tv_title, 4);
        sViewsWithIds.put(R_2.id.network_normal_iv_refresh, 5);
        sViewsWithIds.put(R_2.id.normal_rv, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the LiveData at local id 0. Slot 1 is cast to ImageButton
        // and becomes btnSave.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // Runs an initial pass, so with no model yet the button starts disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because any bit within 0x7 reruns the whole binding block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is handled. A value of the wrong type throws ClassCastException; any
        // other id returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read loadingState from the new model and move the
            // LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for local field 0 tells the base class that a rebind is needed; other ids
        // are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change during binding
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSaveEnable = null;
        boolean viewModelIsSaveEnable1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable2 = null;
        android.graphics.drawable.Drawable btnSaveAndroidxAppcompatContentResContextCompatGetDrawableBtnSaveContextBtnSaveEnabledRemote_setting_save = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The LiveData read here is the model's loadingState. A null model gives null, and
                // registering null drops the old observer.
                viewModelIsSaveEnable2 = (viewModel != null) ? viewModel.loadingState : null;
                updateLiveDataRegistration(0, viewModelIsSaveEnable2);


                if (viewModelIsSaveEnable2 != null) {
                    viewModelIsSaveEnable = viewModelIsSaveEnable2.getValue();
                }

            // safeUnbox gives false for a null model, a null LiveData or an unset value.
            viewModelIsSaveEnable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnable);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSaveEnable1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // enabled or disabled save icon
                btnSaveAndroidxAppcompatContentResContextCompatGetDrawableBtnSaveContextBtnSaveEnabledRemote_setting_save = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), viewModelIsSaveEnable1 ? R_2.drawable.ic_remote_setting_save : R_2.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ImageButton extends ImageView, so the ImageView adapter can set its drawable. For
            // example, true gives an enabled button with ic_remote_setting_save, and false gives a
            // disabled button with ic_remote_setting_save_disable.
            this.btnSave.setEnabled(viewModelIsSaveEnable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSave, btnSaveAndroidxAppcompatContentResContextCompatGetDrawableBtnSaveContextBtnSaveEnabledRemote_setting_save);
        }
    }
}
