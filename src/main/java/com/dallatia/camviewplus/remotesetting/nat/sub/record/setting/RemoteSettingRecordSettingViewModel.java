/*
 * Loads, edits and saves the per-channel recording settings of a remote device for a settings list
 * screen. initData first fetches the allowed ranges for each channel, and only when that succeeds
 * fetches the current values. Those values become primaryData, with a deep-copied secondaryData as
 * the baseline for change detection. initView turns the selected channel's values and ranges into
 * spinner, switch and skip rows posted through recordSettingItems, and the update methods write
 * user choices straight into currentChannelBean, which is the same object held in primaryData's
 * channel map. saveRecordSettingData sends the filtered channels back, and only a successful reply
 * moves the baseline to what was sent.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import applog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.function.RecordSettingApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * primaryData, secondaryData, rsDevice, context and the loading, refresh, error and back-dialog
 * events are not declared here and come from the base class.
 */
public class RemoteSettingRecordSettingViewModel extends BaseRemoteSettingViewModel<RecordSettingResponseBean> {
    private static final String TAG = "RemoteSettingRecordSettingViewModel";
    /**
     * Index into channels, not into the device's full channel list. It is kept across reloads and
     * set back to 0 only when it no longer fits the new list.
     */
    private int selectedIndex = 0;

    /**
     * Channel keys left after status filtering and the device-specific filter. It stays null until
     * the first successful value query, which is why getCurrentChannel and getSupportCopyChannels
     * check it.
     */
    private List<String> channels;
    /**
     * Allowed values keyed by channel, from the range query; initView looks up the selected
     * channel here.
     */
    private Map<String, RecordSettingRangeBean.ChannelInfoBean.ChannelBean> channelRanges;
    /**
     * Range of the selected channel. When it is null, initView shows only the channel row, so the
     * spinner updates that read it have no rows to fire from.
     */
    private RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean channelParams;
    /**
     * Same object as the selected channel's entry in primaryData's map, so edits made through it
     * change primaryData directly and show up in the equals check against secondaryData.
     */
    private RecordSettingResponseBean.ChannelBean currentChannelBean;
    /**
     * SingleLiveEvent, so each true or false is delivered once rather than replayed to a new
     * observer.
     */
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> recordSettingItems = new SingleLiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RemoteSettingRecordSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Disposes any range, value or save request still running, so no callback writes to
        // LiveData after the screen is gone.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Rebuilds the whole row list for channels[selectedIndex]. It runs after each load, channel
     * switch and channel copy, and expects channels to be non-empty.
     */
    private void initView() {

        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
        }

        // If the range map has no entry for this channel, channelParams is cleared and only the
        // channel row is shown.
        if (channels.size() > 0) {
            RecordSettingRangeBean.ChannelInfoBean.ChannelBean channelBean = channelRanges.get(channels.get(selectedIndex));
            channelParams = channelBean != null ? channelBean.getItems() : null;
        }

        // Taken from the live map, not a copy, which is what lets the update methods edit
        // primaryData in place.
        currentChannelBean = primaryData.getChannelInfo().get(channels.get(selectedIndex));
        List<MultiItemEntity> itemEntities = new ArrayList<>();

