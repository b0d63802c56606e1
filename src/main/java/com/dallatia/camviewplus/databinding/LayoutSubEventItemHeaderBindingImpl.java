/*
 * Writes an expandable setting item's subtitle into the header label of an event sub-list header
 * row. mapBindings fills two slots, the root and the id-mapped label, and the constructor passes
 * the label up and invalidates. setViewmodel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings clears the bits under the lock before writing the label. No
 * observable fields are tracked, so the text changes only when a new item is set or the binding is
 * invalidated.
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
 * Binding for the layout_sub_event_item_header layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class LayoutSubEventItemHeaderBindingImpl extends LayoutSubEventItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast to TextView in the private constructor; slot 0 is
        // the root.
        sViewsWithIds.put(AppResources.id.setting_header_item_label, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutSubEventItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: the root FrameLayout and the header label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSubEventItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that it is mapped; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so invalidating
                // rewrites the label.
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
        // Only id 31 is accepted, the same id setViewmodel reports through notifyPropertyChanged;
        // other ids return false.
        if (31 == variableId) {
            setViewmodel((app.settings.ExpandableSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.settings.ExpandableSettingItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records a new item so the next pass rereads its subtitle.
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
        // The local field count is 0, so no observed field can mark the label dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter that races this pass from losing
            // its bits.
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so the null check and the getSubTitle call below see
        // the same object.
        app.settings.ExpandableSettingItem viewmodel = this.viewmodel;
        // Example: after setViewmodel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the label is
        // set to the subtitle, or to null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewmodel.getSubTitle()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingHeaderItemLabel, viewmodel != null ? viewmodel.getSubTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
