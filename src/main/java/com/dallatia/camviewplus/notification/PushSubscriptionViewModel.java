/*
 * Loads one device's alarm push settings into a three-level expandable checkbox list, turns
 * checkbox taps into flag updates on a shared AlarmPushConfig, and sends the result to the device
 * on save. The constructor builds the adapter over level0List and then loads on an IO thread,
 * where it picks AlarmPushSettingsImpl or AlarmPushSetting depending on what the device supports.
 * Taps go from childClickListener through the doOnLevelNCheckbox dispatchers to the updateXxx
 * helpers, all of which write into pushUtil. doSave either copies the impl's data bean into a
 * PushSubscribeBean request or calls the config's own subscribe, and reports the outcome as a
 * toast.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.AppResources.string;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushConfig;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushSetting;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushSettingsImpl;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;
import com.dallatia.network.dallatia.function.PushSubscribeFunctions;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import io.reactivex.functions.Consumer;

import app.push.PushItemBuilder;
import app.push.PushListBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance serves one device screen. Loading starts in the constructor, so a caller gets a
 * usable adapter at once but an empty list until the background load emits. Checkbox changes are
 * held in pushUtil until doSave sends them.
 */
public class PushSubscriptionViewModel extends BaseViewModel {
    private final Context context;
    /**
     * Looked up once by primary key. initData calls methods on it directly, so the key must
     * resolve to a device. doSave also handles a null device by showing the offline toast.
     */
    private final RSDevice device;

    /**
     * Handed to the adapter by reference in initExpandAdapter. initData refills it in place with
     * clear and addAll rather than assigning a new list, so the adapter keeps reading the same
     * object and only needs notifyDataSetChanged afterwards.
     */
    public List<Level0JsonPushItemViewModel> level0List = new ArrayList<>();
    public AlarmTypeSettingExpandableAdapter expandAdapter = null;
    /**
     * Stays null until initData's background work picks an implementation, and on DallaTia-push
     * devices it stays null for good. Every update helper and doSave return early while it is
     * null, so taps made before loading finishes change only the on-screen checkboxes.
     */
    private AlarmPushConfig pushUtil;
    /**
     * Set only on the new-API path, from the impl's own subscribe bean after a successful load.
     * The other load paths never set it, so its observers receive nothing for those devices.
     */
    private final MutableLiveData<PushSubscribeBean> pushSubscribeLiveData = new MutableLiveData<>();

    public final ObservableBoolean allSelected = new ObservableBoolean(false);

    /**
     * State of the push interval switch, shown by the layout's switch and kept in step with it.
     */
    public final ObservableBoolean pushIntervalTimeSwitchOnObservable = new ObservableBoolean(false);

    /**
     * Result of the last PushItemBuilder or PushListBuilder call. It may be null, in which case
     * level0List is left empty after clearing.
     */
    List<Level0JsonPushItemViewModel> level0Items;
    /**
     * Created fresh in initData and written by onSwitchChange. doSave attaches it to the outgoing
     * data only when at least one of its two interval fields is non-null.
     */
    private NotificationBean notificationBean;

