/*
 * Concrete deterrence binding whose only data-driven view is the save icon, which the model's
 * saveEnable LiveData switches between the enabled and disabled drawables. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then reads
 * viewModel.getSaveEnable(), registers it as observed field 0, unboxes its current value and sets
 * the drawable. When that LiveData changes, onFieldChange sets bit 0x1, which runs the same path
 * again. LiveData updates reach the binding only after a lifecycle owner has been set on it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceViewModel;

public class RemoteSettingFragmentDeterrenceBindingImpl extends RemoteSettingFragmentDeterrenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the save icon, has no entry here; mapBindings places it by its tag, and the
        // constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.deterrence_iv_back, 3);
        sViewsWithIds.put(AppResources.id.deterrence_iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.remote_setting_deterrence_rv, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RemoteSettingFragmentDeterrenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the save icon, and 2 to 5 come from the entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentDeterrenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for saveEnable; bindings[1] is passed as
        // the save icon.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        this.deterrenceIvSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full pass sets the icon even when no model is
                // present.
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
        // Only variable id 30 is accepted; any other id returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((RemoteSettingDeterrenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingDeterrenceViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass that sees bit 0x2 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with the saveEnable LiveData, which is what
                // makes this cast hold.
                return onChangeViewModelSaveEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // Field id 0 means the LiveData value changed. Bit 0x1 falls in the 0x7 mask, so the icon
        // is recomputed.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSaveEnable = null;
        boolean viewModelSaveEnableJavaLangObjectNull = false;
        RemoteSettingDeterrenceViewModel viewModel = mViewModel;
        Boolean viewModelSaveEnableGetValue = null;
        boolean viewModelSaveEnableGetValueUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, viewModelSaveEnable stays null, and the registration below
                // drops any earlier observation.
                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registering again on each pass moves observation to the current model's
                // LiveData, so replacing the model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelSaveEnable);

                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }

                // safeUnbox turns null into false, so a missing model, a missing LiveData or an
                // unset value all give false.
                viewModelSaveEnableGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            // In the local copy of the flags, bit 0x10 records the true branch and bit 0x8 the
            // false one.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableGetValueUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            viewModelSaveEnableJavaLangObjectNull = (viewModelSaveEnableGetValueUnboxed) ? (true) : (false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if saveEnable holds TRUE, the unboxed value is true and
            // ic_remote_setting_save is loaded. If it holds null or FALSE,
            // ic_remote_setting_save_disable is loaded. Both drawables are resolved with the
            // icon's own context.
            ImageViewBindingAdapter.setImageDrawable(this.deterrenceIvSave, (viewModelSaveEnableJavaLangObjectNull) ? (AppCompatResources.getDrawable(deterrenceIvSave.getContext(), AppResources.drawable.ic_remote_setting_save)) : (AppCompatResources.getDrawable(deterrenceIvSave.getContext(), AppResources.drawable.ic_remote_setting_save_disable)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.saveEnable.getValue() is false: ic_remote_setting_save_disable
        flag 4 (0x10L): viewModel.saveEnable.getValue() is true: ic_remote_setting_save
    flag mapping end*/
}
