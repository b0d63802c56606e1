/*
 * Turns a device's stream encoding ranges and current values into the rows of a per-channel
 * settings page, and writes the page's edits back into the values. initItemData stores both beans,
 * keeps a baseline of the values and calls initData, which picks the channel at channelIndex among
 * the online channels, builds the channel, main stream, E+ and copy rows in that order and
 * publishes them to the shared LiveData. setItemData takes each row change by ItemKey, writes it
 * into responseChannel, an entry of responseData, may mirror it to the paired main or E+ field and
 * usually rebuilds. initItemData must run before every other public method.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import AppLog.Logger;

import android.text.InputType;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds one device's encoding page state between calls: the two beans, the selected channel and
 * the range indices that earlier row builders leave for later ones. Builders are only called from
 * initData, and some of them write clamped values back into responseChannel, so building the rows
 * can itself change the data that will be saved.
 */
public class RemoteSettingStreamRepository {

    /**
     * Values of codeparamSettingNotice on a channel; getVideoCodeType applies upNoticeRule1 or
     * upNoticeRule2 to decide the restart tip, and any other value leaves needRestartTip as it
     * was.
     */
    public static final String NOTICE_RULE_1 = "noticeRule_1";
    public static final String NOTICE_RULE_2 = "noticeRule_2";

    //e+特有参数置灰
    public static final String ETR_RESOLUTION = "etr_resolution";
    /**
     * These names, with ETR_RESOLUTION above, are looked up in two device lists: the channel's
     * etrDisable items, read by isParamDisable to grey out an E+ row, and the range's
     * etrSyncItems, read by setItemData to decide whether a change on one stream is mirrored to
     * the other.
     */
    public static final String ETR_VIDEO_ENCODE_TYPE = "etr_video_encode_type";
    public static final String ETR_BITRATE_CONTROL = "etr_bitrate_control";
    public static final String ETR_AUDIO = "etr_audio";
    public static final String ETR_I_FRAME_INTERVAL = "etr_i_frame_interval";
    public static final String ETR_VIDEO_QUALITY = "etr_video_quality";


    /**
     * Row ids: each built row carries one, and setItemData switches on the same id to learn which
     * field changed, so the values must stay unique. Spinner rows report a checked position as
     * Integer, switch rows a Boolean, and edit rows a String.
     */
    interface ItemKey {
        int ITEM_CHANNEL = 0;
        int ITEM_RESOLUTION = 1;
        int ITEM_FPS = 2;
        int ITEM_VIDEO_CODE_TYPE = 3;
        int ITEM_BITRATE_CONTROL = 4;
        int ITEM_BITRATE_MODE = 5;
        int ITEM_BITRATE = 6;

        int ITEM_VIDEO_QUALITY = 7;
        int ITEM_ETR_RESOLUTION = 8;
        int ITEM_RESOLUTION_MODE = 9;
        int ITEM_ETR_STREAM_TYPE = 10;
        int ITEM_ETR_VIDEO_ENCODE_TYPE = 11;
        int ITEM_ETR_BITRATE_CONTROL = 12;

        int ITEM_ETR_VIDEO_QUALITY = 13;
        int ITEM_ETR_BITRATE_MODE = 14;
        int ITEM_AUDIO = 15;
        int ITEM_ETR = 16;
        int ITEM_ETR_FPS = 17;
        int ITEM_ETR_AUDIO = 18;
        int ITEM_UNUSED_19 = 19;
        int ITEM_ETR_BITRATE = 20;
        int ITEM_STREAM_TYPE = 21;
        int ITEM_COPY = 22;
        int ITEM_VIDEO_ENCODE_LEVEL = 23;
        int ITEM_FRAME_INTERVAL = 24;
        int ITEM_CUSTOM_BITRATE = 25;
        int ITEM_ENABLE_STREAM = 26;
        int ITEM_ETR_FRAME_INTERVAL = 27;
        int ITEM_ETR_CUSTOM_BITRATE = 28;
    }

    /**
     * Both hold the same text; the private one filters channels in initData, the public one
     * filters them in getSupportSetUpEncodeChannelList.
     */
    private static final String OFFLINE_STATUS_PRIVATE = "Offline";
    public static final String OFFLINE_STATUS = "Offline";
    /**
     * Codec names compared by value against the device strings; the notice rules and the
     * ITEM_BITRATE restart check treat the two plus codecs as one group and the other three as
     * another.
     */
    public static final String CODEC_H264 = "H.264";
    public static final String CODEC_H265 = "H.265";
    public static final String CODEC_H264_PLUS = "H.264+";
    public static final String CODEC_H265_PLUS = "H.265+";
    public static final String CODEC_MJPEG = "MJPEG";
    /**
     * A bitrate control equal to VBR adds the video quality row; a bitrate mode equal to
     * UserDefined replaces the bitrate spinner with a typed edit row.
     */
    private static final String BITRATE_CONTROL_VBR = "VBR";
    private static final String BITRATE_MODE_USER_DEFINED = "UserDefined";
    /**
     * Compared with a channel's reason text; a channel carrying it is left out of the list of
     * channels whose encoding can be set.
     */
    public static final String NOT_CONFIGURED_REASON = "This channel not configured!";
    /**
     * Receives a newly built list on every successful initData; setValue is the LiveData
     * main-thread call, so initData and everything that rebuilds must run on the main thread.
     */
    private MutableLiveData<List<BaseSettingItem>> itemsLiveData;
    /**
     * Keys of the channels that passed the device filter, have a response entry and are not
     * offline, in the range's key order; channelIndex and the channel spinner positions index into
     * it.
     */
    private List<String> channelKeys;
    private StreamRangeBean rangeData;
    /**
     * Edited in place: responseChannel is one of its entries, so every setter call on
     * responseChannel changes what getResponseData later returns.
     */
    private StreamResponseBean responseData;
    /**
     * checkDataChange compares it with responseData through equals, and saveData replaces it;
     * upNoticeRule1, upNoticeRule2 and the ITEM_BITRATE case read the current channel's entry as
     * the last saved state.
     */
    private StreamResponseBean originalResponse;//用来恢复全部页面的最近保存数据
    private StreamResponseBean.ChannelInfoBean responseChannel;
    private StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelItem;
    /**
     * Set by the notice rules and the ITEM_BITRATE case, cleared by initItemData and saveData;
     * when true, getVideoCodeType puts the restart tip on the codec row.
     */
    private boolean needRestartTip;
    /**
     * Survives rebuilds and new initItemData calls, so the page stays on the same channel;
     * initData falls back to 0 when the list got shorter than it.
     */
    private int channelIndex = 0;
    /**
     * Position of the main resolution in the resolution list, used to pick the fps, bitrate and
     * custom bitrate range lists and both custom bitrate edit limits. For resolutions [1080P,
     * 720P] with 720P current it is 1, so fps choices come from the fps ranges at 1.
     */
    private int bitrateRangeIndex;
    /**
     * Position of the E+ resolution in the E+ resolution list, 0 when not found; picks the E+ fps
     * and E+ bitrate range lists.
     */
    private int etrRangeIndex;

    /**
     * The last codec row built, kept so saveData can clear its tip text without a rebuild.
     */
    private SpinnerItem videoCodeItem;
    /**
     * True when the stream is switched off; most rows are greyed out with it. getStreamBaseParams
     * recomputes it from enableStream on each rebuild, and when the channel has no enableStream
     * value it keeps whatever it held before.
     */
    private boolean streamDisabled = false;
    private RSDevice device;
    private static final String LOG_TAG = "RemoteSettingStreamRepository";
    /**
     * Position of the current codec in the codec list, -1 when absent; picks the encode level
     * range list, and -1 hides the encode level row.
     */
    private int encodeLevelIndex;

    public RemoteSettingStreamRepository(RSDevice device) {
        this.device = device;
    }

    /**
     * Must be called before any other public method and again whenever fresh data arrives from the
     * device. It resets the restart tip but keeps channelIndex, so a reload shows the same channel
     * when it still exists.
     */
    public void initItemData(StreamRangeBean data, StreamResponseBean responseData, MutableLiveData<List<BaseSettingItem>> itemsLiveData) {
        this.rangeData = data;
        this.responseData = responseData;
        this.originalResponse = DeepCopyUtils.copy(responseData);
        this.itemsLiveData = itemsLiveData;
        this.needRestartTip = false;
        initData();
    }

    public boolean isNeedShowRestartTip() {
        return needRestartTip;
    }

    //修改参数重新设置参数列表
    private void initData() {
        // Without both beans nothing is published and the LiveData keeps its previous list.
        if (rangeData == null || responseData == null) return;
        List<BaseSettingItem> itemList = new ArrayList<>();

        //根据后台数据实际通道个数修改
        ArrayList<String> maxKeys = new ArrayList<>(rangeData.getChannelInfo().getItems().keySet());
        //筛选82x的离线通道
        List<String> filerKeys = ChannelFilterUtils.getFiler82XChannels(device, maxKeys);

        // With no channel left after the device filter the method stops before touching
        // channelKeys or responseChannel, so they keep their earlier values.
        if (filerKeys.size() == 0) {
            return;
        }

        channelKeys = new ArrayList<>();
        int index = 0;
        // index runs in step with the loop, so filerKeys.get(index) is the same key as channel. A
        // channel is kept only when it has a response entry whose status is not Offline: for [CH1,
        // CH2, CH3] with CH2 offline the list becomes [CH1, CH3].
        for (String channel : filerKeys) {
            StreamResponseBean.ChannelInfoBean items = responseData.getChannelInfo().get(filerKeys.get(index));
            if (items != null && !OFFLINE_STATUS_PRIVATE.equals(items.getStatus())) {
                channelKeys.add(channel);
            }
            ++index;
        }
        if (channelKeys.isEmpty()) {
            return;
        }

        // Needed when a reload returns fewer online channels than before; without it the lookups
        // below would read past the end.
        if (channelIndex >= channelKeys.size()) {
            channelIndex = 0;
        }
        // Both beans are looked up by the same key, and every row builder below reads these two
        // fields instead of passing them around.
        this.responseChannel = responseData.getChannelInfo().get(channelKeys.get(channelIndex));
        channelItem = rangeData.getChannelInfo().getItems().get(channelKeys.get(channelIndex));

        List<String> channelList = RemoteSettingUtils.channelKeyListLocale(channelKeys);

        // The channel spinner appears only when there is at least one localized name and the
        // channel's range has items; its checked position is channelIndex, which setItemData
        // receives back under ITEM_CHANNEL.
        if (channelList.size() > 0 && channelItem.getItems() != null) {
            SpinnerItem item = new SpinnerItem(ItemKey.ITEM_CHANNEL, StringUtils.getString(AppResources.string.IDS_CHANNEL));
            item.setItems(channelList);
            item.getCheckedPosition().setValue(channelIndex);
            itemList.add(item);
        }

        //开启E+时显示主码流类型
        itemList.addAll(getEtrResponse());
        // The order matters: getStreamBaseParams sets streamDisabled, bitrateRangeIndex and
        // encodeLevelIndex before the rows that read them, and the E+ rows built afterwards are
        // greyed out by the streamDisabled it just computed.
        itemList.addAll(getStreamBaseParams());
        //E+基础设置部分
        List<BaseSettingItem> etrSpinnerItems = getEtrData();
        if (etrSpinnerItems.size() > 0) {
            itemList.addAll(etrSpinnerItems);
        }

        itemList.addAll(getCopyData());

        // A new list object is published on every rebuild, so observers see a change even when
        // only a value inside a row moved.
        itemsLiveData.setValue(itemList);
    }

