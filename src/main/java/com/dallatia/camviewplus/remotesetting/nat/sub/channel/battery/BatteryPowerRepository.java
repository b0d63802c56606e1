/*
 * Fetches the allowed ranges and the current battery power settings of a device's online channels,
 * then turns the selected channel into setting items for the list. loadData zips both requests,
 * stores the editable bean and a deep copy of it as the saved baseline, then calls
 * genSettingItems. setItemData writes user choices into the current channel's entry and rebuilds
 * the items when the channel or power mode changes. saveData sends the bean and refreshes the
 * baseline on success, and checkDataChange compares the two beans. clear cancels any pending
 * requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.battery;

import ApiModels.EmptyData;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.battery.BatteryPowerBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.battery.BatteryPowerRange;
import com.dallatia.network.dallatia.function.BatteryPowerApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BatteryPowerRepository {
    private static final String TAG = "BatteryPowerRepository";
    private final RSDevice device;
    private final ApiLoginInfo loginInfo;
    private BatteryPowerBean powerBean;//用于暂存数据
    private BatteryPowerBean savedBean;//保存后当前页面数据备份
    /**
     * Allowed option lists per channel, taken from the page-range response. genSettingItems reads
     * the current channel's entry from here.
     */
    private BatteryPowerRange channelRange;
    private Context context;
    /**
     * 当前选中通道
     */
    private int checkedChannelIndex = 0;

    /**
     * 页面要显示的所有通道
     */
    private List<String> channelKeys;

    private Disposable loadDisposable;
    private Disposable saveDisposable;

    /**
     * The selected channel's entry in powerBean and in channelRange. genSettingItems sets them,
     * and setItemData reads and edits them, so genSettingItems must have run since the last load.
     */
    private BatteryPowerBean.ChannelInfo channelInfo;
    private BatteryPowerRange.ChannelBean channelBean;

    public BatteryPowerRepository(Context context, RSDevice rsDevice) {
        this.context = context;
        this.device = rsDevice;
        this.loginInfo = rsDevice.getApiLoginInfo();
    }

    /**
     * Returns false until a load has succeeded. After that it compares the edited bean with the
     * saved copy using equals.
     */
    public boolean checkDataChange() {
        if (savedBean != null && powerBean != null) {
            return !savedBean.equals(powerBean);
        }
        return false;
    }

    /**
     * Cancels any running load or save and releases the context after the view model is cleared.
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

    /**
     * 生成界面需要的数据
     *
     * @return 要显示的通道数据
     */
    private List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> itemArrayList = new ArrayList<>();
        if (MapUtils.isEmpty(powerBean.getChannelInfo())) {
            return itemArrayList;
        }
        // Keeps the key list from the first load, so checkedChannelIndex keeps indexing the same
        // ordering across refreshes and channel switches.
        if (channelKeys == null) {
            channelKeys = new ArrayList<>(powerBean.getChannelInfo().keySet());
        }
        List<String> channelKeysLocale = RemoteSettingUtils.channelKeyListLocale(channelKeys);
        // The localized and device-filtered list is what the channel row shows.
        // checkedChannelIndex indexes into it, and its entries are then used as keys into both
        // maps.
        List<String> filter82XChannels = ChannelFilterUtils.getFiler82XChannels(device, channelKeysLocale);
        if (filter82XChannels.size() == 0) {
            return Collections.emptyList();
        }
        // Several channels give a spinner, while a single channel gives a read-only text row.
        if (filter82XChannels.size() > 1) {
            SpinnerItem chnItem = new SpinnerItem(ItemKey.CH.ordinal(), StringUtils.getString(AppResources.string.IDS_CHANNEL));
            chnItem.setItems(filter82XChannels);
            chnItem.getCheckedPosition().setValue(checkedChannelIndex);
            itemArrayList.add(chnItem);
        } else {
            itemArrayList.add(new TextItem(ItemKey.CH.ordinal(), StringUtils.getString(AppResources.string.IDS_CHANNEL), new MutableLiveData<>(filter82XChannels.get(0))));
        }
        // For example, with filtered channels ["CH1", "CH2"] and index 1, both the settings and
        // the range are looked up under "CH2".
        channelInfo = powerBean.getChannelInfo().get(filter82XChannels.get(checkedChannelIndex));
        channelBean = channelRange.getChannelInfo().getItems().get(filter82XChannels.get(checkedChannelIndex));
        //如果channelInfo或channelBean为空则显示通道选项即可
        if (channelInfo == null || channelBean == null)
            return itemArrayList;

        // When power mode is on, the sleep-delay and wake-up rows are disabled. This is why a
        // power-mode change rebuilds the list.
        boolean disableSwitch = false;
        // Each row appears only when the range and the current value are both present.
        if (channelBean.getItems().getPowerMode() != null && channelInfo.getPowerMode() != null) {
            disableSwitch = channelInfo.getPowerMode();
            BaseSettingItem<Boolean> booleanItem = new SwitchItem(ItemKey.POWER_MODE.ordinal(), StringUtils.getString(AppResources.string.remote_setting_optimal_surveillance));
            booleanItem.getLabelValue().setValue(channelInfo.getPowerMode());
            itemArrayList.add(booleanItem);
        }

        if (channelBean.getItems().getSleepDelay() != null && channelInfo.getSleepDelay() != null) {
            SpinnerItem sleepDelayItem = new SpinnerItem(ItemKey.SLEEP_DELAY.ordinal(), StringUtils.getString(AppResources.string.remote_setting_sleep_delay));
            List<String> items = channelBean.getItems().getSleepDelay().getItems();
            sleepDelayItem.setItems(items);
            // The position is the current value's index among the options; for example, "30" in
            // ["10", "30"] gives 1. A value that is not among the options gives -1.
            sleepDelayItem.getCheckedPosition().setValue(items.indexOf(channelInfo.getSleepDelay()));
            sleepDelayItem.getDisable().setValue(disableSwitch);
            itemArrayList.add(sleepDelayItem);
        }
        if (channelBean.getItems().getWakeUpInterval() != null && channelInfo.getWakeUpInterval() != null) {
            SpinnerItem wakeUpIntervalItem = new SpinnerItem(ItemKey.WAKE_UP_INTERVAL.ordinal(), StringUtils.getString(AppResources.string.remote_setting_wake_up_interval));
            // The options are integers shown as strings, and the position is found in the integer
            // list so the two line up. For example, options [5, 10, 15] with current 10 select
            // position 1, shown as "10".
            List<Integer> items = channelBean.getItems().getWakeUpInterval().getItems();
            List<String> strings = new ArrayList<>();
            for (Integer integer : items) {
                strings.add(String.valueOf(integer));
            }
            wakeUpIntervalItem.setItems(strings);
            wakeUpIntervalItem.getCheckedPosition().setValue(items.indexOf(channelInfo.getWakeUpInterval()));
            wakeUpIntervalItem.getDisable().postValue(disableSwitch);
            itemArrayList.add(wakeUpIntervalItem);
        }
        return itemArrayList;
    }

    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isShowToast) {
        // The combiner runs once both the range and the data have arrived. Unless both report
        // "success", it throws, so the error branch reports the failure. The deep copy becomes the
        // baseline for checkDataChange.
        loadDisposable = Observable.zip(BatteryPowerApi.getPageRange(context, loginInfo), getPageDataOnlyOnline(),
                        (responseBean, responseBean2) -> {
                            if ("success".equals(responseBean.getResult()) && "success".equals(responseBean2.getResult())) {
                                channelRange = responseBean.getData();
                                powerBean = responseBean2.getData();
                                savedBean = DeepCopyUtils.copy(powerBean);
                                if (isShowToast)
                                    ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                                return genSettingItems();
                            } else {
                                throw new NullPointerException("load data failed");
                            }
                        })
                .subscribe(p -> liveData.setValue(OperationResult.newIdleSucceed(p)),
                        throwable -> {
                            Logger.e(BatteryPowerRepository.TAG, "loadData Failed >>>" + throwable);
                            liveData.setValue(OperationResult.newIdleFail(throwable.getMessage()));
                        });
    }

    public void saveData(MutableLiveData<OperationResult<EmptyData>> saveResult) {
        // With nothing loaded there is nothing to send, so it fails at once without a request.
        if (powerBean == null) {
            saveResult.setValue(OperationResult.newSaveFail());
            return;
        }
        saveResult.setValue(OperationResult.newSaveDoing());

        BatteryPowerApi.setPageData(context, loginInfo, powerBean)
                .subscribe(new Observer<ApiModels.ApiResponse<EmptyData>>() {
                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so clear can cancel a save that is still running.
                        saveDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiModels.ApiResponse<EmptyData> rsResp) {
                        if ("success".equals(rsResp.getResult())) {
                            // The baseline is refreshed on success, so checkDataChange returns
                            // false until the next edit.
                            savedBean = DeepCopyUtils.copy(powerBean);
                            saveResult.setValue(OperationResult.newSaveSucceed());
                        } else {
                            Logger.e(BatteryPowerRepository.TAG, "saveData Failed >>>" + rsResp.toString());
                            saveResult.setValue(OperationResult.newSaveFail(rsResp.getErrorCode()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(BatteryPowerRepository.TAG, "saveData Failed >>>" + e);
                        saveResult.setValue(OperationResult.newSaveFail());
                    }
                });
    }

    public void setItemData(int itemKey, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> setDataResult, MutableLiveData<Boolean> enableSaveData) {
        // Item ids are ItemKey ordinals, and an out-of-range id throws.
        ItemKey key = ItemKey.fromOrdinal(itemKey);
        switch (key) {
            case CH:
                if (value instanceof Integer) {
                    // Rebuilds only on a real change, then shows the newly selected channel's
                    // settings.
                    if (checkedChannelIndex != (Integer) value) {
                        checkedChannelIndex = (Integer) value;
                        setDataResult.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case POWER_MODE:
                if (value instanceof Boolean) {
                    // Stores the new mode and rebuilds, so the other rows pick up their new
                    // disabled state.
                    if (channelInfo.getPowerMode() != value) {
                        channelInfo.setPowerMode((Boolean) value);
                        setDataResult.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case SLEEP_DELAY: {
                // Maps the spinner position back to the option value; for example, position 1 of
                // ["10", "30"] stores "30".
                String selectSleepDelayValue = channelBean.getItems().getSleepDelay().getItems().get((Integer) value);
                channelInfo.setSleepDelay(selectSleepDelayValue);
            }
            break;
            case WAKE_UP_INTERVAL: {
                // Same mapping for wake-up interval; for example, position 2 of [5, 10, 15] stores
                // 15.
                Integer selectItemValue = channelBean.getItems().getWakeUpInterval().getItems().get((Integer) value);
                channelInfo.setWakeUpInterval(selectItemValue);
                break;
            }
            default:
                break;

        }
    }

    /**
     * 获取所有在线通道的电池管理信息
     *
     * @return 电池管理数据
     */
    private Observable<ApiModels.ApiResponse<BatteryPowerBean>> getPageDataOnlyOnline() {
        // Removes a channel whose status is set to anything but "Online", or whose reason is set.
        // A channel with neither status nor reason is kept.
        return BatteryPowerApi.getPageData(context, loginInfo)
                .map(it -> {
                    if (it.getData() != null && it.getData().getChannelInfo() != null) {
                        Iterator<Map.Entry<String, BatteryPowerBean.ChannelInfo>> iterator = it.getData().getChannelInfo().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, BatteryPowerBean.ChannelInfo> entry = iterator.next();
                            if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                                iterator.remove();
                            } else if (entry.getValue().getReason() != null) {
                                iterator.remove();
                            }
                        }
                    }
                    return it;
                });
    }

    /**
     * The ordinals double as setting item ids, so changing the constant order changes the ids.
     */
    public enum ItemKey {
        CH,
        POWER_MODE,
        SLEEP_DELAY,
        WAKE_UP_INTERVAL,
        ;
        public static ItemKey fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= ItemKey.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return ItemKey.values()[ordinal];
        }
    }

}
