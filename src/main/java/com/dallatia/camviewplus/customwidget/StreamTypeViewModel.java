/*
 * Backs a live-video stream settings panel. Data-binding observables track which of the main, sub
 * and mobile stream tabs are shown and checked, and the view model builds an expandable settings
 * list from what the device reports. setLiveVideoViewViewModel binds a channel and its device.
 * clickCustom then runs initData, which queries the device through StreamTypeUtil.queryStream and
 * fills mData in a fixed row order (stream type, resolution, frame rate, bitrate, optional audio
 * switch); changeFrameBitRateList later edits rows 2 and 3 by position. save serializes the
 * adapter's settings list to JSON and sends it on an IO thread, and only a zero result updates the
 * checked tab and asks StreamTypeUtil to switch streams.
 */
package com.dallatia.camviewplus.customwidget;

import AppLog.Logger;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StreamItemComparator;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Holds no threading of its own except in setCustomStreamParameter, so every other method runs on
 * its caller's thread, including the blocking device query in initData.
 */
public class StreamTypeViewModel {
    /**
     * These four visibility flags start true; refreshStreamType and showCustomBtn overwrite them
     * from the bound channel's capabilities.
     */
    public final ObservableBoolean isShowMain = new ObservableBoolean(true);
    public final ObservableBoolean isShowSub = new ObservableBoolean(true);
    public final ObservableBoolean isShowMobile = new ObservableBoolean(true);
    public final ObservableBoolean isShowCustomBtn = new ObservableBoolean(true);
    /**
     * changeStreamTypeStatus keeps at most one of these three check flags true. All start false,
     * so refreshCustomList builds nothing until a tab has been selected.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableBoolean isShowCustomView = new ObservableBoolean(false);
    /**
     * Each tab's text color is white while that tab is checked and item_text_color otherwise;
     * customStreamColor is only set in the constructor.
     */
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;
    public final ObservableInt textMobileColor;
    public final ObservableInt customStreamColor;

    /**
     * Field-injected and possibly null. changeStreamType, refreshCustomList and
     * setLiveVideoViewViewModel check it before use, so without it tab clicks only change the
     * checked state.
     */
    @Inject
    StreamTypeUtil mStreamTypeUtil;

    private RSDevice mRSDevice;
    private RSChannel mRSChannel;
    private Context mContext;
    /**
     * These lists are filled from resource arrays. Position i is both bit i of a bitrate range
     * mask and the value of a device bitrate index, and each entry must parse as an integer
     * because the bitrate helpers use Integer.valueOf and Integer.parseInt.
     */
    public ArrayList<String> mainStreamList = new ArrayList<>();
    public ArrayList<String> subStreamList = new ArrayList<>();
    public ArrayList<String> mobileStreamList = new ArrayList<>();

    private ExpandableStreamTypeAdapter mAdapter;
    private StreamItemComparator mStreamItemComparator = new StreamItemComparator();
    /**
     * The settings rows shown by the adapter. It is cleared and rebuilt by initData, edited in
     * place by changeFrameBitRateList, and handed out uncopied by getData.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    /**
     * Stays null until initData runs, and is replaced on each query, possibly by null.
     */
    private List<StreamSetModel> streamSetModelList = null;
    /**
     * Taken from the channel model and used as the index into the per-channel stream settings list
     * in changeFrameBitRateList and save.
     */
    private int channelNo = 0;
    /**
     * Created lazily by showLoadingDialog and dropped after it is dismissed, so each save gets a
     * fresh dialog.
     */
    private ProgressDialog waitDialog;

    @Inject
    public StreamTypeViewModel(Context context) {
        mContext = context;
        initBitrateList();
        textMainColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        textSubColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        textMobileColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
        customStreamColor = new ObservableInt(ContextCompat.getColor(mContext, R.color.item_text_color));
    }

    /**
     * Maps a stream type to the message code passed to both queryStream and setStream. Any other
     * type gives 0.
     */
    private int getMessageType(RSDefine.StreamType streamType) {
        if (streamType == RSDefine.StreamType.MainStream) {
            return 570;
        } else if (streamType == RSDefine.StreamType.SubStream) {
            return 571;
        } else if (streamType == RSDefine.StreamType.MobileStream) {
            return 572;
        }
        return 0;
    }

