/*
 * Talks to the device on behalf of the load-default screen. getDefaultParamRange fetches the
 * groups the device can reset and turns each group it reports into a list option, publishing
 * Doing, then Succeed or Fail, through the given LiveData. resetSystem fetches a salt key, derives
 * a password cipher with PBKDF2, maps the chosen ResetItems onto a SysLoadDefaultSet and sends it,
 * publishing the save state the same way. Each call keeps its subscription so that onClear can
 * dispose of work still running.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import ApiModels.EmptyData;

import ApiModels.ApiResponse;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.function.SysLoadDefaultApi;
import com.dallatia.network.dallatia.function.TransKeyApi;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LoadDefaultRepository {

    private static final String TAG = "LoadDefaultRepository";
    private Context context;
    private ApiLoginInfo loginInfo;
    /**
     * Replaced on each call; onClear disposes only the latest subscription of each kind.
     */
    private Disposable loadDisposable;
    private Disposable resetDisposable;

    public LoadDefaultRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }


    /**
     * Keys shared by the options, the ResetItems and the switch in resetSystem; a key missing from
     * that switch is never sent.
     */
    interface ItemKeys {
        String AI = "ai";
        String ALARM = "alarm";
        String ATTENDANCE = "attendance";
        String CHANNEL = "channel";
        String DEVICE = "device";
        String EVENT = "event";
        String EXCEPT_NETWORK_PARAM = "except_network_param";
        String INTELLIGENT = "intelligent";
        String NETWORK = "network";
        String RECORD = "record";
        String STORAGE = "storage";
        String SYSTEM = "system";
        String SYSTEM_MAINTAIN = "system_maintain";
        String PTZ = "ptz";
        String THERMAL = "thermal";
    }

    /**
     * Adds one option for each group the range reports as non-null, in this fixed order, so the
     * list order does not depend on the response order. An empty range gives an empty list.
     */
    private List<ExpandableOptionItem> generateSelections(@NonNull SysLoadDefaultRange range) {
        List<ExpandableOptionItem> selections = new ArrayList<>();
        if (range.getAi() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.AI, StringUtils.getString(R.string.NOTIFICATION_TYPE_AI)));
        }
        if (range.getAlarm() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.ALARM, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
        }
        if (range.getAttendance() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.ATTENDANCE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_ATTENDANCE)));
        }
        if (range.getChannel() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.CHANNEL, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
        }
        if (range.getDevice() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.DEVICE, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE)));
        }
        if (range.getEvent() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.EVENT, StringUtils.getString(R.string.NOTIFICATION_TYPE_EVENT)));
        }
        if (range.getThermal() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.THERMAL, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_THERMAL)));
        }
        if (range.getIntelligent() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.INTELLIGENT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_INTELLIGENT)));
        }
        if (range.getNetwork() != null) {
            ExpandableOptionItem item = new ExpandableOptionItem(ItemKeys.NETWORK, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK));
            // The network option gets a radio child only if the device also reports the
            // except-network-param field; without it, network has no child and reset() sends only
            // the network key.
            if (range.getExceptNetworkParam() != null) {
                item.addSubItem(new OptionChildItem(ItemKeys.EXCEPT_NETWORK_PARAM, R.id.radio_except, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_NET_PARAM), StringUtils.getString(R.string.IDS_ALL)));
            }
            selections.add(item);
        }
        if (range.getRecord() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.RECORD, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_RECORD)));
        }
        if (range.getStorage() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.STORAGE, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE)));
        }
        if (range.getSystem() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.SYSTEM, StringUtils.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)));
        }
        if (range.getSystemMaintain() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.SYSTEM_MAINTAIN, StringUtils.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_SYSTEM_MAINTAIN)));
        }
        if (range.getPtz() != null) {
            selections.add(new ExpandableOptionItem(ItemKeys.PTZ, StringUtils.getString(R.string.HELP_LIVE_THIRD_TWO)));
        }

        return selections;
    }

    /**
     * Marks the load as in progress before the request, so the activity shows its progress dialog
     * at once.
     */
    public void getDefaultParamRange(MutableLiveData<OperationResult<List<ExpandableOptionItem>>> loadDefaultLiveData) {
        loadDefaultLiveData.setValue(OperationResult.<List<ExpandableOptionItem>>newIdleDoing());
        loadDisposable = SysLoadDefaultApi.getSysLoadDefaultRange(context, loginInfo)
                .map(new Function<ApiResponse<SysLoadDefaultRange>, List<ExpandableOptionItem>>() {
                    @Override
                    public List<ExpandableOptionItem> apply(@NonNull ApiResponse<SysLoadDefaultRange> defaultRangeDataApiResponse) throws Exception {
                        if ("success".equals(defaultRangeDataApiResponse.getResult())) {
                            SysLoadDefaultRange sysLoadDefaultRange = defaultRangeDataApiResponse.getData();
                            if (sysLoadDefaultRange != null) {
                                return generateSelections(sysLoadDefaultRange);
                            }
                        }
                        // RxJava 2 does not let map return null, so a response that is not
                        // "success", or has no data, reaches the error handler and ends as "Load
                        // Fail".
                        return null;
                    }
                })
                .subscribe(s -> loadDefaultLiveData.setValue(OperationResult.newIdleSucceed(s)),
                        throwable -> loadDefaultLiveData.setValue(OperationResult.<List<ExpandableOptionItem>>newIdleFail("Load Fail")));
    }

    public void onClear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (resetDisposable != null && !resetDisposable.isDisposed()) {
            resetDisposable.dispose();
        }
    }

    /**
     * Publishes the save state as in progress, then runs key fetch, cipher, request body and reset
     * request in one chain; a failure at any step ends in a save failure.
     */
    public void resetSystem(List<ResetItem> list, String password, MutableLiveData<OperationResult<EmptyData>> resetResult) {
        resetResult.setValue(OperationResult.<EmptyData>newSaveDoing());

        resetDisposable = TransKeyApi.getTransKey(context, loginInfo, "base_salt")
                .map(new Function<ApiResponse<TransKeyResponseBean>, SysLoadDefaultSet>() {
                    @Override
                    public SysLoadDefaultSet apply(@NonNull ApiResponse<TransKeyResponseBean> transKeyResponseBeanApiResponse) throws Exception {
                        if ("success".equals(transKeyResponseBeanApiResponse.getResult())) {
                            String cipher = null;
                            try {
                                // Only the first entry of the key list is used. Its base64 key is
                                // the PBKDF2 salt, its iteration count is passed through, and 32
                                // is the requested output length; the result is base64 encoded
                                // into the cipher.
                                byte[] keyBytes = EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey());
                                byte[] encodePswBytes = CryptoUtils.pbkdf2(password, keyBytes, transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(), 32);
                                cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(encodePswBytes));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Rethrown after logging, so a missing key entry or a decode
                                // failure ends the chain with newSaveFail().
                                throw e;
                            }
                            SysLoadDefaultSet set = new SysLoadDefaultSet();
                            // Each ResetItem sets one field on the body; keys without a case are
                            // skipped, and if a key repeats, the later item wins.
                            for (ResetItem item : list) {
                                switch (item.key) {
                                    case ItemKeys.RECORD:
                                        set.setRecord(item.checked);
                                        break;
                                    case ItemKeys.STORAGE:
                                        set.setStorage(item.checked);
                                        break;
                                    case ItemKeys.SYSTEM:
                                        set.setSystem(item.checked);
                                        break;
                                    case ItemKeys.PTZ:
                                        set.setPtz(item.checked);
                                        break;
                                    case ItemKeys.ALARM:
                                        set.setAlarm(item.checked);
                                        break;
                                    case ItemKeys.EVENT:
                                        set.setEvent(item.checked);
                                        break;
                                    case ItemKeys.DEVICE:
                                        set.setDevice(item.checked);
                                        break;
                                    case ItemKeys.CHANNEL:
                                        set.setChannel(item.checked);
                                        break;
                                    case ItemKeys.SYSTEM_MAINTAIN:
                                        set.setSystemMaintain(item.checked);
                                        break;
                                    case ItemKeys.ATTENDANCE:
                                        set.setAttendance(item.checked);
                                        break;
                                    case ItemKeys.AI:
                                        set.setAi(item.checked);
                                        break;
                                    case ItemKeys.INTELLIGENT:
                                        set.setIntelligent(item.checked);
                                        break;
                                    case ItemKeys.NETWORK:
                                        set.setNetwork(item.checked);
                                        break;
                                    case ItemKeys.EXCEPT_NETWORK_PARAM:
                                        set.setExceptNetworkParam(item.checked);
                                        break;
                                    case ItemKeys.THERMAL:
                                        set.setThermal(item.checked);
                                        break;
                                }
                            }

                            SysLoadDefaultSet.BaseSecondaryAuthentication baseSecondaryAuthentication = new SysLoadDefaultSet.BaseSecondaryAuthentication();
                            baseSecondaryAuthentication.setCipher(cipher);
                            // The seq comes from the same key entry as the salt, so the device can
                            // tell which key the cipher was made with.
                            baseSecondaryAuthentication.setSeq(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq());
                            set.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                            Logger.log(TAG, "apply: reset " + set);
                            return set;
                        }
                        // A key response that is not "success" returns null, which RxJava 2 turns
                        // into an error, so the reset request is never sent.
                        return null;
                    }
                })
                .flatMap(new Function<SysLoadDefaultSet, ObservableSource<ApiResponse<EmptyData>>>() {
                    @Override
                    public ObservableSource<ApiResponse<EmptyData>> apply(@NonNull SysLoadDefaultSet sysLoadDefaultSet) throws Exception {
                        return SysLoadDefaultApi.startSysLoadDefault(context, loginInfo, sysLoadDefaultSet);
                    }
                })
                .subscribe(emptyDataApiResponse -> {
                    // A finished request that is not "success" still fails, carrying the device's
                    // error code; transport errors fail without a code.
                    if ("success".equals(emptyDataApiResponse.getResult())) {
                        resetResult.setValue(OperationResult.<EmptyData>newSaveSucceed());
                    } else {
                        resetResult.setValue(OperationResult.<EmptyData>newSaveFail(emptyDataApiResponse.getErrorCode()));
                    }
                }, throwable -> resetResult.setValue(OperationResult.<EmptyData>newSaveFail()));

    }

    /**
     * One field to reset: an option key with `true`, or for the network child, true for "except
     * network parameters" and false for "all".
     */
    public static class ResetItem {
        public String key;
        public boolean checked;

        public ResetItem(String key, boolean checked) {
            this.key = key;
            this.checked = checked;
        }
    }
}
