/*
 * Binds the wireless-channel-switch toolbar layout. It looks up the toolbar, title, menu and
 * action views once, then keeps one text view showing a count read from the AlarmInfoRepostiory
 * view model. setViewModel and changes to the model's obserUnselectedCount ObservableInt only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes the count into the view as text. invalidateAll, called at the
 * end of construction, forces the first full pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.AppResources;

public class ToolbarLayoutWirelessChannelSwitchBindingImpl extends ToolbarLayoutWirelessChannelSwitchBinding  {

    /**
     * No nested layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left for the root
        // app bar and the bound text view, which are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.fl_title_menu, 3);
        sViewsWithIds.put(AppResources.id.iv_title_menu, 4);
        sViewsWithIds.put(AppResources.id.ll_title, 5);
        sViewsWithIds.put(AppResources.id.tv_title, 6);
        sViewsWithIds.put(AppResources.id.iv_title, 7);
        sViewsWithIds.put(AppResources.id.fl_title_next, 8);
        sViewsWithIds.put(AppResources.id.tv_title_save, 9);
        sViewsWithIds.put(AppResources.id.tv_title_refresh, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ToolbarLayoutWirelessChannelSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutWirelessChannelSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable to track: obserUnselectedCount at
        // local field id 0. Each cast must match the view type at its slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag on the view so it no longer carries the binding marker once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text is filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 0x4 alone lies inside the 0x7 mask that
                // executeBindings tests, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those raised by setViewModel or by the
            // observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this layout uses for its viewModel variable. Any other id is rejected with
        // false, and a value of the wrong type throws ClassCastException on the cast.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged then tells listeners
            // on this binding that id 30 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered ObservableInt, is tracked. A true result tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // A fieldId of 0 means the observable changed as a whole; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = this.mViewModel;
        java.lang.String viewModelObserUnselectedCountJava = null;
        java.lang.String textValue = null;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelIsNull = false;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel == null
                viewModelIsNull = viewModel == null;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Registers the listener on the current observable at local field 0, so later
                // changes to it reach onFieldChange. A null observable leaves slot 0 unregistered.
                updateRegistration(0, viewModelObserUnselectedCount);

                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }

                // read String.valueOf(viewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountJava = java.lang.String.valueOf(viewModelObserUnselectedCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no view model, bit 0x10 is set and the view gets an empty string
            // rather than "0".
            textValue = viewModelIsNull ? "" : viewModelObserUnselectedCountJava;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel == null ? false : true
        flag 4 (0x10L): viewModel == null ? true : false
    flag mapping end*/
}
