/*
 * Keeps one list row in step with a CheckboxSettingItem: the ImageView checkBox is marked selected
 * from the item's Boolean labelValue LiveData, and labelView shows its label text. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and applies only the view updates they cover. The LiveData is
 * watched as local field 0, so a new value reruns only the selection step; the label text is
 * reread only after setViewmodel or invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRemoteItemCheckboxTextBindingImpl extends LayoutRemoteItemCheckboxTextBinding {

    /**
     * Both tables stay null because the layout includes no other layouts and each view kept here
     * is found by its binding tag, so mapBindings needs no id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used on inflation; mapBindings collects three views into an array indexed 0 root, 1
     * checkBox, 2 labelView.
     */
    public LayoutRemoteItemCheckboxTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemCheckboxTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed labelValue LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidateAll bit alone passes both the 0x7 and 0x6
                // checks, so every view is rewritten.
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

    /**
     * Returns false for any other id so the caller can tell the value was not taken; an object of
     * the wrong type under id 31 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the "viewmodel" variable
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the label text and labelValue and move the
            // LiveData registration to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called by the library when the registered LiveData changes; only fieldId 0 sets the 0x1 bit,
     * which refreshes the selection but not the label.
     */
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLabelValue, int fieldId) {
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
        // Bits are copied and cleared under the lock so a change arriving during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLabelValueGetValue = null;
        java.lang.Boolean viewmodelLabelValueGetValueJavaLangObjectNull = null;
        java.lang.String viewmodelLabelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem viewmodel = this.mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getLabelText()
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
                }

                if (viewmodel != null) {
                    // read viewmodel.getLabelValue()
                    viewmodelLabelValueGetValue = viewmodel.getLabelValue();
                }


                // Re-points observation slot 0 at the current LiveData, or drops it when that is
                // null, so a replaced item stops driving this row.
                updateLiveDataRegistration(0, viewmodelLabelValueGetValue);


                if (viewmodelLabelValueGetValue != null) {
                    // read viewmodel.getLabelValue().getValue()
                    viewmodelLabelValueGetValueJavaLangObjectNull = viewmodelLabelValueGetValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getLabelValue().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelValueGetValueJavaLangObjectNull);
        }
        // Example: labelValue set to true gives dirty 0x1, which passes 0x7 but not 0x6, so only
        // setSelected(true) runs; a null item or a null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkBox.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewmodelLabelValueGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.labelValue
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
