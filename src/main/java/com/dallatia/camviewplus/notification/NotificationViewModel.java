/*
 * Drives the notification list screen: it loads the alarm records for the selected tab, narrows
 * them by device channel, day and alarm type, and pushes the result into the list adapter.
 * Switching tabs goes through updateAlarmList, which clears every filter and reloads that tab's
 * category. Each filter callback goes through notifyFilterNewData, which rebuilds the tab's
 * category from scratch and applies all four filter values together. The bottom-bar buttons call
 * setBottomNavStatus, so opening one panel (channel list, calendar or alarm-type list) closes the
 * other two. onResume registers a repository change listener that refreshes on the main thread,
 * and onDestroy must be called to unregister it and cancel any pending refresh.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Receives day and month callbacks from the calendar, alarm-type picks from the type list, and
 * device or channel picks from the device list, and turns each into a filter update.
 */
public class NotificationViewModel implements CalendarView.OnCalendarListener, AlarmTypeItemInterface,
        BaseItemListener {

    private static final String TAG = "NotificationViewModel";

    /**
     * Used to build the adapter, to read the alarm-type labels in getAlarmTypeList and to start
     * the playback service.
     */
    private final Context context;

    /**
     * Built once in initAdapter; its rows are always replaced through setNewData rather than
     * edited in place.
     */
    public BaseRecyclerQuickAdapter adapter;
    /**
     * AlarmInfoRepostiory
     * 1、控制所有通知的clear
     * 2、控制所有已勾选的通知
     */
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    /**
     * 记录当前点击的是哪一个tab，获取alarmTypeList时使用
     */
    private int tabType = 1;
    /**
     * Handles taps on the live, playback and delete icons of a row. A row not yet selected is
     * first marked selected in memory and in the repository, and the list is re-filtered before
     * the tapped action runs.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter
            .OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes alarmInfoList, which is the same list last handed to
            // adapter.setNewData, so adapter rows and this list line up.
            RSAlarmInfo rsAlarmInfo = alarmInfoList.get(position);
            boolean selected = rsAlarmInfo.getAlarmInfoModel().getSelected();
            if (!selected) {
                rsAlarmInfo.updateSelected(true);
                alarmInfoRepository.updateRSAlarmInfo(rsAlarmInfo);
                // Writes the selected flag through both the record update and the primary-key
                // update, so the in-memory object and the stored record agree.
                alarmInfoRepository.updateRSAlarmInfoForPrimaryKey(rsAlarmInfo.getAlarmInfoModel().getPrimaryKey(), true);
            }
            // The refresh replaces alarmInfoList, but rsAlarmInfo was taken beforehand, so the
            // branches below still act on the row that was tapped.
            notifyFilterNewData();
            if (view.getId() == R.id.iv_alarm_live) {
                // The string passed here becomes the playModel extra that the service receives.
                startPlayNotification(rsAlarmInfo, "Live");
            } else if (view.getId() == R.id.iv_alarm_playback) {
                startPlayNotification(rsAlarmInfo, "remote_playback");
            } else if (view.getId() == R.id.iv_alarm_deleted) {
                // Deletes by primary key, then re-filters so the row disappears; emptyState
                // follows the size of the whole repository, not the filtered list, so an empty
                // filter result still shows the list view.
                alarmInfoRepository.deleteRSAlarmInfo(rsAlarmInfo.getAlarmInfoModel().getPrimaryKey());
                notifyFilterNewData();
                emptyState.set(alarmInfoRepository.getListSize() == 0);
            }
        }
    };
    /**
     * alarmInfo filter相关变量
     */
    private String filterPushId;
    /**
     * -1 here and null in filterPushId and filterDay are the values the filter starts with and
     * that resetFilterConditions restores.
     */
    private int filterChannelNo = -1;
    private String filterDay;
    private int filterAlarmType = -1;
    /**
     * Reassigned on every refresh, never mutated here; it always holds the rows currently shown.
     */
    private List<RSAlarmInfo> alarmInfoList = new ArrayList<>();
    /**
     * Holds every tab state keyed by type, including the AI tab even when it is left out of
     * tabList, so unread counts can be set by type regardless of which tabs are visible.
     */
    private SparseArray<NotificationState> tabsByType = new SparseArray<>();
    /**
     * True once a non-negative alarm type has been picked; while set, closing the type panel
     * leaves alarmTypeListVisible on.
     */
    private boolean alarmTypeSelected = false;
    /**
     * Cleared by ACTION_8 and set again by closeRecordTypeList; updateSelectAlarmType uses it to
     * decide whether the type list stays visible.
     */
    private boolean alarmTypeNotSelected = true;// 默认 没选过
    /**
     * Registered with the repository in onResume. Each change notice cancels any refresh that has
     * not run yet and schedules a new one on the main thread, so a burst of notices ends in a
     * single refresh reflecting the latest data.
     */
    private AlarmInfoRepostiory.DataChangeNotify dataChangeListener =
            new AlarmInfoRepostiory.DataChangeNotify() {
                @Override
                public void changeNotify() {
                    if (NullCheckUtils.isNotNull(disposable) && !disposable.isDisposed()) {
                        disposable.dispose();
                        disposable = null;
                    }
                    // Observable.just with observeOn(mainThread) posts the work to the main
                    // thread, because the adapter and observable fields must be touched there.
                    disposable = Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer count) throws Exception {
                            // An empty repository clears the adapter directly instead of
                            // filtering; otherwise the current filters are reapplied.
                            if (alarmInfoRepository.getListSize() == 0) {
                                // 显示空白判断：当总列表的数据为 0 ，代表总通知为空，证明空白。若非 0 ，不好控制，证明不是空白。
                                emptyState.set(true);
                                adapter.setNewData(null);
                            } else {
                                emptyState.set(false);
                                notifyFilterNewData();
                            }
                        }
                    });
                }
            };
    /**
     * Shared by dataChangeListener and onDestroy; it holds only the most recent pending refresh.
     */
    private Disposable disposable;

    /**
     * context must be assigned before initAdapter, which builds the adapter with it;
     * initTabItemViewModels runs last because it only fills the tab lists.
     */
    public NotificationViewModel(Context ctx) {
        context = ctx;
        clickHandler = new NotificationClickHandler();
        filterState = new FilterState();
        initAdapter();
        initTabItemViewModels();
    }

    /**
     * Bound to the bottom-bar buttons; each method first updates the panel flags through
     * setBottomNavStatus.
     */
    public class NotificationClickHandler {

        public void allChecked(View view) {
            setBottomNavStatus(ACTION_5);
            // Marks every row of the filtered list as checked in the repository and then redraws
            // all rows without replacing the list.
            alarmInfoRepository.checkRSAlarmInfoList(alarmInfoList, true);
            adapter.notifyDataSetChanged();
        }

        public void clearAlarmInfo(View view) {
            // With nothing on screen there is nothing to clear. Otherwise clearFlag is set and
            // event 6 is posted; the deletion itself happens in clearCurrentPageRsAlarmInfo, which
            // also resets clearFlag.
            if (alarmInfoList.size() == 0) return;
            setBottomNavStatus(ACTION_9);
            NotificationViewModel.this.sendNotificationViewModelEvent(6, null);
        }

        public void selectChannel(View view) {
            NotificationViewModel.this.setBottomNavStatus(ACTION_6);
        }

        public void searchDayNotification(View view) {
            setBottomNavStatus(ACTION_7);
            // Presets the month label to the current year and month when the calendar is toggled;
            // onMonthChanged overwrites it as the user pages.
            String month = DateFormatUtil.getNowYearMonth();
            monthDate.set(month);

        }

        public void filterAlarmTypeNotificationInfo(View view) {
            setBottomNavStatus(ACTION_8);
        }
    }

    /**
     * Flags bound to the layout, in three pairs: devChannelListOpen with channelListVisible,
     * calendarOpen with calendarChecked, recordTypeListOpen with alarmTypeListVisible. The first
     * two pairs always change together; in the third, alarmTypeListVisible can stay true while the
     * panel is closed once an alarm type has been chosen.
     */
    public static class FilterState {
        public final ObservableBoolean clearFlag = new ObservableBoolean(false);
        public final ObservableBoolean channelListVisible = new ObservableBoolean(false);
        public final ObservableBoolean calendarChecked = new ObservableBoolean(false);
        public final ObservableBoolean alarmTypeListVisible = new ObservableBoolean(false);
        public final ObservableBoolean devChannelListOpen = new ObservableBoolean(false);
        public final ObservableBoolean calendarOpen = new ObservableBoolean(false);
        public final ObservableBoolean recordTypeListOpen = new ObservableBoolean(false);
    }

    /**
     * Set from the size of the whole repository (or true when notifications are disabled), never
     * from the filtered list.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean(false);

    public final ObservableBoolean showList = new ObservableBoolean(true);

    public final ObservableField<String> deviceName = new ObservableField<>("");

    public final ObservableField<String> monthDate = new ObservableField<>("");

    public final ObservableField<String> alarmTypeName = new ObservableField<>("");

    public FilterState filterState;

    public NotificationClickHandler clickHandler;

    private List<NotificationState> tabList = new ArrayList<>();

    /**
     * Only 5 to 9 have a case in setBottomNavStatus; the values 1 to 4 leave every flag unchanged.
     */
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;
    public static final int ACTION_4 = 4;
    public static final int ACTION_5 = 5;
    public static final int ACTION_6 = 6;
    public static final int ACTION_7 = 7;
    public static final int ACTION_8 = 8;
    public static final int ACTION_9 = 9;

    /**
     * 关闭或打开：channelList / calendar / alarmTypeList
     */
    public void setBottomNavStatus(int action) {
        // Each action opens, toggles or keeps its own panel and closes the other open panels. For
        // example, with the calendar open, ACTION_6 flips the channel pair to true and sets
        // calendarOpen and calendarChecked to false.
        switch (action) {
            case ACTION_9:
                // ACTION_9 (clear) raises clearFlag and closes all three panels.
                if (!filterState.clearFlag.get()) {
                    filterState.clearFlag.set(true);
                }
                if (filterState.calendarOpen.get()) {
                    filterState.calendarOpen.set(false);
                    filterState.calendarChecked.set(false);
                }
                if (filterState.recordTypeListOpen.get()) {
                    filterState.recordTypeListOpen.set(false);
                    // A chosen alarm type keeps its list visible even though the panel closes.
                    if (!alarmTypeSelected) {
                        filterState.alarmTypeListVisible.set(false);
                    }
                }
                if (filterState.devChannelListOpen.get()) {
                    filterState.devChannelListOpen.set(false);
                    filterState.channelListVisible.set(false);
                }
                break;
            case ACTION_8:
                // ACTION_8 (alarm type) records that the type panel has been used since the last
                // closeRecordTypeList.
                alarmTypeNotSelected = false;
                // With a type chosen, the list is forced visible while the panel flag still
                // toggles. With none chosen, both flip together: a first tap turns both true, a
                // second turns both false.
                if (alarmTypeSelected) {
                    filterState.alarmTypeListVisible.set(true);
                } else {
                    filterState.alarmTypeListVisible.set(!filterState.alarmTypeListVisible.get());
                }
                filterState.recordTypeListOpen.set(!filterState.recordTypeListOpen.get());
                if (filterState.devChannelListOpen.get()) {
                    filterState.devChannelListOpen.set(false);
                    filterState.channelListVisible.set(false);
                }
                if (filterState.calendarOpen.get()) {
                    filterState.calendarOpen.set(false);
                    filterState.calendarChecked.set(false);
                }
                break;
            case ACTION_7:
                // ACTION_7 (calendar) toggles the highlight and the open state together, then
                // closes the channel and alarm-type panels.
                filterState.calendarChecked.set(!filterState.calendarChecked.get());
                //日历图标的开关
                filterState.calendarOpen.set(!filterState.calendarOpen.get());
                if (filterState.devChannelListOpen.get()) {
                    filterState.devChannelListOpen.set(false);
                    filterState.channelListVisible.set(false);
                }
                if (filterState.recordTypeListOpen.get()) {
                    filterState.recordTypeListOpen.set(false);
                    if (!alarmTypeSelected) {
                        filterState.alarmTypeListVisible.set(false);
                    }
                }
                break;
            case ACTION_6:
                // ACTION_6 (channel) toggles the channel list and its open flag together, then
                // closes the calendar and alarm-type panels.
                filterState.channelListVisible.set(!filterState.channelListVisible.get());
                filterState.devChannelListOpen.set(!filterState.devChannelListOpen.get());
                if (filterState.calendarOpen.get()) {
                    filterState.calendarOpen.set(false);
                    filterState.calendarChecked.set(false);
                }
                if (filterState.recordTypeListOpen.get()) {
                    filterState.recordTypeListOpen.set(false);
                    if (!alarmTypeSelected) {
                        filterState.alarmTypeListVisible.set(false);
                    }

                }
                break;
            // ACTION_5 (select all) closes all panels but, unlike ACTION_9, leaves clearFlag
            // untouched.
            case ACTION_5:
                if (filterState.calendarOpen.get()) {
                    filterState.calendarOpen.set(false);
                    filterState.calendarChecked.set(false);
                }
                if (filterState.recordTypeListOpen.get()) {
                    filterState.recordTypeListOpen.set(false);
                    if (!alarmTypeSelected) {
                        filterState.alarmTypeListVisible.set(false);
                    }

                }
                if (filterState.devChannelListOpen.get()) {
                    filterState.devChannelListOpen.set(false);
                    filterState.channelListVisible.set(false);
                }
                break;
        }
    }

    /**
     * Starts on the event tab, matching the initial tabType of 1. When the product config disables
     * notifications, the adapter gets an empty list and no child click listener, so no row actions
     * can fire; isUseEmpty makes layout_empty show whenever there are no rows.
     */
    private void initAdapter() {
        alarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
        if (ProductConfigs.currentConfig.showNotification()) {
            adapter = new BaseRecyclerQuickAdapter(context,
                    R.layout.layout_alarm, R.layout.layout_empty, alarmInfoList);
            adapter.isUseEmpty(true);
            adapter.setOnItemChildClickListener(itemChildClickListener);
        } else {
            adapter = new BaseRecyclerQuickAdapter(context,
                    R.layout.layout_alarm, R.layout.layout_empty, Collections.emptyList());
            adapter.isUseEmpty(true);
        }
    }

    /**
     * Creates the event, AI and abnormal tabs with types 1, 2 and 3, the event tab selected. The
     * AI tab joins tabList only when intelligence is supported, so a tab's position is not its
     * type: without AI, position 1 is type 3.
     */
    private void initTabItemViewModels() {
        NotificationState event = new NotificationState();
        event.label.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_EVENT));
        event.selected.set(true);
        event.setType(1);
        tabList.add(event);
        tabsByType.put(1, event);
        NotificationState ai = new NotificationState();
        ai.label.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_AI));
        ai.selected.set(false);
        ai.setType(2);
        tabsByType.put(2, ai);
        if (ProductConfigs.currentConfig.isSupportIntelligence()) {
            tabList.add(ai);
        }
        NotificationState abnormal = new NotificationState();
        abnormal.label.set(Utils.getApp().getString(R.string.NOTIFICATION_TYPE_ABNORMAL));
        abnormal.selected.set(false);
        abnormal.setType(3);
        tabList.add(abnormal);
        tabsByType.put(3, abnormal);
    }

    /**
     * Returns the live list, so changes made by the caller affect this view model.
     */
    public List<NotificationState> getTabList() {
        return tabList;
    }

    // 更新adapter里的数据
    public void updateAlarmList(int pos) {
        // With notifications disabled, switching tabs does nothing and the adapter keeps its empty
        // list.
        if (!ProductConfigs.currentConfig.showNotification())
            return;
        // pos indexes tabList, and the type comes from the tab itself because positions shift when
        // the AI tab is absent.
        int type = tabList.get(pos).getType();
        // Filters and their labels are cleared, so a device, day or type picked on one tab does
        // not carry over to the next.
        resetFilterConditions();
        switch (type) {
            case 1:
                tabType = 1;
                alarmInfoList = NotificationFilterUtil.filterEventNotificationInfo();
                break;
            case 2:
                tabType = 2;
                alarmInfoList = NotificationFilterUtil.filterAINotificationInfo();
                break;
            case 3:
                tabType = 3;
                alarmInfoList = NotificationFilterUtil.filterExceptionNotificationInfo();
                break;
            case 4:
                tabType = 4;
                alarmInfoList = NotificationFilterUtil.filterSystemNotificationInfo();
                break;
        }
        // Shows the tab's whole category (filters were just reset) and posts event 5.
        adapter.setNewData(alarmInfoList);
        NotificationViewModel.this.sendNotificationViewModelEvent(5, null);
    }

    /**
     * Only highlights the tab at pos; updateAlarmList has to be called separately to load its
     * data.
     */
    public void updateSelectTab(int pos) {
        int size = tabList.size();
        for (int i = 0; i < size; i++) {
            NotificationState state = tabList.get(i);
            if (i == pos) {
                state.selected.set(true);
            } else {
                state.selected.set(false);
            }
        }
    }

    /**
     * Forgets the chosen alarm type and shows the type list only if ACTION_8 has happened since
     * the last closeRecordTypeList.
     */
    public void updateSelectAlarmType() {
        this.alarmTypeSelected = false;
        filterState.alarmTypeListVisible.set(!alarmTypeNotSelected);
    }

    /**
     * type must be 1, 2 or 3, the keys that initTabItemViewModels puts in tabsByType.
     */
    public void updateUnreadCount(int type, int count) {
        tabsByType.get(type).count.set(count);
    }

    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        // The label combines the device name and channel name with a dash.
        deviceName.set(rsDevice.deviceNameObservable.get() + "-" + rsChannel.getModel().getChannelName());
        // The push ID and channel number become filter keys; the day and alarm-type filters are
        // kept, so the conditions combine.
        filterPushId = rsDevice.getModel().getPushID();
        filterChannelNo = rsChannel.getModel().getChannelNO();
        AppLog.Logger.log(TAG, "channelItemClick: filter pushId is ===>>>>> : " + filterPushId + ", " +
                "filter channelNo is ===>>>>> " + filterChannelNo);
        notifyFilterNewData();
    }

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        // Null or disconnected devices are ignored; a device pick only changes the label, while
        // filtering waits for a channel pick.
        if (rsDevice == null || !rsDevice.isConnected.get())
            return;
        deviceName.set(rsDevice.deviceNameObservable.get());
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {

    }

    /**
     * Rebuilds the current tab's category list and filters it by push ID, channel, day and alarm
     * type, then shows the result. A call made while a filter is still unset passes its null or -1
     * value through unchanged.
     */
    private void notifyFilterNewData() {
        alarmInfoList = NotificationFilterUtil.filterNotificationInfo(getCurrentClickedRsAlarmInfo(),
                filterPushId, filterChannelNo, filterDay, filterAlarmType);
        AppLog.Logger.log(TAG, "filterNotificationInfo: filter list size is ===>>>>> " + alarmInfoList.size());
        if (adapter != null) {
            adapter.setNewData(alarmInfoList);
        }
    }

    /**
     * Restores the unset filter values and clears the three labels bound to the bar.
     */
    private void resetFilterConditions() {
        filterPushId = null;
        filterChannelNo = -1;
        filterDay = null;
        filterAlarmType = -1;
        deviceName.set(null);
        alarmTypeName.set(null);
        monthDate.set(null);
    }

    // 清除当前页的 AlarmInfo 数据
    public void clearCurrentPageRsAlarmInfo() {
        // Deletes exactly the rows currently shown, that is the filtered list and not the whole
        // tab, then lowers clearFlag.
        alarmInfoRepository.deleteRsAlarmInfoList(alarmInfoList);
        resetClearStatus();
    }

    @Override
    public void alarmTypeItemClick(int alarmType, String alarmTypeName) {
        // Any negative type counts as no choice, which also matches the unset filterAlarmType
        // value of -1.
        if (alarmType < 0) {
            alarmTypeSelected = false;
        } else {
            alarmTypeSelected = true;
        }
        // Picking the type already in effect stops here after updating alarmTypeSelected: no
        // event, no refilter. For example, with filter 3, clicking 3 again returns at this line.
        if (filterAlarmType == alarmType) return;
        Bundle bundle = new Bundle();
        bundle.putInt("alarmType", alarmType);
        // Event 4 carries the new type in the alarmType extra and is posted before the filter is
        // applied.
        NotificationViewModel.this.sendNotificationViewModelEvent(4, bundle);
        filterAlarmType = alarmType;
        AppLog.Logger.log(TAG, "alarmTypeItemClick: filter alarmType is ===>>>>> : " + filterAlarmType);
        this.alarmTypeName.set(alarmTypeName);
        notifyFilterNewData();
    }

    @Override
    public void onMonthChanged(int year, int month) {
        // Calendar months arrive zero-based and are not padded: month 0 gives the year followed by
        // "-1", month 8 the year followed by "-9". Only the label changes; filtering happens on a
        // day click.
        String yearMonth = (year + "-" + (month + 1));
        monthDate.set(yearMonth);
        AppLog.Logger.log(TAG, "onMonthChanged: device name is ===>>>>> " + deviceName.get()
                + "date is ===>> " + yearMonth);
    }

    @Override
    public void onDayClick(int year, int month, int day, boolean isSelected) {
        // Produces a zero-padded year-month-day key for the filter; for example, month index 8 and
        // day 5 give the year followed by "-09-05".
        filterDay = String.format(Locale.getDefault(), "%d-%02d-%02d", year, (month + 1), day);
        AppLog.Logger.log(TAG, "onDayClick: filter day is ===>>>>> " + filterDay);
        notifyFilterNewData();
    }

    /**
     * Called after a clear completes so the bar leaves its clear state.
     */
    public void resetClearStatus() {
        if (filterState.clearFlag.get()) {
            filterState.clearFlag.set(false);
        }
    }

    /**
     * Closes the calendar and removes its highlight; does nothing when it is already closed.
     */
    public void closeCalendar() {
        if (filterState.calendarOpen.get()) {
            filterState.calendarOpen.set(false);
            filterState.calendarChecked.set(false);
        }
    }

    /**
     * Always resets alarmTypeNotSelected, so a later updateSelectAlarmType hides the list; the
     * list itself stays visible on close when a type has been chosen.
     */
    public void closeRecordTypeList() {
        alarmTypeNotSelected = true;
        if (filterState.recordTypeListOpen.get()) {
            filterState.recordTypeListOpen.set(false);
            if (!alarmTypeSelected) {
                filterState.alarmTypeListVisible.set(false);
            }
        }
    }

    /**
     * Closes the channel panel and hides its list together.
     */
    public void closeDevChannelList() {
        if (filterState.devChannelListOpen.get()) {
            filterState.devChannelListOpen.set(false);
            filterState.channelListVisible.set(false);
        }
    }

    /**
     * Picks the unfiltered category for tabType; an unknown tabType logs and yields an empty list,
     * so the filter then produces no rows.
     */
    private List<RSAlarmInfo> getCurrentClickedRsAlarmInfo() {
        List<RSAlarmInfo> currentRsAlarmList = new ArrayList<>();
        currentRsAlarmList.clear();
        switch (tabType) {
            case 1:
                currentRsAlarmList = NotificationFilterUtil.filterEventNotificationInfo();
                break;
            case 2:
                currentRsAlarmList = NotificationFilterUtil.filterAINotificationInfo();
                break;
            case 3:
                currentRsAlarmList = NotificationFilterUtil.filterExceptionNotificationInfo();
                break;
            case 4:
                currentRsAlarmList = NotificationFilterUtil.filterSystemNotificationInfo();
                break;
            default:
                AppLog.Logger.log(TAG, "getCurrentClickedRsAlarmInfo: filter current alarmType is ===>>>>> " + tabType
                        + " currentRsAlarmList size is ===>>>>> " + currentRsAlarmList.size());
        }
        return currentRsAlarmList;
    }

    /**
     * Builds the alarm types offered on the current tab, each pairing a type value with its label;
     * an unknown tabType logs and returns an empty list.
     */
    public List<AlarmTypeItem> getAlarmTypeList() {
        List<AlarmTypeItem> alarmTypeList = new ArrayList<>();
        alarmTypeList.clear();
        switch (tabType) {
            case 1:
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue(), context.getString(R.string.IDS_DOORBELL)));
                // remove(Object) matches by AlarmTypeItem.equals against a freshly built item; two
                // product configs drop the PIR entry and a third drops the IO entry.
                if (ProductConfigs.isAiColorApp()) {
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                }
                if (ProductConfigs.isTheRedMobileApp()) {
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR)));
                }
                if (ProductConfigs.isHomeSafeViewApp()) {
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_IO)));
                }
                break;
            case 2:
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PERSON)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CC)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VT)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LCD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue(), context.getString(R.string.IDS_AI_LPR)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_PID)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_SOD)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue(), context.getString(R.string.IDS_FlAME_DETECTION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue(), context.getString(R.string.IDS_INTRUSION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue(), context.getString(R.string.IDS_REGIONENTRANCE)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue(), context.getString(R.string.IDS_REGIONEXITING)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue(), context.getString(R.string.IDS_LOITERING_DETECTION)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue(), context.getString(R.string.IDS_PACKAGE_DELIVERED)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue(), context.getString(R.string.IDS_PACKAGE_TAKEN_AWAY)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_MULTI_TYPE.getValue(),
                        context.getString(R.string.IDS_MULTI_TARGET_RECONGNITION)));
                // The four thermal types are offered only for this product config.
                if (ProductConfigs.isIuvsProApp()) {
                    alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F)));
                    alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L)));
                    alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M)));
                    alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P)));
                }
                // This product config hides six of the AI types from the list.
                if (ProductConfigs.isHomeSafeViewApp()) {
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VT)));
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_CD)));
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_AD)));
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_RSD)));
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_LPD)));
                    alarmTypeList.remove(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_QD)));
                }
                break;
            case 3:
                // The abnormal tab offers storage error, storage full, video loss, fan and power
                // types.
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL)));
                alarmTypeList.add(new AlarmTypeItem(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue(), context.getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL)));
                break;
            // Type 4 returns an empty list without logging; only unknown types reach the log
            // below.
            case 4:
                // this tab has no alarm types to offer
                break;
            default:
                AppLog.Logger.log(TAG, "getAlarmTypeList: filter alarmTypeList size is ===>>>>> " + alarmTypeList.size());
        }
        return alarmTypeList;
    }

    /**
     * Recomputes the empty state and refreshes the list each time the screen resumes, then
     * registers the change listener; registering again replaces the listener rather than stacking
     * it.
     */
    public void onResume() {
        if (!ProductConfigs.currentConfig.showNotification()) {
            emptyState.set(true);
        } else {
            if (alarmInfoRepository.getListSize() == 0) {
                emptyState.set(true);
            } else {
                notifyFilterNewData();
                emptyState.set(false);
            }
            alarmInfoRepository.setDataChangeNotify(dataChangeListener);
        }
    }

    /**
     * Unregisters the listener and cancels any refresh not yet run, so no callback touches the
     * adapter after the screen is gone.
     */
    public void onDestroy() {
        alarmInfoRepository.setDataChangeNotify(null);
        if (NullCheckUtils.isNotNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Wraps the message type, this view model and optional data in a NotificationEvent on the
     * default EventBus; null data picks the constructor without data. Types used here: 4
     * alarm-type change, 5 tab change, 6 clear request.
     */
    private void sendNotificationViewModelEvent(int messageType, Object data) {
        NotificationEvent messageEvent;
        if (data != null)
            messageEvent = new NotificationEvent(messageType, this, data);
        else
            messageEvent = new NotificationEvent(messageType, this);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Packs the alarm record as a Serializable together with the play mode, and starts
     * PNotificationService with the ProcessPlayModeAlarmVideo action; the intent names the service
     * through the application context.
     */
    private void startPlayNotification(RSAlarmInfo rsAlarmInfo, String model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        AppLog.Logger.log(TAG, "startPlayNotification: send alarmType is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmType());
        AppLog.Logger.log(TAG, "startPlayNotification: send playModel is ===>> " + model);
        AppLog.Logger.log(TAG, "startPlayNotification: send alarmTime is ===>> " + rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormat());
        AppLog.Logger.log(TAG, "startPlayNotification: send channelName is ===>> " + rsAlarmInfo.getAlarmInfoModel().getChannelName());

        bundle.putString("playModel", model);
        Intent intent = new Intent(context.getApplicationContext(), PNotificationService.class);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue());
        intent.putExtras(bundle);
        context.startService(intent);
    }
}
