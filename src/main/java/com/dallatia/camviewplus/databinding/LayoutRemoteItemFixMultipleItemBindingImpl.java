/*
 * Keeps the label of a multiple-choice settings row in step with a FixMultipleCheckboxItem: the
 * label's text comes from getLabelText() and its colour from the item's disable LiveData. Setting
 * the item sets bit 0x2, a change in the disable value sets 0x1, and a full refresh sets 0x4. Each
 * of these requests a rebind, and executeBindings copies and clears the bits and then rewrites
 * only the label properties they affect. The RecyclerView is looked up and captured, but no value
 * is bound onto it here.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixMultipleCheckboxItem;

public class LayoutRemoteItemFixMultipleItemBindingImpl extends LayoutRemoteItemFixMultipleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is found by its id rather than by a binding tag, and it is mapped to
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.rv_multiple_choice, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public LayoutRemoteItemFixMultipleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the label and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemFixMultipleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, used for the disable LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full refresh; both masks used in executeBindings (0x6 and 0x7)
                // include it.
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
        // Id 31 is the viewmodel id, the same one that setViewmodel notifies; any other id returns
        // false.
        if (31 == variableId) {
            setViewmodel((FixMultipleCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FixMultipleCheckboxItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new item; both masks include it, so the text and colour are refreshed
            // and the disable observer moves to the new item's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change is reported with; the resulting 0x1 bit
     * falls only in the colour mask 0x7, so the label text is not re-read.
     */
    private boolean onChangeViewmodelDisable(MutableLiveData<Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the bits under the lock lets a change that arrives during this pass
        // queue another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelLabelText = null;
        // The item is held as a BaseSettingItem, because only its label text and its disable
        // LiveData are read.
        BaseSettingItem viewmodel = this.viewmodel;
        boolean viewmodelDisableSafeUnbox = false;
        int labelViewTextColor = 0;
        MutableLiveData<Boolean> viewmodelDisable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.LabelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
            // Registering on every pass follows the current item's disable LiveData. A null item,
            // a null LiveData or a null value all unbox to false, which gives black label text,
            // while true gives graybg.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.Disable
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    updateLiveDataRegistration(0, viewmodelDisable);

                // read safeUnbox(viewmodel.Disable.getValue())
                viewmodelDisableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelDisableSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(viewmodel.Disable.getValue()) ? @color/graybg : @color/black
                    labelViewTextColor = getColorFromResource(this.labelView, viewmodelDisableSafeUnbox ? AppResources.color.graybg : AppResources.color.black);
            }
        }
        // The text is rewritten only for a new item or a full refresh, since a change in the
        // disable value cannot alter it.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.binding.BindingAdapters.setTextColor(this.labelView, labelViewTextColor);
        }
    }
}
