/*
 * Concrete binding for the target type screen, which has no variables or expressions. The
 * constructor collects five slots through mapBindings, binds the title bar through
 * LayoutTargetTypeTitleBinding.bind, and requests a single binding pass. setVariable accepts no
 * id, onFieldChange ignores every change, and executeBindings only resets the dirty flags.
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
 * Binding for the activity_target_type layout: the views with ids and the included layouts are found by
 * mapBindings; each variable set here is handed on to the included layout that takes a value
 * of its type.
 */
public class ActivityTargetTypeBindingImpl extends ActivityTargetTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the title bar is a plain included layout, found by its id and bound with its view binding
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (index 0) and maps to slot 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_target_type_title"},
            new int[] {4},
            new int[] {AppResources.layout.layout_target_type_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.recycler_view, 1);
        sViewsWithIds.put(AppResources.id.search_view, 2);
        sViewsWithIds.put(AppResources.id.select_all_check, 3);
        // Both this id and the include entry refer to slot 4, the view the constructor passes to
        // LayoutTargetTypeTitleBinding.bind.
        sViewsWithIds.put(AppResources.id.title_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTargetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTargetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0; the title bar binding is created
        // only when slot 4 holds a view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (bindings[4] != null) ? LayoutTargetTypeTitleBinding.bind((android.view.View) bindings[4]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while matching views before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call reports the variable as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only the base class gets the owner; the title bar binding is not handed it here.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
