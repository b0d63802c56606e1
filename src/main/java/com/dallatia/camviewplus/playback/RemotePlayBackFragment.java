/*
 * Runs a remote-playback screen that hosts a video grid, a scalable time bar, a calendar, a
 * device/channel tree and a record-type filter list. It forwards user input to an injected
 * RemotePlayBackViewModel and reacts to that model's EventBus events. Lifecycle order matters:
 * onCreateView caches views, onActivityCreated injects dependencies and builds adapters, onResume
 * registers subscribers and either plays from arguments or restores the saved grid after a delay,
 * and onPause saves grid state to preferences and releases players. Filter checkboxes are folded
 * into a primary bit mask and an extended mask. Rotation re-inflates the layout and re-attaches
 * the same grid.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datetime.TimeBean;
import app.events.Event;
import javax.inject.Inject;
import app.statusbar.StatusBarUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.adapter.PlaybackRecordTypeExpandableAdapter;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.functions.PlayerConstants;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.injection.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponentFactory;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.network.dallatia.api.ChannelCapability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, the fragment is its own calendar listener for day and month callbacks,
 * and the timer callback that auto-hides the landscape toolbar. It is also the device-selection
 * listener that onResume registers on the view model. It serves as both the item-click and the
 * item-child-click listener of every record-type adapter built in setupApiDeviceRecordTypeAdapter.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarView.OnCalendarListener, TimerUtils.TimerCallback, ChangeSelectDeviceListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Portrait data binding. It is assigned only when a portrait layout is inflated, in
     * onCreateView or onConfigurationChanged. After a rotation to landscape it therefore still
     * references the last portrait layout, which is no longer attached to the window.
     */
    private RemoteplaybackFragBinding mBindingView;
    //land layout
    private RemoteplaybackFragLandBinding mLandBindView;
    /**
     * Parent given to onCreateView. It is kept because onConfigurationChanged empties it and
     * inflates the layout for the new orientation straight into it, instead of returning a view to
     * the framework.
     */
    ViewGroup mContainer;
    /**
     * Overlay container of the current layout; showFishEyeView adds and removes the fisheye panel
     * here with MATCH_PARENT on both axes.
     */
    RelativeLayout mLayoutContainer;
    LinearLayout mProgressBar;
    /**
     * Bottom toolbar of the current layout; setBottomToolbarHeight reads its Y position after
     * layout and reports it to the view model.
     */
    LinearLayout playbackBottomToolBar;
    /**
     * The title-bar views come only from the portrait layout, and the landscape branches never
     * reassign them. changeToolbar is therefore reached only from portrait branches. The title
     * callback checks titleBarTv for null to cover a start in landscape.
     */
    TextView titleBarTv;
    ImageView titleMenuImg;
    ImageView titleNextImg;
    FrameLayout titleSubFrame;
    ImageView titleSubNextImg;
    /**
     * Shared device repository singleton. The device tree is built from its list, and a list of
     * exactly one device turns on auto-expansion of that device's row when it connects.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private static final String TAG = "RemotePlayBackFragment";
    /**
     * Field-injected by the Dagger component built in onActivityCreated. Any use before that call,
     * or after onActivityCreated returned early for a missing host activity, finds it null.
     */
    @Inject
    RemotePlayBackViewModel mRemotePlayBackViewModel;
    /**
     * Fisheye controller. It is injected together with the playback view model, handed to that
     * model, and used to construct the FishEyeView on first display.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    /**
     * Frame that hosts mRSGridView. Its children are removed on rotation so the same grid instance
     * can be added to the new layout's frame.
     */
    FrameLayout mRemotePlayVideoViewLayout;
    /**
     * Created on first display and then reused; whether showFishEyeView shows or hides it depends
     * only on whether it currently has a parent.
     */
    private FishEyeView fishEyeView;
    /**
     * Adapter for the capability-driven record-type tree. A new instance replaces it on each
     * rebuild, and the click handlers below call its expand and collapse.
     */
    protected PlaybackRecordTypeExpandableAdapter mTypeExpandableAdapter;
    //time bar
    ScalableTimebarView mScalableTimebarView;
    //LayoutInflater
    LayoutInflater mInflater;
    TextView tvShowTime;
    /**
     * Grid of video views, created once in onActivityCreated and never recreated. On rotation it
     * is detached from the old frame and added to the new one, so its playback state outlives
     * orientation changes.
     */
    RSGridView mRSGridView;
    /**
     * Grid adapter holding the per-slot playback info. It is also handed to the view model. Its
     * state is what savePlayBackData persists and restorePlayBackData rebuilds.
     */
    private PlaybackGridAdapter mRemotePlaybackGridAdapter;
    /**
     * Expandable adapter for the device/channel tree. Every initRecycler call creates a fresh
     * instance around the shared mDeviceItems list.
     */
    private PlaybackDevExpandableAdapter mDevExpandableAdapter;
    /**
     * Host activity, set in onAttach only when it is a RemotePlayActivity and cleared in onDetach.
     * onActivityCreated stops before injection when it is null. Several helpers use it as the
     * Context for preferences, drawables and dialogs.
     */
    private RemotePlayActivity mActivity;
    /**
     * Blocking loading dialog, created on first use and made non-cancelable, so it stays up until
     * the delayed play or restore task dismisses it.
     */
    private RemoteSettingLoadDialog mLoadDialog;
    /**
     * Flat list of device items, each holding its channel sub-items. initDeviceItems refills the
     * same instance, so adapters already holding it see the new contents after
     * notifyDataSetChanged.
     */
    private List<MultiItemEntity> mDeviceItems;
    private RecyclerView mDevRecycler;
    /**
     * Divider for the record-type list. It is created and added only once, so repeated rebuilds of
     * the list do not stack dividers on the same RecyclerView.
     */
    private DividerItemDecoration mDivider;
    /**
     * Adapter for the fixed record-type list used by older devices; onSelectDeviceChanged resets
     * its selection to -1.
     */
    private RecordTypeAdapter mRecordTypeAdapter;
    private RecyclerView mRecordRecyclerView;
    /**
     * Device whose record types the filter panel shows. It comes from the first requested channel
     * in operationArguments or from onSelectDeviceChanged, and stays null until one of them runs.
     * The conversion helpers dereference it to pick IPC or non-IPC bit values, so they need it
     * set.
     */
    private RSDevice mRSDevice;
    /**
     * Capability object of a new-API device, obtained by casting getDeviceAbility(). Its playback
     * range info decides which filter items exist and which cloud type strings can be searched.
     */
    private ApiDevice mApiDevice;
    /**
     * X coordinate recorded at touch down. setTouchUp compares against it, and horizontal travel
     * under 20 pixels counts as a tap rather than a swipe.
     */
    private float mRawX;
    FrameLayout switchViewLayout;
    /**
     * Formatted time picked in the thumbnail screen; an empty string means nothing is pending.
     * getChannels consumes it when the saved grid is restored and resets it, so it applies to one
     * restore only.
     */
    private String thumbnailTime = "";
    /**
     * Id from RecordTypeIds of the header or item the user last toggled. Once the first-open state
     * has passed, it decides which headers and items come back checked when the filter list is
     * rebuilt.
     */
    private int lastSelectRecordTypeId = 0;
    /**
     * True when the last filter change left no header or item contributing, so no search type was
     * sent. When the panel is shown again in that state, the list is rebuilt from the capability
     * data.
     */
    private boolean noSearchRecordType = false;
    /**
     * While true, every header and item is built checked. It is cleared the first time the filter
     * panel is shown for a new-API device. It is set again on device change and on a thumbnail
     * restore, so both start from an all-checked filter.
     */
    private boolean isFirstOpenRecordType = true;
    /**
     * Starts false and is set by onPause. The delayed task in onResume restores the saved grid
     * only when it is true, and clears it first. Restoring therefore happens only on a resume that
     * follows a pause, never on the very first resume.
     */
    private boolean isCancelRestore = false;
    /**
     * Set by onPause so that a delayed argument-driven play, still pending from
     * operationArguments, is skipped once; the task clears it when it skips.
     */
    private boolean isCancelPlay = false;
    /**
     * Set just before opening the thumbnail or playback-setting screen, so onPause keeps the
     * players alive while that screen is on top; onResume clears it.
     */
    private boolean isIntentOtherPage = false;
    /**
     * True while the relay time-out notice is on screen, so repeated events do not stack dialogs;
     * the dialog's confirm button clears it.
     */
    private boolean isShowRelayLimitDialog = false;

    /**
     * Both listener fields hold this fragment. They are assigned in onCreate and passed to each
     * new record-type adapter.
     */
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;
    /**
     * Runs whenever the record-type panel's visibility flag changes, for new-API devices only. On
     * the first change it rebuilds the list with everything checked. When the panel becomes
     * visible after a change that left nothing selected, it rebuilds again from the capability
     * data. Once the panel has been shown, it ends the first-open state so later rebuilds follow
     * the user's last toggle.
     */
    private Observable.OnPropertyChangedCallback mShowRecordTypeChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Nothing can be rebuilt until a device has been chosen.
            if (mRSDevice == null) {
                return;
            }
            if (mRSDevice.isNewApi()) {
                if (isFirstOpenRecordType) {
                    setupRecordTypeAdapter();
                }
                // Hiding the panel also fires this callback; only showing it ends the first-open
                // state.
                if (mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                    if (noSearchRecordType) {
                        setupApiDeviceRecordTypeAdapter();
                    }
                    isFirstOpenRecordType = false;
                }
            }
        }
    };
    /**
     * Intelligence record type waiting to be consumed, -1 when none. The helper's query stores a
     * matching value in preferences and resets this to -1. A time-based play from arguments also
     * resets it.
     */
    int recType = -1;
    /**
     * Listens to the connection flag of the only device in the repository; addCallbacks registers
     * it only for a one-device list. When the flag changes, expandItem0 expands that device's row
     * if it is now connected.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppLog.Logger.error(TAG, "firstDeviceCallback");
            if (CollectionUtils.isNotEmpty(devRepostiory.getList())) {
                expandItem0();
            }
        }
    };
    /**
     * Handles the arrow on a device row: it collapses without animation or expands with animation.
     * The new state is mirrored in the item's selected flag so the row's UI follows. Items other
     * than devices, and views other than the arrow, are ignored.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            if (view.getId() == R.id.rl_dev_arrow && object instanceof PlaybackDeviceItem) {
                PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) object;
                boolean isExpand = deviceItem.isExpanded();
                // NO_POSITION is reported for a row that is being removed or rebound; expanding or
                // collapsing by it would address no row.
                if (position != RecyclerView.NO_POSITION) {
                    if (isExpand) {
                        mDevExpandableAdapter.collapse(position, false);
                        deviceItem.selected.set(false);
                    } else {
                        mDevExpandableAdapter.expand(position, true);
                        deviceItem.selected.set(true);
                    }
                }
            }
        }
    };
    /**
     * Called by device items when their device's status changes. When a device disconnects and its
     * row is expanded, the row is collapsed so channels of an offline device are no longer listed.
     * An item missing from the list gives index -1 and is left alone.
     */
    private DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback = new DeviceStatusCallback<PlaybackDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, PlaybackDeviceItem item) {
            if (!rsDevice.isConnected.get()) {
                int index = mDeviceItems.indexOf(item);
                if (index >= 0 && item.selected.get()) {
                    mDevExpandableAdapter.collapse(index);
                    item.selected.set(false);
                }
            }
        }
    };
    /**
     * Headers of the capability-driven filter tree; a fresh list is allocated on every rebuild.
     */
    private List<MultiItemEntity> recordTypeItemHeaderList;
    /**
     * Year and zero-based month shown in the calendar. They change in onMonthChanged and in the
     * reset path of event 4. onConfigurationChanged saves and restores them around initCalendar,
     * which would otherwise reset them to the current month.
     */
    private int mYear;
    private int mMonth;
    /**
     * Calendar of the current layout, reassigned on rotation. The LiveData observers check it for
     * null before using it.
     */
    private CalendarView mCalendarView;

    /**
     * Factory with an empty argument bundle. onResume runs operationArguments only for a bundle
     * with at least one entry, so this bundle alone leads to the restore path.
     */
    public static RemotePlayBackFragment newInstance() {
        Bundle args = new Bundle();

        RemotePlayBackFragment fragment = new RemotePlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers property callbacks on every device item and each of its channel items. Then, for a
     * repository with exactly one device, it listens to that device's connection flag. It mirrors
     * clearCallbacks: initDeviceItems clears before refilling, and initRecycler and onEvent call
     * this afterwards so registration lands on the new items.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mDeviceItems)) {
            AppLog.Logger.error(TAG, "addCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity item = mDeviceItems.get(i);
                if (item instanceof PlaybackDeviceItem) {
                    PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) item;
                    deviceItem.registerPropertyCallback();
                    List<PlaybackChannelItem> subItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        for (PlaybackChannelItem channelItem : subItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }
        // The single-device callback is what makes a late connection auto-expand the row; with two
        // or more devices nothing is expanded automatically.
        List<RSDevice> devlist = devRepostiory.getList();
        if (CollectionUtils.isNotEmpty(devlist) && devlist.size() == 1) {
            devlist.get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * The LiveData observers are bound to the view lifecycle and are dropped with the view. The
     * record-type panel callback is a plain data-binding callback, so onDestroyView has to remove
     * it by hand.
     */
    private void addObserver() {
        mRemotePlayBackViewModel.observeClear.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value asks the calendar to drop its marks.
                if (aBoolean && mCalendarView != null) {
                    mCalendarView.clear();
                }
            }
        });
        // Moves the calendar selection to the view model's current date. The value is re-read from
        // the LiveData rather than taken from the argument, and an empty string is skipped. The
        // string is parsed with TimeUtils' default pattern, and the month is passed as Calendar
        // gives it, zero-based.
        mRemotePlayBackViewModel.observeDate.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String dateTime) {
                if (mCalendarView != null) {
                    String date_str = mRemotePlayBackViewModel.observeDate.getValue();
                    if (TextUtils.isEmpty(date_str)) {
                        return;
                    }
                    Date date = TimeUtils.string2Date(date_str);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    mCalendarView.setSelectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        });
        // 打开录像类型弹框
        mRemotePlayBackViewModel.showRecordTypeObservable.addOnPropertyChangedCallback(mShowRecordTypeChangeCallback);
    }

    /**
     * Copies the view-model title into the title bar whenever it changes. The null check covers a
     * start in landscape, where titleBarTv was never looked up.
     */
    private void addPropertyChangedCallback() {
        mRemotePlayBackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (titleBarTv != null) {
                    titleBarTv.setText(mRemotePlayBackViewModel.mTitleText.get());
                }
            }
        });
    }

    /**
     * Sets the title text, then shows each title image only for a resource id above 0 and hides it
     * for 0. The sub-button frame also needs sync play enabled in the product config. With sync
     * play off, the frame stays hidden even when an icon is given.
     */
    private void changeToolbar(String centerTitle, int leftImgSrc, int rightImgSrc, int rightSubImgSrc) {
        titleBarTv.setText(centerTitle);

        if (leftImgSrc > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mActivity, leftImgSrc));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImgSrc > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, rightImgSrc));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
        if (rightSubImgSrc > 0) {
            if (ProductConfigs.currentConfig.isUseSyncPlay()) {
                titleSubFrame.setVisibility(View.VISIBLE);
                titleSubNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, rightSubImgSrc));
                titleSubNextImg.setVisibility(View.VISIBLE);
            } else {
                titleSubFrame.setVisibility(View.GONE);
            }
        } else {
            titleSubFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes addCallbacks item by item. Rebuilding the list or destroying the view then leaves no
     * callbacks on items that are no longer shown.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mDeviceItems)) {
            AppLog.Logger.error(TAG, "clearCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity item = mDeviceItems.get(i);
                if (item instanceof PlaybackDeviceItem) {
                    PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<PlaybackChannelItem> subItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        for (PlaybackChannelItem channelItem : subItems) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }
        List<RSDevice> devlist = devRepostiory.getList();
        if (CollectionUtils.isNotEmpty(devlist) && devlist.size() == 1) {
            devlist.get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Maps a cloud event type string to its bit in the extended record mask. Any other string
     * yields 0, so OR-ing it into a mask changes nothing. Example: enter and exit together give 8
     * | 16 = 24. The argument must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private long convertCloudDeviceExRecordType(String recordType) {
        long val = 0L;
        switch (recordType) {
            case "intrusion": {
                val = 4L;
                break;
            }
            case "enter": {
                val = 8L;
                break;
            }
            case "exit": {
                val = 16L;
                break;
            }
            default: {

                break;
            }
        }
        return val;
    }

    /**
     * Maps a cloud type string to its bit in the primary record mask, choosing the IPC or non-IPC
     * value from mRSDevice, which must be set. Strings that are not listed yield 0. Example: md
     * plus io gives 2 | 4 = 6 on an IPC and 4 | 8 = 12 on other devices. As in the extended
     * mapping, a null string throws.
     */
    private int convertCloudDeviceRecordType(String recordType) {
        int val = 0;
        switch (recordType) {
            case "nor": {
                // Both device kinds use 1 here.
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 1;
                } else {
                    val = 1;
                }
                break;
            }
            // Each string that also exists as a Treelike item gets the same bit that
            // convertRecordType gives that item. Cloud and capability-tree selections of the same
            // kind therefore produce equal masks.
            case "md": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 2;
                } else {
                    val = 4;
                }
                break;
            }
            case "io": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 4;
                } else {
                    val = 8;
                }
                break;
            }
            case "cc": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 512;
                } else {
                    val = 16384;
                }
                break;
            }
            case "lcd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 8;
                } else {
                    val = 16;
                }
                break;
            }
            case "sod": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 32;
                } else {
                    val = 64;
                }
                break;
            }
            case "fd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 256;
                } else {
                    val = 8192;
                }
                break;
            }
            case "pdvd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 128;
                } else {
                    val = 4096;
                }
                break;
            }
            case "qd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 65536;
                } else {
                    val = 16777216;
                }
                break;
            }
            case "lpd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 131072;
                } else {
                    val = 33554432;
                }
                break;
            }
            case "rsd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 262144;
                } else {
                    val = 67108864;
                }
                break;
            }
            case "attr": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 16384;
                } else {
                    val = 4194304;
                }
                break;
            }
            case "cd": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 32768;
                } else {
                    val = 8388608;
                }
                break;
            }
            // anr and manual share one value on every device type.
            case "anr": {
                val = 0x08000000;
                break;
            }
            case "manual": {
                val = 0x00040000;
                break;
            }
            // netbreak maps to 2048 for either device type. The break inside each branch leaves
            // the switch exactly as the other cases do.
            case "netbreak": {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 2048;
                    break;

                } else {
                    val = 2048;
                    break;
                }
            }
        }

        return val;
    }

    /**
     * Maps a RecordTypeIds item id from the Treelike or Checkbox filter to its primary mask bit,
     * IPC or non-IPC by mRSDevice. Ids without a case yield 0, and those ids get their bits from
     * convertExRecordType instead. They include ALL, the headers other than FACE_HEADER, the
     * intrusion, region and thermal ids, and every cloud id from 33 up. Example: MOTION and IO
     * checked on a non-IPC device give 4 | 8 = 12.
     */
    private int convertRecordType(int recordType) {
        int val = 0;
        switch (recordType) {
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_NORMAL: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 1;
                } else {
                    val = 1;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_MANUAL: {
                val = 0x00040000;
                break;
            }

            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_MOTION: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 2;
                } else {
                    val = 4;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_IO: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 4;
                } else {
                    val = 8;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 8388608;
                } else {
                    val = 1048576;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_NETBREAK: {
                val = 2048;
                break;
            }

            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_ANR: {
                val = 0x08000000;
                break;
            }
            // Intelligent uses a single combined value on an IPC and 128 otherwise. The same pair
            // appears in the old-device list and in event 9.
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_INTELLIGENT: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 1560568;
                } else {
                    val = 128;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_PIR: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 1024;
                } else {
                    val = 65536;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_SOUND: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 4096;
                } else {
                    val = 131072;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_CC: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 512;
                } else {
                    val = 16384;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_LCD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 8;
                } else {
                    val = 16;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_SOD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    //sod
                    val = 32;
                } else {
                    //sod
                    val = 64;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_FD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 256;
                } else {
                    //fd
                    val = 8192;
                }
                break;
            }
            // FACE_ATTR items and the FACE_HEADER group share one bit. It is the same bit the face
            // header sets directly in onItemChildClick: 0x4000 on an IPC, 0x400000 otherwise.
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_FACE_ATTR:
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_FACE_HEADER: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 16384;
                } else {
                    val = 4194304;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_PID: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 64;
                } else {
                    val = 512;
                }
                break;

            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_LPD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 131072;
                } else {
                    val = 33554432;
                }
                break;
            }
            // PDVD and PD share a bit, so checking either item requests the same recordings.
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_PDVD:
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_PD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 128;
                } else {
                    val = 4096;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_QD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 65536;
                } else {
                    val = 16777216;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_RSD: {
                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    //rsd
                    val = 262144;
                } else {
                    //rsd
                    val = 67108864;
                }
                break;
            }
            case RemotePlayBackFragment.RecordTypeIds.RECORD_TYPE_CD: {

                if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    val = 32768;
                } else {
                    val = 8388608;
                }
                break;
            }
            default: {
                val = 0;
                break;
            }
        }
        return val;
    }

    /**
     * Maps the region, intrusion and thermal item ids into the extended mask; every other id
     * yields 0. The thermal values overlap: THERMAL_AI gives 3, which already contains FIRE's 1
     * and MEASURE's 2. Checking all three therefore still ORs to 3.
     */
    private long convertExRecordType(int recordType) {
        long val = 0;
        switch (recordType) {
            case RecordTypeIds.RECORD_TYPE_REGION_ENTRANCE: {
                val = 8;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_REGION_EXITING: {
                val = 16;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_INTRUSION: {
                val = 4;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_THERMAL_AI: {
                val = 3;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_THERMAL_MEASURE: {
                val = 2;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_THERMAL_FIRE: {
                val = 1;
                break;
            }

            default: {
                val = 0;
                break;
            }
        }
        return val;
    }

    /**
     * Does nothing when the dialog was never created or is not showing, so the delayed tasks and
     * onPause can each call it without tracking state.
     */
    private void dismissLoadingDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Expands the first row only when the repository holds exactly one device and that device is
     * connected. Index 0 of mDeviceItems is that device, because initDeviceItems adds one item per
     * device in repository order. The adapter must already exist.
     */
    private void expandItem0() {
        List<RSDevice> list = devRepostiory.getList();
        if (list.size() == 1 && list.get(0).isConnected.get()) {
            mDevExpandableAdapter.expand(0);
            PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) mDeviceItems.get(0);
            deviceItem.selected.set(true);
        }
    }

    /**
     * Rebuilds the grid's slot map, from slot index to PlaybackInfo2, out of the JSON array saved
     * under channelNosPlayback. A null or empty string gives an empty map. A pending thumbnail
     * time overrides the saved start time and record type: for every slot in sync play, otherwise
     * only for the slot equal to index. Every entry gets the device's full list of cloud type
     * strings.
     */
    private Map<Integer, PlaybackInfo2> getChannels(String playbackInfo, int index) {
        Map<Integer, PlaybackInfo2> playbackInfoMap = new HashMap<>();

        if (playbackInfo == null || "".equals(playbackInfo)) {
            return playbackInfoMap;
        }
        // Cloud type strings the device supports; the list stays empty when the capability info is
        // missing.
        List<String> allRecordTypeString = new ArrayList<>();
        if (mApiDevice != null && mApiDevice.getApiPlayBackRangeInfo() != null
                && mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            allRecordTypeString.addAll(mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr());
        } else {
            AppLog.Logger.error(TAG, "getChannels mApiDevice is null");
        }
        try {
            JSONArray jsonArray1 = new JSONArray(playbackInfo);
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject2Channel = jsonArray1.optJSONObject(i);
                // getLong, getInt, getJSONArray and getString throw JSONException for a missing
                // key, and the catch below turns that into an empty result.
                long channelKey = jsonObject2Channel.getLong("channelKeyPlayBackInfo");
                int index1 = jsonObject2Channel.getInt("indexPlaybackInfo");
                int recordType = jsonObject2Channel.getInt("recordTypePlaybackInfo");
                JSONArray jsonArray = jsonObject2Channel.getJSONArray("recordTypeExPlaybackInfo");
                List<Long> exType = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    exType.add(jsonArray.getLong(j));
                }
                String streamType = jsonObject2Channel.getString("streamTypePlaybackInfo");
                String ctime = jsonObject2Channel.getString("ctimePlaybackInfo");
                PlaybackInfo2 playbackInfo2;
                // In sync play all slots share one timeline, so the thumbnail time applies to each
                // of them and is cleared only after the loop. The adapter's sync clock moves to it
                // as well.
                if (mRemotePlaybackGridAdapter.isSyncPlay()) {
                    if (thumbnailTime.length() != 0) {
                        // Rebuilding with the first-open flag checks every filter. That matches
                        // record type -1 with extended value 31, the same pair
                        // onSelectDeviceChanged sends when a device is chosen.
                        isFirstOpenRecordType = true;
                        setupRecordTypeAdapter();
                        exType.clear();
                        exType.add(31L);
                        playbackInfo2 = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), -1, exType, allRecordTypeString, thumbnailTime);
                        mRemotePlaybackGridAdapter.setSyncCurrentTime(thumbnailTime);
                    } else {
                        playbackInfo2 = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, exType, allRecordTypeString, ctime);
                    }
                } else {
                    // Without sync play only the selected slot jumps to the thumbnail time.
                    // Clearing it immediately keeps it from reaching any other slot.
                    if (index1 == index && thumbnailTime.length() != 0) {
                        isFirstOpenRecordType = true;
                        setupRecordTypeAdapter();
                        exType.clear();
                        exType.add(31L);
                        playbackInfo2 = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), -1, exType, allRecordTypeString, thumbnailTime);
                        thumbnailTime = "";
                    } else {
                        playbackInfo2 = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, exType, allRecordTypeString, ctime);
                    }
                }
                // A repeated slot index in the array overwrites the earlier entry.
                playbackInfoMap.put(index1, playbackInfo2);
            }
        } catch (JSONException e) {
            Log.e(getLogTag(), "restore play back channel data exception");
            // Returns a new empty map, discarding any slots parsed before the error.
            return new HashMap<>();
        }
        // Cleared after every successful parse, so a thumbnail time never carries into a later
        // restore.
        thumbnailTime = "";
        return playbackInfoMap;
    }

    /**
     * Builds the helper behind the intelligence filter dialog. The IPC flag comes from the device
     * of the currently selected video view; any exception on that chain leaves it false. The
     * listener's query returns the pending recType or the saved choice. Saving a choice converts
     * it with PlayerConstants and applies it to the grid with extended value 0 and every cloud
     * type string.
     */
    private IntelligenceTypeHelper getIntelligenceHelper() {
        boolean isIpc = false;
        try {
            isIpc = (mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC);
        } catch (Exception e) {
        }
        return new IntelligenceTypeHelper(new IntelligenceTypeHelper.RecordTypeListener() {
            @Override
            public int queryIntelligenceRecordType() {
                int recordType;
                // Only the listed values count as a pending intelligence type. A match is stored
                // under currentIntelligenceRecordType and consumed by resetting recType to -1.
                // Anything else, including -1, returns the stored value, or 0 when nothing has
                // been saved.
                switch (recType) {
                    case 16:
                    case 64:
                    case 128:
                    case 512:
                    case 4096:
                    case 8192:
                    case 16384:
                    case 8388608:
                    case 16777216:
                    case 33554432:
                    case 67108864:
                        PrefsHelper.setInt(mActivity, "currentIntelligenceRecordType", recType);
                        recordType = recType;
                        recType = -1;
                        break;
                    default:
                        recordType = PrefsHelper.getInt(mActivity, "currentIntelligenceRecordType", 0);
                        break;
                }
                return recordType;
            }

            @Override
            public void saveIntelligenceRecordType(int recordType) {
                // The raw choice is stored first, so the next query returns it unconverted. The
                // grid then receives the value transformed for the selected channel's device type,
                // which must be available here.
                PrefsHelper.setInt(mActivity, "currentIntelligenceRecordType", recordType);
                AppLog.Logger.debug(TAG, "transform smart sub recordType before: " + recordType);
                recordType = PlayerConstants.transformSmartSubRecordType(recordType, mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC);
                AppLog.Logger.debug(TAG, "transform smart sub recordType after: " + recordType);
                List<Long> recordTypeEx = new ArrayList<>();
                recordTypeEx.add(0L);
                mRemotePlaybackGridAdapter.setRecordType(recordType, recordTypeEx, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
            }
        }, isIpc);
    }

    /**
     * Delay before playing or restoring: 2500 ms when AppMetaUtils.getFdSize() exceeds 900, and
     * 100 ms otherwise. Both onResume paths and operationArguments wait this long with the loading
     * dialog showing.
     */
    private long getPlayDelayMillis() {
        if (AppMetaUtils.getFdSize() > 900) {
            return 2500;
        }
        return 100;
    }

    /**
     * Binds the calendar of the current orientation and resets mYear and mMonth to the current
     * month. A caller that needs to keep the shown month saves and restores those fields around
     * this call, as onConfigurationChanged does.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        if (ScreenUtils.isPortrait()) {
            mCalendarView = mBindingView.calendar;
        } else {
            mCalendarView = mLandBindView.calendar;
        }
        mCalendarView.setOnCalendarListener(this);  // 设置日期点击监听
    }

    /**
     * Refills mDeviceItems from the repository. Each device gets one item wired to the view model
     * and the disconnect callback, plus one channel item per channel. The existing list is reused
     * after its callbacks are cleared, because adapters keep a reference to it. addCallbacks must
     * follow, as it does in initRecycler and onEvent.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (CollectionUtils.isEmpty(mDeviceItems)) {
            mDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }
        mDeviceItems.clear();
        List<RSDevice> devices = devRepostiory.getList();
        if (CollectionUtils.isNotEmpty(devices)) {
            PlaybackDeviceItem deviceItem;
            for (RSDevice device : devices) {
                deviceItem = new PlaybackDeviceItem();
                deviceItem.setRsDevice(device);
                deviceItem.setDeviceItemInterface(mRemotePlayBackViewModel);
                deviceItem.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channels = device.getChannelList();
                if (CollectionUtils.isNotEmpty(channels)) {

                    for (RSChannel channel : channels) {
                        // With the product option on, channels whose playback flag is explicitly
                        // false are left out. A null flag counts as allowed, because only
                        // Boolean.FALSE matches.
                        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                            if (Boolean.FALSE.equals(channel.playBackEnable.getValue())) {
                                continue;
                            }
                        }
                        PlaybackChannelItem channelItem = new PlaybackChannelItem();
                        channelItem.setChannel(channel);
                        channelItem.setChannelItemInterface(mRemotePlayBackViewModel);
                        deviceItem.addSubItem(channelItem);
                    }
                }
                mDeviceItems.add(deviceItem);
            }
        }
        return mDeviceItems;
    }

    /**
     * Builds the device tree for the current orientation from a vertical layout manager, a divider
     * and a new expandable adapter over the refilled device list. Order matters: expandItem0 needs
     * the adapter, and addCallbacks runs last so it registers on the items just created.
     */
    private void initRecycler() {
        if (ScreenUtils.isPortrait()) {
            mDevRecycler = mBindingView.rlRemoteDevChannelLayout.recyclerPlay;
        } else {
            mDevRecycler = mLandBindView.rlRemoteDevChannelLayout.recyclerPlay;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Each call decorates the RecyclerView it binds; after a rotation that is a freshly
        // inflated view.
        mDevRecycler.addItemDecoration(divider);

        mDevExpandableAdapter = new PlaybackDevExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mDevExpandableAdapter);

        mDevExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
        addCallbacks();
    }

    /**
     * True when the last toggled id belongs to the Treelike AI group, whose header id is
     * RECORD_TYPE_INTELLIGENT, so that header is rebuilt checked. The header and the AI child ids
     * are listed; every other id returns false.
     */
    private boolean isSelectAiRecordTypeHeader(int lastSelectRecordTypeId) {
        boolean isSelect = false;
        switch (lastSelectRecordTypeId) {
            case RecordTypeIds.RECORD_TYPE_INTELLIGENT: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_PID: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_LCD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_QD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_FD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_PDVD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_LPD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_REGION_ENTRANCE: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_REGION_EXITING: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_INTRUSION: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_RSD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_CC: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_CD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_SOD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_THERMAL_AI: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_PD: {
                isSelect = true;
                break;
            }
            case RecordTypeIds.RECORD_TYPE_FACE_ATTR: {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    /**
     * Membership test for the single group of the Checkbox display mode, whose header id is
     * RECORD_TYPE_ALL. When the last toggled id is listed, that header is rebuilt checked.
     */
    private boolean isSelectAllRecordTypeHeader(int id) {
        boolean isSelect = false;
        switch (id) {
            case RecordTypeIds.RECORD_TYPE_ALL:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_NORMAL:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_MANUAL:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_MOTION:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_IO:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_ANR:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_PID:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_LCD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_FD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_PDVD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_PIR:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_LPD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_RSD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_SOUND:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_SOD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_CC:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_CD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_QD:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_FACE_ATTR:
                isSelect = true;
                break;
            case RecordTypeIds.RECORD_TYPE_PD:
                isSelect = true;
                break;
        }
        return isSelect;
    }

    /**
     * Ids of the cloud common group. EVENT_NETBREAK is included because that group uses it for its
     * netbreak item.
     */
    private boolean isSelectCloudCommonEventHeader(int id) {
        boolean isSelect = false;
        switch (id) {
            case RecordTypeIds.RECORD_TYPE_COMMON_HEADER:
            case RecordTypeIds.RECORD_TYPE_COMMON_NORMAL:
            case RecordTypeIds.RECORD_TYPE_COMMON_MOTION:
            case RecordTypeIds.RECORD_TYPE_COMMON_IO:
            case RecordTypeIds.RECORD_TYPE_EVENT_NETBREAK:
                isSelect = true;
                break;
        }
        return isSelect;
    }

    /**
     * Ids of the cloud event group, header included; they decide whether the event header comes
     * back checked after a rebuild.
     */
    private boolean isSelectCloudEventHeader(int id) {
        boolean isSelect = false;
        switch (id) {
            case RecordTypeIds.RECORD_TYPE_EVENT_HEADER:
            case RecordTypeIds.RECORD_TYPE_EVENT_PDVD:
            case RecordTypeIds.RECORD_TYPE_EVENT_LPD:
            case RecordTypeIds.RECORD_TYPE_EVENT_FD:
            case RecordTypeIds.RECORD_TYPE_EVENT_INTRUSION:
            case RecordTypeIds.RECORD_TYPE_EVENT_ENTER:
            case RecordTypeIds.RECORD_TYPE_EVENT_EXIT:
            case RecordTypeIds.RECORD_TYPE_EVENT_OTHERS:
            case RecordTypeIds.RECORD_TYPE_EVENT_LCD:
            case RecordTypeIds.RECORD_TYPE_EVENT_CC:
            case RecordTypeIds.RECORD_TYPE_EVENT_SOD:
            case RecordTypeIds.RECORD_TYPE_EVENT_FIRE:
            case RecordTypeIds.RECORD_TYPE_EVENT_TEMP_MEASURE:
            case RecordTypeIds.RECORD_TYPE_EVENT_QD:
            case RecordTypeIds.RECORD_TYPE_EVENT_CD:
            case RecordTypeIds.RECORD_TYPE_EVENT_OD:
            case RecordTypeIds.RECORD_TYPE_EVENT_RSD:
            case RecordTypeIds.RECORD_TYPE_EVENT_HUMAN:
            case RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_DELIVERED:
            case RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_TAKEN:
            case RecordTypeIds.RECORD_TYPE_EVENT_WANDER:
            case RecordTypeIds.RECORD_TYPE_EVENT_MISSED_CALL:
            case RecordTypeIds.RECORD_TYPE_EVENT_ANSWERED_CALL:
            case RecordTypeIds.RECORD_TYPE_EVENT_MOTION:
            case RecordTypeIds.RECORD_TYPE_EVENT_MULTITYPE:
            case RecordTypeIds.RECORD_TYPE_EVENT_SD:
            case RecordTypeIds.RECORD_TYPE_EVENT_POS:
            case RecordTypeIds.RECORD_TYPE_EVENT_FLAME:
                isSelect = true;
                break;
        }
        return isSelect;
    }

    /**
     * Ids of the Treelike normal-event group and its header, matching the manual, io, motion, pir,
     * sound, netbreak, occlusion and anr items built there.
     */
    private boolean isSelectNormalEventHeader(int id) {
        boolean isSelect = false;
        switch (id) {
            case RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER:
            case RecordTypeIds.RECORD_TYPE_MANUAL:
            case RecordTypeIds.RECORD_TYPE_IO:
            case RecordTypeIds.RECORD_TYPE_MOTION:
            case RecordTypeIds.RECORD_TYPE_PIR:
            case RecordTypeIds.RECORD_TYPE_SOUND:
            case RecordTypeIds.RECORD_TYPE_NETBREAK:
            case RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION:
            case RecordTypeIds.RECORD_TYPE_ANR:
                isSelect = true;
                break;
        }
        return isSelect;
    }

    /**
     * Ids of the Treelike thermal group and its header.
     */
    private boolean isSelectThermalRecordTypeHeader(int id) {
        boolean isSelect = false;
        switch (id) {
            case RecordTypeIds.RECORD_TYPE_THERMAL_HEADER:
            case RecordTypeIds.RECORD_TYPE_THERMAL_FIRE:
            case RecordTypeIds.RECORD_TYPE_THERMAL_MEASURE:
                isSelect = true;
                break;
        }
        return isSelect;
    }

    /**
     * Starts playback requested by the activity. Channels and play type come from the
     * activity-scoped RemotePlayViewModel, zero channels are filtered out, and the first channel's
     * device becomes the filter device. After the loading delay, type 16 plays the channels coming
     * from live view. Type 17 plays from midnight up to the given time. Any other type only
     * dismisses the dialog.
     */
    private void operationArguments() {
        final RemotePlayViewModel viewModel = getActivityViewModel(RemotePlayViewModel.class);
        List<RSChannel> channels = viewModel.getPlayChannels();
        channels = ChannelListUtils.getChannelListNoZero(channels);
        final int type = viewModel.getPlayType();
        final DateTimeParts dateTimeParts = viewModel.getCurTime();
        boolean curSingleLive = viewModel.isSingleLive();

        // With no usable first channel, mRSDevice keeps its previous value and the filter list is
        // not rebuilt here.
        if (channels.size() > 0 && channels.get(0) != null) {
            mRSDevice = channels.get(0).getmDevice();
            mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
            setupRecordTypeAdapter();
        }

        final List<RSChannel> curChannels = channels;
        final boolean curSingleLiveTmp = curSingleLive;
        showLoadingDialog();
        // Posted on the grid so it runs on the main thread after the delay, while the loading
        // dialog blocks input.
        mRSGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // onPause set the flag, meaning the fragment left the screen during the delay, so
                // this run is dropped and the flag reset.
                if (isCancelPlay) {
                    isCancelPlay = false;
                    return;
                }
                if (type == 16) {
                    // Two product options route live-to-playback through the single-live variant,
                    // which also receives whether live view was showing a single channel.
                    if (ProductConfigs.currentConfig.shouldAdjustPlaybackChannelMode() || ProductConfigs.currentConfig.singlePlaybackChannelMode()) {
                        mRemotePlayBackViewModel.playByChannelsBySingeLive(curChannels, curSingleLiveTmp, viewModel.getCurPosition());
                    } else {
                        mRemotePlayBackViewModel.playByChannelsFromLive(curChannels, viewModel.getCurPosition());
                    }
                } else if (type == 17) {
                    // A time-based play carries no pending intelligence type.
                    recType = -1;
                    String endT = dateTimeParts.formatString();
                    // The range starts at 00:00:00 of the same day. A requested time of 08:15:00
                    // therefore plays that day from midnight to 08:15:00. The end string comes
                    // from formatString, while the start string is built from the date parts.
                    String startT = dateTimeParts.getYear() + "-" + dateTimeParts.getMonth() + "-" + dateTimeParts.getDay() + " 00:00:00";
                    long stopTimeLong = TimeUtils.string2Millis(endT);
                    long startTimeLong = TimeUtils.string2Millis(startT);
                    mRemotePlayBackViewModel.playByChannelsAndTime(curChannels, startTimeLong, stopTimeLong, recType);
                }
            }
        }, getPlayDelayMillis());
    }

    /**
     * Restores the grid saved by savePlayBackData from five keys: split mode (default 1), previous
     * view (1), channel JSON (empty), page (0) and selected slot (0). The slot map is replaced
     * before the view mode, page and selection are set, since those address its slots.
     */
    private void restorePlayBackData() {
        int splitMode = PrefsHelper.getInt(mActivity, "splitModePlayback", 1);
        int preShowView = PrefsHelper.getInt(mActivity, "previousShowViewPlayback", 1);
        String channelsInfo = PrefsHelper.getString(mActivity, "channelNosPlayback", "");
        int curPage = PrefsHelper.getInt(mActivity, "currentPagePlayback", 0);
        int curIndex = PrefsHelper.getInt(mActivity, "currentIndexPlayback", 0);

        // The saved selected slot also tells getChannels which slot a pending thumbnail time
        // applies to outside sync play.
        mRemotePlaybackGridAdapter.replaceMapData(getChannels(channelsInfo, curIndex));
        mRemotePlaybackGridAdapter.setPreShowView(preShowView);
        mRemotePlaybackGridAdapter.setShowView(splitMode, true);
        mRSGridView.scrollToPage(curPage);
        mRSGridView.setVideoViewSelected(curIndex);
    }

    /**
     * Persists the grid state under the same five keys restorePlayBackData reads. onPause calls it
     * before the players and adapter are torn down, while the adapter still holds the state.
     */
    private void savePlayBackData() {
        PrefsHelper.setInt(mActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getShowView());
        PrefsHelper.setInt(mActivity, "previousShowViewPlayback", mRemotePlaybackGridAdapter.getPreShowView());
        PrefsHelper.setString(mActivity, "channelNosPlayback", mRemotePlaybackGridAdapter.getStopChannelsInfo());
        PrefsHelper.setInt(mActivity, "currentPagePlayback", mRemotePlaybackGridAdapter.getCurPageIndex());
        PrefsHelper.setInt(mActivity, "currentIndexPlayback", mRemotePlaybackGridAdapter.getSelectedPos());
    }

    /**
     * In landscape, shows the bottom toolbar and starts its 5-second hide timer. The toolbar's Y
     * is read in a posted task, after layout has placed the view, and handed to the view model.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        playbackBottomToolBar.post(new Runnable() {
            @Override
            public void run() {
                // getY is relative to the toolbar's parent and includes translation, so the
                // reported top is a position within the layout.
                int top = (int) (playbackBottomToolBar.getY());
                mRemotePlayBackViewModel.setBottomToolBarTop(top);
            }
        });
    }

    /**
     * Switches the selected video's surface display mode. showFishEyeView uses 2 when the panel
     * opens and 0 after it closes. Nothing happens while no video view or surface is selected.
     */
    private void setOpenGLSurfaceShowMode(int showMode) {
        if (mRemotePlayBackViewModel.mVideoViewModel.get() != null && mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView() != null && mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getSurfaceView() != null) {
            mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getSurfaceView().setShowMode(showMode);
        }
    }

    //设置同步回放状态
    private void setSyncPlayStatus() {
        if (mRemotePlaybackGridAdapter == null) {
            return;
        }
        boolean syncPlay = PrefsHelper.getBoolean(getActivity(), "configSyncPlay",
                ProductConfigs.currentConfig.isDefaultSync());
        mRemotePlaybackGridAdapter.setSyncPlay(syncPlay);
        mRemotePlayBackViewModel.isSyncPlayObservable.set(syncPlay);
    }

    /**
     * Sets the portrait title to 1/1 with a back icon and the settings icon. The thumbnail icon
     * appears only when the product uses playback thumbnails, the same check onClick makes.
     */
    private void setUpToolBar(View view) {
        if (ProductConfigs.currentConfig.isUsePlaybackThumbnail()) {
            changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, R.drawable.ic_navsetting);
        } else {
            changeToolbar("1/1", R.drawable.ic_back, 0, R.drawable.ic_navsetting);
        }
    }

    /**
     * Builds the capability-driven filter tree for a new-API device and binds it. Cloud-style
     * devices report a recordTypeArr of common and event groups keyed by strings; others report a
     * Treelike or Checkbox display mode with fixed fields. A header is checked on first open or
     * when the last toggled id belongs to it. An item is checked on first open, when its header is
     * checked and was the last toggle, or when the item itself was.
     */
    private void setupApiDeviceRecordTypeAdapter() {
        if (mRSDevice == null) {
            return;
        }
        mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
        // The list is replaced before the early exits. When capability data is missing, the bound
        // adapter therefore keeps showing the previous list.
        recordTypeItemHeaderList = new ArrayList<>();
        if (mApiDevice == null || mApiDevice.getApiPlayBackRangeInfo() == null) {
            return;
        }

        if (mApiDevice.getApiPlayBackRangeInfo() != null) {
            if (mApiDevice.getApiPlayBackRangeInfo().getNormal() != null
                    && mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr() != null) {
                //添加cloud服务支持的类型(recordType)
                if (mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
                    // Stores every cloud type string on the view model; event 9, the intelligence
                    // helper and device changes pass it along with search requests.
                    mRemotePlayBackViewModel.setAllCloudDeviceRecordType(mApiDevice.getApiPlayBackRangeInfo().getTypeEnumArr());
                }
                //遍历ChannelCapability的RecordType列表。将不同的TypeItem转成不同的PlaybackGroupItem
                for (ChannelCapability.RecordTypeItem recordTypeItem : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                    if (recordTypeItem.getType().equals("common")) {
                        PlaybackGroupItem recordTypes = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_COMMON_HEADER, getString(R.string.IDS_COMMON));
                        if (isFirstOpenRecordType || isSelectCloudCommonEventHeader(lastSelectRecordTypeId)) {
                            recordTypes.getObservableSelected().set(true);
                        }
                        if (recordTypeItem.getChildren() != null) {
                            // Child type strings of this group. Items are added in this code's
                            // fixed order, not in the order the device reports them.
                            List<String> validColors = new ArrayList<>();
                            for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                validColors.add(colorGroup.getType());
                            }
                            if (validColors.contains("io")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_COMMON_IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                                // Every item below follows the same rule: it is checked on first
                                // open, when the header is checked and was itself the last toggle,
                                // or when this item was the last toggle.
                                if (isFirstOpenRecordType || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_HEADER) || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_IO) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("io");
                                recordTypes.addSubItem(recordType2);
                            }
                            if (validColors.contains("md")) {
                                // md appears in both groups under different ids. The time bar's
                                // motion-in-event flag is false when md comes from common and true
                                // when it comes from event. If both groups report md, whichever
                                // comes later in recordTypeArr decides.
                                mScalableTimebarView.setIsMotionInEvent(false);
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_COMMON_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                                if (isFirstOpenRecordType || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_HEADER) || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_MOTION) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("md");
                                recordTypes.addSubItem(recordType2);
                            }
                            // The common group's netbreak item uses the EVENT_NETBREAK id, and
                            // isSelectCloudCommonEventHeader lists that id so the common header is
                            // rebuilt checked after it is toggled.
                            if (validColors.contains("netbreak")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_NETBREAK, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
                                if (isFirstOpenRecordType || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_HEADER) || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_NETBREAK) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("netbreak");
                                recordTypes.addSubItem(recordType2);
                            }
                            // An item whose type is normal stands for all child types of the
                            // common group's normal color group. The click handlers expand it into
                            // those types when building the search.
                            if (validColors.contains("normal")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_COMMON_NORMAL, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                                if (isFirstOpenRecordType || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_HEADER) || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_COMMON_NORMAL) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("normal");
                                recordTypes.addSubItem(recordType2);
                            }
                        }
                        recordTypeItemHeaderList.add(recordTypes);
                    } else if (recordTypeItem.getType().equals("event")) {
                        // Event header with its own id set; each supported string adds an item
                        // that stores the string as its record type for cloud searches.
                        PlaybackGroupItem recordTypes = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_EVENT_HEADER, getString(R.string.IDS_SETTINGS_CONTENT_EVENT));
                        if (isFirstOpenRecordType || isSelectCloudEventHeader(lastSelectRecordTypeId)) {
                            recordTypes.getObservableSelected().set(true);
                        }
                        if (recordTypeItem.getChildren() != null) {
                            List<String> validColors = new ArrayList<>();
                            for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                validColors.add(colorGroup.getType());
                            }
                            //answeredcall
                            if (validColors.contains("answeredcall")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_ANSWERED_CALL, getString(R.string.IDS_ANSWERED_CALL));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_ANSWERED_CALL) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("answeredcall");
                                recordTypes.addSubItem(recordType2);
                            }
                            //cc
                            if (validColors.contains("cc")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_CC, getString(R.string.IDS_AI_CC));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_CC) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("cc");
                                recordTypes.addSubItem(recordType2);
                            }
                            //multitype
                            if (validColors.contains("multitype")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_MULTITYPE, getString(R.string.IDS_MULTI_TARGET_RECONGNITION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_MULTITYPE) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("multitype");
                                recordTypes.addSubItem(recordType2);
                            }
                            //cd
                            if (validColors.contains("cd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_CD, getString(R.string.IDS_AI_CD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_CD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("cd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //enter
                            if (validColors.contains("enter")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_ENTER, getString(R.string.IDS_REGIONENTRANCE));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_ENTER) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("enter");
                                recordTypes.addSubItem(recordType2);
                            }
                            //exit
                            if (validColors.contains("exit")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_EXIT, getString(R.string.IDS_REGIONEXITING));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_EXIT) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("exit");
                                recordTypes.addSubItem(recordType2);
                            }
                            //fd
                            if (validColors.contains("fd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_FD, getString(R.string.IDS_AI_FD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_FD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("fd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //flame
                            if (validColors.contains("flamedetection")) {
                                // flamedetection and fire are separate strings, each with its own
                                // id and label.
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_FLAME, getString(R.string.REMOTESETTING_EVENT_FLAME));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_FLAME) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("flamedetection");
                                recordTypes.addSubItem(recordType2);
                            }
                            //fire
                            if (validColors.contains("fire")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_FIRE, getString(R.string.IDS_FlAME_DETECTION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_FIRE) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("fire");
                                recordTypes.addSubItem(recordType2);
                            }
                            //humandetection
                            if (validColors.contains("humandetection")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_HUMAN, getString(R.string.IDS_PEDESTRIAN_DETECTION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HUMAN) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("humandetection");
                                recordTypes.addSubItem(recordType2);
                            }
                            //intrusion
                            if (validColors.contains("intrusion")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_INTRUSION, getString(R.string.IDS_INTRUSION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_INTRUSION) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("intrusion");
                                recordTypes.addSubItem(recordType2);
                            }
                            //lcd
                            if (validColors.contains("lcd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_LCD, getString(R.string.IDS_AI_LCD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_LCD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("lcd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //lpd
                            if (validColors.contains("lpd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_LPD, getString(R.string.IDS_AI_LPD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_LPD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("lpd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //md
                            if (validColors.contains("md")) {
                                // An md in the event group sets the time bar's motion-in-event
                                // flag to true.
                                mScalableTimebarView.setIsMotionInEvent(true);
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_MOTION) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("md");
                                recordTypes.addSubItem(recordType2);
                            }
                            //missedcall
                            if (validColors.contains("missedcall")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_MISSED_CALL, getString(R.string.IDS_MISSED_CALL));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_MISSED_CALL) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("missedcall");
                                recordTypes.addSubItem(recordType2);
                            }
                            //od
                            if (validColors.contains("od")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_OD, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_OD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("od");
                                recordTypes.addSubItem(recordType2);
                            }
                            //others
                            if (validColors.contains("others")) {
                                // others stands for the child types of the event group's others
                                // color group, which the click handlers expand into individual
                                // strings.
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_OTHERS, getString(R.string.IDS_OTHERS));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_OTHERS) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("others");
                                recordTypes.addSubItem(recordType2);
                            }
                            //packagedelivered
                            if (validColors.contains("packagedelivered")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_DELIVERED, getString(R.string.IDS_PACKAGE_DELIVERED));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_DELIVERED) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("packagedelivered");
                                recordTypes.addSubItem(recordType2);
                            }
                            //packagetakenaway
                            if (validColors.contains("packagetakenaway")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_TAKEN, getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_PACKAGE_TAKEN) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("packagetakenaway");
                                recordTypes.addSubItem(recordType2);
                            }
                            //pdvd
                            if (validColors.contains("pdvd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_PDVD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("pdvd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //pos
                            if (validColors.contains("pos")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_POS, getString(R.string.IDS_POS));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_POS) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("pos");
                                recordTypes.addSubItem(recordType2);
                            }
                            //qd
                            if (validColors.contains("qd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_QD, getString(R.string.IDS_AI_QD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_QD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("qd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //rsd
                            if (validColors.contains("rsd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_RSD, getString(R.string.IDS_AI_RSD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_RSD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("rsd");
                                recordTypes.addSubItem(recordType2);
                            }

                            //sd
                            if (validColors.contains("sd")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_SD, getString(R.string.IDS_SOUND_DETECTION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_SD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("sd");
                                recordTypes.addSubItem(recordType2);
                            }
                            //sod
                            if (validColors.contains("sod")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_SOD, getString(R.string.IDS_AI_SOD));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_SOD) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("sod");
                                recordTypes.addSubItem(recordType2);
                            }
                            //temp_measure
                            if (validColors.contains("temp_measure")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_TEMP_MEASURE, getString(R.string.IDS_MEASUREMENT));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_TEMP_MEASURE) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("temp_measure");
                                recordTypes.addSubItem(recordType2);
                            }
                            //wanderdetection
                            if (validColors.contains("wanderdetection")) {
                                PlaybackRecordItem recordType2 = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_EVENT_WANDER, getString(R.string.IDS_LOITERING_DETECTION));
                                if (isFirstOpenRecordType
                                        || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_HEADER)
                                        || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_EVENT_WANDER) {
                                    recordType2.getObservableSelected().set(true);
                                }
                                recordType2.setRecordType("wanderdetection");
                                recordTypes.addSubItem(recordType2);
                            }
                        }
                        recordTypeItemHeaderList.add(recordTypes);
                    }
                }

            } else {
                // Without recordTypeArr the display mode decides the layout. With no display mode,
                // the method returns before binding anything.
                if (mApiDevice.getApiPlayBackRangeInfo().getNormal() == null
                        || mApiDevice.getApiPlayBackRangeInfo().getNormal().getDisplayMode() == null) {
                    return;
                }
                // Treelike gives separate headers for normal recordings, normal events, thermal,
                // AI, face and person, each added only when the capability reports it.
                if ("Treelike".equals(mApiDevice.getApiPlayBackRangeInfo().getNormal().getDisplayMode())) {
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getNormal() != null) {
                        PlaybackGroupItem recordTypeNormalHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_NORMAL_HEADER, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                        // Non-expandable header: it is the filter itself and has no items, and
                        // onItemChildClick toggles it directly.
                        recordTypeNormalHeader.getIsExpandable().set(false);
                        if (isFirstOpenRecordType || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_HEADER) {
                            recordTypeNormalHeader.getObservableSelected().set(true);
                        }
                        recordTypeItemHeaderList.add(recordTypeNormalHeader);
                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent() != null) {
                        PlaybackGroupItem recordTypeEventHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER, getString(R.string.PLAYBACK_TOOLBAR_NORMAL_EVENT));
                        // Normal-event header; its items map to primary-mask bits through
                        // convertRecordType.
                        if (isFirstOpenRecordType || isSelectNormalEventHeader(lastSelectRecordTypeId)) {
                            recordTypeEventHeader.getObservableSelected().set(true);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getAnr() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_ANR, getString(R.string.PLAYBACK_TOOLBAR_ANR));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ANR) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }

                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getIo() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_IO) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getManual() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_MANUAL, getString(R.string.IDS_MANUAL));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_MANUAL) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getMotion() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_MOTION) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getNetbreak() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_NETBREAK, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NETBREAK) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getPir() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PIR, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PIR) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getSound() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_SOUND, getString(R.string.NOTIFICATIONS_PUSH_SOUND_SD));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_SOUND) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getEvent().getEventItems().getOcculusion() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                            if (isFirstOpenRecordType
                                    || (recordTypeEventHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER)
                                    || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeEventHeader.addSubItem(recordType);
                        }
                        recordTypeItemHeaderList.add(recordTypeEventHeader);
                    }
                    // Thermal header; its fire and measure items set extended-mask bits through
                    // convertExRecordType.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal() != null) {
                        PlaybackGroupItem recordTypeThermalHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_THERMAL_HEADER, getString(R.string.PLAYBACK_TOOLBAR_THERMAL));
                        if (isFirstOpenRecordType || isSelectThermalRecordTypeHeader(lastSelectRecordTypeId)) {
                            recordTypeThermalHeader.getObservableSelected().set(true);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal().getThermalItems().getFireDetect() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_THERMAL_FIRE, getString(R.string.IDS_FlAME_DETECTION));
                            if (isFirstOpenRecordType
                                    || (recordTypeThermalHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_THERMAL_HEADER)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_THERMAL_FIRE)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeThermalHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getThermal().getThermalItems().getMeasure() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_THERMAL_MEASURE, getString(R.string.IDS_MEASUREMENT));
                            if (isFirstOpenRecordType
                                    || (recordTypeThermalHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_THERMAL_HEADER)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_THERMAL_MEASURE)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeThermalHeader.addSubItem(recordType);
                        }
                        recordTypeItemHeaderList.add(recordTypeThermalHeader);

                    }
                    // The AI header uses RECORD_TYPE_INTELLIGENT as its id, which
                    // isSelectAiRecordTypeHeader also accepts.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi() != null) {
                        PlaybackGroupItem recordTypeAiHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_INTELLIGENT, getString(R.string.IDS_REC_INTEIL));
                        if (isFirstOpenRecordType || isSelectAiRecordTypeHeader(lastSelectRecordTypeId)) {
                            recordTypeAiHeader.getObservableSelected().set(true);
                        }

                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getCc() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_CC, getString(R.string.IDS_AI_CC));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_CC)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getCd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_CD, getString(R.string.IDS_AI_CD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_CD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getFaceAttr() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_FACE_ATTR, getString(R.string.IDS_FACE_FEATURES));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_FACE_ATTR)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }

                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getFd() != null) {
                            //人脸数据
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_FD, getString(R.string.IDS_AI_FD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_FD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getIntrusion() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_INTRUSION, getString(R.string.IDS_INTRUSION));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTRUSION)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getLcd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_LCD, getString(R.string.IDS_AI_LCD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_LCD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getLpd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_LPD, getString(R.string.IDS_AI_LPD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_LPD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PD, getString(R.string.IDS_AI_PD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPdvd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PDVD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getPid() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PID, getString(R.string.IDS_AI_PID));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PID)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getQd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_QD, getString(R.string.IDS_AI_QD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_QD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRegionEntrance() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_REGION_ENTRANCE, getString(R.string.IDS_REGIONENTRANCE));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_REGION_ENTRANCE)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRegionExiting() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_REGION_EXITING, getString(R.string.IDS_REGIONEXITING));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_REGION_EXITING)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getRsd() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_RSD, getString(R.string.IDS_AI_RSD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_RSD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getSod() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_SOD, getString(R.string.IDS_AI_SOD));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_SOD)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);

                        }
                        // The AI group's thermal item contributes extended value 3 through
                        // convertExRecordType.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi().getAiItems().getThermal() != null) {
                            PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_THERMAL_AI, getString(R.string.PLAYBACK_TOOLBAR_THERMAL));
                            if (isFirstOpenRecordType
                                    || (recordTypeAiHeader.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT)
                                    || (lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_THERMAL_AI)) {
                                recordType.getObservableSelected().set(true);
                            }
                            recordTypeAiHeader.addSubItem(recordType);
                        }
                        recordTypeItemHeaderList.add(recordTypeAiHeader);
                    }
                    // Face header without items; when the mask is built, selecting it sets the
                    // face bit directly.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null) {
                        PlaybackGroupItem recordTypeAiHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_FACE_HEADER, getString(R.string.IDS_FACE_FEATURES));
                        if (isFirstOpenRecordType || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_FACE_HEADER) {
                            recordTypeAiHeader.getObservableSelected().set(true);
                        }
                        recordTypeAiHeader.getIsExpandable().set(false);
                        recordTypeItemHeaderList.add(recordTypeAiHeader);
                    }
                    // Person header without items; the header-click mask sets 0x200000 for it.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPerson() != null) {
                        PlaybackGroupItem recordTypePersonHeader = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_PERSON, getString(R.string.IDS_PERSON));
                        recordTypePersonHeader.getIsExpandable().set(false);
                        if (isFirstOpenRecordType || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PERSON) {
                            recordTypePersonHeader.getObservableSelected().set(true);
                        }
                        recordTypeItemHeaderList.add(recordTypePersonHeader);
                    }

                } else if ("Checkbox".equals(mApiDevice.getApiPlayBackRangeInfo().getNormal().getDisplayMode())) {
                    PlaybackGroupItem recordTypes = new PlaybackGroupItem(RecordTypeIds.RECORD_TYPE_ALL, getString(R.string.IDS_SELECTALL));
                    if (isFirstOpenRecordType || isSelectAllRecordTypeHeader(lastSelectRecordTypeId)) {
                        recordTypes.getObservableSelected().set(true);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAnr() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_ANR, getString(R.string.PLAYBACK_TOOLBAR_ANR));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ANR) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCc() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_CC, getString(R.string.IDS_AI_CC));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_CC) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);

                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_CD, getString(R.string.IDS_AI_CD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_CD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);

                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_FACE_ATTR, getString(R.string.IDS_FACE_FEATURES));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_FACE_ATTR) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_FD, getString(R.string.IDS_AI_FD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_FD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    // In this mode the intelligent option is an item, and it maps through
                    // convertRecordType like the others.
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getIntelligent() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_INTELLIGENT, getString(R.string.IDS_REC_INTEIL));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_INTELLIGENT) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getIo() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_IO, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_IO) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLcd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_LCD, getString(R.string.IDS_AI_LCD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_LCD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }

                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLpd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_LPD, getString(R.string.IDS_AI_LPD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_LPD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);

                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getManual() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_MANUAL, getString(R.string.IDS_MANUAL));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_MANUAL) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getMotion() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_MOTION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_MOTION) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getNormal() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_NORMAL, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_NORMAL) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getOcculusion() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION, getString(R.string.PLAYBACK_TOOLBAR_RECORD_VT));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_VIDEO_OCCLUSION) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPdvd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PDVD, getString(R.string.IDS_PEDESTRIAN_VEHICLE));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PDVD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPid() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PID, getString(R.string.IDS_AI_PID));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PID) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPir() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_PIR, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_PIR) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getQd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_QD, getString(R.string.IDS_AI_QD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_QD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);

                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getRsd() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_RSD, getString(R.string.IDS_AI_RSD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_RSD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSod() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_SOD, getString(R.string.IDS_AI_SOD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_SOD) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);

                    }
                    if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSound() != null) {
                        PlaybackRecordItem recordType = new PlaybackRecordItem(RecordTypeIds.RECORD_TYPE_SOUND, getString(R.string.NOTIFICATIONS_PUSH_SOUND_SD));
                        if (isFirstOpenRecordType
                                || (recordTypes.getObservableSelected().get() && lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_ALL)
                                || lastSelectRecordTypeId == RecordTypeIds.RECORD_TYPE_SOUND) {
                            recordType.getObservableSelected().set(true);
                        }
                        recordTypes.addSubItem(recordType);
                    }
                    recordTypeItemHeaderList.add(recordTypes);
                }
            }
        }

        // Binds the record list of the current orientation to a new adapter whose click listeners
        // are this fragment.
        if (ScreenUtils.isPortrait()) {
            mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
        } else {
            mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecordRecyclerView.setLayoutManager(layoutManager);

        if (mDivider == null) {
            mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            mRecordRecyclerView.addItemDecoration(mDivider);
        }
        mTypeExpandableAdapter = new PlaybackRecordTypeExpandableAdapter(recordTypeItemHeaderList);
        mTypeExpandableAdapter.setOnItemClickListener(mItemClickListener);
        mTypeExpandableAdapter.setOnItemChildClickListener(mItemChildClickListener);
        mRecordRecyclerView.setAdapter(mTypeExpandableAdapter);

    }

    /**
     * Fixed filter list for older devices. Each entry's value is used directly as the record mask,
     * with -1 meaning all. Values differ by device type, for example motion is 2 on an IPC and 4
     * otherwise, and some entries depend on product options. The adapter is also registered on the
     * view model.
     */
    private void setupOldDeviceRecordTypeAdapter() {
        List<RecordTypeAdapter.RecordTypeEntry> recordTypes = new ArrayList<>();
        if (mRSDevice != null && mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));

            // The IO entry is left out for two product configurations.
            if (!ProductConfigs.isFiveStarConnectApp() && !ProductConfigs.isHomeSafeViewApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
            }

            // The intelligent entry appears only when the product supports intelligence.
            if (ProductConfigs.currentConfig.isSupportIntelligence()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(1560568, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }

            // Two product configurations add three extra AI entries with fixed labels.
            if (ProductConfigs.isCDoublesApp() || ProductConfigs.isCDoublesProApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(64, "I-PID"));
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(8, "I-LCD"));
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(16, "I-SOD"));
            }
            // The PIR entry appears only when the product uses it: 1024 on an IPC, 65536
            // otherwise.
            if (ProductConfigs.currentConfig.isUsePlaybackPir()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(1024, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
            }

            // One product configuration adds another intelligent entry, 128 on an IPC and 4096
            // otherwise.
            if (ProductConfigs.isBascomApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }
        } else {
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
            recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
            if (!ProductConfigs.isFiveStarConnectApp() && !ProductConfigs.isHomeSafeViewApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(8, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
            }
            if (ProductConfigs.currentConfig.isSupportIntelligence()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }

            if (ProductConfigs.isCDoublesApp() || ProductConfigs.isCDoublesProApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(512, "I-PID"));
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(16, "I-LCD"));
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(32, "I-SOD"));
            }

            if (ProductConfigs.currentConfig.isUsePlaybackPir()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
            }

            if (ProductConfigs.isBascomApp()) {
                recordTypes.add(new RecordTypeAdapter.RecordTypeEntry(4096, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
            }
        }
        if (ScreenUtils.isPortrait()) {
            mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
        } else {
            mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecordRecyclerView.setLayoutManager(layoutManager);

        mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, recordTypes, getActivity(), mRemotePlayBackViewModel);
        mRecordRecyclerView.setAdapter(mRecordTypeAdapter);

        mRemotePlayBackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
    }

    /**
     * New-API devices get the capability tree; a null device or an older one gets the fixed list.
     */
    private void setupRecordTypeAdapter() {
        if (mRSDevice != null && mRSDevice.isNewApi()) {
            setupApiDeviceRecordTypeAdapter();
        } else {
            setupOldDeviceRecordTypeAdapter();
        }
    }

    /**
     * Toggles the fisheye panel. With no parent, the panel is attached over the video, the surface
     * switches to mode 2, event type 2 is posted and the panel slides in; the fisheye tutorial
     * shows when the animation ends. Otherwise the panel slides out. After that animation ends, a
     * posted task restores mode 0, clears the view-model flag and detaches the panel, running
     * after the animation callback has returned.
     */
    private void showFishEyeView(boolean isShow) {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mActivity, mFishEyeViewModel);
        }
        if (fishEyeView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutContainer.addView(fishEyeView, layoutParams);
            Animation animation;
            if (ScreenUtils.isLandscape()) {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_in);
            } else {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_in);
            }
            setOpenGLSurfaceShowMode(2);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LiveTutorialView.showFishEyesTutorialView(mActivity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
            fishEyeView.startAnimation(animation);

        } else if (fishEyeView.getParent() != null) {
            Animation animation;
            if (ScreenUtils.isLandscape()) {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_ptz_land_out);
            } else {
                animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_channel_group_out);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLayoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            setOpenGLSurfaceShowMode(0);

                            mRemotePlayBackViewModel.isShowFishEye.set(false);
                            mLayoutContainer.removeView(fishEyeView);
                        }
                    });

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fishEyeView.startAnimation(animation);
        }
    }

    /**
     * Creates the dialog on first use with requireContext(), so the fragment must be attached;
     * later calls reuse the same dialog.
     */
    private void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(requireContext());
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.show();
    }

    /**
     * Shows the relay time-out notice with 10 filled into the string's placeholder. Nothing
     * happens while one is already showing.
     */
    private void showRelayLimitDialogTip() {
        if (isShowRelayLimitDialog) {
            return;
        }
        String tip = String.format(StringUtils.getString(R.string.video_player_relay_mode_time_out_tip),
                10);

        CustomDialog.MessageDialogBuilder splitDialogBuilder = new CustomDialog.MessageDialogBuilder(requireContext(),
                1);
        splitDialogBuilder.setCancelable(false).setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMessage(tip)
                .addAction(0, getString(R.string.IDS_CONFIRM),
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                                isShowRelayLimitDialog = false;
                            }
                        }).show();
        isShowRelayLimitDialog = true;
    }

    /**
     * Shows the bottom tools and arms a 5000 ms timer whose callback, doNext, hides them again in
     * landscape.
     */
    private void startTimerToHideLandTool() {
        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(true);
        TimerUtils.timer(5000, this);
    }

    /**
     * Timer callback: it cancels the timer so it fires once, then hides the bottom tools only if
     * the screen is still landscape.
     */
    @Override
    public void doNext(long number) {
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            // 隐藏下方工具栏
            mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Wires the screen once the host activity exists. Dagger injection comes first, because every
     * later step uses the view models. Then the binding receives the model, the filter list and
     * device tree are built, and the grid is created and added with an orientation-specific size.
     * Finally the calendar, title, time-bar and observer hooks are attached. It returns early,
     * uninitialised, when mActivity is null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger.info(getLogTag(), "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (mActivity == null) {
            Logger.info(getLogTag(), "mainActivity is null");
            return;
        }

        // The component injects this fragment first and then the two view models it provided; the
        // fisheye model is then handed to the playback model.
        UtilComponent utilComponent = UtilComponentFactory.builder().utilModule(new UtilModule(getContext())).build();
        RemotePlayBackComponent remotePlayBackComponent = DaggerRemotePlayBackComponent.builder().utilComponent(utilComponent).remotePlayBackModule(new RemotePlayBackModule(getContext())).build();
        remotePlayBackComponent.injectRemotePlayBackFragment(this);
        remotePlayBackComponent.injectRemotePlayBackViewModel(mRemotePlayBackViewModel);
        remotePlayBackComponent.injectFishEyeViewModel(mFishEyeViewModel);
        mRemotePlayBackViewModel.setmFishEyeViewModel(mFishEyeViewModel);
        if (ScreenUtils.isPortrait()) {
            Logger.info(getLogTag(), "ORIENTATION_PORTRAIT");
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            setupRecordTypeAdapter();
            StatusBarUtil.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            Logger.info(getLogTag(), "ORIENTATION_LANDSCAPE");
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            setupRecordTypeAdapter();
            StatusBarUtil.setTranslucentForActivity(mActivity, null, false);
        }

        initRecycler();
        // Created once; rotation re-parents this same grid.
        mRSGridView = new RSGridView(mActivity);
        mRSGridView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black));
        mRemotePlaybackGridAdapter = new PlaybackGridAdapter(mActivity, new ArrayList<>(), mRemotePlayBackViewModel);
        mRemotePlayBackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
        mRemotePlaybackGridAdapter.notifyDataSetChanged();
        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            // Portrait height follows the saved aspect-ratio setting, default 1, applied to the
            // screen width through AspectRatioUtils.
            int hBV = PrefsHelper.getInt(mActivity, "configVideoAspectRatio", 1);
            int height = AspectRatioUtils.getAspectRatio(hBV, width);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            // The landscape time bar is offset by 200 dp.
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
        }
        initCalendar();
        addPropertyChangedCallback();
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        // Selects slot 0 so a video view is current before any restore or play.
        mRSGridView.setVideoViewSelected(0);
        setBottomToolbarHeight();
        addObserver();
        if (ProductConfigs.isHomeSafeViewApp()) {
            if (ScreenUtils.isPortrait()) {
                mBindingView.tvOpenedTime.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mBindingView.tvOpenedTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);

            } else {
                mLandBindView.tvOpenedTime.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mLandBindView.tvOpenedTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            }
        }

    }

    /**
     * Result from the thumbnail screen, request code 1. The picked time in milliseconds, default
     * 0, is stored as a formatted string. The activity result arrives before onResume, whose
     * delayed restore then applies the time through getChannels.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            long mlSeconds = data.getLongExtra("time", 0);
            thumbnailTime = DateFormatUtil.getAlarmDate(mlSeconds);
        }
    }

    /**
     * Keeps the host only when it is a RemotePlayActivity; any other host leaves mActivity null,
     * and onActivityCreated skips setup.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.error(TAG, "onAttach: ");
        if (context instanceof RemotePlayActivity) {
            mActivity = (RemotePlayActivity) context;
        }
    }

    /**
     * Handles title-bar clicks, which are wired only in portrait. Back releases every player
     * before finishing the activity. Thumbnail needs the product option, a selected video with
     * playback info, and a device that supports thumbnails and is not a doorbell. It then mutes
     * the video, posts sticky event type 7 with that info, and opens ThumbnailActivity for result
     * 1. Settings mutes the selected video and opens PlaybackSettingActivity.
     */
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.fl_title_menu) {
            mRemotePlayBackViewModel.cleanAllPlayers();
            getActivity().finish();
        } else if (viewId == R.id.fl_title_next) {
            if (!ProductConfigs.currentConfig.isUsePlaybackThumbnail()) {
                return;
            }
            RemotePlaybackVideoViewViewModel vv = mRemotePlayBackViewModel.mVideoViewModel.get();
            if (vv == null || vv.getmRemotePlaybackInfo() == null) {
                ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
                return;
            }
            vv.closeSound();
            PlaybackInfo2 playbackInfo = mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();
            // Thumbnail support is checked on the playing channel's device; the doorbell exclusion
            // is checked on the filter device.
            if (!playbackInfo.getmChannel().getmDevice().checkIsSupportThumbnail() || mRSDevice.isDoorbellDevice()) {
                ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
                return;
            }
            // The time bar's position becomes the thumbnail screen's starting time.
            long currentTime = mScalableTimebarView.getCurrentTimeInMillisecond();
            RemotePlaybackVideoViewViewModelEvent event = new RemotePlaybackVideoViewViewModelEvent(7, null, playbackInfo);
            // Marked before leaving, so onPause keeps the players.
            isIntentOtherPage = true;
            // Sticky, so a subscriber that registers after the post still receives the playback
            // info.
            EventBus.getDefault().postSticky(event);
            Intent intent = new Intent(getActivity(), ThumbnailActivity.class);
            intent.putExtra("currentTime", currentTime);
            startActivityForResult(intent, 1);
        } else if (viewId == R.id.fl_title_sub_next) {
            RemotePlaybackVideoViewViewModel mVideoViewModel = mRemotePlayBackViewModel.mVideoViewModel.get();
            if (mVideoViewModel != null) {
                mVideoViewModel.closeSound();
            }
            isIntentOtherPage = true;
            startActivity(new Intent(getActivity(), PlaybackSettingActivity.class));
        }
    }

    /**
     * Rebuilds the UI for the new orientation without recreating the fragment. The old views are
     * removed and the matching layout is inflated straight into mContainer. View references and
     * the title bar are fetched again, and the filter list, device tree and calendar are rebuilt
     * while keeping the shown month. The same grid is re-added, and the status bar is visible only
     * in portrait. The fisheye panel is shown again if flagged, and event type 0 with the selected
     * video model is posted.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.error(TAG, "onConfigurationChanged");
        mContainer.removeAllViews();
        // Detaches the grid from the old frame. A View that has a parent cannot be added to
        // another one, so this must come before the addView below.
        mRemotePlayVideoViewLayout.removeAllViews();
        mProgressBar.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            Logger.error(TAG, "ORIENTATION_PORTRAIT");
            // attachToParent is true here, so the new layout joins mContainer directly instead of
            // being returned to the framework.
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            View view = mBindingView.getRoot();
            playbackBottomToolBar = view.findViewById(R.id.buttom_tool_layout);
            titleSubFrame = view.findViewById(R.id.fl_title_sub_next);
            titleSubNextImg = view.findViewById(R.id.iv_title_sub_next);
            titleMenuImg = view.findViewById(R.id.iv_title_menu);
            titleNextImg = view.findViewById(R.id.iv_title_next);
            titleBarTv = view.findViewById(R.id.tv_title);
            switchViewLayout = view.findViewById(R.id.fl_title_thumbnails_view);
            tvShowTime = view.findViewById(R.id.tv_show_time);
            mRemotePlayVideoViewLayout = view.findViewById(R.id.frame_remoteplay);
            mProgressBar = view.findViewById(R.id.ll_progress_bar);
            mScalableTimebarView = view.findViewById(R.id.timebar);
            mLayoutContainer = view.findViewById(R.id.remote_playback_layout_container);
            view.findViewById(R.id.fl_title_menu).setOnClickListener(this::onClick);
            view.findViewById(R.id.fl_title_next).setOnClickListener(this::onClick);
            titleSubFrame.setOnClickListener(this::onClick);
            mCalendarView = mBindingView.calendar;
            setupRecordTypeAdapter();
            StatusBarUtil.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
            initBadge(mActivity, titleMenuImg);
        } else {
            Logger.error(TAG, "ORIENTATION_LANDSCAPE");
            // Landscape starts with the tools visible.
            mRemotePlayBackViewModel.showLandTools(true);
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
            playbackBottomToolBar = mLandBindView.buttomToolLayout;
            switchViewLayout = mLandBindView.getRoot().findViewById(R.id.fl_title_thumbnails_view);
            tvShowTime = mLandBindView.tvShowTime;
            mRemotePlayVideoViewLayout = mLandBindView.frameRemoteplay;
            mProgressBar = mLandBindView.llProgressBar;
            mScalableTimebarView = mLandBindView.timebar;
            mLayoutContainer = mLandBindView.remotePlaybackLayoutContainer;
            setupRecordTypeAdapter();
            mCalendarView = mLandBindView.calendar;
            StatusBarUtil.setTranslucentForActivity(mActivity, null, false);
        }
        initRecycler();
        // initCalendar resets the month to the current one, so the shown month is saved and put
        // back.
        int year = mYear;
        int month = mMonth;
        initCalendar();
        mYear = year;
        mMonth = month;
        mCalendarView.setOnCalendarListener(this);
        // Reapplies the last month search result to the new calendar.
        mCalendarView.setMonthData(mYear, mMonth, mRemotePlayBackViewModel.getMonthSearchResult());
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        setBottomToolbarHeight();

        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            int hBV = PrefsHelper.getInt(mActivity, "configVideoAspectRatio", 1);
            int height = AspectRatioUtils.getAspectRatio(hBV, width);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            BarUtils.setStatusBarVisibility(getActivity(), true);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            BarUtils.setStatusBarVisibility(getActivity(), false);
        }
        if (mRemotePlayBackViewModel.isShowFishEye.get()) {
            showFishEyeView(true);
        }
        if (ProductConfigs.isHomeSafeViewApp()) {
            if (ScreenUtils.isPortrait()) {
                mBindingView.tvOpenedTime.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mBindingView.tvOpenedTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            } else {
                mLandBindView.tvOpenedTime.setTextColor(ColorUtils.getColor(R.color.themeItemEnd));
                mLandBindView.tvOpenedTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calender_on, 0, 0, 0);
            }
        }
        // Announces the selected video model with event type 0 once the new layout is in place.
        EventBus.getDefault().post(new RemotePlaybackVideoViewViewModelEvent(0, mRemotePlayBackViewModel.mVideoViewModel.get()));
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Points both listener fields at this fragment before onActivityCreated builds any adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Logger.error(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mItemClickListener = this;
        mItemChildClickListener = this;
    }

    /**
     * Inflates the layout for the current orientation without attaching it, and caches the
     * inflater and container for onConfigurationChanged. Portrait also looks up the title views
     * and wires the three title clicks. Landscape exposes only the views its binding provides.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLog.Logger.info(TAG, "onCreateView");
        mContainer = container;
        mInflater = inflater;

        if (ScreenUtils.isPortrait()) {
            AppLog.Logger.info(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, container, false);
            View view = mBindingView.getRoot();
            playbackBottomToolBar = view.findViewById(R.id.buttom_tool_layout);
            titleSubFrame = view.findViewById(R.id.fl_title_sub_next);
            titleSubNextImg = view.findViewById(R.id.iv_title_sub_next);
            titleMenuImg = view.findViewById(R.id.iv_title_menu);
            titleNextImg = view.findViewById(R.id.iv_title_next);
            titleBarTv = view.findViewById(R.id.tv_title);
            switchViewLayout = view.findViewById(R.id.fl_title_thumbnails_view);
            tvShowTime = view.findViewById(R.id.tv_show_time);

            mRemotePlayVideoViewLayout = view.findViewById(R.id.frame_remoteplay);
            mProgressBar = view.findViewById(R.id.ll_progress_bar);
            mScalableTimebarView = view.findViewById(R.id.timebar);
            mLayoutContainer = view.findViewById(R.id.remote_playback_layout_container);

            view.findViewById(R.id.fl_title_menu).setOnClickListener(this::onClick);
            view.findViewById(R.id.fl_title_next).setOnClickListener(this::onClick);
            titleSubFrame.setOnClickListener(this::onClick);
            return view;
        } else {
            AppLog.Logger.info(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, container, false);
            playbackBottomToolBar = mLandBindView.buttomToolLayout;
            switchViewLayout = mLandBindView.getRoot().findViewById(R.id.fl_title_thumbnails_view);
            tvShowTime = mLandBindView.tvShowTime;
            mRemotePlayVideoViewLayout = mLandBindView.frameRemoteplay;
            mProgressBar = mLandBindView.llProgressBar;
            mScalableTimebarView = mLandBindView.timebar;
            mLayoutContainer = mLandBindView.remotePlaybackLayoutContainer;
            return mLandBindView.getRoot();
        }
    }

    /**
     * Starts playback for a tapped day that has recordings; other days are ignored. The month is
     * zero-based, so month 0 becomes 1 in the unpadded year-month-day string.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean hasVideo) {
        if (!hasVideo) {
            return;
        }
        mRemotePlayBackViewModel.startPlayBackFromCalendar(year + "-" + (month + 1) + "-" + day);
    }

    /**
     * Empties the container and removes the callbacks on the device items and on the record-type
     * panel flag before the view goes. None of them then keep pointing at this fragment's views.
     */
    @Override
    public void onDestroyView() {
        Logger.error(TAG, "onDestroyView");
        mContainer.removeAllViews();
        clearCallbacks();
        mRemotePlayBackViewModel.showRecordTypeObservable.removeOnPropertyChangedCallback(mShowRecordTypeChangeCallback);
        super.onDestroyView();
    }

    /**
     * Clears the host only after super.onDetach, so later callbacks see null.
     */
    @Override
    public void onDetach() {
        Logger.error(TAG, "onFragmentDetach: ");
        super.onDetach();
        mActivity = null;
    }

    /**
     * When channel playback permissions change, the device list is refilled in place and its
     * callbacks registered again. The tree is then redrawn and the grid refreshed, so removed
     * channels disappear without a new adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent action) {
        RSDefine.ActionEventType actionEventType = action.getEventType();
        if (RSDefine.ActionEventType.PlaybackChEnableChange.equals(actionEventType)) {
            initDeviceItems();
            addCallbacks();
            mDevExpandableAdapter.notifyDataSetChanged();
            mRemotePlaybackGridAdapter.refreshListData();
        }
    }

    /**
     * Handles checkbox and arrow clicks in the filter tree. A header checkbox updates the header
     * and its items. The whole tree is then folded into a primary mask, an extended mask and, for
     * cloud devices, a list of type strings sent through setSearchRecordType. With nothing
     * selected, noSearchRecordType is set instead. A click elsewhere on a header expands or
     * collapses it. An item checkbox is handled in the second branch.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof PlaybackGroupItem) {
            PlaybackGroupItem recordTypeEventHeader = (PlaybackGroupItem) object;
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                lastSelectRecordTypeId = recordTypeEventHeader.getId();
                // These are the expandable headers that have items.
                if (recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_ALL || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_NORMAL_EVENT_HEADER || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_INTELLIGENT || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_THERMAL_HEADER || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_COMMON_HEADER || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_EVENT_HEADER) {
                    // Clicking a checked header: the first pass counts checked items while
                    // checking all of them. The header then unchecks if every item was already
                    // checked, and a final pass copies the header's state to the items. Example:
                    // with 3 items and 2 checked, count is 2, so the header stays checked and all
                    // 3 end checked; with 3 of 3 checked, everything unchecks. The count != 0 test
                    // keeps a checked header whose items were all unchecked.
                    if (recordTypeEventHeader.getObservableSelected().get()) {
                        // 如果是选中状态 点击就是取消选中
                        int count = 0;
                        for (PlaybackRecordItem item : recordTypeEventHeader.getSubItems()) {
                            if (item.getObservableSelected().get()) {
                                count++;
                            }
                            item.getObservableSelected().set(recordTypeEventHeader.getObservableSelected().get());
                        }
                        if (count >= recordTypeEventHeader.getSubItems().size() && count != 0) {
                            // 父级全选 变成全不选
                            recordTypeEventHeader.getObservableSelected().set(!recordTypeEventHeader.getObservableSelected().get());
                        } else {
                            recordTypeEventHeader.getObservableSelected().set(recordTypeEventHeader.getObservableSelected().get());
                        }
                        for (PlaybackRecordItem item : recordTypeEventHeader.getSubItems()) {
                            item.getObservableSelected().set(recordTypeEventHeader.getObservableSelected().get());
                        }
                    } else {
                        recordTypeEventHeader.getObservableSelected().set(!recordTypeEventHeader.getObservableSelected().get());
                        for (PlaybackRecordItem item : recordTypeEventHeader.getSubItems()) {
                            item.getObservableSelected().set(recordTypeEventHeader.getObservableSelected().get());
                        }
                    }
                    checkBox.setChecked(recordTypeEventHeader.getObservableSelected().get());
                } else if (recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_FACE_HEADER || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_PERSON || recordTypeEventHeader.getId() == RecordTypeIds.RECORD_TYPE_NORMAL_HEADER) {
                    recordTypeEventHeader.getObservableSelected().set(!recordTypeEventHeader.getObservableSelected().get());
                    checkBox.setChecked(recordTypeEventHeader.getObservableSelected().get());
                }

                // 把所有选择的录像类型放到Int中
                List<MultiItemEntity> data = adapter.getData();
                // Cloud devices search by type strings. Only checked headers are read, and each
                // checked item adds its string and its bits; index counts the checked headers.
                if (mRSDevice.isCloudDevice()) {
                    int newETypes = 0;
                    long newETypeExes = 0;
                    List<String> recordTypeList = new ArrayList<>();
                    int index = 0;
                    for (MultiItemEntity multiItem : data) {
                        if (multiItem instanceof PlaybackGroupItem) {
                            PlaybackGroupItem groupItem = (PlaybackGroupItem) multiItem;
                            if (groupItem.getObservableSelected().get()) {
                                for (PlaybackRecordItem checkRecordItem : groupItem.getSubItems()) {
                                    // A normal item expands into every child type of the common
                                    // group's normal color group. Each one is added to the string
                                    // list and OR-ed into both masks.
                                    if (checkRecordItem.getRecordType().equals("normal") && checkRecordItem.getObservableSelected().get()) {
                                        for (ChannelCapability.RecordTypeItem recordTypeItem : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                            if (recordTypeItem.getType().equals("common")) {
                                                for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                                    if (colorGroup.getType().equals("normal")) {
                                                        for (ChannelCapability.ColorItem colorItem : colorGroup.getChildren()) {
                                                            recordTypeList.add(colorItem.getType());
                                                            newETypes |= convertCloudDeviceRecordType(colorItem.getType());
                                                            newETypeExes |= convertCloudDeviceExRecordType(colorItem.getType());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (checkRecordItem.getRecordType().equals("others") && checkRecordItem.getObservableSelected().get()) {
                                        for (ChannelCapability.RecordTypeItem recordTypeItem : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                            if (recordTypeItem.getType().equals("event")) {
                                                for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                                    if (colorGroup.getType().equals("others")) {
                                                        for (ChannelCapability.ColorItem colorItem : colorGroup.getChildren()) {
                                                            recordTypeList.add(colorItem.getType());
                                                            newETypes |= convertCloudDeviceRecordType(colorItem.getType());
                                                            newETypeExes |= convertCloudDeviceExRecordType(colorItem.getType());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (checkRecordItem.getObservableSelected().get()) {
                                        recordTypeList.add(checkRecordItem.getRecordType());
                                        newETypes |= convertCloudDeviceRecordType(checkRecordItem.getRecordType());
                                        newETypeExes |= convertCloudDeviceExRecordType(checkRecordItem.getRecordType());
                                    }
                                }
                                index++;
                            }
                        }
                    }
                    // index > 0 means at least one header was checked; the extended mask travels
                    // as a single-element list.
                    if (index > 0) {
                        List<Long> recordTypeExs = new ArrayList<>();
                        recordTypeExs.add(newETypeExes);
                        mRemotePlayBackViewModel.setSearchRecordType(newETypes, recordTypeExs, recordTypeList);
                        noSearchRecordType = false;
                    } else {
                        noSearchRecordType = true;
                    }
                } else {

                    // Other new-API devices: headers without items set their bit directly, and the
                    // other headers OR in the bits of their checked items through both converters.
                    int newETypes = 0;
                    long newETypeExes = 0;
                    int index = 0;
                    for (MultiItemEntity multiItem : data) {
                        if (multiItem instanceof PlaybackGroupItem) {
                            PlaybackGroupItem groupItem = (PlaybackGroupItem) multiItem;
                            if (groupItem.getObservableSelected().get()) {
                                if (groupItem.getId() == RecordTypeIds.RECORD_TYPE_NORMAL_HEADER) {
                                    newETypes |= 0x1;
                                } else if (groupItem.getId() == RecordTypeIds.RECORD_TYPE_FACE_HEADER) {
                                    if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                        newETypes |= 0x4000;
                                    } else {
                                        newETypes |= 0x400000;
                                    }
                                } else if (groupItem.getId() == RecordTypeIds.RECORD_TYPE_PERSON) {
                                    // Person sets 0x200000 for either device type.
                                    if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                        newETypes |= 0x200000;
                                    } else {
                                        newETypes |= 0x200000;
                                    }
                                } else {
                                    List<PlaybackRecordItem> recordItemList = groupItem.getSubItems();
                                    for (PlaybackRecordItem recordTypeEvent : groupItem.getSubItems()) {
                                        if (recordTypeEvent.getObservableSelected().get()) {
                                            newETypes |= convertRecordType(recordTypeEvent.getId());
                                            newETypeExes |= convertExRecordType(recordTypeEvent.getId());
                                        }
                                    }
                                }
                                index++;
                            }
                        }
                    }
                    if (index > 0) {
                        List<Long> recordTypeExs = new ArrayList<>();
                        recordTypeExs.add(newETypeExes);
                        mRemotePlayBackViewModel.setSearchRecordType(newETypes, recordTypeExs, null);
                        noSearchRecordType = false;
                    } else {
                        noSearchRecordType = true;
                    }
                }
            } else {
                // A click on the header row outside the checkbox toggles its expansion, mirrored
                // in the header's expanded flag.
                boolean isExpand = recordTypeEventHeader.isExpanded();
                if (position != RecyclerView.NO_POSITION) {
                    if (isExpand) {
                        mTypeExpandableAdapter.collapse(position, false);
                        recordTypeEventHeader.expanded.set(false);
                    } else {
                        mTypeExpandableAdapter.expand(position, true);
                        recordTypeEventHeader.expanded.set(true);
                    }
                }
            }
        } else if (object instanceof PlaybackRecordItem) {
            // The item becomes the last toggled id before the search is rebuilt. recordTypeList
            // stays empty unless the capability has a recordTypeArr.
            PlaybackRecordItem recordTypeEvent = (PlaybackRecordItem) object;
            lastSelectRecordTypeId = recordTypeEvent.getId();
            List<String> recordTypeList = new ArrayList<>();
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                recordTypeEvent.getObservableSelected().set(!recordTypeEvent.getObservableSelected().get());
                checkBox.setChecked(recordTypeEvent.getObservableSelected().get());
                // The header's checked state follows its items: checked while any item is checked,
                // unchecked when none is.
                int parentPosition = adapter.getParentPosition(recordTypeEvent);

                if (adapter.getItem(parentPosition) instanceof PlaybackGroupItem) {
                    PlaybackGroupItem item = (PlaybackGroupItem) adapter.getItem(parentPosition);
                    int count = 0;
                    for (PlaybackRecordItem recordItem : item.getSubItems()) {
                        if (recordItem.getObservableSelected().get()) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        item.getObservableSelected().set(true);
                    } else {
                        item.getObservableSelected().set(false);
                    }
                }
                // 把所有选择的录像类型放到Int中
                List<MultiItemEntity> data = adapter.getData();
                int newETypes = 0;
                long newETypeExes = 0;
                int index = 0;
                for (MultiItemEntity multiItem : data) {
                    if (multiItem instanceof PlaybackGroupItem) {
                        PlaybackGroupItem groupItem = (PlaybackGroupItem) multiItem;
                        // Here the presence of recordTypeArr, not isCloudDevice, picks the
                        // string-based path. Every group's checked items count whether or not the
                        // header is checked. index counts contributed types rather than headers.
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr() != null) {
                            for (PlaybackRecordItem checkRecordItem : groupItem.getSubItems()) {
                                if (checkRecordItem.getObservableSelected().get()) {
                                    if (checkRecordItem.getRecordType().equals("normal")) {
                                        for (ChannelCapability.RecordTypeItem recordTypeItem : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                            if (recordTypeItem.getType().equals("common")) {
                                                for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                                    if (colorGroup.getType().equals("normal")) {
                                                        for (ChannelCapability.ColorItem colorItem : colorGroup.getChildren()) {
                                                            recordTypeList.add(colorItem.getType());
                                                            newETypes |= convertCloudDeviceRecordType(colorItem.getType());
                                                            newETypeExes |= convertCloudDeviceExRecordType(colorItem.getType());
                                                            index++;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (checkRecordItem.getRecordType().equals("others")) {
                                        for (ChannelCapability.RecordTypeItem recordTypeItem : mApiDevice.getApiPlayBackRangeInfo().getNormal().getRecordTypeArr()) {
                                            if (recordTypeItem.getType().equals("event")) {
                                                for (ChannelCapability.ColorGroup colorGroup : recordTypeItem.getChildren()) {
                                                    if (colorGroup.getType().equals("others")) {
                                                        for (ChannelCapability.ColorItem colorItem : colorGroup.getChildren()) {
                                                            recordTypeList.add(colorItem.getType());
                                                            newETypes |= convertCloudDeviceRecordType(colorItem.getType());
                                                            newETypeExes |= convertCloudDeviceExRecordType(colorItem.getType());
                                                            index++;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        recordTypeList.add(checkRecordItem.getRecordType());
                                        newETypes |= convertCloudDeviceRecordType(checkRecordItem.getRecordType());
                                        newETypeExes |= convertCloudDeviceExRecordType(checkRecordItem.getRecordType());
                                        index++;
                                    }
                                }
                            }
                        } else {
                            // Normal and face headers without items add their bit only while
                            // checked. Other groups add each checked item, and groups with no
                            // items add nothing.
                            if (groupItem.getId() == RecordTypeIds.RECORD_TYPE_NORMAL_HEADER) {
                                if (groupItem.getObservableSelected().get()) {
                                    newETypes |= 0x1;
                                    index++;
                                }
                            } else if (groupItem.getId() == RecordTypeIds.RECORD_TYPE_FACE_HEADER) {
                                if (groupItem.getObservableSelected().get()) {
                                    if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                        newETypes |= 0x4000;
                                    } else {
                                        newETypes |= 0x400000;
                                    }
                                    index++;
                                }
                            } else {
                                List<PlaybackRecordItem> recordItemList = groupItem.getSubItems();
                                if (groupItem.getSubItems() != null && groupItem.getSubItems().size() > 0) {
                                    for (PlaybackRecordItem recordTypeEvent1 : groupItem.getSubItems()) {
                                        if (recordTypeEvent1.getObservableSelected().get()) {
                                            newETypes |= convertRecordType(recordTypeEvent1.getId());
                                            newETypeExes |= convertExRecordType(recordTypeEvent1.getId());
                                            index++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same outcome as the header path: a search with both masks and the collected
                // strings, or noSearchRecordType when nothing contributed.
                if (index > 0) {
                    List<Long> recordTypeExs = new ArrayList<>();
                    recordTypeExs.add(newETypeExes);
                    mRemotePlayBackViewModel.setSearchRecordType(newETypes, recordTypeExs, recordTypeList);
                    noSearchRecordType = false;
                } else {
                    noSearchRecordType = true;
                }
            }
        }
    }

    /**
     * A tap on a header row outside its child views toggles expansion; taps on items do nothing
     * here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof PlaybackGroupItem) {
            PlaybackGroupItem recordTypeEventHeader = (PlaybackGroupItem) object;
            boolean isExpand = recordTypeEventHeader.isExpanded();
            if (position != RecyclerView.NO_POSITION) {
                if (isExpand) {
                    mTypeExpandableAdapter.collapse(position, false);
                    recordTypeEventHeader.expanded.set(false);
                } else {
                    mTypeExpandableAdapter.expand(position, true);
                    recordTypeEventHeader.expanded.set(true);
                }
            }
        }
    }

    /**
     * Shows a new month. It is stored, and the calendar is redrawn with 0 as the month data until
     * the search answers. The month is formatted as year-MM using month + 1, so month 0 gives 01.
     * A month search then starts, and its result comes back as event type 4.
     */
    @Override
    public void onMonthChanged(int year, int month) {
        mYear = year;
        mMonth = month;
        mCalendarView.setMonthData(year, month, 0);
        mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", year, month + 1));
        mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
    }

    /**
     * Leaving the screen: subscriptions end first, and both cancel flags stop any pending delayed
     * task. The grid state is saved before players are released and the adapter is destroyed.
     * Players are kept when the thumbnail or settings screen was opened from here.
     */
    @Override
    public void onPause() {
        Logger.error(TAG, "onPause");
        super.onPause();
        mRSGridView.unRegisterEvent();
        unRegisterEvent();
        isCancelPlay = true;
        isCancelRestore = true;
        savePlayBackData();
        mRemotePlayBackViewModel.stopTimer();
        if (!isIntentOtherPage) {
            mRemotePlayBackViewModel.cleanAllPlayers();
        }
        mRemotePlaybackGridAdapter.onDestroy();
        mRSGridView.destroyRSGridAdapterInterface();
        dismissLoadingDialog();
    }

    /**
     * Returning to the screen: subscriptions, the device-change listener, grid events, the grid's
     * adapter interface and the sync-play flag are set up again. Arguments with entries start a
     * requested play once. Otherwise, after the loading delay, the saved grid is restored if a
     * pause came first. In portrait, the basic tutorial is posted to run after layout and the
     * title badge is refreshed.
     */
    @Override
    public void onResume() {
        Logger.error(TAG, "onResume");
        super.onResume();
        registerEvent();
        isIntentOtherPage = false;
        mRemotePlayBackViewModel.setChangeSelectDeviceListener(this);
        mRSGridView.registerEvent();
        mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
        setSyncPlayStatus();
        Bundle args = getArguments();
        if (args != null && args.size() > 0) {
            operationArguments();
            // Cleared so a later resume restores the saved grid instead of replaying the request.
            setArguments(null);
        } else {
            showLoadingDialog();
            mRSGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    if (isCancelRestore) {
                        isCancelRestore = false;
                        restorePlayBackData();
                    }
                }
            }, getPlayDelayMillis());
        }
        // Guards against a start in landscape, where the portrait binding was never inflated.
        if (ScreenUtils.isPortrait() && mBindingView != null && mBindingView.llLayout != null) {
            mBindingView.llLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        RemotePlayBackTutorialView.showBasicTutorialView(mActivity);
                    }

                }
            });
            initBadge(mActivity, titleMenuImg);
        }
    }

    /**
     * A different device was chosen, so the filter list is rebuilt with everything checked. For
     * new-API devices the search is reset to -1 with extended value 31 and every cloud string. For
     * older devices the fixed list selects its -1 entry.
     */
    @Override
    public void onSelectDeviceChanged(RSDevice device) {
        mRSDevice = device;
        isFirstOpenRecordType = true;
        setupRecordTypeAdapter();
        if (mRSDevice.isNewApi()) {
            List<Long> recordTypeExs = new ArrayList<>();
            recordTypeExs.add(31L);
            mRemotePlayBackViewModel.setSearchRecordType(-1, recordTypeExs, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
        } else {
            mRecordTypeAdapter.setSelectedRecordType(-1);
        }
    }

    @Override
    public void onStop() {
        Logger.error(TAG, "onStop");
        super.onStop();
    }

    /**
     * Dims the window to 70 percent alpha while the popup is open. Full alpha is restored on
     * dismiss, provided the activity and its window still exist.
     */
    public void popOutShadow(final PopupWindow pop) {
        // dim the window behind the popup until it is dismissed
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null && !getActivity().isDestroyed() && getActivity().getWindow() != null) {
                    WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
                    params1.alpha = 1f;
                    if (getActivity().getWindow() != null) {
                        getActivity().getWindow().setAttributes(params1);
                    }
                }
            }
        });
    }

    /**
     * Fisheye events: only type 1 is handled, toggling the panel, which closes it when it is
     * shown. Type 2, posted when the panel opens, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        int eventType = event.getEventType();
        if (eventType == 1) {
            showFishEyeView(false);
        }
    }

    /**
     * Result of the date-time picker, event type 0. The TimeBean parts are joined into an unpadded
     * year-month-day hour:minute:second string, and playback jumps there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForDateAndTimeEvent(Event event) {
        if (event.getEventType() == 0) {
            TimeBean 时间 = (TimeBean) event.getData();
            String time_str = 时间.getYear() + "-" + 时间.getMonth() + "-" + 时间.getDay()
                    + " " + 时间.getHour() + ":" + 时间.getMinute() + ":" + 时间.getSecond();

            mRemotePlayBackViewModel.dragStopToPlay(time_str);
        }
    }

    /**
     * View-model events, dispatched by type on the main thread. The handled types are 2 (time-bar
     * range), 4 (month search result), 1 (recorded hours), 3 (refresh animation), 8 (fisheye), 10
     * (date picker), 9 (intelligence filter) and 11 (relay limit). Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackViewModelEvent event) {

        int eventType = event.getEventType();
        event.getObject();
        Object data = event.getData();
        switch (eventType) {
            // The data is current:left:right in milliseconds. For 5000:1000:9000 the bar spans
            // 1000 to 9000 with the cursor at 5000. The bounds are set before the cursor.
            case 2:
                String[] time = ((String) data).split(":");
                mScalableTimebarView.setMostLeftTimeInMillisecond(Long.parseLong(time[1]));
                mScalableTimebarView.setMostRightTimeInMillisecond(Long.parseLong(time[2]));
                mScalableTimebarView.setCurrentTimeInMillisecond(Long.parseLong(time[0]));
                break;
            // Month search result: the data is the Integer handed to setMonthData. When the view
            // model asks for a reset, the shown month first moves to the month of observeDate;
            // month index 2, for example, is written as 03 into calendarDateOfMonth.
            case 4:

                if (mRemotePlayBackViewModel.isNeedResetDate()) {
                    String date_str = mRemotePlayBackViewModel.observeDate.getValue();
                    if (TextUtils.isEmpty(date_str)) {
                        return;
                    }
                    Date date = TimeUtils.string2Date(date_str);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
                    mCalendarView.resetDate();
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = calendar.get(Calendar.MONTH);
                    mRemotePlayBackViewModel.setNeedResetDate(false);
                }

                mCalendarView.setMonthData(mYear, mMonth, (Integer) data);
                break;
            case 1:
                // The list is reversed in place before the time bar receives it, so the sender's
                // list changes too.
                List hourOfDayInfos = (List) data;
                Collections.reverse(hourOfDayInfos);
                mScalableTimebarView.setVideoHourOfDayInfoList(hourOfDayInfos);
                break;
            // Spins the device tree's go-back button once over 300 ms, using the portrait binding.
            case 3:
                Animation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnim.setDuration(300);
                mBindingView.rlRemoteDevChannelLayout.btnGoback.startAnimation(rotateAnim);
                break;
            case 8:
                showFishEyeView((Boolean) data);
                break;
            // Opens the date-time picker at the current play time, or at calendarDate when there
            // is none, both parsed as yyyy-MM-dd HH:mm:ss. The window is dimmed and the popup
            // appears at the bottom of the portrait container.
            case 10:
                Calendar calendar = Calendar.getInstance();
                Date time2 = null;
                if (mRemotePlayBackViewModel.getCurrentPlayTime() == null) {
                    time2 = TimeUtils.string2Date(mRemotePlayBackViewModel.calendarDate.get(), "yyyy-MM-dd HH:mm:ss");
                } else {
                    time2 = TimeUtils.string2Date(mRemotePlayBackViewModel.getCurrentPlayTime(), "yyyy-MM-dd HH:mm:ss");
                }
                calendar.setTime(time2);
                PopupWindow window = new DatePickerPopupWindow(getActivity(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), 1, 24, 4);
                popOutShadow(window);
                window.showAtLocation(mBindingView.remotePlaybackLayoutContainer, Gravity.BOTTOM, 0, 0);
                break;
            // Intelligence filter. A new-API device gets the dialog when its capability lists any
            // AI-related field, and a fixed 128 otherwise; with no range info nothing is done. An
            // older device gets the dialog when it supports AI perimeter and tripwire, otherwise
            // the fixed value for its device type. Extended value 0 is sent each time.
            case 9:
                if (mRSDevice == null) {
                    break;
                }
                List<Long> recordTypeExs = new ArrayList<>();
                recordTypeExs.add(0L);
                if (mRSDevice != null && mRSDevice.isNewApi()) {
                    mApiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
                    if (mApiDevice.getApiPlayBackRangeInfo() != null) {
                        if (mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                .getRecordType().getItems().getFd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getPdvd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getPid() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getLcd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getSod() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getCc() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getCd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getQd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getLpd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getRsd() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getFaceAttr() != null ||
                                mApiDevice.getApiPlayBackRangeInfo().getNormal().getItems()
                                        .getRecordType().getItems().getAi() != null) {
                            getIntelligenceHelper().showIntelligenceListDialog(getActivity());
                        } else {
                            mRemotePlaybackGridAdapter.setRecordType(128, recordTypeExs, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
                        }
                    }
                    break;
                }
                if (mRSDevice.isSupportAIPerimeterAndTripwire()) {
                    getIntelligenceHelper().showIntelligenceListDialog(getActivity());
                } else if (mRSDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                    mRemotePlaybackGridAdapter.setRecordType(1560568, recordTypeExs, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
                } else {
                    mRemotePlaybackGridAdapter.setRecordType(128, recordTypeExs, mRemotePlayBackViewModel.getAllCloudDeviceRecordType());
                }
                break;
            // Relay limit: the notice appears only when the event's video model is the one
            // currently selected.
            case 11:
                RemotePlaybackVideoViewViewModel videoViewViewModel = (RemotePlaybackVideoViewViewModel) event.getObject();
                if (videoViewViewModel == mRemotePlayBackViewModel.mVideoViewModel.get()) {
                    showRelayLimitDialogTip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * EventBus rejects registering the same subscriber twice, so this is paired with
     * unRegisterEvent in onPause. The view model registers alongside.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        mRemotePlayBackViewModel.registerEvent();
    }

    /**
     * Releases any orientation lock so the device can rotate, and returns false.
     */
    @Override
    protected boolean requestPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return false;
    }

    /**
     * Stores the touch-down x for setTouchUp.
     */
    public void setTouchDown(float x) {
        mRawX = x;
    }

    /**
     * Handles a tap in landscape; horizontal travel under 20 pixels counts as a tap. With the
     * bottom tools showing, a tap outside their hit rectangle hides them. With them hidden, a tap
     * shows them with the hide timer, unless a fisheye, calendar, device or record-type panel is
     * open, in which case they stay hidden.
     */
    public void setTouchUp(float x, float y) {
        if (Math.abs(x - mRawX) < 20) {
            // 点击事件
            if (ScreenUtils.isLandscape()) {
                if (mLandBindView.buttomToolLayout.isShown()) {
                    Rect rect = new Rect();
                    mLandBindView.buttomToolLayout.getHitRect(rect);
                    if (!rect.contains((int) (ScreenUtils.getScreenHeight() - y), (int) y)) {
                        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
                    }
                } else {
                    if (!mRemotePlayBackViewModel.isShowFishEye.get() && !mRemotePlayBackViewModel.showCalendarObservable.get() && !mRemotePlayBackViewModel.showCalendarObservable.get() &&
                            !mRemotePlayBackViewModel.showDevListObservable.get() && !mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                        startTimerToHideLandTool();
                    } else {
                        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
                    }
                }
            }
        }
    }

    /**
     * Unregisters only when registered, so repeated calls do nothing extra, and then lets the view
     * model unregister.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mRemotePlayBackViewModel.unRegisterEvent();
    }

    /**
     * Ids of the filter tree's headers and items, not device bits; convertRecordType and
     * convertExRecordType translate them. They must stay distinct, because switches and
     * lastSelectRecordTypeId compare them. 0 to 32 serve the Treelike and Checkbox layouts, and 33
     * to 36 plus 46 the cloud common group. 37 to 44 and 47 upward serve the cloud event group,
     * and 45 is the person header.
     */
    interface RecordTypeIds {
        int RECORD_TYPE_ALL = 0;
        int RECORD_TYPE_NORMAL = 1;
        int RECORD_TYPE_NORMAL_EVENT_HEADER = 2;
        int RECORD_TYPE_MANUAL = 3;
        int RECORD_TYPE_IO = 4;
        int RECORD_TYPE_MOTION = 5;
        int RECORD_TYPE_PIR = 6;
        int RECORD_TYPE_SOUND = 7;
        int RECORD_TYPE_NETBREAK = 8;
        int RECORD_TYPE_VIDEO_OCCLUSION = 9;

        int RECORD_TYPE_ANR = 10;
        int RECORD_TYPE_INTELLIGENT = 11;
        int RECORD_TYPE_FD = 12;
        int RECORD_TYPE_PDVD = 13;
        int RECORD_TYPE_PID = 14;
        int RECORD_TYPE_LCD = 15;
        int RECORD_TYPE_SOD = 16;
        int RECORD_TYPE_CC = 17;
        int RECORD_TYPE_CD = 18;
        int RECORD_TYPE_QD = 19;

        int RECORD_TYPE_INTRUSION = 20;
        int RECORD_TYPE_REGION_ENTRANCE = 21;
        int RECORD_TYPE_REGION_EXITING = 22;
        int RECORD_TYPE_LPD = 23;
        int RECORD_TYPE_RSD = 24;

        int RECORD_TYPE_THERMAL_AI = 25;
        int RECORD_TYPE_FACE_ATTR = 26;

        int RECORD_TYPE_THERMAL_HEADER = 27;
        int RECORD_TYPE_THERMAL_FIRE = 28;
        int RECORD_TYPE_THERMAL_MEASURE = 29;
        int RECORD_TYPE_FACE_HEADER = 30;
        int RECORD_TYPE_NORMAL_HEADER = 31;
        int RECORD_TYPE_PD = 32;
        //COMMON

        int RECORD_TYPE_COMMON_HEADER = 33;
        int RECORD_TYPE_COMMON_NORMAL = 34;
        int RECORD_TYPE_COMMON_MOTION = 35;
        int RECORD_TYPE_COMMON_IO = 36;
        //Event
        int RECORD_TYPE_EVENT_HEADER = 37;
        int RECORD_TYPE_EVENT_PDVD = 38;
        int RECORD_TYPE_EVENT_LPD = 39;
        int RECORD_TYPE_EVENT_FD = 40;
        int RECORD_TYPE_EVENT_INTRUSION = 41;
        int RECORD_TYPE_EVENT_ENTER = 42;
        int RECORD_TYPE_EVENT_EXIT = 43;
        int RECORD_TYPE_EVENT_OTHERS = 44;

        //person
        int RECORD_TYPE_PERSON = 45;

        //common
        int RECORD_TYPE_EVENT_NETBREAK = 46;

        int RECORD_TYPE_EVENT_LCD = 47;
        int RECORD_TYPE_EVENT_CC = 48;
        int RECORD_TYPE_EVENT_SOD = 49;
        int RECORD_TYPE_EVENT_FIRE = 50;
        int RECORD_TYPE_EVENT_TEMP_MEASURE = 51;
        int RECORD_TYPE_EVENT_QD = 52;
        int RECORD_TYPE_EVENT_CD = 53;
        int RECORD_TYPE_EVENT_OD = 54;
        int RECORD_TYPE_EVENT_RSD = 55;

        int RECORD_TYPE_EVENT_HUMAN = 56;
        int RECORD_TYPE_EVENT_PACKAGE_DELIVERED = 57;
        int RECORD_TYPE_EVENT_PACKAGE_TAKEN = 58;
        int RECORD_TYPE_EVENT_WANDER = 59;
        int RECORD_TYPE_EVENT_MISSED_CALL = 60;
        int RECORD_TYPE_EVENT_ANSWERED_CALL = 61;
        int RECORD_TYPE_EVENT_MOTION = 62;
        int RECORD_TYPE_EVENT_MULTITYPE = 63;
        int RECORD_TYPE_EVENT_SD = 64;
        int RECORD_TYPE_EVENT_POS = 65;
        int RECORD_TYPE_EVENT_FLAME = 66;

    }
}