        // The channel row is always first and is added even when the channel has no range data, so
        // the user can still switch away.
        SpinnerItem channelItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.IDS_CHANNEL));
        channelItem.setItems(RemoteSettingUtils.channelKeyListLocale(channels));
        channelItem.getCheckedPosition().setValue(selectedIndex);
        itemEntities.add(channelItem);
        if (channelParams == null) {
            recordSettingItems.setValue(itemEntities);
            return;
        }

        RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean.StreamModeBean streamModeBean = channelParams.getStreamMode();
        // Each optional row is added only when both the range and the device value exist, so a
        // setting the device omits simply has no row.
        if (streamModeBean != null && currentChannelBean.getStreamMode() != null) {
            SpinnerItem streamModeItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.IDS_SETTINGS_REC_STREAM_MODE));
            List<String> list = channelParams.getStreamMode().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                items.add(RemoteSettingUtils.getResource(list.get(i)));
            }
            streamModeItem.setItems(items);
            // The position is looked up in the raw range list, whose order matches the localized
            // labels built above. If the device value is not in that list, indexOf gives -1 and
            // that is the position set.
            streamModeItem.getCheckedPosition().setValue(list.indexOf(currentChannelBean.getStreamMode()));
            itemEntities.add(streamModeItem);
        }

        // Switch rows carry the device's Boolean value as is; their changes come back through
        // updateSwitchItemValue, keyed by the same label resource.
        if (channelParams.getRecordSwitch() != null && currentChannelBean.getRecordSwitch() != null) {
            BaseSettingItem<Boolean> record = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SETTINGS_REC_RECORD));
            record.getLabelValue().setValue(currentChannelBean.getRecordSwitch());
            itemEntities.add(record);
        }

        if (channelParams.getPrerecord() != null && currentChannelBean.getPrerecord() != null) {
            BaseSettingItem<Boolean> preRecord = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SETTINGS_REC_PRE_RECORD));
            preRecord.getLabelValue().setValue(currentChannelBean.getPrerecord());
            itemEntities.add(preRecord);
        }

        if (channelParams.getManualRecord() != null && currentChannelBean.getManualRecord() != null) {
            BaseSettingItem<Boolean> manualRecord = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SETTINGS_REC_MANUAL_RECORD));
            manualRecord.getLabelValue().setValue(currentChannelBean.getManualRecord());
            itemEntities.add(manualRecord);
        }

        if (channelParams.getNetBreakRecord() != null && currentChannelBean.getNetBreakRecord() != null) {
            BaseSettingItem<Boolean> netBreakRecord = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SETTINGS_REC_BREAK_RECORD));
            netBreakRecord.getLabelValue().setValue(currentChannelBean.getNetBreakRecord());
            itemEntities.add(netBreakRecord);
        }

        if (channelParams.getAnrBean() != null && currentChannelBean.getAnrSwitch() != null) {
            BaseSettingItem<Boolean> ANR = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SETTINGS_REC_ANR));
            ANR.getLabelValue().setValue(currentChannelBean.getAnrSwitch());
            itemEntities.add(ANR);
        }

        if (channelParams.getPreviewPolicyBean() != null && currentChannelBean.getPreviewPolicy() != null) {
            List<String> list = channelParams.getPreviewPolicyBean().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                items.add(RemoteSettingUtils.getResource(list.get(i)));
            }
            SpinnerItem previewPolicy = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.IDS_SETTINGS_REC_PREVIEW_POLICY));
            previewPolicy.setItems(items);
            previewPolicy.getCheckedPosition().setValue(list.indexOf(currentChannelBean.getPreviewPolicy()));
            itemEntities.add(previewPolicy);
        }

        if (channelParams.getResolutionModeBean() != null && currentChannelBean.getResolutionMode() != null) {
            List<String> list = channelParams.getResolutionModeBean().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                items.add(RemoteSettingUtils.getResource(list.get(i)));
            }
            SpinnerItem resolutionMode = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.LIVE_STREAM_RESOLUTION));
            resolutionMode.setItems(items);
            resolutionMode.getCheckedPosition().setValue(list.indexOf(currentChannelBean.getResolutionMode()));
            itemEntities.add(resolutionMode);
        }

        // The copy row needs more than one entry from getSupportCopyChannels, so a single copyable
        // channel shows no copy entry.
        if (channelParams.getCopyCh() != null && currentChannelBean.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
            itemEntities.add(new SkipItem(AppResources.id.remote_setting_skip_item, getString(AppResources.string.IDS_COPY)));
        }

        // The list is posted once, complete, so observers never see a partly built list.
        recordSettingItems.setValue(itemEntities);
    }

    /**
     * Reports unsaved edits by comparing the live data with the baseline from the last load or
     * successful save. With no data loaded it raises noChannelSupport and reports no change.
     */
    public boolean checkRecordSettingDataChanged() {
        if (null == primaryData) {
            noChannelSupport.setValue(true);
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    /**
     * 复制通道录像参数
     *
     * @param selectedChannel   复制来源通道
     * @param selectedChannelList 要复制到的通道集合
     */
    public void copyChannelRecordSettingParams(String selectedChannel, List<String> selectedChannelList) {
        // An empty source or empty target list does nothing and leaves the rows as they are.
        if (!StringUtils.isEmpty(selectedChannel) && selectedChannelList.size() > 0) {
            Logger.d(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", selectedChannel);
            RecordSettingResponseBean.ChannelBean channel = primaryData.getChannelInfo().get(selectedChannel);
            if (channel == null) {
                Logger.log(TAG, "copyChannelRecordParams is null");
                return;
            }
            Map<String, RecordSettingResponseBean.ChannelBean> channelInfo = primaryData.getChannelInfo();
            for (int i = 0; i < selectedChannelList.size(); i++) {
                Logger.d(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", selectedChannelList.get(i));
                // Each target gets its own deep copy, so a later edit to one channel cannot change
                // the source or another target. If the selected channel is a target, its old bean
                // is replaced in the map.
                channelInfo.put(selectedChannelList.get(i), DeepCopyUtils.copy(channel));
            }
            // Rebuilding also re-reads currentChannelBean from the map, so a copied-over selected
            // channel now edits the new copy.
            initView();
        }
    }

    /**
     * Returns an empty string before the first successful load; otherwise selectedIndex must be
     * within channels.
     */
    public String getCurrentChannel() {
        if (channels == null) {
            return "";
        }
        return channels.get(selectedIndex);
    }

    public RecordSettingResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelBean;
    }

    public MutableLiveData<Boolean> getNoChannelSupportRecordSetting() {
        return noChannelSupport;
    }

    public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
        return recordSettingItems;
    }

    /**
     * Returns an empty list when nothing is loaded or the selected channel has no values.
     * Otherwise the selected channel's copy targets are passed to ChannelCopyFilter with the
     * device and the visible channels.
     */
    public List<String> getSupportCopyChannels() {
        if (channels == null) {
            return Collections.emptyList();
        }
        RecordSettingResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(getCurrentChannel());
        if (channelBean == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, channelBean.getCopyCh(), channels);
    }

    /**
     * Builds a fresh list from primaryData's map in its iteration order. The local list shadows
     * the channels field.
     */
    public List<String> getSupportRecordSetChannelList(){
        List<String> channels = new ArrayList<>();
        for (Map.Entry<String, RecordSettingResponseBean.ChannelBean> item : primaryData.getChannelInfo().entrySet()) {
            String status = item.getValue().getStatus();
            // A channel is dropped when its status is "Offline" or its reason is "Not configured";
            // either one alone excludes it.
            if (!"Offline".equals(status) && !"Not configured".equals(item.getValue().getReason())) {
                channels.add(item.getKey());
            }
        }
        return channels;
    }

    /**
     * Prefers the filtered, loaded list and falls back to computing from primaryData only when
     * that list is null or empty.
     */
    public List<String> getSupportRecordSettingChannelList(){
        if(channels !=null && channels.size() > 0){
            return channels;
        }
        return getSupportRecordSetChannelList();
    }

    /**
     * Without a device or its login info nothing is requested, and no loading or error event is
     * raised.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryRecordSettingRangeData(false);
    }

    /**
     * First step of a two-step load. Here loadingEvent turns true and stays true on success,
     * because the value query continues the same load. pullRefresh decides whether a failure
     * resolves the refresh or shows the error state.
     */
    public void queryRecordSettingRangeData(boolean pullRefresh) {
        loadingEvent.setValue(true);
        RecordSettingApi.getRecordSettingPageRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RecordSettingRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<RecordSettingRangeBean> recordSettingRangeBeanApiResponse) {
                        // A reply with no result or no body is treated like a failure.
                        if (recordSettingRangeBeanApiResponse.getResult() == null || recordSettingRangeBeanApiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (pullRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        // Any result other than "success" falls through to the shared failure
                        // handling below.
                        if ("success".equals(recordSettingRangeBeanApiResponse.getResult())) {
                            channelRanges = recordSettingRangeBeanApiResponse.getData().getChannelInfo().getItems();
                            if (null != channelRanges) {
                                // The return skips the failure handling, so loadingEvent is left
                                // for the value query to clear.
                                queryRecordSettingData(pullRefresh);
                                return;
                            } else {
                                Logger.log(TAG, "Record Setting Range Query Failed!!!");
                            }
                        }
                        // The failure path is repeated here and in onError. A refresh gets
                        // refreshEvent false, while a first load gets appearQueryException true
                        // instead.
                        loadingEvent.setValue(false);
                        if (pullRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (pullRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    // Nothing is done here, because success has already chained to the value query
                    // or reported a failure in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of the load, reached only after ranges are stored.
     */
    private void queryRecordSettingData(boolean pullRefresh) {
        ApiRequest<RecordSettingRequestBean> request = new ApiRequest<>();
        RecordSettingRequestBean requestBean = new RecordSettingRequestBean();
        // Sends the channels from the previous load; on the first load this field is still null.
        requestBean.setChannel(channels);
        request.setData(requestBean);
        RecordSettingApi.getRecordSettingParamData(context, request, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RecordSettingResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<RecordSettingResponseBean> data) {

                        if (data.getResult() == null || data.getData() == null) {
                            loadingEvent.setValue(false);
                            if (pullRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if ("success".equals(data.getResult())) {
                            // primaryData is replaced wholesale, so any unsaved edits to the
                            // previous data are discarded on reload.
                            primaryData = data.getData();
                            // A deep copy, so later in-place edits to primaryData do not also
                            // change the baseline.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            List<String> channelList = getSupportRecordSetChannelList();
                            // channels is replaced on every load, while selectedIndex is kept
                            // unless it falls outside the new list.
                            channels = ChannelFilterUtils.getFiler82XChannels(rsDevice,channelList);
                            // For example, with 4 channels and selectedIndex 3, a reload that
                            // yields 2 channels gives 3 >= 2, so the index becomes 0.
                            if (selectedIndex >= channels.size()) {
                                selectedIndex = 0;
                            }
                            // With no channel left, no rows are built and refreshEvent is not
                            // raised even for a pull refresh.
                            if (channels.size() == 0) {
                                noChannelSupport.setValue(true);
                            } else {
                                noChannelSupport.setValue(false);
                                initView();
                                if (pullRefresh) {
                                    refreshEvent.setValue(true);
                                }
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (pullRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (pullRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears the spinner on the success path, since onNext leaves loadingEvent
                        // set when it succeeds.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Switches the shown channel without a new query, because all channels were loaded together.
     */
    private void selectChannel(int position) {
        // The position is bounds-checked against the device's channel list, while it is used as an
        // index into channels.
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
        } else {
            Logger.log(TAG, "selectChannel position is ==>>>" + position);
            // 1,当前页的数据和要查询的数据一致，无需重新查询
            // 2,当前页的数据和要查询的数据不一致，则切换到该通道并刷新列表
            if (position == selectedIndex) {
                // Selecting the channel already shown does not rebuild, so the current rows and
                // their state stay as they are.
                Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            } else {
                selectedIndex = position;
                initView();
            }
        }
    }

    /**
     * Sends every visible channel, not only the changed ones; exit is passed on through
     * clickBackDialogSave after success.
     */
    public void saveRecordSettingData(boolean exit) {
        if (primaryData == null) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<RecordSettingResponseBean> request = new ApiRequest<>();
        // Only keys in channels go into the new map, so entries that were filtered out are not
        // sent and are dropped from primaryData.
        Map<String, RecordSettingResponseBean.ChannelBean> channelInfo = new HashMap<>(channels.size());
        String currentChannel = channels.get(selectedIndex);
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).equals(currentChannel)) {
                // currentChannelBean is already the map's entry for this key, so this stores the
                // same object the user edited.
                channelInfo.put(currentChannel, currentChannelBean);
            } else {
                channelInfo.put(channels.get(i), primaryData.getChannelInfo().get(channels.get(i)));
            }
        }
        // The rebuilt map replaces primaryData's map before the request, and the request carries
        // primaryData itself.
        primaryData.setChannelInfo(channelInfo);
        request.setData(primaryData);

        // The snapshot of the sent data becomes the baseline only when the save succeeds.
        final RecordSettingResponseBean savedData = DeepCopyUtils.copy(primaryData);
        // loadingEvent is cleared by either the reply or an error.
        disposables.add(RecordSettingApi.setRecordSettingParamData(context, request, rsDevice.getApiLoginInfo())
                .subscribe(responseData -> {
            loadingEvent.setValue(false);
            if ("success".equals(responseData.getResult())) {
                // The baseline moves only on success, so after a failed save
                // checkRecordSettingDataChanged still reports the edits as unsaved.
                secondaryData = savedData;
                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(exit);
            } else {
                // Any result other than "success" shows the device's error code as text, and the
                // baseline stays put.
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(responseData.getErrorCode()));
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
        }));
    }

    /**
     * Rows are told apart by their label resource. checkedPosition indexes the raw range list,
     * which has the same order as the localized labels. For example, position 1 on the stream row
     * stores the second raw stream-mode entry, not its label.
     */
    public void updateSpinnerItem(int itemNameId, int checkedPosition){
        if (itemNameId == AppResources.string.IDS_CHANNEL) {
            selectChannel(checkedPosition);
        } else if (itemNameId == AppResources.string.IDS_SETTINGS_REC_STREAM_MODE) {
            // This reads channelParams, which exists whenever this row was shown, because initView
            // only adds the row after checking the range.
            currentChannelBean.setStreamMode(channelParams.getStreamMode().getItems().get(checkedPosition));
        } else if (itemNameId == AppResources.string.IDS_SETTINGS_REC_PREVIEW_POLICY) {
            currentChannelBean.setPreviewPolicy(channelParams.getPreviewPolicyBean().getItems().get(checkedPosition));
        } else if (itemNameId == AppResources.string.LIVE_STREAM_RESOLUTION) {
            currentChannelBean.setResolutionMode(channelParams.getResolutionModeBean().getItems().get(checkedPosition));
        }
    }

    /**
     * Writes the switch value into the live bean, so the change reaches primaryData at once and is
     * sent on the next save; unknown label ids are ignored.
     */
    public void updateSwitchItemValue(int itemNameId, boolean checked){
        if(itemNameId == AppResources.string.IDS_SETTINGS_REC_RECORD){
            currentChannelBean.setRecordSwitch(checked);
        } else if(itemNameId == AppResources.string.IDS_SETTINGS_REC_PRE_RECORD){
            currentChannelBean.setPrerecord(checked);
        } else if(itemNameId == AppResources.string.IDS_SETTINGS_REC_MANUAL_RECORD){
            currentChannelBean.setManualRecord(checked);
        } else if(itemNameId == AppResources.string.IDS_SETTINGS_REC_BREAK_RECORD){
            currentChannelBean.setNetBreakRecord(checked);
        } else if(itemNameId == AppResources.string.IDS_SETTINGS_REC_ANR){
            currentChannelBean.setAnrSwitch(checked);
        }
    }
}
