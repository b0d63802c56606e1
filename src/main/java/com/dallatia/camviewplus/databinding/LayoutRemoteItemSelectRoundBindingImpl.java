/*
 * Drives the round selection row from a SelectionItem: the icon's selected state follows the
 * item's checked ObservableBoolean, and the label shows the item's labelText. setViewmodel and a
 * change in checked set bits in mDirtyFlags (0x1 checked, 0x2 viewmodel, 0x4 rebind all) and
 * request a rebind. executeBindings reads and clears those bits under the instance lock, then
 * updates only the affected views. Only the icon and the label are bound; the select-all layout,
 * the selection text and the list are just handed to the parent class.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class LayoutRemoteItemSelectRoundBindingImpl extends LayoutRemoteItemSelectRoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; they fill slots 3 to 5 of the bindings
        // array.
        sViewsWithIds.put(AppResources.id.layout_select_all, 3);
        sViewsWithIds.put(AppResources.id.tv_selection, 4);
        sViewsWithIds.put(AppResources.id.rv_selections, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    public LayoutRemoteItemSelectRoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Collects 6 views, slots 0 to 5, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemSelectRoundBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // One observed local field: slot 0, the checked ObservableBoolean.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.TextView) bindings[4]
        );
        this.selectionIcon.setTag(null);
        this.labelText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone makes both masks in executeBindings, 0x7 and 0x6, match.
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
        // Only id 31 is taken; any other id returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x2 re-reads both checked and the label from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the checked field registered in executeBindings; any other slot
                // returns false.
                return onChangeViewmodelIsAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelIsAllSelected(androidx.databinding.ObservableBoolean ViewmodelIsAllSelected, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the 0x1 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a change marked during this pass triggers
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsAllSelectedGet = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem viewmodel = this.viewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsAllSelected = null;
        java.lang.String viewmodelLabelText = null;

        // Mask 0x7: a change in checked, a new item or a full rebind all require checked to be
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.checked
                    viewmodelIsAllSelected = viewmodel.checked;
                }
                // Points the slot-0 observer at the current item's checked field; a null field
                // drops it.
                updateRegistration(0, viewmodelIsAllSelected);


                // With no item or no checked field, the value stays false and the icon ends up
                // deselected.
                if (viewmodelIsAllSelected != null) {
                    // read viewmodel.checked.get()
                    viewmodelIsAllSelectedGet = viewmodelIsAllSelected.get();
                }
        }
        // The label is not observed, so only a new item or a full rebind (0x6) re-reads it; a null
        // item sets the label to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.labelText
                    viewmodelLabelText = viewmodel.getLabelText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: checked true marks the icon selected; false clears it.
            this.selectionIcon.setSelected(viewmodelIsAllSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
    }
}
