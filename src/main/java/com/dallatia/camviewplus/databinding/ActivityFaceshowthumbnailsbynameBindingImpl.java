/*
 * Connects a layout to a FaceShowThumbnailsByNameViewModel. The layout's root ConstraintLayout
 * holds a confirm TextView, a RecyclerView and an included toolbar. Setting the view model, a
 * change reported by the toolbar binding, or a change of the model's obserConfirm field sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views they touch. The confirm text follows obserConfirm, and a
 * click on it reaches _internalCallbackOnClick, which calls onConfirm on the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFaceshowthumbnailsbynameBindingImpl extends ActivityFaceshowthumbnailsbynameBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four view slots: 0 is the root, 1 the confirm TextView, 2 the included toolbar
        // and 3 the recycler, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R_2.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.faceshowthumbnailsbyname_recycler, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending work as bits: 0x1 obserConfirm value changed, 0x2 toolbar binding changed, 0x4 view
     * model replaced, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
    public ActivityFaceshowthumbnailsbynameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaceshowthumbnailsbynameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 local fields gives the two observed slots that onFieldChange handles: 0 for
        // obserConfirm and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained makes its changes arrive at onFieldChange as
        // localFieldId 1.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The listener carries source id 1 and sends clicks back to _internalCallbackOnClick. It
        // is created before invalidateAll so the first pass, with 0x8 set, can attach it.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x8. That bit still
                // passes the 0xd mask in executeBindings, so every binding runs again.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included toolbar has work left.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id changes nothing and returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass rereads obserConfirm from the new
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelObserConfirm, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserConfirmGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserConfirm = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, after only setViewModel, dirtyFlags is
        // 0x4, 0x4 & 0xd is 0x4, and this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserConfirm
                    viewModelObserConfirm = viewModel.obserConfirm;
                }
                // This call is made even when the field is null, so slot 0 stops following any
                // field from an earlier view model.
                updateRegistration(0, viewModelObserConfirm);


                if (viewModelObserConfirm != null) {
                    // read viewModel.obserConfirm.get()
                    viewModelObserConfirmGet = viewModelObserConfirm.get();
                }
        }
        // The listener is attached only on a full refresh, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelObserConfirmGet);
        }
        // The toolbar is executed on every pass; the 0x2 bit alone does not gate it.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is set, the click does nothing. sourceId is not checked because only
        // one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirm();
        }
    }
}
