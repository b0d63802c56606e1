/*
 * Binds activity_searchbyname to a SearchByNameViewModel. It installs the model's query text
 * listener on the search view and a click listener on the group row, shows the model's group
 * string in a text view, and uses an observable boolean to switch between the group row and the
 * search result views. Work is tracked as bits in mDirtyFlags: setViewModel sets 0x8,
 * invalidateAll sets 0x10, and onFieldChange sets 0x1, 0x2 or 0x4 when the toolbar binding, the
 * show-group boolean or the group string reports a change. executeBindings takes and clears the
 * flags, recomputes only the values whose mask overlaps them, applies them through BindingAdapters
 * and finally runs the included toolbar binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public class ActivitySearchbynameBindingImpl extends ActivitySearchbynameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven entries match the bindings-array size; the toolbar_layout include under the root
        // view (index 0) goes to slot 8 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Views found only by id go to slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.searchbyname_ll, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.searchbyname_arrow_right, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnSelectGroupAndroidViewViewOnClickListener;

    public ActivitySearchbynameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchbynameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is the toolbar binding, 1 the show-group boolean and 2
        // the group string, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.close.setTag(null);
        this.group.setTag(null);
        this.optionalText.setTag(null);
        this.recycler.setTag(null);
        this.searchView.setTag(null);
        // Slot 8 holds a binding rather than a view, so instead of clearing a tag this links the
        // included toolbar binding to this one.
        setContainedBinding(this.toolbarLayout);
        this.line1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 lies in every mask checked in executeBindings
                // (0x18, 0x1a, 0x1c), so this one bit forces every value to be recomputed; the
                // toolbar is invalidated on its own.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30, the id notified in setViewModel, is accepted; other ids return
        // false.
        if (30 == variableId) {
            setViewModel((SearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every value mask, so a new model refreshes the listeners,
            // visibilities and group text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserShowGroupView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObserGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside masks 0x18, 0x1a, 0x1c and 0x1e, so a toolbar change
                    // reruns none of this binding's values; only executeBindingsOn at the end
                    // handles it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserShowGroupView(androidx.databinding.ObservableBoolean ViewModelViewStatusObserShowGroupView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the show-group boolean flips and sets 0x2, so the next pass runs
                    // only the 0x1a block. True makes the group row VISIBLE and hides close,
                    // optionalText, recycler and line1; false does the reverse.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserGroup(androidx.databinding.ObservableField<java.lang.String> ViewModelObserGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x1c and the outer 0x1e, so just the group text is
                    // refreshed.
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
            // Copying and clearing the flags under one lock means changes reported during this
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        SearchByNameViewModel viewModel = mViewModel;
        int viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE = 0;
        androidx.appcompat.widget.SearchView.OnQueryTextListener viewModelQueryTextListener = null;
        ObservableBoolean viewModelViewStatusObserShowGroupView = null;
        java.lang.String viewModelObserGroupGet = null;
        ObservableField<java.lang.String> viewModelObserGroup = null;
        // These defaults apply when any link is null. With no view model the boolean stays false,
        // so the group row is GONE and close, optionalText, recycler and line1 are VISIBLE.
        boolean viewModelViewStatusObserShowGroupViewGet = false;
        int viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnSelectGroupAndroidViewViewOnClickListener = null;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel.ViewStatus viewModelViewStatus = null;

        // 0x1e is the union of the three value masks.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queryTextListener
                    viewModelQueryTextListener = viewModel.queryTextListener;
                    // reuse one click listener bound to viewModel::onSelectGroup
                    if (mViewModelOnSelectGroupAndroidViewViewOnClickListener == null) {
                        // The listener is created once and reused; later rebinds only change the
                        // model it forwards to.
                        mViewModelOnSelectGroupAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // When the model is null this block is skipped, the local stays null and the
                    // group row gets a null click listener.
                    viewModelOnSelectGroupAndroidViewViewOnClickListener = mViewModelOnSelectGroupAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserShowGroupView
                    viewModelViewStatusObserShowGroupView = viewModelViewStatus.obserShowGroupView;
                }
                // This moves the field-1 listener to the current boolean, or drops it when the
                // view model or its view status is null.
                updateRegistration(1, viewModelViewStatusObserShowGroupView);

                if (viewModelViewStatusObserShowGroupView != null) {
                    // read viewModel.viewStatus.obserShowGroupView.get()
                    viewModelViewStatusObserShowGroupViewGet = viewModelViewStatusObserShowGroupView.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelViewStatusObserShowGroupViewGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelViewStatusObserShowGroupViewGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE = ((viewModelViewStatusObserShowGroupViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewStatus.obserShowGroupView.get() ? View.GONE : View.VISIBLE
                viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE = ((viewModelViewStatusObserShowGroupViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obserGroup
                        viewModelObserGroup = viewModel.obserGroup;
                    }
                    // Field 2 is handled the same way for the group string; a null chain leaves
                    // the text null.
                    updateRegistration(2, viewModelObserGroup);

                    if (viewModelObserGroup != null) {
                        // read viewModel.obserGroup.get()
                        viewModelObserGroupGet = viewModelObserGroup.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both listeners change only with a new model (0x8) or a full invalidation (0x10).
            this.group.setOnClickListener(viewModelOnSelectGroupAndroidViewViewOnClickListener);
            this.searchView.setOnQueryTextListener(viewModelQueryTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.ui.binding.BindingAdapters.setVisibility(this.close, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            app.ui.binding.BindingAdapters.setVisibility(this.group, viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE);
            app.ui.binding.BindingAdapters.setVisibility(this.optionalText, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            app.ui.binding.BindingAdapters.setVisibility(this.recycler, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            app.ui.binding.BindingAdapters.setVisibility(this.line1, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The group string goes to mboundView2, the text view taken from slot 4.
            app.ui.binding.BindingAdapters.setText(this.mboundView2, viewModelObserGroupGet);
        }
        // The included toolbar's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.viewStatus.obserShowGroupView
        flag 2 (0x4L): viewModel.obserGroup
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.viewStatus.obserShowGroupView.get()
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks on the group row are forwarded to; each rebind with a
         * non-null model replaces it through setValue.
         */
        private SearchByNameViewModel value;
        public OnClickListenerImpl setValue(SearchByNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the model's onSelectGroup.
            this.value.onSelectGroup(arg0); 
        }
    }
}
