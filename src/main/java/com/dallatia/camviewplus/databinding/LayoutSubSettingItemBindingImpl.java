/*
 * Writes a sub-setting item's subtitle into the row label. The arrow image and the item container
 * are handed up as plain view handles with nothing bound to them. mapBindings fills four slots,
 * the root and three id-mapped views, and the constructor invalidates so the first pass writes the
 * label. setViewmodel and invalidateAll set dirty bits and request a rebind, and executeBindings
 * consumes the bits under the lock. No observable fields are tracked.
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
 * Binding for the layout_sub_setting_item layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class LayoutSubSettingItemBindingImpl extends LayoutSubSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.iv_item_next, 1);
        sViewsWithIds.put(AppResources.id.setting_item, 2);
        // Slots 1 to 3 must match the bindings indices cast in the private constructor, in the
        // order image, container, label.
        sViewsWithIds.put(AppResources.id.setting_item_label, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutSubSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: the root FrameLayout plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSubSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the three children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask in executeBindings, so an invalidation rewrites the
                // label.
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
        // Only id 31 is accepted, matching the id setViewmodel reports; any other id returns
        // false.
        if (31 == variableId) {
            setViewmodel((app.settings.SupTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.settings.SupTitleItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a new item so the next pass rereads its subtitle.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock lets a setter that runs during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        // Example: flags 0x1 after setViewmodel give 0x1 & 0x3 nonzero, so the label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the text null, so the label is blanked rather than keeping the
            // previous row's text.
            if (mViewmodel != null) {
                // read viewmodel.getSubTitle()
                viewmodelTitle = mViewmodel.getSubTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemLabel, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
