/*
 * Loads and edits per-channel AI alarm settings for a remote device, then sends them back. Loading
 * runs in two steps: queryDataRange fetches the allowed option lists into rangeBean, and only on
 * success queryData fetches the current settings into primaryData, keeping a deep copy in
 * secondaryData as the baseline for checkDataChanged. initView turns the selected channel's range
 * and values into rows posted on channelParamLiveData. The update methods write user edits
 * straight into channelBean, which is the entry held in primaryData's channel map, and
 * saveChannelData sends primaryData. setAiAlarmRequestInterface must run before initData, because
 * all three requests use the interface strings it stores.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import AppLog.Logger;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the device option ranges and the current settings for the selected channel, and rebuilds
 * the row list whenever the channel, the data or the copy target changes.
 */
public class AiAlarmSettingViewModel extends BaseRemoteSettingViewModel<AiAlarmSettingResponseBean> {
    private static final String TAG = "AiAlarmSettingViewModel";
    /**
     * Interface string passed to the range request; stays null until setAiAlarmRequestInterface
     * sets it.
     */
    private String rangeInterface;

    /**
     * Interface strings for the read request in queryData and the write request in
     * saveChannelData.
     */
    private String getInterface, setInterface;

    /**
     * Whole range response; initView reads from it the entry for the selected channel's name.
     */
    private AiAlarmSettingRangeBean rangeBean;
    /**
     * Option lists for the selected channel. When the range has no entry for that channel this is
     * null, and initView then shows only the channel spinner.
     */
    private AiAlarmSettingRangeBean.ChannelDetail.Items rangeItems;
    /**
     * The same object that primaryData's channel map holds for the selected channel, so every edit
     * made through the update methods lands in primaryData without a separate copy step.
     */
    private AiAlarmSettingResponseBean.ChannelBean channelBean;
    /**
     * Position in channelList, not in the device's full channel list. queryData resets it to 0
     * when a refresh leaves fewer channels than this index.
     */
    private int selectedIndex = 0;
    /**
     * Names of channels that pass getSupportAiChannelList, in the map's iteration order; spinner
     * positions index into this list.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Set to true when no channel passes the filter, or when checkDataChanged finds no data; false
     * after a load that found channels.
     */
    private final MutableLiveData<Boolean> noChannelSupportAiSet = new SingleLiveEvent<>();
    /**
     * Carries the row list built by initView; each rebuild posts a fresh list rather than editing
     * the old one.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamLiveData = new SingleLiveEvent<>();
    /**
     * Analog record-channel names, in the same order as the numbered rows built for them, so row
     * "n" stands for element n-1. getRecAnalogChannelItem clears and refills it.
     */
    private List<String> analogChannels = new ArrayList<>();
    /**
     * IP and WIFI record-channel names, filled by getRecIpCameraChannelItem in row order; row "n"
     * maps to element n-1.
     */
    private List<String> ipCameraChannels = new ArrayList<>();
    /**
     * Analog names for the FTP picture upload rows, filled by getFtpPictureUploadChannelAnalogItem
     * in row order.
     */
    private List<String> ftpAnalogChannels = new ArrayList<>();
    /**
     * IP and WIFI names for the FTP picture upload rows, filled by
     * getFtpPictureUploadIpCameraChannelItem in row order.
     */
    private List<String> ftpIpCameraChannels = new ArrayList<>();
    /**
     * Working lists for the analog and IP cases of updateRecChannelItemValue; each call rebuilds
     * them before they are written into channelBean.
     */
    private List<String> selectedRecordChannels = new ArrayList<>();
    private List<String> selectedAnalogChannels = new ArrayList<>();

    private List<String> selectedIpCameraChannels = new ArrayList<>();


    /**
     * 是否以开关形式设置报警输出
     */
    private boolean alarmOutAsSwitch = false;

