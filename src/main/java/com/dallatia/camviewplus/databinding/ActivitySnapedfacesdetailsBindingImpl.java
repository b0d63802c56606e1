/*
 * Keeps the snapped-faces detail views in step with a FaceSnapedFacesDetailsViewModel. Each
 * observed value owns one bit in mDirtyFlags. setViewModel, onFieldChange and invalidateAll set
 * bits under synchronized(this) and request a rebind, and executeBindings later takes and clears
 * the bits, re-reads only the model values those bits cover and pushes them into the views. Play,
 * previous and next clicks come back through _internalCallbackOnClick and are forwarded to the
 * current model, while the included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivitySnapedfacesdetailsBindingImpl extends ActivitySnapedfacesdetailsBinding implements OnClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root at slot 0 includes toolbar_layout, whose binding is placed
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[]{"toolbar_layout"},
            new int[]{5},
            new int[]{R_2.layout.toolbar_layout});
        // The recycler is located by its id and placed in slot 6; the constructor casts slots 1 to
        // 4 to picture, play, previous and next.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_2.id.snapedfacesdetails_recycler, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener previousClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;

    public ActivitySnapedfacesdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySnapedfacesdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            );
        this.next.setTag(null);
        this.picture.setTag(null);
        this.play.setTag(null);
        this.previous.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind requested by the toolbar
        // is run through this binding's pass.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Each listener passes its fixed source id back into _internalCallbackOnClick on this
        // object, so the ids here must match the cases there.
        nextClickListener = new OnClickListener(this, 3);
        previousClickListener = new OnClickListener(this, 2);
        playClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 to 3 are registered in
        // executeBindings and 0 is the toolbar binding. An unknown id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object), fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserNextClickable(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPerviousClickable(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelObseBitmapDrawable(((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes; a notice about
        // any other property id is ignored. The three handlers below follow the same rule, each
        // setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNextClickable(androidx.databinding.ObservableBoolean ViewModelViewStatusObserNextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPerviousClickable(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPerviousClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObseBitmapDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObseBitmapDrawable, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStatusObserNextClickableGet = false;
        boolean viewModelViewStatusObserPerviousClickableGet = false;
        ObservableField<Drawable> viewModelObseBitmapDrawable = null;
        ObservableBoolean viewModelViewStatusObserNextClickable = null;
        FaceSnapedFacesDetailsViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelViewStatusObserPerviousClickable = null;
        Drawable viewModelObseBitmapDrawableGet = null;
        FaceSnapedFacesDetailsViewModel.ViewStatus viewModelViewStatus = null;

        // 0x3e covers every bit except the toolbar's 0x1, so a pass caused only by the toolbar
        // skips all model reads. Example: when obserNextClickable flips, only 0x2 is set; 0x3e,
        // 0x36 and 0x32 match while 0x34 and 0x38 do not, so viewStatus and its next flag are read
        // and only next.setEnabled runs.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserNextClickable
                        viewModelViewStatusObserNextClickable = viewModelViewStatus.obserNextClickable;
                    }
                    // Re-points observation slot 1 at the current observable, so a replaced
                    // viewStatus or model is watched instead of the old one; when it is null
                    // nothing is watched and the enabled state falls back to false.
                    updateRegistration(1, viewModelViewStatusObserNextClickable);
                    if (viewModelViewStatusObserNextClickable != null) {
                        // read viewModel.viewStatus.obserNextClickable.get()
                        viewModelViewStatusObserNextClickableGet = viewModelViewStatusObserNextClickable.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserPerviousClickable
                        viewModelViewStatusObserPerviousClickable = viewModelViewStatus.obserPerviousClickable;
                    }
                    updateRegistration(2, viewModelViewStatusObserPerviousClickable);
                    if (viewModelViewStatusObserPerviousClickable != null) {
                        // read viewModel.viewStatus.obserPerviousClickable.get()
                        viewModelViewStatusObserPerviousClickableGet = viewModelViewStatusObserPerviousClickable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obseBitmapDrawable
                    viewModelObseBitmapDrawable = viewModel.obseBitmapDrawable;
                }
                // Slot 3 tracks the drawable field itself; a null model or field leaves
                // viewModelObseBitmapDrawableGet null, which clears the picture.
                updateRegistration(3, viewModelObseBitmapDrawable);

                if (viewModelObseBitmapDrawable != null) {
                    // read viewModel.obseBitmapDrawable.get()
                    viewModelObseBitmapDrawableGet = viewModelObseBitmapDrawable.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.next.setEnabled(viewModelViewStatusObserNextClickableGet);
        }
        // Only the 0x20 bit from invalidateAll attaches the listeners; they are fixed objects, so
        // later passes need not touch them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.next.setOnClickListener(nextClickListener);
            this.play.setOnClickListener(playClickListener);
            this.previous.setOnClickListener(previousClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.picture.setImageDrawable(viewModelObseBitmapDrawableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.previous.setEnabled(viewModelViewStatusObserPerviousClickableGet);
        }
        // Gives the included toolbar a chance to run its own bindings on every pass, including a
        // pass caused only by its 0x1 bit.
        executeBindingsOn(toolbarLayout);
    }

    // sourceId 1 is play, 2 is previous, 3 is next
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local for each click; with no model set the click is
        // dropped, and an unknown sourceId does nothing.
        switch (sourceId) {
            case 1: {
                FaceSnapedFacesDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPlay();
                }
                break;
            }
            case 2: {
                FaceSnapedFacesDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrevious();
                }
                break;
            }
            case 3: {
                FaceSnapedFacesDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNext();
                }
                break;
            }
        }
    }
    /**
     * Changed under synchronized(this) after construction; the all-ones start value is replaced by
     * the single 0x20 bit when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.viewStatus.obserNextClickable
        flag 2 (0x4L): viewModel.viewStatus.obserPerviousClickable
        flag 3 (0x8L): viewModel.obseBitmapDrawable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
