/*
 * Binds the schedule tab layout, a ConstraintLayout holding a SchedulesTabView and an ImageView,
 * to three LiveData values of a ScheduleTabViewModel. The sub-type label sets the tab text, the
 * background colour sets the tab's shape colour, and the selected flag shows or hides the image.
 * setViewModel and each LiveData change set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, then re-registers and reads only the LiveData
 * whose own bit, the view model bit or the full-invalidation bit is set, and writes only the
 * matching views. A null model or value falls back to null text, colour 0 and a hidden image.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingSchedulesTabViewBindingImpl extends RemoteSettingSchedulesTabViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or ID-only views are listed; the three slots hold the root at 0, the tab
        // view at 1 and the image at 2, as the private constructor reads them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RemoteSettingSchedulesTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingSchedulesTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots that executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and sits in every per-view mask (0x19, 0x1a,
                // 0x1c), so all three values are re-read.
                mDirtyFlags = 0x10L;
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
        // Only variable id 30 is accepted; any other id returns false.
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
        // The view model itself is not registered for observation; only bit 0x8 records the
        // change, and 0x8 is in every per-view mask, so each LiveData is fetched again from the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeViewModelMTabBackGroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTabSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowSubType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMShowSubType, int fieldId) {
        // Only field id 0 marks the label bit 0x1, which is part of mask 0x19 in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabBackGroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMTabBackGroundColor, int fieldId) {
        // Field id 0 marks the colour bit 0x2, part of mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTabSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTabSelected, int fieldId) {
        // Field id 0 marks the selected bit 0x4, part of mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean isTabSelectedGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMShowSubType2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMTabBackGroundColor = null;
        java.lang.Integer viewModelMTabBackGroundColor1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColor1 = 0;
        java.lang.Boolean isTabSelectedGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTabSelected = null;
        int viewModelIsTabSelectedVisibility = 0;

        // 0x1f is the union of the five bits that can be set from outside this method; when none
        // is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the label bit 0x1 plus the view model bit 0x8 plus full invalidation 0x10.
            // Registering slot 0 with the current LiveData replaces whatever that slot observed
            // before, including with null when there is no model.
            if ((dirtyFlags & 0x19L) != 0) {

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
            // 0x1a is the colour bit 0x2 with 0x8 and 0x10; safeUnbox turns a null Integer into 0,
            // so a missing model or value paints colour 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTabBackGroundColor
                        viewModelMTabBackGroundColor = viewModel.tabBackGroundColor;
                    }
                    updateLiveDataRegistration(1, viewModelMTabBackGroundColor);


                    if (viewModelMTabBackGroundColor != null) {
                        // read viewModel.mTabBackGroundColor.getValue()
                        viewModelMTabBackGroundColor1 = viewModelMTabBackGroundColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTabBackGroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColor1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTabBackGroundColor1);
            }
            // 0x1c is the selected bit 0x4 with 0x8 and 0x10. For example, a null model leaves
            // isTabSelected null, safeUnbox yields false, and the image gets View.GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTabSelected
                        isTabSelected = viewModel.getIsTabSelected();
                    }
                    updateLiveDataRegistration(2, isTabSelected);


                    if (isTabSelected != null) {
                        // read viewModel.isTabSelected.getValue()
                        isTabSelectedGetValue1 = isTabSelected.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTabSelected.getValue())
                    isTabSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isTabSelectedGetValue1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isTabSelectedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTabSelected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsTabSelectedVisibility = ((isTabSelectedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only under its own mask, so a colour-only change (0x2) calls
        // setShapeColor and leaves the image and text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

                    mboundView2.setVisibility(viewModelIsTabSelectedVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tabView.setShapeColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMTabBackGroundColor1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null label, from a missing model or an unset LiveData, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabView, viewModelMShowSubType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowSubType
        flag 1 (0x2L): viewModel.mTabBackGroundColor
        flag 2 (0x4L): viewModel.isTabSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
