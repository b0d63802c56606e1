/*
 * Keeps the multiple-check item's label and select icon in step with a MultipleCheckboxItem. Each
 * kind of change sets its own bit in mDirtyFlags: a new item, the partSelected LiveData, the
 * selected LiveData, or a full refresh. requestRebind then leads to executeBindings, which takes
 * and clears the bits under the lock and refreshes only the views whose masks overlap them. The
 * two LiveData values are watched through local field slots 0 and 1 and re-registered on each
 * relevant pass, so a new item's LiveData replaces the old one's. partSelected drives the icon's
 * activated state, and selected drives its selected state.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteMultipleCheckItemBindingImpl extends LayoutRemoteMultipleCheckItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_select and rv_multiple_choice are mapped by id, at indices 3 and 4. The image,
        // label and root sit at 1, 2 and 0 and are found through their binding tags, which is why
        // five entries are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_select, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rv_multiple_choice, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags of the bound expressions
    private long mDirtyFlags = -1L;

    public LayoutRemoteMultipleCheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteMultipleCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for partSelected and 1 for selected, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags used to locate these views, now that they are held in fields.
        this.selectImage.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone triggers a full refresh, because each update mask in executeBindings
                // (0xc, 0xd, 0xe) contains 0x8.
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
        // 31 is the id this binding uses for the viewmodel variable, the same id sent to
        // notifyPropertyChanged. Any other id is reported back as not set.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 2 (0x4) overlaps all three masks, so a new item refreshes the label, the
            // activated state and the selected state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewmodelPartSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPartSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelPartSelected, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the binding dirty. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelected, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        java.lang.Boolean viewmodelPartSelectedGetValue = null;
        boolean viewmodelPartSelectedGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSelected = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem viewmodel = this.viewmodel;
        java.lang.Boolean viewmodelSelectedGetValueBoxed = null;
        boolean viewmodelSelectedGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelPartSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc: labelText is a plain getter with no observer, so it is re-read only for a
            // new item or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // Mask 0xd. Example: if only partSelected fires, dirtyFlags is 0x1. This block runs,
            // while the label (0xc) and selected (0xe) reads are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.partSelected
                        viewmodelPartSelected = viewmodel.getPartSelected();
                    }
                    // Registering even a null value drops the observer on the previous item's
                    // LiveData.
                    updateLiveDataRegistration(0, viewmodelPartSelected);


                    if (viewmodelPartSelected != null) {
                        // read viewmodel.partSelected.getValue()
                        viewmodelPartSelectedGetValue = viewmodelPartSelected.getValue();
                    }

                    // safeUnbox turns a null item, a null LiveData or an unset value into false.
                    viewmodelPartSelectedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPartSelectedGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.getSelected();
                    }
                    // Slot 1 is kept separate from slot 0, so each LiveData triggers only its own
                    // bit.
                    updateLiveDataRegistration(1, viewmodelSelected);


                    if (viewmodelSelected != null) {
                        // read viewmodel.selected.getValue()
                        viewmodelSelectedGetValueBoxed = viewmodelSelected.getValue();
                    }

                    viewmodelSelectedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedGetValueBoxed);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The SDK check guards setActivated, which first appeared in API level 11.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.selectImage.setActivated(viewmodelPartSelectedGetValueSafeUnbox);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null or unset selected value clears the icon's selected state.
            this.selectImage.setSelected(viewmodelSelectedGetValueSafeUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.partSelected
        flag 1 (0x2L): viewmodel.selected
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