    //copy项
    private List<BaseSettingItem> getCopyData() {
        // Adds the copy row only when the range says copying is supported and the current channel
        // lists channels to copy to; the page then uses getSupportCopyChannel and copy.
        List<BaseSettingItem> copy = new ArrayList<>();
        if (rangeData.getSupportCopy() != null && rangeData.getSupportCopy()) {
            if (responseChannel.getCopyCh() != null) {
                SkipItem item = new SkipItem(ItemKey.ITEM_COPY, StringUtils.getString(AppResources.string.IDS_COPY));
                copy.add(item);
            }
        }

        return copy;
    }

    //编码设置e+部分
    private List<BaseSettingItem> getEtrData() {
        // Builds the E+ rows only while the E+ switch is on, in the order stream type text,
        // resolution, fps, codec, bitrate control, quality, bitrate mode, bitrate, frame interval
        // and audio. Each builder returns null when the range lacks its list, and that row is then
        // left out.
        List<BaseSettingItem> items = new ArrayList<>();
        if (responseChannel.getEtr() != null && responseChannel.getEtr()) {
            // Shares ITEM_STREAM_TYPE with the main stream type text; setItemData has no case for
            // that key, so both text rows are read-only.
            items.add(new TextItem(ItemKey.ITEM_STREAM_TYPE, StringUtils.getString(AppResources.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(responseChannel.getEtrStreamType())));

            // Must be built before E+ fps and E+ bitrate, because it sets etrRangeIndex, which
            // those two use to pick their range lists.
            SpinnerItem etrResolution = getEtrResolutionSpinnerData();
            if (etrResolution != null) items.add(etrResolution);
            SpinnerItem etrFps = getEtrFpsSpinnerData();
            if (etrFps != null) items.add(etrFps);
            SpinnerItem etrVideoType = getEtrVideoEncodeType();
            if (etrVideoType != null) items.add(etrVideoType);

            SpinnerItem etrBitrateControl = getEtrBitrateControl();
            if (etrBitrateControl != null) items.add(etrBitrateControl);
            if (BITRATE_CONTROL_VBR.equals(responseChannel.getEtrBitrateControl())) {
                SpinnerItem etrVideoQuality = getEtrVideoQuality();
                if (etrVideoQuality != null) {
                    items.add(etrVideoQuality);
                }
            }
            //比特率模式
            SpinnerItem etrBitrateMode = getEtrBitrateModel();
            if (etrBitrateMode != null) {
                items.add(etrBitrateMode);
            }

            //增加比特率列表
            if (BITRATE_MODE_USER_DEFINED.equals(responseChannel.getEtrBitrateMode())) {
                RemoteSettingEditTipsItem editBitrate = getEditEtrBitrate();
                if (editBitrate != null) items.add(editBitrate);
            } else {
                SpinnerItem bitrate = getEtrBitrate();
                if (bitrate != null) items.add(bitrate);
            }

            //E+帧间隔
            if (responseChannel.getEtrFrameInterval() != null) {
                // The row needs both a stored E+ interval and an E+ frame interval map in the
                // range; getEtrFrameInterval further requires a map entry for the current E+
                // codec.
                if (channelItem.getItems().getEtrFrameInterval() != null) {
                    RemoteSettingEditTipsItem streamFrameInterval = getEtrFrameInterval();
                    if (streamFrameInterval != null) items.add(streamFrameInterval);
                }
            }
            //增加E+音频
            if (responseChannel.getEtrAudio() != null) {
                SwitchItem etrAudio = new SwitchItem(ItemKey.ITEM_ETR_AUDIO, StringUtils.getString(AppResources.string.IDS_AUDIO));
                etrAudio.getLabelValue().setValue(responseChannel.getEtrAudio());
                // Unlike the other E+ rows, E+ audio is greyed out only by the etrDisable list and
                // not by streamDisabled.
                etrAudio.getDisable().setValue(isParamDisable(ETR_AUDIO));
                items.add(etrAudio);
            }
        }
        return items;

    }

    //码流基础设置
    private List<BaseSettingItem> getStreamBaseParams() {
        // Builds the main stream rows: enable switch, resolution, fps, codec, encode level,
        // bitrate control, quality, bitrate mode, bitrate or custom bitrate, frame interval, audio
        // and the E+ switch. Rows whose range list is missing are skipped.
        List<BaseSettingItem> base = new ArrayList<>();
        Boolean channelDefault = responseChannel.getEnableStream();
        // The enable switch and streamDisabled are updated only when the device reports
        // enableStream; every row built after this reads streamDisabled.
        if (channelDefault != null) {
            BaseSettingItem<Boolean> streamSwitchItem = new SwitchItem(ItemKey.ITEM_ENABLE_STREAM,
                    StringUtils.getString(AppResources.string.IDS_ENABLE));
            streamSwitchItem.getLabelValue().setValue(responseChannel.getEnableStream());
            streamDisabled = !responseChannel.getEnableStream();
            base.add(streamSwitchItem);
        }

        // Resolution comes first because getResolutionSpinnerData sets bitrateRangeIndex, which
        // the fps and bitrate rows that follow use to pick their lists.
        SpinnerItem resolutionItem = getResolutionSpinnerData();
        if (resolutionItem != null) {
            StreamRangeBean.ChannelInfoBean.ChannelItemsBean.ItemsBean.StreaminfoBean.StreamItemsBean streamItemsBean = channelItem.getItems().getStreaminfo().getItems().get(0);
            if (streamItemsBean.getResolutionDisable() != null) {
                // Recomputes the same disable state that getResolutionSpinnerData set: greyed out
                // when the device marks resolution as fixed or the stream is off.
                resolutionItem.getDisable().setValue(streamItemsBean.getResolutionDisable() || streamDisabled);
            }
            base.add(resolutionItem);
        }
        SpinnerItem fpsItem = getFpsSpinnerData();
        if (fpsItem != null) {
            base.add(fpsItem);
        }


        //编码格式
        SpinnerItem videoCoType = getVideoCodeType();
        if (videoCoType != null) {
            base.add(videoCoType);
        }

        // Must follow getVideoCodeType, which sets encodeLevelIndex from the current codec; a
        // codec that is not in the list leaves it at -1 and the level row is skipped.
        SpinnerItem videoType = getVideoCodeLevel();
        if (videoType != null) {
            base.add(videoType);
        }

        SpinnerItem bitrateControl = getBitrateControl();
        if (bitrateControl != null) {
            base.add(bitrateControl);
        }

        if (BITRATE_CONTROL_VBR.equals(responseChannel.getBitrateControl())) {
            SpinnerItem videoQuality = getVideoQuality();
            if (videoQuality != null) {
                base.add(videoQuality);
            }
        }
        SpinnerItem bitrateMode = getBitrateMode();
        if (bitrateMode != null) {
            base.add(bitrateMode);
        }

        //增加比特率列表
        if (BITRATE_MODE_USER_DEFINED.equals(responseChannel.getBitrateMode())) {
            RemoteSettingEditTipsItem editBitrate = getEditBitrate();
            if (editBitrate != null) base.add(editBitrate);
        } else {
            SpinnerItem bitrate = getBitrate();
            if (bitrate != null) base.add(bitrate);
        }
        //增加视频帧间隔
        if (showFrameInterval()) {
            RemoteSettingEditTipsItem streamFrameInterval = getFrameInterval();
            if (streamFrameInterval != null) base.add(streamFrameInterval);
        } else {
            if (responseChannel.getFrameInterval() != null
                    && responseChannel.getFps() != null
                    && responseChannel.getFrameInterval() > responseChannel.getFps() * 4) {
                responseChannel.setFrameInterval(responseChannel.getFps() * 4);
            }
        }

        //增加音频
        if (responseChannel.getAudio() != null) {
            SwitchItem audio = new SwitchItem(ItemKey.ITEM_AUDIO, StringUtils.getString(AppResources.string.IDS_AUDIO));
            audio.getLabelValue().setValue(responseChannel.getAudio());
            audio.getDisable().setValue(streamDisabled);
            if (responseChannel.getCasting() != null && responseChannel.getCasting()) {
                audio.setTipText(StringUtils.getString(AppResources.string.remote_setting_channel_is_casting));
                audio.getDisable().setValue(true);
            }
            base.add(audio);
        }

        //增加E+开关
        if (responseChannel.getEtr() != null) {
            SwitchItem etr = new SwitchItem(ItemKey.ITEM_ETR, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_ETR));
            etr.getLabelValue().setValue(responseChannel.getEtr());
            base.add(etr);
        }
        return base;
    }

    //码率控制
    private SpinnerItem getBitrateControl() {
        // Returns null when the range gives no bitrate control choices. The checked position is
        // the index of the stored value, -1 when the device value is not in the list.
        if (channelItem.getItems() == null || channelItem.getItems().getBitrateControl() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getBitrateControl().getItems())) {
            return null;
        }
        List<String> bitrateControl = channelItem.getItems().getBitrateControl().getItems();
        SpinnerItem bitrateControlSpinnerItem = new SpinnerItem(ItemKey.ITEM_BITRATE_CONTROL, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        bitrateControlSpinnerItem.setItems(bitrateControl);
        bitrateControlSpinnerItem.getDisable().setValue(streamDisabled);
        bitrateControlSpinnerItem.getCheckedPosition().setValue(bitrateControl.indexOf(responseChannel.getBitrateControl()));
        return bitrateControlSpinnerItem;
    }

