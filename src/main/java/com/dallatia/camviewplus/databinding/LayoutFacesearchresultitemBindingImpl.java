/*
 * Binds a ConstraintLayout that holds two included item layouts and passes one
 * FaceSearchResultItemViewModel down to both of them. The parent keeps its own two-bit
 * mDirtyFlags, while the children keep theirs. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the children as well. executeBindings hands the data to both children
 * when this binding's flags say so, then runs their pending work in the same pass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

public class LayoutFacesearchresultitemBindingImpl extends LayoutFacesearchresultitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for three views: index 0 is the root, and indexes 1 and 2 are the two included
        // layouts, placed by the names, indexes and layout ids given to setIncludes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_face_snaped_item", "layout_face_snaped_detial_item"},
            new int[] {1, 2},
            new int[] {AppResources.layout.layout_face_snaped_item, AppResources.layout.layout_face_snaped_detial_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutFaceSnapedItemBinding mboundView1;
    @Nullable
    private final LayoutFaceSnapedDetialItemBinding mboundView2;

    public LayoutFacesearchresultitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFacesearchresultitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observables itself, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutFaceSnapedItemBinding) bindings[1];
        // Registers the child as part of this binding, so the child's updates run through the
        // parent's binding passes.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LayoutFaceSnapedDetialItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-pass bit, and it falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, because their flags are kept apart from this binding's
        // flags.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if this binding or either child still has work to do.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the data variable, the same id that setData passes to
        // notifyPropertyChanged.
        if (6 == variableId) {
            setData((FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FaceSearchResultItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so that any lifecycle-aware values inside the included layouts are
        // observed with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        FaceSearchResultItemViewModel data = this.data;
        // Either a new data object (0x1) or a full pass (0x2) pushes data to both children. A null
        // data is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setData(data);
            this.mboundView2.setData(data);
        }
        // Runs the children's pending bindings right away, after setData, so they update in this
        // same pass even when this binding's own flags were 0.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
