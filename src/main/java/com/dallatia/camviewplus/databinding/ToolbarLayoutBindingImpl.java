/*
 * Concrete binding for toolbar_layout whose only view work is showing the view model's
 * obserUnselectedCount as a string in unselectedCountText. Changes reach it in three ways:
 * invalidateAll, setViewModel, and a change notice from the watched ObservableInt. Each of these
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears the
 * bits under the same lock and recomputes the text. The ObservableInt is watched through local
 * field slot 0, so updateRegistration and onFieldChange must keep using that same index.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are left out
        // because the root AppBarLayout and unselectedCountText are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 2);
        sViewsWithIds.put(AppResources.id.fl_title_menu, 3);
        sViewsWithIds.put(AppResources.id.iv_title_menu, 4);
        sViewsWithIds.put(AppResources.id.ll_title, 5);
        sViewsWithIds.put(AppResources.id.tv_title, 6);
        sViewsWithIds.put(AppResources.id.iv_title, 7);
        sViewsWithIds.put(AppResources.id.fl_export_device, 8);
        sViewsWithIds.put(AppResources.id.iv_export_device, 9);
        sViewsWithIds.put(AppResources.id.fl_title_next, 10);
        sViewsWithIds.put(AppResources.id.tv_title_next, 11);
        sViewsWithIds.put(AppResources.id.iv_title_next, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView unselectedCountText;

    /**
     * 13 is the size of the bindings array: slots 0 through 12, with 12 being the highest index in
     * sViewsWithIds.
     */
    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, index 0, for obserUnselectedCount. The array indices
        // here must match sViewsWithIds; for example, slot 2 is the Toolbar and slot 6 the
        // MarqueeTextView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag that let mapBindings find this view among the bound views.
        this.appBarLayout.setTag(null);
        this.unselectedCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.unselectedCountText.setTag(null);
        setRootTag(root);
        // Starts the first bind. This replaces the initial all-ones mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. 0x4 alone is enough because
                // every view-writing block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a setter or change notice and before
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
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
            // Bit 0x2 makes the next pass recompute the text. For example, switching from no model
            // to one whose count is 5 changes the text from "" to "5".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // fieldId 0 is the id ObservableInt reports when its value changes. Returning true makes
        // the base class request a rebind; any other id is ignored.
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving during this pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String unselectedCountString = null;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        java.lang.String viewModelObserUnselectedCountGetJavaLangString = null;

        // A count change, a model swap or a full invalidation all require new text. The null test
        // then marks bit 0x8 (model present) or 0x10 (model missing).
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewModel == null
            viewModelJavaLangObjectNull = (viewModel) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }

                // Points observable slot 0 at the current model's ObservableInt, so a later value
                // change comes back through onFieldChange. Passing null removes the watch.
                updateRegistration(0, viewModelObserUnselectedCount);


                // A null ObservableInt leaves the count at 0, so the text becomes "0" rather than
                // empty.
                if (viewModelObserUnselectedCount != null) {
                    // read ViewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read String.valueOf(ViewModel.obserUnselectedCount.get())
                viewModelObserUnselectedCountGetJavaLangString = java.lang.String.valueOf(viewModelObserUnselectedCountGet);
        }
        // Gives empty text when there is no model, for example after setViewModel(null); otherwise
        // it is the decimal count, such as "12".
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewModel == null ? "" : String.valueOf(ViewModel.obserUnselectedCount.get())
            unselectedCountString = viewModelJavaLangObjectNull ? "" : viewModelObserUnselectedCountGetJavaLangString;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedCountText, unselectedCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.obserUnselectedCount
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel == null ? "" : String.valueOf(...), ViewModel present
        flag 4 (0x10L): ViewModel == null ? "" : String.valueOf(...), ViewModel missing
    flag mapping end*/
}
