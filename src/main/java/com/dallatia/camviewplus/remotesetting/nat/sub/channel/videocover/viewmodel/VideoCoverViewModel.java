/*
 * Loads, edits and saves the video-cover (privacy zone) settings of a device's channels for a
 * settings list screen. loadData fetches the range and current settings together, removes
 * unconfigured, unsupported and offline channels, stores a deep copy as the saved baseline, and
 * then buildVideoCoverMultipleItems publishes the rows for the current channel. setNewData and
 * copyChannelParams change channelsBean in place. checkDataChanged compares channelsBean with the
 * baseline. saveVideoCoverData sends channelsBean and, on success, moves the baseline to it.
 * saveVideoCoverData needs the loginInfo that loadData stores.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoItemRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoCoverViewModel extends BaseRemoteSettingViewModel<VideoCoverChannelsBean> {
    private static final String TAG = "VideoCoverViewModel";
    private MutableLiveData<List<MultiItemEntity>> videoCoverItemList = new MutableLiveData<>();
    /**
     * A SingleLiveEvent that reports true when no channel is left to edit, and false after a load
     * that finds channels.
     */
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();
    public VideoCoverChannelsBean channelsBean;
    /**
     * A deep copy of channelsBean taken after loading or after a successful save; it is the
     * baseline for checkDataChanged.
     */
    public VideoCoverChannelsBean savedBean;
    public VideoCoverChannelsRangeBean rangeBean;
    private String curChannel;
    /**
     * The channels shown in the spinner: availableChannels after ChannelFilterUtils has filtered
     * them for the device.
     */
    List<String> channelList = new ArrayList<>();
    /**
     * Channel keys that survive the reason and status filtering in loadData.
     */
    List<String> availableChannels = new ArrayList<>();
    private ApiLoginInfo loginInfo;

    public VideoCoverViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }
        loadData(false);
    }

    /**
     * Rebuilds the whole row list for curChannel. The rows are the channel spinner, then an
     * optional enable switch, an optional cover-editor link and an optional copy link. curChannel
     * defaults to the first channel, so channelList must not be empty; loadData only calls this
     * after checking that.
     */
    public void buildVideoCoverMultipleItems() {
        List<MultiItemEntity> list = new ArrayList<>();

        SpinnerItem spinnerItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.IDS_CHANNEL));
        spinnerItem.setItems(RemoteSettingUtils.channelKeyListLocale(channelList));
        if (curChannel == null) {
            curChannel = channelList.get(0);
        }
        spinnerItem.getCheckedPosition().setValue(channelList.indexOf(curChannel));
        list.add(spinnerItem);

        VideoCoverChannelInfoBean infoBean = channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel);

        // When the current channel has no settings entry, nothing is posted and the previously
        // shown list remains.
        if (infoBean == null) {
            return;
        }

        VideoCoverChannelInfoItemRangeBean videoCoverChannelInfoItemRangeBean = rangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap().get(curChannel);
        // The enable switch appears only when the range bean defines privacyZoneEnable for this
        // channel.
        if (videoCoverChannelInfoItemRangeBean.getItems().getPrivacyZoneEnable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(infoBean.isPrivacyZoneEnable());
            list.add(switchItem);

        }

        SkipItem skipItem = new SkipItem(AppResources.id.remote_setting_skip_item, getString(AppResources.string.REMOTESETTING_VIDEO_COVER));
        // The cover-editor row is added only when the channel reports no ptzZoneSupport value.
        if (channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).getPtzZoneSupport() == null) {
            list.add(skipItem);
        }

        // The copy row needs both a copyCh value and at least two channels to copy between.
        if (infoBean.getCopyCh() != null && channelList.size() > 1) {
            list.add(new SkipItem(AppResources.id.remote_setting_skip_item, StringUtils.getString(AppResources.string.IDS_COPY)));
        }
        // postValue delivers the list to observers on the main thread asynchronously, so this
        // method may be called from any thread.
        videoCoverItemList.postValue(list);
    }

    /**
     * Returns true when channelsBean no longer equals the saved baseline. When both beans are
     * null, nothing was loaded, so it signals no channel support and reports no change so that no
     * save prompt appears.
     */
    public boolean checkDataChanged() {
        if (channelsBean == null && savedBean == null) {
            // 设置不支持，不提示保存
            noChannelSupport.setValue(true);
            return false;
        }
        return !channelsBean.equals(savedBean);
    }

    /**
     * Does nothing for an empty source channel or an empty target list. Each target gets its own
     * deep copy of the source, so later edits to one channel's zones do not change another
     * channel. Only the enable flag and zone list are overwritten; the target's other fields stay
     * as they were.
     */
    public void copyChannelParams(String copyChannel, List<String> list) {
        if (StringUtils.isEmpty(copyChannel) || list.size() == 0) {
            return;
        }
        Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap = channelsBean.getVideoCoverChannelInfoBeanMap();
        VideoCoverChannelInfoBean sourceBean = channelsBean.getVideoCoverChannelInfoBeanMap().get(copyChannel);

        for (String ch : list) {
            VideoCoverChannelInfoBean targetBean = videoCoverChannelInfoBeanMap.get(ch);
            VideoCoverChannelInfoBean copy = DeepCopyUtils.copy(sourceBean);

            targetBean.setPrivacyZoneEnable(copy.isPrivacyZoneEnable());
            targetBean.setZoneInfoList(copy.getZoneInfoList());
        }
        buildVideoCoverMultipleItems();
    }

    /**
     * Hands ChannelCopyFilter a new copy of channelList together with the current channel's copyCh
     * value. The result is cast to ArrayList.
     */
    public ArrayList<String> getCopyEnableChannel() {
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(rsDevice, channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).getCopyCh(), new ArrayList<>(channelList));
    }

    public String getCurChannel() {
        return curChannel;
    }

    public MutableLiveData<Boolean> getNoChannelSupportChannelVideoCoverSet() {
        return noChannelSupport;
    }

    public MutableLiveData<List<MultiItemEntity>> getVideoCoverItemList() {
        return videoCoverItemList;
    }

    /**
     * isRefresh selects the outcome signal: a refresh reports through refreshEvent, while a first
     * load reports failures through appearQueryException. If the device has no login info, the
     * method returns before showing the loading indicator.
     */
    public void loadData(final boolean isRefresh) {
        loginInfo = rsDevice.getApiLoginInfo();
        if (loginInfo == null) {
            return;
        }

        loadingEvent.setValue(true);
        // zip waits for both requests and combines one range response with one settings response
        // into a single Boolean. The Boolean is false when either response has no data or no
        // channel remains.
        Observable.zip(RemoteSettingApi.getVideoCoverRange(context, loginInfo), RemoteSettingApi.getVideoCoverData(context, loginInfo), new BiFunction<ApiResponse<VideoCoverChannelsRangeBean>, ApiResponse<VideoCoverChannelsBean>, Boolean>() {
                    @Override
                    public Boolean apply(ApiResponse<VideoCoverChannelsRangeBean> videoCoverChannelsRangeBeanApiResponseBean, ApiResponse<VideoCoverChannelsBean> videoCoverChannelsBeanApiResponseBean) throws Exception {
                        if (videoCoverChannelsRangeBeanApiResponseBean.getData() == null || videoCoverChannelsBeanApiResponseBean.getData() == null) {
                            return false;
                        }
                        rangeBean = videoCoverChannelsRangeBeanApiResponseBean.getData();
                        channelsBean = videoCoverChannelsBeanApiResponseBean.getData();

                        Map<String, VideoCoverChannelInfoBean> bean = videoCoverChannelsBeanApiResponseBean.getData().getVideoCoverChannelInfoBeanMap();
                        // bean and channelsBean's map are the same map, so iterator.remove drops
                        // excluded channels from channelsBean itself. Those channels are then
                        // missing from savedBean and from later saves.
                        availableChannels.clear();

                        // 去掉未配置、不支持及离线的通道
                        Iterator<String> iterator = channelsBean.getVideoCoverChannelInfoBeanMap().keySet().iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            if (bean.get(next).getReason() != null && ("Not configured".equals(bean.get(next).getReason()) || "Not support".equals(bean.get(next).getReason()))) {
                                iterator.remove();
                                continue;
                            }
                            if (bean.get(next).getStatus() != null && "Offline".equals(bean.get(next).getStatus())) {
                                iterator.remove();
                                continue;
                            }
                            availableChannels.add(next);
                        }
                        // The baseline is taken after filtering, so the removed channels do not
                        // count as changes.
                        savedBean = DeepCopyUtils.copy(channelsBean);
                        channelList.clear();
                        // channelList now refers to the filter's result, not to the list that was
                        // just cleared.
                        channelList = ChannelFilterUtils.getFiler82XChannels(rsDevice,availableChannels);
                        if (channelList.size() == 0) {// 无通道产品
                            noChannelSupport.setValue(true);
                            return false;
                        } else {
                            noChannelSupport.setValue(false);
                        }
                        return true;
                    }
                }
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On true, a refresh also reports success, and the rows are rebuilt. On false, a
                // refresh reports failure, while a first load shows the query error instead.
                if (aBoolean) {
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                    buildVideoCoverMultipleItems();
                } else {
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error hides the loading indicator here, because onComplete does not run after
                // onError.
                loadingEvent.setValue(false);
                if (isRefresh) {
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
     * Does nothing until loadData has stored loginInfo. The request runs on the IO scheduler and
     * its results arrive on the main thread.
     */
    public void saveVideoCoverData() {
        if (loginInfo == null) {
            return;
        }
        loadingEvent.setValue(true);
        RemoteSettingApi.setVideoCoverData(context, channelsBean, loginInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EmptyResponse> responseBean) {

                        // Only the result "success" counts as saved. Saving moves the baseline to
                        // the current data, so checkDataChanged returns false until the next edit.
                        // Any other result sends a save-fail event that carries the response.
                        if ("success".equals(responseBean.getResult())) {
                            savedBean = DeepCopyUtils.copy(channelsBean);
                            ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        } else {
                            OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                            operationResult.setData(responseBean);
                            saveEvent.setValue(operationResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error hides the loading indicator and sends a save-fail event.
                        loadingEvent.setValue(false);
                        OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                        saveEvent.setValue(operationResult);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });

    }

    /**
     * mString is the label of the row that changed, and mObject is its new value. Labels other
     * than the channel and enable labels are ignored.
     */
    public void setNewData(String mString, int position, Object mObject) {
        // For the one product configuration named in the condition, with the Russian locale, the
        // letter "К" is replaced with "CH" before the label is compared.
        if (ProductConfigs.isSatvisionMobileProApp() && "ru".equals(AppUtil.getLanguage()) && mString.contains("К")) {
            mString = mString.replace("К", "CH");
        }
        if (getString(AppResources.string.IDS_CHANNEL).equals(mString)) {
            // Rows are rebuilt only when a different channel is picked; picking the same channel
            // again changes nothing.
            if (!curChannel.equals(mObject)) {
                curChannel = (String) mObject;
                buildVideoCoverMultipleItems();
            }
        } else if (getString(AppResources.string.IDS_ENABLE).equals(mString)) {
            // The enable switch writes straight into the current channel's settings without
            // rebuilding the rows, so checkDataChanged sees the change.
            channelsBean.getVideoCoverChannelInfoBeanMap().get(curChannel).setPrivacyZoneEnable((Boolean) mObject);
        }
    }
}
