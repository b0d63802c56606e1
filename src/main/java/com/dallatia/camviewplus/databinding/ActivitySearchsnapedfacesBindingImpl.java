/*
 * Pushes face-search view model state into the snapped-faces screen and keeps the included toolbar
 * binding in step. Setting the view model, or a change in one of its three observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock and reads only the observables whose bits are set. It re-registers listeners on those
 * observables and applies card visibility, list visibility, the bitmap and the start-search click
 * listener. The toolbar binding is tracked as local field 0 and is invalidated, queried and
 * executed together with this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivitySearchsnapedfacesBindingImpl extends ActivitySearchsnapedfacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; the root at slot 0 includes toolbar_layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {AppResources.layout.toolbar_layout});
        // Views that have ids but no expressions still get slots (6 and 7) so mapBindings can
        // locate them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.searchsnapedfaces_recycler, 6);
        sViewsWithIds.put(AppResources.id.container, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelStartSearchAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and fills an 8-entry array by slot: 0 parentLayout, 1
     * startSearchButton, 2 the card, 3 picture, 4 pictureRecycler, 5 toolbar, 6 facesRecycler, 7
     * container.
     */
    public ActivitySearchsnapedfacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchsnapedfacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the toolbar binding and 1 to 3 are the view model's
        // observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            );
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        // Clears the marker tags mapBindings used to find the bound views.
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.picture.setTag(null);
        this.pictureRecycler.setTag(null);
        this.startSearchButton.setTag(null);
        // Links the toolbar binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which no source sets on its own. Every mask in executeBindings
                // (0x3e, 0x32, 0x34, 0x38, 0x30) includes 0x20, so this single bit forces every
                // branch to run.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it needs its own invalidation.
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
        // Work pending in the included toolbar also counts as pending for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is the view model here; any other id returns false, telling the
        // caller the variable was not used.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every mask in executeBindings, so a new model makes the
            // next pass re-read all three observables and rebuild the click listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding works with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserShowImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObserShowImageRecycler((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObserImageViewBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1), which no mask in executeBindings tests; the toolbar's own bindings still
     * run because executeBindingsOn is called on every pass.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageView(androidx.databinding.ObservableInt ViewModelObserShowImageView, int fieldId) {
        // Only fieldId 0 sets a flag and returns true; any other field id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserShowImageRecycler(androidx.databinding.ObservableInt ViewModelObserShowImageRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserImageViewBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelObserImageViewBitmap, int fieldId) {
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
        // Copying and then clearing under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObserShowImageViewGetValue = 0;
        int viewModelObserShowImageRecyclerGetValue = 0;
        androidx.databinding.ObservableInt viewModelObserShowImageRecycler = null;
        androidx.databinding.ObservableInt viewModelObserShowImageView = null;
        android.graphics.Bitmap viewModelObserImageViewBitmapGetValue = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelObserImageViewBitmap = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelCached = null;

        // 0x3e covers flags 1 to 5; if only the toolbar flag (0x1) is set, none of the view model
        // reads happen.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is flags 1, 4 and 5: the show-image-view observable fired, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserShowImageView
                        viewModelObserShowImageView = viewModel.obserShowImageView;
                    }
                    // Registers slot 1 on the current observable; passing null when there is no
                    // model drops the previous registration.
                    updateRegistration(1, viewModelObserShowImageView);


                    // With no model or observable the value stays 0, which as a visibility means
                    // View.VISIBLE.
                    if (viewModelObserShowImageView != null) {
                        // read viewModel.obserShowImageView.get()
                        viewModelObserShowImageViewGetValue = viewModelObserShowImageView.get();
                    }
            }
            // 0x34 is flags 2, 4 and 5, so a change to the image-view observable alone (0x2) does
            // not reach this branch.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserShowImageRecycler
                        viewModelObserShowImageRecycler = viewModel.obserShowImageRecycler;
                    }
                    updateRegistration(2, viewModelObserShowImageRecycler);


                    if (viewModelObserShowImageRecycler != null) {
                        // read viewModel.obserShowImageRecycler.get()
                        viewModelObserShowImageRecyclerGetValue = viewModelObserShowImageRecycler.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserImageViewBitmap
                        viewModelObserImageViewBitmap = viewModel.obserImageViewBitmap;
                    }
                    updateRegistration(3, viewModelObserImageViewBitmap);


                    // With no source the bitmap stays null, which clears the picture.
                    if (viewModelObserImageViewBitmap != null) {
                        // read viewModel.obserImageViewBitmap.get()
                        viewModelObserImageViewBitmapGetValue = viewModelObserImageViewBitmap.get();
                    }
            }
            // 0x30 is flags 4 and 5 only: the listener depends on the model object, not on any of
            // its observables.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onStartSearch
                        viewModelCached = (((mViewModelStartSearchAndroidViewViewOnClickListener == null) ? (mViewModelStartSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartSearchAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The observable's int is passed unchanged as a visibility constant, so the model must
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelObserShowImageViewGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.picture.setImageBitmap(viewModelObserImageViewBitmapGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.pictureRecycler.setVisibility(viewModelObserShowImageRecyclerGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.startSearchButton.setOnClickListener(viewModelCached);
        }
        // Runs any pending toolbar bindings on every pass, whatever the flags.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.obserShowImageView
        flag 2 (0x4L): viewModel.obserShowImageRecycler
        flag 3 (0x8L): viewModel.obserImageViewBitmap
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model captured by the last executeBindings; onClick forwards the clicked view to its
         * onStartSearch.
         */
        private com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStartSearch(arg0); 
        }
    }
}
