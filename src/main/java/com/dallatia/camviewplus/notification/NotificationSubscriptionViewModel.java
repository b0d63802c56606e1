/*
 * Loads one device's push-notification subscriptions, shows them as a three-level expandable list
 * of alarm types, channels and groups, and writes the user's choices back. onResume runs initData,
 * which queries through queryDallatia on new-API devices or through
 * PushSubscriptionManager.queryPush otherwise, assigns subscribeFilter and queryResult, and calls
 * parseDallatiaPushResult to refill level0Items and levelItemMap before the adapter is redrawn.
 * Rows are keyed in levelItemMap by their localized titles, and both save methods look rows up by
 * those same strings, so the titles act as identifiers. doSave picks doSaveDallaTiaPush, which
 * edits subscribeFilter in place and sends it, or doSavePush, which sends a JSON parameter through
 * RSRemoteSetting.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.PushSubscriptionManager;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.DoorbellBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.FansAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.FireDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.HumanDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.IntrusionBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.MultiTypeBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelDeliveredBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelTakenAwayBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PowerAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionEntranceBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionExitingBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.TempMeasBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.WanderDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.PushServiceFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Not a subclass of any androidx ViewModel: it keeps the Context and device given to its
 * constructor for its whole life, and the hosting screen drives it by calling onResume, binding
 * the adapter and the interval switch, observing loadingEvent and getQueryBaseBean, and calling
 * doSave. The same fields are written from UI calls and from the query and subscribe callbacks,
 * and no locking is used anywhere in the class.
 */
public class NotificationSubscriptionViewModel {

    /**
     * Tag for the AppLog messages written when the old-path query fails and when doSavePush logs
     * the HDD value and the JSON it sends.
     */
    private static final String TAG = "NotificationSubscriptionViewModel";

    /**
     * Maps each row's localized title to its top-level row. parseDallatiaPushResult clears and
     * refills it on every successful parse, so no row from an earlier query survives. It can hold
     * rows that level0Items does not show, and null values under the HDD and abnormal keys when
     * those builders return null. Both save methods read selections only through this map, so a
     * title used as a key here must be the same string the save code looks up, or that type is
     * silently skipped or read as null.
     */
    private final HashMap<String, Level0ItemViewModel> levelItemMap = new HashMap<>();

    /**
     * The list the adapter was built over in the constructor. This class only clears and refills
     * this list object and never assigns a new one, and the order in which parseDallatiaPushResult
     * adds rows is the order the user sees.
     */
    public List<Level0ItemViewModel> level0Items = new ArrayList<>(); //0-级数据

    /**
     * Used to resolve the localized titles that serve as map keys, to read and write preferences
     * after a new-API save, and to build the query request in queryDallatia.
     */
    private Context context;


    /**
     * Expandable adapter with one layout per level, in level-0, level-1, level-2 order. Its data
     * is level0Items, and initExpandAdapter is the only place in this class that tells it the data
     * changed.
     */
    public AlarmTypeSettingExpandableAdapter adapter;

    /**
     * Carries a ViewEvent whose text is either "show progressDialog" or "dismiss progressDialog";
     * showLoading and dismissLoading are the only writers. It is package-private so the screen in
     * this package can observe it.
     */
    SingleLiveEvent<ViewEvent<String>> loadingEvent = new SingleLiveEvent<>();

    /**
     * The device whose subscriptions are edited. Its channel list sets the channel counts and the
     * per-channel rows, its push type chooses the save path in doSave, its connection state gates
     * both saves, and isNewApi chooses both the query and the subscribe calls.
     */
    private RSDevice device;


    /**
     * The filter being edited. initData sets it, parsing adds defaults and face or LPR groups, and
     * doSaveDallaTiaPush changes it in place before sending, whether or not the send succeeds.
     */
    private FilterBean subscribeFilter;

    /**
     * Interval settings sent with a new-API subscribe. initData replaces it with a fresh bean on
     * every call, and the new-API query copies only notificationInterval into it, so
     * onSwitchChange and getNotificationBean need initData to have run at least once.
     */
    private NotificationBean notificationBean;

    /**
     * Set from the query result of either API; doSaveDallaTiaPush reads its defaultBean to decide
     * which types to write back.
     */
    private MutableLiveData<QueryBaseBean> queryResult = new MutableLiveData<>();

    public final ObservableBoolean switchChecked = new ObservableBoolean(false);

    /**
     * Builds the adapter over the still empty level0Items and wires the click listener straight
     * away; no query runs until onResume, so the list is blank until the first response is parsed.
     */
    public NotificationSubscriptionViewModel(Context context, RSDevice currentDevice) {
        this.context = context;
        device = currentDevice;
        adapter = new AlarmTypeSettingExpandableAdapter(AppResources.layout.layout_level_0, AppResources.layout.layout_level_1, AppResources.layout.layout_level_2, level0Items);
        // itemChildClickListener is already non-null here even though it is declared further down,
        // because Java runs every field initializer before the constructor body.
        initExpandAdapter();
    }

    /**
     * Re-queries on every resume, and parseDallatiaPushResult rebuilds every row from the
     * response, so any selections the user made but did not save are replaced by what the device
     * or stored filter reports.
     */
    public void onResume() {
        initData();
    }

