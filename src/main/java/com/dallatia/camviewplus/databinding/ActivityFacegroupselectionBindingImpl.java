/*
 * Keeps the face-group selection screen's views in step with a FaceGroupSelectionViewModel through
 * androidx data binding. Observable changes and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the view
 * model values whose bits are set, and writes them to the select-all row's visibility, selected
 * state and text. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one. A click on the select-all row comes back
 * through _internalCallbackOnClick, which calls onCheckAll on the view model bound at that moment.
 */
package com.dallatia.camviewplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickCallback so the click listener built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class ActivityFacegroupselectionBindingImpl extends ActivityFacegroupselectionBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, the same count passed to mapBindings; setIncludes(0, ...) places the
        // toolbar_layout include under the root view at index 0 and puts its binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has no binding expression, so it is located by its id and stored in slot 5.
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.facegroupselection_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFacegroupselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFacegroupselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange; slot
        // 4 is the included toolbar binding and slot 5 the recycler.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[4]
            );
        // Clears the tags by which mapBindings located these views; setRootTag then tags the root
        // with this binding.
        this.llFacegroupSelectAll.setTag(null);
        this.rlSelectAll.setTag(null);
        this.tvFacegroupSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the first executeBindings pass (bit
        // 0x20) attaches mCallback2 to the select-all row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask tested in executeBindings, so
                // this bit alone forces every value to be re-read and the click listener to be
                // set.
                mDirtyFlags = 0x20L;
        }
        // The include is dirtied too, so its views are refreshed in the same rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; otherwise the answer depends on the
            // included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x10 is part of masks 0x31, 0x34 and 0x38, so a new view model re-reads all
                // three observed values and re-registers on its observables.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the text, 2 for the
        // selected flag, 3 for the visibility; 1 is the toolbar's slot, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObserSelectAllBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserVisiblitySelectAll((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelObserSelectAllText, int fieldId) {
        // fieldId 0 is the whole-object change an observable raises; only it sets bit 0x1 so the
        // next pass re-reads the text, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Same pattern for the toolbar: a whole-object change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllBool(androidx.databinding.ObservableBoolean ViewModelObserSelectAllBool, int fieldId) {
        // A whole-object change of the selected flag sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblitySelectAll(androidx.databinding.ObservableInt ViewModelViewStatusObserVisiblitySelectAll, int fieldId) {
        // A whole-object change of the visibility value sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObserSelectAllText = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableBoolean viewModelObserSelectAllBool = null;
        int viewModelViewStatusObserVisiblitySelectAllViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelViewStatusObserVisiblitySelectAll = null;
        java.lang.String viewModelObserSelectAllTextGet = null;
        boolean viewModelObserSelectAllBoolViewSELECTEDBoolean = false;

        // 0x3d is every bit except the toolbar's 0x2, so a toolbar-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Runs on bits 0x1, 0x10 or 0x20; with a null view model the observable stays
                // null, updateRegistration stops observing local field 0, and the text set below
                // is null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obserSelectAllText
                        viewModelObserSelectAllText = viewModel.obserSelectAllText;
                    }
                    updateRegistration(0, viewModelObserSelectAllText);


                    if (viewModelObserSelectAllText != null) {
                        // read viewModel.obserSelectAllText.get()
                        viewModelObserSelectAllTextGet = viewModelObserSelectAllText.get();
                    }
                }
                // Runs on bits 0x4, 0x10 or 0x20; the selected flag stays false when the view
                // model or its observable is null.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obserSelectAllBool
                        viewModelObserSelectAllBool = viewModel.obserSelectAllBool;
                    }
                    updateRegistration(2, viewModelObserSelectAllBool);


                    if (viewModelObserSelectAllBool != null) {
                        // read viewModel.obserSelectAllBool.get()
                        viewModelObserSelectAllBoolViewSELECTEDBoolean = viewModelObserSelectAllBool.get();
                    }
                }
                // Runs on bits 0x8, 0x10 or 0x20; either viewModel or viewStatus may be null, and
                // the default 0 equals View.VISIBLE, so the row shows when nothing is bound.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserVisiblitySelectAll
                            viewModelViewStatusObserVisiblitySelectAll = viewModelViewStatus.obserVisiblitySelectAll;
                        }
                        updateRegistration(3, viewModelViewStatusObserVisiblitySelectAll);


                        if (viewModelViewStatusObserVisiblitySelectAll != null) {
                            // read viewModel.viewStatus.obserVisiblitySelectAll.get()
                            viewModelViewStatusObserVisiblitySelectAllViewVISIBLEViewGONE = viewModelViewStatusObserVisiblitySelectAll.get();
                        }
                    }
        }
        // Only a full invalidation (0x20) attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llFacegroupSelectAll.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The raw int goes straight to setVisibility, so the view model must hold View
            // constants such as VISIBLE or GONE.
            this.llFacegroupSelectAll.setVisibility(viewModelViewStatusObserVisiblitySelectAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rlSelectAll.setSelected(viewModelObserSelectAllBoolViewSELECTEDBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacegroupSelectAll, viewModelObserSelectAllTextGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2, created with id 1, is the only listener this
        // binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no view model is bound does nothing.
            viewModel.onCheckAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserSelectAllText
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.obserSelectAllBool
        flag 3 (0x8L): viewModel.viewStatus.obserVisiblitySelectAll
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
