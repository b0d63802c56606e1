/*
 * Binds a toolbar layout to an AlarmInfoRepostiory view model and shows the view model's
 * obserUnselectedCount as text in tvUnselectedCount. The constructor takes the views from an array
 * built with sViewsWithIds, passes the named ones to the superclass, and marks everything dirty.
 * setViewModel and changes to the observed int set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock, then recomputes the text. Bit 0x1
 * means the count changed, 0x2 means the view model was replaced and 0x4 means a full
 * invalidation; 0x8 and 0x10 are only set locally to pick the non-null or null view-model branch.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ToolbarLayoutChannelPairBindingImpl extends ToolbarLayoutChannelPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings returns; slots 0 and 1 are left for
        // the root AppBarLayout and tvUnselectedCount, which the constructor reads from those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.toolbar, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.fl_title_menu, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.iv_title_menu, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.ll_title, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.tv_title, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.iv_title, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.fl_title_next, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R_2.id.tv_title_save, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvUnselectedCount;
    public ToolbarLayoutChannelPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, so slots 0 through 9 are all used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutChannelPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the view model's
        // obserUnselectedCount, is tracked as field 0 (see onFieldChange and updateRegistration).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.appBarRoot = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag that marked the root for lookup while the bindings array was built.
        this.appBarRoot.setTag(null);
        this.tvUnselectedCount = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvUnselectedCount.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass write the text even before any view model is
        // set; with a null view model that text is "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so the next pass
                // recomputes and writes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id of viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (30 == variableId) {
            setViewModel((AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the count from the new view model and move the
            // observer registration to its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the ObservableInt that executeBindings registers with
                // updateRegistration(0, ...); no other field id is handled.
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; returning true lets the base class
        // schedule a rebind, while false ignores the change.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelObserUnselectedCountGet = null;
        int javaLangStringViewModelObserUnselectedCountGet1 = 0;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelObserUnselectedCount = null;
        boolean viewModelNull = false;

        // 0x7 covers a count change, a replaced view model and a full invalidation; if none is
        // set, nothing below runs.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelNull = (viewModel) == (null);
            // Records the chosen branch as a bit: 0x10 for a null view model, 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        // the count is only read when a view model is set
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.obserUnselectedCount
                    ViewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Runs on every non-null pass so the listener follows the current view model's
                // observable; a null observable drops the old registration.
                updateRegistration(0, ViewModelObserUnselectedCount);


                // If obserUnselectedCount is null, the int stays 0 and the text becomes "0".
                if (ViewModelObserUnselectedCount != null) {
                    // read ViewModel.obserUnselectedCount.get()
                    javaLangStringViewModelObserUnselectedCountGet1 = ViewModelObserUnselectedCount.get();
                }


                // read String.valueOf(ViewModel.obserUnselectedCount.get())
                javaLangStringViewModelObserUnselectedCountGet = java.lang.String.valueOf(javaLangStringViewModelObserUnselectedCountGet1);
        }

        // Picks the final text. With no view model it is "", and with a count of 3 it is "3".
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel == null ? "" : String.valueOf(ViewModel.obserUnselectedCount.get())
                javaLangStringViewModelObserUnselectedCountGet = ((viewModelNull) ? ("") : (javaLangStringViewModelObserUnselectedCountGet));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached only when a bit in 0x7 was set, so unrelated passes leave the text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnselectedCount, javaLangStringViewModelObserUnselectedCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
