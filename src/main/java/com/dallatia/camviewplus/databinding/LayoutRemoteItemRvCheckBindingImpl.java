/*
 * Drives a check row: the select mark's selected state follows a LiveData Boolean on the row
 * model, and the label shows the model's label text. Three dirty bits gate two separate updates: a
 * LiveData change refreshes only the mark, while a new model or a full invalidation refreshes
 * both. Each pass through the mark block re-registers the LiveData observer in slot 0, so swapping
 * models moves the observer to the new LiveData. onFieldChange turns that observer's callbacks
 * into bit 0x1, which leads to another executeBindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_remote_item_rv_check layout: the select-all mark follows the row's selected
 * flag, and the label beside it shows the row's label text.
 */
public class LayoutRemoteItemRvCheckBindingImpl extends LayoutRemoteItemRvCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 3; slots 1 and 2, the mark and the label, are
        // located through view tags instead.
        sViewsWithIds.put(AppResources.id.rv_check, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRemoteItemRvCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemRvCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The mark and the label have the tags that located them cleared; the list was found by id
        // and is left alone.
        this.cbSelect.setTag(null);
        this.labelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x7 and 0x6, so an invalidation rebinds both the
                // mark and the label.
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
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is also in both masks, so a new model rereads both its selected LiveData and
            // its label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the selected LiveData registered in executeBindings, and its change reports
        // carry field id 0. Returning true has the base class request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelected = null;
        java.lang.Boolean viewmodelSelectedGetValue = null;
        java.lang.String viewmodelLabelText = null;
        // Example: a LiveData change leaves the flags at 0x1. Since 0x1 & 0x7 is 0x1, the mark is
        // reread, while 0x1 & 0x6 is 0, so the label is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.selected
                viewmodelSelected = viewmodel.getSelected();
            }
            // With a null LiveData this drops the observer left from the previous model, so an old
            // model's changes stop reaching the row. Changes arrive only after a LifecycleOwner
            // has been set through setLifecycleOwner.
            updateLiveDataRegistration(0, viewmodelSelected);
            if (viewmodelSelected != null) {
                viewmodelSelectedGetValue = viewmodelSelected.getValue();
            }
            // safeUnbox turns a null model, a null LiveData or a null value into false, which
            // leaves the mark unselected.
            this.cbSelect.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedGetValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
            }
            // A null model leaves the text null, so the label is blanked rather than keeping the
            // previous row's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selected
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
