/*
 * Implements the sound-detection binding by keeping the save icon's drawable in step with the view
 * model's save-enable LiveData. Its state is a bit set, mDirtyFlags, guarded by this object's
 * lock. setViewModel and LiveData change callbacks set bits and request a rebind. executeBindings
 * then snapshots and clears the bits, re-registers the current LiveData, and picks the enabled or
 * disabled save drawable. Bit 1 marks a save-enable change, bit 2 a new view model and bit 4 a
 * full invalidation.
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

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.SoundDetectionViewModel;

public class FragmentSoundDetectionBindingImpl extends FragmentSoundDetectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array built by mapBindings. Slots 0 and 1 are not listed here,
     * and the constructor reads the root and the save icon from them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // fields
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R_2.id.toolbar, 2);
        sViewsWithIds.put(R_2.id.sound_detection_iv_back, 3);
        sViewsWithIds.put(R_2.id.sound_detection_tv_title, 4);
        sViewsWithIds.put(R_2.id.sound_detection_iv_refresh, 5);
        sViewsWithIds.put(R_2.id.sound_detection_rv, 6);
    }

    public FragmentSoundDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSoundDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the save-enable LiveData, which is registered as local field
        // 0 in executeBindings.
        super(bindingComponent, root, 1,
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[2]);
        // -1 sets every bit so the binding starts dirty; invalidateAll below then narrows it to 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.soundDetectionIvSave.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 4; because
            // executeBindings masks with 7, bit 4 alone is enough to recompute the save icon.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 30 is handled, routed to setViewModel; any other ID returns false.
        if (30 != variableId) {
            return false;
        }
        setViewModel((SoundDetectionViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SoundDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read the new model's save-enable LiveData and
            // re-register it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the save-enable LiveData registered in executeBindings; any
                // other local field reports no change.
                return onChangeViewModelSaveEnable((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSaveEnable(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as no change, leaving the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock means changes that arrive during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SoundDetectionViewModel viewModel = this.mViewModel;

        Drawable viewModelValueMDrawableSaveViewModelViewDataBindingSafeUnboxViewModelSaveEnableGetValue = null;
        boolean viewModelValueSafeUnboxViewModelSaveEnableGetValue = false;
        // Any of bits 1, 2 or 4 forces a recompute; for example, after setViewModel the flags are
        // 2, 2 & 7 = 2, and the block runs.
        long flag = dirtyFlags & 7;
        if (flag != 0) {
            LiveData<Boolean> viewModelSaveEnable = null;
            Boolean viewModelSaveEnableGetValue = null;
            if (viewModel != null) {
                viewModelSaveEnable = viewModel.getSaveEnable();
            }
            // Runs even when the model or its LiveData is null, so registration slot 0 always
            // tracks the current LiveData or none.
            updateLiveDataRegistration(0, viewModelSaveEnable);
            if (viewModelSaveEnable != null) {
                viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
            }
            // A null view model, null LiveData or null value all unbox to false, which selects the
            // disabled drawable.
            viewModelValueSafeUnboxViewModelSaveEnableGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            if (flag != 0) {
                dirtyFlags |= viewModelValueSafeUnboxViewModelSaveEnableGetValue ? 16 : 8;
            }
            // Loads through AppCompatResources using the save icon's own context, so theme
            // attributes resolve as they do for that view.
            viewModelValueMDrawableSaveViewModelViewDataBindingSafeUnboxViewModelSaveEnableGetValue = AppCompatResources.getDrawable(this.soundDetectionIvSave.getContext(), viewModelValueSafeUnboxViewModelSaveEnableGetValue ? R_2.drawable.ic_remote_setting_save : R_2.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 7) != 0) {
            // Uses the same mask as the recompute, so the drawable is set exactly when it was
            // recomputed.
            ImageViewBindingAdapter.setImageDrawable(this.soundDetectionIvSave, viewModelValueMDrawableSaveViewModelViewDataBindingSafeUnboxViewModelSaveEnableGetValue);
        }
    }
}