    /**
     * Runs the blocking StreamTypeUtil.setStream on an IO thread and handles its integer result on
     * the main thread, where 0 means success. The source emits one value and never completes, so
     * the loading dialog is dismissed in onNext and onError rather than onComplete.
     */
    private void setCustomStreamParameter(final RSDevice mRSDevice, final int messageType, final String params, final RSDefine.StreamType streamType) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(StreamTypeUtil.setStream(mRSDevice, messageType, params).getValue());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The dialog is dismissed before the result is checked, so it closes on
                        // failure as well.
                        dismissLoadingDialog();
                        if (integer == 0) {
                            // Only a successful save re-checks the saved tab and asks the device
                            // to switch to that stream.
                            changeStreamTypeStatus(streamType);
                            changeStreamType(streamType);
                            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both an exception thrown by setStream and a failing result show the same
                        // save-failed toast.
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showCustomBtn(boolean show) {
        isShowCustomBtn.set(show);
    }

    /**
     * Checks exactly one tab, makes its text white and resets the other two to the item color. A
     * type other than the three streams leaves the state unchanged.
     */
    private void changeStreamTypeStatus(RSDefine.StreamType tabType) {
        if (RSDefine.StreamType.MainStream == tabType) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else if (RSDefine.StreamType.SubStream == tabType) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
            textMobileColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else if (RSDefine.StreamType.MobileStream == tabType) {
            isCheckMain.set(false);
            isCheckSub.set(false);
            isCheckMobile.set(true);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
        }
    }

    /**
     * Selection changes only the local tab state; callers that also want the device to switch must
     * call changeStreamType themselves.
     */
    private void onStreamTypeSelected(RSDefine.StreamType streamType) {
        changeStreamTypeStatus(streamType);
    }

    /**
     * Each tab click updates the checked state first and then requests the switch, so the UI
     * changes even when mStreamTypeUtil is absent or the request fails.
     */
    public void clickMainStream() {
        RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;
        onStreamTypeSelected(streamType);
        changeStreamType(streamType);
    }

    public void clickSubStream() {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        onStreamTypeSelected(streamType);
        changeStreamType(streamType);
    }

    public void clickMobileStream() {
        RSDefine.StreamType streamType = RSDefine.StreamType.MobileStream;
        onStreamTypeSelected(streamType);
        changeStreamType(streamType);
    }

    /**
     * Returns quietly when the helper is not injected. A JSONException from the switch is only
     * printed, so the tab stays checked even if the switch failed.
     */
    private void changeStreamType(RSDefine.StreamType streamType) {

        if (mStreamTypeUtil == null) {
            return;
        }
        try {
            mStreamTypeUtil.changeStreamType(streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the custom panel before rebuilding its rows from the device.
     */
    public void clickCustom() {
        isShowCustomView.set(true);
        refreshCustomList();
    }

    /**
     * Needs the device, helper and channel that setLiveVideoViewViewModel provides; otherwise it
     * logs and returns without posting anything.
     */
    private void refreshCustomList() {
        if (mRSDevice == null || mStreamTypeUtil == null||mRSChannel==null) {
            Logger.e("StreamTypeViewModel","mRSChannel is null");
            return;
        }
        // The checked tab decides which stream's settings are queried. The flags are tested in
        // main, sub, mobile order.
        if (isCheckMain.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.MainStream);
        } else if (isCheckSub.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.SubStream);
        } else if (isCheckMobile.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.MobileStream);
        }
        // The event is posted even when no tab is checked. In that case it carries whatever list
        // an earlier initData left, or null.
        EventBus.getDefault().post(new StreamViewModelEvent(17, streamSetModelList));
    }

    /**
     * Refills a bitrate head from a bitmask. Bit i of the range item at resolutionSetIndex enables
     * mStreamList[i], so a mask of 11 (binary 1011) with four entries adds entries 0, 1 and 3.
     * Items are then sorted with StreamItemComparator, and the same head object is returned. It
     * appends without clearing, so callers clear the sub-items first.
     */
    private StreamHeadModel changeBitRateHeadModel(List<String> mStreamList, StreamSetModel streamSetModel, int resolutionSetIndex, StreamHeadModel streamHeadModel3) {
        for (int i = 0; i < mStreamList.size(); i++) {
            if (((streamSetModel.getBitrateRange().get(resolutionSetIndex).getItem() >> i) & 1) == 1) {
                StreamItemModel subSubItem = generationBitRateItem(mStreamList.get(i));
                streamHeadModel3.addSubItem(subSubItem);
            }
        }
        if (streamHeadModel3.getSubItems() != null && streamHeadModel3.getSubItems().size() > 0) {
            Collections.sort(streamHeadModel3.getSubItems(), mStreamItemComparator);
        }
        return streamHeadModel3;
    }

    /**
     * Rebuilds the frame rate row (index 2) and the bitrate row (index 3) in place for a newly
     * chosen resolution index. It relies on initData having put the stream type row at index 0,
     * and it returns the shared mData list.
     */
    public List<MultiItemEntity> changeFrameBitRateList(List<StreamSetModel> streamSetModels, int resolutionIndex, RSDefine.StreamType streamType) {

        if (mData.get(2) instanceof StreamHeadModel) {
            StreamSetModel streamSetModel = streamSetModels.get(channelNo);
            StreamHeadModel streamHeadModel2 = (StreamHeadModel) mData.get(2);
            // The old items are cleared so the new range replaces them rather than adding to them.
            streamHeadModel2.getSubItems().clear();
            streamHeadModel2.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
            streamHeadModel2.setFps(streamSetModels.get(channelNo).getFps());
            // The range is inclusive: a minimum of 1 and a maximum of 25 yield 25 items. Only the
            // item equal to the device's current fps is checked, and the head then reads, for
            // example, "15/25".
            for (int i = streamSetModel.getFrameRateMin().get(resolutionIndex).getItem(); i <= streamSetModel.getFrameRateMax().get(resolutionIndex).getItem(); i++) {
                StreamItemModel twoSubItem = generationFrameRateItem(streamSetModel, resolutionIndex, i);
                if (streamSetModel.getFps() == i) {
                    twoSubItem.setChecked(true);
                    streamHeadModel2.setTypeValue(twoSubItem.getItem() + "/" + twoSubItem.getMaxFramerate());
                    streamHeadModel2.setMaxFramerate(twoSubItem.getMaxFramerate());
                }
                streamHeadModel2.addSubItem(twoSubItem);
            }
        }

        // The head's bitrate is not reset here, so setHeadModelParam below compares against the
        // value set when the row was first built by generationBitRateHeadAndItem.
        if (mData.get(3) instanceof StreamHeadModel) {
            StreamSetModel mStreamSetModel = streamSetModels.get(channelNo);
            StreamHeadModel streamHead = (StreamHeadModel) mData.get(3);
            streamHead.getSubItems().clear();
            streamHead.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
            streamHead.setFps(streamSetModels.get(channelNo).getFps());

            // The bitrate list is chosen from the streamType argument here, while addBitrateList
            // chooses it from the check flags.
            if (streamType == RSDefine.StreamType.MainStream) {
                StreamHeadModel mStreamHeadModel = changeBitRateHeadModel(mainStreamList, mStreamSetModel, resolutionIndex, streamHead);
                setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, mStreamSetModel, mainStreamList);
            } else if (streamType == RSDefine.StreamType.SubStream) {
                StreamHeadModel mStreamHeadModel = changeBitRateHeadModel(subStreamList, mStreamSetModel, resolutionIndex, streamHead);
                setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, mStreamSetModel, subStreamList);
            } else if (streamType == RSDefine.StreamType.MobileStream) {
                StreamHeadModel mStreamHeadModel = changeBitRateHeadModel(mobileStreamList, mStreamSetModel, resolutionIndex, streamHead);
                setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, mStreamSetModel, mobileStreamList);
            }
        }

        return mData;
    }

    /**
     * The parent position 3 matches the bitrate row's index in mData.
     */
    private StreamItemModel generationBitRateItem(String bitRate) {
        StreamItemModel subSubItem = new StreamItemModel();
        subSubItem.setType(StreamItemModel.TYPE_BIT_RATE);
        subSubItem.setItem(bitRate);
        subSubItem.setParentPos(3);
        return subSubItem;
    }

    /**
     * Sets the head's initial value from the device's bitrate, which is an index into mStreamList
     * clamped to the list. With five entries, an index of 7 selects entry 4 and an index of -1
     * selects entry 0. It then adds the entries allowed by the range mask for the current
     * resolution index, as changeBitRateHeadModel does.
     */
    private StreamHeadModel generationBitRateHeadAndItem(List<String> mStreamList, StreamSetModel streamSetModel, StreamHeadModel streamHeadModel3) {
        if (streamSetModel.getBitrate() >= mStreamList.size()) {
            streamHeadModel3.setBitrate(Integer.valueOf(mStreamList.get(mStreamList.size() - 1)));
            // The displayed value appends "k" to the list entry, while the stored bitrate is the
            // parsed number.
            streamHeadModel3.setTypeValue(mStreamList.get(mStreamList.size() - 1) + "k");
        } else if (streamSetModel.getBitrate() < 0) {
            streamHeadModel3.setBitrate(Integer.valueOf(mStreamList.get(0)));
            streamHeadModel3.setTypeValue(mStreamList.get(0) + "k");
        } else {
            streamHeadModel3.setBitrate(Integer.valueOf(mStreamList.get(streamSetModel.getBitrate())));
            streamHeadModel3.setTypeValue(mStreamList.get(streamSetModel.getBitrate()) + "k");
        }
        for (int i = 0; i < mStreamList.size(); i++) {
            if (((streamSetModel.getBitrateRange().get(streamSetModel.getResolutionSetIndex()).getItem() >> i) & 1) == 1) {
                StreamItemModel subSubItem = generationBitRateItem(mStreamList.get(i));
                streamHeadModel3.addSubItem(subSubItem);
            }
        }
        if (streamHeadModel3.getSubItems() != null && streamHeadModel3.getSubItems().size() > 0) {
            Collections.sort(streamHeadModel3.getSubItems(), mStreamItemComparator);
        }
        return streamHeadModel3;
    }

    /**
     * @param streamSetModel 当前流的数据
     * @param frameRate      帧率值
     * @return 每秒帧数item
     */
    private StreamItemModel generationFrameRateItem(StreamSetModel streamSetModel, int resolutionSetIndex, int frameRate) {
        StreamItemModel twoSubItem = new StreamItemModel();
        twoSubItem.setItem(frameRate + "");
        twoSubItem.setParentPos(2);
        twoSubItem.setType(StreamItemModel.TYPE_FRAME_RATE);
        twoSubItem.setMaxFramerate(streamSetModel.getFrameRateMax().get(resolutionSetIndex).getItem());
        return twoSubItem;
    }

    /**
     * Labels the item as "width x height" and keeps the resolution index so a later pick can be
     * passed to changeFrameBitRateList.
     */
    private StreamItemModel generationResolutionItem(StreamSetModel streamSetModel, int resolutionIndex) {
        StreamItemModel subItemModel = new StreamItemModel();
        subItemModel.setResolutionWidth(streamSetModel.getResolutionWidth().get(resolutionIndex).getItem());
        subItemModel.setResolutionHight(streamSetModel.getResolutionHight().get(resolutionIndex).getItem());
        subItemModel.setResolutionsetIndex(resolutionIndex);
        subItemModel.setItem(subItemModel.getResolutionWidth() + " x " + subItemModel.getResolutionHight());
        subItemModel.setParentPos(1);
        subItemModel.setType(StreamItemModel.TYPE_RESOLUTION);
        return subItemModel;
    }

    /**
     * Stream type items sit under row 0 and keep their stream type so a selection can be mapped
     * back to it.
     */
    private StreamItemModel generationStreamTypeItem(String item, RSDefine.StreamType streamType) {
        StreamItemModel subItemModel = new StreamItemModel();
        subItemModel.setItem(item);
        subItemModel.setParentPos(0);
        subItemModel.setType(StreamItemModel.TYPE_STREAM);
        subItemModel.setStreamType(streamType);
        return subItemModel;
    }


    /**
     * Each list is cleared before loading so repeated calls do not duplicate entries.
     */
    private void initBitrateList() {
        mainStreamList.clear();
        String[] main = mContext.getResources().getStringArray(R.array.ipc_mainstream_bitrate_arr_sel);
        mainStreamList.addAll(Arrays.asList(main));
        subStreamList.clear();
        String[] sub = mContext.getResources().getStringArray(R.array.ipc_substream_bitrate_arr_sel);
        subStreamList.addAll(Arrays.asList(sub));
        mobileStreamList.clear();
        String[] mobile = mContext.getResources().getStringArray(R.array.ipc_mobilestream_bitrate_arr_sel);
        mobileStreamList.addAll(Arrays.asList(mobile));
    }

    /**
     * Adds one item for each supported stream of the three known types, in the channel's order.
     * The item matching streamType is checked and also sets the head's value and type. This is
     * always row 0 when present.
     */
    private void addStreamTypeList(RSChannel rsChannel, RSDefine.StreamType streamType) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_STREAM));

        for (RSDefine.StreamType type : rsChannel.getSupportStreams()) {
            if (type == RSDefine.StreamType.MainStream) {
                StreamItemModel twoSubItem = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MAIN), type);
                if (streamType == type) {
                    twoSubItem.setChecked(true);
                    streamHeadModel.setTypeValue(twoSubItem.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(twoSubItem);
            } else if (type == RSDefine.StreamType.SubStream) {
                StreamItemModel twoSubItem = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_SUB), type);
                if (streamType == type) {
                    twoSubItem.setChecked(true);
                    streamHeadModel.setTypeValue(twoSubItem.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(twoSubItem);
            } else if (type == RSDefine.StreamType.MobileStream) {
                StreamItemModel twoSubItem = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MOBILE), type);
                if (streamType == type) {
                    twoSubItem.setChecked(true);
                    streamHeadModel.setTypeValue(twoSubItem.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(twoSubItem);
            }
        }
        mData.add(streamHeadModel);
    }

    /**
     * The head starts with the size at index 0. Entries whose width is 0 are skipped. The head is
     * added to mData before its items, which works because the list holds the same object that is
     * filled afterwards.
     */
    private void addResolutionList(StreamSetModel streamSetModel) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RESOLUTION));
        streamHeadModel.setResolutionHeight(streamSetModel.getResolutionHight().get(0).getItem());
        streamHeadModel.setResolutionWidth(streamSetModel.getResolutionWidth().get(0).getItem());
        mData.add(streamHeadModel);
        for (int i = 0; i < streamSetModel.getResolutionWidth().size(); i++) {
            if (streamSetModel.getResolutionWidth().get(i).getItem() != 0) {
                StreamItemModel subItemModel = generationResolutionItem(streamSetModel, i);
                // The checked item is the one at the device's current resolution index. If that
                // index points at a skipped zero-width entry, nothing is checked and the head
                // value stays unset.
                if (streamSetModel.getResolutionSetIndex() == i) {
                    subItemModel.setChecked(true);
                    streamHeadModel.setTypeValue(subItemModel.getItem());
                }
                streamHeadModel.addSubItem(subItemModel);
            }
        }
    }

    /**
     * Builds the frame rate row for the device's current resolution index with the same inclusive
     * min-to-max range and fps matching as changeFrameBitRateList.
     */
    private void addFrameRateList(StreamSetModel streamSetModel) {
        StreamHeadModel twoHeadModel = new StreamHeadModel();
        twoHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
        twoHeadModel.setFps(streamSetModel.getFps());

        int resolutionSetIndex = streamSetModel.getResolutionSetIndex();
        for (int i = streamSetModel.getFrameRateMin().get(resolutionSetIndex).getItem(); i <= streamSetModel.getFrameRateMax().get(resolutionSetIndex).getItem(); i++) {
            StreamItemModel twoSubItem = generationFrameRateItem(streamSetModel, resolutionSetIndex, i);
            if (streamSetModel.getFps() == i) {
                twoSubItem.setChecked(true);
                twoHeadModel.setTypeValue(twoSubItem.getItem() + "/" + streamSetModel.getFrameRateMax().get(resolutionSetIndex).getItem());
                twoHeadModel.setMaxFramerate(streamSetModel.getFrameRateMax().get(resolutionSetIndex).getItem());
            }
            twoHeadModel.addSubItem(twoSubItem);
        }
        mData.add(twoHeadModel);
    }

    /**
     * Picks the bitrate list from the check flags, which initData sets through
     * changeStreamTypeStatus just before calling this. If no flag is set, an empty bitrate head is
     * still added.
     */
    private void addBitrateList(StreamSetModel streamSetModel) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
        if (isCheckMain.get()) {
            StreamHeadModel mStreamHeadModel = generationBitRateHeadAndItem(mainStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, streamSetModel, mainStreamList);
        } else if (isCheckSub.get()) {
            StreamHeadModel mStreamHeadModel = generationBitRateHeadAndItem(subStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, streamSetModel, subStreamList);
        } else if (isCheckMobile.get()) {
            StreamHeadModel mStreamHeadModel = generationBitRateHeadAndItem(mobileStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(mStreamHeadModel.getSubItems(), mStreamHeadModel, streamSetModel, mobileStreamList);
        }

        mData.add(streamHeadModel);
    }

    /**
     * Chooses the one sub-item to check. The first two tests do not depend on k, so they decide on
     * the first pass. A bitrate at or above the last item, or a device index past the list, checks
     * the last item. A bitrate at or below the first item checks the first. Otherwise an exact
     * value match is searched. With items 512, 1024, 2048 and a bitrate of 1024, item 1 is
     * checked. A bitrate of 1500 matches nothing and keeps the head's earlier value.
     */
    private StreamHeadModel setHeadModelParam(List<StreamItemModel> subItems, StreamHeadModel streamHeadModel3, StreamSetModel streamSetModel, ArrayList<String> mStreamList) {
        if (subItems != null && subItems.size() > 0) {
            int max = subItems.size() - 1;
            for (int k = 0; k < subItems.size(); k++) {
                if (streamHeadModel3.getBitrate() >= Integer.parseInt(subItems.get(max).getItem()) || streamSetModel.getBitrate() >= mStreamList.size()) {
                    streamHeadModel3.getSubItem(max).setChecked(true);
                    streamHeadModel3.setTypeValue(streamHeadModel3.getSubItem(max).getItem() + "k");
                    return streamHeadModel3;
                }
                if (streamHeadModel3.getBitrate() <= Integer.parseInt(subItems.get(0).getItem())) {
                    streamHeadModel3.getSubItem(0).setChecked(true);
                    streamHeadModel3.setTypeValue(streamHeadModel3.getSubItem(0).getItem() + "k");
                    return streamHeadModel3;
                }
                if (streamHeadModel3.getBitrate() == Integer.parseInt(subItems.get(k).getItem())) {
                    streamHeadModel3.getSubItem(k).setChecked(true);
                    streamHeadModel3.setTypeValue(streamHeadModel3.getSubItem(k).getItem() + "k");
                    return streamHeadModel3;
                }
            }
            return streamHeadModel3;
        }
        return streamHeadModel3;
    }

    /**
     * 刷新流类型的标题栏
     */
    public void refreshStreamType(List<RSDefine.StreamType> streamTypes) {
        isShowMain.set(false);
        isShowSub.set(false);
        isShowMobile.set(false);
        for (RSDefine.StreamType type : streamTypes) {
            if (type == RSDefine.StreamType.MainStream) {
                isShowMain.set(true);
            } else if (type == RSDefine.StreamType.SubStream) {
                isShowSub.set(true);
            } else if (type == RSDefine.StreamType.MobileStream) {
                isShowMobile.set(true);
            }
        }
    }


    /**
     * The dialog cannot be dismissed by the user; only dismissLoadingDialog closes it.
     */
    private void showLoadingDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(mContext);
            waitDialog.setCancelable(false);
        }
        waitDialog.show();
    }

    /**
     * The reference is cleared only when the dialog was showing, so a dialog that was never shown
     * is kept for the next save.
     */
    private void dismissLoadingDialog() {
        if (waitDialog == null) return;
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * Requires setStreamTypeAdapter to have been called first. Before serializing, the bitrate
     * mode of the current channel's entry is forced to 0, and the whole list is sent so the other
     * channels go back unchanged. The tab is re-checked at once here, and again when the save
     * succeeds.
     */
    public void save() {
        if (mAdapter.getStreamSetModelList() != null && mAdapter.getStreamSetModelList().size() > 0) {
            showLoadingDialog();
            mAdapter.getStreamSetModelList().get(channelNo).setBitRateMode(0);
            int messageType = getMessageType(mAdapter.getStreamType());
            String json = new Gson().toJson(mAdapter.getStreamSetModelList());
            setCustomStreamParameter(mRSDevice, messageType, json, mAdapter.getStreamType());
            onStreamTypeSelected(mAdapter.getStreamType());
        }
    }

    public void setStreamTypeAdapter(ExpandableStreamTypeAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Reports the product flag that initData uses to skip the stream type and bitrate rows.
     */
    public boolean checkIsIuvsProApp() {
        if (ProductConfigs.isIuvsProApp()) {
            return true;
        }
        return false;
    }

    /**
     * A null argument only detaches the helper's callback. Otherwise it closes the custom panel,
     * attaches the helper, and, when the view model has a channel, takes that channel and its
     * device. It then refreshes the visible tabs and custom button and checks the channel's
     * current stream without requesting a switch.
     */
    public void setLiveVideoViewViewModel(LiveVideoViewViewModel mLiveVideoViewViewModel) {
        if (mLiveVideoViewViewModel == null) {
            if (mStreamTypeUtil != null) mStreamTypeUtil.setInterface(null);
            return;
        }
        isShowCustomView.set(false);
        if (mStreamTypeUtil != null) mStreamTypeUtil.setInterface(mLiveVideoViewViewModel);
        if (mLiveVideoViewViewModel.getRsChannel() != null) {
            mRSChannel = mLiveVideoViewViewModel.getRsChannel();
            mRSDevice = mLiveVideoViewViewModel.getRsChannel().getmDevice();
            refreshStreamType(mRSChannel.getSupportStreams());
            showCustomBtn(mRSChannel.isSupportCustomStream());
            onStreamTypeSelected(mRSChannel.streamTypeObservable.get());
        }
    }

    public List<StreamSetModel> getStreamSetModelList() {
        return streamSetModelList;
    }

    /**
     * Queries the device synchronously for the given stream and rebuilds mData. If the result is
     * null or empty, mData is left empty. The channel number indexes the per-channel list. The
     * IuvsPro product skips the stream type and bitrate rows and leaves the check flags as they
     * were. The audio switch is added only when the stream reports audio, and it starts on when
     * the audio switch value is 1.
     */
    public List<MultiItemEntity> initData(RSDevice rsDevice, RSChannel rsChannel, RSDefine.StreamType streamType) {
        mData.clear();
        this.streamSetModelList = StreamTypeUtil.queryStream(rsDevice, getMessageType(streamType));
        if (streamSetModelList != null && streamSetModelList.size() > 0) {
            channelNo = rsChannel.getModel().getChannelNO();
            StreamSetModel streamSetModel = streamSetModelList.get(rsChannel.getModel().getChannelNO());
            if (!ProductConfigs.isIuvsProApp()) {
                addStreamTypeList(rsChannel, streamType);
            }
            addResolutionList(streamSetModel);
            addFrameRateList(streamSetModel);
            if (!ProductConfigs.isIuvsProApp()) {
                changeStreamTypeStatus(streamType);
                addBitrateList(streamSetModel);
            }
            if (streamSetModel.getHaveAudio() == 1) {
                StreamSwitchItemModel switchModel = new StreamSwitchItemModel(StringCodecUtil.getStringByResId(R.string.LIVE_STREAM_CUSTOM_AUDIO), streamSetModel.getAudioSwitch() == 1);
                mData.add(switchModel);
            }
        }
        return mData;
    }

    /**
     * Returns the live row list rather than a copy, so later calls to initData or
     * changeFrameBitRateList change what callers hold.
     */
    public List<MultiItemEntity> getData() {
        return mData;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public RSDevice getRSDevice() {
        return mRSDevice;
    }

    public RSChannel getRSChannel() {
        return mRSChannel;
    }
}
