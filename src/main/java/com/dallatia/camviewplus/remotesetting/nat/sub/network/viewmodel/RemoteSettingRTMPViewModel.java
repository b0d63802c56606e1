/*
 * Loads, shows and saves a device's RTMP streaming settings for a remote-setting screen. initData
 * starts a two-step query: the RTMP range, which says which fields the device supports and their
 * allowed values, is fetched first, and only after it succeeds are the current RTMP values
 * fetched, so range is set before the query path first builds the item list. initView turns range
 * and the working copy primaryData into switch, edit, spinner and channel items posted through
 * paramData, and the update methods write user edits back into primaryData, some of them
 * rebuilding the list. secondaryData holds a deep-copied snapshot of the last loaded or saved
 * values, and checkRTMPDataChanged compares against it to detect unsaved edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ApiModels.ApiResponse;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SingleChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.RTMPData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.RTMPRange;
import com.dallatia.network.dallatia.function.RtmpFunctions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.Logger;

public class RemoteSettingRTMPViewModel extends BaseRemoteSettingViewModel<RTMPData> {
    private static final String TAG = "RemoteSettingRTMPViewModel";
    /**
     * Single-shot event holding the whole item list; every rebuild replaces the list rather than
     * patching single items.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();
    /**
     * Filled by queryRtmpRangeData and read by initView and updateSpinnerItem to decide which
     * items appear and to map spinner positions to stream-type keys.
     */
    private RTMPRange range;

    public RemoteSettingRTMPViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Order-sensitive element-wise comparison: ["CH1","CH2"] against ["CH2","CH1"] gives false,
     * and lists of different sizes return false before any element is checked.
     */
    public static boolean compareArrays(List<String> array1, List<String> array2) {
        if (array1.size() != array2.size()) return false;
        for (int i = 0; i < array1.size(); i++) {
            if (!Objects.equals(array1.get(i), array2.get(i))) return false;
        }
        return true;
    }

    @Override
    public void initData() {
        // The device must be handed to the view model before initData runs, because both queries
        // read its login info.
        if (rsDevice == null) {
            Logger.e(TAG, "Device is null , please check send device!!!");
            return;
        }
        // Without login info nothing is queried and no loading or error event is raised.
        if (rsDevice.getApiLoginInfo() == null) return;
        queryRtmpRangeData(false);
    }


    /**
     * isRefresh picks how a failure is reported: refreshEvent false for a refresh,
     * appearQueryException true for the first load. The loading indicator turned on here stays on
     * into queryRtmpData when the range query succeeds.
     */
    public void queryRtmpRangeData(boolean isRefresh) {
        loadingEvent.setValue(true);
        RtmpFunctions.getRTMPRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RTMPRange>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public void onNext(@NonNull ApiResponse<RTMPRange> rtmpRangeApiResponse) {
                    // A missing result or missing payload counts as a failed query, whatever the
                    // error code says.
                    if (rtmpRangeApiResponse.getResult() == null || rtmpRangeApiResponse.getData() == null) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    // A "no_heartbeat" code is reported here at once; the check inside the else
                    // branch below stops the same failure from being reported a second time.
                    if (rtmpRangeApiResponse.getErrorCode() != null && rtmpRangeApiResponse.getErrorCode().equals("no_heartbeat")) {
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    // On success the range is kept and the data query starts, with loading still
                    // shown.
                    if ("success".equals(rtmpRangeApiResponse.getResult())) {
                        range = rtmpRangeApiResponse.getData();
                        if (range != null){
                            queryRtmpData(isRefresh);
                        } else {
                            Logger.e(TAG, "RTMP Range Query Failed!!!");
                        }
                    } else {
                        loadingEvent.setValue(false);
                        // A "no_heartbeat" failure was reported above.
                        if (!"no_heartbeat".equals(rtmpRangeApiResponse.getErrorCode())) {
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Loads the current values into primaryData, the copy the user edits, and deep-copies them
     * into secondaryData so later edits leave the snapshot untouched. For a refresh, refreshEvent
     * becomes true only after the item list has been rebuilt.
     */
    private void queryRtmpData(boolean isRefresh) {
        RtmpFunctions.getRTMP(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RTMPData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onNext(@NonNull ApiResponse<RTMPData> rtmpDataApiResponse) {
                if (rtmpDataApiResponse.getResult() == null || rtmpDataApiResponse.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return;
                }
                if ("success".equals(rtmpDataApiResponse.getResult())) {
                    primaryData = rtmpDataApiResponse.getData();
                    secondaryData = DeepCopyUtils.copy(primaryData);
                    initView();
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // Clears the loading indicator that queryRtmpRangeData turned on; the null-payload
                // and error paths clear it themselves.
                loadingEvent.setValue(false);
            }
        });
    }

    /**
     * Each setting appears only when both the range and the loaded values carry it, so a device
     * that omits a field simply gets no row for it.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        List<MultiItemEntity> data = new ArrayList<>();
        if (range.getRtmpEnable() != null && primaryData.getRtmpEnable() != null) {
            BaseSettingItem<Boolean> itemEnable = new SwitchItem(ItemId.ITEM_ENABLE, getString(R.string.IDS_ENABLE));
            itemEnable.getLabelValue().setValue(primaryData.getRtmpEnable());
            data.add(itemEnable);
        }

        if (range.getServerIpaddr() != null && primaryData.getServerIpaddr() != null) {
            BaseSettingItem<String> addressInputItem = new EditTextItem(ItemId.ITEM_SERVER_ADDRESS, getString(R.string.IDS_SERVER_ADDRESS));
            // The maximum input length comes from the device's range for the server address.
            addressInputItem.setInputLength(range.getServerIpaddr().getMaxLen());
            addressInputItem.getLabelValue().setValue(primaryData.getServerIpaddr());
            // Dependent fields are disabled only when enable is explicitly false; a null enable
            // value leaves them editable.
            addressInputItem.getDisable().setValue(Boolean.FALSE.equals(primaryData.getRtmpEnable()));
            data.add(addressInputItem);
        }

        if (range.getStreamType() != null && primaryData.getStreamType() != null) {
            SpinnerItem streamTypeItem = new SpinnerItem(ItemId.ITEM_STREAM_TYPE, getString(R.string.IDS_SETTINGS_REC_STREAM_TYPE));
            List<String> streamTypeItems = range.getStreamType().getStreamTypeItem();
            List<String> streamTypeItemsValue = new ArrayList<>();
            // Raw stream-type keys are translated into display labels, while the raw list is kept
            // for position lookups.
            for (int i = 0; i < streamTypeItems.size(); i++) {
                streamTypeItemsValue.add(RemoteSettingUtils.getResource(streamTypeItems.get(i)));
            }
            streamTypeItem.setItems(streamTypeItemsValue);
            // The position is looked up among the raw keys, so it matches the order of the labels;
            // a current value missing from the range gives -1.
            streamTypeItem.getCheckedPosition().setValue(streamTypeItems.indexOf(primaryData.getStreamType()));
            streamTypeItem.getDisable().setValue(Boolean.FALSE.equals(primaryData.getRtmpEnable()));
            data.add(streamTypeItem);
        }


        if (range.getRtmpChannel() != null && primaryData.getRtmpChannel() != null) {
            // statusChannels is every channel the device offers; channels below is the subset
            // currently enabled for RTMP.
            List<String> statusChannels = range.getRtmpChannel().getChannelItems().getChannelItem();
            if (statusChannels == null) {
                statusChannels = new ArrayList<>();
            }
            List<String> channels = primaryData.getRtmpChannel();
            if (channels == null) {
                channels = new ArrayList<>();
            }

            boolean hasAnalog = false;
            // The analog-channel label is used when any offered channel starts with "IP_CH";
            // otherwise the generic channel label is used.
            for (String statusChannel : statusChannels) {
                if (statusChannel == null) continue;
                if (statusChannel.startsWith("IP_CH")) {
                    hasAnalog = true;
                    break;
                }
            }

            SingleChannelItem analogChannels = new SingleChannelItem(ItemId.ITEM_ANALOG_CHANNEL, hasAnalog ? StringUtils.getString(R.string.IDS_ANALOG_CHANNELS) : StringUtils.getString(R.string.IDS_CHANNEL));
            SingleChannelItem cameraChannels = new SingleChannelItem(ItemId.ITEM_IP_CAMERA, StringUtils.getString(R.string.IDS_IP_CAMERA));
            List<RecordChannelItem> analogChannelItems = new ArrayList<>();
            List<RecordChannelItem> cameraChannelItems = new ArrayList<>();

            boolean hasSetAnalog = false;
            boolean hasSetIp = false;
            // Per-group counters that number the channels shown to the user from 1, independent of
            // their position in statusChannels.
            int chSize = 1;
            int ipSize = 1;
            for (int i = 0; i < statusChannels.size(); i++) {
                String statusCh = statusChannels.get(i);
                if (statusCh == null) continue;
                // Entries shorter than two characters are skipped because the first two characters
                // decide the group.
                if (statusCh.length() < 2) continue;

                // For example "CH3" gives "CH" and "IP_CH1" gives "IP"; entries with any other
                // prefix are left out of both groups.
                String type = statusCh.substring(0, 2);
                boolean isEnable = channels.contains(statusCh);

                if ("CH".equals(type)) {
                    if (isEnable && !hasSetAnalog) {
                        // Only the first enabled channel of each group is recorded as the group's
                        // old position.
                        analogChannels.setOldPosition(i);
                        hasSetAnalog = true;
                    }
                    analogChannelItems.add(new RecordChannelItem(String.valueOf(chSize++), statusCh, isEnable));
                } else if ("IP".equals(type)) {
                    if (isEnable && !hasSetIp) {
                        // Example: for ["CH1","CH2","IP_CH1","IP_CH2"] with only "IP_CH2" enabled,
                        // i is 3 and two analog items precede it, so the camera group's position
                        // is 1.
                        if (!analogChannelItems.isEmpty()) {
                            // IPC 排在模拟通道后面，需要减去模拟通道的长度
                            cameraChannels.setOldPosition(i - analogChannelItems.size());
                        } else {
                            cameraChannels.setOldPosition(i);
                        }
                        hasSetIp = true;
                    }
                    cameraChannelItems.add(new RecordChannelItem(String.valueOf(ipSize++), statusCh, isEnable));
                }
            }
            // A group with no channels is left out of the list entirely.
            if (!analogChannelItems.isEmpty()) {
                analogChannels.getLabelValue().setValue(analogChannelItems);
                data.add(analogChannels);
            }
            if (!cameraChannelItems.isEmpty()) {
                cameraChannels.getLabelValue().setValue(cameraChannelItems);
                data.add(cameraChannels);
            }
        }

        // postValue hands the list to observers on the main thread even when initView is called
        // from elsewhere.
        paramData.postValue(data);
    }

    /**
     * Reports no change when nothing has been loaded; otherwise it depends on RTMPData's equals
     * comparing the edited copy with the snapshot.
     */
    public boolean checkRTMPDataChanged() {
        if (primaryData == null) {
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<List<MultiItemEntity>> getRTMPParamData() {
        return paramData;
    }

    /**
     * Sends the edited primaryData to the device. On success the snapshot is refreshed so
     * checkRTMPDataChanged returns false, and isAutoExit is passed on through clickBackDialogSave;
     * any failure only shows a toast and keeps the edits.
     */
    public void saveRTMPData(boolean isAutoExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        RtmpFunctions.setRTMP(context, rsDevice.getApiLoginInfo(), primaryData)
                .subscribe(
                        rtmpDataApiResponse -> {
                            loadingEvent.setValue(false);
                            if ("success".equals(rtmpDataApiResponse.getResult())) {
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                clickBackDialogSave.setValue(isAutoExit);
                            } else {
                                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                            }
                        },
                        throwable -> {
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                );
    }

    /**
     * An unchanged value returns early; otherwise the list is rebuilt so the disabled state of the
     * other rows follows the new enable value.
     */
    public void updateSwitchItemValue(int itemId, boolean value) {
        if (itemId == ItemId.ITEM_ENABLE) {
            if (primaryData.getRtmpEnable() == value) {
                return;
            }
            primaryData.setRtmpEnable(value);
            initView();
        }
    }

    /**
     * Only the stored value changes; the list is not rebuilt, so the text being typed stays in its
     * field.
     */
    public void updateEditItemValue(int id, String value) {
        switch (id) {
            case ItemId.ITEM_SERVER_ADDRESS: {
                primaryData.setServerIpaddr(value);
                break;
            }
            default:
                break;
        }
    }

    /**
     * value is a spinner position, which indexes the range's raw stream-type list in the same
     * order as the labels built in initView.
     */
    public void updateSpinnerItem(int id, int value) {
        switch (id) {
            case ItemId.ITEM_STREAM_TYPE: {
                if (primaryData.getStreamType().equals(range.getStreamType().getStreamTypeItem().get(value))) {
                    return;
                }
                primaryData.setStreamType(range.getStreamType().getStreamTypeItem().get(value));
                break;
            }
        }
    }

    /**
     * Both channel groups are handled alike: the selected channels of the group passed in replace
     * the whole enabled-channel list, so the rebuild then shows the other group's channels as not
     * enabled.
     */
    public void updateSingleChannelItemValue(int id, List<RecordChannelItem> adapterEntity) {
        switch (id) {
            case ItemId.ITEM_ANALOG_CHANNEL:
            case ItemId.ITEM_IP_CAMERA: {
                List<String> channels = new ArrayList<>();
                for (int i = 0; i < adapterEntity.size(); i++) {
                    if (adapterEntity.get(i).isSelected()){
                        channels.add(adapterEntity.get(i).getChannel());
                    }
                }
                // An empty selection is ignored, so at least one channel stays enabled; the list
                // is rebuilt only when the selection actually differs in content or order.
                if (!channels.isEmpty() && !compareArrays(primaryData.getRtmpChannel(), channels)) {
                    primaryData.setRtmpChannel(channels);
                    initView();
                }
                break;
            }
        }
    }


    /**
     * Ids given to the items in initView and matched again by the update methods to route each
     * edit to the right field.
     */
    public interface ItemId {
        int ITEM_ENABLE = 1;
        int ITEM_SERVER_ADDRESS = 2;
        int ITEM_STREAM_TYPE = 3;
        int ITEM_ANALOG_CHANNEL = 4;
        int ITEM_IP_CAMERA = 5;
    }
}
