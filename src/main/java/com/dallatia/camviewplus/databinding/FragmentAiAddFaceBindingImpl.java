/*
 * Implements the add-face binding by mapping the inflated layout into a views array and keeping
 * one piece of state: a set of dirty flags that decides what the next rebind recomputes. Setting
 * the view model, or a change in its saveEnable LiveData, sets a flag and requests a rebind.
 * executeBindings then reads and clears the flags under the lock, re-registers the LiveData and
 * swaps the save icon between its enabled and disabled drawables. Of the views, only ivSave is
 * driven by data.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AddFaceViewModel;

public class FragmentAiAddFaceBindingImpl extends FragmentAiAddFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar_layout, 2);
        sViewsWithIds.put(AppResources.id.ai_add_face_iv_back, 3);
        sViewsWithIds.put(AppResources.id.ai_add_face_tv_title, 4);
        sViewsWithIds.put(AppResources.id.ai_add_face_iv_refresh, 5);
        sViewsWithIds.put(AppResources.id.ai_add_face_rv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAiAddFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAiAddFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching local field 0 used for saveEnable. The
        // casts take slot 3 as back, 5 as refresh, 1 as save, 6 as the list, 4 as the title and 2
        // as the toolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        this.ivSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the save icon even when no
        // view model has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone is enough to force a full pass, because executeBindings tests the
                // mask 0x7, which includes it.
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
        // 30 is the same ID that setViewModel reports through notifyPropertyChanged. Any other ID
        // changes nothing and returns false.
        if (30 == variableId) {
            setViewModel((AddFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddFaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 marks the model itself as replaced. It lies inside the 0x7 mask, so the
            // next pass re-reads saveEnable from the new model and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the saveEnable LiveData registered in executeBindings. Other local IDs
        // are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // Only fieldId 0 counts as a value change and sets flag 0x1. Other field IDs leave the
        // flags alone and return false.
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
        // Copying and zeroing the flags in one locked step means changes arriving while bindings
        // run set fresh flags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSaveEnable = null;
        AddFaceViewModel viewModel = this.viewModel;
        Boolean viewModelSaveEnableGetValue = null;
        boolean viewModelSaveEnableGetValueJavaLangObjectNull = false;
        Drawable ivSaveAndroidDatabindingIncludedVmSaveEnableGetValueIvSaveContextGetDrawableIvSaveContextDrawableIcRemoteSettingSaveIvSaveContextDrawableIcRemoteSettingSaveDisable = null;
        boolean androidDatabindingIncludedVmSaveEnableGetValue = false;

        // Any of the three low flags triggers the recompute: saveEnable, viewModel, or a full
        // invalidation. The 0x8 and 0x10 bits are only ever set on the local copy, never on
        // mDirtyFlags.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelSaveEnableGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelSaveEnableGetValueJavaLangObjectNull) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registration runs on every pass, even with a null LiveData when the model is
                // null, so slot 0 follows whichever model is current.
                updateLiveDataRegistration(0, viewModelSaveEnable);

                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = ((viewModelSaveEnable != null) ? viewModelSaveEnable.getValue() : null);

                    // read safeUnbox(viewModel.saveEnable.getValue())
                    androidDatabindingIncludedVmSaveEnableGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
                // safeUnbox turns a null value into false. A missing model, a missing LiveData or
                // an unset value therefore all give the disabled icon, with bit 0x8 recorded. A
                // model whose saveEnable holds true gives bit 0x10 and the ic_remote_setting_save
                // drawable.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDatabindingIncludedVmSaveEnableGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read safeUnbox(viewModel.saveEnable.getValue()) ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    ivSaveAndroidDatabindingIncludedVmSaveEnableGetValueIvSaveContextGetDrawableIvSaveContextDrawableIcRemoteSettingSaveIvSaveContextDrawableIcRemoteSettingSaveDisable = ((androidDatabindingIncludedVmSaveEnableGetValue) ? (AppCompatResources.getDrawable(ivSave.getContext(), AppResources.drawable.ic_remote_setting_save)) : (AppCompatResources.getDrawable(ivSave.getContext(), AppResources.drawable.ic_remote_setting_save_disable)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable is applied whenever any low flag was set, even if it equals the one
            // already shown.
            ImageViewBindingAdapter.setImageDrawable(this.ivSave, ivSaveAndroidDatabindingIncludedVmSaveEnableGetValueIvSaveContextGetDrawableIvSaveContextDrawableIcRemoteSettingSaveIvSaveContextDrawableIcRemoteSettingSaveDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.saveEnable.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.saveEnable.getValue()) is true
    flag mapping end*/
}
