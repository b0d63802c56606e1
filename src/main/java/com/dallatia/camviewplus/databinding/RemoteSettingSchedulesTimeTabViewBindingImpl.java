/*
 * Binds the time tab layout, a ConstraintLayout around a TextView, to two LiveData values of a
 * ScheduleTabViewModel. The sub-type label sets the text, and the selected flag sets the view's
 * selected state. setViewModel and each LiveData change set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, then re-registers and reads only the
 * values whose masks are hit. A null model or value gives null text and an unselected view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingSchedulesTimeTabViewBindingImpl extends RemoteSettingSchedulesTimeTabViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two slots hold the root at 0 and the text view at 1, as the private constructor
        // reads them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingSchedulesTimeTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RemoteSettingSchedulesTimeTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData slots registered in executeBindings and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is in both per-view masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
        // Uses the same variable id 30 as the schedule tab binding; other ids return false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel ViewModel) {
        // The view model is not observed itself; bit 0x4 is in both masks, so both LiveData values
        // are fetched again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowSubType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMShowSubType, int fieldId) {
        // Only field id 0 marks the label bit 0x1; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
        // Field id 0 marks the selected bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMShowSubType = null;
        boolean viewModelIsTabSelectedGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMShowSubType2 = null;
        java.lang.Boolean isTabSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTabSelected = null;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the label bit 0x1 with the view model bit 0x4 and full invalidation 0x8; slot
            // 0 is registered again with the current LiveData, or with null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowSubType
                        viewModelMShowSubType2 = viewModel.subTypeLabel;
                    }
                    updateLiveDataRegistration(0, viewModelMShowSubType2);


                    if (viewModelMShowSubType2 != null) {
                        // read viewModel.mShowSubType.getValue()
                        viewModelMShowSubType = viewModelMShowSubType2.getValue();
                    }
            }
            // 0xe is the selected bit 0x2 with 0x4 and 0x8; a null LiveData or value unboxes to
            // false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTabSelected
                        isTabSelected = viewModel.getIsTabSelected();
                    }
                    updateLiveDataRegistration(1, isTabSelected);


                    if (isTabSelected != null) {
                        // read viewModel.isTabSelected.getValue()
                        isTabSelectedGetValue = isTabSelected.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTabSelected.getValue())
                    viewModelIsTabSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isTabSelectedGetValue);
            }
        }
        // For example, a label-only change (0x1) fails the 0xe test, so the selected state is left
        // as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabView, viewModelMShowSubType);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabView.setSelected(viewModelIsTabSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowSubType
        flag 1 (0x2L): viewModel.isTabSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