    //比特率模式
    private SpinnerItem getBitrateMode() {
        // Spinner labels may be translated, but the checked position is taken from the
        // untranslated list, and setItemData maps positions back through that same list, so the
        // saved value is the device's own word.
        if (channelItem.getItems() == null || channelItem.getItems().getBitrateMode() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getBitrateMode().getItems())) {
            return null;
        }
        SpinnerItem bitrateModel = new SpinnerItem(ItemKey.ITEM_BITRATE_MODE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        List<String> items = channelItem.getItems().getBitrateMode().getItems();
        //如果是葡萄牙语，比特率模式显示为葡萄牙语
        List<String> modes = new ArrayList<>();
        // Only for one product build with a Portuguese system language: Predefined and UserDefined
        // get translated labels, and any other entry gets no label. In every other case the device
        // list is shown as it is.
        if (ProductConfigs.isFrahmCftvApp()) {
            if (LanguageUtils.getSystemLanguage().getLanguage().equals("pt")) {
                for (int i = 0; i < items.size(); i++) {
                    if ("Predefined".equals(items.get(i))) {
                        modes.add("Pré-definido");
                    } else if ("UserDefined".equals(items.get(i))) {
                        modes.add("Def. Usuário");
                    }
                }
            } else {
                modes = items;
            }

        } else {
            modes = items;
        }

        bitrateModel.setItems(modes);
        bitrateModel.getDisable().setValue(streamDisabled);
        bitrateModel.getCheckedPosition().setValue(items.indexOf(responseChannel.getBitrateMode()));
        return bitrateModel;
    }


    //码率默认值
    private SpinnerItem getBitrate() {
        // Needs a bitrate range list and a stored bitrate; the list is taken at bitrateRangeIndex,
        // so it belongs to the current resolution.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getBitrate() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())
                || responseChannel.getBitrate() == null) {
            return null;
        }
        List<Integer> bitrateList = channelItem.getItems().getStreaminfo().getItems().get(0)
                .getBitrate().getRanges().get(bitrateRangeIndex);
        SpinnerItem streamBitrate = new SpinnerItem(ItemKey.ITEM_BITRATE, StringUtils.getString(AppResources.string.LIVE_STREAM_BIT_RATE));
        streamBitrate.setUnitText("Kbps");
        List<String> beans = new ArrayList<>();
        for (int i = 0; i < bitrateList.size(); i++) {
            beans.add(String.valueOf(bitrateList.get(i)));
        }
        streamBitrate.setItems(beans);
        streamBitrate.getDisable().setValue(streamDisabled);

