/*
 * Concrete binding for the time bar layout, which holds no variables and so has nothing to copy
 * into its views. The constructor maps the root's views into a two-slot array, with slot 0 for the
 * root frame layout and slot 1 for the time bar. It then tags the root and marks itself dirty.
 * mDirtyFlags, read and written under the object's lock, tracks pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public class LayoutScalabletimebarviewBindingImpl extends LayoutScalabletimebarviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids are placed by this table; the time bar goes to slot 1, leaving slot 0 for
        // the root.
        sViewsWithIds.put(R_2.id.scalabletimebar, 1);
    }
    @NonNull
    private final FrameLayout frameLayout;

    public LayoutScalabletimebarviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root plus the one mapped view; a smaller count would
        // leave no slot for index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutScalabletimebarviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScalableTimebarView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag the frame layout carried while the views were mapped, before setRootTag
        // links the root view to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so there is still pending
                // work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whatever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // starts with every flag set, i.e. everything dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
