/*
 * Loads a device's live-view display settings together with their allowed ranges, turns the
 * current channel into a list of setting items for the UI, applies user edits back to the
 * in-memory model and saves it. loadData zips the range and value requests, keeps a working copy
 * (setting) and a deep-copied snapshot (savedSetting), then calls genSettingItems. genSettingItems
 * selects the current channel and caches channelInfo and channelInfoRange. setItemData, copy and
 * getCurChannel all rely on those cached fields and on channelIndex, so they can be used only
 * after a successful load has built the items once. Results reach the caller by setting values on
 * LiveData that the caller passes in.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import AppLog.Logger;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.function.LiveSettingFunction;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.functions.BiFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class LiveSettingRepository {
    private static final String TAG = "LiveSettingRepository";

    private final RSDevice device;
    private final ApiLoginInfo loginInfo;
    /**
     * Unfiltered channel keys; getCopyEnableChannel passes this list, not the filtered one.
     */
    private List<String> channelKeys;
    /**
     * Keys actually shown in the channel selector; channelIndex is a position in this list.
     */
    private List<String> filteredChannelKeys;
    /**
     * Working model that edits are written into and that saveData sends; it is replaced on every
     * successful load.
     */
    private LiveSettingBean setting;
    /**
     * Deep copy of the last loaded or saved state, compared with setting to detect unsaved edits.
     */
    private LiveSettingBean savedSetting;
    private Disposable loadDisposable;
    private Disposable saveDisposable;
    private Context context;
    /**
     * The current channel's values and allowed ranges, re-pointed by each genSettingItems call;
     * setItemData edits these objects in place.
     */
    private LiveSettingBean.ChannelInfo channelInfo;
    private LiveSettingRange.ChannelInfoObj channelInfoRange;
    private LiveSettingRange channelRange;
    /**
     * Position of the selected channel in filteredChannelKeys; it survives reloads and is reset to
     * 0 only when it falls outside a shorter list.
     */
    private int channelIndex = 0;

    public LiveSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.loginInfo = device.getApiLoginInfo();
    }

    /**
     * Builds the item list for the current channel and, as a side effect, refreshes
     * filteredChannelKeys, channelInfo and channelInfoRange. Each item's key is its SettingItem
     * ordinal, which setItemData uses to route edits back. Most items appear only when the
     * matching value or range field is non-null, so the list length varies by device.
     */
    private List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();

        // With no channels (for example every channel pruned as offline) the list is empty and the
        // cached channel fields keep their old values.
        if (MapUtils.isEmpty(setting.getChannelInfo())) {
            return settingItems;
        }

        // Filled on the first build after each load. A rebuild without a reload keeps this key
        // list and order, so channelIndex keeps pointing at the same key.
        if (channelKeys == null) {
            channelKeys = new ArrayList<>(setting.getChannelInfo().keySet());
        }
        List<String> channelKeyList = ChannelFilterUtils.getFiler82XChannels(device, RemoteSettingUtils.channelKeyListLocale(channelKeys));
        filteredChannelKeys = channelKeyList;

        // Also empty when the device filter removes every key; this path returns an immutable
        // list.
        if (channelKeyList.size() == 0) {
            return Collections.emptyList();
        }
        // Example: with index 3 selected and a reload that leaves two keys, the index falls back
        // to 0 instead of going out of bounds.
        if (channelIndex >= channelKeyList.size()) {
            channelIndex = 0;
        }

        // A selector is only useful with two or more channels; a single channel is shown as
        // read-only text.
        if (channelKeyList.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(SettingItem.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(channelKeyList);
            channelItem.getCheckedPosition().setValue(channelIndex);
            settingItems.add(channelItem);
        } else {
            settingItems.add(new TextItem(SettingItem.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelKeyList.get(0))));
        }

        // channelIndex indexes the filtered list here, as it does in getCurChannel and
        // setItemData.
        channelInfo = setting.getChannelInfo().get(channelKeyList.get(channelIndex));
        channelInfoRange = channelRange.getChannelInfo().getItems().get(channelKeyList.get(channelIndex));

        // A missing name is shown as empty, and the shown value is trimmed, so leading or trailing
        // spaces from the device are not displayed.
        String inputValue = channelInfo.getName().getText();
        inputValue = inputValue == null ? "" : inputValue;
        RemoteSettingEditTipsItem nameItem = new RemoteSettingEditTipsItem(SettingItem.NAME.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL_NAME));
        nameItem.getLabelValue().setValue(inputValue.trim());
        // Limits come from the range data; setItemData checks the same min and max when a name is
        // entered.
        nameItem.setInputMinLength(channelInfoRange.getItems().getName().getItems().getText().getMinLen());
        nameItem.setInputMaxLength(channelInfoRange.getItems().getName().getItems().getText().getMaxLen());
        nameItem.setRegexType(22);
        // Rejects an entire insertion if any of its chars is a surrogate, so pasting text that
        // contains an emoji drops the whole paste; returning null keeps the input unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == 19 /* Character.SURROGATE */) {
                        return "";
                    }
                }
                return null;
            }
        };
        nameItem.setFilters(new InputFilter[]{filter});
        settingItems.add(nameItem);

        // camera type
        if (channelInfoRange.getItems().getCameraType() != null) {
            // Camera type is shown only when the range lists at least one choice; a current value
            // not in that list gives checked position -1.
            List<String> cameraTypeItems = channelInfoRange.getItems().getCameraType().getItems();
            boolean isEnableCameraType = !CollectionUtils.isEmpty(cameraTypeItems);
            if (isEnableCameraType) {
                SpinnerItem cameraTypeItem = new SpinnerItem(SettingItem.CAMERA_TYPE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_LIVE_CAMERA_TYPE));
                cameraTypeItem.setItems(cameraTypeItems);
                cameraTypeItem.getCheckedPosition().setValue(cameraTypeItems.indexOf(channelInfo.getCameraType()));
                settingItems.add(cameraTypeItem);
            }
        }

        //date and time format
        if (channelInfoRange.getItems().getDatetime() != null && channelInfoRange.getItems().getDatetime().getItems() != null) {
            if (channelInfoRange.getItems().getDatetime().getItems().getDateFormat() != null) {
                SpinnerItem dateFormatItem = new SpinnerItem(SettingItem.DATE_FORMAT.ordinal(), StringUtils.getString(R.string.IDS_DATE_FORMAT));
                List<String> items = channelInfoRange.getItems().getDatetime().getItems().getDateFormat().getItems();

                // Only the displayed labels are localized, element by element, so positions still
                // match the device's original list, which the checked position and setItemData
                // both use. Example: for Russian in that app, "YYYY-MM-DD" is shown as
                // "ГГГГ-MM-ДД" but "YYYY-MM-DD" is what gets stored.
                if (ProductConfigs.isSlProApp() && "ru".equalsIgnoreCase(AppUtil.getLanguage())) {
                    List<String> ruItems = new ArrayList<>();
                    for (String item : items) {
                        item = item.replace("DD", "ДД").replace("YYYY", "ГГГГ");
                        ruItems.add(item);
                    }
                    dateFormatItem.setItems(ruItems);
                } else if (ProductConfigs.isBascomApp()) {
                    if ("de".equals(AppUtil.getLanguage())) {
                        List<String> deItems = new ArrayList<>();
                        for (String item : items) {
                            item = item.replace("DD", "TT").replace("YYYY", "JJJJ");
                            deItems.add(item);
                        }
                        dateFormatItem.setItems(deItems);
                    } else if ("fr".equals(AppUtil.getLanguage())) {
                        List<String> frItems = new ArrayList<>();
                        for (String item : items) {
                            item = item.replace("DD", "JJ").replace("YYYY", "AAAA");
                            frItems.add(item);
                        }
                        dateFormatItem.setItems(frItems);
                    } else if ("nl".equals(AppUtil.getLanguage())) {
                        List<String> nlItems = new ArrayList<>();
                        for (String item : items) {
                            // Dutch keeps DD and replaces only the year token.
                            item = item.replace("YYYY", "JJJJ");
                            nlItems.add(item);
                        }
                        dateFormatItem.setItems(nlItems);
                    } else {
                        dateFormatItem.setItems(items);
                    }
                } else {
                    dateFormatItem.setItems(items);
                }

                dateFormatItem.getCheckedPosition().setValue(items.indexOf(channelInfo.getDatetime().getDateFormat()));
                settingItems.add(dateFormatItem);
            }

            if (channelInfoRange.getItems().getDatetime().getItems().getTimeFormat() != null) {
                SpinnerItem timeFormatItem = new SpinnerItem(SettingItem.TIME_FORMAT.ordinal(), StringUtils.getString(R.string.IDS_TIME_FORMAT));
                // Time formats are integers shown with the hour label appended, e.g. 24 becomes
                // "24" followed by the IDS_HOUR text; positions still index the integer list.
                List<Integer> items = channelInfoRange.getItems().getDatetime().getItems().getTimeFormat().getItems();
                List<String> itemsStr = new ArrayList<>();
                for (Integer item : items) {
                    itemsStr.add(item + StringUtils.getString(R.string.IDS_HOUR));
                }
                timeFormatItem.setItems(itemsStr);
                timeFormatItem.getCheckedPosition().setValue(items.indexOf(channelInfo.getDatetime().getTimeFormat()));
                settingItems.add(timeFormatItem);
            }
        }

        // Shown when the channel has a value, but its choices are read from the range, so the
        // range must supply refresh-rate items whenever the value is present.
        if (channelInfo.getRefreshRate() != null) {
            //flicker
            SpinnerItem flickerItem = new SpinnerItem(SettingItem.REFRESH_RATE.ordinal(), StringUtils.getString(R.string.IDS_FLICKER_CONTROL));
            List<String> items = channelInfoRange.getItems().getRefreshRate().getItems();
            flickerItem.setItems(items);
            flickerItem.getCheckedPosition().setValue(items.indexOf(channelInfo.getRefreshRate()));
            settingItems.add(flickerItem);
        }
        if (channelInfo.getFlickerless() != null) {
            // flickerless
            SwitchItem flickerlessItem = new SwitchItem(SettingItem.FLICKERLESS.ordinal(), StringUtils.getString(R.string.IDS_FLICKERLESS));
            flickerlessItem.getLabelValue().setValue(channelInfo.getFlickerless());
            settingItems.add(flickerlessItem);
        }

        LiveSettingBean.ChannelInfo.Name channelName = channelInfo.getName();
        if (channelName != null && channelName.isShow() != null) {
            // show channel name
            SwitchItem showChannelNameItem = new SwitchItem(SettingItem.SHOW_CH_NAME.ordinal(), StringUtils.getString(R.string.IDS_SHOW_NAME));
            showChannelNameItem.getLabelValue().setValue(channelInfo.getName().isShow());
            settingItems.add(showChannelNameItem);
        }

        LiveSettingBean.ChannelInfo.Datetime datetime = channelInfo.getDatetime();
        if (datetime != null && datetime.isShow() != null) {
            // show time
            SwitchItem showTimeItem = new SwitchItem(SettingItem.SHOW_TIME.ordinal(), StringUtils.getString(R.string.IDS_SHOW_TIME));
            showTimeItem.getLabelValue().setValue(channelInfo.getDatetime().isShow());
            settingItems.add(showTimeItem);
        }

        // Privacy mode depends on the range entry, unlike most switches here, which depend on the
        // value itself.
        if (channelInfoRange.getItems().getPrivacyProtection() != null) {
            // privacy mode item
            SwitchItem privacyModeItem = new SwitchItem(SettingItem.PRIVACY_PROTECTION.ordinal(), StringUtils.getString(R.string.IDS_PRIVACY_MODE));
            privacyModeItem.getLabelValue().setValue(channelInfo.isPrivacyProtection());
            settingItems.add(privacyModeItem);
        }

        Boolean osdInvert = channelInfo.getOsdInvert();
        // Needs both a current value and a range entry to be shown.
        if (osdInvert != null && channelInfoRange.getItems().getOsdInvert() != null) {
            SwitchItem osdInvertItem = new SwitchItem(SettingItem.OSD_INVERT.ordinal(), StringUtils.getString(R.string.IDS_OSD_INVERT));
            osdInvertItem.getLabelValue().setValue(osdInvert);
            settingItems.add(osdInvertItem);
        }

        if (channelInfo.getCovert() != null) {
            // show covert
            SwitchItem showCovertItem = new SwitchItem(SettingItem.SHOW_COVERT.ordinal(), StringUtils.getString(R.string.IDS_COVERT));
            showCovertItem.getLabelValue().setValue(channelInfo.getCovert());
            settingItems.add(showCovertItem);
        }

        // The copy entry appears only for channels with a copy flag, since copy and
        // getCopyEnableChannel match channels by that flag.
        if (channelInfo.getCopyChFlag() != null) {
            // copy
            SkipItem copyToOthersItem = new SkipItem(SettingItem.COPY.ordinal(), StringUtils.getString(R.string.IDS_COPY));
            settingItems.add(copyToOthersItem);
        }


        return settingItems;
    }

    /**
     * Fetches the current values and removes channels that cannot be configured: any channel whose
     * status is present and not "Online", or that carries any reason. A channel with neither
     * status nor reason is kept. Example: status "Offline" is dropped, and status "Online" with a
     * reason is also dropped.
     */
    private Observable<ApiResponse<LiveSettingBean>> getPageDataOnlyOnline() {
        return LiveSettingFunction.getPageData(context, loginInfo).map(liveSettingBeanApiResponse -> {
            if (liveSettingBeanApiResponse.getData() != null && liveSettingBeanApiResponse.getData().getChannelInfo() != null) {
                // Removal goes through the iterator so the map can be pruned while it is being
                // walked.
                Iterator<Map.Entry<String, LiveSettingBean.ChannelInfo>> iterator = liveSettingBeanApiResponse.getData().getChannelInfo().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, LiveSettingBean.ChannelInfo> entry = iterator.next();
                    if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                        iterator.remove();
                    } else if (entry.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return liveSettingBeanApiResponse;
        });
    }

    /**
     * Returns false before the first load or if a load gave no data; otherwise compares the
     * working copy with the snapshot using LiveSettingBean.equals.
     */
    public boolean checkDataChange() {
        if (savedSetting == null || setting == null) {
            return false;
        }
        return !savedSetting.equals(setting);
    }

    /**
     * Cancels any in-flight load or save so their callbacks no longer post to LiveData, and drops
     * the Context reference.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        this.context = null;
    }

    /**
     * Copies all settings of channelKey onto each listed channel that shares its copy flag, then
     * rebuilds the items. A target is skipped when it is the source itself or its flag differs,
     * and a source without a flag copies nothing. Example: copying CH1 (flag A) to CH2 (flag A)
     * and CH3 (flag B) overwrites only CH2.
     */
    public void copy(String channelKey, List<String> items, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList) {
        if (this.setting == null) return;
        LiveSettingBean.ChannelInfo channelInfo = this.setting.getChannelInfo().get(channelKey);
        if (channelInfo == null) return;
        for (String item : items) {
            if (channelKey.equals(item)) continue;
            LiveSettingBean.ChannelInfo channelInfoItem = this.setting.getChannelInfo().get(item);
            boolean isCopy = false;
            if (channelInfo.getCopyChFlag() != null) {
                if (channelInfo.getCopyChFlag().equals(channelInfoItem.getCopyChFlag())) {
                    isCopy = true;
                }
            }
            if (isCopy) {
                // A deep copy per target keeps channels from sharing objects, so a later edit to
                // one channel does not leak into another; the target keeps its own name text.
                LiveSettingBean.ChannelInfo newChannel = DeepCopyUtils.copy(channelInfo);
                newChannel.getName().setText(channelInfoItem.getName().getText());
                this.setting.getChannelInfo().put(item, newChannel);
            }
        }

        // The rebuild re-reads channelInfo from the map, so if the current channel was a target,
        // later edits go to the new copy stored there.
        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));

    }

    /**
     * Asks ChannelCopyFilter for copy targets using the current channel's flag and the unfiltered
     * key list; needs genSettingItems to have set channelInfo.
     */
    public ArrayList<String> getCopyEnableChannel() {
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device, channelInfo.getCopyChFlag(), channelKeys);
    }

    /**
     * Resolves channelIndex against the filtered list, the same list the channel selector shows.
     */
    public String getCurChannel() {
        return filteredChannelKeys.get(channelIndex);
    }

    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList, boolean isRefresh) {
        // Runs the range and value requests together and proceeds only when both emit; a
        // non-success result in either is thrown as an exception so it reaches the error handler
        // and is reported as a failure with the message "load data failed".
        loadDisposable = Observable.zip(LiveSettingFunction.getPageRange(context, loginInfo), getPageDataOnlyOnline(), new BiFunction<ApiResponse<LiveSettingRange>, ApiResponse<LiveSettingBean>, List<BaseSettingItem<?>>>() {
                    @NonNull
                    @Override
                    public List<BaseSettingItem<?>> apply(@NonNull ApiResponse<LiveSettingRange> liveSettingRangeBeanBaseData, @NonNull ApiResponse<LiveSettingBean> liveSettingBeanBaseData) throws Exception {
                        if (!"success".equals(liveSettingRangeBeanBaseData.getResult()) || !"success".equals(liveSettingBeanBaseData.getResult())) {
                            throw new NullPointerException("load data failed");
                        }
                        channelRange = liveSettingRangeBeanBaseData.getData();
                        setting = liveSettingBeanBaseData.getData();
                        // The snapshot is taken before any edit, so checkDataChange starts as
                        // false after each load.
                        savedSetting = DeepCopyUtils.copy(setting);
                        // Clearing the key list makes genSettingItems capture keys from the
                        // freshly loaded map.
                        channelKeys = null;

                        // The toast is shown only for user-triggered refreshes, not for the first
                        // load.
                        if (isRefresh) {
                            ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                        }

                        return genSettingItems();
                    }
                })
                .subscribe(baseSettingItems -> settingList.setValue(OperationResult.newIdleSucceed(baseSettingItems)), throwable -> {
                    Logger.e(TAG, "loadData Failed >>>" + throwable);
                    settingList.setValue(OperationResult.newIdleFail(throwable.getMessage()));
                });
    }

    /**
     * Sends the whole working model, not only changed fields, and fails at once without a request
     * if nothing has been loaded.
     */
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData) {
        if (setting == null) {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return;
        }
        saveLiveData.setValue(OperationResult.newSaveDoing());
        saveDisposable = LiveSettingFunction.setPageData(context, device.getApiLoginInfo(), setting)
                .subscribe(
                        emptyResponseApiResponse -> {
                            if ("success".equals(emptyResponseApiResponse.getResult())) {
                                // Only a "success" result refreshes the snapshot, which turns
                                // checkDataChange false; on another result the response is
                                // attached to the failure, while a transport error reports failure
                                // without data.
                                savedSetting = DeepCopyUtils.copy(setting);
                                saveLiveData.setValue(OperationResult.newSaveSucceed());
                            } else {
                                OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                                operationResult.setData(emptyResponseApiResponse);
                                saveLiveData.setValue(operationResult);
                            }
                        },
                        throwable -> {
                            Logger.e(TAG, "saveData Failed >>>" + throwable);
                            saveLiveData.setValue(OperationResult.newSaveFail());
                        }
                );
    }

    /**
     * Applies one user edit from the item whose key is a SettingItem ordinal; an unknown key
     * throws IllegalArgumentException from fromOrdinal. For spinners, data is the selected
     * position, which indexes the range's unlocalized list; for switches it is the new Boolean.
     * Every edit changes channelInfo, the current channel, in place.
     */
    public void setItemData(int key, Object data, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList, MutableLiveData<Boolean> saveEnable) {
        SettingItem settingItem = SettingItem.fromOrdinal(key);
        switch (settingItem) {
            case CH:
                if (!(data instanceof Integer)) return;
                // Rebuilds only when the channel really changes, so reselecting the same channel
                // does not reset the item list.
                boolean needUpdateSettingList = this.channelIndex != (Integer) data;
                this.channelIndex = (int) data;
                if (needUpdateSettingList) {
                    settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case NAME:
                String nameStr = (String) data;
                // An out-of-range name disables saving and leaves the model unchanged, so the last
                // valid name stays. Example: with min 1 and max 32, a name whose measured byte
                // length is 40 disables save.
                if (StringCodecUtil.getByteLen(nameStr) < channelInfoRange.getItems().getName().getItems().getText().getMinLen() || StringCodecUtil.getByteLen(nameStr) > channelInfoRange.getItems().getName().getItems().getText().getMaxLen()) {
                    saveEnable.setValue(false);
                } else {
                    channelInfo.getName().setText(nameStr);
                    saveEnable.setValue(true);
                }
                break;
            case COPY:
                // Copying goes through copy, not through this path.
                break;
            case DATE_FORMAT:
                String dateFormat = channelInfoRange.getItems().getDatetime().getItems().getDateFormat().getItems().get((Integer) data);
                channelInfo.getDatetime().setDateFormat(dateFormat);
                // Also applies the format to the channels NatSameChannelUtils reports for this
                // key, but only to those that already have a date format, so channels lacking the
                // field are not given one.
                NatSameChannelUtils.compatMulEyeDevice(SettingItem.DATE_FORMAT.name(), getCurChannel(), channelRange.getChannelSameItems(), nKey -> {
                    LiveSettingBean.ChannelInfo info = setting.getChannelInfo().get(nKey);
                    Optional.ofNullable(info)
                            .map(LiveSettingBean.ChannelInfo::getDatetime)
                            .map(LiveSettingBean.ChannelInfo.Datetime::getDateFormat)
                            .ifPresent(v -> info.getDatetime().setDateFormat(dateFormat));
                });
                break;
            case FLICKERLESS:
                channelInfo.setFlickerless((Boolean) data);
                break;
            case REFRESH_RATE:
                String flickerStr = channelInfoRange.getItems().getRefreshRate().getItems().get((Integer) data);
                channelInfo.setRefreshRate(flickerStr);
                break;
            case SHOW_CH_NAME:
                channelInfo.getName().setShow((Boolean) data);
                break;
            case SHOW_COVERT:
                channelInfo.setCovert((Boolean) data);
                break;
            case SHOW_TIME:
                channelInfo.getDatetime().setShow((Boolean) data);
                break;
            case TIME_FORMAT:
                Integer timeFormat = channelInfoRange.getItems().getDatetime().getItems().getTimeFormat().getItems().get((Integer) data);
                channelInfo.getDatetime().setTimeFormat(timeFormat);
                // Same propagation rule as for date format, gated on an existing time format.
                NatSameChannelUtils.compatMulEyeDevice(SettingItem.TIME_FORMAT.name(), getCurChannel(), channelRange.getChannelSameItems(), nKey -> {
                    LiveSettingBean.ChannelInfo info = setting.getChannelInfo().get(nKey);
                    Optional.ofNullable(info)
                            .map(LiveSettingBean.ChannelInfo::getDatetime)
                            .map(LiveSettingBean.ChannelInfo.Datetime::getTimeFormat)
                            .ifPresent(v -> info.getDatetime().setTimeFormat(timeFormat));
                });
                break;
            case CAMERA_TYPE:
                List<String> cameraType = channelInfoRange.getItems().getCameraType().getItems();
                String selectedCamera = cameraType.get((int) data);
                channelInfo.setCameraType(selectedCamera);
                break;
            case OSD_INVERT:
                channelInfo.setOsdInvert((Boolean) data);
                break;
            case PRIVACY_PROTECTION:
                channelInfo.setPrivacyProtection((Boolean) data);
                // Unlike the format cases, every reported channel that exists gets the value,
                // whether or not it had one before.
                NatSameChannelUtils.compatMulEyeDevice(SettingItem.PRIVACY_PROTECTION.name(), getCurChannel(), channelRange.getChannelSameItems(), nKey -> {
                    LiveSettingBean.ChannelInfo info2 = setting.getChannelInfo().get(nKey);
                    if (info2 != null) info2.setPrivacyProtection((Boolean) data);
                });
                break;
        }
    }

    /**
     * Ordinals serve as item keys both when items are built and when edits are decoded.
     */
    public enum SettingItem {CH, NAME, DATE_FORMAT, TIME_FORMAT, REFRESH_RATE, SHOW_CH_NAME, SHOW_TIME, SHOW_COVERT, COPY, CAMERA_TYPE, OSD_INVERT, PRIVACY_PROTECTION, FLICKERLESS;

        /**
         * Maps an item key back to its constant; keys outside 0..12 throw instead of indexing past
         * the array.
         */
        public static SettingItem fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= SettingItem.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return SettingItem.values()[ordinal];
        }
    }
}
