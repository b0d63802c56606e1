/*
 * Fills one about-list row from an AboutItem. setViewmodel marks bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings, when either bit is set, copies the value of the item's itemData into
 * aboutText and attaches a click listener on aboutTab that calls the item's aboutItemClicked. The
 * item is not observed, so a change inside it shows only after another setViewmodel or
 * invalidateAll.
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
 * Binding for the about_item layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class AboutItemBindingImpl extends AboutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab and text get slots 1 and 2; slot 0 is the root LinearLayout.
        sViewsWithIds.put(AppResources.id.about_tab, 1);
        sViewsWithIds.put(AppResources.id.about_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tab and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; together with the model bit 0x1 it makes up
                // the rebind mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 31 is the viewmodel variable, the same id that setViewmodel announces; any other id
        // returns false.
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.about.AboutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.about.AboutItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 & 0x3 = 0x1, so a new item always triggers the text and listener rebind.
            mDirtyFlags |= 0x1L;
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
        // No fields are registered, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the text and the click listener both come from the same item.
        com.dallatia.camviewplus.about.AboutItem viewmodel = mViewmodel;
        java.lang.String viewmodelItemDataValue = null;
        // Either bit triggers the same work: a new item or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null itemData leaves the value null, so the text is cleared rather
            // than kept from an earlier item.
            if (viewmodel != null && viewmodel.itemData != null) {
                // read viewmodel.itemData.value
                viewmodelItemDataValue = viewmodel.itemData.getValue();
            }
            // The listener captures the item bound in this pass; a null item removes the click
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, viewmodelItemDataValue);
            // the row reports its page to the item's listener
            this.aboutTab.setOnClickListener(viewmodel == null ? null : v -> viewmodel.aboutItemClicked());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
