/*
 * Binds one MultipleChoiceCheckboxItem to the label of a checkbox row. The label shows the item's
 * labelText and turns graybg while its disable LiveData holds true, or black otherwise; the
 * RecyclerView is only located by id, with nothing bound to it. Three dirty bits drive the work:
 * 0x1 when disable changes through onFieldChange slot 0, 0x2 when setViewmodel replaces the item,
 * and 0x4 for full invalidation. executeBindings takes and clears those bits under the lock and
 * updates only the affected label properties.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl extends LayoutRemoteItemMultipleChoiceCheckboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it takes slot 2. Slot 0 is the root and
        // slot 1 the label, which gives the array size of 3 below.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rv_multiple_choice, 2);
    }
    /**
     * The root is kept here because the parent class exposes only the label and the list.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemMultipleChoiceCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the disable LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.labelTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and every mask in executeBindings includes it.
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
        // 31 is the id routed to setViewmodel; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read labelText and re-observe disable on the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only a whole-value change of disable (fieldId 0) marks bit 0x1, which refreshes the
        // label color but not its text.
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
            // The flags are cleared under the lock, so a change during the pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem viewmodel = this.viewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;
        int colorLabelTvColor = 0;
        boolean viewmodelDisableGetValue = false;

        // 0x7 covers all three bits, so disable is re-observed and re-read on any change. For
        // example, disable holding true gives graybg, while false, null or a missing viewmodel
        // gives black.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewmodel.disable
                    viewmodelDisable = (viewmodel != null) ? viewmodel.getDisable() : null;
                    // Observes the current disable LiveData under slot 0, replacing any earlier
                    // observer; null just stops observing.
                    updateLiveDataRegistration(0, viewmodelDisable);


                    if (viewmodelDisable != null) {
                        // read viewmodel.disable.getValue()
                        viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable.getValue());
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewmodel.disable.getValue() ? @color/graybg : @color/black
                    colorLabelTvColor = viewmodelDisableGetValue ? getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.graybg) : getColorFromResource(labelTv, com.dallatia.camviewplus.AppResources.color.black);
        }
        // labelText is read as a plain value and is not observed, so only bits 0x2 and 0x4 refresh
        // it. A later change inside the same item shows only after setViewmodel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewmodel.labelText
                viewmodelLabelText = (viewmodel != null) ? viewmodel.getLabelText() : null;
        }
        // The color is written on any dirty bit, and the text only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.labelTv, colorLabelTvColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.disable.getValue() ? @color/graybg : @color/black
        flag 4 (0x10L): viewmodel.disable.getValue() ? @color/graybg : @color/black
    flag mapping end*/
}
