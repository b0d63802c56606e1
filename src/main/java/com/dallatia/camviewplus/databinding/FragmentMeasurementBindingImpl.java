/*
 * Connects a measurement view model to a fragment layout so that the save icon follows the model's
 * saveEnabled LiveData. The constructor maps the inflated view tree into a seven-slot array,
 * passes the named views to the parent binding and schedules a first rebind. mDirtyFlags records
 * what changed: 0x1 when the observed LiveData fires, 0x2 when a new model is set and 0x4 for a
 * full invalidation. Setters and change callbacks only set bits and request a rebind. The view
 * work happens later, in executeBindings, which takes and clears the bits under the object lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class FragmentMeasurementBindingImpl extends FragmentMeasurementBinding {

    /**
     * With no included layouts, mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 (the root and the save
        // icon) are not listed here; mapBindings finds them by their binding tags instead of by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.toolbar, 2);
        sViewsWithIds.put(R_2.id.measurement_iv_back, 3);
        sViewsWithIds.put(R_2.id.measurement_tv_title, 4);
        sViewsWithIds.put(R_2.id.measurement_iv_refresh, 5);
        sViewsWithIds.put(R_2.id.measurement_rv, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the saveEnabled LiveData, at local id 0.
        // The casts must follow the parent constructor's parameter order, so slot 1 becomes
        // ivSave.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.ivSave.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Sets up the first pass, so the icon is set even before a model arrives; with a null
        // model it shows disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because any bit within 0x7 already reruns the whole binding
            // block.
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
        // 30 is the only variable id accepted. A value of the wrong type throws
        // ClassCastException; any other id leaves the binding untouched and returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings read saveEnabled from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings, is observed. Returning true tells the
        // base class that the change needs a rebind.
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
            // The snapshot is taken and cleared in one locked step, so a change that arrives
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSaveEnable = null;
        android.graphics.drawable.Drawable ivSaveAndroidxAppcompatContentResContextCompatGetDrawableIvSaveContextIvSaveEnabledRemote_setting_save = null;
        boolean isSaveEnable = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable1 = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model gives a null LiveData, and registering null drops the observer on
                // the previous model's LiveData.
                viewModelIsSaveEnable1 = (viewModel != null) ? viewModel.saveEnabled : null;
                updateLiveDataRegistration(0, viewModelIsSaveEnable1);


                if (viewModelIsSaveEnable1 != null) {
                    viewModelIsSaveEnable = viewModelIsSaveEnable1.getValue();
                }

            // safeUnbox turns null (no model, no LiveData or no value yet) into false.
            isSaveEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnable);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSaveEnable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // enabled or disabled save icon
                ivSaveAndroidxAppcompatContentResContextCompatGetDrawableIvSaveContextIvSaveEnabledRemote_setting_save = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), isSaveEnable ? R_2.drawable.ic_remote_setting_save : R_2.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The enabled state and the drawable come from the same boolean. For example, true
            // gives an enabled icon with ic_remote_setting_save, and false gives a disabled icon
            // with ic_remote_setting_save_disable.
            this.ivSave.setEnabled(isSaveEnable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, ivSaveAndroidxAppcompatContentResContextCompatGetDrawableIvSaveContextIvSaveEnabledRemote_setting_save);
        }
    }
}
