/*
 * Binds a landscape face-thumbnail playback layout to a FaceThumbnailsPlayViewModel. It drives a
 * calendar date label, a pager indicator label, the visibility of the vertical pager, and the
 * visibility of the tool bar together with the date row. Changes arrive through setViewModel and
 * through onFieldChange callbacks from six observed fields, and each one sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes a snapshot of those bits and clears them, reads
 * only the view-model values whose bits are set, and re-registers the observables it read. It then
 * writes the values to the views and runs the two included bindings, the timebar and the land
 * tool.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R_2;

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in total. The tool layout goes in slot 7 inside slot 0, the root
        // ConstraintLayout, and the timebar layout goes in slot 6 inside the FrameLayout in slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_faceplay_tool_land"},
            new int[] {7},
            new int[] {R_2.layout.layout_faceplay_tool_land});
        sIncludes.setIncludes(3, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {6},
            new int[] {R_2.layout.layout_scalabletimebarview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The video viewer has an id but no binding expressions, so it is only mapped into slot 8
        // for the base class to expose.
        sViewsWithIds.put(R_2.id.facethumbnailsplay_videoviwer, 8);
    }
    @NonNull
    private final android.widget.TextView pagerIndicatorText;

    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, and it matches onFieldChange cases 0
        // through 5. Slot indices follow the static tables above, for example 1 for llDate, 2 for
        // the date text, 4 for the pager and 5 for the indicator.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags left by mapBindings returns the tag property to ordinary use once the
        // views are mapped.
        this.clTimebar.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayViewpager.setTag(null);
        setContainedBinding(this.includeTimebar);
        setContainedBinding(this.landTool);
        this.llDate.setTag(null);
        this.pagerIndicatorText = (android.widget.TextView) bindings[5];
        this.pagerIndicatorText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests, so this one bit
                // forces every expression to be re-read and re-applied.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same variable id that setViewModel notifies. Any other id leaves the variable
        // unset and returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask from 0xc0 upward, so a new view model re-reads all of its
            // observables and re-registers them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
        landTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, for example 5
        // for calendarDate. Each case sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLandTool((com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty. Other field ids return
        // false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandViewPagerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandTool(com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding LandTool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(androidx.databinding.ObservableBoolean ViewModelViewStatusObserLandToolBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(androidx.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCalendarDateGet = null;
        java.lang.String viewModelObserPagerIndicatorGet = null;
        int toolBarVisibility = 0;
        int viewPagerVisibility = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;

        // 0xfa covers every bit that needs a view-model read: 0x80, 0x40, date 0x20, indicator
        // 0x10, tool bar 0x8 and pager 0x2. Bits 0x1 and 0x4, which come from the includes, skip
        // this block.
        if ((dirtyFlags & 0xfaL) != 0) {

            // The 0xca mask is set only by bits that depend on viewStatus, so the shared
            // viewStatus lookup is done once here for both visibility blocks.
            if ((dirtyFlags & 0xcaL) != 0) {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

                // Worked example: if only obserLandViewPagerVisibility changes, the flags are 0x2.
                // 0x2 & 0xc2 is non-zero, while 0xc8, 0xd0 and 0xe0 all give 0, so only the pager
                // visibility is recomputed and applied.
                if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelViewStatusObserLandViewPagerVisibility = null;
                    boolean viewPagerVisible = false;

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserLandViewPagerVisibility
                        viewModelViewStatusObserLandViewPagerVisibility = viewModelViewStatus.obserLandViewPagerVisibility;
                    }
                    // Moves local field 1 onto the current observable. A null view model or
                    // viewStatus passes null here, so later callbacks come only from whichever
                    // object is current.
                    updateRegistration(1, viewModelViewStatusObserLandViewPagerVisibility);

                    if (viewModelViewStatusObserLandViewPagerVisibility != null) {
                        // read viewModel.viewStatus.obserLandViewPagerVisibility.get()
                        viewPagerVisible = viewModelViewStatusObserLandViewPagerVisibility.get();
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewPagerVisible) {
                                // Records which branch of the visibility result was taken: 0x800
                                // for visible and 0x400 for gone.
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.viewStatus.obserLandViewPagerVisibility.get() ? View.VISIBLE : View.GONE
                    viewPagerVisibility = ((viewPagerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelViewStatusObserLandToolBarVisibility = null;
                    boolean toolBarVisible = false;

                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.obserLandToolBarVisibility
                        viewModelViewStatusObserLandToolBarVisibility = viewModelViewStatus.obserLandToolBarVisibility;
                    }
                    // Registers the tool bar observable as local field 3, which matches case 3 in
                    // onFieldChange.
                    updateRegistration(3, viewModelViewStatusObserLandToolBarVisibility);

                    if (viewModelViewStatusObserLandToolBarVisibility != null) {
                        // read viewModel.viewStatus.obserLandToolBarVisibility.get()
                        toolBarVisible = viewModelViewStatusObserLandToolBarVisibility.get();
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(toolBarVisible) {
                                // 0x200 marks the visible branch and 0x100 marks the gone branch.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read viewModel.viewStatus.obserLandToolBarVisibility.get() ? View.VISIBLE : View.GONE
                    toolBarVisibility = ((toolBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;

                if (viewModel != null) {
                    // read viewModel.obserPagerIndicator
                    viewModelObserPagerIndicator = viewModel.obserPagerIndicator;
                }
                // Local field 4. A null view model registers null and leaves the indicator text
                // null.
                updateRegistration(4, viewModelObserPagerIndicator);

                if (viewModelObserPagerIndicator != null) {
                    // read viewModel.obserPagerIndicator.get()
                    viewModelObserPagerIndicatorGet = viewModelObserPagerIndicator.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;

                if (viewModel != null) {
                    // read viewModel.calendarDate
                    viewModelCalendarDate = viewModel.calendarDate;
                }
                // Local field 5. A calendarDate change sets 0x20, which satisfies only the 0xfa
                // and 0xe0 tests, so only the date text is rewritten.
                updateRegistration(5, viewModelCalendarDate);

                if (viewModelCalendarDate != null) {
                    // read viewModel.calendarDate.get()
                    viewModelCalendarDateGet = viewModelCalendarDate.get();
                }
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            // A null string from a missing view model is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.facethumbnailsplayViewpager.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // One tool bar flag controls two views: the root of the included tool layout and the
            // date row.
            this.landTool.getRoot().setVisibility(toolBarVisibility);
            this.llDate.setVisibility(toolBarVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Only a new view model or a full refresh (0x80 or 0x40) hands the view model down, so
            // the tool layout binds against the same instance.
            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagerIndicatorText, viewModelObserPagerIndicatorGet);
        }
        // The included bindings run after this binding's own updates, on every pass, including
        // passes where only bit 0x1 or 0x4 changed.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    /**
     * Starts as all ones so that everything reads as dirty. The constructor's invalidateAll
     * narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
