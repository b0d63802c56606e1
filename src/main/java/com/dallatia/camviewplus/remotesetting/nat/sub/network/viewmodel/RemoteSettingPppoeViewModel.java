/*
 * Loads a device's PPPoE network settings and the ranges that describe its editable fields, turns
 * them into a list of setting rows for the UI, and saves the user's edits back to the device.
 * getNetworkRangeAndBase first fetches the range description into networkRange, then fetches the
 * current values into primaryData and keeps a deep copy in secondaryData as the saved snapshot.
 * buildPppoeMultipleItems reads both networkRange and primaryData, so networkRange must be loaded
 * before it runs. setNewData writes each row's edit into primaryData, using the row ids that
 * buildPppoeMultipleItems assigns. saveNetworkBaseInfo sends primaryData only when it differs from
 * the snapshot, and takes a new snapshot after a save it treats as successful.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PppoeRequestBean;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingPppoeViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = RemoteSettingPppoeViewModel.class.getSimpleName();
    /**
     * Holds the rows that buildPppoeMultipleItems produces; each rebuild replaces the whole list.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Switch state that setNewData compares against before rebuilding; it starts false and is only
     * updated in setNewData, not from the loaded data.
     */
    private boolean pppoeEnabled = false;
    /**
     * Field description from the device; its PPPoE item keys decide which rows exist, and their
     * lengths cap the input fields.
     */
    private NetWorkBaseRange networkRange;
    /**
     * The password row from the latest rebuild, kept so the screen can reach it through
     * getUserPasswordNotNullTipItem.
     */
    private UserPasswordNotNullTipItem passwordTipItem;

    private final String[] typeNames = { "PPPoE" };

    public final MutableLiveData<Boolean> switchState = new MutableLiveData<>(false);
    /**
     * Receives the response of a save the device rejected while still connected.
     */
    private MutableLiveData<ApiResponse<EmptyResponse>> saveError = new MutableLiveData<>();

    public RemoteSettingPppoeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds one row for each PPPoE key that the range reports and that this switch handles,
     * filling values from data and lengths from networkRange. Unknown keys are skipped, so the row
     * order follows the iteration order of the range's key map.
     */
    @SuppressLint("NewApi")
    private void buildPppoeMultipleItems(NetWorkBaseInfo data) {
        List<MultiItemEntity> itemEntities = new ArrayList<>();
        // With no range or no PPPoE section, an empty list is still posted and the screen shows no
        // rows.
        if (networkRange != null && networkRange.getPppoe() != null) {
            try {
                networkRange.getPppoe().getItems().keySet().forEach(key -> {
                    switch (key) {
                        case "enable":
                            // Id 11 is the enable switch; setNewData matches on this id to toggle
                            // PPPoE and rebuild the list.
                            itemEntities.add(MultiItemFactory.buildMultiSwitchItem(key,
                                    11,
                                    context.getString(R.string.IDS_ENABLE), false,
                                    data.getPppoe().isEnable()));
                            // The net card spinner is only added here, right after the enable
                            // switch, and only if the range also lists the net card key.
                            if (networkRange.getPppoe().getItems().containsKey("pppoe_net_card")) {
                                List<String> items = networkRange.getPppoe()
                                        .getItems()
                                        .get("pppoe_net_card")
                                        .getItems();
                                // If the current net card is not in the range's list, indexOf
                                // returns -1 as the selected position; the spinner's disable flag
                                // follows the inverse of the enable state.
                                itemEntities.add(MultiItemFactory.buildMultiSpinnerItem("pppoe_net_card",
                                        52,
                                        context.getString(R.string.IDS_NET_CARD_SELECT), items,
                                        !data.getPppoe().isEnable(), items.indexOf(data.getPppoe().getNetCard()),
                                        "", false));
                            }
                            break;
                        // Fixed fields pass true in the fifth argument, whereas username and dns2
                        // pass the inverse of the enable state there; their lengths come from the
                        // item's own maxLen.
                        case "ip_address":
                            itemEntities.add(MultiItemFactory.buildMultiTipsItem(key, 12,
                                    context.getString(R.string.IDS_IP_ADDRESS), data.getPppoe().getIpAddress(), true,
                                    networkRange.getPppoe().getItems().get(key)
                                            .getMaxLen(),
                                    2, 0));
                            break;
                        case "subnet_mask":
                            itemEntities.add(MultiItemFactory.buildMultiTipsItem(key, 13,
                                    context.getString(R.string.IDS_SUB_NETMASK),
                                    data.getPppoe().getSubNetMask(), true,
                                    networkRange.getPppoe().getItems().get(key)
                                            .getMaxLen(),
                                    2, 0));
                            break;
                        case "gateway":
                            itemEntities.add(MultiItemFactory.buildMultiTipsItem(key, 14,
                                    context.getString(R.string.IDS_GATEWAY),
                                    data.getPppoe().getGateway(), true, networkRange.getPppoe().getItems().get(key)
                                            .getMaxLen(),
                                    2, 0));
                            break;
                        case "username":
                            // Fall back to a length of 35 when the device reports no ranges
                            itemEntities.add(MultiItemFactory.buildMultiTipsItem(key, 20,
                                    context.getString(R.string.IDS_USERNAME),
                                    data.getPppoe().getUsername(),
                                    !data.getPppoe().isEnable(),
                                    CollectionUtils.isEmpty(networkRange.getPppoe().getItems().get(key)
                                            .getRanges()) ? 35 : networkRange.getPppoe().getItems().get(key)
                                            .getRanges().get(0)
                                            .getMaxLen(),
                                    1,
                                    data.getPppoe().isEnable() ? 7 : 0));
                            break;
                        case "password":
                            // Id 21 is the password row; setNewData casts the item with this id to
                            // UserPasswordNotNullTipItem.
                            UserPasswordNotNullTipItem userPasswordNotNullTipItem = new UserPasswordNotNullTipItem(
                                    21,
                                    getString(R.string.IDS_PASSWORD));
                            // When the device says a password exists, a non-empty plain value is
                            // shown; an empty one sets the default password flag. When the flag is
                            // null or true, the plain value is shown as is.
                            if (data.getPppoe().isPasswordEmpt() != null
                                    && !data.getPppoe().isPasswordEmpt()) {
                                if (!TextUtils.isEmpty(data.getPppoe().getPassword())) {
                                    userPasswordNotNullTipItem.setUseDefaultPassword(false);
                                    userPasswordNotNullTipItem.getLabelValue()
                                            .setValue(data.getPppoe().getPassword());
                                } else {
                                    userPasswordNotNullTipItem.setUseDefaultPassword(true);
                                }
                            } else {
                                userPasswordNotNullTipItem.getLabelValue()
                                        .setValue(data.getPppoe().getPassword());
                            }

                            userPasswordNotNullTipItem.getDisable().setValue(!data.getPppoe().isEnable());
                            userPasswordNotNullTipItem.setInputType(1);
                            // The regex type depends on both enable and the default password flag,
                            // so a rebuild after toggling the switch changes which check applies.
                            if (!data.getPppoe().isEnable() || userPasswordNotNullTipItem.isUseDefaultPassword()) {
                                userPasswordNotNullTipItem.setRegexType(0);
                            } else {
                                userPasswordNotNullTipItem.setRegexType(8);
                            }
                            // The input length is set only when the first range gives a maxLen;
                            // otherwise the item keeps its own default.
                            if (!CollectionUtils.isEmpty(networkRange.getPppoe().getItems().get(key).getRanges())
                                    && networkRange.getPppoe().getItems().get(key).getRanges().get(0)
                                    .getMaxLen() != null) {
                                userPasswordNotNullTipItem
                                        .setInputLength(networkRange.getPppoe().getItems().get(key).getRanges()
                                                .get(0).getMaxLen());
                            }
                            userPasswordNotNullTipItem.
                                    checkInitPassword(data.getPppoe().getPassword());

                            // Overwritten on every rebuild, so callers holding an older item must
                            // fetch it again after a toggle.
                            passwordTipItem = userPasswordNotNullTipItem;
                            itemEntities.add(userPasswordNotNullTipItem);
                            break;
                        case "dns1":
                            itemEntities.add(MultiItemFactory.buildMultiTipsItem(key, 17,
                                    context.getString(R.string.IDS_DNS1),
                                    data.getPppoe().getDns1(), true, networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                    2, 0));
                            break;
                        case "dns2":
                            // dns2 follows the same pattern as username: its fifth argument and
                            // last value depend on enable (6 when enabled, 0 when not).
                            itemEntities.add(
                                    MultiItemFactory.buildMultiTipsItem(key, 18,
                                            context.getString(R.string.IDS_DNS2),
                                            data.getPppoe().getDns2(), !data.getPppoe().isEnable(),
                                            networkRange.getPppoe().getItems().get(key).getMaxLen(),
                                            2,
                                            data.getPppoe().isEnable() ? 6 : 0));
                            break;

                        default:
                            break;
                    }

                });
            } catch (NullPointerException e) {
                // Any missing range item or value ends the loop here, and the rows added before
                // the failure are still posted below.
                e.printStackTrace();
            }
        }
        // postValue delivers the list asynchronously on the main thread, so this call is allowed
        // from any thread.
        normalItemList.postValue(itemEntities);
    }

    /**
     * Expects a completed load; true when the edited copy no longer equals the last saved
     * snapshot.
     */
    public boolean checkDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    /**
     * Loads ranges and values in sequence, and reports the outcome through refreshEvent when
     * refresh is true or appearQueryException when it is false. Nothing happens, and loading stays
     * shown, when rsDevice is null.
     */
    public void getNetworkRangeAndBase(boolean refresh) {
        loadingEvent.setValue(true);
        if (rsDevice != null) {
            // doOnNext stores the range before flatMap requests the values, so the range is in
            // place when onNext builds rows; a failure in either request goes to onError.
            NetworkApi.getNetworkBaseRange(context, rsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(netWorkBaseRangeApiResponse -> networkRange = netWorkBaseRangeApiResponse.getData())
                    .flatMap(netWorkBaseRangeApiResponse -> NetworkApi.getNetworkBase(context,
                            rsDevice.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<NetWorkBaseInfo> netWorkBaseInfoApiResponse) {

                            // A response needs both a result and data to count as loaded;
                            // otherwise loading is cleared and the failure is signalled.
                            if (netWorkBaseInfoApiResponse.getResult() != null
                                    && netWorkBaseInfoApiResponse.getData() != null) {

                                if (netWorkBaseInfoApiResponse.getData() != null) {
                                    // primaryData becomes the edited copy and secondaryData an
                                    // independent deep copy, so edits made later do not change the
                                    // snapshot.
                                    primaryData = netWorkBaseInfoApiResponse.getData();
                                    secondaryData = DeepCopyUtils.copy(primaryData);
                                    buildPppoeMultipleItems(primaryData);

                                    // On success loading is not cleared here; onComplete clears
                                    // it.
                                    if (refresh) {
                                        refreshEvent.setValue(true);
                                    }

                                } else {
                                    if (refresh) {
                                        refreshEvent.setValue(false);
                                    } else {
                                        appearQueryException.setValue(true);
                                    }
                                }
                            } else {
                                // The failure path clears loading itself, since onComplete may
                                // still follow.
                                loadingEvent.setValue(false);
                                if (refresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from either request end the stream, so loading must be
                            // cleared here.
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Runs after a successful onNext and clears the loading indicator.
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    public LiveData<ApiResponse<EmptyResponse>> getSaveErrorLiveData() {
        return saveError;
    }

    public UserPasswordNotNullTipItem getUserPasswordNotNullTipItem() {
        return passwordTipItem;
    }

    /**
     * The first load is not a refresh, so a failure raises appearQueryException rather than
     * refreshEvent.
     */
    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * Expects a completed load, since primaryData and rsDevice are used directly. With no changes
     * it shows success without contacting the device.
     */
    public void saveNetworkBaseInfo() {
        if (!primaryData.equals(secondaryData)) {
            loadingEvent.setValue(true);

            ApiRequest request = new ApiRequest();
            PppoeRequestBean requestBean = new PppoeRequestBean();
            // Only the PPPoE section of primaryData is sent, tagged with the net_pppoe page type.
            requestBean.setPageType("net_pppoe");
            requestBean.setPppoe(primaryData.getPppoe());
            request.setData(requestBean);
            PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(),
                    "/API/NetworkConfig/NetBase/Set",
                    request, PppoeRequestBean.class)
                    .subscribe(apiResponse -> {
                        loadingEvent.setValue(false);
                        // A non-success result counts as an error only while the device is
                        // connected; any other outcome shows success and takes a new snapshot.
                        if (!"success".equals(apiResponse.getResult())
                                && rsDevice.isConnected.get()) {
                            saveError.setValue(apiResponse);
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                            // Taking a new snapshot makes checkDataChanged false until the next
                            // edit.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                        }
                    }, throwable -> {
                        // A transport failure keeps the old snapshot, so the edits stay pending
                        // and a later save retries them.
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    });

        } else {
            // Nothing differs from the snapshot, so success is shown without sending a request.
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        }
    }

    /**
     * Writes newValue into primaryData's PPPoE section by row id; the value's type must match the
     * row (String for text and spinner rows, Boolean for id 11), or the cast fails. Null PPPoE
     * data is caught and ignored.
     */
    public void setNewData(BaseSettingItem item, Object newValue) {
        try {
            switch (item.getId()) {
                case 12:
                    primaryData.getPppoe().setIpAddress((String) newValue);
                    break;
                case 13:
                    primaryData.getPppoe().setSubNetMask((String) newValue);
                    break;
                case 14:
                    primaryData.getPppoe().setGateway((String) newValue);
                    break;
                case 20:
                    primaryData.getPppoe().setUsername((String) newValue);
                    break;
                case 21:
                    String newPassword = (String) newValue;
                    // Only a newly entered password is stored and encrypted with the device's transfer key
                    if (!((UserPasswordNotNullTipItem) item).isUseDefaultPassword()) {
                        primaryData.getPppoe().setPassword(newPassword);
                        // The encrypted value arrives later on the main thread, so it is only
                        // included if it lands before saveNetworkBaseInfo runs; a failure is only
                        // logged and leaves the plain password set.
                        TransKeyUtils.getTransKey(context, rsDevice.getApiLoginInfo(), newPassword, false).observeOn(AndroidSchedulers.mainThread()).subscribe(encryptedPassword -> {
                            primaryData.getPppoe()
                                    .setBaseEncPassword(encryptedPassword);
                        }, throwable -> {
                            Log.e(TAG, "network setNewData: " + throwable.getMessage());
                        });
                    }

                    break;
                case 17:
                    primaryData.getPppoe().setDns1((String) newValue);
                    break;
                case 18:
                    primaryData.getPppoe().setDns2((String) newValue);
                    break;
                case 11:
                    // Rebuild the list only when the switch state actually changes
                    if (pppoeEnabled != (boolean) newValue) {
                        // Because pppoeEnabled starts false, switching to false when no change was
                        // recorded here leaves primaryData and the rows untouched.
                        pppoeEnabled = (boolean) newValue;
                        Boolean enabled = (Boolean) newValue;
                        primaryData.getPppoe().setEnable(enabled);
                        // Rebuilding refreshes the rows whose disable flag, regex type or last
                        // value depend on the enable state.
                        buildPppoeMultipleItems(primaryData);
                    }
                    break;
                case 52:
                    // The spinner passes the chosen net card name, which is stored as given.
                    primaryData.getPppoe().setNetCard((String) newValue);
                    break;

                default:
                    break;
            }
        } catch (NullPointerException e) {
            // A null PPPoE section or item only prints the stack trace, and the edit is dropped.
            e.printStackTrace();
        }
    }
}