    public AiAlarmSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing unless a device and its login info are present. It starts the chain as a first
     * load, so any failure is reported through appearQueryException rather than refreshEvent.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.c(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) return;
        queryDataRange(false);
    }

    /**
     * Second step of the load. It is called only after the range has been stored, so initView can
     * read rangeBean.
     */
    private void queryData(boolean isRefresh) {
        // The request runs on the io scheduler and its callbacks run on the main thread, which the
        // setValue calls on the LiveData fields in the callbacks need.
        AiAlarmApi.getAiAlarm(context, rsDevice.getApiLoginInfo(), getInterface).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiAlarmSettingResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<AiAlarmSettingResponseBean> aiAlarmApiResponse) {
                // A missing result or missing data counts as a failure: loading stops, and a
                // refresh reports false while a first load raises the query exception.
                if (aiAlarmApiResponse.getResult() != null && aiAlarmApiResponse.getData() != null) {

                    // A response that has data but a result other than "success" changes nothing
                    // here; onComplete still clears the loading state.
                    if ("success".equals(aiAlarmApiResponse.getResult())) {
                        // The response becomes the editable data, and a deep copy becomes the
                        // unchanged baseline, so later edits show up as a difference in
                        // checkDataChanged.
                        primaryData = aiAlarmApiResponse.getData();
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        // The list is recomputed on every load because channels can go offline or
                        // change support between refreshes.
                        channelList = getSupportAiChannelList();
                        // Keeps the previous selection across a refresh while it still fits. For
                        // example, index 3 with a new list of 2 channels falls back to 0.
                        if (selectedIndex >= channelList.size()) {
                            selectedIndex = 0;
                        }
                        // Returns before initView, because initView reads channelList at
                        // selectedIndex and would fail on an empty list.
                        if (channelList.size() == 0) {
                            noChannelSupportAiSet.setValue(true);
                            return;
                        } else noChannelSupportAiSet.setValue(false);
                        initView();
                        // Only a refresh reports success this way; a first load signals success
                        // through the rows posted by initView.
                        if (isRefresh)
                            refreshEvent.setValue(true);
                    }
                } else {
                    loadingEvent.setValue(false);
                    if (isRefresh)
                        refreshEvent.setValue(false);
                    else appearQueryException.setValue(true);
                }
            }

            // A network or parse error ends the chain the same way as a bad response.
            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isRefresh)
                    refreshEvent.setValue(false);
                else appearQueryException.setValue(true);
            }

            // Clears the loading state after a successful emission, including a response that had
            // no "success" result.
            @Override
            public void onComplete() {
                loadingEvent.setValue(false);
            }
        });
    }

    /**
     * Public entry point for both the first load and pull-to-refresh. isRefresh is passed on to
     * queryData and decides whether failures go to refreshEvent or appearQueryException.
     */
    public void queryDataRange(boolean isRefresh) {
        // Set to true here and cleared by whichever callback ends the chain, in this request or in
        // the queryData request that follows.
        loadingEvent.setValue(true);
        AiAlarmApi.getAiAlarmRange(context, rsDevice.getApiLoginInfo(), rangeInterface).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiAlarmSettingRangeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<AiAlarmSettingRangeBean> aiAlarmSettingRangeBeanApiResponse) {
                if (aiAlarmSettingRangeBeanApiResponse.getResult() != null && aiAlarmSettingRangeBeanApiResponse.getData() != null) {
                    if ("success".equals(aiAlarmSettingRangeBeanApiResponse.getResult())) {
                        // Stored before queryData starts, because initView looks up the selected
                        // channel's options in this bean.
                        rangeBean = aiAlarmSettingRangeBeanApiResponse.getData();
                        queryData(isRefresh);
                    } else {
                        loadingEvent.setValue(false);
                        if (isRefresh)
                            refreshEvent.setValue(false);
                        else appearQueryException.setValue(true);
                    }
                } else {
                    loadingEvent.setValue(false);
                    if (isRefresh)
                        refreshEvent.setValue(false);
                    else appearQueryException.setValue(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isRefresh)
                    refreshEvent.setValue(false);
                else appearQueryException.setValue(true);
            }

            // Left empty so the loading state stays on while queryData, started from onNext, is
            // still running.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Rebuilds the full row list for the selected channel. The channel spinner always comes first.
     * Each further row is added only when both the range and the current values have that setting,
     * and the order in which rows are added is the order they are shown in.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        Map<String, AiAlarmSettingResponseBean.ChannelBean> map = primaryData.getChannelInfo();
        if (map == null) {
            appearQueryException.setValue(true);
            return;
        }

        // rangeItems range配置数据
        if (channelList.size() > 0) {
            // The range map is keyed by channel name, so this uses the selected name from
            // channelList rather than a numeric index.
            AiAlarmSettingRangeBean.ChannelDetail detailRange = rangeBean.getChannelInfo().getItems().get(channelList.get(selectedIndex));

            if (detailRange != null) {
                rangeItems = detailRange.getItems();
            } else {
                //  无range
                Logger.c(TAG, "Alarm Range Query Failed!!!");
                // Without options for this channel no setting rows can be built, so only the
                // channel spinner is posted below.
                rangeItems = null;
            }
        }

        // channelBean 实际配置数据
        channelBean = primaryData.getChannelInfo().get(channelList.get(selectedIndex));
        // Built fresh on each call, so rows left over from a previous channel never stay in the
        // list.
        List<MultiItemEntity> items = new ArrayList<>();
        SpinnerItem channelSpinnerItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(channelList);
        channelSpinnerItem.getCheckedPosition().setValue(selectedIndex);
        items.add(channelSpinnerItem);
        // Posting only the spinner still lets the user switch to another channel that does have
        // options.
        if (rangeItems == null) {
            channelParamLiveData.postValue(items);
            return;
        }
        //报警类型

        if (rangeItems.getAlarmType()!=null&&channelBean.getAlarmType() != null) {
            // Shows each alarm type from the range through RemoteSettingUtils.getAiResource. The
            // checked position is the current value's index in the raw range list; a value missing
            // from the range gives -1.
            SpinnerItem alarmTypeSpinnerItem = new SpinnerItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_ALARM_TYPE));
            List<String> types = rangeItems.getAlarmType().getAlarmTypeItems();
            List<String> typesAI = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                typesAI.add(RemoteSettingUtils.getAiResource(types.get(i)));
            }
            alarmTypeSpinnerItem.setItems(typesAI);
            alarmTypeSpinnerItem.getCheckedPosition().setValue(types.indexOf(channelBean.getAlarmType()));
            items.add(alarmTypeSpinnerItem);

        }
        //蜂鸣器
        if (rangeItems.getBuzzer()!=null&&channelBean.getBuzzer() != null) {
            // Buzzer values are seconds given as strings. "0" shows the off label, "60", "120" and
            // "300" show 1, 2 and 5 minutes, and any other value shows as seconds. For example,
            // ["0","10","60"] shows as [off, "10"+second, "1"+minute]. Labels keep the range
            // order, so updateSpinnerItem can map a position back to the raw value.
            SpinnerItem buzzerSpinnerItem = new SpinnerItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_BUZZER));
            List<String> bu = rangeItems.getBuzzer().getBuzzerItems();
            List<String> buItem = new ArrayList<>();
            for (int i = 0; i < bu.size(); i++) {
                if ("0".equals(bu.get(i))) {
                    buItem.add(StringCodecUtil.getStringByResId(AppResources.string.IDS_OFF));
                } else if ("60".equals(bu.get(i))) {
                    buItem.add( "1"+ getString(AppResources.string.IDS_MINUTE));
                } else if ("120".equals(bu.get(i))) {
                    buItem.add("2" + getString(AppResources.string.IDS_MINUTE));
                } else if ("300".equals(bu.get(i))) {
                    buItem.add("5" + getString(AppResources.string.IDS_MINUTE) );
                } else {
                    buItem.add(bu.get(i) + getString(AppResources.string.IDS_SECOND));
                }
            }
            buzzerSpinnerItem.setItems(buItem);
            // The current value is matched against the raw range strings, not the display labels,
            // so "60" selects the "1"+minute entry.
            buzzerSpinnerItem.getCheckedPosition().setValue(bu.indexOf(channelBean.getBuzzer()));
            items.add(buzzerSpinnerItem);

        }
        //锁按住时间
        if (rangeItems.getLatchTime()!=null&&channelBean.getLatchTime() != null) {
            // Same mapping as the buzzer: "0" is off, 60/120/300 seconds become whole minutes, and
            // other values show in seconds, in range order.
            SpinnerItem latchTimeSpinnerItem = new SpinnerItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_LATCH_TIME));
            List<String> lt = rangeItems.getLatchTime().getLatchItems();
            List<String> ltItem = new ArrayList<>();
            for (int i = 0; i < lt.size(); i++) {
                if ("0".equals(lt.get(i))) {
                    ltItem.add(StringCodecUtil.getStringByResId(AppResources.string.IDS_OFF));
                } else if ("60".equals(lt.get(i))) {
                    ltItem.add( "1"+ getString(AppResources.string.IDS_MINUTE));
                } else if ("120".equals(lt.get(i))) {
                    ltItem.add("2" + getString(AppResources.string.IDS_MINUTE));
                } else if ("300".equals(lt.get(i))) {
                    ltItem.add("5" + getString(AppResources.string.IDS_MINUTE) );
                } else {
                    ltItem.add(lt.get(i) + getString(AppResources.string.IDS_SECOND));
                }
            }
            latchTimeSpinnerItem.setItems(ltItem);
            latchTimeSpinnerItem.getCheckedPosition().setValue(lt.indexOf(channelBean.getLatchTime()));
            items.add(latchTimeSpinnerItem);
        }


        //录像后维持时间
        if (rangeItems.getPostRecording()!=null&&channelBean.getPostRecording() != null) {
            // Post-recording time uses the same seconds-to-label mapping, and its checked position
            // comes from the raw range list.
            SpinnerItem postTimeSpinnerItem = new SpinnerItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_POST_RECORD));
            List<String> pr = rangeItems.getPostRecording().getPostRecordingItems();
            List<String> prItem = new ArrayList<>();
            for (int i = 0; i < pr.size(); i++) {
                if ("0".equals(pr.get(i))) {
                    prItem.add(StringCodecUtil.getStringByResId(AppResources.string.IDS_OFF));
                } else if ("60".equals(pr.get(i))) {
                    prItem.add( "1"+ getString(AppResources.string.IDS_MINUTE));
                } else if ("120".equals(pr.get(i))) {
                    prItem.add("2" + getString(AppResources.string.IDS_MINUTE) );
                } else if ("300".equals(pr.get(i))) {
                    prItem.add("5" + getString(AppResources.string.IDS_MINUTE) );
                } else {
                    prItem.add(pr.get(i) + getString(AppResources.string.IDS_SECOND));
                }
            }
            postTimeSpinnerItem.setItems(prItem);
            postTimeSpinnerItem.getCheckedPosition().setValue(pr.indexOf(channelBean.getPostRecording()));
            items.add(postTimeSpinnerItem);
        }

        //发送邮件
        if (rangeItems.getSendEmail()!=null&&channelBean.getSendEmail() != null) {
            // Each switch row copies one boolean from channelBean. updateSwitchItemValue finds the
            // field again by the row's title string, so title and field must stay paired.
            SwitchItem sendEmailSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SEND_EMAIL));
            sendEmailSwitchItem.getLabelValue().setValue(channelBean.getSendEmail());
            items.add(sendEmailSwitchItem);
        }

        //显示消息
        if (rangeItems.getShowMessage()!=null&&channelBean.getShowMessage() != null) {
            SwitchItem showMessageSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SHOW_MESSAGE));
            showMessageSwitchItem.getLabelValue().setValue(channelBean.getShowMessage());
            items.add(showMessageSwitchItem);
        }

        //全屏
        if (rangeItems.getFullScreen()!=null&&channelBean.getFullScreen() != null) {
            SwitchItem fullScreenSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_FULL_SCREEN));
            fullScreenSwitchItem.getLabelValue().setValue(channelBean.getFullScreen());
            items.add(fullScreenSwitchItem);
        }

        //事件推送平台
        if (rangeItems.getHttpListening()!=null&&channelBean.getHttpListening() != null) {
            SwitchItem eventPushPlatformSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_EVENT_PUSH_PLATFORM));
            eventPushPlatformSwitchItem.getLabelValue().setValue(channelBean.getHttpListening());
            items.add(eventPushPlatformSwitchItem);
        }

        //报警输出开关
        if (alarmOutAsSwitch && rangeItems.getAlarmOut() != null && channelBean.getAlarmOut() != null) {
            // In switch mode the alarm output counts as on whenever its list has any entry, which
            // matches the one-entry list that updateSwitchItemValue writes.
            SwitchItem alarmOutSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, StringUtils.getString(AppResources.string.IDS_ALARM_OUT));
            alarmOutSwitchItem.getLabelValue().setValue(channelBean.getAlarmOut().size() > 0);
            items.add(alarmOutSwitchItem);
        }

        //触发灯光联动
        if (rangeItems.getLightLinkage()!=null&&channelBean.getLightLinkage() != null) {
            SwitchItem lightLinkageSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_FLOOD_LIGHT));
            lightLinkageSwitchItem.getLabelValue().setValue(channelBean.getLightLinkage());
            items.add(lightLinkageSwitchItem);
        }

        // 执法灯光
        if (rangeItems.getEnforcerlightLinkage()!=null&&channelBean.getEnforcerlightLinkage() != null) {
            SwitchItem eligtSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_WARN_LIGHT));
            eligtSwitchItem.getLabelValue().setValue(channelBean.getEnforcerlightLinkage());
            items.add(eligtSwitchItem);
        }

        // 警笛联动
        if (rangeItems.getSirenLinkage() != null&&channelBean.getSirenLinkage() != null) {
            SwitchItem sirenSwitchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_SIREN));
            sirenSwitchItem.getLabelValue().setValue(channelBean.getSirenLinkage());
            items.add(sirenSwitchItem);
        }

        // ftp在图片上传
        if (rangeItems.getFtpPictureUpload()!=null&&channelBean.getFtpPictureUpload() != null) {
            SwitchItem switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
            switchItem.getLabelValue().setValue(channelBean.getFtpPictureUpload());
            items.add(switchItem);
        }

        // FTP视频上传
        if (rangeItems.getFtpVideoUpload()!=null&&channelBean.getFtpVideoUpload() != null) {
            SwitchItem switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD));
            switchItem.getLabelValue().setValue(channelBean.getFtpVideoUpload());
            items.add(switchItem);
        }

        // 云图片上传
        if (rangeItems.getPictureToCloud()!=null&&channelBean.getPictureToCloud() != null) {
            SwitchItem switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_CLOUD_PICTURE));
            switchItem.getLabelValue().setValue(channelBean.getPictureToCloud());
            items.add(switchItem);
        }

        // 云视频上传
        if (rangeItems.getVideoToCloud()!=null&&channelBean.getVideoToCloud() != null) {
            SwitchItem switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_CLOUD_VIDEO));
            switchItem.getLabelValue().setValue(channelBean.getVideoToCloud());
            items.add(switchItem);
        }

        // rec record
        if (rangeItems.getRecordEnable()!=null&&channelBean.getRecordEnable() != null) {
            SwitchItem switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_ENABLE_RECORD));
            switchItem.getLabelValue().setValue(channelBean.getRecordEnable());
            items.add(switchItem);
        }

        // DVR and MDVR devices get the FTP picture channels split into an analog row and an IP
        // row; other device types get a single row over the whole range list.
        if (rangeItems.getFtpPictureUploadChannel()!=null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // Both builders are called before the size checks on purpose: building the rows is
                // what refills ftpAnalogChannels and ftpIpCameraChannels, so the checks read the
                // lists for this channel.
                RecordChannelItem analogChannelItem = getFtpPictureUploadChannelAnalogItem();
                RecordChannelItem iPCameraChannelItem = getFtpPictureUploadIpCameraChannelItem();
                boolean hasAnalog = true, hasIPCamera = true;
                if (analogChannelItem == null || ftpAnalogChannels.size() <= 0)
                    hasAnalog = false;
                if (iPCameraChannelItem == null || ftpIpCameraChannels.size() <= 0)
                    hasIPCamera = false;
                // With both groups present, both rows keep their "title->group" labels. With only
                // one group, that row is relabeled to the plain title. With neither group, no row
                // is added.
                if (hasAnalog && hasIPCamera) {
                    items.add(analogChannelItem);
                    items.add(iPCameraChannelItem);
                } else if (hasAnalog) {
                    analogChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(analogChannelItem);
                } else if (hasIPCamera) {
                    iPCameraChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
                    items.add(iPCameraChannelItem);
                }
            }else{
                // Returns null when the range list is empty, and no row is added then.
                RecordChannelItem recordChannelItem = genFtpPictureUploadChannelItem();
                if (recordChannelItem!=null)
                items.add(recordChannelItem);
            }
        }
        //记录通道 record channel
        if (rangeItems.getRecordChannel()!=null) {
            // Same split as the FTP rows. The builders refill analogChannels and ipCameraChannels
            // first, so the size checks that follow see the current channel's groups.
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                RecordChannelItem analogChannelItem = getRecAnalogChannelItem();
                RecordChannelItem iPCameraChannelItem = getRecIpCameraChannelItem();
                boolean hasAnalog = true, hasIPCamera = true;
                if (analogChannelItem == null || analogChannels.size() <= 0)
                    hasAnalog = false;
                if (iPCameraChannelItem == null || ipCameraChannels.size() <= 0)
                    hasIPCamera = false;
                if (hasAnalog && hasIPCamera) {
                    items.add(analogChannelItem);
                    items.add(iPCameraChannelItem);
                } else if (hasAnalog) {
                    analogChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL));
                    items.add(analogChannelItem);
                } else if (hasIPCamera) {
                    iPCameraChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL));
                    items.add(iPCameraChannelItem);
                }

            }else{
                // Non-DVR devices use one row whose numbers index the whole record-channel range
                // list.
                RecordChannelItem recordChannelItem =  genRecChannelItem();
                if (recordChannelItem!=null)
                    items.add(recordChannelItem);
            }
        }

            //复制
        if (rangeItems.getCopyCh() != null && channelBean.getCopyCh() != null && !alarmOutAsSwitch) {
            // In switch mode the copy row is hidden, just like the trigger-output row below.
            items.add(new SkipItem(AppResources.id.remote_setting_skip_item, StringUtils.getString(AppResources.string.IDS_COPY)));
        }

        //触发报警输出
        if (!alarmOutAsSwitch && channelBean.getAlarmOut() != null && rangeItems.getAlarmOut() != null && rangeItems.getAlarmOut().getAlarmOutItem().getAlarmOutItems() != null) {
            // This opens a separate page for choosing outputs, and it is shown only when the range
            // holds a list of outputs.
            items.add(new SkipItem(AppResources.id.remote_setting_skip_item, StringUtils.getString(AppResources.string.IDS_TRIGGER_ALARMOUT)));
        }

        //语音提示
        if (channelBean.getVoicePromptsIndex() != null && channelBean.getVoicePromptsTime() != null && channelBean.getVoicePromptsSelect() != null) {
            // Shown only when all three voice prompt values exist; no range entry is checked for
            // this row.
            items.add(new SkipItem(AppResources.id.remote_setting_skip_item, StringUtils.getString(AppResources.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }

        //通道布防计划
        if (rangeItems.getSchedule() != null&&channelBean.getSchedule() != null) {
            // Opens the arming schedule page for this channel; the schedule is read there from the
            // current channel data.
            items.add(new SkipItem(AppResources.id.remote_setting_skip_item, getString(AppResources.string.IDS_SCHEDULE)));
        }

        // postValue hands the list to the main thread, so observers receive it there even though
        // this method already runs on it.
        channelParamLiveData.postValue(items);
    }

    /**
     * Builds the single record-channel row. The first entry is "All", then one entry per range
     * value, named by its 1-based position. For example, range [A,B,C] with current [A,C] gives
     * All off, 1 on, 2 off, 3 on. updateRecChannelItemValue parses these names back into
     * positions.
     */
    private RecordChannelItem genRecChannelItem() {
        if (rangeItems.getRecordChannel() == null || CollectionUtils.isEmpty(rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> list = rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        boolean isAll = true;
        RecordChannelItem recordChannelItem = new RecordChannelItem(ChannelItemId.recordChannelId, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> datas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem all = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem( StringUtils.getString( AppResources.string.IDS_ALL) );
        datas.add(all);
        for (int i = 0; i < list.size(); i++) {
            //找到
            boolean checked = channelBean.getRecordChannel().contains(list.get(i));
            if (!checked) isAll = false;
            com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(i + 1), checked);
            datas.add(item);
        }
        // All is on only when every range entry is checked; a current value that is not in the
        // range does not affect it.
        all.setSelected(isAll);
        recordChannelItem.getLabelValue().setValue(datas);
        return recordChannelItem;

    }
    /**
     * Builds one FTP picture upload row over the whole range list, named by position like
     * genRecChannelItem. Both an absent range entry and an empty list return null.
     */
    private RecordChannelItem genFtpPictureUploadChannelItem() {
        if (rangeItems.getFtpPictureUploadChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> ipCameraList = rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
        boolean isIpCameraAll = true;
        RecordChannelItem ipCameraRecordItem = new RecordChannelItem(ChannelItemId.ftpPictureChannelId, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD ) );
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipCameraDatas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem ipCameraAll = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem( StringUtils.getString( AppResources.string.IDS_ALL));
        ipCameraDatas.add(ipCameraAll);
        for (int i = 0; i < ipCameraList.size(); i++) {
            //找到
            boolean checked = channelBean.getFtpPictureUploadChannel().contains(ipCameraList.get(i));
            if (!checked) {
                isIpCameraAll = false;
            }
            com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem recordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(i + 1), checked);
            ipCameraDatas.add(recordChannelItem);
        }
        ipCameraAll.setSelected(isIpCameraAll);
        ipCameraRecordItem.getLabelValue().setValue(ipCameraDatas);
        return ipCameraRecordItem;
    }
    /**
     * Keeps only names starting with "IP" or "WIFI" and numbers them with a separate counter.
     * Range [CH1, CH2, IP1, WIFI1] therefore gives rows 1 to IP1 and 2 to WIFI1, and
     * ipCameraChannels holds [IP1, WIFI1] so updateRecChannelItemValue can map back.
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        // Cleared before the early returns, so an absent range leaves the list empty and
        // initView's size check hides the row.
        ipCameraChannels.clear();
        if (rangeItems.getRecordChannel().getRecordChannelItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> ipCameraList = rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        boolean isIpCameraAll = true;
        RecordChannelItem ipCameraRecordItem = new RecordChannelItem(ChannelItemId.ipCameraChannelId, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL ) + "->" + StringUtils.getString(AppResources.string.IDS_IP_CAMERA) );
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipCameraDatas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem ipCameraAll = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem( StringUtils.getString( AppResources.string.IDS_ALL));
        ipCameraDatas.add(ipCameraAll);
        int index = 1;
        for (int i = 0; i < ipCameraList.size(); i++) {
            //找到
            boolean checked = channelBean.getRecordChannel().contains(ipCameraList.get(i));
            // Names in other groups are still checked against the current list, but they add no
            // row and do not affect the All state.
            if (ipCameraList.get(i).startsWith("IP")|| ipCameraList.get(i).startsWith("WIFI")) {
                if (!checked) {
                    isIpCameraAll = false;
                }
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem recordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index), checked);
                index++;
                ipCameraDatas.add(recordChannelItem);
                ipCameraChannels.add(ipCameraList.get(i));
            }
        }
        // If no name matches the prefixes, All stays selected over an empty group; initView hides
        // that row because ipCameraChannels is empty.
        ipCameraAll.setSelected(isIpCameraAll);
        ipCameraRecordItem.getLabelValue().setValue(ipCameraDatas);
        return ipCameraRecordItem;
    }

    /**
     * FTP version of the IP grouping. It filters the FTP picture range list by the "IP" and "WIFI"
     * prefixes and refills ftpIpCameraChannels in row order.
     */
    private RecordChannelItem getFtpPictureUploadIpCameraChannelItem() {
        ftpIpCameraChannels.clear();
        if (rangeItems.getFtpPictureUploadChannel().getAlarmOutItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> ipCameraList = rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
        boolean isIpCameraAll = true;
        RecordChannelItem ipCameraRecordItem = new RecordChannelItem(ChannelItemId.ftpIpCameraChannelId, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD ) + "->" + StringUtils.getString(AppResources.string.IDS_IP_CAMERA) );
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipCameraDatas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem ipCameraAll = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem( StringUtils.getString( AppResources.string.IDS_ALL));
        ipCameraDatas.add(ipCameraAll);
        int index = 1;
        for (int i = 0; i < ipCameraList.size(); i++) {
            //找到
            boolean checked = channelBean.getFtpPictureUploadChannel().contains(ipCameraList.get(i));

            if (ipCameraList.get(i).startsWith("IP")|| ipCameraList.get(i).startsWith("WIFI")) {
                if (!checked) {
                    isIpCameraAll = false;
                }
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem recordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index), checked);
                index++;
                ipCameraDatas.add(recordChannelItem);
                ftpIpCameraChannels.add(ipCameraList.get(i));
            }
        }
        ipCameraAll.setSelected(isIpCameraAll);
        ipCameraRecordItem.getLabelValue().setValue(ipCameraDatas);
        return ipCameraRecordItem;
    }

    /**
     * Keeps only range names starting with "CH" and numbers them from 1 in that order, refilling
     * analogChannels so row "n" maps to element n-1. For example, [CH1, IP1, CH2] gives rows 1 to
     * CH1 and 2 to CH2.
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        analogChannels.clear();
        if (rangeItems.getRecordChannel().getRecordChannelItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> analogList = rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        RecordChannelItem analogRecordItem = new RecordChannelItem(ChannelItemId.analogChannelId, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL ) + "->" + StringUtils.getString(AppResources.string.IDS_ANALOG_CHANNELS));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> analogDatas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem analogAll = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(AppResources.string.IDS_ALL));
        analogDatas.add(analogAll);
        boolean analogIsAll = true;
        int index = 1;
        for (int i = 0; i < analogList.size(); i++) {
            boolean checked = channelBean.getRecordChannel().contains(analogList.get(i));
            if (analogList.get(i).startsWith("CH")) {
                if (!checked) {
                    analogIsAll = false;
                }
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index), checked);
                index++;
                analogDatas.add(item);
                analogChannels.add(analogList.get(i));
            }
        }
        analogAll.setSelected(analogIsAll);
        analogRecordItem.getLabelValue().setValue(analogDatas);
        return analogRecordItem;
    }

    /**
     * FTP version of the analog grouping. It filters the FTP picture range list by the "CH" prefix
     * and refills ftpAnalogChannels in row order.
     */
    private RecordChannelItem getFtpPictureUploadChannelAnalogItem() {
        ftpAnalogChannels.clear();
        if (rangeItems.getFtpPictureUploadChannel().getAlarmOutItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> analogList = rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
        RecordChannelItem analogRecordItem = new RecordChannelItem(ChannelItemId.ftpAnalogChannelId, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD) + "->" + StringUtils.getString(AppResources.string.IDS_ANALOG_CHANNELS));
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> analogDatas = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem analogAll = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(AppResources.string.IDS_ALL));
        analogDatas.add(analogAll);
        boolean analogIsAll = true;
        int index = 1;
        for (int i = 0; i < analogList.size(); i++) {
            boolean checked = channelBean.getFtpPictureUploadChannel().contains(analogList.get(i));

            if (analogList.get(i).startsWith("CH")) {
                if (!checked) {
                    analogIsAll = false;
                }
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem item = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index), checked);
                index++;
                analogDatas.add(item);
                ftpAnalogChannels.add(analogList.get(i));
            }
        }
        analogAll.setSelected(analogIsAll);
        analogRecordItem.getLabelValue().setValue(analogDatas);
        return analogRecordItem;
    }

    /**
     * value is the spinner position, which equals the index in the raw range list because initView
     * built the labels in range order. The channel spinner instead moves the selection and
     * rebuilds the rows. The other spinners only write the chosen raw value into channelBean.
     */
    public void updateSpinnerItem(int titleRes, int value) {
        //通道
        if (titleRes == AppResources.string.IDS_CHANNEL) {
            selectChannel(value);
            initView();
        } else {
            //报警类型
            if (titleRes == AppResources.string.IDS_ALARM_TYPE) {
                channelBean.setAlarmType(rangeItems.getAlarmType().getAlarmTypeItems().get(value));
            }
            //蜂鸣器
            else if (titleRes == AppResources.string.IDS_BUZZER) {
                // The stored value is the raw seconds string, such as "60", not the label shown to
                // the user.
                String buString = rangeItems.getBuzzer().getBuzzerItems().get(value);
                channelBean.setBuzzer(buString);
            }
            //锁按住时间
            else if (titleRes == AppResources.string.IDS_LATCH_TIME) {
                channelBean.setLatchTime(rangeItems.getLatchTime().getLatchItems().get(value));
            }
            //录像后维持时间
            else if (titleRes == AppResources.string.IDS_POST_RECORD) {
                channelBean.setPostRecording(rangeItems.getPostRecording().getPostRecordingItems().get(value));
            }
        }
    }

    /**
     * Maps a switch title back to its channelBean field. When the value already matches, it
     * returns without writing. These rows exist only when the field is non-null, because initView
     * checks that before adding them.
     */
    public void updateSwitchItemValue(int titleRes, boolean checked) {
        //发送邮件
        if (titleRes == AppResources.string.IDS_SEND_EMAIL) {
            if (channelBean.getSendEmail() == checked) {
                //未改写
                return;
            } else channelBean.setSendEmail(checked);
        }
        //显示消息
        else if (titleRes == AppResources.string.IDS_SHOW_MESSAGE) {
            if (channelBean.getShowMessage() == checked) {
                return;
            } else channelBean.setShowMessage(checked);
        }
        //全屏
        else if (titleRes == AppResources.string.IDS_FULL_SCREEN) {
            if (channelBean.getFullScreen() == checked) {
                return;
            } else channelBean.setFullScreen(checked);
        }
        //事件推送平台
        else if (titleRes == AppResources.string.IDS_EVENT_PUSH_PLATFORM) {
            if (channelBean.getHttpListening() == checked) {
                return;
            } else channelBean.setHttpListening(checked);
        }
        //通道录像管理
        else if (titleRes == AppResources.string.IDS_ENABLE_RECORD) {
            if (channelBean.getRecordEnable() == checked) {
                return;
            } else channelBean.setRecordEnable(checked);
        }
        else if (titleRes == AppResources.string.IDS_FTP_PICTURE_UPLOAD) {
            if (channelBean.getFtpPictureUpload() == checked) {
                return;
            } else channelBean.setFtpPictureUpload(checked);
        }

        else if (titleRes == AppResources.string.IDS_CLOUD_PICTURE) {
            if (channelBean.getPictureToCloud() == checked) {
                return;
            } else channelBean.setPictureToCloud(checked);
        }

        else if (titleRes == AppResources.string.IDS_FTP_VIDEO_UPLOAD) {
            if (channelBean.getFtpVideoUpload() == checked) {
                return;
            } else channelBean.setFtpVideoUpload(checked);
        }

        else if (titleRes == AppResources.string.IDS_CLOUD_VIDEO) {
            if (channelBean.getVideoToCloud() == checked) {
                return;
            } else channelBean.setVideoToCloud(checked);
        }

        //警笛
        else if (titleRes == AppResources.string.IDS_SIREN) {
            if (channelBean.getSirenLinkage() == checked) {
                return;
            } else channelBean.setSirenLinkage(checked);
        }

        //执法灯
        else if (titleRes == AppResources.string.IDS_WARN_LIGHT) {
            if (channelBean.getEnforcerlightLinkage() == checked) {
                return;
            } else channelBean.setEnforcerlightLinkage(checked);
        }

        //触发灯光联动
        else if (titleRes == AppResources.string.IDS_FLOOD_LIGHT) {
            if (channelBean.getLightLinkage() == checked) {
                return;
            } else channelBean.setLightLinkage(checked);
        }
        //触发报警输出
        else if (titleRes == AppResources.string.IDS_ALARM_OUT) {
            // In switch mode, on writes a single "Local->1" entry and off writes an empty list;
            // initView reads any non-empty list as on.
            if (channelBean.getAlarmOut() == null) {
                return;
            } else {
                List<String> alarmOutList = new ArrayList<>();
                if (checked)
                    alarmOutList.add("Local->1");
                channelBean.setAlarmOut(alarmOutList);
            }
        }
    }

    /**
     * Builds the channel map again from channelList only, so channels filtered out as offline or
     * unsupported are left out of the request and of primaryData afterwards. The selected entry is
     * channelBean itself, which already holds the edits.
     */
    public void saveChannelData(boolean isAutoExit) {
        if (primaryData == null) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<AiAlarmSettingResponseBean> objectApiRequest = new ApiRequest<>();
        // Sized to the number of supported channels, which is the number of entries put in below.
        Map<String, AiAlarmSettingResponseBean.ChannelBean> tempMap = new HashMap<>(channelList.size());
        String selectChannel = channelList.get(selectedIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(selectChannel)) {
                tempMap.put(selectChannel, channelBean);
            } else {
                AiAlarmSettingResponseBean.ChannelBean otherChannel = primaryData.getChannelInfo().get(channelList.get(i));
                tempMap.put(channelList.get(i), otherChannel);
            }
        }
        primaryData.setChannelInfo(tempMap);
        // The page type is set on every save, before the data is attached to the request.
        primaryData.setPageType("AlarmConfig");
        objectApiRequest.setData(primaryData);
        // After a successful save the baseline for checkDataChanged becomes the data sent, so a
        // later check compares against these values.
        AiAlarmSettingResponseBean savedData = DeepCopyUtils.copy(primaryData);
        AiAlarmApi.setAiAlarm(context, objectApiRequest, rsDevice.getApiLoginInfo(), setInterface)
                .subscribe(aiAlarmSettingResponseBeanApiResponse -> {
                    loadingEvent.setValue(false);
                    // Only a "success" result moves the baseline and reports isAutoExit on
                    // clickBackDialogSave. Any other result shows the text for the returned error
                    // code.
                    if ("success".equals(aiAlarmSettingResponseBeanApiResponse.getResult())) {
                        secondaryData = savedData;
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isAutoExit);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(aiAlarmSettingResponseBeanApiResponse.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                });

    }


    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAiSet;
    }

    /**
     * Checks the position against the size of rsDevice's channel list. Choosing the current
     * position again skips the rebuild. An out-of-range position changes nothing.
     */
    private void selectChannel(int position) {
        if (position >= 0 && position < rsDevice.getChannelList().size()) {
            Logger.c(TAG, "selectChannel position is ==>>>" + position);
            if (position == selectedIndex) {
                //代表当前index所对应视图的数据和参数相同,无需重新查询
                Logger.c(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
                return;
            }
            // Changing the index is enough, because initView reads channelBean and rangeItems
            // again for the new channel name.
            selectedIndex = position;
            initView();
            return;
        }
        Logger.c(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
    }

    /**
     * Returns the live object that the edits and copies change, not a snapshot.
     */
    public AiAlarmSettingResponseBean getPageData() {
        return primaryData;
    }

    /**
     * Passes the current channel's copy list and the supported channel names to ChannelCopyFilter
     * and returns its result as an ArrayList.
     */
    public ArrayList<String> getCopyEnableChannel() {
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(rsDevice, channelBean.getCopyCh(), channelList);
    }

    /**
     * 数据是否有变化
     */
    public boolean checkDataChanged() {
        // With no data loaded there is nothing to compare, so this reports no change and raises
        // the no-channel event.
        if (primaryData == null) {
            noChannelSupportAiSet.setValue(true);
            return false;
        }
        // Compares the edited data with the deep copy taken at load time or at the last successful
        // save, using the bean's equals.
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamLiveData;
    }

    /**
     * Must be called before initData or queryDataRange. The strings are stored as given and used
     * in the range, read and write requests.
     */
    public void setAiAlarmRequestInterface(String rangeRequestInterface, String getRequestInterface, String setRequestInterface) {
        this.rangeInterface = rangeRequestInterface;
        this.getInterface = getRequestInterface;
        this.setInterface = setRequestInterface;
    }


    /**
     * Keeps channels whose status is not "Offline" and whose reason is neither "Not configured"
     * nor "Not support". For example, {CH1 ok, CH2 Offline, CH3 "Not support"} gives [CH1]. The
     * result follows the map's iteration order, and spinner positions depend on that order.
     * primaryData must already be loaded.
     */
    public List<String> getSupportAiChannelList() {

        Map<String, AiAlarmSettingResponseBean.ChannelBean> map = primaryData.getChannelInfo();
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, AiAlarmSettingResponseBean.ChannelBean> entry : map.entrySet()) {
            String channel = entry.getKey();
            AiAlarmSettingResponseBean.ChannelBean channelBean = entry.getValue();
            if ("Offline".equals(channelBean.getStatus())) {
                continue;
            }
            if ("Not configured".equals(channelBean.getReason())) {
                continue;
            }
            if ("Not support".equals(channelBean.getReason())) {
                continue;
            }
            result.add(channel);
        }
        return result;
    }

    /**
     * type is one of the ChannelItemId values the row was built with. In every case index 0 of
     * item is the All entry and is skipped, and each other entry's name is a 1-based position into
     * the matching name list.
     */
    public void updateRecChannelItemValue(int type, List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> item) {
        switch (type) {
            case ChannelItemId.recordChannelId:
                List<String> recordChannels = new ArrayList<>();
                // Positions index the whole range list here. With range [A,B,C], selecting rows 1
                // and 3 writes [A,C].
                List<String> records = rangeItems.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
                for (int i = 1; i < item.size(); i++) {
                    if (item.get(i).isSelected()) {
                        //选中
                        recordChannels.add(records.get(Integer.parseInt(item.get(i).getName()) - 1));
                    }
                }
                channelBean.setRecordChannel(recordChannels);
                break;
            case ChannelItemId.analogChannelId:
                // Rebuilds the analog selection, then merges it with the other channels already in
                // the record list into one list without duplicates, analog first, so editing one group keeps the other.
                // Example: analog {CH1} and IP {IP2} give [CH1, IP2].
                selectedRecordChannels = new ArrayList<>();
                selectedAnalogChannels.clear();
                // Starts from the current list with the analog names removed, leaving the IP names
                // that were chosen before.
                selectedIpCameraChannels = new ArrayList<>(channelBean.getRecordChannel());
                selectedIpCameraChannels.removeAll(analogChannels);
                for (int i = 1; i < item.size(); i++) {
                    if (item.get(i).isSelected()) {
                        //选中
                        selectedAnalogChannels.add(analogChannels.get(Integer.parseInt(item.get(i).getName()) - 1));
                    } else {
                        if (selectedAnalogChannels.contains(item.get(i)))
                            selectedAnalogChannels.remove(item.get(i));
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!selectedRecordChannels.contains(selectedAnalogChannels.get(i)))
                        selectedRecordChannels.add(selectedAnalogChannels.get(i));
                }
                for (int i = 0; i < selectedIpCameraChannels.size(); i++) {
                    if (!selectedRecordChannels.contains(selectedIpCameraChannels.get(i)))
                        selectedRecordChannels.add(selectedIpCameraChannels.get(i));
                }
                channelBean.setRecordChannel(selectedRecordChannels);
                break;
            case ChannelItemId.ipCameraChannelId:
                // Rebuilds the IP selection and merges it after the other channels already in the
                // record list, without duplicates, so the analog choice is kept.
                selectedRecordChannels = new ArrayList<>();
                selectedIpCameraChannels.clear();
                // Starts from the current list with the IP names removed, leaving the analog names
                // that were chosen before.
                selectedAnalogChannels = new ArrayList<>(channelBean.getRecordChannel());
                selectedAnalogChannels.removeAll(ipCameraChannels);

                for (int i = 1; i < item.size(); i++) {
                    if (item.get(i).isSelected()) {
                        //选中
                        selectedIpCameraChannels.add(ipCameraChannels.get(Integer.parseInt(item.get(i).getName()) - 1));
                    } else {
                        if (selectedIpCameraChannels.contains(item.get(i)))
                            selectedIpCameraChannels.remove(item.get(i));
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!selectedRecordChannels.contains(selectedAnalogChannels.get(i)))
                        selectedRecordChannels.add(selectedAnalogChannels.get(i));
                }
                for (int i = 0; i < selectedIpCameraChannels.size(); i++) {
                    if (!selectedRecordChannels.contains(selectedIpCameraChannels.get(i)))
                        selectedRecordChannels.add(selectedIpCameraChannels.get(i));

                }
                channelBean.setRecordChannel(selectedRecordChannels);
                break;
            case ChannelItemId.ftpPictureChannelId:
                List<String> ftpPictureUploadChannel = new ArrayList<>();
                // Positions index the whole FTP picture range list, because the single row was
                // built over all of it.
                List<String> ftpPictureUpload = rangeItems.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
                for (int i = 1; i < item.size(); i++) {
                    if (item.get(i).isSelected()) {
                        //选中
                        ftpPictureUploadChannel.add(ftpPictureUpload.get(Integer.parseInt(item.get(i).getName()) - 1));
                    }
                }
                channelBean.setFtpPictureUploadChannel(ftpPictureUploadChannel);
                break;
            case ChannelItemId.ftpAnalogChannelId:
                // The analog group is edited by itself, and its selection goes before the channels
                // kept from the other group.
                channelBean.setFtpPictureUploadChannel(mergeChannelSelection(channelBean.getFtpPictureUploadChannel(), ftpAnalogChannels, item, true));
                break;
            case ChannelItemId.ftpIpCameraChannelId:
                // The IP group is edited by itself, and its selection goes after the analog
                // channels already chosen.
                channelBean.setFtpPictureUploadChannel(mergeChannelSelection(channelBean.getFtpPictureUploadChannel(), ftpIpCameraChannels, item, false));
                break;
            default:

        }

    }


    /**
     * Removes the group's names from the current list to keep the other group's picks, then adds
     * the group's selected names. With groupFirst the selected names come first, otherwise last,
     * and duplicates are skipped. For example, current [CH1, IP1, CH2] with group [CH1, CH2], row
     * 2 selected and groupFirst true gives [CH2, IP1].
     */
    private List<String> mergeChannelSelection(List<String> current, List<String> groupNames, List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> item, boolean groupFirst) {
        List<String> others = new ArrayList<>(current);
        others.removeAll(groupNames);
        List<String> result = new ArrayList<>();
        if (!groupFirst) result.addAll(others);
        for (int i = 1; i < item.size(); i++) {
            if (item.get(i).isSelected()) {
                String name = groupNames.get(Integer.parseInt(item.get(i).getName()) - 1);
                if (!result.contains(name)) result.add(name);
            }
        }
        if (groupFirst) {
            for (String other : others) {
                if (!result.contains(other)) result.add(other);
            }
        }
        return result;
    }

    /**
     * 复制
     */
    public void copyChannelAiAlarmSettingParams(String channel, List<String> targetList) {
        // Does nothing when the source name is empty or no targets are given.
        if (!StringUtils.isEmpty(channel) && targetList.size() > 0) {
            Logger.d(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", channel);
            // For the selected channel this is the same object as channelBean, so its unsaved
            // edits are copied too.
            AiAlarmSettingResponseBean.ChannelBean tempChannelBean = primaryData.getChannelInfo().get(channel);
            if (tempChannelBean == null) {
                Logger.c(TAG, "copyChannelRecordParams is null");
                return;
            }

            Map<String, AiAlarmSettingResponseBean.ChannelBean> tempChannelInfo = primaryData.getChannelInfo();
            for (int i = 0; i < targetList.size(); i++) {
                Logger.d(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", targetList.get(i));
                // Each target gets its own deep copy, so editing one target later does not change
                // the source or the other targets.
                AiAlarmSettingResponseBean.ChannelBean newChannelBean = DeepCopyUtils.copy(tempChannelBean);
                // This replaces the target entries inside primaryData's map directly. initView
                // then reads channelBean again, so if the selected channel was a target,
                // channelBean now points to its new copy.
                tempChannelInfo.put(targetList.get(i), newChannelBean);
            }
            //刷新视图
            initView();
        }
    }


    /**
     * Read only by initView. When true, the alarm output is shown as a switch and the copy and
     * trigger-output rows are hidden. It must be set before the rows are built to take effect.
     */
    public void setAlarmOutAsSwitch(boolean alarmOutAsSwitch) {
        this.alarmOutAsSwitch = alarmOutAsSwitch;
    }

    /**
     * Copies channelList and returns the name at the selected index.
     */
    public String getCurChannel() {
        ArrayList<String> key = new ArrayList<>(channelList);
        return key.get(selectedIndex);
    }

    /**
     * Returns the live entry that the edit methods change, so changes made through it also reach
     * primaryData.
     */
    public AiAlarmSettingResponseBean.ChannelBean getCurrentChannelData() {
        return channelBean;
    }

    /**
     * May be null when the range has no entry for the selected channel.
     */
    public AiAlarmSettingRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
        return rangeItems;
    }

    /**
     * Tags given to each channel-selection row when it is built. updateRecChannelItemValue
     * switches on them to choose which name list the row positions index into.
     */
    public interface ChannelItemId {
        int recordChannelId = 1;
        int analogChannelId = 2;
        int ipCameraChannelId = 3;
        int ftpPictureChannelId = 4;
        int ftpAnalogChannelId = 5;
        int ftpIpCameraChannelId = 6;
    }


}