    /**
     * Only the new-API subscribe in doSaveDallaTiaPush sends this bean.
     */
    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        // The value lands in whichever notificationBean is current; because initData replaces that
        // bean, a toggle made before the next onResume is discarded and never sent.
        notificationBean.notificationIntervalSwitch = isChecked;
    }

    /**
     * Both query paths end the same way: assign subscribeFilter, build rows with
     * parseDallatiaPushResult, publish queryResult and redraw. New-API devices use queryDallatia
     * and always derive the filter from the response. Other devices need a cached query model for
     * this device; a filter JSON stored in it takes precedence over the response. When the old
     * path finds no cached model, nothing is queried, no loading is shown, and the rows from the
     * previous call stay on screen unchanged.
     */
    private void initData() {
        //记录用于组装查询参数的通道数量
        int channelNum = ChannelListUtils.getChannelListNoZero(device).size();
        // Replaced before either query starts, so the switch and interval edit a new object on
        // both paths, although only the new-API response copies anything into it.
        notificationBean = new NotificationBean();
        if (device.isNewApi()) {
            // If queryDallatia finds no stored token it shows the failure toast, dismisses this
            // loading itself and never invokes the callback, so nothing below runs.
            showLoading();
            queryDallatia(queryBaseBean -> {
                dismissLoading();


                // A response without data is treated as a failed query: a toast is shown, and
                // subscribeFilter, the rows and queryResult all keep the values from the previous
                // successful call.
                if (queryBaseBean != null && queryBaseBean.data != null) {
                    NotificationBean notificationBeanTmp = queryBaseBean.data.notification;
                    if (notificationBeanTmp != null) {
                        // Only the interval is taken from the queried notification block; the
                        // switch value stays as the freshly created bean holds it until
                        // onSwitchChange runs.
                        notificationBean.notificationInterval = notificationBeanTmp.notificationInterval;
                    }
                    // Derived from the response and the channel count, so the new-API path never
                    // reads the filter JSON cached for the old path.
                    subscribeFilter = PushSubscriptionManager.getSubscribeFilterBean(queryBaseBean, channelNum);
                    // Must follow the assignment above, since processAiFaceDetection and
                    // processLpr, reached from inside this call, read and replace fields of
                    // subscribeFilter directly.
                    parseDallatiaPushResult(subscribeFilter, queryBaseBean);
                    // Set after the rows are rebuilt, so observers of getQueryBaseBean see a
                    // result whose rows already exist. Unlike the old path, this one publishes
                    // even when defaultBean is null.
                    queryResult.setValue(queryBaseBean);
                    initExpandAdapter();
                } else {
                    // The adapter is not redrawn on this branch, so whatever rows were shown
                    // before remain visible.
                    ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                }
            });
        } else {
            // The cached model is looked up by the device model's primary key; its filter JSON,
            // when present, becomes the filter edited on this screen and sent on save.
            DallaTiaPushQueryResultModel model = DallaTiaPushQueryResultRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
            if (model == null) return;
            String filterJson = model.getFilterBean();
            showLoading();
            // dismissLoading runs in both the success and the error consumer, so the indicator
            // shown just before is closed whether the query succeeds or fails.
            PushSubscriptionManager.queryPush(device, false)
                    .subscribe(
                            queryBaseBean -> {
                                dismissLoading();
                                // Filter choice: the stored JSON first, then one derived from the
                                // response. If both are missing, subscribeFilter keeps whatever
                                // the previous call left in it. When queryBaseBean is null,
                                // parseDallatiaPushResult leaves level0Items and levelItemMap
                                // empty whichever filter was chosen.
                                if (filterJson != null) {
                                    subscribeFilter = GsonUtil.fromJson(filterJson, FilterBean.class);
                                } else {
                                    if (queryBaseBean != null) {
                                        subscribeFilter = PushSubscriptionManager.getSubscribeFilterBean(queryBaseBean, channelNum);
                                    }
                                }
                                // Runs even for a null response, which empties the list, so on
                                // this path the screen is redrawn with either fresh rows or none.
                                parseDallatiaPushResult(subscribeFilter, queryBaseBean);
                                // doSaveDallaTiaPush copies the rows' channels back only for the
                                // types that this result offers.
                                if (queryBaseBean != null && queryBaseBean.data != null && queryBaseBean.data.defaultBean != null) {
                                    queryResult.setValue(queryBaseBean);
                                }
                                // Redraws even when parsing produced no rows, so an empty response
                                // clears the list on screen instead of leaving stale rows.
                                initExpandAdapter();
                            },
                            throwable -> {
                                // Only logged: no toast is shown, and the rows, the filter and
                                // queryResult from the last successful query stay in place.
                                dismissLoading();
                                AppLog.Logger.e(TAG, "DallaTiaPushUtil.queryPush exception " + throwable);
                            }
                    );
        }
    }

    /**
     * Runs from the constructor and after every parse that reaches it. Each call attaches the same
     * listener object again and redraws the whole list from level0Items; openLoadAnimation
     * receives the fixed value 1.
     */
    private void initExpandAdapter() {
        adapter.openLoadAnimation(1);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles expansion when the parent area of a level-0 or level-1 row is tapped; a click on any
     * other child view matches neither id and does nothing. Collapsing passes false and expanding
     * passes true as the adapter's animate flag, so only expansion is animated.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The parameter named adapter hides the field, which is why the expand and collapse
            // calls below go through NotificationSubscriptionViewModel.this.adapter. The item's
            // type is checked before the cast, so a click reported for the wrong row type is
            // ignored.
            Object item = adapter.getItem(position);
            if (view.getId() == AppResources.id.cl_level0_parent) {
                if (item instanceof Level0ItemViewModel) {
                    boolean isExpanded = ((Level0ItemViewModel) item).isExpanded();
                    // A position of -1 is not a row index, so no expand or collapse is attempted
                    // for it.
                    if (position != -1) {
                        if (isExpanded) {
                            //collapse...
                            NotificationSubscriptionViewModel.this.adapter.collapse(position, false);
                        } else {
                            //expand...
                            NotificationSubscriptionViewModel.this.adapter.expand(position, true);
                        }
                    }
                }
            } else {
                if (view.getId() == AppResources.id.cl_level1_parent) {
                    if (item instanceof Level1ItemViewModel) {
                        // Level-1 rows get children only in generationFaceLevel1Item and
                        // generationLprLevel1Item, where each group holds one level-2 row per
                        // device channel; those are the rows this branch opens and closes.
                        boolean isExpanded = ((Level1ItemViewModel) item).isExpanded();
                        if (position != -1) {
                            if (isExpanded) {
                                NotificationSubscriptionViewModel.this.adapter.collapse(position, false);
                            } else {
                                NotificationSubscriptionViewModel.this.adapter.expand(position, true);
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Builds the storage row from two independent sources: the status list holds one code for each
     * storage type present in the filter, and the children are the storage types the device offers
     * with a non-empty defaultBean string. Example: a filter holding storageFull and storageNull
     * with a device offering only storageError and storageFull gives status [4, 0] and two
     * children tagged 3 and 4. A subscribed type the device no longer offers keeps its code in the
     * status list with no child to show it.
     */
    private Level0ItemViewModel generationDallaTiaHddLevelItem(FilterBean filterBean, QueryBaseBean queryBaseBean) {
        List<Integer> hddStatusIntegerList = new ArrayList<>();
        // Every top-level row is created with the device's push type, the same value doSave tests
        // to choose a save path.
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        if (filterBean.storageUnformatted != null) {
            // Status codes pair with filter fields: 2 storageUnformatted, 3 storageError, 4
            // storageFull, 0 storageNull, 6 storageReadOnly. doSaveDallaTiaPush maps the same
            // codes back, so the two lists must change together.
            hddStatusIntegerList.add(2);
        }
        if (filterBean.storageError != null) {
            hddStatusIntegerList.add(3);
        }
        if (filterBean.storageFull != null) {
            hddStatusIntegerList.add(4);
        }
        if (filterBean.storageNull != null) {
            hddStatusIntegerList.add(0);
        }
        if (filterBean.storageReadOnly != null) {
            hddStatusIntegerList.add(6);
        }
        // For this row the channel status holds storage codes, not channel indexes; doSavePush
        // reads its first entry as the HDD sub-setting and doSaveDallaTiaPush turns each code back
        // into a filter field.
        level0ItemViewModel.setChannelStatus(hddStatusIntegerList);
        if (queryBaseBean.data.defaultBean != null) {
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageUnformatted)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                // Each child is given the same code that the status list uses for its field, so
                // the row's selection and the codes doSaveDallaTiaPush reads stay in one
                // numbering.
                level1ItemViewModel.updateHddObservableFiled(2);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageError)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                level1ItemViewModel.updateHddObservableFiled(3);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageFull)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FULL));
                level1ItemViewModel.updateHddObservableFiled(4);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageNull)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_NULL));
                level1ItemViewModel.updateHddObservableFiled(0);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.storageReadOnly)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_READONLY));
                level1ItemViewModel.updateHddObservableFiled(6);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }

        }
        // Called only after all children exist, the same order every builder in this class keeps.
        level0ItemViewModel.updateLevelSelectedType();
        // Returns null only when no storage type is subscribed and the device offers none. The HDD
        // row is then left out of level0Items, and levelItemMap holds null under its key. On save,
        // doSaveDallaTiaPush skips the storage block and leaves every storage field as the query
        // returned it.
        if (hddStatusIntegerList.isEmpty() && !level0ItemViewModel.hasSubItem()) return null;
        return level0ItemViewModel;
    }

    /**
     * Builds a per-channel row: one level-1 child for each channel returned by
     * ChannelListUtils.getChannelListNoZero, with the given list stored as the selected channel
     * indexes. Example: a device with four such channels and a filter motion list of [0, 2] gives
     * four children and a status of [0, 2]. A device with no channels gives a row with a title and
     * no children, and that row is still returned, never null.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> channels, String levelName) {
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(levelName);
        // The list object is passed straight through; for types missing from the filter,
        // parseDallatiaPushResult hands the same empty list to every such row.
        level0ItemViewModel.setChannelStatus(channels);
        if (device != null) {
            List<RSChannel> channelList = ChannelListUtils.getChannelListNoZero(device);
            if (channelList != null) {
                for (int i = 0; i < channelList.size(); i++) {
                    Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                    level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                    level1ItemViewModel.setRsChannel(channelList.get(i));
                    level0ItemViewModel.addSubItem(level1ItemViewModel);
                }
                // Runs only when a channel list was available, after all children have been added.
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Builds the fan and power abnormal row, or returns null when the device offers neither type,
     * which leaves the row out of the list and stores null under its map key. Like the storage
     * row, its status holds codes taken from the filter and its children come from the device
     * offer. Example: a filter with powerAbnormal only and a device offering both types give
     * status [11] and children tagged 10 and 11.
     */
    private Level0ItemViewModel generationDallaTiaAbnormalLevelItem(FilterBean filterBean, QueryBaseBean queryBaseBean) {
        if (TextUtils.isEmpty(queryBaseBean.data.defaultBean.fansAbnormal) && TextUtils.isEmpty(queryBaseBean.data.defaultBean.powerAbnormal)) {
            return null;
        }
        List<Integer> abnormalStatusIntegerList = new ArrayList<>();
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        level0ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL));
        if (filterBean.fansAbnormal != null) {
            // 10 pairs with fansAbnormal and 11 with powerAbnormal, matching
            // updateAbnormalObservableFiled below and the abnormal block in doSaveDallaTiaPush.
            abnormalStatusIntegerList.add(10);
        }
        if (filterBean.powerAbnormal != null) {
            abnormalStatusIntegerList.add(11);
        }
        level0ItemViewModel.setChannelStatus(abnormalStatusIntegerList);
        if (queryBaseBean.data.defaultBean != null) {
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.fansAbnormal)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
                level1ItemViewModel.updateAbnormalObservableFiled(10);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.powerAbnormal)) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                level1ItemViewModel.obserLevelName.set(context.getString(AppResources.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
                level1ItemViewModel.updateAbnormalObservableFiled(11);
                level0ItemViewModel.addSubItem(level1ItemViewModel);
            }

        }
        level0ItemViewModel.updateLevelSelectedType();
        return level0ItemViewModel;
    }

    /**
     * Rebuilds every row from a filter and a query result. The map and the list are cleared first,
     * so a null filter or a null result leaves an empty screen. Each type gets a row whether or
     * not the device offers it, and types from vt onward also get a default filter entry when
     * missing. levelItemMap then receives the rows, and level0Items receives, in a fixed order,
     * only rows whose type the device offers: a non-empty defaultBean string, or a non-null group
     * object for face groups and LPR. Both callers pass subscribeFilter, so defaults added here
     * reach doSaveDallaTiaPush.
     */
    private void parseDallatiaPushResult(FilterBean filterBean, QueryBaseBean queryBaseBean) {
        levelItemMap.clear();
        level0Items.clear();
        //记录用于组装查询参数的通道数量
        List<RSChannel> rsChannelList = ChannelListUtils.getChannelListNoZero(device);
        // Passed to makeSequence when a default should cover the channels; it is counted with the
        // same helper that generationLevel1Item uses to build the per-channel children.
        int channelNum = rsChannelList.size();
        if (queryBaseBean != null && filterBean != null) {
            //只显示有效的硬盘状态
            Level0ItemViewModel hddItemViewModel = generationDallaTiaHddLevelItem(filterBean, queryBaseBean);
            //只显示非空的异常状态
            Level0ItemViewModel abnormallItemViewModel = generationDallaTiaAbnormalLevelItem(filterBean, queryBaseBean);
            // One empty list shared by every row whose type the filter lacks, so those rows start
            // with nothing selected.
            ArrayList<Integer> channels = new ArrayList<>();
            // For this first group, except aiFace, a missing filter entry stays null in the
            // filter; doSaveDallaTiaPush creates it at save time if the last query offered the
            // type.
            Level0ItemViewModel ioItemViewModel = filterBean.ioAlarm != null ? generationLevel1Item(filterBean.ioAlarm.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO));
            Level0ItemViewModel lowPowerItemViewModel = filterBean.lowBattery != null ? generationLevel1Item(filterBean.lowBattery.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER));
            Level0ItemViewModel motionItemViewModel = filterBean.motion != null ? generationLevel1Item(filterBean.motion.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION));
            Level0ItemViewModel pirItemViewModel = filterBean.pirAlarm != null ? generationLevel1Item(filterBean.pirAlarm.channel, context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
            Level0ItemViewModel aiItemViewModel = filterBean.intellect != null ? generationLevel1Item(filterBean.intellect.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT));
            Level0ItemViewModel lcdItemViewModel = filterBean.lcd != null ? generationLevel1Item(filterBean.lcd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD));
            Level0ItemViewModel pidItemViewModel = filterBean.pid != null ? generationLevel1Item(filterBean.pid.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID));
            Level0ItemViewModel sodItemViewModel = filterBean.sod != null ? generationLevel1Item(filterBean.sod.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD));
            Level0ItemViewModel pdItemViewModel = filterBean.pd != null ? generationLevel1Item(filterBean.pd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
            Level0ItemViewModel fdItemViewModel = filterBean.fd != null ? generationLevel1Item(filterBean.fd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
            Level0ItemViewModel ccItemViewModel = filterBean.cc != null ? generationLevel1Item(filterBean.cc.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC));
            Level0ItemViewModel adItemViewModel = filterBean.ad != null ? generationLevel1Item(filterBean.ad.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD));
            Level0ItemViewModel cdItemViewModel = filterBean.cd != null ? generationLevel1Item(filterBean.cd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD));
            Level0ItemViewModel qdItemViewModel = filterBean.qd != null ? generationLevel1Item(filterBean.qd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD));
            Level0ItemViewModel lpdItemViewModel = filterBean.lpd != null ? generationLevel1Item(filterBean.lpd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD));
            Level0ItemViewModel rsdItemViewModel = filterBean.rsd != null ? generationLevel1Item(filterBean.rsd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD));
            Level0ItemViewModel videoLossItemViewModel = filterBean.videoLoss != null ? generationLevel1Item(filterBean.videoLoss.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
            Level0ItemViewModel faceItemViewModel = filterBean.aiFace != null ? generationLevel1Item(filterBean.aiFace.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE));
            Level0ItemViewModel humantypesItemViewModel = filterBean.aiHuman != null ? generationLevel1Item(filterBean.aiHuman.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE));
            Level0ItemViewModel vehicleItemViewModel = filterBean.aiVehicle != null ? generationLevel1Item(filterBean.aiVehicle.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
            Level0ItemViewModel personItemViewModel = filterBean.person != null ? generationLevel1Item(filterBean.person.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON)) : generationLevel1Item(channels, context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON));
            // From here on, each missing filter entry is created before its row is built: when the
            // device's defaultBean value is exactly "True" it gets makeSequence(0, channelNum),
            // and any other value, including null, gives an empty list. Example: a device
            // reporting vt as "True" with no vt entry in the filter starts with the makeSequence
            // result selected, while "False" starts with nothing. An entry already in the filter
            // is kept as it is.
            if (filterBean.vt == null)
                if ("True".equals(queryBaseBean.data.defaultBean.vt)) {
                    VTBean vtBean = new VTBean();
                    vtBean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.vt = vtBean;
                } else {
                    VTBean vtBean = new VTBean();
                    vtBean.channel = new ArrayList<>();
                    filterBean.vt = vtBean;
                }
            // Built only after the default fill above, so the row shows the defaulted selection
            // and shares the filter entry's list.
            Level0ItemViewModel vtItemViewModel = generationLevel1Item(filterBean.vt.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_VT));
            if (filterBean.sd == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.sd)) {
                    SDBean sdBean = new SDBean();
                    sdBean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.sd = sdBean;
                } else {
                    SDBean sdBean = new SDBean();
                    sdBean.channel = new ArrayList<>();
                    filterBean.sd = sdBean;
                }
            }
            Level0ItemViewModel sdItemViewModel = generationLevel1Item(filterBean.sd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_SD));
            if (filterBean.pvd == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.pvd)) {
                    PDBean pvdBean = new PDBean();
                    pvdBean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.pvd = pvdBean;
                } else {
                    PDBean pvdBean = new PDBean();
                    pvdBean.channel = new ArrayList<>();
                    filterBean.pvd = pvdBean;
                }
            }
            // The pvd default uses PDBean, the same class as pd, but is kept in its own pvd field,
            // row and map key.
            Level0ItemViewModel pvdItemViewModel = generationLevel1Item(filterBean.pvd.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_PDANDVD));

            if (filterBean.intrusion == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.intrusion)) {
                    IntrusionBean bean = new IntrusionBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.intrusion = bean;
                } else {
                    IntrusionBean bean = new IntrusionBean();
                    bean.channel = new ArrayList<>();
                    filterBean.intrusion = bean;
                }
            }
            // The types from intrusion through multiType use IDS_ strings as titles, and
            // doSaveDallaTiaPush looks them up with the same IDS_ strings.
            Level0ItemViewModel intrusionItemViewModel = generationLevel1Item(filterBean.intrusion.channel, context.getString(AppResources.string.IDS_INTRUSION));
            if (filterBean.regionEntrance == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.regionEntrance)) {
                    RegionEntranceBean bean = new RegionEntranceBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.regionEntrance = bean;
                } else {
                    RegionEntranceBean bean = new RegionEntranceBean();
                    bean.channel = new ArrayList<>();
                    filterBean.regionEntrance = bean;
                }
            }
            Level0ItemViewModel regionentranceItemViewModel = generationLevel1Item(filterBean.regionEntrance.channel, context.getString(AppResources.string.IDS_REGIONENTRANCE));
            if (filterBean.regionExiting == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.regionExiting)) {
                    RegionExitingBean bean = new RegionExitingBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.regionExiting = bean;
                } else {
                    RegionExitingBean bean = new RegionExitingBean();
                    bean.channel = new ArrayList<>();
                    filterBean.regionExiting = bean;
                }
            }
            Level0ItemViewModel regionexitingItemViewModel = generationLevel1Item(filterBean.regionExiting.channel, context.getString(AppResources.string.IDS_REGIONEXITING));
            if (filterBean.fireDetection == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.fireDetection)) {
                    FireDetectionBean bean = new FireDetectionBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.fireDetection = bean;
                } else {
                    FireDetectionBean bean = new FireDetectionBean();
                    bean.channel = new ArrayList<>();
                    filterBean.fireDetection = bean;
                }
            }
            Level0ItemViewModel fireItemViewModel = generationLevel1Item(filterBean.fireDetection.channel, context.getString(AppResources.string.IDS_FlAME_DETECTION));

            if (filterBean.tempMeas == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.tempMeas)) {
                    TempMeasBean bean = new TempMeasBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.tempMeas = bean;
                } else {
                    TempMeasBean bean = new TempMeasBean();
                    bean.channel = new ArrayList<>();
                    filterBean.tempMeas = bean;
                }
            }
            Level0ItemViewModel tempMeasItemViewModel = generationLevel1Item(filterBean.tempMeas.channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));

            if (filterBean.humanDetection == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.humanDetection)) {
                    HumanDetectionBean bean = new HumanDetectionBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.humanDetection = bean;
                } else {
                    HumanDetectionBean bean = new HumanDetectionBean();
                    bean.channel = new ArrayList<>();
                    filterBean.humanDetection = bean;
                }
            }
            Level0ItemViewModel detectionItemViewModel = generationLevel1Item(filterBean.humanDetection.channel, context.getString(AppResources.string.IDS_PEDESTRIAN_DETECTION));

            if (filterBean.wanderDetection == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.wanderDetection)) {
                    WanderDetectionBean bean = new WanderDetectionBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.wanderDetection = bean;
                } else {
                    WanderDetectionBean bean = new WanderDetectionBean();
                    bean.channel = new ArrayList<>();
                    filterBean.wanderDetection = bean;
                }
            }
            Level0ItemViewModel wanderDetectionItemViewModel = generationLevel1Item(filterBean.wanderDetection.channel, context.getString(AppResources.string.IDS_LOITERING_DETECTION));

            if (filterBean.parcelDelivered == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.parcelDelivered)) {
                    ParcelDeliveredBean bean = new ParcelDeliveredBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.parcelDelivered = bean;
                } else {
                    ParcelDeliveredBean bean = new ParcelDeliveredBean();
                    bean.channel = new ArrayList<>();
                    filterBean.parcelDelivered = bean;
                }
            }
            Level0ItemViewModel packageDeliveredItemViewModel = generationLevel1Item(filterBean.parcelDelivered.channel, context.getString(AppResources.string.IDS_PACKAGE_DELIVERED));

            if (filterBean.parcelTakenAway == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.parcelTakenAway)) {
                    ParcelTakenAwayBean bean = new ParcelTakenAwayBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.parcelTakenAway = bean;
                } else {
                    ParcelTakenAwayBean bean = new ParcelTakenAwayBean();
                    bean.channel = new ArrayList<>();
                    filterBean.parcelTakenAway = bean;
                }
            }
            Level0ItemViewModel packageTakenAwayItemViewModel = generationLevel1Item(filterBean.parcelTakenAway.channel, context.getString(AppResources.string.IDS_PACKAGE_TAKEN_AWAY));

            if (filterBean.doorbell == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.doorbell)) {
                    DoorbellBean bean = new DoorbellBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.doorbell = bean;
                } else {
                    DoorbellBean bean = new DoorbellBean();
                    bean.channel = new ArrayList<>();
                    filterBean.doorbell = bean;
                }
            }
            Level0ItemViewModel doorbellItemViewModel = generationLevel1Item(filterBean.doorbell.channel, context.getString(AppResources.string.IDS_DOORBELL));

            if (filterBean.multiType == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.multiType)) {
                    MultiTypeBean bean = new MultiTypeBean();
                    bean.channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.multiType = bean;
                } else {
                    MultiTypeBean bean = new MultiTypeBean();
                    bean.channel = new ArrayList<>();
                    filterBean.multiType = bean;
                }
            }
            Level0ItemViewModel multiTargetItemViewModel = generationLevel1Item(filterBean.multiType.channel, context.getString(AppResources.string.IDS_MULTI_TARGET_RECONGNITION));

            // The thermal types use PushTypeWithChannelBean, whose channel list is the capitalised
            // Channel field, unlike the per-type beans above.
            if (filterBean.TF == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.TF)) {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.TF = bean;
                } else {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = new ArrayList<>();
                    filterBean.TF = bean;
                }
            }
            Level0ItemViewModel TFItemViewModel = generationLevel1Item(filterBean.TF.Channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_F));
            if (filterBean.TL == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.TL)) {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.TL = bean;
                } else {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = new ArrayList<>();
                    filterBean.TL = bean;
                }
            }
            Level0ItemViewModel TLItemViewModel = generationLevel1Item(filterBean.TL.Channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_L));
            if (filterBean.TM == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.TM)) {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.TM = bean;
                } else {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = new ArrayList<>();
                    filterBean.TM = bean;
                }
            }
            Level0ItemViewModel TMItemViewModel = generationLevel1Item(filterBean.TM.Channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_M));
            if (filterBean.TP == null) {
                if ("True".equals(queryBaseBean.data.defaultBean.TP)) {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = PushSubscriptionManager.makeSequence(0, channelNum);
                    filterBean.TP = bean;
                } else {
                    PushTypeWithChannelBean bean = new PushTypeWithChannelBean();
                    bean.Channel = new ArrayList<>();
                    filterBean.TP = bean;
                }
            }
            Level0ItemViewModel TPItemViewModel = generationLevel1Item(filterBean.TP.Channel, context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_P));

            // Every built row is registered, even when the device does not offer its type.
            // doSaveDallaTiaPush looks rows up by these keys and checks the device offer
            // separately.
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), hddItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL), abnormallItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION), motionItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO), ioItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER), lowPowerItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), pirItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT), aiItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD), lcdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID), pidItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD), sodItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION), fdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC), ccItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD), adItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD), cdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD), qdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD), lpdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD), rsdItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), videoLossItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE), faceItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE), humantypesItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE), vehicleItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON), personItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_INTRUSION), intrusionItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_REGIONENTRANCE), regionentranceItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_REGIONEXITING), regionexitingItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_FlAME_DETECTION), fireItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE), tempMeasItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_PEDESTRIAN_DETECTION), detectionItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_LOITERING_DETECTION), wanderDetectionItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_PACKAGE_DELIVERED), packageDeliveredItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_PACKAGE_TAKEN_AWAY), packageTakenAwayItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_DOORBELL), doorbellItemViewModel);
            levelItemMap.put(context.getString(AppResources.string.IDS_MULTI_TARGET_RECONGNITION), multiTargetItemViewModel);
            // pd and pvd are registered only when offered, so for devices without them the save
            // lookups return null; doSaveDallaTiaPush tests the same strings with
            // TextUtils.isEmpty, so it never reads those missing rows.
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pd))
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI), pdItemViewModel);
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pvd))
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PDANDVD), pvdItemViewModel);
            // These checks always pass here, since the blocks above replace every null thermal, vt
            // and sd entry before these lines run.
            if (filterBean.TF != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_F), TFItemViewModel);
            if (filterBean.TL != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_L), TLItemViewModel);
            if (filterBean.TM != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_M), TMItemViewModel);
            if (filterBean.TP != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_P), TPItemViewModel);
            if (filterBean.vt != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VT), vtItemViewModel);
            if (filterBean.sd != null)
                levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SD), sdItemViewModel);

            // Display order starts here; the HDD and abnormal rows are tested by their own null
            // result, because their builders already decide whether the device offers them.
            if (hddItemViewModel != null)
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            if (abnormallItemViewModel != null)
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.motion))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pirAlarm))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.ioAlarm))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.videoLoss))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lowBattery))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.intellect))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT)));
            // The plain aiFace row comes first, and the face-group row that processAiFaceDetection
            // may append follows right after it.
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiFace))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE)));
            // Runs whenever the device reports an aiFaceDetection object, even with an empty group
            // list; subscribeFilter.aiFaceDetection is replaced by a new bean in every such run.
            if (queryBaseBean.data.defaultBean.aiFaceDetection != null) {
                processAiFaceDetection(queryBaseBean);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiHuman))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiVehicle))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.person))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.ad))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.cc))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.cd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.fd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lcd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lpd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD)));
            // LPR sits between the lpd row and the pvd row in the shown order; processLpr also
            // replaces subscribeFilter.lpr.
            if (queryBaseBean.data.defaultBean.lpr != null) {
                processLpr(queryBaseBean);
            }
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pvd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PDANDVD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pid))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.qd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.rsd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.sd))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.sod))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.vt))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VT)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.fireDetection))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_FlAME_DETECTION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.tempMeas))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.intrusion))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_INTRUSION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.regionEntrance))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_REGIONENTRANCE)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.regionExiting))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_REGIONEXITING)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.humanDetection))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_PEDESTRIAN_DETECTION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.wanderDetection))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_LOITERING_DETECTION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.parcelDelivered))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_PACKAGE_DELIVERED)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.parcelTakenAway))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_PACKAGE_TAKEN_AWAY)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.doorbell))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_DOORBELL)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.multiType))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_MULTI_TARGET_RECONGNITION)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TF))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_F)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TL))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_L)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TM))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_M)));
            if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.TP))
                level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_P)));
            // Bascom builds show only a fixed subset of rows. The list is rebuilt, but
            // levelItemMap still holds every row, including face groups and LPR.
            // doSaveDallaTiaPush runs bascomFilterBean on the filter before sending.
            if (ProductConfigs.isBascomApp()) {
                // The rebuilt list keeps only storage, motion, PIR, IO, video loss, low battery,
                // aiHuman and aiVehicle, in that order, so the abnormal, face-group and LPR rows
                // are among those dropped from view.
                level0Items.clear();
                if (hddItemViewModel != null)
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.motion))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.pirAlarm))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.ioAlarm))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.videoLoss))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.lowBattery))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiHuman))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE)));
                if (!TextUtils.isEmpty(queryBaseBean.data.defaultBean.aiVehicle))
                    level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)));
            }
        }
    }

    /**
     * Builds the face-group row: one level-1 child per group and, under each, one level-2 row per
     * device channel. The group status lists the indexes of groups with at least one channel.
     * Example: groups A with [0, 1] and B with [] give group status [0] and two children. A bean
     * with no groups yields null rather than an empty row, so processAiFaceDetection adds nothing
     * to the list.
     */
    private Level0ItemViewModel generationFaceLevel1Item(AiFaceDetectionBean aiFaceDetectionBean, String levelName) {
        if (aiFaceDetectionBean.getGroup().size() <= 0) return null;
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        List<Integer> level1Alarms = new ArrayList<>();
        for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
            if (aiFaceDetectionBean.getGroup().get(i).channel.size() > 0) {
                level1Alarms.add(i);
            }
        }
        level0ItemViewModel.obserLevelName.set(levelName);
        level0ItemViewModel.setGroupStatus(level1Alarms);
        if (device != null) {
            // Without a channel list the row keeps its title and group status but gets no
            // children, and updateLevelSelectedType is not called.
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < aiFaceDetectionBean.getGroup().size(); i++) {
                    Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                    level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                    level1ItemViewModel.setChannelStatus(aiFaceDetectionBean.getGroup().get(i).channel);
                    level1ItemViewModel.setAiFaceDetectionBean(aiFaceDetectionBean);
                    // The child's position is its index in the bean's group list;
                    // doSaveDallaTiaPush writes each child back to the group at the same index, so
                    // children and groups must stay in the same order.
                    level1ItemViewModel.setPosition(i);
                    for (int j = 0; j < channelList.size(); j++) {
                        Level2ItemViewModel level2ItemViewModel = new Level2ItemViewModel();
                        level2ItemViewModel.setLevel1ItemViewModel(level1ItemViewModel);
                        level2ItemViewModel.setRsChannel(channelList.get(j));
                        level1ItemViewModel.addSubItem(level2ItemViewModel);
                    }
                    level1ItemViewModel.updateLevelSelectedType();
                    level0ItemViewModel.addSubItem(level1ItemViewModel);
                }
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Same shape as generationFaceLevel1Item, for LPR groups. Example: groups X with [2] and Y
     * with [1, 3] give group status [0, 1]. A bean with no groups returns null, so no LPR row is
     * added.
     */
    private Level0ItemViewModel generationLprLevel1Item(LprBean lprBean, String levelName) {
        if (lprBean.getGroup().size() <= 0) return null;
        Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel(device.getModel().getPushType());
        List<Integer> level1Alarms = new ArrayList<>();
        for (int i = 0; i < lprBean.getGroup().size(); i++) {
            if (lprBean.getGroup().get(i).channel.size() > 0) {
                level1Alarms.add(i);
            }
        }
        level0ItemViewModel.obserLevelName.set(levelName);
        level0ItemViewModel.setGroupStatus(level1Alarms);
        if (device != null) {
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                for (int i = 0; i < lprBean.getGroup().size(); i++) {
                    Level1ItemViewModel lprLevel1ItemViewModel = new Level1ItemViewModel();
                    lprLevel1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
                    lprLevel1ItemViewModel.setChannelStatus(lprBean.getGroup().get(i).channel);
                    // Each child keeps the whole LprBean and its index, the pairing
                    // doSaveDallaTiaPush relies on when it writes groups back by position.
                    lprLevel1ItemViewModel.setLprBean(lprBean);
                    lprLevel1ItemViewModel.setLprPosition(i);
                    for (int j = 0; j < channelList.size(); j++) {
                        Level2ItemViewModel level2ItemViewModel = new Level2ItemViewModel();
                        level2ItemViewModel.setLevel1ItemViewModel(lprLevel1ItemViewModel);
                        level2ItemViewModel.setRsChannel(channelList.get(j));
                        lprLevel1ItemViewModel.addSubItem(level2ItemViewModel);
                    }
                    lprLevel1ItemViewModel.updateLevelSelectedType();
                    level0ItemViewModel.addSubItem(lprLevel1ItemViewModel);
                }
                level0ItemViewModel.updateLevelSelectedType();
            }
        }
        return level0ItemViewModel;
    }

    /**
     * Rebuilds the face-group filter from the groups the device reports now and stores it as
     * subscribeFilter.aiFaceDetection. It reads subscribeFilter directly, so the field must be
     * assigned before parseDallatiaPushResult runs, as both initData paths ensure.
     */
    private void processAiFaceDetection(QueryBaseBean queryBaseBean) {
        int cameraChannelCount = ChannelListUtils.getChannelListNoZero(device).size();
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        // With a saved face filter, the groups are rebuilt from the device's current list with
        // empty channels, and each saved group's channels are copied onto the device group of the
        // same name. Example: device groups A and C with saved groups A [1] and B [2] give A [1]
        // and C []; B is dropped because the device no longer reports it. If the device reports no
        // groups, the new bean is stored as constructed.
        if (subscribeFilter.aiFaceDetection != null) {
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                List<AiFaceDetectionBean.GroupBean> groupBeans = new ArrayList<>();
                for (int i = 0; i < groupSize; i++) {
                    // Each rebuilt group takes its name and id from the device, so a renamed group
                    // on the device no longer matches its saved selection.
                    AiFaceDetectionBean.GroupBean groupBean = new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getId());
                    groupBeans.add(groupBean);
                }
                for (int i = 0; i < subscribeFilter.aiFaceDetection.group.size(); i++) {
                    for (int j = 0; j < groupBeans.size(); j++) {
                        // When two saved groups share a name, the later one is copied last and
                        // wins.
                        if (groupBeans.get(j).name.equals(subscribeFilter.aiFaceDetection.group.get(i).name)) {
                            groupBeans.get(j).channel = subscribeFilter.aiFaceDetection.group.get(i).channel;
                        }
                    }
                }
                aiFaceDetectionBean.group = groupBeans;
            }
        } else {
            // Without a saved face filter, each device group starts fully selected when its
            // autoSubscribe value is exactly "True" and empty otherwise. Example: with four
            // counted channels, an auto-subscribed group gets [0, 1, 2, 3] from
            // createChannelArray(0, 4).
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        AiFaceDetectionBean.GroupBean groupBean = new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), createChannelArray(0, cameraChannelCount), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getId());
                        aiFaceDetectionBean.group.add(groupBean);
                    } else {
                        AiFaceDetectionBean.GroupBean groupBean = new AiFaceDetectionBean.GroupBean(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getId());
                        aiFaceDetectionBean.group.add(groupBean);
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }
        // Replaced whether or not a row is built below, so after any query that reports
        // aiFaceDetection the filter sent on save follows the device's current group list.
        subscribeFilter.aiFaceDetection = aiFaceDetectionBean;
        Level0ItemViewModel faceItemViewModel = generationFaceLevel1Item(aiFaceDetectionBean, context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE));
        if (faceItemViewModel != null) {
            // Uses the same key as the plain aiFace row, so this row replaces that one in the map.
            // doSaveDallaTiaPush then sees only the group row, even when both are in level0Items.
            levelItemMap.put(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE), faceItemViewModel);
            level0Items.add(levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE)));
        }

    }

    /**
     * Same rebuild as processAiFaceDetection for subscribeFilter.lpr: saved groups are matched to
     * the device's current groups by name, or, with no saved entry, groups whose autoSubscribe is
     * exactly "True" start with every counted channel. The row goes under its own IDS_AI_LPR key,
     * so unlike the face-group row it replaces no other row in the map, and it is appended at the
     * point where parseDallatiaPushResult calls this.
     */
    private void processLpr(QueryBaseBean queryBaseBean) {
        int cameraChannelCount = ChannelListUtils.getChannelListNoZero(device).size();
        LprBean lprBean = new LprBean();
        if (subscribeFilter.lpr != null) {
            if (queryBaseBean.data.defaultBean.lpr.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.lpr.getGroup().size();
                List<LprBean.GroupBean> groupBeans = new ArrayList<>();
                for (int i = 0; i < groupSize; i++) {
                    LprBean.GroupBean groupBean = new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getId());
                    groupBeans.add(groupBean);
                }
                for (int i = 0; i < subscribeFilter.lpr.group.size(); i++) {
                    for (int j = 0; j < groupBeans.size(); j++) {
                        if (groupBeans.get(j).name.equals(subscribeFilter.lpr.group.get(i).name)) {
                            groupBeans.get(j).channel = subscribeFilter.lpr.group.get(i).channel;
                        }
                    }
                }
                lprBean.group = groupBeans;
            }
        } else {
            if (queryBaseBean.data.defaultBean.lpr.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.lpr.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getAutoSubscribe())) {
                        LprBean.GroupBean groupBean = new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getName(), createChannelArray(0, cameraChannelCount), queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getId());
                        lprBean.group.add(groupBean);
                    } else {
                        LprBean.GroupBean groupBean = new LprBean.GroupBean(queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getName(), new ArrayList<>(), queryBaseBean.data.defaultBean.lpr.getGroup().get(i).getId());
                        lprBean.group.add(groupBean);
                    }
                }
                lprBean.setGroup(lprBean.group);
            }
        }
        subscribeFilter.lpr = lprBean;
        Level0ItemViewModel lprItemViewModel = generationLprLevel1Item(lprBean, context.getString(AppResources.string.IDS_AI_LPR));
        if (lprItemViewModel != null) {
            levelItemMap.put(context.getString(AppResources.string.IDS_AI_LPR), lprItemViewModel);
            level0Items.add(levelItemMap.get(context.getString(AppResources.string.IDS_AI_LPR)));
        }

    }

    /**
     * Returns the integers from begin up to but not including end. Example: (0, 4) gives [0, 1, 2,
     * 3], and equal bounds give an empty list. An end below begin makes the initial capacity
     * negative, and the ArrayList constructor throws IllegalArgumentException before the loop
     * runs.
     */
    private static List<Integer> createChannelArray(int begin, int end) {
        int size = end - begin;
        List<Integer> list = new ArrayList<>(size);
        while (begin <= end - 1) {
            list.add(begin++);
        }
        return list;
    }


    /**
     * Single-result callback used by queryDallatia.
     */
    interface ResultCallback<T> {
        void onResult(T t);
    }

    /**
     * Queries push settings through the device API with the stored access token. The response data
     * is wrapped in a QueryBaseBean so both initData paths parse the same type. Without a stored
     * token, a toast is shown, the loading indicator is dismissed and no query is sent.
     */
    private void queryDallatia(ResultCallback<QueryBaseBean> callback) {
        DallaTiaPushTokenModel model = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model == null || model.getAccessToken() == null) {
            ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
            dismissLoading();
            return;
        }
        // The request carries the device's AI notification subscribe ability and the stored access
        // token; the API version is left null, and the device's API login info goes with it.
        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setSupportAiNotificationSubscribe(device.getDeviceAbility().isAiNotificationSubscribe());
        dallatiaRequestBean.setToken(model.getAccessToken());
        String version = null;
        ApiModels.ApiRequest<DallatiaRequestBean> apiRequest = new ApiModels.ApiRequest<>();
        apiRequest.setVersion(version);
        apiRequest.setData(dallatiaRequestBean);
        PushServiceFunctions.getQueryParamter(context, apiRequest, device.getApiLoginInfo()
        ).subscribe(new Consumer<ApiModels.ApiResponse<DallatiaQueryResBean>>() {
            @Override
            public void accept(ApiModels.ApiResponse<DallatiaQueryResBean> dallatiaQueryResBeanApiResponse) throws Exception {
                // Only the response data and a fixed msgType of "PushService" are filled in, so
                // the callback always gets a non-null wrapper and initData still has to check data
                // for null.
                QueryBaseBean queryBaseBean = new QueryBaseBean();
                queryBaseBean.data = dallatiaQueryResBeanApiResponse.getData();
                queryBaseBean.msgType = "PushService";
                callback.onResult(queryBaseBean);
            }
        });
    }

    /**
     * Dispatches on the device's push type. DallaTiaPush goes through the subscription filter;
     * every other type goes through the remote setting in doSavePush.
     */
    public void doSave() {
        if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            doSaveDallaTiaPush();
        } else {
            doSavePush();
        }
    }

    /**
     * Each call posts a new ViewEvent, and show and dismiss are told apart only by the text they
     * carry.
     */
    private void showLoading() {
        ViewEvent<String> event = new ViewEvent<>("show progressDialog");
        loadingEvent.setValue(event);
    }

    private void dismissLoading() {
        ViewEvent<String> event = new ViewEvent<>("dismiss progressDialog");
        loadingEvent.setValue(event);
    }

    /**
     * Save path for push types other than DallaTiaPush. It sends the selections as AlarmTypeBean
     * JSON through RSRemoteSetting, and returns silently when the device is missing or
     * disconnected, or when no rows have been loaded.
     */
    public void doSavePush() {
        if (device == null || !device.isConnected.get() || levelItemMap.isEmpty()) {
            return;
        }
        // The io, low power, motion, PIR, intellect and video loss rows are used below without
        // null checks; parseDallatiaPushResult registers those six unconditionally whenever it
        // fills the map, and the guard above returns on an empty map.
        Level0ItemViewModel hddItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel ioItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPowerItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel videoLossItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));

        int hddPush = 0;
        int hddPush_sub = 0;
        int intellect = 0;
        // hddPush and intellect both come from the HDD row, and the sub value is the first storage
        // code in its status. Example: a status of [4, 0] gives hddPushSub 4. A missing HDD row or
        // an empty status leaves all three values at 0.
        if (hddItemViewModel != null) {
            hddPush = hddItemViewModel.getHddPush();
            intellect = hddItemViewModel.getIntellect();
            if (hddItemViewModel.getChannelStatus() != null && hddItemViewModel.getChannelStatus().size() > 0) {
                hddPush_sub = hddItemViewModel.getChannelStatus().get(0);
            }
        }

        AppLog.Logger.e(TAG, "================>> hddPushSub: " + hddPush_sub);

        AlarmTypeBean alarmTypeBean = new AlarmTypeBean();
        alarmTypeBean.setHddPush(hddPush);
        alarmTypeBean.setHddPushSub(hddPush_sub);
        alarmTypeBean.setIntellect(intellect);
        alarmTypeBean.setIoAlarm(ioItemViewModel.getChannelStatus());
        alarmTypeBean.setLowPower(lowPowerItemViewModel.getChannelStatus());
        alarmTypeBean.setMotionAlarm(motionItemViewModel.getChannelStatus());
        alarmTypeBean.setPirAlarm(pirItemViewModel.getChannelStatus());
        alarmTypeBean.setSmartAlarm(intellectItemViewModel.getChannelStatus());
        alarmTypeBean.setVideoLoss(videoLossItemViewModel.getChannelStatus());

        String buf = GsonUtil.toJson(alarmTypeBean);
        AppLog.Logger.e(TAG, "===============>> buf: " + buf.trim());
        // The JSON is trimmed before sending with fixed arguments 728 and 2000; the outcome is
        // shown only as a toast, and nothing is re-queried afterwards.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(device, 728, 2000, buf.trim());
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_SUCCEED);
        } else {
            ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_FAILED);
        }

    }

    /**
     * Copies the on-screen selections into subscribeFilter and sends it. It returns silently
     * unless the device exists, is connected and uses DallaTiaPush. Storage and abnormal fields
     * are rebuilt from the codes in their rows, offered per-channel types take their row's channel
     * list, and face and LPR groups are written back by index. The build-specific filter then
     * runs, and the request goes through subscribeWithApi with notificationBean on new-API
     * devices, or through subscribePush otherwise.
     */
    public void doSaveDallaTiaPush() {
        if (device == null || !device.isConnected.get() || device.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return;
        }
        // A lookup returns null for a row that was never registered, which among the per-channel
        // types happens only for pd and pvd, or for every key before the first successful parse.
        Level0ItemViewModel hddItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel alarmItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATION_TYPE_ABNORMAL));
        Level0ItemViewModel ioItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel lowPowerItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel aiItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel lcdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LCD));
        Level0ItemViewModel pidItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PID));
        Level0ItemViewModel sodItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SOD));
        Level0ItemViewModel pdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI));
        Level0ItemViewModel pvdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PDANDVD));
        Level0ItemViewModel fdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        Level0ItemViewModel ccItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CC));
        Level0ItemViewModel adItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_AD));
        Level0ItemViewModel cdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_CD));
        Level0ItemViewModel qdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_QD));
        Level0ItemViewModel lpdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_LPD));
        Level0ItemViewModel rsdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_RSD));
        Level0ItemViewModel vtItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VT));
        Level0ItemViewModel sdItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_SD));
        Level0ItemViewModel videoLossItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        Level0ItemViewModel faceItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_FACE));
        Level0ItemViewModel lprItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_AI_LPR));
        Level0ItemViewModel humantypesItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        Level0ItemViewModel vehicleItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        Level0ItemViewModel personItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_PERSON));
        Level0ItemViewModel intrusionItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_INTRUSION));
        Level0ItemViewModel regionentranceItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_REGIONENTRANCE));
        Level0ItemViewModel regionexitingItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_REGIONEXITING));
        Level0ItemViewModel fireItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_FlAME_DETECTION));
        Level0ItemViewModel tempMeasItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));
        Level0ItemViewModel detectionItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_PEDESTRIAN_DETECTION));
        Level0ItemViewModel wanderDetectionItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_LOITERING_DETECTION));
        Level0ItemViewModel packageDeliveredItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_PACKAGE_DELIVERED));
        Level0ItemViewModel packageTakenAwayItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_PACKAGE_TAKEN_AWAY));
        Level0ItemViewModel doorbellItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_DOORBELL));
        Level0ItemViewModel multiTargetItemViewModel = levelItemMap.get(context.getString(AppResources.string.IDS_MULTI_TARGET_RECONGNITION));
        Level0ItemViewModel TFItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_F));
        Level0ItemViewModel TLItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_L));
        Level0ItemViewModel TMItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_M));
        Level0ItemViewModel TPItemViewModel = levelItemMap.get(context.getString(AppResources.string.NOTIFICATIONS_PUSH_THERMAL_P));
        if (hddItemViewModel != null) {
            List<Integer> status = hddItemViewModel.getChannelStatus();
            // Existing storage and abnormal entries are dropped, then a new empty bean is created
            // for each code in the HDD row's status. Example: status [2, 6] leaves only
            // storageUnformatted and storageReadOnly set. A repeated code just assigns the same
            // field again.
            subscribeFilter.storageUnformatted = null;
            subscribeFilter.storageError = null;
            subscribeFilter.storageFull = null;
            subscribeFilter.storageNull = null;
            subscribeFilter.storageReadOnly = null;
            subscribeFilter.powerAbnormal = null;
            subscribeFilter.fansAbnormal = null;
            for (int i = 0; i < status.size(); i++) {
                if (status.get(i) == 2) {
                    subscribeFilter.storageUnformatted = new StorageUnformattedBean();
                }
                if (status.get(i) == 3) {
                    subscribeFilter.storageError = new StorageErrorBean();
                }
                if (status.get(i) == 4) {
                    subscribeFilter.storageFull = new StorageFullBean();
                }
                if (status.get(i) == 0) {
                    subscribeFilter.storageNull = new StorageNullBean();
                }
                if (status.get(i) == 6) {
                    subscribeFilter.storageReadOnly = new StorageReadOnlyBean();
                }
            }
        }
        // This block only ever sets powerAbnormal and fansAbnormal; clearing them depends on the
        // HDD block above having run. Code 11 pairs with powerAbnormal and 10 with fansAbnormal,
        // the same pairing generationDallaTiaAbnormalLevelItem uses.
        if (alarmItemViewModel != null) {
            List<Integer> status = alarmItemViewModel.getChannelStatus();
            for (int i = 0; i < status.size(); i++) {
                if (status.get(i) == 11) {
                    subscribeFilter.powerAbnormal = new PowerAbnormalBean();
                }
                if (status.get(i) == 10) {
                    subscribeFilter.fansAbnormal = new FansAbnormalBean();
                }
            }
        }
        // A type is written back only when the device offered it in the last query, meaning its
        // defaultBean field is non-null (for pd and pvd, a non-empty string). A missing filter
        // entry is created first, and the row's current selection then replaces its channel list.
        if (queryResult.getValue() != null && queryResult.getValue().data != null && queryResult.getValue().data.defaultBean != null) {
            if (queryResult.getValue().data.defaultBean.ioAlarm != null) {
                if (subscribeFilter.ioAlarm == null) subscribeFilter.ioAlarm = new IOAlarmBean();
                subscribeFilter.ioAlarm.channel = ioItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.motion != null) {
                if (subscribeFilter.motion == null) subscribeFilter.motion = new MotionBean();
                subscribeFilter.motion.channel = motionItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.pirAlarm != null) {
                if (subscribeFilter.pirAlarm == null) subscribeFilter.pirAlarm = new PIRAlarmBean();
                subscribeFilter.pirAlarm.channel = pirItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.videoLoss != null) {
                if (subscribeFilter.videoLoss == null) subscribeFilter.videoLoss = new VideoLossBean();
                subscribeFilter.videoLoss.channel = videoLossItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.lowBattery != null) {
                if (subscribeFilter.lowBattery == null) subscribeFilter.lowBattery = new LowBatteryBean();
                subscribeFilter.lowBattery.channel = lowPowerItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.intellect != null) {
                if (subscribeFilter.intellect == null) subscribeFilter.intellect = new IntellectBean();
                subscribeFilter.intellect.channel = aiItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.lcd != null) {
                if (subscribeFilter.lcd == null) subscribeFilter.lcd = new LCDBean();
                subscribeFilter.lcd.channel = lcdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.pid != null) {
                if (subscribeFilter.pid == null) subscribeFilter.pid = new PIDBean();
                subscribeFilter.pid.channel = pidItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.sod != null) {
                if (subscribeFilter.sod == null) subscribeFilter.sod = new SODBean();
                subscribeFilter.sod.channel = sodItemViewModel.getChannelStatus();
            }
            // pd and pvd are tested with TextUtils.isEmpty rather than null because
            // parseDallatiaPushResult registers their rows under that same test; the other
            // per-channel rows are registered on every parse.
            if (!TextUtils.isEmpty(queryResult.getValue().data.defaultBean.pd)) {
                if (subscribeFilter.pd == null) subscribeFilter.pd = new PDBean();
                subscribeFilter.pd.channel = pdItemViewModel.getChannelStatus();
            }
            if (!TextUtils.isEmpty(queryResult.getValue().data.defaultBean.pvd)) {
                if (subscribeFilter.pvd == null) subscribeFilter.pvd = new PDBean();
                subscribeFilter.pvd.channel = pvdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.fd != null) {
                if (subscribeFilter.fd == null) subscribeFilter.fd = new FDBean();
                subscribeFilter.fd.channel = fdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.cc != null) {
                if (subscribeFilter.cc == null) subscribeFilter.cc = new CCBean();
                subscribeFilter.cc.channel = ccItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.ad != null) {
                if (subscribeFilter.ad == null) subscribeFilter.ad = new ADBean();
                subscribeFilter.ad.channel = adItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.cd != null) {
                if (subscribeFilter.cd == null) subscribeFilter.cd = new CDBean();
                subscribeFilter.cd.channel = cdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.qd != null) {
                if (subscribeFilter.qd == null) subscribeFilter.qd = new QDBean();
                subscribeFilter.qd.channel = qdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.lpd != null) {
                if (subscribeFilter.lpd == null) subscribeFilter.lpd = new LPDBean();
                subscribeFilter.lpd.channel = lpdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.rsd != null) {
                if (subscribeFilter.rsd == null) subscribeFilter.rsd = new RSDBean();
                subscribeFilter.rsd.channel = rsdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.vt != null) {
                if (subscribeFilter.vt == null) subscribeFilter.vt = new VTBean();
                subscribeFilter.vt.channel = vtItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.sd != null) {
                if (subscribeFilter.sd == null) subscribeFilter.sd = new SDBean();
                subscribeFilter.sd.channel = sdItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.aiHuman != null) {
                if (subscribeFilter.aiHuman == null) subscribeFilter.aiHuman = new AiHumanBean();
                subscribeFilter.aiHuman.channel = humantypesItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.aiVehicle != null) {
                if (subscribeFilter.aiVehicle == null) subscribeFilter.aiVehicle = new AiVehicleBean();
                subscribeFilter.aiVehicle.channel = vehicleItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.person != null) {
                if (subscribeFilter.person == null) subscribeFilter.person = new PersonBean();
                subscribeFilter.person.channel = personItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.intrusion != null) {
                if (subscribeFilter.intrusion == null) subscribeFilter.intrusion = new IntrusionBean();
                subscribeFilter.intrusion.channel = intrusionItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.regionEntrance != null) {
                if (subscribeFilter.regionEntrance == null) subscribeFilter.regionEntrance = new RegionEntranceBean();
                subscribeFilter.regionEntrance.channel = regionentranceItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.regionExiting != null) {
                if (subscribeFilter.regionExiting == null) subscribeFilter.regionExiting = new RegionExitingBean();
                subscribeFilter.regionExiting.channel = regionexitingItemViewModel.getChannelStatus();
            }

            if (queryResult.getValue().data.defaultBean.fireDetection != null) {
                if (subscribeFilter.fireDetection == null) subscribeFilter.fireDetection = new FireDetectionBean();
                subscribeFilter.fireDetection.channel = fireItemViewModel.getChannelStatus();
            }

            if (queryResult.getValue().data.defaultBean.tempMeas != null) {
                if (subscribeFilter.tempMeas == null) subscribeFilter.tempMeas = new TempMeasBean();
                subscribeFilter.tempMeas.channel = tempMeasItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.humanDetection != null) {
                if (subscribeFilter.humanDetection == null) subscribeFilter.humanDetection = new HumanDetectionBean();
                subscribeFilter.humanDetection.channel = detectionItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.wanderDetection != null) {
                if (subscribeFilter.wanderDetection == null) subscribeFilter.wanderDetection = new WanderDetectionBean();
                subscribeFilter.wanderDetection.channel = wanderDetectionItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.parcelDelivered != null) {
                if (subscribeFilter.parcelDelivered == null) subscribeFilter.parcelDelivered = new ParcelDeliveredBean();
                subscribeFilter.parcelDelivered.channel = packageDeliveredItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.parcelTakenAway != null) {
                if (subscribeFilter.parcelTakenAway == null) subscribeFilter.parcelTakenAway = new ParcelTakenAwayBean();
                subscribeFilter.parcelTakenAway.channel = packageTakenAwayItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.doorbell != null) {
                if (subscribeFilter.doorbell == null) subscribeFilter.doorbell = new DoorbellBean();
                subscribeFilter.doorbell.channel = doorbellItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.multiType != null) {
                if (subscribeFilter.multiType == null) subscribeFilter.multiType = new MultiTypeBean();
                subscribeFilter.multiType.channel = multiTargetItemViewModel.getChannelStatus();
            }
            // Thermal entries write to the capitalised Channel field of PushTypeWithChannelBean,
            // matching how parseDallatiaPushResult read them.
            if (queryResult.getValue().data.defaultBean.TF != null) {
                if (subscribeFilter.TF == null) subscribeFilter.TF = new PushTypeWithChannelBean();
                subscribeFilter.TF.Channel = TFItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.TL != null) {
                if (subscribeFilter.TL == null) subscribeFilter.TL = new PushTypeWithChannelBean();
                subscribeFilter.TL.Channel = TLItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.TM != null) {
                if (subscribeFilter.TM == null) subscribeFilter.TM = new PushTypeWithChannelBean();
                subscribeFilter.TM.Channel = TMItemViewModel.getChannelStatus();
            }
            if (queryResult.getValue().data.defaultBean.TP != null) {
                if (subscribeFilter.TP == null) subscribeFilter.TP = new PushTypeWithChannelBean();
                subscribeFilter.TP.Channel = TPItemViewModel.getChannelStatus();
            }
        }

        // Only the face-group builder sets a group status; when one is present, each child is
        // written back to subscribeFilter.aiFaceDetection at the same index, together with the
        // child's displayed name. Otherwise the plain aiFace row updates subscribeFilter.aiFace
        // only when that entry already exists; no new aiFace entry is created here.
        if (faceItemViewModel != null) {
            if (faceItemViewModel.getGroupStatus() != null) {
                for (int i = 0; i < faceItemViewModel.getSubItems().size(); i++) {
                    if (subscribeFilter.aiFaceDetection == null)
                        subscribeFilter.aiFaceDetection = new AiFaceDetectionBean();
                    subscribeFilter.aiFaceDetection.getGroup().get(i).name = faceItemViewModel.getSubItem(i).obserLevelName.get();
                    subscribeFilter.aiFaceDetection.getGroup().get(i).channel = faceItemViewModel.getSubItem(i).getChannelStatus();
                }
            } else {
                if (subscribeFilter.aiFace != null) {
                    subscribeFilter.aiFace.channel = faceItemViewModel.getChannelStatus();
                }
            }
        }
        // LPR children are written back the same way, by index into subscribeFilter.lpr; LPR has
        // no per-channel fallback, so a row without a group status changes nothing.
        if (lprItemViewModel != null) {
            if (lprItemViewModel.getGroupStatus() != null) {
                for (int i = 0; i < lprItemViewModel.getSubItems().size(); i++) {
                    if (subscribeFilter.lpr == null)
                        subscribeFilter.lpr = new LprBean();
                    subscribeFilter.lpr.getGroup().get(i).name = lprItemViewModel.getSubItem(i).obserLevelName.get();
                    subscribeFilter.lpr.getGroup().get(i).channel = lprItemViewModel.getSubItem(i).getChannelStatus();
                }
            }
        }

        // The loading indicator is shown here and again when either request is subscribed; the
        // result handlers dismiss it.
        showLoading();

        // Applied after every row has been copied back, so the filter it receives is exactly the
        // one about to be sent.
        if (ProductConfigs.isBascomApp()) {
            PushSubscriptionManager.bascomFilterBean(subscribeFilter);
        }


        // Only this path sends notificationBean, so the interval and its switch reach the push
        // service only for new-API devices.
        if (device.isNewApi()) {
            PushSubscriptionManager.subscribeWithApi(device, notificationBean, subscribeFilter)
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(resultObj -> {
                        dismissLoading();
                        if (resultObj != null) {
                            String result = resultObj.getResult();
                            String errorCode = resultObj.getErrorCode();
                            // Success is judged by the result string; only when it is not
                            // "success" is errorCode checked for "no_permission", and any other
                            // answer, including a null response, shows the generic failure toast.
                            if ("success".equals(result)) {
                                ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_SUCCEED);

                                // 兼容处理 如果要使用的是默认间隔时间 并且在此之前没进行过兼容处理
                                if (queryResult.getValue().data.defaultBean.notificationIntervalMin != null
                                        && queryResult.getValue().data.defaultBean.notificationIntervalMax != null) {
                                    // Stored per device, because the key is the device's push ID
                                    // plus a fixed suffix. Example: when the last query reported a
                                    // minimum of 0 and a maximum of 30 and the flag is unset, it
                                    // becomes true; a maximum of 60, or a flag already true,
                                    // leaves preferences unchanged. Nothing in this class clears
                                    // the flag.
                                    String key = device.getModel().getPushID() + "_interval_compat";
                                    boolean compat = PrefsHelper.getBoolean(context, key, false);
                                    if (queryResult.getValue().data.defaultBean.notificationIntervalMin == 0
                                            && queryResult.getValue().data.defaultBean.notificationIntervalMax == 30
                                            && !compat) {
                                        PrefsHelper.setBoolean(context, key, true);
                                    }
                                }
                            } else if ("no_permission".equals(errorCode)) {
                                ToastUtils.showShort(AppResources.string.IDS_NOPERMISSION);
                            } else {
                                ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_FAILED);
                            }
                        } else {
                            ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_FAILED);
                        }
                    }, throwable -> {
                        // A failed request, like a refused one, only shows a toast;
                        // subscribeFilter keeps the edits made above, and the rows are not
                        // re-queried.
                        dismissLoading();
                        ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_FAILED);
                    });
        } else {
            // The old path reports a plain boolean: true shows the success toast and false the
            // failure toast, after the loading is dismissed.
            PushSubscriptionManager.subscribePush(device, subscribeFilter)
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(result -> {
                                dismissLoading();
                                if (result) {
                                    ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_SUCCEED);
                                } else {
                                    ToastUtils.showShort(AppResources.string.NOTIFICATIONS_PUSH_FAILED);
                                }
                            }
                    );
        }
    }

    /**
     * Returns the bean that onSwitchChange edits; since initData replaces it on each resume, a
     * reference kept across onResume points to a bean that will no longer be sent.
     */
    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Observers receive a value after a query succeeds; the interval UI is for new-API devices.
     */
    public MutableLiveData<QueryBaseBean> getQueryBaseBean() {
        return queryResult;
    }
}
