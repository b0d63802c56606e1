/*
 * Binds the face list screen's views to a FaceListViewModel through androidx data binding. Changes
 * to three observables and to the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed: the select-all label's text, one visibility shared by the add, delete and move
 * labels, and the container's visibility. Four click listeners route through
 * _internalCallbackOnClick, which dispatches on their source id to the matching view model action.
 */
package com.dallatia.camviewplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFacelistBindingImpl extends ActivityFacelistBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the toolbar and recycler carry no binding expressions and
        // are found by id into slots 6 and 7 of the eight-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.facelist_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Field numbers do not match source ids: mCallback4 has id 1 (delete), mCallback1 id 2 (select
     * all), mCallback3 id 3 (add) and mCallback2 id 4 (move), as wired in executeBindings and
     * dispatched in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFacelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFacelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the cases in onFieldChange; slots 1
        // to 5 are views with binding expressions and slots 6 and 7 come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[6]
            );
        // Only the views found by tag have their tags cleared; the toolbar and recycler were
        // mapped by id.
        this.addText.setTag(null);
        this.container.setTag(null);
        this.deleteText.setTag(null);
        this.moveText.setTag(null);
        this.selectAllText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Called after all four listeners exist, since the first pass, with bit 0x10 set, attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this bit alone re-reads all
                // values and reattaches the listeners; this binding has no include to invalidate.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views still need updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id setViewModel passes to notifyPropertyChanged; any other id returns false so
        // the caller knows it was not taken.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new view model re-reads every
                // observed value and re-registers on its observables.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 for the select-all text,
        // 1 for the delete visibility, 2 for showFragment; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserTvSelectAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserVisiblityDelete((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowFragment((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserTvSelectAll(androidx.databinding.ObservableField<java.lang.String> ViewModelObserTvSelectAll, int fieldId) {
        // fieldId 0 is the whole-object change an observable raises; only it marks the text dirty
        // with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblityDelete(androidx.databinding.ObservableInt ViewModelViewStatusObserVisiblityDelete, int fieldId) {
        // A whole-object change of the shared visibility sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFragment(androidx.databinding.ObservableInt ViewModelShowFragment, int fieldId) {
        // A whole-object change of showFragment sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means changes that arrive during this pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObserTvSelectAll = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = this.viewModel;
        int viewModelViewStatusObserVisiblityDeleteViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel.ViewStatus viewModelViewStatus = null;
        int viewModelShowFragmentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelObserTvSelectAllGet = null;
        androidx.databinding.ObservableInt viewModelViewStatusObserVisiblityDelete = null;
        androidx.databinding.ObservableInt viewModelShowFragment = null;

        // 0x1f covers every bit, so any dirty flag enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Runs on bits 0x1, 0x8 or 0x10; a null view model or observable leaves the text
                // null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obserTvSelectAll
                        viewModelObserTvSelectAll = viewModel.obserTvSelectAll;
                    }
                    updateRegistration(0, viewModelObserTvSelectAll);


                    if (viewModelObserTvSelectAll != null) {
                        // read viewModel.obserTvSelectAll.get()
                        viewModelObserTvSelectAllGet = viewModelObserTvSelectAll.get();
                    }
                }
                // Runs on bits 0x2, 0x8 or 0x10; with viewStatus null the value stays 0, which
                // equals View.VISIBLE, so add, delete and move are all shown.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserVisiblityDelete
                        viewModelViewStatusObserVisiblityDelete = viewModelViewStatus.obserVisiblityDelete;
                    }
                    updateRegistration(1, viewModelViewStatusObserVisiblityDelete);


                    if (viewModelViewStatusObserVisiblityDelete != null) {
                        // read viewModel.viewStatus.obserVisiblityDelete.get()
                        viewModelViewStatusObserVisiblityDeleteViewVISIBLEViewGONE = viewModelViewStatusObserVisiblityDelete.get();
                    }
                }
                // Runs on bits 0x4, 0x8 or 0x10; the container also defaults to 0, visible, when
                // nothing is bound.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFragment
                        viewModelShowFragment = viewModel.showFragment;
                    }
                    updateRegistration(2, viewModelShowFragment);


                    if (viewModelShowFragment != null) {
                        // read viewModel.showFragment.get()
                        viewModelShowFragmentViewVISIBLEViewGONE = viewModelShowFragment.get();
                    }
                }
        }
        // Listeners are attached only on a full invalidation and are not replaced later.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addText.setOnClickListener(mCallback3);
            this.deleteText.setOnClickListener(mCallback4);
            this.moveText.setOnClickListener(mCallback2);
            this.selectAllText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three labels take the single value read from obserVisiblityDelete, so they
            // always show or hide together.
            this.addText.setVisibility(viewModelViewStatusObserVisiblityDeleteViewVISIBLEViewGONE);
            this.deleteText.setVisibility(viewModelViewStatusObserVisiblityDeleteViewVISIBLEViewGONE);
            this.moveText.setVisibility(viewModelViewStatusObserVisiblityDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // showFragment's int is used directly as a visibility, so it must hold a View
            // visibility constant.
            this.container.setVisibility(viewModelShowFragmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same mask as the text read above, so the label is only rewritten when its text may
            // have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, viewModelObserTvSelectAllGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the id each listener was created with; ids outside 1 to 4 do nothing, and
        // every action is skipped when no view model is bound.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDelete();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAll();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddFace();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoveTo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserTvSelectAll
        flag 1 (0x2L): viewModel.viewStatus.obserVisiblityDelete
        flag 2 (0x4L): viewModel.showFragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
