/*
 * Drives the sound-detection settings page of a remote device. It fetches the allowed ranges and
 * options first, then the current per-channel values, and turns the selected channel into a list
 * of rows that the view observes. Row callbacks write user edits back into the selected channel's
 * bean. Saving sends the whole response bean back to the device. Calls must follow this order:
 * initData or queryDataRange must succeed before initView, the update methods or saveChannelData
 * have data to work on, because rangeData, primaryData, channelList and currentChannelData are all
 * filled by the two queries. Loading, refresh, error and result outcomes reach the view through
 * LiveData events.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SoundDetectionResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * primaryData holds the values being edited. secondaryData is the deep copy taken after a load or
 * an accepted save, and the two are compared to detect unsaved changes.
 */
public class SoundDetectionViewModel extends BaseRemoteSettingViewModel<SoundDetectionResponseBean> {
    private final static String TAG = "SoundDetectionViewModel";
    /**
     * Page type sent with the range query, the value query and the save request. Starts as
     * "ChannelConfig" and can be replaced through setSubType before initData runs.
     */
    private String subType = "ChannelConfig";
    /**
     * Position in channelList of the channel being shown. It is reset to 0 when a reload returns
     * fewer channels than this index needs.
     */
    private int currentIndex = 0;
    /**
     * Keys of the channels that pass getSupportAiChannelList, in the map's iteration order. The
     * channel spinner lists these keys and currentIndex points into them.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Entry for the selected channel, read from primaryData's channel map. Every update method
     * writes into this object.
     */
    private SoundDetectionResponseBean.ChannelBean currentChannelData;
    /**
     * Range and option description for the selected channel. A row is built only when its part
     * here is non-null.
     */
    private SoundDetectionRangeBean.ChannelDetail.Items currentRangeItems;
    /**
     * Carries a non-success save reply to the view. As a SingleLiveEvent it is delivered once
     * rather than replayed.
     */
    private final MutableLiveData<ApiResponse<EmptyResponse>> result = new SingleLiveEvent<>();
    /**
     * True when no channel qualifies or no data has been loaded; false once a load finds at least
     * one usable channel.
     */
    private final MutableLiveData<Boolean> noChannelSupportAiSet = new SingleLiveEvent<>();
    /**
     * Row list rebuilt by initView for the selected channel; the adapter renders exactly these
     * entries in this order.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    /**
     * These analog/IP row fields are kept between calls so that a change on one row can be merged
     * with the current selection of its sibling row. They are assigned only on the DVR/MDVR branch
     * of initView.
     */
    private RecordChannelItem recordAnalogItem;
    private RecordChannelItem recordIpItem;
    private RecordChannelItem ftpPictureAnalogItem;
    private RecordChannelItem ftpVideoAnalogItem;
    private RecordChannelItem ftpPictureIpItem;
    private RecordChannelItem ftpVideoIpItem;
    private RecordChannelItem pictureCloudAnalogItem;
    private RecordChannelItem videoCloudAnalogItem;
    private RecordChannelItem pictureCloudIpItem;
    private RecordChannelItem videoCloudIpItem;

    /**
     * Range reply kept from queryDataRange. initView reads per-channel details and the supportCopy
     * flag from it.
     */
    private SoundDetectionRangeBean rangeData;

    /**
     * Ids handed to ChannelItemFactory and passed back as labelId to updateRecChannelItemItem.
     * Each channel-list setting has three ids: a combined one used by non-DVR devices, and an
     * analog and an IP one used by DVR/MDVR devices.
     */
    interface ItemIds {
        int recordChannelId = 0;
        int recordAnalogChannelId = 1;
        int recordIpChannelId = 2;
        int ftpPictureUploadChannelId = 3;
        int ftpPictureAnalogChannelId = 4;
        int ftpPictureIpChannelId = 5;
        int ftpVideoUploadChannelId = 6;
        int ftpVideoAnalogChannelId = 7;
        int ftpVideoIpChannelId = 8;
        int pictureCloudChannelId = 9;
        int pictureCloudAnalogChannelId = 10;
        int pictureCloudIpChannelId = 11;
        int videoCloudChannelId = 12;
        int videoCloudAnalogChannelId = 13;
        int videoCloudIpChannelId = 14;
    }

