/*
 * Holds the data binding for the AI event detail screen: it wires an image switcher, a play button
 * and previous/next texts to an EventDetailViewModel and forwards to an included toolbar binding.
 * Setting the view model, a change in one of its three LiveData fields, a change in the toolbar
 * binding, or invalidateAll each sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the LiveData whose bits are set, re-registers
 * observers on them and pushes the values into the views. Clicks on the three views come back
 * through _internalCallbackOnClick, which calls the view model's matching method if one is set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the three click listeners built in the constructor
 * can route each click back into _internalCallbackOnClick along with their source id.
 */
public class FragmentAiEventDetailBindingImpl extends FragmentAiEventDetailBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
        // The 8 slots match the count given to mapBindings, and setIncludes on slot 0 (the root)
        // says the toolbar_layout include is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{com.dallatia.camviewplus.AppResources.layout.toolbar_layout});
        // Only slots 6 and 7 are found by resource id; slots 1 to 4 are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.detail_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener previousClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public FragmentAiEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

	private FragmentAiEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observer slots 0 to 3, matching the cases in onFieldChange,
        // and each cast below depends on the slot order set up in the static block.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.pictureSwitcher.setTag(null);
        this.playButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers the toolbar binding in observer slot 0, so its changes reach
        // onChangeToolbarLayout.
        setContainedBinding(this.toolbarLayout);
        this.nextText.setTag(null);
        this.previousText.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        nextClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        previousClickListener = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches the
        // click listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask tested in
                // executeBindings, so this bit alone forces all views to rebind.
                dirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending for this binding as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x32, 0x34 and 0x38, so a new view model makes executeBindings
            // re-read all three LiveData fields and move the observers off the old ones.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The included toolbar binding needs the same owner, otherwise any LiveData it observes
		// would not be tracked.
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to setContainedBinding or
        // updateLiveDataRegistration; returning true asks for a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservePreviousClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObserveBitmapDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelObserveNextClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leads to no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is not in 0x3e or in any later mask, so a toolbar change only leads to
                    // the executeBindingsOn(toolbarLayout) call at the end of executeBindings.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservePreviousClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelObservePreviousClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveBitmapDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelObserveBitmapDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveNextClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelObserveNextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelObserveBitmapDrawableGetValue = null;
        java.lang.Boolean viewModelObservePreviousClickableGetValue = null;
        boolean viewModelObserveNextClickableGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelObserveBitmapDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelObservePreviousClickable = null;
        java.lang.Boolean viewModelObserveNextClickableGetValue = null;
        boolean viewModelObservePreviousClickableGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelObserveNextClickable = null;

        // 0x3e is every bit except 0x1, so a pass caused only by the toolbar skips all view model
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is 0x20 | 0x10 | 0x2; for example, when only previousEnabled posts a value the
            // flags are 0x2, so this block and the setEnabled call on previousText run while the
            // other two blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observePreviousClickable
                        viewModelObservePreviousClickable = viewModel.previousEnabled;
                    }
                    // Slot 1 now watches this LiveData, or nothing if it is null, so a replaced
                    // view model no longer triggers updates here.
                    updateLiveDataRegistration(1, viewModelObservePreviousClickable);


                    if (viewModelObservePreviousClickable != null) {
                        // read viewModel.observePreviousClickable.getValue()
                        viewModelObservePreviousClickableGetValue = viewModelObservePreviousClickable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observePreviousClickable.getValue())
                    viewModelObservePreviousClickableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservePreviousClickableGetValue);
            }
            // 0x34 is 0x20 | 0x10 | 0x4, the bits that can change the picture.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeBitmapDrawable
                        viewModelObserveBitmapDrawable = viewModel.iconDrawable;
                    }
                    // Observer slot 2 is matched to case 2 in onFieldChange, which sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelObserveBitmapDrawable);


                    if (viewModelObserveBitmapDrawable != null) {
                        // read viewModel.observeBitmapDrawable.getValue()
                        viewModelObserveBitmapDrawableGetValue = viewModelObserveBitmapDrawable.getValue();
                    }
            }
            // 0x38 is 0x20 | 0x10 | 0x8; slot 3 and bit 0x8 belong to nextEnabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeNextClickable
                        viewModelObserveNextClickable = viewModel.nextEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelObserveNextClickable);


                    if (viewModelObserveNextClickable != null) {
                        // read viewModel.observeNextClickable.getValue()
                        viewModelObserveNextClickableGetValue = viewModelObserveNextClickable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observeNextClickable.getValue())
                    viewModelObserveNextClickableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveNextClickableGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null drawable is passed through when there is no view model or no icon yet.
            this.pictureSwitcher.setImageDrawable(viewModelObserveBitmapDrawableGetValue);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.playButton.setOnClickListener(playClickListener);
            this.nextText.setOnClickListener(nextClickListener);
            this.previousText.setOnClickListener(previousClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.nextText.setEnabled(viewModelObserveNextClickableGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.previousText.setEnabled(viewModelObservePreviousClickableGetValueBoolean);
        }
        // Runs any pending bindings of the included toolbar on every pass, whatever bits were set
        // here.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewModel is read when the click happens, not at bind time, so a click with no view
        // model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPlay();
                }
                break;
            }
            // Source id 3 belongs to nextClickListener, so this case calls onClickNext.
            case 3: {
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNext();
                }
                break;
            }
            // Source id 2 belongs to previousClickListener, so this case calls onClickPrevious.
            case 2: {
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPrevious();
                }
                break;
            }
        }
    }
}
