/*
 * Binds the activity_showgetsnapedfaces layout to a FaceShowGetSnapedFacesViewModel, where the
 * only data-driven view is the container, shown or hidden by the model's observeSearchAllAdd flag.
 * The included toolbar is a child binding, so invalidation, pending checks, lifecycle owner and
 * execution are each passed on to it. Setting the model or a change of the flag sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then sets the container's visibility and runs
 * the toolbar's pending bindings on every pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel;

public class ActivityShowgetsnapedfacesBindingImpl extends ActivityShowgetsnapedfacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven-slot include table: the root (index 0) holds toolbar_layout at slot 2, and that
        // slot receives the toolbar's binding object rather than its view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Views with no expressions get fixed slots 3 to 6; slot 1 is the tagged container, slot 0
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.showgetsnapedfaces_cameraname, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.showgetsnapedfaces_snapshottime, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.showgetsnapedfaces_similarity, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.showgetsnapedfaces_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 the flag field, 0x2 the toolbar, 0x4 the model, 0x8 a full invalidate; guarded by
     * this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowgetsnapedfacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityShowgetsnapedfacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the model's observeSearchAllAdd, slot 1 for the toolbar
        // binding.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
                );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so its rebinds run inside this binding's
        // passes.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the toolbar has work left.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies within the 0xd mask, so a full invalidate recomputes the container
            // visibility; the toolbar is invalidated too.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((FaceShowGetSnapedFacesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceShowGetSnapedFacesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies within 0xd, so a new model has its flag re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObserveSearchAllAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveSearchAllAdd(androidx.databinding.ObservableBoolean ViewModelObserveSearchAllAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies outside 0xd, so a toolbar change leaves the container alone and is
     * handled only by executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so changes arriving during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObserveSearchAllAdd = null;
        int viewModelObserveSearchAllAddContainerAndroidVisibilityGone = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesViewModel viewModel = this.viewModel;
        boolean viewModelObserveSearchAllAddViewModelObserveSearchAllAddGet = false;

        // Example: with a model whose flag is true, 0x1 & 0xd is nonzero, get() returns true and
        // the container becomes GONE; with no model, or a false flag, it becomes VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeSearchAllAdd
                    viewModelObserveSearchAllAdd = viewModel.observeSearchAllAdd;
                }
                // Points slot 0 at the current flag field so its later changes call
                // onFieldChange(0, ...).
                updateRegistration(0, viewModelObserveSearchAllAdd);


                if (viewModelObserveSearchAllAdd != null) {
                    // read viewModel.observeSearchAllAdd.get()
                    viewModelObserveSearchAllAddViewModelObserveSearchAllAddGet = viewModelObserveSearchAllAdd.get();
                }
                // The 0x10 and 0x20 bits only record, in this local copy, which branch of the
                // ternary applies.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelObserveSearchAllAddViewModelObserveSearchAllAddGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.observeSearchAllAdd.get() ? View.GONE: View.VISIBLE
                viewModelObserveSearchAllAddContainerAndroidVisibilityGone = ((viewModelObserveSearchAllAddViewModelObserveSearchAllAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.container.setVisibility(viewModelObserveSearchAllAddContainerAndroidVisibilityGone);
        }
        // Outside every mask, so the toolbar's own pending bindings execute on each pass.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observeSearchAllAdd
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.observeSearchAllAdd.get() ? View.GONE: View.VISIBLE (false)
        flag 5 (0x20L): viewModel.observeSearchAllAdd.get() ? View.GONE: View.VISIBLE (true)
    flag mapping end*/
}
