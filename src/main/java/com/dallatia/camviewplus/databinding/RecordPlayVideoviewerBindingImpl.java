/*
 * Implements the record_play_videoviewer binding: it keeps the ConstraintLayout and one TextView,
 * and shows the view model's play-mode text and visibility in that TextView. Changes are tracked
 * as bits in mDirtyFlags. setViewModel, invalidateAll and the two observable callbacks set bits
 * and request a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the properties whose masks match. Registration slots 0 and 1 connect the view model's two
 * observables to onFieldChange, so later changes to them follow the same path.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

public class RecordPlayVideoviewerBindingImpl extends RecordPlayVideoviewerBinding {

    /**
     * Both null: the layout has no included layouts and no views whose ids need mapping, so
     * mapBindings collects only the two tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty bits of the bindings; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 2 views from the root's binding tags: index 0 holds the
     * ConstraintLayout and index 1 the TextView.
     */
    public RecordPlayVideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordPlayVideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots, matching the two updateRegistration ids used
        // in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the TextView reflects the view model, or the null
        // defaults, before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the play-mode text changed, 0x2 the visibility observable
                // changed, 0x4 the view model was replaced and 0x8 everything. Setting 0x8 makes
                // both the text mask 0xd and the visibility mask 0xe match.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 30 is the binding id of the viewModel variable
        if (30 == variableId) {
            setViewModel((RecordPlayVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordPlayVideoViewViewModel ViewModel) {
        // Bit 0x4 is part of both masks, so replacing the view model refreshes the text and the
        // visibility and re-registers both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for playModeText and 1 for
        // playModeVisible; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayModeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPlayMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        // fieldId 0 is the whole-object notification that an observable sends when its value is
        // set; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(androidx.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the visibility mask 0xe, so the text is not recomputed
                    // for this change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means changes that arrive while the
        // bindings run set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayModeStringGet = null;
        int viewModelShowPlayModeViewGONEViewVISIBLE = 0;
        boolean viewModelShowPlayModeGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPlayMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the text is recomputed when its observable fires, the view
            // model changes or everything is invalidated, but not when only the visibility
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeText
                        viewModelPlayModeString = viewModel.playModeText;
                    }
                    // Registering slot 0 moves the listener to the current observable; with no
                    // view model, null is passed and the old registration is dropped.
                    updateRegistration(0, viewModelPlayModeString);


                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the visibility counterpart of the text mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeVisible
                        viewModelShowPlayMode = viewModel.playModeVisible;
                    }
                    updateRegistration(1, viewModelShowPlayMode);


                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayModeViewGONEViewVISIBLE = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no view model is set, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelShowPlayModeViewGONEViewVISIBLE);
        }
    }
}