    /**
     * The order of the two calls matters. initData's subscriber calls
     * expandAdapter.notifyDataSetChanged, so the adapter must exist first, and it must wrap
     * level0List before initData fills that list.
     */
    public PushSubscriptionViewModel(Context mContext, long devPrimaryKey, ViewCallback callback) {
        super(callback);
        this.context = mContext;
        this.device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devPrimaryKey);
        initExpandAdapter();
        initData();
    }

    /**
     * Called after childClickListener has already flipped the row's obserSelected, so the helpers
     * read the new state from it. It routes by request type. HDD and abnormal rows use
     * enable-style updates, face and LPR rows cascade through groups down to level-2 channels, and
     * the long tail of detection types share updateAlarmByLevel0 with the type passed along. A
     * type with no matching branch changes only the checkbox on screen.
     */
    private void doOnLevel0Checkbox(@Nullable Level0JsonPushItemViewModel level0JsonPushItemViewModel) {
        if (pushUtil == null) {
            return;
        }
        if (level0JsonPushItemViewModel == null) {
            return;
        }
        // Request types are plain ints compared against the AppResources.string constants. The
        // branch order doesn't matter as long as the constants differ from one another.
        int type = level0JsonPushItemViewModel.getRequestType();
        if (type == string.NOTIFICATIONS_PUSH_HDD) {
            updateAlarmEnableByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_FACE) {
            updateFacePushByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.IDS_AI_LPR) {
            updateLprPushByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_IO) {
            updateIOAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_LOWPOWER) {
            updateLowPowerAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_PIR) {
            updatePirAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_MOTION) {
            updateMotionAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_INTELLECT) {
            updateSmartAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_VIDEO_LOSS) {
            updateVideoLossAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) {
            updateHumanVehicleAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_PERSON) {
            updatePersonAlarmByLevel0(level0JsonPushItemViewModel);
        } else if (type == string.NOTIFICATIONS_PUSH_PID) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_PID);
        } else if (type == string.NOTIFICATIONS_PUSH_LCD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_LCD);
        } else if (type == string.NOTIFICATIONS_PUSH_SOD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_SOD);
        } else if (type == string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_FACE_DETECTION);
        } else if (type == string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
        } else if (type == string.NOTIFICATIONS_PUSH_CC) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_CC);
        } else if (type == string.NOTIFICATIONS_PUSH_AD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_AD);
        } else if (type == string.NOTIFICATIONS_PUSH_CD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_CD);
        } else if (type == string.NOTIFICATIONS_PUSH_QD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_QD);
        } else if (type == string.NOTIFICATIONS_PUSH_LPD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_LPD);
        } else if (type == string.NOTIFICATIONS_PUSH_RSD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_RSD);
        } else if (type == string.NOTIFICATIONS_PUSH_VT) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_VT);
        }else if (type == string.NOTIFICATIONS_PUSH_SD) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_SD);
        }else if (type == string.IDS_FlAME_DETECTION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_FlAME_DETECTION);
        }else if (type == string.IDS_TEMPERATURE_DETECTION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_TEMPERATURE_DETECTION);
        }else if (type == string.IDS_INTRUSION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_INTRUSION);
        }else if (type == string.IDS_REGIONENTRANCE) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_REGIONENTRANCE);
        }else if (type == string.IDS_REGIONEXITING) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_REGIONEXITING);
        }else if (type == string.NOTIFICATION_TYPE_ABNORMAL) {
            updateAbnormalEnableByLevel0(level0JsonPushItemViewModel);
        }else if (type == string.NOTIFICATIONS_PUSH_HUMANTYPE) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_HUMANTYPE);
        }else if (type == string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.NOTIFICATIONS_PUSH_VEHICLETYPE);
        }else if (type == string.IDS_PEDESTRIAN_DETECTION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_PEDESTRIAN_DETECTION);
        }else if (type == string.IDS_LOITERING_DETECTION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_LOITERING_DETECTION);
        }else if (type == string.IDS_PACKAGE_DELIVERED) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_PACKAGE_DELIVERED);
        }else if (type == string.IDS_PACKAGE_TAKEN_AWAY) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_PACKAGE_TAKEN_AWAY);
        }else if (type == string.IDS_DOORBELL) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_DOORBELL);
        }else if (type == string.IDS_MULTI_TARGET_RECONGNITION) {
            updateAlarmByLevel0(level0JsonPushItemViewModel, string.IDS_MULTI_TARGET_RECONGNITION);
        }
    }

    /**
     * Runs after the level-1 row's obserSelected was flipped, and each branch passes that new
     * value on. For face and LPR the row is a group: its getPosition() is used as the group id,
     * and its level-2 children are all set to the same state. For channel-type alarms,
     * getPosition() is used as the channel id. Small numeric types route to the HDD and abnormal
     * enable updates.
     */
    private void doOnLevel1Checkbox(@Nullable Level1JsonPushItemViewModel level1JsonPushItemViewModel, int subItem1Position) {
        if (level1JsonPushItemViewModel == null) {
            return;
        }
        int type = level1JsonPushItemViewModel.getRequestType();
        if (type == string.NOTIFICATIONS_PUSH_FACE) {
            // Example: unchecking the face group whose getPosition() is 2 and which has three
            // channel children makes three updateFacePushGrpChnFlags(2, false, chn) calls, one for
            // each child's getPosition().
            updateFacePushByLevel1(level1JsonPushItemViewModel, level1JsonPushItemViewModel.getPosition(), level1JsonPushItemViewModel.obserSelected.get());
        } else if (type == string.IDS_AI_LPR) {
            updateLprPushByLevel1(level1JsonPushItemViewModel, level1JsonPushItemViewModel.getPosition(), level1JsonPushItemViewModel.obserSelected.get());
        } else if (type == string.NOTIFICATIONS_PUSH_IO) {
            // From here on, each branch makes exactly one pushUtil call for this row's channel and
            // touches no other row.
            updateIOAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_LOWPOWER) {
            updateLowPowerAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_PIR) {
            updatePirAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_MOTION) {
            updateMotionAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_INTELLECT) {
            updateSmartAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_VIDEO_LOSS) {
            updateVideoLossAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) {
            updateHumanVehicleAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_PERSON) {
            updatePersonAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition());
        } else if (type == string.NOTIFICATIONS_PUSH_PID) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_PID);
        } else if (type == string.NOTIFICATIONS_PUSH_LCD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_LCD);
        } else if (type == string.NOTIFICATIONS_PUSH_SOD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_SOD);
        } else if (type == string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_FACE_DETECTION);
        } else if (type == string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
        } else if (type == string.NOTIFICATIONS_PUSH_CC) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_CC);
        } else if (type == string.NOTIFICATIONS_PUSH_AD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_AD);
        } else if (type == string.NOTIFICATIONS_PUSH_CD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_CD);
        } else if (type == string.NOTIFICATIONS_PUSH_QD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_QD);
        } else if (type == string.NOTIFICATIONS_PUSH_LPD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_LPD);
        } else if (type == string.NOTIFICATIONS_PUSH_RSD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_RSD);
        } else if (type == string.NOTIFICATIONS_PUSH_VT) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_VT);
        }else if (type == string.NOTIFICATIONS_PUSH_SD) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_SD);
        }else if (type == string.IDS_FlAME_DETECTION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_FlAME_DETECTION);
        }else if (type == string.IDS_TEMPERATURE_DETECTION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_TEMPERATURE_DETECTION);
        }else if (type == string.IDS_INTRUSION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_INTRUSION);
        }else if (type == string.IDS_REGIONENTRANCE) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_REGIONENTRANCE);
        }else if (type == string.IDS_REGIONEXITING) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_REGIONEXITING);
        }else if (type == string.NOTIFICATIONS_PUSH_HUMANTYPE) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_HUMANTYPE);
        }else if (type == string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.NOTIFICATIONS_PUSH_VEHICLETYPE);
        }else if (type == string.IDS_PEDESTRIAN_DETECTION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_PEDESTRIAN_DETECTION);
        }else if (type == string.IDS_LOITERING_DETECTION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_LOITERING_DETECTION);
        }else if (type == string.IDS_PACKAGE_DELIVERED) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_PACKAGE_DELIVERED);
        }else if (type == string.IDS_PACKAGE_TAKEN_AWAY) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_PACKAGE_TAKEN_AWAY);
        }else if (type == string.IDS_DOORBELL) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_DOORBELL);
        }else if (type == string.IDS_MULTI_TARGET_RECONGNITION) {
            updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(), level1JsonPushItemViewModel.getPosition(), string.IDS_MULTI_TARGET_RECONGNITION);
        }else if (type == 0) {
            // plain numeric request types mark HDD (0-5) and abnormal (10, 11) sub-items
            updateAlarmEnableByLevel1(0, level1JsonPushItemViewModel.obserSelected.get());
        }else if (type == 2) {
            updateAlarmEnableByLevel1(2,level1JsonPushItemViewModel.obserSelected.get());
        }else if(type == 3){
            updateAlarmEnableByLevel1(3,level1JsonPushItemViewModel.obserSelected.get());
        }else if (type == 4) {
            updateAlarmEnableByLevel1(4,level1JsonPushItemViewModel.obserSelected.get());
        }else if (type == 5) {
            updateAlarmEnableByLevel1(5,level1JsonPushItemViewModel.obserSelected.get());
        }else if (type == 10) {
            updateAbnormalEnableByLevel1(10,level1JsonPushItemViewModel.obserSelected.get());
        }else if (type == 11) {
            updateAbnormalEnableByLevel1(11,level1JsonPushItemViewModel.obserSelected.get());
        }
    }

    /**
     * Only face and LPR have a third level, so any other request type is ignored. The two
     * positions come from childClickListener as indices into the parents' sub-item lists. The
     * level-0 and level-1 cascades pass getPosition() values instead, so a channel reaches the
     * same flag by both routes only while each item's getPosition() equals its index among its
     * siblings.
     */
    private void doOnLevel2Checkbox(@Nullable Level2JsonPushItemViewModel level2JsonPushItemViewModel, int subItem1Position, int subItem2Position) {
        if (level2JsonPushItemViewModel == null) {
            return;
        }
        int type = level2JsonPushItemViewModel.getRequestType();
        if (type == string.NOTIFICATIONS_PUSH_FACE) {
            // Only this one channel of this one group is written. Its siblings and its parent
            // group row keep their state until childClickListener refreshes the ancestors.
            updateFacePushByLevel2(subItem1Position, level2JsonPushItemViewModel.obserSelected.get(), subItem2Position);
        } else if (type == string.IDS_AI_LPR) {
            updateLprPushByLevel2(subItem1Position, level2JsonPushItemViewModel.obserSelected.get(), subItem2Position);
        }
    }

    /**
     * Builds the level-0 list on an IO thread and refreshes the adapter on the main thread. Each
     * path emits level0List once. The success consumer refreshes the adapter and hides the
     * progress dialog. An error only hides the dialog, so the list keeps whatever it held before.
     */
    private void initData() {
        notificationBean = new NotificationBean();
        showProgressDialog();
        Observable.create(emitter -> {
            // Devices of the DallaTia push type get no list from this method.
            if(device.getModel().getPushType()== RSDefine.RSPushType.DallaTiaPush.getValue()){
                // pushUtil is left null on this path, so later checkbox taps and doSave return
                // without doing anything.
                emitter.onNext(level0List);
                return;
            }
            // New-API devices load asynchronously. The impl is created first and reports through
            // its callback, and the list is built only inside that callback.
            if (device.isNewApi()){
                pushUtil = new AlarmPushSettingsImpl(context,device);
                ((AlarmPushSettingsImpl) pushUtil).setApiCallBack(isSuccess -> {
                    if (isSuccess){
                        // The builder reads the freshly loaded config through pushUtil, so it must
                        // run here, after a successful load, and not right after construction.
                        level0Items = PushItemBuilder.parseJsonPushDataResult(context,device,pushUtil);
                        level0List.clear();
                        if (level0Items != null){
                            level0List.addAll(level0Items);
                        }
                        // Copies the impl's current subscribe bean into this view model's own live
                        // data, so observers of getPushSubscribeBean see the loaded state.
                        pushSubscribeLiveData.setValue(((AlarmPushSettingsImpl) pushUtil).getPushSubscribeBean().getValue());
                        emitter.onNext(level0List);
                    }else {
                        // A load failure becomes onError. The subscriber then only dismisses the
                        // dialog and leaves the list as it was.
                        emitter.onError(new Throwable("fail"));
                    }
                });
            }else {
                // Non-new-API devices load synchronously on the IO thread. JSON-capable devices
                // use the same impl and builder as the new API. The others use AlarmPushSetting,
                // which PushListBuilder takes as that concrete type, hence the cast.
                if (device.checkIsSupportPushJsonParameter()) {
                    pushUtil = new AlarmPushSettingsImpl(context,device);

                    level0Items = PushItemBuilder.parseJsonPushDataResult(context,device,pushUtil);
                } else {
                    pushUtil = new AlarmPushSetting(device);
                    level0Items = PushListBuilder.parseResult(context,device,(AlarmPushSetting) pushUtil);
                }
                // The list is refilled in place here as well, so the adapter's reference stays
                // valid.
                level0List.clear();
                if (level0Items != null){
                    level0List.addAll(level0Items);
                }

                // The list is emitted synchronously in this branch, unlike the callback-driven
                // new-API branch.
                emitter.onNext(level0List);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Runs on the main thread because of observeOn, which adapter notifications
                    // need.
                    expandAdapter.notifyDataSetChanged();
                    dismissProgressDialog();
                }, throwable -> {
                    // Failure keeps the existing rows and gives no toast; the dialog is simply
                    // dismissed.
                    dismissProgressDialog();
                });
    }

    /**
     * Wraps level0List with one row layout per tree depth (0, 1 and 2). Because the adapter reads
     * the list directly, this must run before initData fills it.
     */
    private void initExpandAdapter() {
        expandAdapter = new AlarmTypeSettingExpandableAdapter(AppResources.layout.layout_jsonpush_level_0, AppResources.layout.layout_jsonpush_level_1, AppResources.layout.layout_jsonpush_level_2, level0List);
        expandAdapter.openLoadAnimation(1);
        // All tree interaction, both expanding rows and checking boxes, arrives through this
        // single child-click listener.
        expandAdapter.setOnItemChildClickListener(childClickListener);

    }

    /**
     * Handles five child views. The two row parents toggle expansion. The three checkboxes flip
     * their item's obserSelected first and then push the change to pushUtil; the flip must come
     * first because the dispatchers read the new state back from obserSelected. After a level-1 or
     * level-2 change, each ancestor is asked to refresh its own obserSelected.
     */
    public BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        Object listItem = adapter.getItem(position);
        int id = view.getId();
        // Each branch also checks the item's type with instanceof, so a click whose view id and
        // row level disagree does nothing.
        if (id == AppResources.id.cl_level0_parent) {//click level0
            if (listItem instanceof Level0JsonPushItemViewModel) {
                boolean isExpanded = ((Level0JsonPushItemViewModel) listItem).isExpanded();
                // -1 is RecyclerView's no-position value, so such a click is ignored instead of
                // being passed to expand or collapse.
                if (position != -1) {
                    if (isExpanded) {
                        // The boolean is BaseQuickAdapter's animate flag: rows collapse without
                        // animation and expand with it.
                        expandAdapter.collapse(position, false);
                    } else {
                        expandAdapter.expand(position, true);
                    }
                }
            }
        } else if (id == AppResources.id.cl_level1_parent) {//click level1
            if (listItem instanceof Level1JsonPushItemViewModel) {
                boolean isExpanded = ((Level1JsonPushItemViewModel) listItem).isExpanded();
                if (position != -1) {
                    if (isExpanded) {
                        expandAdapter.collapse(position, false);
                    } else {
                        expandAdapter.expand(position, true);
                    }
                }
            }
        } else if (id == AppResources.id.cb_level0_check) {//click level0 checkbox
            if (listItem instanceof Level0JsonPushItemViewModel) {
                Level0JsonPushItemViewModel viewModel = (Level0JsonPushItemViewModel) listItem;
                if (viewModel == null) {
                    return;
                }
                // A level-0 row has no parent to refresh, so after the flip the dispatcher alone
                // cascades the new state down to every child.
                viewModel.obserSelected.set(!viewModel.obserSelected.get());
                doOnLevel0Checkbox(viewModel);
            }
        } else if (id == AppResources.id.cb_level1_check) {//click level1 checkbox
            if (listItem instanceof Level1JsonPushItemViewModel) {
                Level1JsonPushItemViewModel viewModel = (Level1JsonPushItemViewModel) listItem;
                viewModel.obserSelected.set(!viewModel.obserSelected.get());
                // getParentPosition gives a negative value when no parent is found in the
                // adapter's flat data. The range check keeps getItem inside the list before the
                // parent is read.
                int pPosition = expandAdapter.getParentPosition(viewModel);
                if(pPosition >= 0&&pPosition<adapter.getItemCount()) {
                    Object parent = adapter.getItem(pPosition);
                    if(parent instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel parentViewModel = (Level0JsonPushItemViewModel) parent;
                        // The second argument is the child's index within its level-0 parent's
                        // sub-items.
                        doOnLevel1Checkbox(viewModel, parentViewModel.getSubItemPosition(viewModel));
                        // Refreshed only after the dispatcher has updated this row, so the
                        // parent's state reflects the change.
                        parentViewModel.updateObserSelected();
                    }
                }
            }
        } else if (id == AppResources.id.cb_level2_check) {
            if (listItem instanceof Level2JsonPushItemViewModel) {
                Level2JsonPushItemViewModel viewModel = (Level2JsonPushItemViewModel) listItem;
                viewModel.obserSelected.set(!viewModel.obserSelected.get());
                // The first lookup finds the level-1 group that directly contains this channel
                // row.
                int pPosition = expandAdapter.getParentPosition(viewModel);
                if(pPosition >= 0&&pPosition<adapter.getItemCount()) {
                    Object parent = adapter.getItem(pPosition);
                    if (parent instanceof Level1JsonPushItemViewModel) {
                        Level1JsonPushItemViewModel parentViewModel = (Level1JsonPushItemViewModel) parent;
                        if (parentViewModel == null) {
                            return;
                        }
                        // A second lookup climbs from the group to its level-0 row. The instanceof
                        // check below rejects anything that is not a level-0 row.
                        pPosition = expandAdapter.getParentPosition(parentViewModel);
                        parent = expandAdapter.getItem(pPosition);
                        if (parent instanceof Level0JsonPushItemViewModel) {
                            Level0JsonPushItemViewModel parent0 = (Level0JsonPushItemViewModel) parent;
                            // Example: tapping the fourth channel (index 3) under the second group
                            // (index 1) calls doOnLevel2Checkbox(item, 1, 3).
                            doOnLevel2Checkbox(viewModel, parent0.getSubItemPosition(parentViewModel), parentViewModel.getSubItemPosition(viewModel));
                            // Refreshes bottom-up, group first and then the top row, so the top
                            // row sees the group's updated state.
                            parentViewModel.updateObserSelected();
                            parent0.updateObserSelected();
                        }
                    }
                }
            }
        }
    };

    /**
     * Bound to the interval switch. Storing the choice in notificationBean makes the next doSave
     * attach an interval section, and the observable keeps the layout's switch in the same state.
     * notificationBean is always set here because the constructor runs initData first.
     */
    public void onSwitchChange(CompoundButton compoundButton,boolean isChecked) {
       notificationBean.notificationIntervalSwitch = isChecked;
       pushIntervalTimeSwitchOnObservable.set(isChecked);
    }

    /**
     * Sends the current push configuration to the device. A missing or offline device only gets a
     * toast. New-API devices get a PushSubscribeBean copied section by section from the impl's
     * data bean and posted through PushSubscribeFunctions. Other devices run pushUtil.subscribe()
     * on an IO thread. Both routes show a success or failure toast.
     */
    public void doSave() {
        // isConnected is read as-is at the moment of the tap; the check is not repeated while the
        // request is in flight.
        if (device == null || !device.isConnected.get()) {
            ToastUtils.showShort(string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
        } else {
            // pushUtil is null until initData has picked an implementation, and stays null on
            // DallaTia-push devices, so there is nothing to send.
            if (pushUtil == null) {
                return;
            }
            // The casts below rely on initData always choosing AlarmPushSettingsImpl for new-API
            // devices.
            if (device.isNewApi()){
                AlarmTypeWithJsonPushBean.DataBean dataBean =  ((AlarmPushSettingsImpl)pushUtil).getAlarmTypeWithJsonPushBean().getData();
                // Returns before the progress dialog is shown, so a missing data section leaves
                // the screen unchanged and gives no toast.
                if (dataBean == null)return;
                showProgressDialog();
                // Interval settings are attached only when at least one field was set, for example
                // through onSwitchChange. Otherwise any NotificationBean the data bean already
                // holds is sent as is.
                if (notificationBean.notificationInterval != null || notificationBean.notificationIntervalSwitch != null){
                    dataBean.setNotificationBean(notificationBean);
                }
                ApiRequest<PushSubscribeBean> pushSubscribeBeanApiRequest = new ApiRequest<>();
                PushSubscribeBean pushSubscribeBean = new PushSubscribeBean();
                // Only the non-null interval fields are copied into the time-range bean. Without
                // any NotificationBean, the request carries no interval section at all.
                if (dataBean.getNotificationBean() != null){
                    NotificationIntervalTimeRangeBean timeRangeBean = new NotificationIntervalTimeRangeBean();
                    if (dataBean.getNotificationBean().notificationInterval != null){
                        timeRangeBean.notificationInterval = dataBean.getNotificationBean().notificationInterval;
                    }
                    if (dataBean.getNotificationBean().notificationIntervalSwitch != null){
                        timeRangeBean.notificationIntervalSwitch = (Boolean) dataBean.getNotificationBean().notificationIntervalSwitch;
                    }
                    pushSubscribeBean.setNotificationIntervalTimeRangeBean(timeRangeBean);
                }

                // Each section below is copied only when it is present in dataBean, so an absent
                // category is left out of the request rather than sent empty. Face and LPR carry a
                // list of groups, each with id, name and channel flags, copied in their original
                // order.
                if (dataBean.getFaceAlarm() != null){
                    PushSubscribeBean.FaceAlarm faceAlarm = new PushSubscribeBean.FaceAlarm();
                    List<PushSubscribeBean.FaceAlarm.Group> groupList = new LinkedList<>();
                    for (AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean:dataBean.getFaceAlarm().getGroup()){
                        PushSubscribeBean.FaceAlarm.Group group = new PushSubscribeBean.FaceAlarm.Group();
                        group.setId(groupBean.getId());
                        group.setName(groupBean.getName());
                        group.setChnFlags(groupBean.getChnFlags());
                        groupList.add(group);
                    }
                    faceAlarm.setGroup(groupList);
                    pushSubscribeBean.setFaceAlarm(faceAlarm);
                }
                if (dataBean.getLprAlarm() != null){
                    PushSubscribeBean.LPRAlarm lprAlarm = new PushSubscribeBean.LPRAlarm();
                    List<PushSubscribeBean.LPRAlarm.Group> groupList = new LinkedList<>();
                    for (AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean groupBean:dataBean.getLprAlarm().getGroup()){
                        PushSubscribeBean.LPRAlarm.Group group = new PushSubscribeBean.LPRAlarm.Group();
                        group.setId(groupBean.getId());
                        group.setName(groupBean.getName());
                        group.setChnFlags(groupBean.getChnFlags());
                        groupList.add(group);
                    }
                    lprAlarm.setGroup(groupList);
                    pushSubscribeBean.setLprAlarm(lprAlarm);
                }
                // HDD is copied as an enabled flag plus a type, not as channel flags.
                if (dataBean.getHddAlarm() != null){
                    PushSubscribeBean.HddAlarm hddAlarm = new PushSubscribeBean.HddAlarm();
                    hddAlarm.setEnabled(dataBean.getHddAlarm().getEnabled());
                    hddAlarm.setType(dataBean.getHddAlarm().getType());
                    pushSubscribeBean.setHddAlarm(hddAlarm);
                }
                // Fan and power abnormal sections each carry only an enabled flag.
                if (dataBean.getFansAbnormal() != null){
                    PushSubscribeBean.FansAbnormalAlarm fansAlarm = new PushSubscribeBean.FansAbnormalAlarm();
                    fansAlarm.setEnabled(dataBean.getFansAbnormal().getEnabled());
                    pushSubscribeBean.setFansAbnormalAlarm(fansAlarm);
                }
                if (dataBean.getPowerAbnormal() != null){
                    PushSubscribeBean.PowerAbnormalAlarm powerAbnormalAlarm = new PushSubscribeBean.PowerAbnormalAlarm();
                    powerAbnormalAlarm.setEnabled(dataBean.getPowerAbnormal().getEnabled());
                    pushSubscribeBean.setPowerAbnormalAlarm(powerAbnormalAlarm);
                }
                // From here to the end, every section carries only its channel flags. Several
                // getters and setters are named differently, for example getIntrusion feeds
                // setIntrusionAlarm.
                if (dataBean.getHumanVehicle() != null){
                    PushSubscribeBean.HumanVehicle humanVehicle = new PushSubscribeBean.HumanVehicle();
                    humanVehicle.setChnFlags(dataBean.getHumanVehicle().getChnFlags());
                    pushSubscribeBean.setHumanVehicle(humanVehicle);
                }
                if (dataBean.getIoAlarm() != null){
                    PushSubscribeBean.IOAlarm ioAlarm = new PushSubscribeBean.IOAlarm();
                    ioAlarm.setChnFlags(dataBean.getIoAlarm().getChnFlags());
                    pushSubscribeBean.setIoAlarm(ioAlarm);
                }
                if (dataBean.getLowPower() != null){
                    PushSubscribeBean.LowPower lowPower = new PushSubscribeBean.LowPower();
                    lowPower.setChnFlags(dataBean.getLowPower().getChnFlags());
                    pushSubscribeBean.setLowPower(lowPower);
                }
                if (dataBean.getPerson() != null){
                    PushSubscribeBean.Person person = new PushSubscribeBean.Person();
                    person.setChnFlags(dataBean.getPerson().getChnFlags());
                    pushSubscribeBean.setPerson(person);
                }
                if (dataBean.getSmartAlarm() != null){
                    PushSubscribeBean.SmartAlarm smartAlarm = new PushSubscribeBean.SmartAlarm();
                    smartAlarm.setChnFlags(dataBean.getSmartAlarm().getChnFlags());
                    pushSubscribeBean.setSmartAlarm(smartAlarm);
                }
                if (dataBean.getVideoLoss() != null){
                    PushSubscribeBean.VideoLoss videoLoss = new PushSubscribeBean.VideoLoss();
                    videoLoss.setChnFlags(dataBean.getVideoLoss().getChnFlags());
                    pushSubscribeBean.setVideoLoss(videoLoss);
                }
                if (dataBean.getPirAlarm() != null){
                    PushSubscribeBean.PIRAlarm pirAlarm = new PushSubscribeBean.PIRAlarm();
                    pirAlarm.setChnFlags(dataBean.getPirAlarm().getChnFlags());
                    pushSubscribeBean.setPirAlarm(pirAlarm);
                }
                if (dataBean.getLcdAlarm() != null){
                    PushSubscribeBean.LCDAlarm lcdAlarm = new PushSubscribeBean.LCDAlarm();
                    lcdAlarm.setChnFlags(dataBean.getLcdAlarm().getChnFlags());
                    pushSubscribeBean.setLcdAlarm(lcdAlarm);
                }
                if (dataBean.getPidAlarm() != null){
                    PushSubscribeBean.PIDAlarm pidAlarm = new PushSubscribeBean.PIDAlarm();
                    pidAlarm.setChnFlags(dataBean.getPidAlarm().getChnFlags());
                    pushSubscribeBean.setPidAlarm(pidAlarm);
                }
                if (dataBean.getSodAlarm() != null){
                    PushSubscribeBean.SODAlarm sodAlarm = new PushSubscribeBean.SODAlarm();
                    sodAlarm.setChnFlags(dataBean.getSodAlarm().getChnFlags());
                    pushSubscribeBean.setSodAlarm(sodAlarm);
                }
                // PD flags are the ones updateAlarmByLevel1 writes for the human-vehicle AI type,
                // and FD flags are the ones it writes for face detection.
                if (dataBean.getPdAlarm() != null){
                    PushSubscribeBean.PDAlarm pdAlarm = new PushSubscribeBean.PDAlarm();
                    pdAlarm.setChnFlags(dataBean.getPdAlarm().getChnFlags());
                    pushSubscribeBean.setPdAlarm(pdAlarm);
                }
                if (dataBean.getFdAlarm() != null){
                    PushSubscribeBean.FDAlarm fdAlarm = new PushSubscribeBean.FDAlarm();
                    fdAlarm.setChnFlags(dataBean.getFdAlarm().getChnFlags());
                    pushSubscribeBean.setFdAlarm(fdAlarm);
                }
                if (dataBean.getCcAlarm() != null){
                    PushSubscribeBean.CCAlarm ccAlarm = new PushSubscribeBean.CCAlarm();
                    ccAlarm.setChnFlags(dataBean.getCcAlarm().getChnFlags());
                    pushSubscribeBean.setCcAlarm(ccAlarm);
                }
                if (dataBean.getAdAlarm() != null){
                    PushSubscribeBean.ADAlarm adAlarm = new PushSubscribeBean.ADAlarm();
                    adAlarm.setChnFlags(dataBean.getAdAlarm().getChnFlags());
                    pushSubscribeBean.setAdAlarm(adAlarm);
                }
                if (dataBean.getCdAlarm() != null){
                    PushSubscribeBean.CDAlarm cdAlarm = new PushSubscribeBean.CDAlarm();
                    cdAlarm.setChnFlags(dataBean.getCdAlarm().getChnFlags());
                    pushSubscribeBean.setCdAlarm(cdAlarm);
                }
                if (dataBean.getQdAlarm() != null){
                    PushSubscribeBean.QDAlarm qdAlarm = new PushSubscribeBean.QDAlarm();
                    qdAlarm.setChnFlags(dataBean.getQdAlarm().getChnFlags());
                    pushSubscribeBean.setQdAlarm(qdAlarm);
                }
                if (dataBean.getLpdAlarm() != null){
                    PushSubscribeBean.LPDAlarm lpdAlarm = new PushSubscribeBean.LPDAlarm();
                    lpdAlarm.setChnFlags(dataBean.getLpdAlarm().getChnFlags());
                    pushSubscribeBean.setLpdAlarm(lpdAlarm);
                }
                if (dataBean.getRsdAlarm() != null){
                    PushSubscribeBean.RSDAlarm rsdAlarm = new PushSubscribeBean.RSDAlarm();
                    rsdAlarm.setChnFlags(dataBean.getRsdAlarm().getChnFlags());
                    pushSubscribeBean.setRsdAlarm(rsdAlarm);
                }
                if (dataBean.getMotionAlarm() != null){
                    PushSubscribeBean.MotionAlarm motionAlarm = new PushSubscribeBean.MotionAlarm();
                    motionAlarm.setChnFlags(dataBean.getMotionAlarm().getChnFlags());
                    pushSubscribeBean.setMotionAlarm(motionAlarm);
                }
                if (dataBean.getVtAlarm() != null){
                    PushSubscribeBean.VTAlarm vtAlarm = new PushSubscribeBean.VTAlarm();
                    vtAlarm.setChnFlags(dataBean.getVtAlarm().getChnFlags());
                    pushSubscribeBean.setVtAlarm(vtAlarm);
                }
                if (dataBean.getSdAlarm() != null){
                    PushSubscribeBean.SDAlarm sdAlarm = new PushSubscribeBean.SDAlarm();
                    sdAlarm.setChnFlags(dataBean.getSdAlarm().getChnFlags());
                    pushSubscribeBean.setSdAlarm(sdAlarm);
                }
                if (dataBean.getFireDetectionAlarm() != null){
                    PushSubscribeBean.FireDetectionAlarm fireDetectionAlarm = new PushSubscribeBean.FireDetectionAlarm();
                    fireDetectionAlarm.setChnFlags(dataBean.getFireDetectionAlarm().getChnFlags());
                    pushSubscribeBean.setFireDetectionAlarm(fireDetectionAlarm);
                }
                if (dataBean.getTempMeasAlarm() != null){
                    PushSubscribeBean.TempMeasAlarm tempMeasAlarm = new PushSubscribeBean.TempMeasAlarm();
                    tempMeasAlarm.setChnFlags(dataBean.getTempMeasAlarm().getChnFlags());
                    pushSubscribeBean.setTempMeasAlarm(tempMeasAlarm);
                }
                if (dataBean.getIntrusion() != null){
                    PushSubscribeBean.IntrusionAlarm intrusionAlarm = new PushSubscribeBean.IntrusionAlarm();
                    intrusionAlarm.setChnFlags(dataBean.getIntrusion().getChnFlags());
                    pushSubscribeBean.setIntrusionAlarm(intrusionAlarm);
                }
                if (dataBean.getRegionEntrance() != null){
                    PushSubscribeBean.RegionEntranceAlarm regionEntrance = new PushSubscribeBean.RegionEntranceAlarm();
                    regionEntrance.setChnFlags(dataBean.getRegionEntrance().getChnFlags());
                    pushSubscribeBean.setRegionEntranceAlarm(regionEntrance);
                }
                if (dataBean.getRegionExiting() != null){
                    PushSubscribeBean.RegionExitingAlarm regionExitingAlarm = new PushSubscribeBean.RegionExitingAlarm();
                    regionExitingAlarm.setChnFlags(dataBean.getRegionExiting().getChnFlags());
                    pushSubscribeBean.setRegionExitingAlarm(regionExitingAlarm);
                }
                if (dataBean.getHuman() != null){
                    PushSubscribeBean.HumanAlarm humanAlarm = new PushSubscribeBean.HumanAlarm();
                    humanAlarm.setChnFlags(dataBean.getHuman().getChnFlags());
                    pushSubscribeBean.setHuman(humanAlarm);
                }
                if (dataBean.getVehicle() != null){
                    PushSubscribeBean.VehicleAlarm vehicleAlarm = new PushSubscribeBean.VehicleAlarm();
                    vehicleAlarm.setChnFlags(dataBean.getVehicle().getChnFlags());
                    pushSubscribeBean.setVehicle(vehicleAlarm);
                }
                if (dataBean.getHumanDetection() != null){
                    PushSubscribeBean.HumanDetectionAlarm humanDetectionAlarm = new PushSubscribeBean.HumanDetectionAlarm();
                    humanDetectionAlarm.setChnFlags(dataBean.getHumanDetection().getChnFlags());
                    pushSubscribeBean.setHumanDetection(humanDetectionAlarm);
                }
                if (dataBean.getWanderDetection() != null){
                    PushSubscribeBean.WanderDetectionAlarm wanderDetectionAlarm = new PushSubscribeBean.WanderDetectionAlarm();
                    wanderDetectionAlarm.setChnFlags(dataBean.getWanderDetection().getChnFlags());
                    pushSubscribeBean.setWanderDetection(wanderDetectionAlarm);
                }
                if (dataBean.getParcelDelivered() != null){
                    PushSubscribeBean.ParcelDeliveredAlarm parcelDeliveredAlarm = new PushSubscribeBean.ParcelDeliveredAlarm();
                    parcelDeliveredAlarm.setChnFlags(dataBean.getParcelDelivered().getChnFlags());
                    pushSubscribeBean.setParcelDelivered(parcelDeliveredAlarm);
                }
                if (dataBean.getParcelTakenAway() != null){
                    PushSubscribeBean.ParcelTakenAwayAlarm parcelTakenAwayAlarm = new PushSubscribeBean.ParcelTakenAwayAlarm();
                    parcelTakenAwayAlarm.setChnFlags(dataBean.getParcelTakenAway().getChnFlags());
                    pushSubscribeBean.setParcelTakenAway(parcelTakenAwayAlarm);
                }
                if (dataBean.getDoorbell() != null){
                    PushSubscribeBean.DoorbellAlarm doorbellAlarm = new PushSubscribeBean.DoorbellAlarm();
                    doorbellAlarm.setChnFlags(dataBean.getDoorbell().getChnFlags());
                    pushSubscribeBean.setDoorbell(doorbellAlarm);
                }
                if (dataBean.getMultiType() != null){
                    PushSubscribeBean.MultiTypeAlarm multiTypeAlarm = new PushSubscribeBean.MultiTypeAlarm();
                    multiTypeAlarm.setChnFlags(dataBean.getMultiType().getChnFlags());
                    pushSubscribeBean.setMultiType(multiTypeAlarm);
                }
                // The request is built from a fresh PushSubscribeBean every time, so only the
                // sections copied above are sent.
                pushSubscribeBeanApiRequest.setData(pushSubscribeBean);
                pushSubscribeBeanApiRequest.setVersion(null);
                // The device's API login info goes with the request. The response is handled by
                // the consumer below, which dismisses the dialog.
                PushSubscribeFunctions.setPushSubscribe(context,pushSubscribeBeanApiRequest,device.getApiLoginInfo())
                        .subscribe(new Consumer<ApiResponse<PushSubscribeBean>>() {
                            @Override
                            public void accept(ApiResponse<PushSubscribeBean> pushSubscribeBeanBaseResponseBean) throws Exception {
                                dismissProgressDialog();
                                // The result must equal "success" exactly; a null or any other
                                // result string shows the failure toast.
                                if ("success".equals(pushSubscribeBeanBaseResponseBean.getResult())){
                                    ToastUtils.showShort(string.NOTIFICATIONS_PUSH_SUCCEED);
                                }else {
                                    ToastUtils.showShort(string.NOTIFICATIONS_PUSH_FAILED);
                                }
                            }
                        });
            }else {
                // Devices without the new API send through pushUtil.subscribe(), which returns an
                // error code directly. It runs on the IO thread, and the code is delivered to the
                // main thread for the toast.
                Observable.create((ObservableOnSubscribe<RSDefine.RSErrorCode>) emitter -> {
                    showProgressDialog();
                    // The whole configuration built up by the checkbox updates is sent in this one
                    // call.
                    RSDefine.RSErrorCode errorCode = pushUtil.subscribe();
                    emitter.onNext(errorCode);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RSDefine.RSErrorCode>() {
                            @Override
                            public void accept(RSDefine.RSErrorCode errorCode) throws Exception {
                                dismissProgressDialog();
                                // Only rs_success counts as success; any other error code shows
                                // the failure toast.
                                if (RSDefine.RSErrorCode.rs_success == errorCode) {
                                    ToastUtils.showShort(string.NOTIFICATIONS_PUSH_SUCCEED);
                                } else {
                                    ToastUtils.showShort(string.NOTIFICATIONS_PUSH_FAILED);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Returns the same instance that onSwitchChange writes to, so changes a caller makes through
     * it are read by doSave.
     */
    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    /**
     * Returns the live data object itself, so observers registered before loading finishes still
     * receive the value once the new-API load succeeds.
     */
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return pushSubscribeLiveData;
    }

    /**
     * Single-method callback that carries a success flag.
     */
    public interface PushApiCallback{
        void isSuccess(boolean isSuccess);
    }

    /**
     * Cascades a group's state to its channels. Each level-2 child's obserSelected is set to
     * enable, then the LPR group flag for (groupId, child getPosition()) is written. Null children
     * are skipped, and a null sub-list makes this a no-op.
     */
    private void updateLprPushByLevel1(@Nullable Level1JsonPushItemViewModel parentViewModel, int groupId, boolean enable) {
        if (parentViewModel == null) {
            return;
        }
        List<Level2JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level2JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(enable);
                updateLprPushByLevel2(groupId, itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * The only place where LPR changes reach pushUtil. It does nothing before pushUtil is chosen.
     */
    private void updateLprPushByLevel2(int groupId, boolean enable, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateLprPushGrpChnFlags(groupId, enable, chnId);
    }

    /**
     * Top-level LPR toggle: copies the row's state to each group and then cascades each group to
     * its channels. Example: two groups of four channels give eight updateLprPushGrpChnFlags
     * calls, all carrying the row's new state.
     */
    private void updateLprPushByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems != null) {
            for (int i = 0; i < subItems.size(); i++) {
                Level1JsonPushItemViewModel levelViewModel = subItems.get(i);
                if (levelViewModel != null) {
                    levelViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                    updateLprPushByLevel1(levelViewModel, levelViewModel.getPosition(),parentViewModel.obserSelected.get());
                }
            }
        }
    }

    /**
     * Same cascade as the LPR version, but it writes face group flags. Each child's getPosition()
     * is used as the channel id.
     */
    private void updateFacePushByLevel1(@Nullable Level1JsonPushItemViewModel parentViewModel, int groupId, boolean enable) {
        if (parentViewModel == null) {
            return;
        }
        List<Level2JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level2JsonPushItemViewModel levelViewModel = subItems.get(i);
            if (levelViewModel != null) {
                levelViewModel.obserSelected.set(enable);
                updateFacePushByLevel2(groupId, levelViewModel.obserSelected.get(), levelViewModel.getPosition());
            }
        }
    }

    /**
     * The only place where face changes reach pushUtil. It does nothing before pushUtil is chosen.
     */
    private void updateFacePushByLevel2(int groupId, boolean enable, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateFacePushGrpChnFlags(groupId, enable, chnId);
    }

    /**
     * Top-level face toggle: every group takes the row's state and passes it on to all of its
     * channels.
     */
    private void updateFacePushByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems != null) {
            for (int i = 0; i < subItems.size(); i++) {
                Level1JsonPushItemViewModel levelViewModel = subItems.get(i);
                if (levelViewModel != null) {
                    levelViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                    updateFacePushByLevel1(levelViewModel, levelViewModel.getPosition(), parentViewModel.obserSelected.get());
                }
            }
        }
    }

    /**
     * The channel id is the level-1 row's getPosition(), and each call writes a single channel's
     * video-loss flag.
     */
    private void updateVideoLossAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateVideoLossAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Sets every channel row to the parent's state and writes one flag per channel. A row with no
     * children writes nothing.
     */
    private void updateVideoLossAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateVideoLossAlarmByLevel1( itemViewModel.obserSelected.get(),itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's smart-alarm flag. It does nothing while pushUtil is null.
     */
    private void updateSmartAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateSmartAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Same cascade as video loss: each child takes the parent's state, then one smart-alarm flag
     * is written per child.
     */
    private void updateSmartAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateSmartAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's PIR flag.
     */
    private void updatePirAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updatePirAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Copies the row's state to each channel row and writes one PIR flag per channel.
     */
    private void updatePirAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updatePirAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's motion flag.
     */
    private void updateMotionAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateMotionAlarmChnFlags(isChecked, chnId);
    }

    /**
     * type is the sub-item's numeric request type, 10 or 11 as routed by the dispatchers, and is
     * passed to pushUtil unchanged.
     */
    private void updateAbnormalEnableByLevel1(int type, boolean enable) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateAbnormalEnable(type,enable);
    }

    /**
     * Copies the row's state to each channel row and writes one motion flag per channel.
     */
    private void updateMotionAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateMotionAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's person flag.
     */
    private void updatePersonAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updatePersonAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Copies the row's state to each channel row and writes one person flag per channel.
     */
    private void updatePersonAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updatePersonAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's human-vehicle flag.
     */
    private void updateHumanVehicleAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateHumanVehicleAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Copies the row's state to each channel row and writes one human-vehicle flag per channel.
     */
    private void updateHumanVehicleAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateHumanVehicleAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's low-power flag.
     */
    private void updateLowPowerAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateLowPowerAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Unlike the other cascades, this one returns before touching the checkboxes when pushUtil is
     * null, so the child rows keep their state on screen in that case.
     */
    private void updateLowPowerAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (pushUtil == null) {
            return;
        }
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateLowPowerAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Writes one channel's IO flag.
     */
    private void updateIOAlarmByLevel1(boolean isChecked, int chnId) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateIOAlarmChnFlags(isChecked, chnId);
    }

    /**
     * Copies the row's state to each channel row and writes one IO flag per channel.
     */
    private void updateIOAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateIOAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition());
            }
        }
    }

    /**
     * Shared cascade for the channel-flag detection types. The type is passed through so that
     * updateAlarmByLevel1 can pick the matching pushUtil method for each child.
     */
    private void updateAlarmByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel, int type){
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                updateAlarmByLevel1(itemViewModel.obserSelected.get(), itemViewModel.getPosition(), type);
            }
        }
    }

    /**
     * Maps a request type to the pushUtil method for its flag set. Several names differ, for
     * example human-vehicle AI writes PD flags and face detection writes FD flags. A type that
     * matches no branch writes nothing.
     */
    private void updateAlarmByLevel1(boolean isChecked, int chnId, int requestType) {
        if (pushUtil == null) {
            return;
        }
        if (requestType == string.NOTIFICATIONS_PUSH_PID) {
            pushUtil.updatePIDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_LCD) {
            pushUtil.updateLCDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_SOD) {
            pushUtil.updateSODAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
            pushUtil.updateFDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
            pushUtil.updatePDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_CC) {
            pushUtil.updateCCAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_AD) {
            pushUtil.updateADAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_CD) {
            pushUtil.updateCDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_QD) {
            pushUtil.updateQDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_LPD) {
            pushUtil.updateLPDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_RSD) {
            pushUtil.updateRSDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_VT) {
            pushUtil.updateVTAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.NOTIFICATIONS_PUSH_SD) {
            pushUtil.updateSDAlarmChnFlags(isChecked, chnId);
        } else if (requestType == string.IDS_FlAME_DETECTION) {
            pushUtil.updateFireDetectionAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_TEMPERATURE_DETECTION) {
            pushUtil.updateTempMeasAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_INTRUSION) {
            pushUtil.updateIntrusionAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_REGIONENTRANCE) {
            pushUtil.updateRegionEntranceAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_REGIONEXITING) {
            pushUtil.updateRegionExitingAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.NOTIFICATION_TYPE_ABNORMAL) {
            pushUtil.updateAbnormalAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.NOTIFICATIONS_PUSH_HUMANTYPE) {
            pushUtil.updateHumanAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
            pushUtil.updateVehicleAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_PEDESTRIAN_DETECTION) {
            pushUtil.updateHumanDetectionAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_LOITERING_DETECTION) {
            pushUtil.updateWanderDetectionAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_PACKAGE_DELIVERED) {
            pushUtil.updateParcelDeliveredAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_PACKAGE_TAKEN_AWAY) {
            pushUtil.updateParcelTakenAwayAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_DOORBELL) {
            pushUtil.updateDoorbellAlarmChnFlags(isChecked, chnId);
        }else if (requestType == string.IDS_MULTI_TARGET_RECONGNITION) {
            pushUtil.updateMultiTypeAlarmChnFlags(isChecked, chnId);
        }
    }

    /**
     * type is the HDD sub-item's numeric request type, 0 or 2 to 5 as routed by the dispatchers,
     * and is passed to pushUtil.updateAlarmEnable unchanged.
     */
    private void updateAlarmEnableByLevel1(int type, boolean enable) {
        if (pushUtil == null) {
            return;
        }
        pushUtil.updateAlarmEnable(type, enable);
    }

    /**
     * Cascades the abnormal row to all its children but writes only for sub-types 10 and 11. Any
     * other child gets the new check state with no pushUtil call.
     */
    private void updateAbnormalEnableByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                int requestType = itemViewModel.getRequestType();
                if (requestType == 10) {
                    updateAbnormalEnableByLevel1(10, itemViewModel.obserSelected.get());
                }else if (requestType == 11) {
                    updateAbnormalEnableByLevel1(11, itemViewModel.obserSelected.get());
                }
            }
        }
    }

    /**
     * Same pattern for HDD sub-types 0 and 2 to 5. A child with any other request type is checked
     * or unchecked on screen only.
     */
    private void updateAlarmEnableByLevel0(@Nullable Level0JsonPushItemViewModel parentViewModel) {
        if (parentViewModel == null) {
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = parentViewModel.getSubItems();
        if (subItems == null) {
            return;
        }
        for (int i = 0; i < subItems.size(); i++) {
            Level1JsonPushItemViewModel itemViewModel = subItems.get(i);
            if (itemViewModel != null) {
                itemViewModel.obserSelected.set(parentViewModel.obserSelected.get());
                int requestType = itemViewModel.getRequestType();
                if (requestType == 0) {
                    updateAlarmEnableByLevel1(0, itemViewModel.obserSelected.get());
                }
                else if (requestType == 2) {
                    updateAlarmEnableByLevel1(2, itemViewModel.obserSelected.get());
                }
                else if (requestType == 3) {
                    updateAlarmEnableByLevel1(3, itemViewModel.obserSelected.get());
                }
                else if (requestType == 4) {
                    updateAlarmEnableByLevel1(4, itemViewModel.obserSelected.get());
                }
                else if (requestType == 5) {
                    updateAlarmEnableByLevel1(5, itemViewModel.obserSelected.get());
                }
            }
        }
    }
}