        //当码率高于或低于最大最小值时修改
        if (bitrateList.get(bitrateList.size() - 1) < responseChannel.getBitrate()) {
            responseChannel.setBitrate(bitrateList.get(bitrateList.size() - 1));
        } else if (bitrateList.get(0) > responseChannel.getBitrate()) {
            responseChannel.setBitrate(bitrateList.get(0));
        }
        int index = bitrateList.indexOf(responseChannel.getBitrate());
        // A value inside the bounds but not in the list, such as 1500 for the list above, is kept
        // as stored while the spinner shows the last entry.
        streamBitrate.getCheckedPosition().setValue(index == -1 ? (beans.size() - 1) : index);
        return streamBitrate;
    }

    //分辨率默认值
    private SpinnerItem getResolutionSpinnerData() {
        // Returns null when the range has no resolution entry. It also sets bitrateRangeIndex,
        // falling back to 0 for a resolution the list lacks, while the checked position keeps the
        // raw -1 in that case.
        if (channelItem.getItems() == null || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0) == null
                || channelItem.getItems().getStreaminfo().getItems().get(0).getResolution() == null) {
            return null;
        }
        List<String> resolutionList = channelItem.getItems().getStreaminfo().getItems().get(0).getResolution().getItems();

        bitrateRangeIndex = Math.max(resolutionList.indexOf(responseChannel.getResolution()), 0);
        SpinnerItem resolutionSpinnerItem = new SpinnerItem(ItemKey.ITEM_RESOLUTION, StringUtils.getString(AppResources.string.LIVE_STREAM_RESOLUTION));
        resolutionSpinnerItem.setItems(resolutionList);
        if (channelItem.getItems().getStreaminfo().getItems().get(0).getResolutionDisable() != null) {
            Boolean resolutionDisable = channelItem.getItems().getStreaminfo().getItems().get(0).getResolutionDisable();
            // The device flag wins when true; only when resolution is not fixed does
            // streamDisabled decide.
            if (!resolutionDisable) {
                resolutionDisable = streamDisabled;
            }
            resolutionSpinnerItem.getDisable().setValue(resolutionDisable);
        } else {
            resolutionSpinnerItem.getDisable().setValue(streamDisabled);
        }

        resolutionSpinnerItem.getCheckedPosition().setValue(resolutionList.indexOf(responseChannel.getResolution()));
        return resolutionSpinnerItem;
    }

    //分辨率模式
    private SpinnerItem getResolutionMode() {
        if (channelItem.getItems() == null || channelItem.getItems().getResolutionMode() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getResolutionMode().getItems())) {
            return null;
        }
        List<String> resolutionModes = channelItem.getItems().getResolutionMode().getItems();
        SpinnerItem resolutionModeItem = new SpinnerItem(ItemKey.ITEM_RESOLUTION_MODE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_RESOLUTION_MODE));
        resolutionModeItem.setItems(resolutionModes);
        resolutionModeItem.getDisable().setValue(streamDisabled);
        resolutionModeItem.getCheckedPosition().setValue(resolutionModes.indexOf(responseChannel.getResolutionMode()));
        return resolutionModeItem;
    }

    //帧率默认值
    private SpinnerItem getFpsSpinnerData() {
        // Needs fps range lists and a stored fps; the list used is the one at bitrateRangeIndex,
        // matching the current resolution.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getFps() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getFps().getRanges())
                || responseChannel.getFps() == null) {
            return null;
        }
        List<Integer> fpsItem = channelItem.getItems().getStreaminfo().getItems().get(0)
                .getFps().getRanges().get(bitrateRangeIndex);

        SpinnerItem fpsSpinnerItem = new SpinnerItem(ItemKey.ITEM_FPS, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> beans = new ArrayList<>();
        for (int i = 0; i < fpsItem.size(); i++) {
            beans.add(String.valueOf(fpsItem.get(i)));
        }
        fpsSpinnerItem.setItems(beans);
        fpsSpinnerItem.getDisable().setValue(streamDisabled);


        int fpsMax = fpsItem.get(fpsItem.size() - 1);
        int fpsMin = fpsItem.get(0);
        // Out-of-bounds fps values are written back to the nearest end and that entry is checked:
        // with [5, 10, 15, 25], 30 becomes 25 at position 3. An in-bounds value not in the list,
        // such as 12, keeps its stored value and gets position -1.
        if (fpsMax < responseChannel.getFps()) {
            fpsSpinnerItem.getCheckedPosition().setValue(fpsItem.size() - 1);
            responseChannel.setFps(fpsItem.get(fpsItem.size() - 1));
        } else if (fpsMin > responseChannel.getFps()) {
            fpsSpinnerItem.getCheckedPosition().setValue(0);
            responseChannel.setFps(fpsItem.get(0));
        } else {
            int index = fpsItem.indexOf(responseChannel.getFps());
            fpsSpinnerItem.getCheckedPosition().setValue(index);
        }
        return fpsSpinnerItem;
    }

    //视频压缩格式默认值
    private SpinnerItem getVideoCodeType() {
        // Builds the codec row and sets encodeLevelIndex for getVideoCodeLevel. Because every
        // rebuild comes through here, the notice rules run again after each change that calls
        // initData.
        if (channelItem.getItems() == null || CollectionUtils.isEmpty(channelItem.getItems().getVideoEncodeType().getItems())) {
            return null;
        }
        List<String> videoTypes = channelItem.getItems().getVideoEncodeType().getItems();

        encodeLevelIndex = videoTypes.indexOf(responseChannel.getVideoEncodeType());

        SpinnerItem videoTypeItem = new SpinnerItem(ItemKey.ITEM_VIDEO_CODE_TYPE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        videoTypeItem.setItems(videoTypes);

        // The rules compare with the last saved state, so they run only when the channel has a
        // notice value and a baseline entry; with neither, needRestartTip keeps its previous
        // value.
        if (responseChannel.getCodeparamSettingNotice() != null
                && originalResponse.getChannelInfo().get(channelKeys.get(channelIndex)) != null) {
            if (NOTICE_RULE_1.equals(responseChannel.getCodeparamSettingNotice())) {
                upNoticeRule1();
            } else if (NOTICE_RULE_2.equals(responseChannel.getCodeparamSettingNotice())) {
                upNoticeRule2();
            }

        }

        if (needRestartTip) {
            videoTypeItem.setTipText(StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_RESTART_TIP));
        }

        videoTypeItem.getDisable().setValue(streamDisabled);

        // A casting channel overrides the restart tip with the casting message, marks it as an
        // error and locks the codec.
        if (responseChannel.getCasting() != null && responseChannel.getCasting()) {
            videoTypeItem.setTipText(StringUtils.getString(AppResources.string.remote_setting_channel_is_casting));
            videoTypeItem.getIsErrorMessage().setValue(true);
            videoTypeItem.getDisable().setValue(true);
        }
        videoTypeItem.getCheckedPosition().setValue(videoTypes.indexOf(responseChannel.getVideoEncodeType()));

        videoCodeItem = videoTypeItem;
        return videoTypeItem;
    }

    //规则一
    private void upNoticeRule1() {
        StreamResponseBean.ChannelInfoBean originBean = originalResponse.getChannelInfo().get(channelKeys.get(channelIndex));
        if (originBean == null) return;
        String newCodecType = responseChannel.getVideoEncodeType();
        String oldCodecType = originBean.getVideoEncodeType();

        // With either codec unknown the flag keeps its previous value.
        if (oldCodecType == null || newCodecType == null) return;

        switch (oldCodecType) {
            case CODEC_H264_PLUS:
                if (newCodecType.equals(CODEC_H264) || newCodecType.equals(CODEC_H265) || newCodecType.equals(CODEC_H265_PLUS) || newCodecType.equals(CODEC_MJPEG)) {
                    needRestartTip = true;
                } else {
                    needRestartTip = false;
                }
                break;
            case CODEC_H265_PLUS:
                if (newCodecType.equals(CODEC_H264) || newCodecType.equals(CODEC_H264_PLUS) || newCodecType.equals(CODEC_H265) || newCodecType.equals(CODEC_MJPEG)) {
                    needRestartTip = true;
                } else {
                    needRestartTip = false;
                }
                break;
            case CODEC_H264:
            case CODEC_H265:
                if (newCodecType.equals(CODEC_H264_PLUS) || newCodecType.equals(CODEC_H265_PLUS)) {
                    needRestartTip = true;
                } else {
                    needRestartTip = false;
                }
                break;
            default:
                needRestartTip = false;
                break;
        }

        // With the codec unchanged, a plus codec still needs a restart when resolution or encode
        // level differs from the saved one: saved H.265+ at 1080P and current H.265+ at 720P gives
        // true.
        if (!needRestartTip) {
            String videoEncodeType = responseChannel.getVideoEncodeType();
            if (CODEC_H264_PLUS.equals(videoEncodeType) || CODEC_H265_PLUS.equals(videoEncodeType)) {
                String videoResolution = responseChannel.getResolution();
                if (videoResolution != null && !videoResolution.equals(originBean.getResolution())) {
                    needRestartTip = true;
                    return;
                }
                String videoEncodeLevel = responseChannel.getVideoEncodeLevel();
                if (videoEncodeLevel != null && !videoEncodeLevel.equals(originBean.getVideoEncodeLevel())) {
                    needRestartTip = true;
                }
            }
        }
    }

    //规则二
    private void upNoticeRule2() {

        String newCodecType = responseChannel.getVideoEncodeType();
        StreamResponseBean.ChannelInfoBean originBean = originalResponse.getChannelInfo().get(channelKeys.get(channelIndex));
        String oldCodecType = originBean.getVideoEncodeType();

        if (oldCodecType == null || newCodecType == null) return;

        switch (oldCodecType) {
            case CODEC_H264:
            case CODEC_H265:
            case CODEC_MJPEG:
                if (newCodecType.equals(CODEC_H264_PLUS) || newCodecType.equals(CODEC_H265_PLUS)) {
                    needRestartTip = true;
                } else {
                    needRestartTip = false;
                }
                break;
            default:
                if (newCodecType.equals(CODEC_H264) || newCodecType.equals(CODEC_H265) || newCodecType.equals(CODEC_MJPEG)) {
                    needRestartTip = true;
                } else {
                    needRestartTip = false;
                }
                break;
        }
    }

    //视频编码等级
    private SpinnerItem getVideoCodeLevel() {
        // The level choices depend on the codec: the range list at encodeLevelIndex is used, and
        // the row is skipped when that list is empty or its first entry is empty.
        if (channelItem.getItems() == null || channelItem.getItems().getVideoEncodeLevel() == null || encodeLevelIndex < 0) {
            return null;
        }

        List<String> videoCodeType = channelItem.getItems().getVideoEncodeLevel().getRanges().get(encodeLevelIndex);
        if (videoCodeType.size() <= 0 || videoCodeType.get(0).equals("")) return null;
        List<String> streamType = new ArrayList<>();
        for (int i = 0; i < videoCodeType.size(); i++) {
            // Labels are localized through getResource, while the checked position is found in the
            // raw list, so positions stay in step with setItemData, which reads the raw list.
            streamType.add(RemoteSettingUtils.getResource(videoCodeType.get(i)));
        }

        SpinnerItem videoCodeTypeItem = new SpinnerItem(ItemKey.ITEM_VIDEO_ENCODE_LEVEL, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_ENCODE_LEVEL));


        videoCodeTypeItem.setItems(streamType);
        videoCodeTypeItem.getDisable().setValue(streamDisabled);

        int index = videoCodeType.indexOf(responseChannel.getVideoEncodeLevel());
        videoCodeTypeItem.getCheckedPosition().setValue(index);
        return videoCodeTypeItem;
    }

    //视频质量默认值
    private SpinnerItem getVideoQuality() {
        // For one product build with a Spanish system language, quality labels are localized; the
        // checked position always comes from the raw list.
        if (channelItem.getItems() == null || CollectionUtils.isEmpty(channelItem.getItems().getVideoQuality().getItems())) {
            return null;
        }
        List<String> videoQuality = channelItem.getItems().getVideoQuality().getItems();

        SpinnerItem videoQualityItem = new SpinnerItem(ItemKey.ITEM_VIDEO_QUALITY, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        //西班牙语时使用本地化的画质选项
        if (ProductConfigs.isGolmarViewApp()) {
            if ("es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                videoQualityItem.setItems(getLocalLanguageResource(videoQuality));
            } else {
                videoQualityItem.setItems(videoQuality);
            }
        } else {
            videoQualityItem.setItems(videoQuality);
        }


        videoQualityItem.getDisable().setValue(streamDisabled);
        int index = videoQuality.indexOf(responseChannel.getVideoQuality());
        videoQualityItem.getCheckedPosition().setValue(index);
        return videoQualityItem;
    }

    //将选项转换为本地语言
    private List<String> getLocalLanguageResource(List<String> items) {
        // Keeps order and length, one output per input, so a spinner position still points to the
        // same raw entry.
        List<String> locales = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String value = items.get(i);
            value = RemoteSettingUtils.getResource(value);
            locales.add(value);
        }
        return locales;
    }

    //开启E+时显示主码流类型
    private List<BaseSettingItem> getEtrResponse() {
        // While E+ is on, the main stream's type is shown as a read-only text row above the main
        // stream settings.
        List<BaseSettingItem> etrList = new ArrayList<>();
        if (responseChannel.getEtr() != null && responseChannel.getEtr()) {
            etrList.add(new TextItem(ItemKey.ITEM_STREAM_TYPE, StringUtils.getString(AppResources.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(responseChannel.getStreamType())));
        }
        return etrList;
    }

    //E+分辨率
    private SpinnerItem getEtrResolutionSpinnerData() {
        // Sets etrRangeIndex for the E+ fps and bitrate rows, falling back to 0 when the stored E+
        // resolution is missing, and shows that same fallback as checked. Greyed out when the
        // stream is off or the device lists it in etrDisable.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems())) {
            return null;
        }
        List<String> resolutionList = channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems();

        etrRangeIndex = resolutionList.indexOf(responseChannel.getEtrResolution());
        etrRangeIndex = etrRangeIndex == -1 ? 0 : etrRangeIndex;

        SpinnerItem etrResolutionSpinnerItem = new SpinnerItem(ItemKey.ITEM_ETR_RESOLUTION, StringUtils.getString(AppResources.string.LIVE_STREAM_RESOLUTION));
        etrResolutionSpinnerItem.setItems(resolutionList);
        etrResolutionSpinnerItem.getDisable().setValue(streamDisabled || isParamDisable(ETR_RESOLUTION));

        etrResolutionSpinnerItem.getCheckedPosition().setValue(etrRangeIndex);
        return etrResolutionSpinnerItem;
    }

    //E+帧率
    private SpinnerItem getEtrFpsSpinnerData() {
        // Works like getFpsSpinnerData but uses etrRangeIndex and the E+ fps: values past either
        // end are clamped and written back, and an in-bounds value not in the list gets position
        // -1.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getEtrFps() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges())) {
            return null;
        }
        List<Integer> etrFpsList = channelItem.getItems().getStreaminfo().getItems().get(0)
                .getEtrFps().getRanges().get(etrRangeIndex);
        SpinnerItem etrFpsSpinnerItem = new SpinnerItem(ItemKey.ITEM_ETR_FPS, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> fpsList = new ArrayList<>();
        for (int i = 0; i < etrFpsList.size(); i++) {
            fpsList.add(String.valueOf(etrFpsList.get(i)));
        }
        etrFpsSpinnerItem.setItems(fpsList);
        etrFpsSpinnerItem.getDisable().setValue(streamDisabled);


        int fpsMax = etrFpsList.get(etrFpsList.size() - 1);
        int fpsMin = etrFpsList.get(0);
        if (fpsMax < responseChannel.getEtrFps()) {
            etrFpsSpinnerItem.getCheckedPosition().setValue(etrFpsList.size() - 1);
            responseChannel.setEtrFps(etrFpsList.get(etrFpsList.size() - 1));
        } else if (fpsMin > responseChannel.getEtrFps()) {
            etrFpsSpinnerItem.getCheckedPosition().setValue(0);
            responseChannel.setEtrFps(etrFpsList.get(0));
        } else {
            etrFpsSpinnerItem.getCheckedPosition().setValue(etrFpsList.indexOf(responseChannel.getEtrFps()));
        }

        return etrFpsSpinnerItem;
    }

    //E+码流类型
    private SpinnerItem getEtrStreamType() {
        if (channelItem.getItems() == null || channelItem.getItems().getEtrStreamType() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getEtrStreamType().getItems())) {
            return null;
        }
        List<String> streamTypes = channelItem.getItems().getEtrStreamType().getItems();
        SpinnerItem etrStreamTypeItem = new SpinnerItem(ItemKey.ITEM_ETR_STREAM_TYPE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        etrStreamTypeItem.setItems(streamTypes);
        etrStreamTypeItem.getDisable().setValue(streamDisabled);
        etrStreamTypeItem.getCheckedPosition().setValue(streamTypes.indexOf(responseChannel.getEtrStreamType()));
        return etrStreamTypeItem;
    }

    //E+视频编码格式
    private SpinnerItem getEtrVideoEncodeType() {
        if (channelItem.getItems() == null || channelItem.getItems().getEtrVideoEncodeType() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getEtrVideoEncodeType().getItems())) {
            return null;
        }
        List<String> videoTypes = channelItem.getItems().getEtrVideoEncodeType().getItems();
        SpinnerItem etrVideoTypeItem = new SpinnerItem(ItemKey.ITEM_ETR_VIDEO_ENCODE_TYPE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        etrVideoTypeItem.setItems(videoTypes);
        // The E+ codec, bitrate control and quality rows are greyed out when the stream is off or
        // the device names them in etrDisable; the E+ bitrate mode row only follows
        // streamDisabled.
        etrVideoTypeItem.getDisable().setValue(streamDisabled || isParamDisable(ETR_VIDEO_ENCODE_TYPE));

        etrVideoTypeItem.getCheckedPosition().setValue(videoTypes.indexOf(responseChannel.getEtrVideoEncodeType()));
        return etrVideoTypeItem;
    }

    //E+码率控制
    private SpinnerItem getEtrBitrateControl() {
        if (channelItem.getItems() == null || channelItem.getItems().getEtrBitrateControl() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getEtrBitrateControl().getItems())) {
            return null;
        }
        List<String> bitrateControl = channelItem.getItems().getEtrBitrateControl().getItems();
        SpinnerItem bitrateControlSpinnerItem = new SpinnerItem(ItemKey.ITEM_ETR_BITRATE_CONTROL, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        bitrateControlSpinnerItem.setItems(bitrateControl);
        bitrateControlSpinnerItem.getDisable().setValue(streamDisabled || isParamDisable(ETR_BITRATE_CONTROL));

        bitrateControlSpinnerItem.getCheckedPosition().setValue(bitrateControl.indexOf(responseChannel.getEtrBitrateControl()));
        return bitrateControlSpinnerItem;
    }

    //E+视频质量
    private SpinnerItem getEtrVideoQuality() {
        if (channelItem.getItems() == null || channelItem.getItems().getEtrVideoQuality() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getEtrVideoQuality().getItems())) {
            return null;
        }
        List<String> videoQuality = channelItem.getItems().getEtrVideoQuality().getItems();

        SpinnerItem etrVideoQualityItem = new SpinnerItem(ItemKey.ITEM_ETR_VIDEO_QUALITY, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        etrVideoQualityItem.setItems(videoQuality);
        etrVideoQualityItem.getDisable().setValue(streamDisabled || isParamDisable(ETR_VIDEO_QUALITY));
        etrVideoQualityItem.getCheckedPosition().setValue(videoQuality.indexOf(responseChannel.getEtrVideoQuality()));
        return etrVideoQualityItem;
    }

    //E+比特率模式
    private SpinnerItem getEtrBitrateModel() {
        if (channelItem.getItems() == null || channelItem.getItems().getEtrBitrateMode() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getEtrBitrateMode().getItems())) {
            return null;
        }
        List<String> etrBitrateMode = channelItem.getItems().getEtrBitrateMode().getItems();
        SpinnerItem etrBitrateModeItem = new SpinnerItem(ItemKey.ITEM_ETR_BITRATE_MODE, StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        etrBitrateModeItem.setItems(etrBitrateMode);
        etrBitrateModeItem.getDisable().setValue(streamDisabled);

        etrBitrateModeItem.getCheckedPosition().setValue(etrBitrateMode.indexOf(responseChannel.getEtrBitrateMode()));
        return etrBitrateModeItem;
    }

    //E+比特率
    private SpinnerItem getEtrBitrate() {
        // Same bounds clamping and fallback as getBitrate, on the E+ bitrate and the list at
        // etrRangeIndex; it does not first check that a stored E+ bitrate exists.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
            return null;
        }
        List<Integer> etrBitrateList = channelItem.getItems().getStreaminfo().getItems().get(0)
                .getEtrBitrate().getRanges().get(etrRangeIndex);

        SpinnerItem etrBitrate = new SpinnerItem(ItemKey.ITEM_ETR_BITRATE, StringUtils.getString(AppResources.string.LIVE_STREAM_BIT_RATE));
        etrBitrate.setUnitText("Kbps");

        List<String> etrBitrateStringList = new ArrayList<>();
        for (int i = 0; i < etrBitrateList.size(); i++) {
            etrBitrateStringList.add(String.valueOf(etrBitrateList.get(i)));
        }
        etrBitrate.setItems(etrBitrateStringList);
        etrBitrate.getDisable().setValue(streamDisabled);

        //当码率高于或低于最大最小值时修改
        if (etrBitrateList.get(etrBitrateList.size() - 1) < responseChannel.getEtrBitrate()) {
            responseChannel.setEtrBitrate(etrBitrateList.get(etrBitrateList.size() - 1));
        } else if (etrBitrateList.get(0) > responseChannel.getEtrBitrate()) {
            responseChannel.setEtrBitrate(etrBitrateList.get(0));
        }

        int index = etrBitrateList.indexOf(responseChannel.getEtrBitrate());

        etrBitrate.getCheckedPosition().setValue(index == -1 ? (etrBitrateStringList.size() - 1) : index);
        return etrBitrate;
    }

    //增加EditTip列表
    private RemoteSettingEditTipsItem getEditBitrate() {
        // Shown in UserDefined mode; the current custom bitrate is the text, and min and max come
        // from the custom range at bitrateRangeIndex. setItemData rejects typed values outside the
        // same limits, so the two must read the same range. The regex type code is passed on
        // unchanged.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getBitrate() == null
                || responseChannel.getCustomBitrate() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())) {
            return null;
        }
        int min = channelItem.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(bitrateRangeIndex).getMin();
        int max = channelItem.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(bitrateRangeIndex).getMax();

        RemoteSettingEditTipsItem editTipsItem = new RemoteSettingEditTipsItem(ItemKey.ITEM_CUSTOM_BITRATE, StringUtils.getString(AppResources.string.LIVE_STREAM_BIT_RATE));
        editTipsItem.getLabelValue().setValue(String.valueOf(responseChannel.getCustomBitrate()));
        editTipsItem.setMin(min);
        editTipsItem.setMax(max);
        editTipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTipsItem.getDisable().setValue(streamDisabled);
        editTipsItem.setRegexType(19);
        return editTipsItem;
    }

    //增加EditTip列表
    private RemoteSettingEditTipsItem getEditEtrBitrate() {
        // The E+ custom limits are also read at bitrateRangeIndex, the main resolution position,
        // and setItemData checks E+ input against the same entry. This row is not greyed out by
        // streamDisabled.
        if (CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems())
                || channelItem.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null
                || responseChannel.getEtrCustomBitrate() == null
                || CollectionUtils.isEmpty(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
            return null;
        }
        int min = channelItem.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(bitrateRangeIndex).getMin();
        int max = channelItem.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(bitrateRangeIndex).getMax();

        RemoteSettingEditTipsItem editTipsItem = new RemoteSettingEditTipsItem(ItemKey.ITEM_ETR_CUSTOM_BITRATE, StringUtils.getString(AppResources.string.LIVE_STREAM_BIT_RATE));
        editTipsItem.getLabelValue().setValue(String.valueOf(responseChannel.getEtrCustomBitrate()));
        editTipsItem.setMin(min);
        editTipsItem.setMax(max);
        editTipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTipsItem.setRegexType(19);
        return editTipsItem;
    }

    //帧间隔
    private RemoteSettingEditTipsItem getFrameInterval() {
        // The allowed interval is 1 to four times the current fps: fps 25 allows 1 to 100. The
        // text is the stored interval as it is, even when it lies outside that range.
        if (responseChannel.getFps() == null) return null;
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(ItemKey.ITEM_FRAME_INTERVAL,
                StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        int fpsMax = responseChannel.getFps() * 4;
        item.getLabelValue().setValue(String.valueOf(responseChannel.getFrameInterval()));
        item.setMin(1);
        item.setMax(fpsMax);
        item.getDisable().setValue(streamDisabled);
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        item.setRegexType(17);
        return item;
    }


    //E+帧间隔
    private RemoteSettingEditTipsItem getEtrFrameInterval() {
        // Needs an E+ frame interval entry for the current E+ codec. With a sync list, the stored
        // value is checked against the main fps, otherwise against the E+ fps; a value out of
        // range is shown as twice that fps without changing the stored one. E+ fps 15 and interval
        // 0 shows 30, while the limit is always four times the E+ fps.
        if (responseChannel.getEtrFrameInterval() == null || channelItem.getItems().getEtrFrameInterval().getItems().get(responseChannel.getEtrVideoEncodeType()) == null)
            return null;
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(ItemKey.ITEM_ETR_FRAME_INTERVAL,
                StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        //有同步参数列表时按主码流帧率校验显示值，否则按E+帧率校验
        if (rangeData.getEtrSyncItems() != null) {
            int fpsMax = responseChannel.getFps() * 4;
            if (responseChannel.getEtrFrameInterval() <= fpsMax && responseChannel.getEtrFrameInterval() >= 1) {
                item.getLabelValue().setValue(String.valueOf(responseChannel.getEtrFrameInterval()));
            } else {
                item.getLabelValue().setValue(String.valueOf(responseChannel.getFps() * 2));
            }
        } else {
            int etrFpsMax = responseChannel.getEtrFps() * 4;
            if (responseChannel.getEtrFrameInterval() <= etrFpsMax && responseChannel.getEtrFrameInterval() >= 1) {
                item.getLabelValue().setValue(String.valueOf(responseChannel.getEtrFrameInterval()));
            } else {
                item.getLabelValue().setValue(String.valueOf(responseChannel.getEtrFps() * 2));
            }
        }
        item.setMin(1);
        item.setMax(responseChannel.getEtrFps() * 4);
        item.getDisable().setValue(streamDisabled || isParamDisable(ETR_I_FRAME_INTERVAL));
        item.setInputType(InputType.TYPE_CLASS_NUMBER);
        item.setRegexType(17);
        return item;
    }

    //E+参数是否置灰
    private boolean isParamDisable(String param) {
        // True only when the channel's range has an etrDisable list naming the parameter; with no
        // list every E+ row is editable as far as this check goes.
        StreamRangeBean.ChannelInfoBean.ChannelItemsBean.ItemsBean.EtrDisable etrDisable = channelItem.getItems().getEtrDisable();
        return etrDisable != null && etrDisable.getItems() != null && etrDisable.getItems().contains(param);
    }

    /**
     * Entry point for every row change, switching on the row's ItemKey. Spinner positions of -1
     * are ignored, and a choice equal to the stored value returns early to skip a needless
     * rebuild. Most changes call initData, because one choice narrows the lists of others.
     */
    public void setItemData(int key, Object data) {
        switch (key) {
            case ItemKey.ITEM_CHANNEL:
                // Changing channel only moves the index and rebuilds; edits made on the previous
                // channel stay in responseData and are saved with the rest.
                if (data instanceof Integer && channelIndex != (Integer) data) {
                    channelIndex = (Integer) data;
                    initData();
                }
                break;
            case ItemKey.ITEM_RESOLUTION:
                if ((int) data == -1) {
                    break;
                }
                if (responseChannel.getResolution() == null) {
                    return;
                }
                // The new value is the resolution list entry at the chosen position, and that
                // position becomes bitrateRangeIndex directly, so the fps and bitrate lists switch
                // to the new resolution.
                if (responseChannel.getResolution().equals(channelItem.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get((int) data))) {
                    return;
                }
                responseChannel.setResolution(channelItem.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get((int) data));
                bitrateRangeIndex = (int) data;
                // Must come after both updates above, since the default bitrate is looked up by
                // the new resolution and picked from the new bitrate list.
                resetBitrateDefaultValue();
                //E+参数同步：etr_sync_items 不存在时同步，存在时仅在包含"etr_resolution"时同步
                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_RESOLUTION)) {
                        resetResolution(key, (int) data);
                    }
                } else {
                    resetResolution(key, (int) data);
                }

                initData();
                break;
            case ItemKey.ITEM_FPS:
                if ((int) data == -1) {
                    break;
                }
                // The fps is taken from the list of the current resolution. Changing it resets the
                // predefined bitrate and, per the comment below, the frame interval to twice the
                // fps: 25 gives 50.
                if (responseChannel.getFps().equals(channelItem.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(bitrateRangeIndex).get((int) data))) {
                    return;
                }
                responseChannel.setFps(channelItem.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(bitrateRangeIndex).get((int) data));
                resetBitrateDefaultValue();
                //修改帧率后帧间隔重置为帧率的2倍
                if (responseChannel.getFrameInterval() != null) {
                    responseChannel.setFrameInterval(responseChannel.getFps() * 2);
                }
                initData();
                break;
            case ItemKey.ITEM_VIDEO_CODE_TYPE:
                if ((int) data == -1) {
                    break;
                }
                // A new codec resets the predefined bitrate, because the with-mode default table
                // is keyed by codec, and may mirror the codec to E+ at the same position. The
                // rebuild re-runs the notice rules through getVideoCodeType.
                if (responseChannel.getVideoEncodeType().equals(channelItem.getItems().getVideoEncodeType().getItems().get((int) data))) {
                    return;
                }
                responseChannel.setVideoEncodeType(channelItem.getItems().getVideoEncodeType().getItems().get((int) data));
                resetBitrateDefaultValue();
                //E+参数同步：etr_sync_items 不存在时同步，存在时仅在包含"etr_video_encode_type"时同步
                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_VIDEO_ENCODE_TYPE)) {
                        resetVideoCodeType(key, (int) data);
                    }
                } else {
                    resetVideoCodeType(key, (int) data);
                }
                initData();
                break;
            case ItemKey.ITEM_BITRATE_CONTROL:
                if ((int) data == -1) {
                    break;
                }
                if (responseChannel.getBitrateControl() == null) {
                    return;
                }
                if (responseChannel.getBitrateControl().equals(channelItem.getItems().getBitrateControl().getItems().get((int) data))) {
                    return;
                }
                responseChannel.setBitrateControl(channelItem.getItems().getBitrateControl().getItems().get((int) data));


                // Unlike resolution and codec, bitrate control is mirrored only when a sync list
                // exists and names it; with no list it is never mirrored.
                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_BITRATE_CONTROL)) {
                        resetBitrateControl(key, (int) data);
                    }
                }



                initData();
                break;
            case ItemKey.ITEM_VIDEO_QUALITY:
                if ((int) data == -1) {
                    break;
                }
                // Quality does not change which rows exist, so there is no rebuild here unless the
                // mirror runs, because resetVideoQuality rebuilds.
                responseChannel.setVideoQuality(channelItem.getItems().getVideoQuality().getItems().get((int) data));
                //etr_sync_items 包含"etr_video_quality"时同步E+参数
                if (rangeData.getEtrSyncItems() != null && rangeData.getEtrSyncItems().contains(ETR_VIDEO_QUALITY)) {
                    resetVideoQuality(key, (int) data);
                }
                break;
            case ItemKey.ITEM_BITRATE_MODE:
                if ((int) data == -1) {
                    break;
                }
                if (responseChannel.getBitrateMode() == null) {
                    return;
                }
                if (responseChannel.getBitrateMode().equals(channelItem.getItems().getBitrateMode().getItems().get((int) data))) {
                    return;
                }
                // The rebuild swaps the bitrate spinner and the custom bitrate edit row.
                responseChannel.setBitrateMode(channelItem.getItems().getBitrateMode().getItems().get((int) data));
                initData();
                break;
            case ItemKey.ITEM_BITRATE:
                if ((int) data == -1) {
                    break;
                }
                // No rebuild follows. When the channel has a notice value and the codec is a plus
                // codec, needRestartTip becomes whether the bitrate differs from the saved one:
                // saved 2048 and new 1024 gives true, while the codec row's tip text waits for the
                // next rebuild.
                responseChannel.setBitrate(channelItem.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(bitrateRangeIndex).get((int) data));
                StreamResponseBean.ChannelInfoBean originBean;
                boolean isChangeStream = false;

                if (responseChannel.getCodeparamSettingNotice() != null) {
                    originBean = originalResponse.getChannelInfo().get(channelKeys.get(channelIndex));
                    int newBitRate = responseChannel.getBitrate();
                    int oldBitRate = originBean.getBitrate();
                    isChangeStream = newBitRate != oldBitRate;
                    String newCodeType = responseChannel.getVideoEncodeType();
                    if (newCodeType == null) {
                        return;
                    } else if (newCodeType.equals(CODEC_H264_PLUS) || newCodeType.equals(CODEC_H265_PLUS)) {
                        needRestartTip = isChangeStream;
                    }
                }
                break;
            case ItemKey.ITEM_ETR_RESOLUTION:
                if ((int) data == -1) {
                    break;
                }
                // etrRangeIndex is not updated here; the rebuild recomputes it from the new E+
                // resolution, and bitrateRangeIndex too when the main resolution was mirrored.
                responseChannel.setEtrResolution(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get((int) data));
                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_RESOLUTION)) {
                        resetResolution(key, (int) data);
                    }
                } else {
                    resetResolution(key, (int) data);
                }
                initData();
                break;
            case ItemKey.ITEM_RESOLUTION_MODE:
                if ((int) data == -1) {
                    break;
                }
                responseChannel.setResolutionMode(channelItem.getItems().getResolutionMode().getItems().get((int) data));

                break;
            case ItemKey.ITEM_ETR_STREAM_TYPE:
                if ((int) data == -1) {
                    break;
                }
                responseChannel.setEtrStreamType(channelItem.getItems().getEtrStreamType().getItems().get((int) data));

                break;
            case ItemKey.ITEM_ETR_VIDEO_ENCODE_TYPE:
                if ((int) data == -1) {
                    break;
                }
                // Mirrors the E+ codec to the main codec at the same position under the same rule
                // as the main codec case; no bitrate default is reset here.
                responseChannel.setEtrVideoEncodeType(channelItem.getItems().getEtrVideoEncodeType().getItems().get((int) data));

                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_VIDEO_ENCODE_TYPE)) {
                        resetVideoCodeType(key, (int) data);
                    }
                } else {
                    resetVideoCodeType(key, (int) data);
                }
                initData();
                break;
            case ItemKey.ITEM_ETR_BITRATE_CONTROL:
                if ((int) data == -1) {
                    break;
                }
                // The stored value is null-checked first, so a missing E+ control is always
                // replaced by the choice.
                if (responseChannel.getEtrBitrateControl() != null
                        && responseChannel.getEtrBitrateControl().equals(channelItem.getItems().getEtrBitrateControl().getItems().get((int) data))) {
                    return;
                }
                responseChannel.setEtrBitrateControl(channelItem.getItems().getEtrBitrateControl().getItems().get((int) data));

                if (rangeData.getEtrSyncItems() != null) {
                    if (rangeData.getEtrSyncItems().contains(ETR_BITRATE_CONTROL)) {
                        resetBitrateControl(key, (int) data);
                    }
                }
                initData();
                break;
            case ItemKey.ITEM_ETR_VIDEO_QUALITY:
                if ((int) data == -1) {
                    break;
                }
                responseChannel.setEtrVideoQuality(channelItem.getItems().getEtrVideoQuality().getItems().get((int) data));
                if (rangeData.getEtrSyncItems() != null && rangeData.getEtrSyncItems().contains(ETR_VIDEO_QUALITY)) {
                    resetVideoQuality(key, (int) data);
                }
                break;
            case ItemKey.ITEM_ETR_BITRATE_MODE:
                if ((int) data == -1) {
                    break;
                }
                // The rebuild swaps the E+ bitrate spinner and the E+ custom bitrate edit row.
                if (responseChannel.getEtrBitrateMode().equals(channelItem.getItems().getEtrBitrateMode().getItems().get((int) data))) {
                    return;
                }
                responseChannel.setEtrBitrateMode(channelItem.getItems().getEtrBitrateMode().getItems().get((int) data));
                initData();
                break;
            case ItemKey.ITEM_AUDIO:
                // Audio is mirrored to E+ only when both exist and now differ. With a sync list,
                // the list must name E+ audio; without one, only cloud devices mirror. Only the
                // mirror path rebuilds.
                responseChannel.setAudio((Boolean) data);
                if (responseChannel.getAudio() != null && responseChannel.getEtrAudio() != null && !Objects.equals(responseChannel.getAudio(), responseChannel.getEtrAudio())) {
                    if (rangeData.getEtrSyncItems() != null) {
                        if (rangeData.getEtrSyncItems().contains(ETR_AUDIO)) {
                            resetAudio(key, (Boolean) data);
                        }
                    } else if (device.isCloudDevice()) {
                        resetAudio(key, (Boolean) data);
                    }

                }
                break;
            case ItemKey.ITEM_ETR:
                // The rebuild adds or removes the E+ rows and the main stream type text.
                if (responseChannel.getEtr().equals(data)) {
                    return;
                }
                responseChannel.setEtr((Boolean) data);
                initData();
                break;
            case ItemKey.ITEM_ETR_FPS:
                if ((int) data == -1) {
                    break;
                }
                if (responseChannel.getEtrFps().equals(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex).get((int) data))) {
                    return;
                }
                responseChannel.setEtrFps(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex).get((int) data));
                // The E+ default bitrate is looked up by the main resolution with the E+ fps.
                resetEtrBitrateDefaultValue();
                initData();
                break;
            case ItemKey.ITEM_ETR_AUDIO:
                // The same mirror rule as main audio, in the other direction.
                responseChannel.setEtrAudio((Boolean) data);
                if (responseChannel.getAudio() != null && responseChannel.getEtrAudio() != null && !Objects.equals(responseChannel.getAudio(), responseChannel.getEtrAudio())) {
                    if (rangeData.getEtrSyncItems() != null) {
                        if (rangeData.getEtrSyncItems().contains(ETR_AUDIO)) {
                            resetAudio(key, (Boolean) data);
                        }
                    } else if (device.isCloudDevice()) {
                        resetAudio(key, (Boolean) data);
                    }
                }


                break;

            case ItemKey.ITEM_ETR_BITRATE:
                if ((int) data == -1) {
                    break;
                }
                responseChannel.setEtrBitrate(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex).get((int) data));
                break;
            case ItemKey.ITEM_VIDEO_ENCODE_LEVEL:
                if ((int) data == -1) {
                    break;
                }
                // Only rule one looks at the encode level, so only then does the page rebuild to
                // refresh the restart tip.
                responseChannel.setVideoEncodeLevel(channelItem.getItems().getVideoEncodeLevel().getRanges().get(encodeLevelIndex).get((int) data));
                if (NOTICE_RULE_1.equals(responseChannel.getCodeparamSettingNotice())) {
                    initData();
                }

                break;
            case ItemKey.ITEM_FRAME_INTERVAL:
                // Typed text arrives as a String: empty stores 0, and non-numeric text makes
                // parseInt throw, which is not caught here. No bounds check is made here; the edit
                // row's min and max are the limits. The same text may be mirrored to E+.
                String frameMax = (String) data;
                if (frameMax.isEmpty()) {
                    responseChannel.setFrameInterval(0);
                } else {
                    responseChannel.setFrameInterval(Integer.parseInt(frameMax));
                }

                //etr_sync_items 包含"etr_i_frame_interval"时同步E+参数
                if (rangeData.getEtrSyncItems() != null && rangeData.getEtrSyncItems().contains(ETR_I_FRAME_INTERVAL))
                    resetIFrameInterval(key, data);
                break;
            case ItemKey.ITEM_ETR_FRAME_INTERVAL:
                // The E+ interval follows the same rules and may be mirrored to the main interval.
                String frameMaxEtr = (String) data;
                if (frameMaxEtr.isEmpty()) {
                    responseChannel.setEtrFrameInterval(0);
                } else {
                    responseChannel.setEtrFrameInterval(Integer.parseInt(frameMaxEtr));
                }

                //etr_sync_items 包含"etr_i_frame_interval"时同步主码流参数
                if (rangeData.getEtrSyncItems() != null && rangeData.getEtrSyncItems().contains(ETR_I_FRAME_INTERVAL))
                    resetIFrameInterval(key, data);
                break;
            case ItemKey.ITEM_CUSTOM_BITRATE:
                // Limits come from the custom range at bitrateRangeIndex. Empty text is ignored,
                // text that does not parse counts as 0, and any value outside the limits leaves
                // the stored bitrate unchanged: with 256 to 8192, 100 is dropped and 4096 is
                // stored. No rebuild follows.
                int bitrateMin = channelItem.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(bitrateRangeIndex).getMin();
                int bitrateMax = channelItem.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(bitrateRangeIndex).getMax();
                if (StringUtils.isEmpty((CharSequence) data)) {
                    return;
                }
                int editCustomBitrate;
                try {
                    editCustomBitrate = Integer.parseInt((String) data);
                } catch (NumberFormatException e) {
                    editCustomBitrate = 0;
                }
                if (editCustomBitrate < bitrateMin || editCustomBitrate > bitrateMax) {
                    return;
                }
                responseChannel.setCustomBitrate(editCustomBitrate);
                break;
            case ItemKey.ITEM_ETR_CUSTOM_BITRATE:
                // The E+ limits are read at bitrateRangeIndex, the same entry getEditEtrBitrate
                // used for the edit row.
                int etrBitrateMin = channelItem.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(bitrateRangeIndex).getMin();
                int etrBitrateMax = channelItem.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(bitrateRangeIndex).getMax();
                if (StringUtils.isEmpty((CharSequence) data)) {
                    return;
                }
                int editCustomEtrBitrate;
                try {
                    editCustomEtrBitrate = Integer.parseInt((String) data);
                } catch (NumberFormatException e) {
                    editCustomEtrBitrate = 0;
                }
                if (editCustomEtrBitrate < etrBitrateMin || editCustomEtrBitrate > etrBitrateMax) {
                    return;
                }
                responseChannel.setEtrCustomBitrate(editCustomEtrBitrate);
                break;
            case ItemKey.ITEM_ENABLE_STREAM:
                // The rebuild recomputes streamDisabled from the new enableStream in
                // getStreamBaseParams, so the value it shows on the rows comes from there.
                if (!responseChannel.getEnableStream().equals(data)) {
                    responseChannel.setEnableStream((Boolean) data);
                    streamDisabled = (Boolean) data;
                    initData();
                }
                break;
            default:
                break;
        }

    }

    //预定义码率模式下按分辨率和帧率取默认码率，默认值不在列表中时取小于默认值的最大档位
    private void resetBitrateDefaultValue() {
        // Any missing entry in the default tables throws, and the catch only logs it, leaving the
        // bitrate unchanged. With [512, 1024, 2048] and a default of 1500, the loop stops at 2048
        // and takes 1024; a default above every entry changes nothing, and with every entry above
        // it the lookup at -1 throws into the catch.
        try {
            if ("Predefined".equals(responseChannel.getBitrateMode())) {
                BitrateDefault bitrateDefault = channelItem.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = channelItem.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
                List<Integer> bitrateList = channelItem.getItems().getStreaminfo().getItems().get(0)
                        .getBitrate().getRanges().get(bitrateRangeIndex);
                if (bitrateDefault != null) {
                    int defaultValue = bitrateDefault.resolutionMap.get(responseChannel.getResolution()).fpsMap
                            .get(String.valueOf(responseChannel.getFps())).defaultValue;
                    if (bitrateList.contains(defaultValue)) {
                        responseChannel.setBitrate(defaultValue);
                    } else {
                        for (int i = 0; i < bitrateList.size(); i++) {
                            if (bitrateList.get(i) > defaultValue) {
                                responseChannel.setBitrate(bitrateList.get(i - 1));
                                break;
                            }
                        }
                    }
                } else if (bitrateDefaultWithMode != null) {
                    // The with-mode table is also keyed by codec, and its default is stored
                    // without checking the bitrate list.
                    int defaultValue = bitrateDefaultWithMode.resolutionMap.get(responseChannel.getResolution()).fpsMap
                            .get(String.valueOf(responseChannel.getFps())).videoModeMap.get(responseChannel.getVideoEncodeType()).defaultValue;
                    responseChannel.setBitrate(defaultValue);
                }
            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, e.getMessage());
        }
    }

    /**
     * E+ counterpart: looks up the main resolution with the E+ fps, and for the with-mode table
     * the E+ codec. The default is stored without checking the E+ bitrate list, and failures are
     * only logged.
     */
    private void resetEtrBitrateDefaultValue() {
        try {
            if ("Predefined".equals(responseChannel.getEtrBitrateMode())) {
                BitrateDefault bitrateDefault = channelItem.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = channelItem.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
                if (bitrateDefault != null) {
                    int defaultValue = bitrateDefault.resolutionMap.get(responseChannel.getResolution()).fpsMap
                            .get(String.valueOf(responseChannel.getEtrFps())).defaultValue;
                    responseChannel.setEtrBitrate(defaultValue);
                } else if (bitrateDefaultWithMode != null) {
                    int defaultValue = bitrateDefaultWithMode.resolutionMap.get(responseChannel.getResolution()).fpsMap
                            .get(String.valueOf(responseChannel.getEtrFps())).videoModeMap.get(responseChannel.getEtrVideoEncodeType()).defaultValue;
                    responseChannel.setEtrBitrate(defaultValue);
                }
            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, e.getMessage());
        }
    }

    //当前编码类型是否支持帧间隔
    private boolean showFrameInterval() {
        // The frame interval map is keyed by codec; the main edit row exists only when the current
        // codec is one of its keys.
        if (responseChannel.getVideoEncodeType() == null || channelItem.getItems() == null || channelItem.getItems().getFrameInterval() == null)
            return false;
        List<String> items = new ArrayList<>(channelItem.getItems().getFrameInterval().getItems().keySet());
        for (String s : items) {
            if (s.equals(responseChannel.getVideoEncodeType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors a resolution choice to the other stream: the key says which side changed, and the
     * other side takes the entry at the same position in its own list. Analog channels are never
     * mirrored. The other list must be at least as long as the position, since an index error here
     * is not caught.
     */
    private void resetResolution(int key, int data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_RESOLUTION) {
            if (channelItem.getItems().getStreaminfo() == null || channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution() == null)
                return;
            responseChannel.setEtrResolution(channelItem.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get(data));
        } else {
            if (channelItem.getItems().getStreaminfo() == null || channelItem.getItems().getStreaminfo().getItems().get(0).getResolution() == null)
                return;
            responseChannel.setResolution(channelItem.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(data));
        }
    }

    /**
     * Same position rule for codecs: a pick at position 1 in the main list sets E+ to position 1
     * of the E+ list, and the reverse.
     */
    private void resetVideoCodeType(int key, int data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_VIDEO_CODE_TYPE) {
            if (channelItem.getItems().getEtrVideoEncodeType() == null) return;
            responseChannel.setEtrVideoEncodeType(channelItem.getItems().getEtrVideoEncodeType().getItems().get(data));
        } else {
            if (channelItem.getItems().getVideoEncodeType() == null) return;
            responseChannel.setVideoEncodeType(channelItem.getItems().getVideoEncodeType().getItems().get(data));
        }
    }

    /**
     * Unlike the resolution, codec and bitrate control mirrors, this one rebuilds the page itself.
     */
    private void resetVideoQuality(int key, int data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_VIDEO_QUALITY) {
            if (channelItem.getItems().getEtrVideoQuality() != null) {
                responseChannel.setEtrVideoQuality(channelItem.getItems().getEtrVideoQuality().getItems().get(data));
            }
        } else if (channelItem.getItems().getVideoQuality() != null) {
            responseChannel.setVideoQuality(channelItem.getItems().getVideoQuality().getItems().get(data));
        }
        initData();
    }

    /**
     * Copies the typed text rather than a position, with empty text stored as 0, and needs the
     * other side's frame interval map in the range.
     */
    private void resetIFrameInterval(int key, Object data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_FRAME_INTERVAL) {
            if (channelItem.getItems().getEtrFrameInterval() == null) return;
            String frameMaxEtr = (String) data;
            if (frameMaxEtr.isEmpty()) {
                responseChannel.setEtrFrameInterval(0);
            } else {
                responseChannel.setEtrFrameInterval(Integer.parseInt(frameMaxEtr));
            }
        } else {
            if (channelItem.getItems().getFrameInterval() == null) return;
            String frameMax = (String) data;
            if (frameMax.isEmpty()) {
                responseChannel.setFrameInterval(0);
            } else {
                responseChannel.setFrameInterval(Integer.parseInt(frameMax));
            }
        }
    }

    private void resetBitrateControl(int key, int data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_BITRATE_CONTROL) {
            if (channelItem.getItems().getEtrBitrateControl() == null) return;
            responseChannel.setEtrBitrateControl(channelItem.getItems().getEtrBitrateControl().getItems().get(data));
        } else {
            if (channelItem.getItems().getBitrateControl() == null) return;
            responseChannel.setBitrateControl(channelItem.getItems().getBitrateControl().getItems().get(data));
        }
    }

    /**
     * Sets the other stream's audio to the same Boolean when the range has that audio entry, then
     * rebuilds, also when the mirror is skipped for a missing entry.
     */
    private void resetAudio(int key, Boolean data) {
        if (responseChannel.getChannelType() != null) {
            if ("channel_analog".equals(responseChannel.getChannelType())) return;
        }
        if (key == ItemKey.ITEM_AUDIO) {
            if (channelItem.getItems().getEtrAudio() != null) {
                responseChannel.setEtrAudio(data);
            }
        } else if (channelItem.getItems().getAudio() != null) {
            responseChannel.setAudio(data);
        }
        initData();
    }

    //数据是否有修改
    public boolean checkDataChange() {
        if (originalResponse != null && responseData != null) {
            return !originalResponse.equals(responseData);
        }
        return false;
    }

    /**
     * Needs channelKeys from a successful initData.
     */
    public String getCurrentChannel() {
        return channelKeys.get(channelIndex);
    }

    /**
     * Returns only the online channels in channelKeys, holding the same bean objects as
     * responseData. For one product build under Portuguese it first turns translated bitrate mode
     * labels back into Predefined and UserDefined, writing into responseData.
     */
    public StreamResponseBean getResponseData() {
        Map<String, StreamResponseBean.ChannelInfoBean> datas = new ArrayMap<>();
        for (int i = 0; i < channelKeys.size(); i++) {
            //葡萄牙语时比特率模式显示为葡萄牙语，保存时转换回英文
            if (ProductConfigs.isFrahmCftvApp()) {
                if (LanguageUtils.getSystemLanguage().getLanguage().equals("pt")) {
                    String bitrate = responseData.getChannelInfo().get(channelKeys.get(i)).getBitrateMode();

                    if ("Pré-definido".equals(bitrate)) {
                        responseData.getChannelInfo().get(channelKeys.get(i)).setBitrateMode("Predefined");
                    } else if ("Def. Usuário".equals(bitrate)) {
                        responseData.getChannelInfo().get(channelKeys.get(i)).setBitrateMode("UserDefined");
                    }
                }
            }

            datas.put(channelKeys.get(i), responseData.getChannelInfo().get(channelKeys.get(i)));

        }
        StreamResponseBean responseBean = new StreamResponseBean();
        responseBean.setChannelInfo(datas);
        return responseBean;
    }

    public void refreshData() {
        initData();
    }

    /**
     * Call after the device accepted the save: the restart flag and the codec row's tip text are
     * cleared without a rebuild, and the current values become the new baseline for
     * checkDataChange and the notice rules.
     */
    public void saveData() {
        //成功后刷新状态
        needRestartTip = false;
        if (videoCodeItem != null) {
            videoCodeItem.setTipText("");
        }
        originalResponse = DeepCopyUtils.copy(responseData);
    }

    /**
     * Same test on the current channel's copy list as getCopyData makes before adding the copy
     * row.
     */
    public boolean checkSupportCopy() {
        return responseChannel.getCopyCh() != null;
    }


    public ArrayList<String> getSupportCopyChannel() {
        //筛选出能设置编码的通道
        List<String> setUpEncodeChannelList = getSupportSetUpEncodeChannelList();
        List<String> copyList = ChannelCopyFilter.getSupportCopyChannelList(device, responseChannel.getCopyCh(), setUpEncodeChannelList);
        // The cast holds only if ChannelCopyFilter returns an ArrayList; any other list type
        // throws ClassCastException.
        return (ArrayList<String>) copyList;
    }

    public List<StreamResponseBean.ChannelInfoBean.MutualAbilityBean> getMutualAbility() {
        return responseChannel.getMutualAbility();
    }

    /**
     * Walks every channel in responseData, not only those in channelKeys, and keeps those neither
     * offline nor marked not configured.
     */
    public List<String> getSupportSetUpEncodeChannelList() {
        List<String> supportList = new ArrayList<>();
        for (Map.Entry<String, StreamResponseBean.ChannelInfoBean> entry : responseData.getChannelInfo().entrySet()) {
            String channelKey = entry.getKey();
            StreamResponseBean.ChannelInfoBean value = entry.getValue();
            if (!OFFLINE_STATUS.equals(value.getStatus()) && !NOT_CONFIGURED_REASON.equals(value.getReason())) {
                supportList.add(channelKey);
            }
        }
        return supportList;
    }

    /**
     * For each target other than the source with both a range and a response entry: starts from a
     * copy of the source, puts back the target's own stream size fields, then takes each source
     * value only when the target's range allows it. The page rebuilds once after all targets.
     */
    public void copy(String channelSource, List<String> selectCopyChannelList) {
        StreamResponseBean.ChannelInfoBean sourceChannelInfo = responseData.getChannelInfo().get(channelSource);
        for (String selectChannel : selectCopyChannelList) {
            if (channelSource.equals(selectChannel)) continue;
            StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelItemsBean = rangeData.getChannelInfo().getItems().get(selectChannel);
            StreamResponseBean.ChannelInfoBean selectChannelResponse = responseData.getChannelInfo().get(selectChannel);
            if (selectChannelResponse == null || channelItemsBean == null) continue;
            StreamResponseBean.ChannelInfoBean copyInfo = DeepCopyUtils.copy(sourceChannelInfo);
            //copy分辨率等参数时建议判断范围
            //实时流
            copyInfo.setResolution(selectChannelResponse.getResolution());
            copyInfo.setFps(selectChannelResponse.getFps());
            copyInfo.setBitrateMode(selectChannelResponse.getBitrateMode());
            copyInfo.setCustomBitrate(selectChannelResponse.getCustomBitrate());
            copyInfo.setBitrate(selectChannelResponse.getBitrate());
            //e+
            copyInfo.setEtrResolution(selectChannelResponse.getEtrResolution());
            copyInfo.setEtrFps(selectChannelResponse.getEtrFps());
            copyInfo.setEtrBitrateMode(selectChannelResponse.getEtrBitrateMode());
            copyInfo.setEtrCustomBitrate(selectChannelResponse.getEtrCustomBitrate());
            copyInfo.setEtrBitrate(selectChannelResponse.getEtrBitrate());

            try {
                // Each step needs the one before: the source resolution must be in the target's
                // list, then the source fps in that resolution's fps list, then the bitrate mode,
                // then the bitrate. Source 1080P at target position 0 with fps 25 in the target's
                // fps list 0 copies both; otherwise the target keeps its own values from that step
                // on.
                if (channelItemsBean.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().contains(sourceChannelInfo.getResolution())) {
                    copyInfo.setResolution(sourceChannelInfo.getResolution());
                    int copyRangeIndex = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().indexOf(sourceChannelInfo.getResolution());
                    List<Integer> fps = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(copyRangeIndex);
                    if (fps.contains(sourceChannelInfo.getFps())) {
                        copyInfo.setFps(sourceChannelInfo.getFps());
                        String bitrateMode = sourceChannelInfo.getBitrateMode();
                        if (channelItemsBean.getItems().getBitrateMode().getItems().contains(bitrateMode)) {
                            copyInfo.setBitrateMode(bitrateMode);
                            List<Integer> bitrate = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(copyRangeIndex);
                            if ("Predefined".equals(bitrateMode)) {
                                if (bitrate.contains(sourceChannelInfo.getBitrate())) {
                                    copyInfo.setBitrate(sourceChannelInfo.getBitrate());
                                }
                            } else {
                                // In custom mode a source value outside the target's custom range
                                // leaves the target's own custom bitrate in place.
                                if (sourceChannelInfo.getCustomBitrate() < channelItemsBean.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(copyRangeIndex).getMin() || sourceChannelInfo.getCustomBitrate() > channelItemsBean.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(copyRangeIndex).getMax()) {
                                } else {
                                    copyInfo.setCustomBitrate(sourceChannelInfo.getCustomBitrate());
                                }
                            }

                        }
                    }
                }
                // The E+ switch is copied only when both channels report it, and E+ details only
                // when the source has E+ on, with the same chain as above.
                if (selectChannelResponse.getEtr() != null && sourceChannelInfo.getEtr() != null) {
                    copyInfo.setEtr(sourceChannelInfo.getEtr());
                    if (sourceChannelInfo.getEtr()) {
                        if (channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().contains(sourceChannelInfo.getEtrResolution())) {
                            copyInfo.setEtrResolution(sourceChannelInfo.getEtrResolution());
                            int copyEtrRangeIndex = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().indexOf(sourceChannelInfo.getEtrResolution());
                            List<Integer> etrFpsList = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(copyEtrRangeIndex);
                            if (etrFpsList.contains(sourceChannelInfo.getEtrFps())) {
                                copyInfo.setEtrFps(sourceChannelInfo.getEtrFps());
                                String etrBitrateMode = sourceChannelInfo.getEtrBitrateMode();
                                if (channelItemsBean.getItems().getEtrBitrateMode().getItems().contains(etrBitrateMode)) {
                                    copyInfo.setEtrBitrateMode(etrBitrateMode);
                                    List<Integer> etrBitrate = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(copyEtrRangeIndex);
                                    if ("Predefined".equals(etrBitrateMode)) {
                                        if (etrBitrate.contains(sourceChannelInfo.getEtrBitrate())) {
                                            copyInfo.setEtrBitrate(sourceChannelInfo.getEtrBitrate());
                                        }
                                    } else {
                                        // As on the page, the E+ custom range is picked by the main resolution.
                                        int copyCustomIndex = channelItemsBean.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().indexOf(copyInfo.getResolution());
                                        if (sourceChannelInfo.getEtrCustomBitrate() < channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(copyCustomIndex).getMin() || sourceChannelInfo.getEtrCustomBitrate() > channelItemsBean.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(copyCustomIndex).getMax()) {
                                        } else {
                                            copyInfo.setEtrCustomBitrate(sourceChannelInfo.getEtrCustomBitrate());
                                        }
                                    }

                                }
                            }
                        }
                    }

                }

                //casting（原始数据为true）时不复制音频开关以及视频格式参数
                if (selectChannelResponse.getCasting() != null) {
                    // The casting flag itself always comes from the target.
                    copyInfo.setCasting(selectChannelResponse.getCasting());
                    if (selectChannelResponse.getCasting()) {
                        copyInfo.setVideoEncodeType(selectChannelResponse.getVideoEncodeType());
                        copyInfo.setAudio(selectChannelResponse.getAudio());
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // A failure at any step stops the checks for that target, but the partly filled
                // copyInfo is still stored below.
                Logger.e(LOG_TAG, "copy err: " + e.getMessage());
            }
            responseData.getChannelInfo().put(selectChannel, copyInfo);
        }
        initData();
    }
}
