/*
 * Binds a FaceThumbnailsPlayViewModel to the face-thumbnail playback screen: a video frame, a
 * pager with a page indicator, a date label, a timebar include, a toolbar include and seven
 * playback buttons. The constructor finds every view once from a 19-slot array, creates seven
 * click listeners and calls invalidateAll to request a full first pass. Observable fields of the
 * view model report changes through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * then takes and clears those bits and refreshes only the views whose mask overlaps them. Button
 * clicks come back through _internalCallbackOnClick, which forwards each one to whatever view
 * model is set at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback so each of the seven listener objects can hand a click back here,
 * tagged with its own numeric source id.
 */
public class ActivityFacethumbnailsplayBindingImpl extends ActivityFacethumbnailsplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots; it must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0 (the root ConstraintLayout) hosts the toolbar include, whose binding lands in
        // slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Slot 6 (the timebar FrameLayout) hosts the scalable timebar include, whose binding lands
        // in slot 12.
        sIncludes.setIncludes(6, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {12},
            new int[] {com.dallatia.camviewplus.R.layout.layout_scalabletimebarview});
        // These views carry an android id but no binding expression; each id is mapped to a slot
        // from 13 to 18 so the base-class constructor can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.facethumbnailsplay_videoviwer, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.dividing_1, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.cl_pager, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.facethumbnailsplay_viewpager, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.cl_timebar, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.dividing_2, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityFacethumbnailsplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its declared type, so a
        // view that changes type in the layout fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 through 6 of onFieldChange
        // and the slot ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[12]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[11]
            );
        // The tags served only to locate these views during mapBindings; clearing them leaves
        // getTag free for other use.
        this.audioButton.setTag(null);
        this.dateText.setTag(null);
        this.fastButton.setTag(null);
        this.frameButton.setTag(null);
        this.parentView.setTag(null);
        this.pauseButton.setTag(null);
        this.recordButton.setTag(null);
        this.rewindButton.setTag(null);
        this.snapButton.setTag(null);
        this.timebarFrame.setTag(null);
        setContainedBinding(this.timebarInclude);
        // The pager indicator text view in slot 5 is kept only here, not in the base class,
        // because only executeBindings needs it.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbarLayoutBinding);
        // Stores this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist. It sets the full-rebind bit 0x100, and only under
        // that bit does executeBindings attach the listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is in every mask that executeBindings tests, so
                // any pending partial bits are covered by the full rebind anyway.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well because they are bound at the end of each of this
        // binding's passes.
        toolbarLayoutBinding.invalidateAll();
        timebarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the includes are asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (timebarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding has
        // no such variable.
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        // The field is assigned outside the lock; the dirty bit set under the lock is what makes
        // the next executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every view-model mask (0x195, 0x181, 0x184, 0x190, 0x1a0, 0x1c0). So
            // a new model, or null, recomputes all three icons and both texts, and moves each
            // observer registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that anything lifecycle-aware they observe follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
        timebarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the object back to
        // the type registered in that slot. Unknown slots return false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserAudioSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserRecordSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusObserPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelObserPagerIndicator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserAudioSelected, int fieldId) {
        // Only fieldId 0 counts, which an observable reports when its whole value changes. Other
        // ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // The same rule applies to the included toolbar binding; bit 0x2 keeps hasPendingBindings
        // true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(androidx.databinding.ObservableBoolean ViewModelViewStatusObserRecordSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(androidx.databinding.ObservableBoolean ViewModelViewStatusObserPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserPagerIndicatorGet = null;
        java.lang.String viewModelCalendarDateGet = null;
        android.graphics.drawable.Drawable viewModelViewStatusObserPauseBooleanIcPlayIcPause = null;
        android.graphics.drawable.Drawable viewModelViewStatusObserRecordSelectedBooleanIcRecordOnIcRecord = null;
        // mViewModel is read once into a local so every value in this pass comes from the same
        // model, even if setViewModel runs meanwhile.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        android.graphics.drawable.Drawable viewModelViewStatusObserAudioSelectedBooleanIcAudioonIcAudiooff = null;
        boolean viewModelViewStatusObserAudioSelectedGet = false;
        boolean viewModelViewStatusObserRecordSelectedGet = false;
        boolean viewModelViewStatusObserPauseGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserAudioSelected = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserPause = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusObserRecordSelected = null;

        // 0x1f5 covers every data bit plus 0x80 and 0x100; only the include bits 0x2 and 0x8 are
        // excluded, since the includes bind themselves at the end.
        if ((dirtyFlags & 0x1f5L) != 0) {


            // 0x195 is the three viewStatus-backed bits (0x1, 0x4, 0x10) plus 0x80 and 0x100, so
            // viewStatus is read only when at least one button icon needs recomputing.
            if ((dirtyFlags & 0x195L) != 0) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = (viewModel != null) ? viewModel.viewStatus : null;


                // Example: if only obserPause changed, dirtyFlags is 0x10. Then 0x10 & 0x181 is 0,
                // so this audio block is skipped, and only the 0x190 block below runs.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read viewModel.viewStatus.obserAudioSelected
                        viewModelViewStatusObserAudioSelected = (viewModelViewStatus != null) ? viewModelViewStatus.obserAudioSelected : null;
                    // Re-registering slot 0 on every pass keeps the observer on whichever
                    // observable the current model holds, so a replaced model stops reporting
                    // through its old field.
                    updateRegistration(0, viewModelViewStatusObserAudioSelected);


                        // read viewModel.viewStatus.obserAudioSelected.get()
                        viewModelViewStatusObserAudioSelectedGet = (viewModelViewStatusObserAudioSelected != null) ? viewModelViewStatusObserAudioSelected.get() : false;
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelViewStatusObserAudioSelectedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                        viewModelViewStatusObserAudioSelectedBooleanIcAudioonIcAudiooff = viewModelViewStatusObserAudioSelectedGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(audioButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_audioon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(audioButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_audiooff));
                }
                // Same pattern for record: true selects ic_record_on, while false or any missing
                // link selects ic_record.
                if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel.viewStatus.obserRecordSelected
                        viewModelViewStatusObserRecordSelected = (viewModelViewStatus != null) ? viewModelViewStatus.obserRecordSelected : null;
                    updateRegistration(2, viewModelViewStatusObserRecordSelected);


                        // read viewModel.viewStatus.obserRecordSelected.get()
                        viewModelViewStatusObserRecordSelectedGet = (viewModelViewStatusObserRecordSelected != null) ? viewModelViewStatusObserRecordSelected.get() : false;
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelViewStatusObserRecordSelectedGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
                        viewModelViewStatusObserRecordSelectedBooleanIcRecordOnIcRecord = viewModelViewStatusObserRecordSelectedGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_record_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_record));
                }
                // True selects ic_play and false selects ic_pause; a missing model therefore shows
                // ic_pause.
                if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel.viewStatus.obserPause
                        viewModelViewStatusObserPause = (viewModelViewStatus != null) ? viewModelViewStatus.obserPause : null;
                    updateRegistration(4, viewModelViewStatusObserPause);


                        // read viewModel.viewStatus.obserPause.get()
                        viewModelViewStatusObserPauseGet = (viewModelViewStatusObserPause != null) ? viewModelViewStatusObserPause.get() : false;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelViewStatusObserPauseGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
                        viewModelViewStatusObserPauseBooleanIcPlayIcPause = viewModelViewStatusObserPauseGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseButton.getContext(), com.dallatia.camviewplus.R.drawable.ic_pause));
                }
            }
            // 0x1a0 is the pager-indicator bit 0x20 plus 0x80 and 0x100; with no model or field
            // the text becomes null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.obserPagerIndicator
                    viewModelObserPagerIndicator = (viewModel != null) ? viewModel.obserPagerIndicator : null;
                updateRegistration(5, viewModelObserPagerIndicator);


                    // read viewModel.obserPagerIndicator.get()
                    viewModelObserPagerIndicatorGet = (viewModelObserPagerIndicator != null) ? viewModelObserPagerIndicator.get() : null;
            }
            // 0x1c0 is the calendar-date bit 0x40 plus 0x80 and 0x100; with no model or field the
            // text becomes null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.calendarDate
                    viewModelCalendarDate = (viewModel != null) ? viewModel.calendarDate : null;
                updateRegistration(6, viewModelCalendarDate);


                    // read viewModel.calendarDate.get()
                    viewModelCalendarDateGet = (viewModelCalendarDate != null) ? viewModelCalendarDate.get() : null;
            }
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.audioButton.setOnClickListener(mCallback7);
            this.fastButton.setOnClickListener(mCallback3);
            this.frameButton.setOnClickListener(mCallback1);
            this.pauseButton.setOnClickListener(mCallback4);
            this.recordButton.setOnClickListener(mCallback6);
            this.rewindButton.setOnClickListener(mCallback2);
            this.snapButton.setOnClickListener(mCallback5);
        }
        // Each view update sits behind the same mask that computed its value, so a view is touched
        // only when its source changed or on a full rebind.
        if ((dirtyFlags & 0x181L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.audioButton, viewModelViewStatusObserAudioSelectedBooleanIcAudioonIcAudiooff);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCalendarDateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.pauseButton, viewModelViewStatusObserPauseBooleanIcPlayIcPause);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            app.ui.binding.BindingAdapters.setSrc(this.recordButton, viewModelViewStatusObserRecordSelectedBooleanIcRecordOnIcRecord);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicatorGet);
        }
        // The includes are bound after this binding's own views, in the same pass.
        executeBindingsOn(toolbarLayoutBinding);
        executeBindingsOn(timebarInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to buttons as wired in executeBindings: 1 frame to onFrame, 2 rewind to
        // onSlow, 3 fast to onFast, 4 pause to onPlayOrPause, 5 snap to onSnapshot, 6 record to
        // onRecord, and 7 audio to onSound. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                // With no view model bound, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFrame();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSlow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFast();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayOrPause();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSnapshot();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecord();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSound();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserAudioSelected
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.viewStatus.obserRecordSelected
        flag 3 (0x8L): includeTimebar
        flag 4 (0x10L): viewModel.viewStatus.obserPause
        flag 5 (0x20L): viewModel.obserPagerIndicator
        flag 6 (0x40L): viewModel.calendarDate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 10 (0x400L): viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 11 (0x800L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 12 (0x1000L): viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
        flag 13 (0x2000L): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 14 (0x4000L): viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
    flag mapping end*/
}
