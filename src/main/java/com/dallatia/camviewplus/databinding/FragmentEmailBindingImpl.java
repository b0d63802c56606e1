/*
 * Concrete binding for fragment_email whose one expression drives the save ImageButton. Both its
 * enabled state and its drawable follow a Boolean LiveData read from the view model's busyState
 * field. setViewModel and changes in that LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData as
 * local field 0 and applies the result to the button. With no view model or no value, the button
 * ends up disabled and shows the disabled icon.
 */
package com.dallatia.camviewplus.databinding;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 5 of the bindings array. Slot 0 is the root, and slot 1 is the save button,
     * which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.network_email_iv_back, 3);
        sViewsWithIds.put(AppResources.id.network_email_iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.email_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares a single observable local field, slot 0, used for the LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the save button's tag after it has been mapped into bindings[1].
        this.networkEmailIvSave.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass evaluates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes the
                // 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Only id 30 is handled; any other id returns false.
        if (30 == variableId) {
            setViewModel((RemoteSettingEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingEmailViewModel ViewModel) {
        // Only the flag update is synchronized; the field write itself is not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the same id 30 that setVariable maps here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; other slots return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, and the true result asks for a rebind.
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
        // Snapshot and reset in one locked step, so updates arriving mid-pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsSaveEnable = null;
        Boolean viewModelIsSaveEnableGetValue = null;
        Drawable networkEmailIvSaveDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = false;
        RemoteSettingEmailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // The observed LiveData is the view model's busyState field, read directly
                    // rather than through a getter.
                    viewModelIsSaveEnable = viewModel.busyState;
                }
                // Re-registering slot 0 drops the previous LiveData when the view model changes or
                // is null. LiveData is observed only when a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);

                if (viewModelIsSaveEnable != null) {
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }

                // safeUnbox maps null to false. For example, no view model gives false, so the
                // button is disabled with ic_remote_setting_save_disable, while a value of true
                // enables it with ic_remote_setting_save.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                networkEmailIvSaveDrawable = AppCompatResources.getDrawable(networkEmailIvSave.getContext(),
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue ? AppResources.drawable.ic_remote_setting_save : AppResources.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Enabled state and drawable come from the same Boolean, so after a pass they always
            // agree.
            this.networkEmailIvSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.networkEmailIvSave, networkEmailIvSaveDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSaveEnable is false
        flag 4 (0x10L): viewModel.isSaveEnable is true
    flag mapping end*/
}
