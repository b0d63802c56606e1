/*
 * View model for remote IPC upgrade settings: it loads the upgrade range, per-channel IPC data and
 * the FTP upgrade parameters, then builds a list of one optional automatic-detection switch plus
 * one row per upgradable channel. ftpParam is the editable copy and originalFtpParam a deep-copied
 * baseline, and checkDataChanged compares the two, so the baseline must be reset after every load
 * and successful save. Starting an upgrade runs checkPassword, then getTransKey, then upgradeIpc,
 * then upgradeProgress, which polls on a timer until the device reports all channels finished.
 * onClear disposes the polling handles.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpRequestCheckIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeResponseBean;
import com.dallatia.network.dallatia.function.FtpApi;

import crypto.CipherException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IpcUpgradeViewModel extends BaseRemoteSettingViewModel<IpcUpgradeResponseBean> {

    private static final String UPGRADING = "upgrading";
    /**
     * The device reports completion with both this state and ALL_FINISH_RESULT; upgradeProgress
     * requires both before it stops polling.
     */
    private static final String IPC_UPGRADE_ALL_FINISH_STATE = "IPC_UPGRADE_ALL_FINISH";
    private static final String ALL_FINISH_RESULT = "all_finish";
    private static final String SUCCESS_RESULT = "success";
    private final MutableLiveData<List<MultiItemEntity>> ipcUpgradeItemList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showInputAdministratorPasswordDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> startUpgrading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isUpgradeEnable = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isDetectionEnable = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    private final MutableLiveData<FtpProgressBean> ftpProgressResponse = new MutableLiveData<>();
    private IpcUpgradeResponseBean ipcUpgradeResponse;
    private FtpResponseBean ftpParam;
    /**
     * Baseline for checkDataChanged, taken by deep copy so that edits to ftpParam do not reach it.
     */
    private FtpResponseBean originalFtpParam;
    private IpcUpgradeRangeBean ipcUpgradeRange;
    /**
     * Channels sent in the upgrade request when checkPassword succeeds; set from outside through
     * setUpgradeChannelList.
     */
    private List<String> upgradeChannelList = new ArrayList<>();
    private List<String> selectChannels = new ArrayList<>();
    /**
     * Every channel that passes the filter, including channels that get no row in the list.
     */
    private List<String> allChannels = new ArrayList<>();
    /**
     * Handle of the latest scheduled poll; each poll replaces it, so onClear can only dispose the
     * newest one.
     */
    private Disposable progressDisposable;
    private Disposable progressRequestDisposable;
    /**
     * Rows keyed by channel, so a caller can reach a channel's row without searching the list; put
     * replaces any earlier row for the same key.
     */
    private Map<String, IpcUpgradeItem> ipcUpgradeItemMap = new HashMap<>();

    public IpcUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs ipcUpgradeResponse and ftpParam to be loaded; getParameter calls this only after both
     * requests succeed.
     */
    private void generateIpcUpgradeList() {
        List<MultiItemEntity> data = new ArrayList<>();
        allChannels.clear();
        // Automatic detection switch item
        if (ftpParam != null && ftpParam.getCheckForUpdates() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(AppResources.id.remote_setting_switch_item, getString(AppResources.string.IDS_AUTOMATIC_DETECTION));
            switchItem.getLabelValue().setValue(ftpParam.getCheckForUpdates());
            data.add(switchItem);
        }

        // Channel keys come from the IPC data and are narrowed by ChannelFilterUtils before rows
        // are built.
        List<String> channels = new ArrayList<>(ipcUpgradeResponse.getChannelInfo().keySet());
        List<String> filterChannels = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels);
        int index = 0;
        for (String key : filterChannels) {
            allChannels.add(key);

            //Add ipc list
            if (ipcUpgradeResponse.getChannelInfo().get(key).getSoftwareVersion() != null
                    && ftpParam.getChannelInfo().get(key) != null
                    && ftpParam.getChannelInfo().get(key).getFtpAutoUpgrade() != null
                    && ftpParam.getChannelInfo().get(key).getFtpAutoUpgrade()) {
                // The index counts only the rows actually added, so the switch item and skipped
                // channels leave no gaps: with channels 1, 2 and 3 where 2 has no software
                // version, the rows get orders 0 and 1.
                IpcUpgradeItem item = new IpcUpgradeItem(index);

                item.getChannel().setValue(key);
                item.getIpAddress().setValue(ipcUpgradeResponse.getChannelInfo().get(key).getIpAddress());
                item.getStatus().setValue(ipcUpgradeResponse.getChannelInfo().get(key).getState());
                item.getSoftwareVersion().setValue(ipcUpgradeResponse.getChannelInfo().get(key).getSoftwareVersion());

                // An in-progress upgrade on any one channel sets startUpgrading, so reopening the
                // page shows the upgrade as running; the method never sets startUpgrading back to
                // false.
                if (ftpParam.getChannelInfo().get(key).getUpgradeResult() != null
                        && ftpParam.getChannelInfo().get(key).getUpgradeResult().equals(UPGRADING)) {
                    item.getUpgradeStatus().setValue(StringUtils.getString(AppResources.string.IDS_UPGRADING));
                    startUpgrading.setValue(true);
                } else if (ftpParam.getChannelInfo().get(key).isFtpIpcNewVersion() != null && ftpParam.getChannelInfo().get(key).getUpgradeResult() != null && !TextUtils.isEmpty(ftpParam.getChannelInfo().get(key).getUpgradeResult())) {
                    if (ftpParam.getChannelInfo().get(key).isFtpIpcNewVersion()) {
                        item.getUpgradeStatus().setValue(StringUtils.getString(AppResources.string.IDS_THE_NEW_VERSION));
                        // Version can be upgraded
                        item.getIsUpgradeEnable().setValue(true);
                    } else {
                        // Low battery is reported only when no new version exists; it shows its
                        // own label, and the row cannot be upgraded either way.
                        if (ftpParam.getChannelInfo().get(key).getUpgradeResult() != null && "ipc_battery_power_low".equals(ftpParam.getChannelInfo().get(key).getUpgradeResult())) {
                            item.getUpgradeStatus().setValue(StringUtils.getString(AppResources.string.IDS_BATTERY_POWER_LOW));
                        } else {
                            item.getUpgradeStatus().setValue(StringUtils.getString(AppResources.string.IDS_THE_LATEST_VERSION));
                        }
                        // Version can not be upgraded
                        item.getIsUpgradeEnable().setValue(false);
                    }
                }

                ipcUpgradeItemMap.put(key, item);

                data.add(item);
                index++;
            }
        }
        ipcUpgradeItemList.setValue(data);
    }

    /**
     * The first entry of the returned key list gives the salt, the iteration count and the
     * sequence number for the secondary-authentication cipher, and the request continues into
     * upgradeIpc only on success.
     */
    private void getTransKey(Context context, ApiLoginInfo loginInfo, IpcUpgradeRequestBean ipcUpgradeRequestBean, String psd) {
        FtpApi.getTransKey(context, loginInfo).subscribe(response -> {
            if (SUCCESS_RESULT.equals(response.getResult())) {
                String finalCipher = null;
                try {
                    // The salt arrives base64-encoded; CryptoUtils.pbkdf2 gets the password, the
                    // decoded salt, the device's iteration count and 32, and its result is
                    // base64-encoded into the cipher string.
                    byte[] salt = EncodeUtils.base64Decode(response.getData().getKeyLists().get(0).getKey());
                    finalCipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(psd, salt, response.getData().getKeyLists().get(0).getIter(), 32)));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(AppResources.string.FTP_UPGRADE_FAILURE);
                    return;
                }
                IpcUpgradeRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new IpcUpgradeRequestBean.BaseSecondaryAuthentication();
                baseSecondaryAuthentication.setCipher(finalCipher);
                // A missing sequence number is sent as 0.
                baseSecondaryAuthentication.setSeq(response.getData().getKeyLists().get(0).getSeq() != null ? response.getData().getKeyLists().get(0).getSeq() : 0);
                ipcUpgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                // Ipc upgrade
                upgradeIpc(ipcUpgradeRequestBean);
            } else {
                ToastUtils.showShort(AppResources.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * Equality relies on FtpResponseBean.equals; ftpParam must already be loaded, since it is
     * dereferenced directly.
     */
    public boolean checkDataChanged() {
        if (!ftpParam.equals(originalFtpParam)) return true;
        return false;
    }

    /**
     * The entered password is compared with the device password stored on the model, and only a
     * match starts the upgrade chain.
     */
    public void checkPassword(String psd) {
        // Check password correctly
        String encryptedPsd = "";
        try {
            // With no stored password encryptedPsd stays empty, and since an empty psd fails the
            // check below, the comparison can then never match.
            if (!TextUtils.isEmpty(rsDevice.getModel().getEncryptedPassword())) {
                encryptedPsd = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(rsDevice.getModel().getEncryptedPassword());
            }
        } catch (CipherException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(psd) && encryptedPsd.equals(psd)) {
            // Request the transfer key for secondary authentication
            IpcUpgradeRequestBean ipcUpgradeRequestBean = new IpcUpgradeRequestBean();
            ipcUpgradeRequestBean.setUpgradeChannels(upgradeChannelList);
            // The stored password, not the typed text, is passed on as the PBKDF2 input; the two
            // are equal at this point.
            getTransKey(context, rsDevice.getApiLoginInfo(), ipcUpgradeRequestBean, encryptedPsd);
        } else {
            ToastUtils.showShort(AppResources.string.IDS_PASSWORD_ERROR);
        }
    }

    /**
     * Detect ipc software version
     *
     * @param channels selected channel list
     */
    public void detectIpcSoftVersion(List<String> channels) {
        loadingEvent.setValue(true);
        FtpRequestCheckIpcUpgradeBean param = new FtpRequestCheckIpcUpgradeBean();
        param.setCheckChns(channels);
        // Success triggers a full reload through initData, which turns the loading indicator off
        // when it finishes, so it is not cleared here.
        FtpApi.checkIpcUpgrade(context, param, rsDevice.getApiLoginInfo()).subscribe(response -> {
            if (SUCCESS_RESULT.equals(response.getResult())) {
                initData();
            } else if (response.getErrorCode() != null && response.getErrorCode().equals("no_permission")) {
                ToastUtils.showShort(AppResources.string.IDS_NOPERMISSION);
                loadingEvent.setValue(false);
            } else {
                ToastUtils.showShort(AppResources.string.IDS_DETECT_FAILED);
                loadingEvent.setValue(false);
            }
        });
    }

    public List<String> getAllChannels() {
        return allChannels;
    }

    public MutableLiveData<FtpProgressBean> getFtpProgressResponse() {
        return ftpProgressResponse;
    }

    public MutableLiveData<List<MultiItemEntity>> getIpcUpgradeItemList() {
        return ipcUpgradeItemList;
    }

    public Map<String, IpcUpgradeItem> getIpcUpgradeItemMap() {
        return ipcUpgradeItemMap;
    }

    public IpcUpgradeRangeBean getIpcUpgradeRange() {
        return ipcUpgradeRange;
    }

    public MutableLiveData<Boolean> getIsDetectionEnable() {
        return isDetectionEnable;
    }

    public MutableLiveData<Boolean> getIsSelectAll() {
        return isSelectAll;
    }

    public MutableLiveData<Boolean> getIsUpgradeEnable() {
        return isUpgradeEnable;
    }

    /**
     * isRefresh decides how failure is reported: a pull-to-refresh gets refreshEvent false, while
     * a first load gets appearQueryException; selection is reset first because the list is
     * rebuilt.
     */
    public void getParameter(boolean isRefresh) {
        isSelectAll.setValue(false);
        selectChannels.clear();
        if (rsDevice != null) {
            loadingEvent.setValue(true);
            // Range and per-channel data are fetched together; the zip result is true only when
            // both report success, and only then are the two fields stored.
            Observable.zip(FtpApi.getIpcUpgradeRange(context, rsDevice.getApiLoginInfo()),
                            FtpApi.getIpcUpgradeParam(context, rsDevice.getApiLoginInfo()),
                            (stringApiResponse, ftpResponseApiResponse) -> {
                                if (SUCCESS_RESULT.equals(stringApiResponse.getResult()) && SUCCESS_RESULT.equals(ftpResponseApiResponse.getResult())) {
                                    ipcUpgradeResponse = ftpResponseApiResponse.getData();
                                    ipcUpgradeRange = stringApiResponse.getData();
                                    return true;
                                }
                                return false;
                            })
                    .flatMap(result -> {
                        if (result) {
                            return FtpApi.getFtpParam(context, rsDevice.getApiLoginInfo());
                        }
                        throw new Exception("getIpcUpgrade data & range error");
                    })
                    .subscribe(response -> {
                        loadingEvent.setValue(false);

                        // Handle exception
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if (response.getData() != null) {
                            ftpParam = response.getData();
                            // The baseline is copied before the list is built, so a fresh load
                            // always shows no unsaved changes.
                            originalFtpParam = DeepCopyUtils.copy(ftpParam);
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                            generateIpcUpgradeList();
                        }
                    }, throwable -> {
                        // On a thrown error a first load only hides the loading indicator;
                        // appearQueryException is not raised on this path.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        }
                    });
        }
    }

    public List<String> getSelectChannels() {
        return selectChannels;
    }

    public MutableLiveData<Boolean> getShowInputAdministratorPasswordDialog() {
        return showInputAdministratorPasswordDialog;
    }

    public MutableLiveData<Boolean> getStartUpgrading() {
        return startUpgrading;
    }

    public List<String> getUpgradeChannelList() {
        return upgradeChannelList;
    }

    @Override
    public void initData() {
        getParameter(false);
    }

    public void onClear() {
        // The pending progress timer and the progress request in flight are disposed here.
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        if (progressRequestDisposable != null) {
            progressRequestDisposable.dispose();
        }
    }

    public void saveData(boolean isAutoExit) {
        // Without loaded parameters there is nothing to send, so the save fails at once without a
        // request.
        if (ftpParam == null) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        // The baseline is replaced only when the device accepts the save, so a rejected save
        // still counts as unsaved.
        FtpApi.saveFtpParam(context, rsDevice.getApiLoginInfo(), ftpParam).subscribe(response -> {
            loadingEvent.setValue(false);
            if (SUCCESS_RESULT.equals(response.getResult())) {
                originalFtpParam = DeepCopyUtils.copy(ftpParam);
                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                // isAutoExit is passed on so the observer can close the page after a save started
                // from the back dialog.
                clickBackDialogSave.setValue(isAutoExit);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
            }
        });
    }

    public void setSelectChannels(List<String> selectChannels) {
        this.selectChannels = selectChannels;
    }

    public void setUpgradeChannelList(List<String> upgradeChannelList) {
        this.upgradeChannelList = upgradeChannelList;
    }

    /**
     * Update switch item value
     *
     * @param id    The string id of the option component
     * @param value The needed set value int the component
     */
    public void updateSwitchItemValue(int id, boolean value) {
        // Only the automatic-detection switch is handled; other ids are ignored. The switch exists
        // only when checkForUpdates is non-null, so the unboxed comparison has a value to compare.
        if (id == AppResources.string.IDS_AUTOMATIC_DETECTION) {
            if (ftpParam.getCheckForUpdates() == value) {
                return;
            }
            // Changing ftpParam here makes checkDataChanged return true until saveData succeeds or
            // the parameters are reloaded.
            ftpParam.setCheckForUpdates(value);
        }
    }

    /**
     * The same request bean, with channels and authentication, is reused for the progress polls.
     */
    public void upgradeIpc(IpcUpgradeRequestBean ipcUpgradeRequestBean) {
        FtpApi.remoteIpcUpgrade(context, rsDevice.getApiLoginInfo(), ipcUpgradeRequestBean)
                .subscribe(response -> {
                    if (SUCCESS_RESULT.equals(response.getResult())) {
                        startUpgrading.setValue(true);
                        upgradeProgress(ipcUpgradeRequestBean);
                    } else {
                        ToastUtils.showShort(AppResources.string.FTP_UPGRADE_FAILURE);
                    }
                });
    }

    /**
     * Each response that is not the final one schedules a 500 timer whose callback publishes that
     * response's progress and starts the next request, so polling continues one request at a time
     * until completion or a response without data.
     */
    private void upgradeProgress(IpcUpgradeRequestBean ipcUpgradeRequestBean) {
        progressRequestDisposable = FtpApi.remoteIpcUpgradeProgress(context, rsDevice.getApiLoginInfo(), ipcUpgradeRequestBean)
                .subscribe(response -> {
                    if (response.getData() != null) {
                        // Both the result and the state must signal completion; either alone keeps
                        // polling.
                        if (ALL_FINISH_RESULT.equals(response.getData().getUpgradeResult()) && IPC_UPGRADE_ALL_FINISH_STATE.equals(response.getData().getUpgradeState())) {
                            startUpgrading.setValue(false);
                            ToastUtils.showShort(AppResources.string.FTP_UPGRADE_COMPLETE);
                        } else {
                            progressDisposable = TimerUtils.time(500, new TimerUtils.TimerCallback() {
                                @Override
                                public void doNext(long number) {
                                    upgradeProgress(ipcUpgradeRequestBean);
                                    // The published progress is the response that scheduled this
                                    // timer, so the display trails the newest request by one poll.
                                    ftpProgressResponse.setValue(response.getData());
                                }
                            });
                        }
                    } else {
                        // A response without data stops polling and clears the running state
                        // without a completion message.
                        startUpgrading.setValue(false);
                    }
                });
    }
}
