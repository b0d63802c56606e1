/*
 * Generated data-binding implementation for the face-info edit layout. It shows or hides the
 * selection container according to the view model's showSelectionView flag. Three dirty bits
 * record what changed: bit 0x1 is the observed flag, 0x2 is a new view model and 0x4 is a full
 * invalidate. The setters and change callbacks only set bits and ask for a rebind. executeBindings
 * later takes the bits under the lock, clears them, re-reads the flag and applies VISIBLE or GONE.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public class FaceInfoModifyBindingImpl extends FaceInfoModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings: slot 0 is the root
     * and slot 1 is the tagged container.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.faceinfomodify_recycler, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so that nothing counts as clean before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FaceInfoModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root, the container, the toolbar and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaceInfoModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (RSToolbar) bindings[2]
        );
        this.faceinfomodifyContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "everything" bit, and it alone is enough to pass the 0x7 check in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the same id that setViewModel reports through notifyPropertyChanged, so it
        // selects the view model variable; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the showSelectionView observable registered in executeBindings. A fieldId of 0
     * is the whole-object change an ObservableBoolean reports from set(), and it marks bit 0x1
     * dirty.
     */
    private boolean onChangeViewModelShowSelectionView(androidx.databinding.ObservableBoolean ViewModelShowSelectionView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowSelectionViewGet = false;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel viewModel = mViewModel;
        int viewModelShowSelectionViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowSelectionView = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSelectionView
                    viewModelShowSelectionView = viewModel.showSelectionView;
                }
                // This re-points observer slot 0 at the current observable, or unregisters it when
                // the value is null. Later set() calls on the flag then reach onFieldChange.
                updateRegistration(0, viewModelShowSelectionView);


                if (viewModelShowSelectionView != null) {
                    // read viewModel.showSelectionView.get()
                    viewModelShowSelectionViewGet = viewModelShowSelectionView.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowSelectionViewGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showSelectionView.get() ? View.VISIBLE : View.GONE
                viewModelShowSelectionViewViewVISIBLEViewGONE = ((viewModelShowSelectionViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Trace: after setViewModel(null), bit 0x2 passes this check, the observable stays null,
        // the flag stays false, and the container is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.faceinfomodifyContainer.setVisibility(viewModelShowSelectionViewViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showSelectionView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
