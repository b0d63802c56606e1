/*
 * Binds the add-external-face-info layout to an AIAddExtFaceInfosViewModel: it sets the add and
 * delete buttons' visibility from the model's bottom-bar ObservableInt and forwards their clicks
 * to onAdd and onDelete. State lives in mDirtyFlags, where bit 0x1 marks the observable as
 * changed, 0x2 a new view model, and 0x4 a full rebind. setViewModel, observable changes and
 * invalidateAll only set bits and request a rebind; executeBindings later reads and clears the
 * bits and updates the views. Every read and write of the flags is done while holding the
 * binding's lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public class ActivityAddextfaceinfosBindingImpl extends ActivityAddextfaceinfosBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry only an ID to fixed slots in the bindings array: the toolbar to 3
        // and the recycler view to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 3);
        sViewsWithIds.put(AppResources.id.addextfaceinfo_recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ActivityAddextfaceinfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged delete and add buttons, 3 and 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddextfaceinfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the single observable this binding listens to, the
        // bottom-bar visibility value.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[3]
            );
        // Clears the tags that marked these views in the layout so they could be found during
        // mapping.
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first binding pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; since it is inside the 0x7 mask, visibility is
                // recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 30 is the only one this binding accepts; any other ID returns false and
        // changes nothing.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; this triggers a visibility update, but the click
            // listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt registered in executeBindings; other IDs are
                // not watched.
                return onChangeViewModelViewStatusObserVisiblityBottomBar((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblityBottomBar(androidx.databinding.ObservableInt ViewModelViewStatusObserVisiblityBottomBar, int fieldId) {
        // Only field ID 0 marks the visibility as dirty; any other ID is ignored and reported as
        // unhandled.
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
            // Copying and clearing under the lock means changes arriving while views update set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel.ViewStatus viewModelViewStatus = null;
        androidx.databinding.ObservableInt viewModelViewStatusObserVisiblityBottomBar = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
        // Defaults to 0, which is View.VISIBLE, so with no model, no viewStatus or no observable
        // both buttons are shown.
        int viewModelViewStatusObserVisiblityBottomBarGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserVisiblityBottomBar
                    viewModelViewStatusObserVisiblityBottomBar = viewModelViewStatus.obserVisiblityBottomBar;
                }
                // Moves the change listener to the current observable, or drops it when the chain
                // yields null, so swapping the model stops updates from the old one.
                updateRegistration(0, viewModelViewStatusObserVisiblityBottomBar);


                if (viewModelViewStatusObserVisiblityBottomBar != null) {
                    // read viewModel.viewStatus.obserVisiblityBottomBar.get()
                    viewModelViewStatusObserVisiblityBottomBarGet = viewModelViewStatusObserVisiblityBottomBar.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used directly as a visibility value, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE; both buttons always share it.
            this.addButton.setVisibility(viewModelViewStatusObserVisiblityBottomBarGet);
            this.deleteButton.setVisibility(viewModelViewStatusObserVisiblityBottomBarGet);
        }
        // Only the full-rebind bit sets the listeners, so after setViewModel alone (flags 0x2)
        // visibility updates and the listeners stay as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addButton.setOnClickListener(mCallback2);
            this.deleteButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;



        // Each click reads the model at click time, so a model set later is still used; with no
        // model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDelete();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAdd();
                }
                break;
            }
        }
    }
}
