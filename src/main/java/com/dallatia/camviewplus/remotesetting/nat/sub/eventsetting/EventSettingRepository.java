/*
 * Loads, shows and saves the per-channel event switches of a remote device. loadData zips the
 * range request with the page data request, from which channels whose status is set but not
 * "Online" are dropped. It keeps the response as request with a deep copy as savedRequest, then
 * calls genSettingItems to turn the channel at curChannelPosition into header rows holding switch
 * rows while filling channelNames and channelItems. saveData sends a trimmed deep copy from
 * generateSaveData and, on success, copies request into savedRequest again, which is what
 * checkDataChange compares against. loadData has to finish before saveData, getCurChannel or
 * generateSaveData can index channelNames, and clear disposes both subscriptions.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import app.settings.ExpandableSettingItem;
import app.settings.SwitchSettingItem;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.function.EventChnSmartApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventSettingRepository {
    private static final String TAG = "EventSettingRepository";

    /**
     * Set to null by clear; loadData and saveData hand it to EventChnSmartApi as it stands at the
     * time of the call.
     */
    private Context context;
    private final RSDevice device;
    private final ApiLoginInfo loginInfo;

    private Disposable loadDisposable;
    private Disposable saveDisposable;
    /**
     * Working copy of the page data from the last successful load, without non-online channels;
     * genSettingItems reads it and generateSaveData deep-copies it.
     */
    private EventSettingRequest request;
    private EventSettingRange rangeData;

    /**
     * Channel keys kept by ChannelFilterUtils.getFiler82XChannels in genSettingItems, in the
     * channel map's key order; curChannelPosition indexes this list in getCurChannel and
     * generateSaveData.
     */
    private final List<String> channelNames = new ArrayList<>();
    private MutableLiveData<OperationResult<List<MultiItemEntity>>> settingListData;
    private MutableLiveData<OperationResult<List<SelectableLabel>>> channelListData;
    private EventSettingRequest.ChannelInfoBean currentChannelInfoBean;
    /**
     * Index into channelNames, not into the raw channel map; the default of 0 picks the first
     * filtered channel.
     */
    private int curChannelPosition = 0;
    private LiveSettingRange.ChannelInfoObj liveRangeChannelInfo;
    private LiveSettingBean.ChannelInfo liveChannelInfo;

    /**
     * Rebuilt by genSettingItems and published as this same list instance to the channel LiveData
     * in loadData.
     */
    List<SelectableLabel> channelItems = new ArrayList<>();
    /**
     * Replaced by a new list for each ability group in genSettingItems, so afterwards it holds at
     * most the last group's header.
     */
    private List<ExpandableSettingItem> headerItems;

    /**
     * Baseline for checkDataChange: a deep copy of request taken after a load and after each
     * successful save.
     */
    private EventSettingRequest savedRequest;

    public EventSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.loginInfo = device.getApiLoginInfo();
    }

    interface SettingConstants {
        int START_INDEX = 0;
        int LIMIT = 8;

    }

    /**
     * Builds the rows for one channel only. It takes the channel keys of request, keeps those
     * returned by ChannelFilterUtils.getFiler82XChannels, stores them in channelNames and
     * channelItems, and picks the one at curChannelPosition; for example keys CH1, CH2, CH3
     * filtered to CH1, CH3 with position 1 give the rows of CH3. Each ability group becomes one
     * ExpandableSettingItem whose sub-items are SwitchSettingItems, and only the headers go into
     * the returned list.
     */
    private List<MultiItemEntity> genSettingItems() {
        List<MultiItemEntity> list = new ArrayList<>();

        // With no channels, channelNames and channelItems keep their old contents and an empty
        // list is returned.
        if (MapUtils.isEmpty(request.getChannelInfo())) {
            return list;
        }

        List<String> sp = new ArrayList<>(request.getChannelInfo().keySet());
        channelItems.clear();
        // When no channel passes the filter, a toast is shown and the activity is finished, but
        // the method goes on and, since the size check below fails, returns an empty list.
        List<String> filter82X = ChannelFilterUtils.getFiler82XChannels(device, sp);
        if (CollectionUtils.isEmpty(filter82X)) {
            ToastUtils.showLong(R.string.IDS_NODEVICE_SUPPORT);
            ActivityUtils.finishActivity(EventSettingActivity.class);
        }


        channelNames.clear();
        channelNames.addAll(filter82X);

        for (int i = 0; i < filter82X.size(); i++) {
            channelItems.add(new SelectableLabel(filter82X.get(i)));
        }

        // A position past the end of the filtered list yields no rows, although channelNames was
        // just refreshed.
        if (filter82X.size() > 0 && filter82X.size() > curChannelPosition) {
            AppLog.Logger.log(TAG, "filter channel size is " + filter82X.size() + ", channel is = " + filter82X.get(curChannelPosition));
            List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> abilities = request.getChannelInfo().get(filter82X.get(curChannelPosition)).getAbilities();

            // Stored for getChrrentChannelInfoBean; it is the bean taken from request's channel
            // map, with no copy made here.
            currentChannelInfoBean = request.getChannelInfo().get(filter82X.get(curChannelPosition));

            List<SwitchSettingItem> listItems = new ArrayList<>();

            if (abilities != null && abilities.size() > 0) {
                for (EventSettingRequest.ChannelInfoBean.AbilitiesBean abilitiesBean : abilities) {
                    headerItems = new ArrayList<>();
                    ExpandableSettingItem expandableSettingItem = new ExpandableSettingItem(R.id.setting_item_header, getTitleName(abilitiesBean.getTitle()));

                    // Groups with a null or empty AbilityInfo list add no header, so they do not
                    // appear.
                    if (abilitiesBean.getAbilityInfo() != null) {
                        for (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfo : abilitiesBean.getAbilityInfo()) {
                            // Arguments: the raw ability key, its current state, the display name
                            // from getTitleName, the group's raw title and the icon from getIcon.
                            SwitchSettingItem switchSettingItem = new SwitchSettingItem(abilityInfo.getAbility(), abilityInfo.getState(),
                                    getTitleName(abilityInfo.getAbility()), abilitiesBean.getTitle(), getIcon(abilityInfo.getAbility()));
                            listItems.add(switchSettingItem);
                            expandableSettingItem.addSubItem(switchSettingItem);
                        }
                        if (!abilitiesBean.getAbilityInfo().isEmpty()) {
                            headerItems.add(expandableSettingItem);
                        }
                    }
                    list.addAll(headerItems);
                }
            }
        }
        return list;
    }

    private int getIcon(String ability) {
        // no ability has an icon assigned, every lookup falls back to 0
        switch (ability) {
        }
        return 0;
    }

    /**
     * Builds the body for one switch change from a deep copy, so request itself is left untouched.
     * Every channel except the current one is removed, every group whose title differs from
     * ability is removed, and in the matching group every entry except modes is removed and the
     * kept one gets status. Example: groups Intrusion[A, B] and PIR[C] with ability Intrusion,
     * modes B, status On leave only Intrusion[B=On].
     */
    private EventSettingRequest generateSaveData(String ability, String modes, String status) {
        EventSettingRequest data = DeepCopyUtils.copy(request);
        Map<String, EventSettingRequest.ChannelInfoBean> allChanneldata = data.getChannelInfo();
        // Removal goes through the iterator so the map can be trimmed while it is walked.
        Iterator<Map.Entry<String, EventSettingRequest.ChannelInfoBean>> channelIterator = data.getChannelInfo().entrySet().iterator();
        while (channelIterator.hasNext()) {
            if (!channelIterator.next().getKey().equals(channelNames.get(curChannelPosition))) {
                channelIterator.remove();
            }
        }

        // Requires the current channel to still be a key of the copied map; otherwise get returns
        // null and the call throws.
        List<EventSettingRequest.ChannelInfoBean.AbilitiesBean> dataAbilities = data.getChannelInfo().get(channelNames.get(curChannelPosition)).getAbilities();

        if (dataAbilities != null) {
            // Both loops walk backwards so removing index i or j does not shift entries still to
            // be visited.
            for (int i = dataAbilities.size() - 1; i >= 0; i--) {
                if (dataAbilities.get(i).getTitle().equals(ability)) {
                    List<EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean> resultAbilityInfo = dataAbilities.get(i).getAbilityInfo();

                    for (int j = resultAbilityInfo.size() - 1; j >= 0; j--) {
                        if (resultAbilityInfo.get(j).getAbility().equals(modes)) {
                            resultAbilityInfo.get(j).setState(status);
                        } else {
                            resultAbilityInfo.remove(j);
                        }

                    }
                } else {
                    dataAbilities.remove(i);
                }
            }
        }

        return data;
    }

    /**
     * Returns false until a load has succeeded; after that it compares savedRequest and request
     * with EventSettingRequest.equals.
     */
    public boolean checkDataChange() {
        if (savedRequest != null && request != null) {
            return !savedRequest.equals(request);
        }
        return false;
    }

    /**
     * Disposing keeps pending load and save callbacks from writing into the LiveData objects after
     * the owner is gone.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        context = null;
    }
    public EventSettingRequest.ChannelInfoBean getChrrentChannelInfoBean() {
        return currentChannelInfoBean;
    }

    public ArrayList<String> getCopyEnableChannel() {
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device, liveChannelInfo.getCopyChFlag(), channelNames);
    }

    /**
     * Throws if channelNames is still empty, that is, before loadData has produced a channel list.
     */
    public String getCurChannel() {
        return channelNames.get(curChannelPosition);
    }

    public int getCurChannelPosition() {
        return curChannelPosition;
    }

    public EventSettingRange getRangeData() {
        return rangeData;
    }

    public EventSettingRequest getRequest() {
        return request;
    }

    /**
     * Maps a raw ability key or group title to a localized string. Keys are matched exactly,
     * spaces included, and an unknown key is returned as it is, so "Foo" shows as "Foo". A null
     * key throws, since a switch on a String dereferences it.
     */
    public String getTitleName(String ability) {
        String name = ability;
        switch (ability) {
            case "ObjectDetection":
                name = StringUtils.getString(R.string.IDS_AI_SOD);
                break;
            case "LineCrossing":
                name = StringUtils.getString(R.string.IDS_AI_LCD);
                break;
            case "LicensePlate":
                name = StringUtils.getString(R.string.IDS_AI_LPD);
                break;
            case "SoundDetection":
                name = StringUtils.getString(R.string.IDS_SOUND_DETECTION);
                break;
            case "Statistics Analysis":
                name = StringUtils.getString(R.string.IDS_STATISTICS_ANALYSIS);
                break;
            case "Intrusion":
                name = StringUtils.getString(R.string.IDS_INTRUSION);
                break;
            case "WanderDetection":
                name = StringUtils.getString(R.string.IDS_LOITERING_DETECTION);
                break;
            case "FaceDetection":
                name = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_FD);
                break;
            case "HumanDetection":
                name = StringUtils.getString(R.string.IDS_PEDESTRIAN_DETECTION);
                break;
            case "EnterRegion":
                name = StringUtils.getString(R.string.IDS_REGIONENTRANCE);
                break;
            case "ExitRegion":
                name = StringUtils.getString(R.string.IDS_REGIONEXITING);
                break;
            case "PIR":
                name = StringUtils.getString(R.string.REMOTESETTING_DEVICE_PIR);
                break;
            case "HumanVehicle":
                name = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                break;
            case "Behavior Analysis":
                name = StringUtils.getString(R.string.IDS_BEHAVIOR_ANALYSIS);
                break;
            case "Thermal":
                name = StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_THERMAL);
                break;
            case "Vehicle Intelligence":
                name = StringUtils.getString(R.string.IDS_VEHICLE_INTELLIGENCE);
                break;
            case "ParcelDetection":
                name = StringUtils.getString(R.string.IDS_PACKAGE_DETECTION);
                break;
            case "RareSound":
                name = StringUtils.getString(R.string.ai_setting_rare_sound);
                break;
            case "QueueLength":
                name = StringUtils.getString(R.string.ai_setting_queue_length);
                break;
            case "CrossCounting":
                name = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_CC);
                break;
            case "HeatMap":
                name = StringUtils.getString(R.string.IDS_AI_HM);
                break;
            case "Target Detection":
                name = StringUtils.getString(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION);
                break;
            case "TemperatureMeasurement":
                name = StringUtils.getString(R.string.IDS_MEASUREMENT);
                break;
            case "CrowdDensity":
                name = StringUtils.getString(R.string.ai_setting_crowd_density);
                break;
            case "VideoTampering":
                name = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_VT);
                break;
            case "Normal Event":
                name = StringUtils.getString(R.string.PLAYBACK_TOOLBAR_NORMAL_EVENT);
                break;
            case "FireDetection":
                name = StringUtils.getString(R.string.IDS_FIRE_DETECTION);
                break;
            case "FlameDetection":
                name = StringUtils.getString(R.string.REMOTESETTING_EVENT_FLAME);
                break;
            case "MotionDetection":
                name = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
                break;
            case "MultiTypeRecognition":
                name = StringUtils.getString(R.string.IDS_MULTI_TARGET_RECONGNITION);
                break;
            default:
                break;
        }
        return name;
    }

    public void initSpinnerData() {
        if (MapUtils.isEmpty(request.getChannelInfo())) {
            return;
        }

        List<SelectableLabel> spinnerData = new ArrayList<>();
        List<String> sp = new ArrayList<>(request.getChannelInfo().keySet());

        if (sp.size() > 1) {
            for (String channel : sp) {
                spinnerData.add(new SelectableLabel(channel));
            }
        }
    }

    /**
     * Both requests run together through Observable.zip, and the BiFunction runs only once each
     * has emitted. Only when both results are "success" are rangeData, request and savedRequest
     * replaced and the rows built; otherwise the zipper returns null, which RxJava 2 turns into an
     * error, so onError reports a failure.
     */
    public void loadData(final MutableLiveData<OperationResult<List<MultiItemEntity>>> resultList,
                         final MutableLiveData<OperationResult<List<SelectableLabel>>> channelList) {
        settingListData = resultList;
        channelListData = channelList;
        Observable.zip(EventChnSmartApi.getPageRange(context, loginInfo),
                this.getPageDataOnlyOnline(),
                (BiFunction<ApiModels.ApiResponse<EventSettingRange>, ApiModels.ApiResponse<EventSettingRequest>, List<MultiItemEntity>>) (eventSettingRangeApiResponse, eventSettingRequestApiResponse) -> {
                    List<MultiItemEntity> dataList = null;
                    if ("success".equals(eventSettingRangeApiResponse.getResult()) && "success".equals(eventSettingRequestApiResponse.getResult())) {
                        rangeData = eventSettingRangeApiResponse.getData();
                        request = eventSettingRequestApiResponse.getData();
                        // The deep copy keeps the baseline apart from request, so later edits to
                        // request make checkDataChange return true.
                        savedRequest = DeepCopyUtils.copy(request);
                        dataList = genSettingItems();
                    }
                    return dataList;
                }).subscribe(new Observer<List<MultiItemEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so clear can dispose this load.
                loadDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<MultiItemEntity> multiItemEntities) {
                resultList.setValue(OperationResult.newIdleSucceed(multiItemEntities));
                // channelItems was filled by genSettingItems inside the zipper, so it is complete
                // before this runs.
                channelList.setValue(OperationResult.newIdleSucceed(channelItems));
            }


            @Override
            public void onError(@NonNull Throwable e) {
                AppLog.Logger.e(TAG, "loadData Failed >>>" + e);
                // Only the row LiveData receives the failure; channelList keeps its previous
                // value.
                resultList.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Wraps the page data request and drops channels whose status is present but not exactly
     * "Online"; a channel with no status is kept. Example: CH1 Online, CH2 Offline and CH3 without
     * status leave CH1 and CH3. The response is passed on unchanged when its data or channel map
     * is null.
     */
    private Observable<ApiModels.ApiResponse<EventSettingRequest>> getPageDataOnlyOnline() {
        return EventChnSmartApi.getPageData(context, loginInfo).map(eventSettingRequestBeanApiResponse -> {
            if (eventSettingRequestBeanApiResponse.getData() != null && eventSettingRequestBeanApiResponse.getData().getChannelInfo() != null) {
                Iterator<Map.Entry<String, EventSettingRequest.ChannelInfoBean>> entryIterator = eventSettingRequestBeanApiResponse.getData().getChannelInfo().entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, EventSettingRequest.ChannelInfoBean> next = entryIterator.next();
                    // remove not online channel
                    if (next.getValue().getStatus() != null && !"Online".equals(next.getValue().getStatus())) {
                        entryIterator.remove();
                    }
                }
            }
            return eventSettingRequestBeanApiResponse;
        });
    }

    /**
     * Posts doing, sends the trimmed body from generateSaveData, then posts succeed or fail.
     * ability is the group title, modes the ability key inside it and val the new state, as
     * generateSaveData expects.
     */
    public void saveData(final MutableLiveData<OperationResult<ApiModels.ApiResponse<ApiModels.EmptyResponse>>> resultList,
                         String ability, String modes, String val) {

        if (request == null) {
            // Nothing has been loaded yet, so no request is sent.
            resultList.setValue(OperationResult.newSaveFail());
            return;
        }
        resultList.setValue(OperationResult.newSaveDoing());
        // the request only carries the current channel and the changed ability
        EventSettingRequest saveData = generateSaveData(ability, modes, val);
        EventChnSmartApi.setPageData(this.context, this.loginInfo, saveData).subscribe(new Observer<ApiModels.ApiResponse<ApiModels.EmptyResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so clear can dispose this save.
                saveDisposable = d;
            }

            @Override
            public void onNext(@NonNull ApiModels.ApiResponse<ApiModels.EmptyResponse> emptyResponseApiResponse) {
                if ("success".equals(emptyResponseApiResponse.getResult())) {
                    // The baseline is copied from request, not from the trimmed body that was
                    // sent.
                    savedRequest = DeepCopyUtils.copy(request);
                    resultList.setValue(OperationResult.newSaveSucceed());
                } else {
                    OperationResult<ApiModels.ApiResponse<ApiModels.EmptyResponse>> operationResult = OperationResult.newSaveFail();
                    // The device's non-success response travels with the failure so the caller can
                    // read it.
                    operationResult.setData(emptyResponseApiResponse);
                    resultList.setValue(operationResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                AppLog.Logger.e(TAG, "saveData Failed >>>" + e);
                // Transport errors carry no response data, unlike the non-success branch above.
                resultList.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * No bounds check. generateSaveData and getCurChannel use the new index at once, while the
     * rows and currentChannelInfoBean change only when genSettingItems runs again from loadData.
     */
    public void selectChannel(int pos) {
        curChannelPosition = pos;
    }

    public void copy(String srcChName, List<String> dstChName, final MutableLiveData<OperationResult<List<MultiItemEntity>>> resultList) {

    }

    public void setItemData(int headerPos, Object data, final MutableLiveData<OperationResult<List<MultiItemEntity>>> resultList, final MutableLiveData<Boolean> saveEnable) {

    }
}
