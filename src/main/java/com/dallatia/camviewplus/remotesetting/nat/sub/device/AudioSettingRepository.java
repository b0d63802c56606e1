/*
 * Loads a device's per-channel audio settings and their allowed ranges, builds setting rows for
 * the selected channel, writes row edits back into the loaded data, copies one channel's settings
 * onto others, and saves the result. loadData fetches the range model and the settings together,
 * drops channels that the device reports with a reason, and must finish before the other methods
 * run, because they read model, savedData and channelKeys. Edits change savedData in place through
 * curChannelInfo, which genSettingItems points at the selected channel's bean. saveData sends
 * savedData and, on success, makes currentData a deep copy of it. Each row's key is the ordinal of
 * an AudioItemType constant, and setItemData maps that key back to choose what to change.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange;
import com.dallatia.network.dallatia.function.AudioConfigApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AudioSettingRepository extends BaseSettingViewModel2<AudioSettingRange, AudioSettingData> {
    /**
     * Log tag passed to Logger for load, save and copy messages.
     */
    private static final String TAG = "DeviceAudioSettingRepository";
    public AudioSettingRepository(Context context, RSDevice device) {
        super(context, device);
    }
    /**
     * Channel keys left after filtering, in the order used by the channel spinner; null until the
     * first load succeeds, and indexed by curChannelIndex.
     */
    private List<String> channelKeys;
    /**
     * Position of the selected channel in channelKeys, which is also the spinner's checked
     * position.
     */
    private int curChannelIndex = 0;
    /**
     * Reference to the selected channel's bean inside savedData.channelInfoMap, not a copy, so
     * assigning its fields in setItemData edits the data that saveData sends.
     */
    private AudioSettingData.ChannelInfoBean curChannelInfo;
    /**
     * Range entry for the selected channel from model, giving the allowed lists, min and max
     * bounds, defaults and modes for each row.
     */
    private AudioSettingRange.ChannelInfoBean.CHItemBean curChannelItem;

    /**
     * Wraps the settings request so that any channel whose bean has a non-null reason is removed
     * from channelInfoMap before loadData sees it; such channels never get keys or rows.
     */
    private Observable<ApiResponse<AudioSettingData>> getAudioSettingWithFilter() {
        return AudioConfigApi.getAudioSettingData(context, device.getApiLoginInfo()).map(apiResponse -> {
            // A missing body or missing map passes through unchanged; loadData then reads
            // channelInfoMap and fails in onError.
            if (apiResponse.getData() != null && apiResponse.getData().channelInfoMap != null) {
                Iterator<Map.Entry<String, AudioSettingData.ChannelInfoBean>> iterator = apiResponse.getData().channelInfoMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, AudioSettingData.ChannelInfoBean> entry = iterator.next();
                    if (entry.getValue().reason != null) {
                        iterator.remove();
                    }
                }
            }
            return apiResponse;
        });
    }


    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData, boolean flagRefresh) {
        // zip waits for both the range request and the filtered settings request and combines one
        // response from each, so the rows are built only when both have arrived.
        Observable.zip(AudioConfigApi.getAudioSettingRange(context, device.getApiLoginInfo()), getAudioSettingWithFilter(), (rangeBeanResponse, apiResponse) -> {
            // Both results must equal "success"; otherwise the thrown exception reaches onError,
            // and the screen gets a failure result carrying "Loading Data Failed".
            if ("success".equals(rangeBeanResponse.getResult()) && "success".equals(apiResponse.getResult())) {
                model = rangeBeanResponse.getData();
                savedData = apiResponse.getData();
                // currentData starts as a deep copy of savedData, so later edits to savedData
                // through curChannelInfo do not reach it.
                currentData = DeepCopyUtils.copy(savedData);
            } else throw new Exception("Loading Data Failed");
            // The toast appears only on a user refresh, and only after both responses have passed
            // the success check.
            if (flagRefresh) ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            // Keys come from the filtered settings map and not from the range model, so a channel
            // that has range data but was dropped for a reason gets no row.
            List<String> list = new ArrayList<>(savedData.channelInfoMap.keySet());
            // curChannelIndex is kept across reloads and falls back to the first channel when the
            // key list no longer has that many entries.
            channelKeys=ChannelFilterUtils.getFiler82XChannels(device,list);
            if (curChannelIndex >= channelKeys.size()) curChannelIndex = 0;
            return genSettingItems();
        }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Each subscription is added to the inherited disposables so it can be disposed
                // together with the other requests.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> multiItemEntities) {
                settingLiveData.setValue(OperationResult.newIdleSucceed(multiItemEntities));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                settingLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData) {
        // Without loaded data there is nothing to send, so the request is skipped and a save
        // failure is reported right away.
        if (savedData == null) {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return;
        }
        saveLiveData.setValue(OperationResult.newSaveDoing());
        // Sends savedData as a whole, which already holds every edit made through setItemData and
        // every copy made through copy.
        AudioConfigApi.saveAudioSettingData(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyResponse> responseBean) {
                if ("success".equals(responseBean.getResult())) {
                    // After a successful save, currentData is made a new deep copy of savedData,
                    // so it matches what the device accepted.
                    currentData = DeepCopyUtils.copy(savedData);
                    saveLiveData.setValue(OperationResult.newSaveSucceed());
                } else {
                    OperationResult<ApiResponse<EmptyResponse>> apiFailResult = OperationResult.newSaveFail();
                    // On a failed save the device's response is attached to the failure so the
                    // observer can read its result.
                    apiFailResult.setData(responseBean);
                    saveLiveData.setValue(apiFailResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG,"saveData Failed >>>"+e);
                saveLiveData.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        // With no channel data the method returns an empty list that can still be added to; with
        // data but no remaining keys it returns an immutable empty list.
        if (MapUtils.isEmpty(savedData.channelInfoMap)) return items;
        if (channelKeys.size() == 0) return Collections.emptyList();
        List<String> channelNames = RemoteSettingUtils.channelKeyListLocale(channelKeys);
        // The channel picker appears only when more than one channel name exists; a single-channel
        // device gets no spinner.
        if (channelNames.size() > 1) {
            SpinnerItem channelNum = new SpinnerItem(AudioItemType.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL));
            channelNum.setItems(channelNames);
            channelNum.getCheckedPosition().setValue(curChannelIndex);
            items.add(channelNum);
        }
        // Reassigns curChannelInfo and curChannelItem on every rebuild; setItemData and
        // getCopyEnableChannel depend on these being set here first.
        curChannelInfo = savedData.channelInfoMap.get(channelKeys.get(curChannelIndex));
        curChannelItem = model.channelInfo.channelMap.get(channelKeys.get(curChannelIndex));

        if (curChannelInfo!=null&&curChannelItem!=null){
            // enabled defaults to true when the device does not report audioEnable, so the other
            // rows stay editable and no switch row is shown.
            boolean enabled=true;
            if (curChannelInfo.audioEnable!=null){
                enabled=curChannelInfo.audioEnable;
                BaseSettingItem<Boolean> audioEnable = new SwitchItem(AudioItemType.AUDIO_ENABLE.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_ENABLE));
                audioEnable.getLabelValue().setValue(curChannelInfo.audioEnable);
                items.add(audioEnable);
            }

            if (curChannelItem.items.audioIn!=null&&curChannelItem.items.audioIn.items!=null&&curChannelInfo.audioIn!=null){
                SpinnerItem audioInput = new SpinnerItem(AudioItemType.AUDIO_IN.ordinal(), StringUtils.getString(R.string.IDS_AUDIO_INPUT_TYPE));
                List<String> audioInItemsKeyList = curChannelItem.items.audioIn.items;
                List<String> audioInItemsResList = new ArrayList<>();
                for (int i = 0; i < audioInItemsKeyList.size(); i++) {
                    audioInItemsResList.add(RemoteSettingUtils.getResource(audioInItemsKeyList.get(i)));
                }
                audioInput.setItems(audioInItemsResList);
                // The checked position is the index of the stored key in the range list; a value
                // not in the list gives -1.
                audioInput.getCheckedPosition().setValue(audioInItemsKeyList.indexOf(curChannelInfo.audioIn));
                audioInput.getDisable().setValue(!enabled);
                items.add(audioInput);
            }

            if (curChannelItem.items.outVolume!=null){
                SpinnerItem audioOutVolume = new SpinnerItem(AudioItemType.OUT_VOLUME.ordinal(), StringUtils.getString(R.string.IDS_OUTPUT_VOLUME));
                List<String> outValue = new ArrayList<>();
                // The choices are every integer from min to max inclusive, so index = value - min;
                // with min 1, max 10 and a stored value of 5, the list has ten entries and the
                // checked index is 4.
                for (int i = curChannelItem.items.outVolume.min; i <= curChannelItem.items.outVolume.max; i++)
                    outValue.add(String.valueOf(i));
                audioOutVolume.setItems(outValue);
                int position;
                if (curChannelInfo.outVolume!=null){
                    position=curChannelInfo.outVolume;
                }else position=curChannelItem.items.outVolume.defaultValue;
                // This row is disabled from audioEnable directly and not from enabled, so when
                // audioEnable is null its disable state is left unset.
                if (curChannelInfo.audioEnable!=null){
                    audioOutVolume.getDisable().setValue(!curChannelInfo.audioEnable);
                }
                audioOutVolume.getCheckedPosition().setValue(outValue.indexOf(String.valueOf(position)));
                items.add(audioOutVolume);
            }

            if (curChannelItem.items.inVolume!=null){
                SpinnerItem audioInVolume = new SpinnerItem(AudioItemType.IN_VOLUME.ordinal(), StringUtils.getString(R.string.IDS_INPUT_VOLUME));
                List<String> inValue = new ArrayList<>();
                for (int i = curChannelItem.items.inVolume.min; i <= curChannelItem.items.inVolume.max; i++)
                    inValue.add(String.valueOf(i));
                audioInVolume.setItems(inValue);
                int position;
                if (curChannelInfo.inVolume!=null){
                    position=curChannelInfo.inVolume;
                }else position=curChannelItem.items.inVolume.defaultValue;
                // The input volume row is disabled whenever enabled is false, including the
                // default of true when audioEnable is missing.
                audioInVolume.getDisable().setValue(!enabled);
                audioInVolume.getCheckedPosition().setValue(inValue.indexOf(String.valueOf(position)));
                items.add(audioInVolume);
            }

            if (curChannelInfo.audioType!=null&&curChannelItem.items.audioType!=null){
                SpinnerItem audioCodeType = new SpinnerItem(AudioItemType.AUDIO_TYPE.ordinal(), StringUtils.getString( R.string.IDS_AUDIO_CODE_TYPE));
                List<String> baseAudioTypes = curChannelItem.items.audioType.items;
                List<String> hideItems=curChannelItem.items.audioType.hideItems;
                // Hidden values are removed from the range model's own list and not from a copy,
                // so they stay removed on later rebuilds and setItemData indexes into the same
                // shortened list.
                if (hideItems!=null)
                    for (String hideValue:hideItems){
                        if (baseAudioTypes.contains(hideValue)) baseAudioTypes.remove(hideValue);
                    }
                // A casting channel locks the codec row and shows the casting tip as an error;
                // otherwise the row is disabled when the range mode is "r" or when audio is off.
                if (curChannelInfo.casting != null && curChannelInfo.casting) {
                    audioCodeType.setTipText(StringUtils.getString(R.string.remote_setting_channel_is_casting));
                    audioCodeType.getIsErrorMessage().setValue(true);
                    audioCodeType.getDisable().setValue(true);
                } else {
                    boolean disableEnable = "r".equals(curChannelItem.items.audioType.mode)||!enabled;
                    audioCodeType.getDisable().setValue(disableEnable);
                }
                audioCodeType.setItems(baseAudioTypes);
                audioCodeType.getCheckedPosition().setValue(baseAudioTypes.indexOf(curChannelInfo.audioType));
                items.add(audioCodeType);
            }

            if (curChannelInfo.sampleRate!=null&&curChannelItem.items.sampleRate!=null){
                SpinnerItem sampleRate = new SpinnerItem(AudioItemType.AUDIO_SAMPLE_RATE.ordinal(), StringUtils.getString(R.string.IDS_SAMPLE_RATE));
                List<String> baseAudioTypes = curChannelItem.items.sampleRate.items;
                // Follows the same casting and "r" mode rules as the codec row.
                if (curChannelInfo.casting != null && curChannelInfo.casting) {
                    sampleRate.setTipText(StringUtils.getString(R.string.remote_setting_channel_is_casting));
                    sampleRate.getIsErrorMessage().setValue(true);
                    sampleRate.getDisable().setValue(true);
                } else {
                    boolean disableEnable = "r".equals(curChannelItem.items.sampleRate.mode)||!enabled;
                    sampleRate.getDisable().setValue(disableEnable);
                }
                sampleRate.setItems(baseAudioTypes);
                sampleRate.getCheckedPosition().setValue(baseAudioTypes.indexOf(curChannelInfo.sampleRate));
                items.add(sampleRate);
            }

            // The copy row needs at least two channels in the copy list; getCopyEnableChannel
            // reads curChannelInfo, so it must run after the assignment above.
            if (getCopyEnableChannel()!=null&&getCopyEnableChannel().size()> 1)
                items.add(new SkipItem(AudioItemType.COPY.ordinal(), StringUtils.getString( R.string.IDS_COPY)));
        }
        return items;
    }

    @Override
    public void setItemData(int itemKey, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData, MutableLiveData<Boolean> isSaveEnable) {
        // fromOrdinal throws IllegalArgumentException for a key outside the enum, so an unknown
        // row key stops the method before any change.
        switch (AudioItemType.fromOrdinal(itemKey)){
            case CH:
                if (value instanceof Integer){
                    curChannelIndex= (int) value;
                    // Changing channel rebuilds every row, which repoints curChannelInfo and
                    // curChannelItem at the newly selected channel.
                    settingLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case AUDIO_ENABLE:
                if (value instanceof Boolean){
                    // When the switch value is unchanged the method returns here and skips the
                    // same-channel call at the end; a real change rebuilds the rows so dependent
                    // rows update their disabled state.
                    if (curChannelInfo.audioEnable!=value){
                        curChannelInfo.audioEnable= (Boolean) value;
                        settingLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                        break;
                    }
                    return;
                }
                break;
            case AUDIO_IN:
                if (value instanceof Integer){
                    // Spinner positions map back to range keys through the same list used to build
                    // the row, so the stored value is the key and not the displayed text.
                    curChannelInfo.audioIn=curChannelItem.items.audioIn.items.get((int) value);
                }
                break;
            case OUT_VOLUME:
                if (value instanceof Integer){
                    // Reverses the index mapping used when building the row: with min 1, choosing
                    // index 4 stores 5.
                    curChannelInfo.outVolume= curChannelItem.items.outVolume.min + (int) value;
                }
                break;
            case IN_VOLUME:
                if (value instanceof Integer){
                    curChannelInfo.inVolume= curChannelItem.items.inVolume.min + (int) value;
                }
                break;
            case AUDIO_TYPE:
                if (value instanceof Integer){
                    curChannelInfo.audioType=curChannelItem.items.audioType.items.get((int) value);
                }
                break;
            case AUDIO_SAMPLE_RATE:
                if (value instanceof Integer){
                    curChannelInfo.sampleRate=curChannelItem.items.sampleRate.items.get((int) value);
                }
                break;
        }

        // Runs after every handled key, including CH, with the changed row's enum name, the
        // selected channel key, the range model's channel groups and a lookup into savedData.
        NatSameChannelUtils.compatMulEyeDeviceByReflect(AudioItemType.fromOrdinal(itemKey).name(), channelKeys.get(curChannelIndex),
                model.getChannelSameItems(), key -> savedData.channelInfoMap.get(key));
    }

    public String getCurChannel() {
        // Returns "" when nothing is loaded, so callers can compare against it without checking
        // for null.
        return savedData==null||MapUtils.isEmpty(savedData.channelInfoMap) ? "" : channelKeys.get(curChannelIndex);
    }

    public ArrayList<String> getCopyEnableChannel() {
        if (savedData==null||MapUtils.isEmpty(savedData.channelInfoMap)) return null;
        // The result is cast to ArrayList, and the list depends on curChannelInfo.copyCh, so it
        // reflects the channel last selected in genSettingItems.
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device,curChannelInfo.copyCh, channelKeys);
    }

    @Override
    public void copy(String fromCh, List<String> toChList, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData) {
        // Targets that equal the source, or that have no settings bean or no range entry, are
        // skipped; the missing cases are logged.
        if (savedData == null) return;
        AudioSettingData.ChannelInfoBean fromChBean = savedData.channelInfoMap.get(fromCh);
        if (fromChBean == null) return;
        for (String toch : toChList) {
            if (fromCh.equals(toch)) continue;
            AudioSettingData.ChannelInfoBean toChBean = savedData.channelInfoMap.get(toch);
            if (toChBean == null) {
                Logger.f(TAG, "copy ch %s but data null!", toch);
                continue;
            }
            // Each target gets a fresh deep copy of the source, so targets do not share a bean
            // with the source or with each other.
            AudioSettingData.ChannelInfoBean newChannelBean = DeepCopyUtils.copy(fromChBean);
            // Adapt the copied values to what the target channel has and supports
            if (toChBean.audioEnable==null)newChannelBean.audioEnable=null;
            if (newChannelBean.audioEnable==null&&toChBean.audioEnable!=null)
                newChannelBean.audioEnable=toChBean.audioEnable;
            AudioSettingRange.ChannelInfoBean.CHItemBean chItem1 = model.channelInfo.channelMap.get(toch);
            if (chItem1 == null) {
                Logger.f(TAG, "copy ch %s but range null!", toch);
                continue;
            }

            // A codec the target's range does not list is replaced by the target's own value; for
            // example, copying a codec that the target's list does not include keeps the target's
            // current codec.
            if (chItem1.items.audioType!=null&&newChannelBean.audioType!=null){
                boolean ityes= chItem1.items.audioType.items.contains(newChannelBean.audioType);
                if (!ityes) newChannelBean.audioType=toChBean.audioType;
            }else if (newChannelBean.audioType==null&&toChBean.audioType!=null)
                newChannelBean.audioType=toChBean.audioType;

            if (newChannelBean.outVolume!=null&&chItem1.items.outVolume!=null){
                // A volume outside the target's min to max bounds falls back to the target's own
                // volume; for example, 90 copied to a range of 0 to 50 keeps the target's value.
                boolean ityes= newChannelBean.outVolume>= chItem1.items.outVolume.min&&newChannelBean.outVolume<= chItem1.items.outVolume.max;
                if (!ityes) newChannelBean.outVolume=toChBean.outVolume;
            }else if (newChannelBean.outVolume==null&&toChBean.outVolume!=null)
                newChannelBean.outVolume=toChBean.outVolume;

            // audioIn has no range check here; the target's value is used only when the source has
            // none.
            if (newChannelBean.audioIn==null&& toChBean.audioIn!=null)
                newChannelBean.audioIn= toChBean.audioIn;

            if (newChannelBean.inVolume!=null&&chItem1.items.inVolume!=null){
                boolean ityes= newChannelBean.inVolume>=chItem1.items.inVolume.min&&newChannelBean.inVolume<=chItem1.items.inVolume.max;
                if (!ityes) newChannelBean.inVolume=toChBean.inVolume;
            }else if (newChannelBean.inVolume==null&&toChBean.inVolume!=null)
                newChannelBean.inVolume=toChBean.inVolume;

            // A target that reports no sample rate gets none, even when the source has one.
            if (toChBean.sampleRate==null)newChannelBean.sampleRate=null;

            if (chItem1.items.sampleRate!=null&&newChannelBean.sampleRate!=null){
                boolean ityes= chItem1.items.sampleRate.items.contains(newChannelBean.sampleRate);
                if (!ityes) newChannelBean.sampleRate=toChBean.sampleRate;
            }else if (newChannelBean.sampleRate==null&&toChBean.sampleRate!=null)
                newChannelBean.sampleRate=toChBean.sampleRate;

            // The target keeps its own casting flag; while it is casting, its sample rate, audio
            // switch and codec are restored, matching the rows that genSettingItems locks.
            if (toChBean.casting!=null){
                newChannelBean.casting= toChBean.casting;
                if (toChBean.casting){
                    newChannelBean.sampleRate=toChBean.sampleRate;
                    newChannelBean.audioEnable=toChBean.audioEnable;
                    newChannelBean.audioType=toChBean.audioType;
                }
            }

            // Replaces the target's bean in savedData, so the change is saved with the next
            // saveData.
            savedData.channelInfoMap.put(toch, newChannelBean);
            ChannelSameItem filterChannelSameItem = NatSameChannelUtils.findChannelsGroup(toch, model.getChannelSameItems());
            if (filterChannelSameItem != null) {
                List<String> filterChannelSameChannels = filterChannelSameItem.getDataSameChannels().getItems().getItems();
                for (String sameCh : filterChannelSameChannels) {
                    if (sameCh.equals(toch)) continue;
                    // Channels grouped with the target receive the listed fields from it, except
                    // channels already in toChList, which get their own copy from the source.
                    if (toChList.contains(sameCh)) continue;
                    NatSameChannelUtils.copyFields(savedData.channelInfoMap.get(toch), savedData.channelInfoMap.get(sameCh), filterChannelSameItem.getDataSameItems().getItems().getItems());
                }
            }
        }
        // The rows are rebuilt only when the source is not the displayed channel, because only
        // then can the displayed channel be one of the targets.
        if (!fromCh.equals(getCurChannel()))
            settingLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
    }

    public AudioSettingData.ChannelInfoBean getCurChannelInfo() {
        // Returns the bean chosen by the last genSettingItems call; it is the live object in
        // savedData, so it shows unsaved edits.
        return curChannelInfo;
    }

    /**
     * Row keys are these ordinals, so the order of constants sets the item keys used by
     * genSettingItems and setItemData.
     */
    public enum AudioItemType{
        CH, AUDIO_ENABLE, AUDIO_TYPE, IN_VOLUME, OUT_VOLUME, AUDIO_IN, AUDIO_SAMPLE_RATE, COPY;
        public static AudioItemType fromOrdinal(int ordinal) {
            AudioItemType[] enumValues = AudioItemType.values();
            if (ordinal < 0 || ordinal >= enumValues.length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return enumValues[ordinal];
        }
    }
}
