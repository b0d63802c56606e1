/*
 * Keeps the save icon of the general settings screen in step with the view model's saveEnable
 * LiveData. A long of dirty bits records what changed: 0x1 for the LiveData's value, 0x2 for the
 * view model and 0x4 for a full invalidation. Setters and change callbacks set bits under the
 * object's lock and request a rebind, and executeBindings later takes and clears the bits in one
 * step. When any bit is set, it re-reads saveEnable, re-registers the LiveData observer, and sets
 * the icon's clickability and drawable.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

public class FragmentGeneralBindingImpl extends FragmentGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot 1 is
     * the save icon, which is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.general_iv_back, 3);
        sViewsWithIds.put(AppResources.id.general_iv_refresh, 4);
        sViewsWithIds.put(AppResources.id.remote_setting_general_rv, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 through 5 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only saveEnable is tracked, as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        // Clears the tag that let mapBindings place the save icon in slot 1, now that the
        // reference is held.
        this.generalIvSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the save icon gets its state without waiting for a
        // setter or a LiveData change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, which still lies inside the 0x7
                // mask, so the first pass binds everything.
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
        // 30 is the variable id for the view model; any other id is ignored and reported with
        // false.
        if (30 == variableId) {
            setViewModel((GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; setting null still triggers a pass, which then
            // treats saveEnable as false.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 30, the same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // Only change notifications with field id 0 mark the value dirty and return true; all
        // others are ignored.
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
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSaveEnable = null;
        GeneralViewModel viewModel = mViewModel;
        boolean viewModelSaveEnableGetValueInt0 = false;
        Drawable generalIvSaveAndroidDrawableDrawable1 = null;
        Boolean viewModelSaveEnableGetValue = null;

        // 0x7 covers all three change bits, so a new model, a new saveEnable value or a full
        // invalidation each reach this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Re-registers on every pass, so swapping view models moves the observation to the
                // new LiveData; a null model passes null and stops observing.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing model, a missing LiveData
                // or an unset value all give the disabled state. Example: a model whose saveEnable
                // value is null leads to ic_remote_setting_save_disable and a non-clickable icon.
                viewModelSaveEnableGetValueInt0 = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // enabled and disabled save icons
                generalIvSaveAndroidDrawableDrawable1 = AppCompatResources.getDrawable(generalIvSave.getContext(), viewModelSaveEnableGetValueInt0 ? AppResources.drawable.ic_remote_setting_save : AppResources.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Clickability and drawable come from the same boolean and are applied only on a dirty
            // pass, so a pass with no flags set leaves the icon untouched.
            this.generalIvSave.setClickable(viewModelSaveEnableGetValueInt0);
            ImageViewBindingAdapter.setImageDrawable(this.generalIvSave, generalIvSaveAndroidDrawableDrawable1);
        }
    }
    // bit set of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
