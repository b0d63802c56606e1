/*
 * Builds the notification screen: a toolbar, tabs, a device/channel picker, a calendar, an
 * alarm-type list and the alarm list, all bound to one NotificationViewModel created once the view
 * exists. onViewCreated sets these up in a fixed order. The same view model is then handed to the
 * device and channel rows, the calendar and the alarm-type adapter, so their input flows into it.
 * EventBus events and the repository's unread-count LiveData push state back into the view model
 * and adapters. The EventBus subscription and the row property callbacks are added in onResume and
 * removed in onPause.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MainNavigationCallback;
import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationAlarmTypeAdapter;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManagerWrapper;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.databinding.NotificationTabItemBinding;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NotificationFragment extends BaseFragment {
    private static final String TAG = "NotificationFragment";
    /**
     * Inflated in onCreateView; every view reference used below is read from it, so it must exist
     * before onViewCreated runs.
     */
    private NotificationFragBinding mNotificationBinding;
    private NotificationViewModel mNotificationViewModel;
    /**
     * Set together with mMainActivity in onAttach, from the same host object cast to
     * MainNavigationCallback, and cleared in onDetach.
     */
    private MainNavigationCallback iFragmentCallBack;
    private MainActivity mMainActivity;
    private RecyclerView mDevRecycler;
    private NotificationDevExpandableAdapter mExpandableAdapter;
    /**
     * Top-level rows of the device picker, one DeviceItemViewModel per repository device with its
     * channels as sub-items; this same instance is handed to the expandable adapter and is cleared
     * and refilled by initDeviceItems.
     */
    private List<MultiItemEntity> mDevItems;
    private RecyclerView mAlarmTypeRecyclerView;
    private NotificationAlarmTypeAdapter mAlarmTypeAdapter;
    private CalendarView mNotificationCalendar;
    private ImageView titleMenuImg;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for fragments made here.
     */
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();

        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mNotificationBinding = DataBindingUtil.inflate(inflater, R.layout.notification_frag, container, false);
        return mNotificationBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host supplies the activity and navigation callback; with any other
        // host both stay null, and the null checks in onViewCreated and onHiddenChanged skip the
        // activity calls.
        if (context instanceof MainActivity) {
            mMainActivity = (MainActivity) context;
            iFragmentCallBack = (MainNavigationCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
        iFragmentCallBack = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMainActivity != null) {
            mMainActivity.onDrawerSlideOpenAble(false);
        }

        setUpToolBar();
        StatusBarUtil.setTranslucentForActivity(mNotificationBinding.toolbarLayout.toolbar,mMainActivity,true);
        // The view model must exist before the init calls below: initDeviceItems hands it to every
        // row, and the calendar, alarm-type adapter, alarm list and tabs all read from it.
        mNotificationViewModel = new NotificationViewModel(requireContext().getApplicationContext());
        mNotificationBinding.setViewModel(mNotificationViewModel);
        // Whether the list is shown comes from the current product config.
        mNotificationViewModel.showList.set(ProductConfigs.currentConfig.showNotification());
        // initView must run before initCalendarView and initAlarmTypeRecyclerView, since it
        // assigns the calendar and alarm-type views they use.
        initView();
        initRecyclerView();
        initDevRecycler();
        initCalendarView();
        initAlarmTypeRecyclerView();
        observeUnreadCount();
        initTab();
    }

    /**
     * Field initializers run when the fragment is constructed, so this is already non-null when
     * initDeviceItems attaches it to each channel row. A channel report makes that channel the
     * single selected one.
     */
    private ChannelStatusCallback<ChannelItemViewModel> channelStatusCallback = new ChannelStatusCallback<ChannelItemViewModel>() {
        @Override
        public void onChannelStatus(RSChannel rsChannel, ChannelItemViewModel channelItemViewModel) {
            setSelectChannel(channelItemViewModel);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches, in order, everything onPause detached: view model resume, EventBus
        // subscription, toolbar badge and the row property callbacks.
        mNotificationViewModel.onResume();
        registerEvent();
        initBadge(mMainActivity, titleMenuImg);
        addCallbacks();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mMainActivity != null) {
            // Requests portrait orientation while this fragment is visible and returns the
            // activity to unspecified orientation when it is hidden.
            mMainActivity.setRequestedOrientation(hidden ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverse of onResume: the subscription, the view model and the row callbacks are all
        // released until the next resume.
        unRegisterEvent();
        mNotificationViewModel.onDestroy();
        clearCallbacks();
    }

    private void initDevRecycler() {
        mDevRecycler = mNotificationBinding.devChannelLayout.recycler;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mDevRecycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(dividerItemDecoration);
        // initDeviceItems fills mDevItems before the adapter receives it. expandItem0 runs after
        // setAdapter because it expands through the adapter.
        mExpandableAdapter = new NotificationDevExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mExpandableAdapter);
        mExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
    }

    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the arrow on a device row toggles; clicks on other child views or on channel
            // rows are ignored. mExpanded is set after each adapter call so the row's observable
            // flag follows the adapter. Expanding passes true as the animate flag, while
            // collapsing passes false.
            Object object = adapter.getItem(position);
            if (view.getId() == R.id.rl_dev_arrow && object instanceof DeviceItemViewModel) {
                DeviceItemViewModel model = (DeviceItemViewModel) object;
                boolean isExpand = model.isExpanded();
                // Skips the toggle when the adapter reports -1, RecyclerView's NO_POSITION, for
                // the row.
                if (position != -1) {
                    if (isExpand) {
                        mExpandableAdapter.collapse(position, false);
                        model.mExpanded.set(false);
                    } else {
                        mExpandableAdapter.expand(position, true);
                        model.mExpanded.set(true);
                    }
                }
            }
        }
    };

    /**
     * Auto-expands only when the repository holds exactly one device. For example, one connected
     * device opens its channel list and puts its name into the view model's deviceName. Two
     * devices, or one disconnected device, leave every row collapsed. Index 0 of mDevItems is that
     * device's row because initDeviceItems adds rows in repository order.
     */
    private void expandItem0() {
        if (DeviceRepostiory.INSTANCE.getList().size() != 1) return;
        DeviceItemViewModel model = (DeviceItemViewModel) mDevItems.get(0);
        if (DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get()) {
            mExpandableAdapter.expand(0);
            model.mExpanded.set(true);
            mNotificationViewModel.deviceName.set(DeviceRepostiory.INSTANCE.getList().get(0).deviceNameObservable.get());
        }
    }

    /**
     * Rebuilds the device tree from DeviceRepostiory. Each device gets one DeviceItemViewModel,
     * wired to the view model and deviceStatusCallback, with one ChannelItemViewModel sub-item per
     * channel that knows both its channel and its parent device. A null or empty device list
     * leaves the list empty, and a device with no channels becomes a row with no sub-items.
     * Example: two devices with 4 and 1 channels give 2 top-level rows holding 4 and 1 sub-items.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (mDevItems == null) {
            mDevItems = new ArrayList<>();
        }
        // Clearing instead of allocating a new list keeps the instance the adapter already holds.
        mDevItems.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)) {
            int size = deviceList.size();
            for (int i = 0; i < size; i++) {
                DeviceItemViewModel deviceItemViewModel = new DeviceItemViewModel();
                deviceItemViewModel.setDeviceItemInterface(mNotificationViewModel);
                deviceItemViewModel.setRsDevice(deviceList.get(i));
                deviceItemViewModel.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channelList = deviceList.get(i).getChannelList();
                if (CollectionUtils.isNotEmpty(channelList)) {
                    int channelSize = channelList.size();
                    for (int j = 0; j < channelSize; j++) {
                        ChannelItemViewModel channelItemViewModel = new ChannelItemViewModel();
                        channelItemViewModel.setChannel(channelList.get(j));
                        channelItemViewModel.setDevice(deviceList.get(i));
                        channelItemViewModel.setChannelStatusCallback(channelStatusCallback);
                        channelItemViewModel.setChannelItemInterface(mNotificationViewModel);
                        deviceItemViewModel.addSubItem(channelItemViewModel);
                    }
                }
                mDevItems.add(deviceItemViewModel);
            }
        }
        return mDevItems;
    }

    /**
     * When a device reports it is disconnected while its row is open, the row is collapsed so its
     * channels are no longer listed. Connect reports and already-collapsed rows are left
     * untouched.
     */
    private DeviceStatusCallback<DeviceItemViewModel> deviceStatusCallback = new DeviceStatusCallback<DeviceItemViewModel>() {

        @Override
        public void onDeviceStatus(RSDevice rsDevice, DeviceItemViewModel deviceItemViewModel) {
            if (!rsDevice.isConnected.get()) {
                if (deviceItemViewModel.isExpanded()) {
                    int position = mDevItems.indexOf(deviceItemViewModel);
                    mExpandableAdapter.collapse(position);
                    deviceItemViewModel.mExpanded.set(false);
                }
            }
        }

    };

    /**
     * Adds one custom tab per entry of the view model's tab list, each inflated view bound to its
     * entry. The listener is attached only after all tabs exist, so TabLayout's automatic
     * selection of the first added tab does not trigger it.
     */
    private void initTab() {
        int size = mNotificationViewModel.getTabList().size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mNotificationBinding.topNavigation.tabLayout.newTab();
            NotificationTabItemBinding notificationTabItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.notification_tab_item, null, false);
            notificationTabItemBinding.setData(mNotificationViewModel.getTabList().get(i));
            tab.setCustomView(notificationTabItemBinding.getRoot());
            mNotificationBinding.topNavigation.tabLayout.addTab(tab);
        }
        mNotificationBinding.topNavigation.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selection updates, in order, the selected tab, the alarm list for that
                // position and the selected alarm type; the adapter is told to switch last, after
                // the view model has been updated.
                int position = tab.getPosition();
                mNotificationViewModel.updateSelectTab(position);
                mNotificationViewModel.updateAlarmList(position);
                mNotificationViewModel.updateSelectAlarmType();
                mAlarmTypeAdapter.switchAlarmType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setUpToolBar() {
        mNotificationBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mNotificationBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        // The back arrow asks the host to switch to the fragment named "Live"; the gear icon on
        // the right opens NotificationSettingActivity.
        mNotificationBinding.toolbarLayout.ivTitleMenu.setOnClickListener(view -> iFragmentCallBack.changeFragmentCallback("Live", null));
        mNotificationBinding.toolbarLayout.tvTitle.setText(R.string.NOTIFICATIONS_TITLE);
        mNotificationBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mNotificationBinding.toolbarLayout.ivTitleNext.setImageResource(R.drawable.ic_navsetting);
        mNotificationBinding.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
        mNotificationBinding.toolbarLayout.ivTitleNext.setOnClickListener(view -> ActivityUtils.startActivity(NotificationSettingActivity.class));
    }

    /**
     * Feeds three repository counts into the view model under fixed indices: the event count under
     * 1, the AI count under 2 and the exception count under 3. Using the view lifecycle owner ends
     * each observation when this view is destroyed, so re-creating the view does not stack
     * observers.
     */
    private void observeUnreadCount() {
        AlarmInfoRepostiory repostiory = AlarmInfoRepostiory.INSTANCE;
        repostiory.unreadEventCount.observe(getViewLifecycleOwner(), integer -> {
            mNotificationViewModel.updateUnreadCount(1, integer);
        });
        repostiory.unreadAICount.observe(getViewLifecycleOwner(), integer -> {
            mNotificationViewModel.updateUnreadCount(2, integer);
        });

        repostiory.unreadExceptionCount.observe(getViewLifecycleOwner(), integer -> {
            mNotificationViewModel.updateUnreadCount(3, integer);
        });
    }

    /**
     * Keeps a single selection across all devices. It walks every channel row of every device,
     * sets selected to true only on the row equal to the given one, and sets it to false on all
     * others. For example, picking a channel of device B clears a selection on device A. With no
     * rows it does nothing.
     */
    private void setSelectChannel(ChannelItemViewModel selectItemViewModel) {
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            int size = mDevItems.size();
            for (int i = 0; i < size; i++) {
                if (mDevItems.get(i) instanceof DeviceItemViewModel) {
                    DeviceItemViewModel deviceItemViewModel = (DeviceItemViewModel) mDevItems.get(i);
                    List<ChannelItemViewModel> channelItemList = deviceItemViewModel.getSubItems();
                    if (CollectionUtils.isNotEmpty(channelItemList)) {
                        int channelSize = channelItemList.size();
                        for (int j = 0; j < channelSize; j++) {
                            if (channelItemList.get(j).equals(selectItemViewModel)) {
                                channelItemList.get(j).selected.set(true);
                            } else {
                                channelItemList.get(j).selected.set(false);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The registration check comes first, so calling this while not registered does nothing.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus throws if this object is already registered, so every call must follow an
     * unregister; onResume and onPause keep the two paired.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread. Type 4 carries a Bundle whose "alarmType" int becomes the
     * adapter's selected type; Bundle.getInt yields 0 if the key is absent. Type 5 reloads the
     * alarm-type adapter from the view model, type 6 opens the delete confirmation, and other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NotificationEvent event) {
        int event_type = event.getEventType();
        Object data = event.getData();
        switch (event_type) {
            case 4:
                Bundle bundle = (Bundle) data;
                if (bundle != null) {
                    int alarm_type = bundle.getInt("alarmType");
                    if (mAlarmTypeAdapter != null) {
                        mAlarmTypeAdapter.setSelectedAlarmType(alarm_type);
                    }
                }
                break;
            case 5:
                mAlarmTypeAdapter.setNewData(mNotificationViewModel.getAlarmTypeList());
                break;
            case 6:
                showDialog();
                break;
        }
    }

    private void initView() {
        // The back arrow is kept so onResume can hang the unread badge on it via initBadge.
        titleMenuImg = mNotificationBinding.toolbarLayout.ivTitleMenu;
        mNotificationCalendar = mNotificationBinding.calendarLayout.calendarView;
        mAlarmTypeRecyclerView = mNotificationBinding.alarmTypeLayout.typeList;
    }

    /**
     * The alarm list's adapter belongs to the view model; this only sets a layout manager, default
     * item animations and a divider drawn with shape_line from the application context.
     */
    private void initRecyclerView() {
        RSLinearLayoutManagerWrapper layoutManager = new RSLinearLayoutManagerWrapper(requireContext());
        mNotificationBinding.recyclerView.setLayoutManager(layoutManager);
        mNotificationBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_line));
        mNotificationBinding.recyclerView.addItemDecoration(divider);
        mNotificationBinding.recyclerView.setAdapter(mNotificationViewModel.adapter);
    }

    private void initAlarmTypeRecyclerView() {
        mAlarmTypeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts from the view model's current alarm-type list and also receives the
        // view model itself; event type 5 later replaces its data.
        mAlarmTypeAdapter = new NotificationAlarmTypeAdapter(R.layout.notification_alarm_type_item, mNotificationViewModel.getAlarmTypeList(), mNotificationViewModel);
        mAlarmTypeRecyclerView.setAdapter(mAlarmTypeAdapter);
    }

    private void initCalendarView() {
        // The view model itself receives the calendar's callbacks.
        mNotificationCalendar.setOnCalendarListener(mNotificationViewModel);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Confirm clears the alarms of the current page through the view model, while cancel resets
     * the view model's clear status, so that state is settled either way before the dialog closes.
     * The dialog is built non-cancelable.
     */
    private void showDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(getContext());
        builder.setTitle(R.string.NOTIFICATIONS_DELETE_TITLE)
                .setCancelable(false)
                .setMessage(R.string.NOTIFICATIONS_DELETE_CONTENT)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        mNotificationViewModel.clearCurrentPageRsAlarmInfo();
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        mNotificationViewModel.resetClearStatus();
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Mirror of addCallbacks, run from onPause: it unregisters property callbacks on every device
     * row and each of its channel rows, so none stay registered between onPause and the next
     * onResume.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            int size = mDevItems.size();
            for (int i = 0; i < size; i++) {
                MultiItemEntity multiItemEntity = mDevItems.get(i);
                if (multiItemEntity instanceof DeviceItemViewModel) {
                    DeviceItemViewModel deviceItemViewModel = (DeviceItemViewModel) multiItemEntity;
                    deviceItemViewModel.unRegisterPropertyCallback();
                    List<ChannelItemViewModel> subItems = deviceItemViewModel.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        int subSize = subItems.size();
                        for (int j = 0; j < subSize; j++) {
                            subItems.get(j).unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers property callbacks on every device row and its channel rows. Each onResume call
     * pairs with the clearCallbacks of the preceding onPause; an empty or null list does nothing.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            int size = mDevItems.size();
            for (int i = 0; i < size; i++) {
                MultiItemEntity multiItemEntity = mDevItems.get(i);
                if (multiItemEntity instanceof DeviceItemViewModel) {
                    DeviceItemViewModel deviceItemViewModel = (DeviceItemViewModel) multiItemEntity;
                    deviceItemViewModel.registerPropertyCallback();
                    List<ChannelItemViewModel> subItems = deviceItemViewModel.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        int subSize = subItems.size();
                        for (int j = 0; j < subSize; j++) {
                            subItems.get(j).registerPropertyCallback();
                        }
                    }
                }
            }
        }
    }
}