    public SoundDetectionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public SoundDetectionRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
        return currentRangeItems;
    }

    public SoundDetectionResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public SoundDetectionResponseBean getResponseData() {
        return primaryData;
    }

    /**
     * A null primaryData means nothing was loaded, so this posts the no-channel event and reports
     * no change. Otherwise any difference from the snapshot, such as an edit made through
     * currentChannelData, makes it return true.
     */
    public boolean checkDataChanged() {
        if (primaryData == null) {
            noChannelSupportAiSet.setValue(true);
            return false;
        }

        return !primaryData.equals(secondaryData);
    }

    public void setPageData(SoundDetectionResponseBean data) {
        this.primaryData = data;
    }

    public SoundDetectionResponseBean getPageData() {
        return this.primaryData;
    }

    /**
     * Normalises subType before querying. The localized alarm title becomes "AlarmConfig" and any
     * other non-empty value becomes "ChannelConfig". Nothing is queried when there is no device or
     * no login info.
     */
    @Override
    public void initData() {
        if (!"".equals(subType)) {
            if (getString(R.string.IDS_SETTINGS_CONTENT_ALARM).equals(subType)) {
                subType = "AlarmConfig";
            } else {
                subType = "ChannelConfig";
            }
        }
        if (rsDevice == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }

        // 如果当前设备登录信息为空， 则不进行查询
        if (rsDevice.getApiLoginInfo() == null) return;

        queryDataRange(false);
    }

    /**
     * First step of loading. Only when the result is "success" with data does it store rangeData
     * and chain into queryData, which then owns turning the loading flag off. Every failure turns
     * the loading flag off here. A pull-to-refresh failure is reported as refreshEvent false; any
     * other failure is reported as appearQueryException.
     */
    public void queryDataRange(boolean fromRefresh) {
        loadingEvent.setValue(true);
        AiAlarmApi.getSoundDetectionRange(context, rsDevice.getApiLoginInfo(), subType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SoundDetectionRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SoundDetectionRangeBean> response) {
                        // A missing result or missing data is treated the same as a non-success
                        // reply, so a later step never sees a null rangeData from this call.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }

                            return;
                        }

                        if ("success".equals(response.getResult())) {
                            rangeData = response.getData();
                            queryData(fromRefresh);
                        } else {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (fromRefresh) {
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
     * Second loading step, run only after rangeData is stored. The loading flag is cleared in
     * onComplete on success and in onError on failure. On a non-success result the stored data is
     * left unchanged and no event other than loading is posted.
     */
    private void queryData(boolean fromRefresh) {
        AiAlarmApi.getSoundDetection(context, rsDevice.getApiLoginInfo(), subType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SoundDetectionResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SoundDetectionResponseBean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }

                            return;
                        }

                        if ("success".equals(response.getResult())) {
                            SoundDetectionViewModel.this.primaryData = response.getData();

                            // Takes the snapshot right after a fresh load, so checkDataChanged
                            // reports false until the user edits something.
                            secondaryData = DeepCopyUtils.copy(primaryData);

                            channelList = getSupportAiChannelList();
                            // Keeps a previously selected index valid after a reload. For example,
                            // if there were four channels with index 3 and now there are two, the
                            // page shows channel 0.
                            if (currentIndex >= channelList.size()) {
                                currentIndex = 0;
                            }

                            // An empty list tells the view there is nothing to configure, and the
                            // page is not built. refreshEvent true is sent only when a refresh
                            // actually rebuilt the rows.
                            if (channelList.size() == 0) {
                                noChannelSupportAiSet.setValue(true);
                            } else {
                                noChannelSupportAiSet.setValue(false);

                                initView();

                                if (fromRefresh) {
                                    refreshEvent.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (fromRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Rebuilds every row from currentRangeItems and currentChannelData, and is rerun whenever the
     * channel or the master switch changes. Most detection rows need both the range part and the
     * current value to be non-null. The option switches further down check only the range part.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (channelList.size() > 0) {
            // currentIndex indexes channelList, and the key found there selects both the range
            // detail and the channel data. When the range has no detail for that key,
            // currentRangeItems is cleared and the page is not built.
            SoundDetectionRangeBean.ChannelDetail detail = rangeData.getChannelInfo().getItems().get(channelList.get(currentIndex));
            if (detail != null) {
                currentRangeItems = detail.getItems();
            } else {
                Logger.log(TAG, "Sound Detection Range Query Failed!!!");
                currentRangeItems = null;
                appearQueryException.setValue(true);
                return;
            }
        }

        // This lookup uses the same channel key as the range detail above, so value and range
        // always describe the same channel.
        currentChannelData = primaryData.getChannelInfo().get(channelList.get(currentIndex));

        List<MultiItemEntity> items = new ArrayList<>();

        // 通道选项
        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        // The spinner shows the channel keys, and its checked position is currentIndex, so
        // updateSpinnerItem receives an index into channelList.
        spinnerItem.setItems(channelList);
        spinnerItem.getCheckedPosition().setValue(currentIndex);
        items.add(spinnerItem);

        if (currentRangeItems.getSwitchX() != null && currentChannelData.getSwitchX() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(currentChannelData.getSwitchX());
            items.add(switchItem);
        }

        // The rise, sensitivity, intensity and decline rows are disabled when the master switch is
        // false. A null master switch counts as on, through convertSwitchObject.
        if (currentRangeItems.getRiseSwitch() != null && currentChannelData.getRiseSwitch() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RISE));
            switchItem.getLabelValue().setValue(currentChannelData.getRiseSwitch());
            switchItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
            items.add(switchItem);
        }

        if (currentRangeItems.getRiseSensitivity() != null && currentChannelData.getRiseSensitivity() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_RISE_SENSITIVITY));
            // The seek bar is bounded by the range's min and max and starts at the channel's
            // current value. Moves come back through updateSeekBarItem.
            seekBarItem.setSeekParams(currentRangeItems.getRiseSensitivity().getMin(), currentRangeItems.getRiseSensitivity().getMax(), currentChannelData.getRiseSensitivity());
            seekBarItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
            items.add(seekBarItem);
        }

        if (currentRangeItems.getSoundIntensity() != null && currentChannelData.getSoundIntensity() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SOUND_INTENSITY));
            seekBarItem.setSeekParams(currentRangeItems.getSoundIntensity().getMin(), currentRangeItems.getSoundIntensity().getMax(), currentChannelData.getSoundIntensity());
            seekBarItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
            items.add(seekBarItem);
        }

        if (currentRangeItems.getDeclineSwitch() != null && currentChannelData.getDeclineSwitch() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DECLINE));
            switchItem.getLabelValue().setValue(currentChannelData.getDeclineSwitch());
            items.add(switchItem);
            switchItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
        }

        if (currentRangeItems.getDeclineSensitivity() != null && currentChannelData.getDeclineSensitivity() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DECLINE_SENSITIVITY));
            seekBarItem.setSeekParams(currentRangeItems.getDeclineSensitivity().getMin(), currentRangeItems.getDeclineSensitivity().getMax(), currentChannelData.getDeclineSensitivity());
            seekBarItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
            items.add(seekBarItem);
        }

        if (currentRangeItems.getTimeSchedule() != null && currentChannelData.getTimeSchedule() != null) {
            SkipItem skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
            skipItem.selected.postValue(true);
            items.add(skipItem);
        }

        // The latch time and post-recording rows are skipped when their generator returns null,
        // which happens when the current value is empty or the range offers no options.
        if (currentRangeItems.getLatchTime() != null) {
            SpinnerItem latchTimeSpinner = genLatchTimeItem();
            if (latchTimeSpinner != null)
                items.add(latchTimeSpinner);
        }

        if (currentRangeItems.getPostRecording() != null) {
            SpinnerItem postRecordingSpinner = genPostRecordingItem();
            if (postRecordingSpinner != null)
                items.add(postRecordingSpinner);
        }

        // These switches depend only on the range part being present. The value shown is whatever
        // the channel bean holds for that option.
        if (currentRangeItems.getSendEmail() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            switchItem.getLabelValue().setValue(currentChannelData.getSendEmail());
            items.add(switchItem);
        }

        if (currentRangeItems.getHttpListening() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            switchItem.getLabelValue().setValue(currentChannelData.getHttpListening());
            items.add(switchItem);
        }

        if (currentRangeItems.getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            switchItem.getLabelValue().setValue(currentChannelData.getFtpPictureUpload());
            items.add(switchItem);
        }

        if (currentRangeItems.getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            switchItem.getLabelValue().setValue(currentChannelData.getFtpVideoUpload());
            items.add(switchItem);
        }

        if (currentRangeItems.getCloudPicture() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            switchItem.getLabelValue().setValue(currentChannelData.getCloudPicture());
            items.add(switchItem);
        }

        if (currentRangeItems.getCloudVideo() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            switchItem.getLabelValue().setValue(currentChannelData.getCloudVideo());
            items.add(switchItem);
        }

        if (currentRangeItems.getRecordenable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            switchItem.getLabelValue().setValue(currentChannelData.getRecordenable());
            items.add(switchItem);
        }

        // On DVR and MDVR devices the channel selection is split into an analog row and an IP row,
        // built from the same key list and current selection. When only one of them is built, it
        // gets the plain title back. Other device types get a single combined row. The FTP video,
        // cloud and record blocks below repeat this pattern.
        if (currentRangeItems.getFtpPictureUploadChannel() != null && currentChannelData.getFtpPictureUploadChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemIds.ftpPictureAnalogChannelId, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getFtpPictureUploadChannel());
                ftpPictureIpItem = ChannelItemFactory.buildIpChannelItem(ItemIds.ftpPictureIpChannelId, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getFtpPictureUploadChannel());

                final boolean isAnalogItem = ftpPictureAnalogItem != null;
                final boolean isIpItem = ftpPictureIpItem != null;

                if (isAnalogItem && isIpItem) {
                    items.add(ftpPictureAnalogItem);
                    items.add(ftpPictureIpItem);
                } else if (isAnalogItem) {
                    ftpPictureAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(ftpPictureAnalogItem);
                } else if (isIpItem) {
                    ftpPictureIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(ftpPictureIpItem);
                }
            } else {
                RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemIds.ftpPictureUploadChannelId, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD)
                        , currentRangeItems.getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys()
                        , currentChannelData.getFtpPictureUploadChannel());

                if (item != null)
                    items.add(item);
            }
        }

        if (currentRangeItems.getFtpVideoUploadChannel() != null && currentChannelData.getFtpVideoUploadChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemIds.ftpVideoAnalogChannelId, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getFtpVideoUploadChannel());
                ftpVideoIpItem = ChannelItemFactory.buildIpChannelItem(ItemIds.ftpVideoIpChannelId, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getFtpVideoUploadChannel());

                final boolean isAnalogItem = ftpVideoAnalogItem != null;
                final boolean isIpItem = ftpVideoIpItem != null;

                if (isAnalogItem && isIpItem) {
                    items.add(ftpVideoAnalogItem);
                    items.add(ftpVideoIpItem);
                } else if (isAnalogItem) {
                    ftpVideoAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    items.add(ftpVideoAnalogItem);
                } else if (isIpItem) {
                    ftpVideoIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    items.add(ftpVideoIpItem);
                }
            } else {
                RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemIds.ftpVideoUploadChannelId, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD)
                        , currentRangeItems.getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys()
                        , currentChannelData.getFtpVideoUploadChannel());

                if (item != null)
                    items.add(item);
            }
        }

        if (currentRangeItems.getPictureCloudChannel() != null && currentChannelData.getPictureCloudChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                pictureCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemIds.pictureCloudAnalogChannelId, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getPictureCloudChannel());
                pictureCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemIds.pictureCloudIpChannelId, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getPictureCloudChannel());

                final boolean isAnalogItem = pictureCloudAnalogItem != null;
                final boolean isIpItem = pictureCloudIpItem != null;

                if (isAnalogItem && isIpItem) {
                    items.add(pictureCloudAnalogItem);
                    items.add(pictureCloudIpItem);
                } else if (isAnalogItem) {
                    pictureCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    items.add(pictureCloudAnalogItem);
                } else if (isIpItem) {
                    pictureCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    items.add(pictureCloudIpItem);
                }

            } else {
                RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemIds.pictureCloudChannelId, StringUtils.getString(R.string.IDS_CLOUD_PICTURE)
                        , currentRangeItems.getPictureCloudChannel().getChannelKeysItems().getChannelKeys()
                        , currentChannelData.getPictureCloudChannel());

                if (item != null)
                    items.add(item);
            }
        }

        if (currentRangeItems.getVideoCloudChannel() != null && currentChannelData.getVideoCloudChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                videoCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemIds.videoCloudAnalogChannelId, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getVideoCloudChannel());
                videoCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemIds.videoCloudIpChannelId, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getVideoCloudChannel());

                final boolean isAnalogItem = videoCloudAnalogItem != null;
                final boolean isIpItem = videoCloudIpItem != null;

                if (isAnalogItem && isIpItem) {
                    items.add(videoCloudAnalogItem);
                    items.add(videoCloudIpItem);
                } else if (isAnalogItem) {
                    videoCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    items.add(videoCloudAnalogItem);
                } else if (isIpItem) {
                    videoCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    items.add(videoCloudIpItem);
                }
            } else {
                RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemIds.videoCloudChannelId, StringUtils.getString(R.string.IDS_CLOUD_VIDEO)
                        , currentRangeItems.getVideoCloudChannel().getChannelKeysItems().getChannelKeys()
                        , currentChannelData.getVideoCloudChannel());

                if (item != null)
                    items.add(item);
            }
        }

        // Unlike the blocks above, this one checks only that the range has a record channel, not
        // that the channel has a current value.
        if (currentRangeItems.getRecordChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recordAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemIds.recordAnalogChannelId, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getRecordChannel());
                recordIpItem = ChannelItemFactory.buildIpChannelItem(ItemIds.recordIpChannelId, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys(), currentChannelData.getRecordChannel());

                final boolean isAnalogItem = recordAnalogItem != null;
                final boolean isIpItem = recordIpItem != null;

                if (isAnalogItem && isIpItem) {
                    items.add(recordAnalogItem);
                    items.add(recordIpItem);
                } else if (isAnalogItem) {
                    recordAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recordAnalogItem);
                } else if (isIpItem) {
                    recordIpItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recordIpItem);
                }
            } else {
                RecordChannelItem item = ChannelItemFactory.buildChannelItemOnlyIPC(ItemIds.recordChannelId, StringUtils.getString(R.string.IDS_RECORD_CHANNEL)
                        , currentRangeItems.getRecordChannel().getChannelKeysItems().getChannelKeys()
                        , currentChannelData.getRecordChannel());

                if (item != null)
                    items.add(item);
            }
        }

        // The parameter-copy row needs three things: the device reports supportCopy as true, the
        // channel range has copyCh, and at least one other channel qualifies as a copy target.
        List<String> supportCopyChannels = getSupportCopyChannels();
        if (rangeData.getSupportCopy() != null && rangeData.getSupportCopy() && currentRangeItems.getCopyCh() != null) {
            if (supportCopyChannels.size() > 0) {
                SkipItem paramCopyItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SETTINGS_PARAMETER_COPY));
                items.add(paramCopyItem);
            }
        }

        if (currentRangeItems.getAlarmOut() != null) {
            SkipItem sensorAlarmOutItem = new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            items.add(sensorAlarmOutItem);
        }

        if (currentRangeItems.getSchedule() != null && currentChannelData.getSchedule() != null) {
            SkipItem skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
            skipItem.selected.postValue(true);
            items.add(skipItem);
        }

        // postValue hands the list to the main thread asynchronously, so observers see only the
        // latest list if several rebuilds happen close together.
        channelParamData.postValue(items);
    }

    /**
     * Treats a missing flag as true, so dependent rows stay enabled when the device omits the
     * master switch.
     */
    private boolean convertSwitchObject(Boolean object) {
        return ObjectUtils.isNotEmpty(object) ? object : true;
    }

    /**
     * Turns the range's numeric second values into labels. For example, "0" becomes the disable
     * text, "30" becomes 30 followed by the seconds text, and "120" becomes 2 followed by the
     * minutes text. Minutes use integer division, so "90" shows as 1 minute. The checked position
     * is the index of the current value in the raw list, which is -1 when that value is not among
     * the options. A non-numeric option makes Integer.parseInt throw.
     */
    private SpinnerItem genLatchTimeItem() {
        if (!TextUtils.isEmpty(currentChannelData.getLatchTime())
                && !CollectionUtils.isEmpty(currentRangeItems.getLatchTime().getItems())) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_LATCH_TIME));
            List<String> data = currentRangeItems.getLatchTime().getItems();
            List<String> items = new ArrayList<>();
            for (String value : data) {
                int time = Integer.parseInt(value);
                if (time == 0) {
                    items.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if (time < 60) {
                    items.add(value + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    items.add(time / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                }
            }
            spinnerItem.setItems(items);
            int findIndex = data.indexOf(currentChannelData.getLatchTime());
            spinnerItem.getCheckedPosition().setValue(findIndex);

            return spinnerItem;
        }

        return null;
    }

    /**
     * Works the same way as genLatchTimeItem, for post-recording. A zero value is shown with the
     * off text instead of the disable text.
     */
    private SpinnerItem genPostRecordingItem() {
        if (!TextUtils.isEmpty(currentChannelData.getPostRecording())
                && !CollectionUtils.isEmpty(currentRangeItems.getPostRecording().getItems())) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.IDS_POST_RECORD));
            List<String> data = currentRangeItems.getPostRecording().getItems();
            List<String> items = new ArrayList<>();
            for (String value : data) {
                int time = Integer.parseInt(value);
                if (time == 0) {
                    items.add(StringUtils.getString(R.string.IDS_OFF));
                } else if (time < 60) {
                    items.add(value + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    items.add(time / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                }
            }
            spinnerItem.setItems(items);
            int findIndex = data.indexOf(currentChannelData.getPostRecording());
            spinnerItem.getCheckedPosition().setValue(findIndex);

            return spinnerItem;
        }

        return null;
    }

    /**
     * Stores a channel-row selection in the current channel bean. Combined ids store the list as
     * given. Split ids store the analog selection followed by the IP selection, taking the other
     * half from the sibling row's current event value. For example, an analog change to [A] while
     * the IP row holds [B] stores [A, B], and an IP change to [C] stores [A, C].
     */
    public void updateRecChannelItemItem(int labelId, List<String> value) {
        switch (labelId) {
            case ItemIds.recordChannelId: {
                currentChannelData.setRecordChannel(value);
                break;
            }
            case ItemIds.recordAnalogChannelId: {
                List<String> data = new ArrayList<>(value);
                if (recordIpItem != null) {
                    data.addAll(recordIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelData.setRecordChannel(data);
                break;
            }
            case ItemIds.recordIpChannelId: {
                List<String> data = new ArrayList<>();
                if (recordAnalogItem != null) {
                    data.addAll(recordAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                data.addAll(value);
                currentChannelData.setRecordChannel(data);
                break;
            }
            case ItemIds.ftpPictureUploadChannelId:
                currentChannelData.setFtpPictureUploadChannel(value);
                break;
            case ItemIds.ftpPictureAnalogChannelId: {
                List<String> data = new ArrayList<>(value);
                if (ftpPictureIpItem != null) {
                    data.addAll(ftpPictureIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelData.setFtpPictureUploadChannel(data);
                break;
            }
            case ItemIds.ftpPictureIpChannelId: {
                List<String> data = new ArrayList<>();
                if (ftpPictureAnalogItem != null) {
                    data = new ArrayList<>(ftpPictureAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                data.addAll(value);
                currentChannelData.setFtpPictureUploadChannel(data);
                break;
            }
            case ItemIds.ftpVideoUploadChannelId:
                currentChannelData.setFtpVideoUploadChannel(value);
                break;
            case ItemIds.ftpVideoAnalogChannelId: {
                List<String> data = new ArrayList<>(value);
                if (ftpVideoIpItem != null) {
                    data.addAll(ftpVideoIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelData.setFtpVideoUploadChannel(data);
                break;
            }
            case ItemIds.ftpVideoIpChannelId: {
                List<String> data = new ArrayList<>();
                if (ftpVideoAnalogItem != null) {
                    data.addAll(ftpVideoAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                data.addAll(value);
                currentChannelData.setFtpVideoUploadChannel(data);
                break;
            }
            case ItemIds.pictureCloudChannelId:
                currentChannelData.setPictureCloudChannel(value);
                break;
            case ItemIds.pictureCloudAnalogChannelId: {
                List<String> data = new ArrayList<>(value);
                if (pictureCloudIpItem != null) {
                    data.addAll(pictureCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelData.setPictureCloudChannel(data);
                break;
            }
            case ItemIds.pictureCloudIpChannelId: {
                List<String> data = new ArrayList<>();
                if (pictureCloudAnalogItem != null) {
                    data.addAll(pictureCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                data.addAll(value);
                currentChannelData.setPictureCloudChannel(data);
                break;
            }
            case ItemIds.videoCloudChannelId:
                currentChannelData.setVideoCloudChannel(value);
                break;
            case ItemIds.videoCloudAnalogChannelId: {
                List<String> data = new ArrayList<>(value);
                if (videoCloudIpItem != null) {
                    data.addAll(videoCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                currentChannelData.setVideoCloudChannel(data);
                break;
            }
            case ItemIds.videoCloudIpChannelId: {
                List<String> data = new ArrayList<>();
                if (videoCloudAnalogItem != null) {
                    data.addAll(videoCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                data.addAll(value);
                currentChannelData.setVideoCloudChannel(data);
                break;
            }
        }
    }

    /**
     * Writes a toggled switch into the current channel bean. Only the enable and rise switches
     * rebuild the rows, because in initView the disabled state of the rise, sensitivity, intensity
     * and decline rows follows the enable value. Writes are skipped when the value is unchanged.
     * The bean's getters are unboxed in these comparisons.
     */
    public void updateSwitchItemValue(int labelId, boolean value) {
        if (labelId == R.string.IDS_ENABLE) {
            if (currentChannelData.getSwitchX() != value) {
                currentChannelData.setSwitchX(value);
                initView();
            }
        } else if (labelId == R.string.IDS_RISE) {
            if (currentChannelData.getRiseSwitch() != value) {
                currentChannelData.setRiseSwitch(value);
                initView();
            }
        } else if (labelId == R.string.IDS_DECLINE) {
            if (currentChannelData.getDeclineSwitch() != value) {
                currentChannelData.setDeclineSwitch(value);
            }
        } else if (labelId == R.string.IDS_ENABLE_RECORD) {
            if (currentChannelData.getRecordenable() != value) {
                currentChannelData.setRecordenable(value);
            }
        } else if (labelId == R.string.IDS_FTP_VIDEO_UPLOAD) {
            if (currentChannelData.getFtpVideoUpload() != value) {
                currentChannelData.setFtpVideoUpload(value);
            }
        } else if (labelId == R.string.IDS_FTP_PICTURE_UPLOAD) {
            if (currentChannelData.getFtpPictureUpload() != value) {
                currentChannelData.setFtpPictureUpload(value);
            }
        } else if (labelId == R.string.IDS_CLOUD_PICTURE) {
            if (currentChannelData.getCloudPicture() != value) {
                currentChannelData.setCloudPicture(value);
            }
        } else if (labelId == R.string.IDS_CLOUD_VIDEO) {
            if (currentChannelData.getCloudVideo() != value) {
                currentChannelData.setCloudVideo(value);
            }
        } else if (labelId == R.string.IDS_ALARM_OUT) {
            if (currentChannelData.getAlarmOut() == null) return;
            List<String> list = new ArrayList<>();
            if (value) {
                list.add("Local->1");
            }

            currentChannelData.setAlarmOut(list);
        } else if (labelId == R.string.IDS_EVENT_PUSH_PLATFORM) {
            if (currentChannelData.getHttpListening() != value) {
                currentChannelData.setHttpListening(value);
            }
        } else if (labelId == R.string.IDS_SEND_EMAIL) {
            if (currentChannelData.getSendEmail() != value) {
                currentChannelData.setSendEmail(value);
            }
        }
    }

    /**
     * For latch time and post recording, the position indexes the raw range list that
     * genLatchTimeItem or genPostRecordingItem turned into labels. For example, position 1 of
     * ["0","30"] stores "30". Channel positions go to selectChannel.
     */
    public void updateSpinnerItem(int labelId, int position) {
        if (labelId == R.string.IDS_CHANNEL) {
            selectChannel(position);
        } else if (labelId == R.string.IDS_LATCH_TIME) {
            if (currentChannelData != null && currentRangeItems != null)
                currentChannelData.setLatchTime(currentRangeItems.getLatchTime().getItems().get(position));
        } else if (labelId == R.string.IDS_POST_RECORD) {
            if (currentChannelData != null && currentRangeItems != null)
                currentChannelData.setPostRecording(currentRangeItems.getPostRecording().getItems().get(position));
        }
    }

    /**
     * Progress is stored unchanged. The seek bar was limited to the range's min and max in
     * initView.
     */
    public void updateSeekBarItem(int labelId, int progress) {
        if (labelId == R.string.IDS_RISE_SENSITIVITY) {
            currentChannelData.setRiseSensitivity(progress);
        } else if (labelId == R.string.IDS_SOUND_INTENSITY) {
            currentChannelData.setSoundIntensity(progress);
        } else if (labelId == R.string.IDS_DECLINE_SENSITIVITY){
            currentChannelData.setDeclineSensitivity(progress);
        }
    }

    /**
     * 下拉通道
     */
    private void selectChannel(int position) {
        // A position is accepted only if it is within the device's channel list size. Choosing the
        // channel already shown does nothing. Any other valid choice moves currentIndex and
        // rebuilds every row for that channel.
        if (0 <= position && position < rsDevice.getChannelList().size()) {
            Logger.log(TAG, "selectChannel position is ==>>>" + position);
            if (position == currentIndex) {
                Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
                return;
            }

            currentIndex = position;

            initView();

        } else {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
        }
    }

    /**
     * The page type is stamped from subType before sending. The snapshot is refreshed only once
     * the device accepts the save, so checkDataChanged still reports a change after a failure. A
     * failed reply is handed on through result, and a successful one posts autoExit so the caller
     * can decide whether to leave.
     */
    public void saveChannelData(boolean autoExit) {
        // Without loaded data there is nothing to send, so it shows the failure toast and never
        // raises the loading flag.
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<SoundDetectionResponseBean> apiRequest = new ApiRequest<>();
        // The whole bean is sent, carrying every channel's edits together, not only the channel on
        // screen.
        primaryData.setPageType(subType);
        apiRequest.setData(primaryData);

        AiAlarmApi.setSoundDetection(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(response -> {
            loadingEvent.setValue(false);
            if ("success".equals(response.getResult())) {
                // A fresh snapshot after an accepted save makes checkDataChanged return false
                // until the next edit.
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(autoExit);
            } else {
                result.setValue(response);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return result;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAiSet;
    }

    /**
     * Copies the source channel's bean into every channel whose key is both in the target list and
     * in the map. Target keys absent from the map are ignored, and an empty source key or an empty
     * target list does nothing. The rows are not rebuilt here, so a copy onto the channel on
     * screen shows only after the next initView.
     */
    public void copyChannelAiParams(String sourceChannel, List<String> targetChannelList) {
        if (ObjectUtils.isEmpty(sourceChannel)) return;
        if (targetChannelList == null || targetChannelList.size() < 1) return;

        SoundDetectionResponseBean.ChannelBean sourceChannelBean = primaryData.getChannelInfo().get(sourceChannel);

        if (ObjectUtils.isNotEmpty(sourceChannelBean) && ObjectUtils.isNotEmpty(primaryData.getChannelInfo())) {
            for (String channelKey : primaryData.getChannelInfo().keySet()) {
                if (targetChannelList.contains(channelKey)) {
                    SoundDetectionResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(channelKey);
                    channelBean.copy(primaryData.getChannelInfo().get(sourceChannel));
                    primaryData.getChannelInfo().put(channelKey, channelBean);
                }
            }
        }
    }

    /**
     * Keeps every channel whose status is not "Offline" and whose reason is neither "Not
     * configured" nor "Not support". The order follows the map's iteration order. primaryData must
     * already be loaded.
     */
    public List<String> getSupportAiChannelList() {
        List<String> resultList = new ArrayList<>();

        Map<String, SoundDetectionResponseBean.ChannelBean> channelInfo = primaryData.getChannelInfo();

        channelInfo.forEach((key, value) -> {
            if (!"Offline".equals(value.getStatus())) {
                if (!"Not configured".equals(value.getReason()) && !"Not support".equals(value.getReason())) {
                    resultList.add(key);
                }
            }
        });

        return resultList;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Returns an empty list until a channel is selected. Otherwise it narrows channelList to valid
     * copy targets, using the device and the current channel's copyCh.
     */
    public List<String> getSupportCopyChannels() {
        if (channelList == null) return Collections.emptyList();

        if (currentChannelData == null) return Collections.emptyList();
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, currentChannelData.getCopyCh(), channelList);
    }

    /**
     * Returns the key shown in the spinner. It throws when channelList is empty, for example
     * before the first load or when no channel qualified.
     */
    public String getCurrentChannel() {
        return channelList.get(currentIndex);
    }
}
