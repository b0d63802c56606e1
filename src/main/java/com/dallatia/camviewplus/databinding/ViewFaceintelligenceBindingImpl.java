/*
 * Keeps the tab layout's visibility and the close button's click handler in step with a
 * FaceIntelligenceViewModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose inputs changed. The viewmodel's observeToolsVisibility ObservableInt is watched
 * through registration slot 0, so changes to it reach onFieldChange without a new setViewmodel
 * call.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFaceintelligenceBindingImpl extends ViewFaceintelligenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array are found by id; slots 1 and 2 are the views with
        // binding expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.view_line_1, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.faceintelligence_recycler, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private ViewFaceintelligenceBindingImpl.OnClickListenerImpl mViewmodelOnCloseAndroidViewViewOnClickListener;

    public ViewFaceintelligenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array (indices 0 to 4), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFaceintelligenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, matching the single
        // updateRegistration(0, ...) call in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags used to locate bound views during mapping are cleared once the references are held.
        this.faceintelligenceClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the initial state, or the null defaults, reaches the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already falls inside both the 0x7 and 0x6
                // masks, so every binding block runs on the next pass.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: id of the "viewmodel" variable
        if (31 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 falls inside both masks, so the next pass re-reads observeToolsVisibility and
            // rebuilds the click listener for the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveToolsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObserveToolsVisibility(androidx.databinding.ObservableInt ViewmodelObserveToolsVisibility, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Only flag 0 is set. With dirtyFlags 0x1, the next pass matches the 0x7
                    // visibility block but skips the 0x6 listener block.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that a bound observable changed, so the base class schedules
            // a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, so with a null viewmodel or null observable the
        // tab layout is shown.
        int viewmodelObserveToolsVisibilityGet = 0;
        android.view.View.OnClickListener viewmodelOnCloseAndroidViewViewOnClickListener = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableInt viewmodelObserveToolsVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.observeToolsVisibility
                    viewmodelObserveToolsVisibility = viewmodel.observeToolsVisibility;
                }
                // Called even when the observable is null, so slot 0 drops any observable from a
                // previous viewmodel and only the current one is listened to.
                updateRegistration(0, viewmodelObserveToolsVisibility);


                if (viewmodelObserveToolsVisibility != null) {
                    // read viewmodel.observeToolsVisibility.get()
                    viewmodelObserveToolsVisibilityGet = viewmodelObserveToolsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and reused, with setValue retargeting it;
                // with a null viewmodel this local stays null and the close click handler is
                // cleared.
                if (viewmodel != null) {
                    // read (viewmodel::onClose)
                    viewmodelOnCloseAndroidViewViewOnClickListener = (((mViewmodelOnCloseAndroidViewViewOnClickListener == null) ? (mViewmodelOnCloseAndroidViewViewOnClickListener = new ViewFaceintelligenceBindingImpl.OnClickListenerImpl()) : mViewmodelOnCloseAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.faceintelligenceClose.setOnClickListener(viewmodelOnCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int from observeToolsVisibility is passed straight to setVisibility, so the
            // viewmodel must hold View.VISIBLE, INVISIBLE or GONE.
            this.tabLayout.setVisibility(viewmodelObserveToolsVisibilityGet);
        }
    }
    /**
     * Forwards clicks to the viewmodel held in value; setValue returns null for a null value, so
     * callers install no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because only a non-null setValue result ever reaches
            // setOnClickListener.
            this.value.onClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeToolsVisibility
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/
}
