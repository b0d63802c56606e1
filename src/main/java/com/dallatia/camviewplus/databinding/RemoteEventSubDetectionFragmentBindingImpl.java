/*
 * Connects remote_event_sub_detection_fragment to a DetectionSubSettingViewModel with one observed
 * input, the model's saveEnable LiveData, which selects the icon in ivSave. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * observes saveEnable on the current model and loads either the enabled or the disabled save
 * drawable. The other five views are only located and passed to the base class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteEventSubDetectionFragmentBindingImpl extends RemoteEventSubDetectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are views found by id. Slot 0 is the root and slot 1 is ivSave, both
        // located through binding tags.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.detection_setting_toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_back, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.iv_refresh, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.channel_video, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.detection_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteEventSubDetectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteEventSubDetectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on ivSave and the root after they have been mapped.
        this.ivSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which is inside the 0x7 mask, so the first pass loads the save icon even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 30 is the only variable this layout accepts. Any other id returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype.DetectionSubSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype.DetectionSubSettingViewModel ViewModel) {
        // The model itself is not registered as an observable. Only its saveEnable LiveData is
        // observed, from executeBindings, and a model replacement is signalled by bit 0x2.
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
                // The cast relies on slot 0 only ever being registered with the saveEnable
                // LiveData.
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId 0. It sets bit 0x1, and returning true schedules
     * a rebind.
     */
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
        android.graphics.drawable.Drawable viewModelSaveEnableGetValueIvSaveDrawable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype.DetectionSubSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveEnableObservableValue = null;
        boolean viewModelSaveEnableGetValue = false;

        // 0x7 combines the LiveData bit, the model bit and the full-refresh bit. Any of them
        // re-runs the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Re-registers slot 0 on the current model's LiveData, or unregisters it when the
                // model is null. LiveData is only observed while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableObservableValue = viewModelSaveEnable.getValue();
                }


                // read viewModel.saveEnable.getValue()
                viewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableObservableValue);
            // safeUnbox above has already turned a null value, or a missing LiveData, into false.
            // The branch bits set here exist only in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: a null model gives false, bit 0x8 and ic_remote_setting_save_disable. A
                // value of true gives bit 0x10 and ic_remote_setting_save.
                if(viewModelSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.saveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                viewModelSaveEnableGetValueIvSaveDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), (viewModelSaveEnableGetValue) ? (com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save) : (com.dallatia.camviewplus.AppResources.drawable.ic_remote_setting_save_disable));
        }
        // The drawable is applied under the same mask, so ivSave is left alone when no input
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, viewModelSaveEnableGetValueIvSaveDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
