/*
 * Binds the notification screen's layout to a NotificationViewModel: it shows or hides the top
 * navigation, the bottom action icons and three popup panels, swaps icon drawables for on and off
 * states, and attaches click listeners that forward to the view model's click handler. Setters and
 * observable callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the view model's ObservableBoolean fields, and updates only
 * the views whose bits were set. The five included layouts each get their own binding; this class
 * passes them the view model, lifecycle owner and invalidation, and runs their bindings after its
 * own.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.notification.NotificationViewModel;

/**
 * Reads observables only through the view model passed to setViewModel; it holds no other screen
 * state beyond the cached listeners and the dirty bitmask.
 */
public class NotificationFragBindingImpl extends NotificationFragBinding  {

    /**
     * Describes which included layouts sit inside which parent view, so mapBindings can build a
     * child binding for each include instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots, indices 0 to 13, and must match the count
        // passed to mapBindings and the super constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root view, slot 0, holds two includes whose bindings go to slots 8 and 9.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "notification_top_navigation"},
            new int[] {8, 9},
            new int[] {com.dallatia.camviewplus.AppResources.layout.toolbar_layout,
                com.dallatia.camviewplus.AppResources.layout.notification_top_navigation});
        // The container in slot 7 holds the three popup layouts, bound to slots 10, 11 and 12;
        // hiding this container hides all three at once.
        sIncludes.setIncludes(7, 
            new String[] {"notification_dev_channel_layout", "notification_calendar_layout", "notification_alarm_type_layout"},
            new int[] {10, 11, 12},
            new int[] {com.dallatia.camviewplus.AppResources.layout.notification_dev_channel_layout,
                com.dallatia.camviewplus.AppResources.layout.notification_calendar_layout,
                com.dallatia.camviewplus.AppResources.layout.notification_alarm_type_layout});
        // Views that have an id but no binding expression; only the RecyclerView, slot 13, is
        // listed, so it is exposed as a field and nothing here binds to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.AppResources.id.notification_recyclerview, 13);
    }
    // listeners
    private OnClickListenerImpl allCheckedListener;
    /**
     * Listener objects are created on first use in executeBindings and kept, so each rebind only
     * swaps the handler they call rather than allocating new listeners.
     */
    private OnClickListenerImpl1 clearAlarmInfoListener;
    private OnClickListenerImpl2 searchDayNotificationListener;
    private OnClickListenerImpl3 filterAlarmTypeListener;
    private OnClickListenerImpl4 selectChannelListener;
    /**
     * One bit per input. Bits 0x1 to 0x2000 match the local field ids 0 to 13 used in
     * onFieldChange, 0x4000 means the view model was replaced and 0x8000 means invalidateAll. The
     * starting value of -1 is replaced by 0x8000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Parent of the calendar, channel and alarm-type popups; its visibility is computed from all
     * three in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout alarmListContainer;

    /**
     * Inflation entry point: mapBindings walks the view tree once and returns the 14-slot array
     * that the private constructor unpacks.
     */
    public NotificationFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] index follows the slot numbers above, so changing the layout's includes or
     * ids means changing these indices together with sIncludes and sViewsWithIds.
     */
    private NotificationFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) bindings[12]
            , (android.view.View) bindings[1]
            , (com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) bindings[11]
            , (com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) bindings[9]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each bound view drops the marker mapBindings used to find it, so a
        // later lookup does not mistake it for an unbound view.
        this.rootLayout.setTag(null);
        this.alarmListContainer = (android.widget.FrameLayout) bindings[7];
        this.alarmListContainer.setTag(null);
        this.ivAllCheck.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivChannel.setTag(null);
        this.ivFilter.setTag(null);
        // Registers each included binding as a child of this one, which lets this binding drive
        // the child's rebinding.
        setContainedBinding(this.alarmTypeLayout);
        this.bottomView.setTag(null);
        setContainedBinding(this.calendarLayout);
        setContainedBinding(this.devChannelLayout);
        this.ivClearAll.setTag(null);
        setContainedBinding(this.topNavigation);
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates every expression even
        // though no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8000L;
        }
        // Children are invalidated too, because executeBindings only runs a child's pending
        // bindings and does not itself force a full refresh of the child.
        toolbarLayout.invalidateAll();
        topNavigation.invalidateAll();
        devChannelLayout.invalidateAll();
        calendarLayout.invalidateAll();
        alarmTypeLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // result in one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (devChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (calendarLayout.hasPendingBindings()) {
            return true;
        }
        if (alarmTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4000 is part of every view mask, so a new view model re-evaluates all expressions
            // and reattaches listeners and child models.
            dirtyFlags |= 0x4000L;
        }
        // Uses the same id 30 as setVariable so observers of this binding's variable learn it
        // changed.
        notifyPropertyChanged(30);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        topNavigation.setLifecycleOwner(lifecycleOwner);
        devChannelLayout.setLifecycleOwner(lifecycleOwner);
        calendarLayout.setLifecycleOwner(lifecycleOwner);
        alarmTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationTopNav((com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserverShowNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMBottomNavViewStatusObserverShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMBottomNavViewStatusObserverClearAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserverNoAlarmData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNotificationDevChannelLayout((com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectChannel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 10 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeNotificationAlarmTypeLayout((com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) object, fieldId);
            case 13 :
                return onChangeNotificationCalendarLayout((com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for a top-navigation change. No view mask in executeBindings tests 0x1, so this
     * only causes a pass that runs the children's bindings.
     */
    private boolean onChangeNotificationTopNav(com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding NotificationTopNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that an ObservableBoolean reports when its value is
     * set, counts; any other field id is ignored and no rebind is requested.
     */
    private boolean onChangeViewModelObserverShowNotification(androidx.databinding.ObservableBoolean ViewModelObserverShowNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowCalendar(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverClearAll(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverClearAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserverNoAlarmData(androidx.databinding.ObservableBoolean ViewModelObserverNoAlarmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20, like 0x200, 0x1000 and 0x2000 for the other included layouts, is not in any view mask,
     * so it only leads to the child executeBindingsOn calls.
     */
    private boolean onChangeNotificationDevChannelLayout(com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding NotificationDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectType(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectChannel(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowAlarmTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectDate(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowDevChannelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationAlarmTypeLayout(com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding NotificationAlarmTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCalendarLayout(com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding NotificationCalendarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works from one view model even if setViewModel is called
        // meanwhile.
        NotificationViewModel viewModel = this.mViewModel;
        OnClickListenerImpl allCheckedClick;
        OnClickListenerImpl2 searchDayClick;
        OnClickListenerImpl3 filterAlarmTypeClick;
        boolean showAlarmTypeList;
        boolean showDevChannelList;
        int devChannelLayoutVisibility;
        AlarmInfoRepostiory alarmInfoRepository;
        int calendarLayoutVisibility;
        Drawable clearAllDrawable;
        int topNavigationVisibility;
        int alarmTypeLayoutVisibility;
        OnClickListenerImpl4 selectChannelClick;
        NotificationViewModel.FilterState bottomNavViewStatus;
        OnClickListenerImpl1 clearAlarmInfoClick;
        Drawable selectDateDrawable;
        int bottomNavVisibility;
        Drawable filterDrawable;
        ObservableBoolean observerShowCalendar;
        Drawable selectChannelDrawable;
        boolean showCalendar;
        ObservableBoolean observerShowAlarmTypeList;
        // 0xcdde is the union of all view-model-derived bits; if none is set, every value takes
        // its default and only the children are rebound.
        if ((0xcddeL & dirtyFlags) != 0L) {
            // Top navigation depends on showList only: for example a change of showList sets 0x2,
            // and 0x2 & 0xc002 is non-zero, so its visibility is recomputed.
            long showNotificationDirty = dirtyFlags & 0xc002L;
            if (showNotificationDirty != 0L) {
                ObservableBoolean observerShowNotification;
                if (viewModel != null) {
                    observerShowNotification = viewModel.showList;
                } else {
                    observerShowNotification = null;
                }
                // Switches slot 1 to observe this observable, dropping any earlier one; passing
                // null just stops observing, which happens when there is no view model.
                updateRegistration(1, observerShowNotification);
                boolean showNotification;
                // A missing view model or observable reads as false, which here hides the top
                // navigation.
                if (observerShowNotification != null) {
                    showNotification = observerShowNotification.get();
                } else {
                    showNotification = false;
                }
                if (showNotificationDirty != 0L) {
                    dirtyFlags |= showNotification ? 2097152L : 1048576L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the top navigation is removed from layout
                // while showList is false.
                if (!showNotification) {
                    topNavigationVisibility = 8;
                } else {
                    topNavigationVisibility = 0;
                }
            } else {
                // Default only; it is applied to the view only under 0xc002, which this branch has
                // ruled out.
                topNavigationVisibility = 0;
            }
            // click listeners are created once and rebound to the current handler
            clickHandlers: {
                // Listeners and the repository depend only on the view model, so they are rebuilt
                // only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc000L) != 0L) {
                    NotificationViewModel.NotificationClickHandler clickHandler;
                    if (viewModel != null) {
                        alarmInfoRepository = viewModel.alarmInfoRepository;
                        clickHandler = viewModel.clickHandler;
                    } else {
                        clickHandler = null;
                        alarmInfoRepository = null;
                    }
                    // With a non-null handler all five listeners are set and the labelled break
                    // skips the nulling below; without one every listener stays null and the icons
                    // lose their click actions.
                    if (clickHandler != null) {
                        OnClickListenerImpl allChecked = this.allCheckedListener;
                        if (allChecked == null) {
                            allChecked = new OnClickListenerImpl();
                            this.allCheckedListener = allChecked;
                        }
                        // setValue returns the listener itself, which then calls the current
                        // handler; the cached instance is reused.
                        allCheckedClick = allChecked.setValue(clickHandler);
                        OnClickListenerImpl1 clearAlarmInfo = this.clearAlarmInfoListener;
                        if (clearAlarmInfo == null) {
                            clearAlarmInfo = new OnClickListenerImpl1();
                            this.clearAlarmInfoListener = clearAlarmInfo;
                        }
                        clearAlarmInfoClick = clearAlarmInfo.setValue(clickHandler);
                        OnClickListenerImpl2 searchDay = this.searchDayNotificationListener;
                        if (searchDay == null) {
                            searchDay = new OnClickListenerImpl2();
                            this.searchDayNotificationListener = searchDay;
                        }
                        searchDayClick = searchDay.setValue(clickHandler);
                        OnClickListenerImpl3 filterAlarmType = this.filterAlarmTypeListener;
                        if (filterAlarmType == null) {
                            filterAlarmType = new OnClickListenerImpl3();
                            this.filterAlarmTypeListener = filterAlarmType;
                        }
                        filterAlarmTypeClick = filterAlarmType.setValue(clickHandler);
                        OnClickListenerImpl4 selectChannel = this.selectChannelListener;
                        if (selectChannel == null) {
                            selectChannel = new OnClickListenerImpl4();
                            this.selectChannelListener = selectChannel;
                        }
                        selectChannelClick = selectChannel.setValue(clickHandler);
                        break clickHandlers;
                    }
                    // Reached when the view model or its clickHandler is null; together with the
                    // lines after the block, all five listeners become null.
                    selectChannelClick = null;
                } else {
                    selectChannelClick = null;
                    alarmInfoRepository = null;
                }
                // Also reached when 0xc000 is not dirty; those nulls are never applied, because
                // setOnClickListener only runs under 0xc000.
                allCheckedClick = null;
                clearAlarmInfoClick = null;
                searchDayClick = null;
                filterAlarmTypeClick = null;
            }
            // Depends on emptyState (bit 0x10). One result drives all six bottom-bar views.
            long noAlarmDataDirty = dirtyFlags & 0xc010L;
            if (noAlarmDataDirty != 0L) {
                ObservableBoolean observerNoAlarmData;
                if (viewModel != null) {
                    observerNoAlarmData = viewModel.emptyState;
                } else {
                    observerNoAlarmData = null;
                }
                updateRegistration(4, observerNoAlarmData);
                boolean noAlarmData;
                if (observerNoAlarmData != null) {
                    noAlarmData = observerNoAlarmData.get();
                } else {
                    noAlarmData = false;
                }
                if (noAlarmDataDirty != 0L) {
                    dirtyFlags |= noAlarmData ? 131072L : 65536L;
                }
                // When emptyState is true the whole bottom bar is GONE, since there is nothing to
                // select, filter or clear.
                if (noAlarmData) {
                    bottomNavVisibility = 8;
                } else {
                    bottomNavVisibility = 0;
                }
            } else {
                bottomNavVisibility = 0;
            }
            // 0xcdcc covers every observable that lives on filterState (bits 0x4, 0x8, 0x40, 0x80,
            // 0x100, 0x400, 0x800) plus the model and invalidate bits.
            if ((dirtyFlags & 0xcdccL) != 0L) {
                if (viewModel != null) {
                    // Each popup and icon flag below comes from this one object; if it is null,
                    // every flag reads as false.
                    bottomNavViewStatus = viewModel.filterState;
                } else {
                    bottomNavViewStatus = null;
                }
                // Calendar popup visibility: shown only while calendarOpen is true; the observable
                // is kept so a later step can reuse it.
                long showCalendarDirty = dirtyFlags & 0xc004L;
                if (showCalendarDirty != 0L) {
                    if (bottomNavViewStatus != null) {
                        observerShowCalendar = bottomNavViewStatus.calendarOpen;
                    } else {
                        observerShowCalendar = null;
                    }
                    updateRegistration(2, observerShowCalendar);
                    if (observerShowCalendar != null) {
                        showCalendar = observerShowCalendar.get();
                    } else {
                        showCalendar = false;
                    }
                    if (showCalendarDirty != 0L) {
                        if (showCalendar) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if (showCalendar) {
                        calendarLayoutVisibility = 0;
                    } else {
                        calendarLayoutVisibility = 8;
                    }
                } else {
                    // These defaults are never applied to the calendar view, because that
                    // visibility is set only under 0xc004.
                    showCalendar = false;
                    calendarLayoutVisibility = 0;
                    observerShowCalendar = null;
                }
                // Clear-all icon: clearFlag picks between the on and off drawables, loaded through
                // the image view's own context so theme attributes resolve for that view.
                long clearAllDirty = dirtyFlags & 0xc008L;
                if (clearAllDirty != 0L) {
                    ObservableBoolean observerClearAll;
                    if (bottomNavViewStatus != null) {
                        observerClearAll = bottomNavViewStatus.clearFlag;
                    } else {
                        observerClearAll = null;
                    }
                    updateRegistration(3, observerClearAll);
                    boolean clearAll;
                    if (observerClearAll != null) {
                        clearAll = observerClearAll.get();
                    } else {
                        clearAll = false;
                    }
                    if (clearAllDirty != 0L) {
                        dirtyFlags |= clearAll ? 8388608L : 4194304L;
                    }
                    Context context;
                    int drawableRes;
                    if (clearAll) {
                        context = this.ivClearAll.getContext();
                        drawableRes = AppResources.drawable.ic_clearall_on;
                    } else {
                        context = this.ivClearAll.getContext();
                        drawableRes = AppResources.drawable.ic_clearall;
                    }
                    clearAllDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    clearAllDrawable = null;
                }
                // Filter icon reflects alarmTypeListVisible the same way, under mask 0xc040.
                long selectTypeDirty = dirtyFlags & 0xc040L;
                if (selectTypeDirty != 0L) {
                    ObservableBoolean observerSelectType;
                    if (bottomNavViewStatus != null) {
                        observerSelectType = bottomNavViewStatus.alarmTypeListVisible;
                    } else {
                        observerSelectType = null;
                    }
                    updateRegistration(6, observerSelectType);
                    boolean selectType;
                    if (observerSelectType != null) {
                        selectType = observerSelectType.get();
                    } else {
                        selectType = false;
                    }
                    if (selectTypeDirty != 0L) {
                        dirtyFlags |= selectType ? 137438953472L : 68719476736L;
                    }
                    Context context;
                    int drawableRes;
                    if (selectType) {
                        context = this.ivFilter.getContext();
                        drawableRes = AppResources.drawable.ic_filter_on;
                    } else {
                        context = this.ivFilter.getContext();
                        drawableRes = AppResources.drawable.ic_filter;
                    }
                    filterDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    filterDrawable = null;
                }
                // Channel icon reflects channelListVisible, under mask 0xc080.
                long selectChannelDirty = dirtyFlags & 0xc080L;
                if (selectChannelDirty != 0L) {
                    ObservableBoolean observerSelectChannel;
                    if (bottomNavViewStatus != null) {
                        observerSelectChannel = bottomNavViewStatus.channelListVisible;
                    } else {
                        observerSelectChannel = null;
                    }
                    updateRegistration(7, observerSelectChannel);
                    boolean selectChannel;
                    if (observerSelectChannel != null) {
                        selectChannel = observerSelectChannel.get();
                    } else {
                        selectChannel = false;
                    }
                    if (selectChannelDirty != 0L) {
                        dirtyFlags |= selectChannel ? 549755813888L : 274877906944L;
                    }
                    Context context;
                    int drawableRes;
                    if (selectChannel) {
                        context = this.ivChannel.getContext();
                        drawableRes = AppResources.drawable.ic_select_channel_on;
                    } else {
                        context = this.ivChannel.getContext();
                        drawableRes = AppResources.drawable.ic_select_channel;
                    }
                    selectChannelDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    selectChannelDrawable = null;
                }
                // Alarm-type popup visibility follows recordTypeListOpen; the observable and value
                // are kept because the container visibility later reuses them.
                long showAlarmTypeListDirty = dirtyFlags & 0xc100L;
                if (showAlarmTypeListDirty != 0L) {
                    if (bottomNavViewStatus != null) {
                        observerShowAlarmTypeList = bottomNavViewStatus.recordTypeListOpen;
                    } else {
                        observerShowAlarmTypeList = null;
                    }
                    updateRegistration(8, observerShowAlarmTypeList);
                    if (observerShowAlarmTypeList != null) {
                        showAlarmTypeList = observerShowAlarmTypeList.get();
                    } else {
                        showAlarmTypeList = false;
                    }
                    if (showAlarmTypeListDirty != 0L) {
                        if (showAlarmTypeList) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    alarmTypeLayoutVisibility = showAlarmTypeList ? 0 : 8;
                } else {
                    showAlarmTypeList = false;
                    alarmTypeLayoutVisibility = 0;
                    observerShowAlarmTypeList = null;
                }
                // Calendar icon follows calendarChecked, a separate flag from calendarOpen, which
                // controls the popup itself.
                long selectDateDirty = dirtyFlags & 0xc400L;
                if (selectDateDirty != 0L) {
                    ObservableBoolean observerSelectDate;
                    if (bottomNavViewStatus != null) {
                        observerSelectDate = bottomNavViewStatus.calendarChecked;
                    } else {
                        observerSelectDate = null;
                    }
                    updateRegistration(10, observerSelectDate);
                    boolean selectDate;
                    if (observerSelectDate != null) {
                        selectDate = observerSelectDate.get();
                    } else {
                        selectDate = false;
                    }
                    if (selectDateDirty != 0L) {
                        dirtyFlags |= selectDate ? 33554432L : 16777216L;
                    }
                    Context context;
                    int drawableRes;
                    if (selectDate) {
                        context = this.ivCalendar.getContext();
                        drawableRes = AppResources.drawable.ic_select_date_on;
                    } else {
                        context = this.ivCalendar.getContext();
                        drawableRes = AppResources.drawable.ic_select_date;
                    }
                    selectDateDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    selectDateDrawable = null;
                }
                // Uses the container mask 0xc904 rather than just 0xc800, because
                // devChannelListOpen is needed both for its own popup and as the first operand of
                // the container's three-way check.
                if ((dirtyFlags & 0xc904L) != 0L) {
                    ObservableBoolean observerShowDevChannelList;
                    if (bottomNavViewStatus != null) {
                        observerShowDevChannelList = bottomNavViewStatus.devChannelListOpen;
                    } else {
                        observerShowDevChannelList = null;
                    }
                    updateRegistration(11, observerShowDevChannelList);
                    if (observerShowDevChannelList != null) {
                        showDevChannelList = observerShowDevChannelList.get();
                    } else {
                        showDevChannelList = false;
                    }
                    // The devChannel popup's own visibility is computed only when its own bit, or
                    // the model or invalidate bit, is set.
                    if ((dirtyFlags & 0xc800L) != 0L) {
                        dirtyFlags |= showDevChannelList ? 524288L : 262144L;
                    }
                    // Records which way the first operand went: 0x40000000 means
                    // devChannelListOpen is false, which is the only case in which calendarOpen
                    // must be read next.
                    if ((dirtyFlags & 0xc904L) != 0L) {
                        if (showDevChannelList) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    // Example: devChannelListOpen changes to false, setting 0x800; 0x800 & 0xc800
                    // is non-zero, so the visibility becomes 8 and the devChannel popup is hidden.
                    if ((dirtyFlags & 0xc800L) != 0L) {
                        devChannelLayoutVisibility = showDevChannelList ? 0 : 8;
                    } else {
                        devChannelLayoutVisibility = 0;
                    }
                } else {
                    showDevChannelList = false;
                    devChannelLayoutVisibility = 0;
                }
            } else {
                // Defaults for when no filterState-related bit is dirty; none of the guarded
                // setters below will use them.
                showDevChannelList = false;
                showCalendar = false;
                devChannelLayoutVisibility = 0;
                alarmTypeLayoutVisibility = 0;
                showAlarmTypeList = false;
                calendarLayoutVisibility = 0;
                filterDrawable = null;
                selectDateDrawable = null;
                bottomNavViewStatus = null;
                selectChannelDrawable = null;
                observerShowCalendar = null;
                observerShowAlarmTypeList = null;
                clearAllDrawable = null;
            }
        } else {
            // Nothing view-model related is dirty, so every value gets a default and only the
            // children's bindings run at the end.
            showDevChannelList = false;
            bottomNavVisibility = 0;
            showCalendar = false;
            topNavigationVisibility = 0;
            devChannelLayoutVisibility = 0;
            alarmTypeLayoutVisibility = 0;
            showAlarmTypeList = false;
            calendarLayoutVisibility = 0;
            alarmInfoRepository = null;
            clearAlarmInfoClick = null;
            filterDrawable = null;
            selectDateDrawable = null;
            bottomNavViewStatus = null;
            allCheckedClick = null;
            selectChannelDrawable = null;
            searchDayClick = null;
            filterAlarmTypeClick = null;
            selectChannelClick = null;
            observerShowCalendar = null;
            observerShowAlarmTypeList = null;
            clearAllDrawable = null;
        }
        // Second operand of the container check: calendarOpen is read only when devChannelListOpen
        // was false, fetching the observable again if the calendar block above was skipped.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (bottomNavViewStatus != null) {
                observerShowCalendar = bottomNavViewStatus.calendarOpen;
            }
            updateRegistration(2, observerShowCalendar);
            if (observerShowCalendar != null) {
                showCalendar = observerShowCalendar.get();
            }
            // Records the calendar result as the calendar block does, so the bits stay the same
            // whichever path read calendarOpen.
            if ((dirtyFlags & 0xc004L) != 0L) {
                if (showCalendar) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // showCalendar from here on holds showDevChannelList || showCalendar
        long devChannelOrCalendarDirty = dirtyFlags & 0xc904L;
        // Example: devChannelListOpen false and calendarOpen true give showCalendar true and set
        // 0x8000000; both false set 0x4000000, which the next step tests.
        if (devChannelOrCalendarDirty != 0L) {
            if (showDevChannelList) {
                showCalendar = true;
            }
            if (devChannelOrCalendarDirty != 0L) {
                dirtyFlags |= showCalendar ? 134217728L : 67108864L;
            }
        } else {
            showCalendar = false;
        }
        int containerVisibility;
        // Third operand: recordTypeListOpen is read only when neither the devChannel nor the
        // calendar popup is open (bit 0x4000000).
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (bottomNavViewStatus != null) {
                observerShowAlarmTypeList = bottomNavViewStatus.recordTypeListOpen;
            }
            // Starts at GONE; it turns VISIBLE below only if one of the three popups is open.
            containerVisibility = 8;
            updateRegistration(8, observerShowAlarmTypeList);
            if (observerShowAlarmTypeList != null) {
                showAlarmTypeList = observerShowAlarmTypeList.get();
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                dirtyFlags |= showAlarmTypeList ? 34359738368L : 17179869184L;
            }
        } else {
            containerVisibility = 8;
        }
        // the container is shown while any of its three popups is shown
        long containerDirty = dirtyFlags & 0xc904L;
        // Example: devChannelListOpen false, calendarOpen true, recordTypeListOpen false makes
        // showCalendar true, then showAlarmTypeList true, so the container's visibility is 0 and
        // it is shown.
        if (containerDirty != 0L) {
            if (showCalendar) {
                showAlarmTypeList = true;
            }
            if (containerDirty != 0L) {
                dirtyFlags |= showAlarmTypeList ? 8589934592L : 4294967296L;
            }
            if (showAlarmTypeList) {
                containerVisibility = 0;
            }
        } else {
            // Only a default; the container is updated only under the same 0xc904 mask, which this
            // branch has ruled out.
            containerVisibility = 0;
        }
        if ((dirtyFlags & 0xc904L) != 0L) {
            this.alarmListContainer.setVisibility(containerVisibility);
        }
        // Listeners and child view models change together with the view model; a null model gives
        // null listeners and null child models.
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.ivAllCheck.setOnClickListener(allCheckedClick);
            this.ivCalendar.setOnClickListener(searchDayClick);
            this.ivChannel.setOnClickListener(selectChannelClick);
            this.ivFilter.setOnClickListener(filterAlarmTypeClick);
            this.alarmTypeLayout.setViewModel(viewModel);
            this.calendarLayout.setViewModel(viewModel);
            this.devChannelLayout.setViewModel(viewModel);
            this.ivClearAll.setOnClickListener(clearAlarmInfoClick);
            this.topNavigation.setViewModel(viewModel);
            // The toolbar gets the view model's repository rather than the view model, or null
            // when there is no view model.
            this.toolbarLayout.setViewModel(alarmInfoRepository);
        }
        // The six bottom-bar views share one visibility taken from emptyState, so they always
        // appear or disappear together.
        if ((dirtyFlags & 0xc010L) != 0L) {
            this.ivAllCheck.setVisibility(bottomNavVisibility);
            this.ivCalendar.setVisibility(bottomNavVisibility);
            this.ivChannel.setVisibility(bottomNavVisibility);
            this.ivFilter.setVisibility(bottomNavVisibility);
            this.bottomView.setVisibility(bottomNavVisibility);
            this.ivClearAll.setVisibility(bottomNavVisibility);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            // The image update goes through app.ui.binding.BindingAdapters.setSrc and not straight
            // to the view; the drawable may be null when there is no view model.
            app.ui.binding.BindingAdapters.setSrc(this.ivCalendar, selectDateDrawable);
        }
        if ((0xc080L & dirtyFlags) != 0L) {
            app.ui.binding.BindingAdapters.setSrc(this.ivChannel, selectChannelDrawable);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            app.ui.binding.BindingAdapters.setSrc(this.ivFilter, filterDrawable);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            // The root visibility of each popup is set here, separately from the container; a
            // popup is shown only if both it and the container are VISIBLE.
            this.alarmTypeLayout.getRoot().setVisibility(alarmTypeLayoutVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            this.calendarLayout.getRoot().setVisibility(calendarLayoutVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.devChannelLayout.getRoot().setVisibility(devChannelLayoutVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            app.ui.binding.BindingAdapters.setSrc(this.ivClearAll, clearAllDrawable);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // Top navigation visibility is applied last among this binding's own views; only
            // showList drives it.
            this.topNavigation.getRoot().setVisibility(topNavigationVisibility);
        }
        // Children are bound after this binding has passed them their models, so each child sees
        // the values set in this pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(topNavigation);
        executeBindingsOn(devChannelLayout);
        executeBindingsOn(calendarLayout);
        executeBindingsOn(alarmTypeLayout);
    }

    /**
     * Forwards a click to the handler's allChecked; the handler is set through setValue on each
     * rebind and is not cleared after that.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NotificationViewModel.NotificationClickHandler value;

        @Override
        public void onClick(View view) {
            // Calls the handler stored by the last setValue; executeBindings attaches this
            // listener only after passing it a non-null handler.
            value.allChecked(view);
        }

        /**
         * Returns null for a null handler, so passing the result straight to setOnClickListener
         * removes any click action instead of attaching a listener with no handler.
         */
        public OnClickListenerImpl setValue(NotificationViewModel.NotificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern for the clear-all icon, forwarding to clearAlarmInfo.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NotificationViewModel.NotificationClickHandler value;

        @Override
        public void onClick(View view) {
            value.clearAlarmInfo(view);
        }

        public OnClickListenerImpl1 setValue(NotificationViewModel.NotificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern for the calendar icon, forwarding to searchDayNotification.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NotificationViewModel.NotificationClickHandler value;

        @Override
        public void onClick(View view) {
            value.searchDayNotification(view);
        }

        public OnClickListenerImpl2 setValue(NotificationViewModel.NotificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern for the filter icon, forwarding to filterAlarmTypeNotificationInfo.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NotificationViewModel.NotificationClickHandler value;

        @Override
        public void onClick(View view) {
            value.filterAlarmTypeNotificationInfo(view);
        }

        public OnClickListenerImpl3 setValue(NotificationViewModel.NotificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern for the channel icon, forwarding to selectChannel.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private NotificationViewModel.NotificationClickHandler value;

        @Override
        public void onClick(View view) {
            value.selectChannel(view);
        }

        public OnClickListenerImpl4 setValue(NotificationViewModel.NotificationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
