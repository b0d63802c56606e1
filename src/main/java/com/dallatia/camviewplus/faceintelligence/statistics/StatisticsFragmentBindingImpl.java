/*
 * Binds a statistics screen layout to a StatisticsViewModel: five text fields, the visibility of
 * panels, charts and chart icons, and click handlers that call the view model. Each observable
 * read from the view model is registered under a local field id 0–9. A change comes back through
 * onFieldChange, which sets that field's bit in mDirtyFlags. executeBindings takes and clears the
 * bits under the object lock, recomputes only the values they touch and writes them to the views.
 * Every mask also includes bit 0x400 (new view model) and bit 0x800 (full refresh), so either one
 * recomputes everything.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickCallback so the eight click listeners created in the constructor can hand
 * clicks back to this object, tagged with a source id 1–8.
 */
public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.OnClickCallback {

    /**
     * Null because the layout records no included sub-layouts; passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view resource id with its slot in the 27-entry bindings array, so
        // mapBindings can place these views in slots 16–26; slots 0–15 are filled by mapBindings
        // from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.toolbar, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_channel, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_channel_text, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_detect_type_text, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_type, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_type_text, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.rl_report, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.tv_report_type_text, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.guideline, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.ll_calendar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.calendar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each listener forwards a click to _internalCallbackOnClick with the source id given at
     * construction; the suffix in a field name is not that id (mCallback204 carries id 1,
     * mCallback211 carries id 8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and returns an array with one slot per view (27),
     * which the private constructor then unpacks.
     */
    public StatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observable local field ids this class uses
     * (0–9, matching the cases in onFieldChange), followed by the views in the order the
     * superclass expects.
     */
    private StatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.dallatia.camviewplus.customwidget.charts.BarChart) bindings[9]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dallatia.camviewplus.customwidget.charts.LineChart) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags on views that mapBindings located, so the tag slot no longer carries the
        // layout's markers once the views are held in fields.
        this.barChart.setTag(null);
        this.ivBackground.setTag(null);
        this.ivClose.setTag(null);
        this.ivHistogram.setTag(null);
        this.ivLineChart.setTag(null);
        this.lineChart.setTag(null);
        // The root ConstraintLayout at slot 0 is not taken by the superclass constructor, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCalendar.setTag(null);
        this.rlDetect.setTag(null);
        this.statisticsContainer.setTag(null);
        this.tvCalendar.setTag(null);
        this.tvChannel.setTag(null);
        this.tvDetectType.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvReportType.setTag(null);
        this.tvType.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Source ids 1–8 must match the case labels in _internalCallbackOnClick; a listener with
        // an id that has no case does nothing when clicked.
        mCallback209 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback206 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback210 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback211 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback207 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback204 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Called last so every field and listener exists before the first pass is scheduled; it
        // replaces the all-ones starting value of mDirtyFlags with 0x800 alone.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, dropping any pending field bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x800, so the next pass recomputes
     * every value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a scheduled executeBindings has not yet consumed the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is recognised and routed to setViewModel; any other id returns false so
     * the caller can tell the layout has no such variable. A null value is accepted and clears the
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which is part of every mask, so the next pass re-reads every observable from
     * the new model and moves each registration to the new objects. With null, every read stays
     * null, every view hides (ivBackground shows) and texts are set to null.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 detect type, 1
     * channel, 2 report type, 3 selection view, 4 chart, 5 detect-type row, 6 cross type, 7 date,
     * 8 line chart, 9 calendar. Returning true tells the base class a rebind is needed; an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveDetectType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObserveReportType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusShowSelectionView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusShowChart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusShowDetectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObserveCrossType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObserveDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusShowLineChart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty (bit 0x1 here); any other fieldId returns false, so no
     * rebind is requested for it. The other handlers follow the same rule, each with its own bit
     * from 0x2 to 0x200.
     */
    private boolean onChangeViewModelObserveDetectType(androidx.databinding.ObservableField<java.lang.String> ViewModelObserveDetectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveChannel(androidx.databinding.ObservableField<java.lang.String> ViewModelObserveChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveReportType(androidx.databinding.ObservableField<java.lang.String> ViewModelObserveReportType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean handlers work the same way; bit 0x8 here feeds the 0xc08 mask that
     * controls statisticsContainer.
     */
    private boolean onChangeViewModelViewStatusShowSelectionView(androidx.databinding.ObservableBoolean ViewModelViewStatusShowSelectionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowChart(androidx.databinding.ObservableBoolean ViewModelViewStatusShowChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowDetectType(androidx.databinding.ObservableBoolean ViewModelViewStatusShowDetectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveCrossType(androidx.databinding.ObservableField<java.lang.String> ViewModelObserveCrossType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveDate(androidx.databinding.ObservableField<java.lang.String> ViewModelObserveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is shared by three masks (0xd10, 0xd00 and, through branch bits, 0x20080000), so a
     * line-chart change updates chart visibility and the icon selection.
     */
    private boolean onChangeViewModelViewStatusShowLineChart(androidx.databinding.ObservableBoolean ViewModelViewStatusShowLineChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusShowCalendar(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes view state from the bits set since the last pass. Each value is read only when
     * its mask overlaps the snapshot, and the view setters further down test the same masks, so
     * unchanged views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit and causes a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false, 0) are what the views receive when the view model, its
        // viewStatus or an observable is null.
        java.lang.String viewModelObserveDetectTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserveDetectType = null;
        int viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowSelectionViewGet = false;
        boolean viewModelViewStatusShowChartGet = false;
        int viewModelViewStatusShowChartViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowChartViewGONEViewVISIBLE = 0;
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel.ViewStatus viewModelViewStatus = null;
        java.lang.String viewModelObserveChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserveChannel = null;
        java.lang.String viewModelObserveReportTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserveReportType = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowSelectionView = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowChart = null;
        int viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowDetectTypeGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowDetectType = null;
        java.lang.String viewModelObserveCrossTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserveCrossType = null;
        java.lang.String viewModelObserveDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserveDate = null;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowLineChart = null;
        boolean viewModelViewStatusShowLineChartGet = false;
        boolean notViewModelViewStatusShowLineChartGet = false;
        androidx.databinding.ObservableBoolean viewModelViewStatusShowCalendar = null;
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel viewModel = mViewModel;
        boolean viewModelViewStatusShowCalendarGet = false;
        int viewModelViewStatusShowCalendarViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet = false;
        int viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE = 0;
        boolean notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet = false;
        int notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE = 0;

        // 0xfff covers all twelve tracked bits: the ten field bits, the view-model bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf38 collects every bit whose value lives under viewModel.viewStatus (selection
            // view, chart, detect type, line chart, calendar), plus 0x400 and 0x800.
            if ((dirtyFlags & 0xf38L) != 0) {

                    // viewStatus is read once here and shared by the sub-blocks below; a null view
                    // model leaves it null, so each sub-block falls back to false.
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.showSelectionView
                            viewModelViewStatusShowSelectionView = viewModelViewStatus.showSelectionView;
                        }
                        // Called even when the observable is null, so a replaced or missing view
                        // model drops the old listener for field 3 instead of leaving it attached.
                        updateRegistration(3, viewModelViewStatusShowSelectionView);


                        if (viewModelViewStatusShowSelectionView != null) {
                            // read viewModel.viewStatus.showSelectionView.get()
                            viewModelViewStatusShowSelectionViewGet = viewModelViewStatusShowSelectionView.get();
                        }

                    // Bits 0x10000 and 0x20000 record which branch was taken; they are set only in
                    // the local copy and never written back to mDirtyFlags.
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelViewStatusShowSelectionViewGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read viewModel.viewStatus.showSelectionView.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE = ((viewModelViewStatusShowSelectionViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // showChart yields two opposite visibilities: VISIBLE-when-true for the chart
                // icons and GONE-when-true for ivBackground.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.showChart
                            viewModelViewStatusShowChart = viewModelViewStatus.showChart;
                        }
                        updateRegistration(4, viewModelViewStatusShowChart);


                        if (viewModelViewStatusShowChart != null) {
                            // read viewModel.viewStatus.showChart.get()
                            viewModelViewStatusShowChartGet = viewModelViewStatusShowChart.get();
                        }

                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelViewStatusShowChartGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowChartViewVISIBLEViewGONE = ((viewModelViewStatusShowChartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // A second pair of branch bits (0x4000/0x8000) for the inverted visibility,
                    // again only in the local copy.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelViewStatusShowChartGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.viewStatus.showChart.get() ? View.GONE : View.VISIBLE
                        viewModelViewStatusShowChartViewGONEViewVISIBLE = ((viewModelViewStatusShowChartGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Bit 0x20 with 0x400/0x800 controls only rlDetect's visibility.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.showDetectType
                            viewModelViewStatusShowDetectType = viewModelViewStatus.showDetectType;
                        }
                        updateRegistration(5, viewModelViewStatusShowDetectType);


                        if (viewModelViewStatusShowDetectType != null) {
                            // read viewModel.viewStatus.showDetectType.get()
                            viewModelViewStatusShowDetectTypeGet = viewModelViewStatusShowDetectType.get();
                        }

                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelViewStatusShowDetectTypeGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.viewStatus.showDetectType.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE = ((viewModelViewStatusShowDetectTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd10 includes the showChart bit as well as the line-chart bit, because the
                // chart visibilities computed later depend on both values.
                if ((dirtyFlags & 0xd10L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.showLineChart
                            viewModelViewStatusShowLineChart = viewModelViewStatus.showLineChart;
                        }
                        updateRegistration(8, viewModelViewStatusShowLineChart);


                        if (viewModelViewStatusShowLineChart != null) {
                            // read viewModel.viewStatus.showLineChart.get()
                            viewModelViewStatusShowLineChartGet = viewModelViewStatusShowLineChart.get();
                        }

                    // Exactly one of 0x80000 (line chart on) or 0x40000 is set here; 0x80000 is
                    // tested again by the 0x20080000 block.
                    if((dirtyFlags & 0xd10L) != 0) {
                        if(viewModelViewStatusShowLineChartGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read !viewModel.viewStatus.showLineChart.get()
                        notViewModelViewStatusShowLineChartGet = !viewModelViewStatusShowLineChartGet;
                    // Exactly one of 0x20000000 (line chart off) or 0x10000000 is set. Together
                    // with 0x80000 this means the 0x20080000 test below always passes once this
                    // block has run.
                    if((dirtyFlags & 0xd10L) != 0) {
                        if(notViewModelViewStatusShowLineChartGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }
                // 0xe00 covers only the calendar bit plus 0x400/0x800 and drives rlCalendar alone.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.showCalendar
                            viewModelViewStatusShowCalendar = viewModelViewStatus.showCalendar;
                        }
                        updateRegistration(9, viewModelViewStatusShowCalendar);


                        if (viewModelViewStatusShowCalendar != null) {
                            // read viewModel.viewStatus.showCalendar.get()
                            viewModelViewStatusShowCalendarGet = viewModelViewStatusShowCalendar.get();
                        }

                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelViewStatusShowCalendarGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // read viewModel.viewStatus.showCalendar.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowCalendarViewVISIBLEViewGONE = ((viewModelViewStatusShowCalendarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            // Each text field has its own mask (0xc01, 0xc02, 0xc04, 0xc40, 0xc80), so a change to
            // one string rewrites only its own TextViews.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeDetectType
                        viewModelObserveDetectType = viewModel.observeDetectType;
                    }
                    // Registers field 0 so a later set on observeDetectType arrives in
                    // onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelObserveDetectType);


                    if (viewModelObserveDetectType != null) {
                        // read viewModel.observeDetectType.get()
                        viewModelObserveDetectTypeGet = viewModelObserveDetectType.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeChannel
                        viewModelObserveChannel = viewModel.observeChannel;
                    }
                    updateRegistration(1, viewModelObserveChannel);


                    if (viewModelObserveChannel != null) {
                        // read viewModel.observeChannel.get()
                        viewModelObserveChannelGet = viewModelObserveChannel.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeReportType
                        viewModelObserveReportType = viewModel.observeReportType;
                    }
                    updateRegistration(2, viewModelObserveReportType);


                    if (viewModelObserveReportType != null) {
                        // read viewModel.observeReportType.get()
                        viewModelObserveReportTypeGet = viewModelObserveReportType.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeCrossType
                        viewModelObserveCrossType = viewModel.observeCrossType;
                    }
                    updateRegistration(6, viewModelObserveCrossType);


                    if (viewModelObserveCrossType != null) {
                        // read viewModel.observeCrossType.get()
                        viewModelObserveCrossTypeGet = viewModelObserveCrossType.get();
                    }
            }
            // The date string read here is shown in two views, tvCalendar and tvOpenedTime.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeDate
                        viewModelObserveDate = viewModel.observeDate;
                    }
                    updateRegistration(7, viewModelObserveDate);


                    if (viewModelObserveDate != null) {
                        // read viewModel.observeDate.get()
                        viewModelObserveDateGet = viewModelObserveDate.get();
                    }
            }
        }
        // showChart is also needed when only the line chart state changed
        if ((dirtyFlags & 0x20080000L) != 0) {

                // Worked case: only 0x100 is dirty, so the 0xc10 block was skipped and
                // viewModelViewStatusShowChartGet is still false. Re-reading it here keeps the
                // line chart from being hidden wrongly, and field 4 is registered again.
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showChart
                    viewModelViewStatusShowChart = viewModelViewStatus.showChart;
                }
                updateRegistration(4, viewModelViewStatusShowChart);


                if (viewModelViewStatusShowChart != null) {
                    // read viewModel.viewStatus.showChart.get()
                    viewModelViewStatusShowChartGet = viewModelViewStatusShowChart.get();
                }
            // The showChart branch bits are recorded only when showChart's own mask is dirty, not
            // when this block was reached through the line-chart bits alone.
            if((dirtyFlags & 0xc10L) != 0) {
                if(viewModelViewStatusShowChartGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // Combines the two flags. Example: showChart true, showLineChart false gives line chart
        // GONE and bar chart VISIBLE. When showChart is false, both charts are GONE whatever
        // showLineChart is.
        if ((dirtyFlags & 0xd10L) != 0) {

                // read viewModel.viewStatus.showLineChart.get() && viewModel.viewStatus.showChart.get()
                viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet = ((viewModelViewStatusShowLineChartGet) ? (viewModelViewStatusShowChartGet) : (false));
                // read !viewModel.viewStatus.showLineChart.get() && viewModel.viewStatus.showChart.get()
                notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet = ((notViewModelViewStatusShowLineChartGet) ? (viewModelViewStatusShowChartGet) : (false));
            // Branch bits for the two combined values (0x2000000/0x1000000 and 0x800000/0x400000),
            // kept only in the local copy.
            if((dirtyFlags & 0xd10L) != 0) {
                if(viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xd10L) != 0) {
                if(notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read viewModel.viewStatus.showLineChart.get() && viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE = ((viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.viewStatus.showLineChart.get() && viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
                notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE = ((notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener fields are final, so they are attached only on a full refresh (0x800).
            // setViewModel does not need to reattach them, because each click reads mViewModel
            // when it happens.
            this.ivClose.setOnClickListener(mCallback211);
            this.ivHistogram.setOnClickListener(mCallback209);
            this.ivLineChart.setOnClickListener(mCallback210);
            this.tvCalendar.setOnClickListener(mCallback208);
            this.tvChannel.setOnClickListener(mCallback204);
            this.tvDetectType.setOnClickListener(mCallback205);
            this.tvReportType.setOnClickListener(mCallback207);
            this.tvType.setOnClickListener(mCallback206);
        }
        // Exactly one of barChart or lineChart is VISIBLE when showChart is true, and both are
        // GONE when it is false.
        if ((dirtyFlags & 0xd10L) != 0) {

            this.barChart.setVisibility(notViewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE);
            this.lineChart.setVisibility(viewModelViewStatusShowLineChartGetViewModelViewStatusShowChartGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // ivBackground is the inverse of the chart icons: VISIBLE when no chart is shown, GONE
            // when one is.
            this.ivBackground.setVisibility(viewModelViewStatusShowChartViewGONEViewVISIBLE);
            this.ivHistogram.setVisibility(viewModelViewStatusShowChartViewVISIBLEViewGONE);
            this.ivLineChart.setVisibility(viewModelViewStatusShowChartViewVISIBLEViewGONE);
        }
        // Icon selection follows showLineChart alone (mask 0xd00, without the showChart bit):
        // ivLineChart is selected when it is true, ivHistogram when it is false.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivHistogram.setSelected(notViewModelViewStatusShowLineChartGet);
            this.ivLineChart.setSelected(viewModelViewStatusShowLineChartGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // rlCalendar shows only while showCalendar is true; with no view model it stays GONE.
            this.rlCalendar.setVisibility(viewModelViewStatusShowCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.rlDetect.setVisibility(viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // statisticsContainer follows showSelectionView and is GONE when that observable or
            // the view model is null.
            this.statisticsContainer.setVisibility(viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The same date string goes to both tvCalendar and tvOpenedTime, so the two always
            // show the same text after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, viewModelObserveDateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenedTime, viewModelObserveDateGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Null text when the view model or observeChannel is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelObserveChannelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectType, viewModelObserveDetectTypeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportType, viewModelObserveReportTypeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvType shows observeCrossType, and a click on it calls onCrossType (source id 3).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelObserveCrossTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel viewModel = mViewModel;



        // mViewModel is copied into a local above so the whole dispatch uses one view model even
        // if setViewModel runs meanwhile. A null view model or an unknown source id makes the
        // click do nothing.
        switch(sourceId) {
            // Source 1 comes from tvChannel.
            case 1: {
                if (viewModel != null) {
                    // viewModel.onChannel()
                    viewModel.onChannel();
                }
                break;
            }
            // Source 2 comes from tvDetectType.
            case 2: {
                if (viewModel != null) {
                    // viewModel.onDetectType()
                    viewModel.onDetectType();
                }
                break;
            }
            // Source 3 comes from tvType.
            case 3: {
                if (viewModel != null) {
                    // viewModel.onCrossType()
                    viewModel.onCrossType();
                }
                break;
            }
            // Source 4 comes from tvReportType.
            case 4: {
                if (viewModel != null) {
                    // viewModel.onReportType()
                    viewModel.onReportType();
                }
                break;
            }
            // Source 5 comes from tvCalendar.
            case 5: {
                if (viewModel != null) {
                    // viewModel.onCalendar()
                    viewModel.onCalendar();
                }
                break;
            }
            // Source 6 comes from ivHistogram, the bar-chart icon.
            case 6: {
                if (viewModel != null) {
                    // viewModel.onBarChart()
                    viewModel.onBarChart();
                }
                break;
            }
            // Source 7 comes from ivLineChart.
            case 7: {
                if (viewModel != null) {
                    // viewModel.onLineChart()
                    viewModel.onLineChart();
                }
                break;
            }
            // Source 8 comes from ivClose.
            case 8: {
                if (viewModel != null) {
                    // viewModel.onCloseCalendar()
                    viewModel.onCloseCalendar();
                }
                break;
            }
        }
    }
}
