/*
 * Drives a device's FTP firmware-upgrade settings page and the upgrade itself. initData calls
 * queryDataRange, which stores the device's editable ranges and chains to queryData; queryData
 * loads the current values into primaryData, keeps a deep copy in secondaryData as the saved
 * baseline, and has initView build the item list that the page observes. Edits from the page go
 * through updateSwitchItem and updateEditItem into primaryData, which saveData sends back and
 * checkDataChanged compares with the baseline. The Detect button runs checkNewVersion. The upgrade
 * path goes checkPassword, then getTransKey, then upgradeNewVersion, then upgradeProgress, which
 * polls until it reaches an end state and reports the outcome through the Boolean LiveData fields.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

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
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.DeviceUpgradeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpProgressBean;
import com.dallatia.network.dallatia.function.FtpApi;

import crypto.CipherException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Data type is DeviceUpgradeResponseBean, held in the base class's primaryData (being edited) and
 * secondaryData (last loaded or saved). The bean's equals decides whether there are unsaved edits.
 */
public class DeviceUpgradeViewModel extends BaseRemoteSettingViewModel<DeviceUpgradeResponseBean> {
    private static final String TAG = "DeviceUpgradeViewModel";

    /**
     * These state strings are matched against FtpProgressBean.getUpgradeState in upgradeProgress,
     * and all but STATE_UPGRADE_SUCCEED and STATE_ENVIRONMENT_DIFFERENT mean keep polling.
     * STATE_ENVIRONMENT_DIFFERENT is compared with the response error code instead.
     */
    private static final String STATE_DOWNLOAD = "upgrade_download";//下载
    private static final String STATE_UPGRADING = "upgrade_upgrading";//升级
    private static final String STATE_UPGRADE_SUCCEED = "upgrade_upgrade_succeed";//升级成功
    private static final String STATE_ENVIRONMENT_DIFFERENT = "upgrade_environmentvar_different";//升级环境不同
    private static final String STATE_DOWNLOAD_SUCCEED = "upgrade_download_succeed";//下载成功
    private static final String STATE_DOWNLOAD_START = "downloadStart";//开始下载
    private static final String STATE_DOWNLOAD_PREPARE = "downloadPrepare";
    private static final String RESULT_SUCCESS = "success"; //请求结果
    /**
     * Also accepted as a successful reply to the upgrade request in upgradeNewVersion, besides
     * RESULT_SUCCESS.
     */
    private static final String STATE_START = "start"; //请求开始升级结果
    private static final String STATE_CHECK_VERSION = "checkVersion";

    /**
     * 检查更新数据
     */
    private FtpCheckUpgradeBean ftpCheckUpgrade;

    /**
     * initView fills this with postValue each time it rebuilds the page, so a rebuild replaces the
     * whole list rather than patching items.
     */
    private final MutableLiveData<List<MultiItemEntity>> deviceUpgradeParamData = new SingleLiveEvent<>();
    /**
     * 设置测试结果弹窗
     */
    private final MutableLiveData<Boolean> checkResultDialog = new SingleLiveEvent<>();
    /**
     * 显示升级弹窗
     */
    private final MutableLiveData<Boolean> showUpgradeDialog = new SingleLiveEvent<>();
    /**
     * 显示正在升级弹窗
     */
    private final MutableLiveData<Boolean> showUpgradingDialog = new SingleLiveEvent<>();
    /**
     * 是否升级成功
     */
    private final MutableLiveData<Boolean> upgradeSuccess = new SingleLiveEvent<>();
    /**
     * 升级是否超时
     */
    private final MutableLiveData<Boolean> isTimeout = new SingleLiveEvent<>();
    /**
     * 升级环境不同
     */
    private final MutableLiveData<Boolean> upgradeEnvironmentVarDifferent = new SingleLiveEvent<>();


    /**
     * Each item is created with one of these ids, and the page passes the id back to
     * updateSwitchItem or updateEditItem to pick the primaryData field to change.
     */
    interface UpgradeItemIds {
        int CHECK_FOR_UPDATES = 0;
        int USERNAME = 1;
        int PASSWORD = 2;
        int SERVER_ADDRESS = 3;
        int DETECT = 4;
        int UPGRADE = 5;
    }

    public DeviceUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * refresh picks what enables the Upgrade button. True, as after checkNewVersion, uses the last
     * check result; false, as after queryData, uses the device's own isUpgradeButton flag.
     * Dereferences upgradeRange without a check, so it needs queryDataRange to have stored a range
     * first.
     */
    private void initView(boolean refresh) {
        // Without loaded data there is nothing to show, so the page is told the query failed
        // instead of getting an empty list.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        List<MultiItemEntity> deviceUpgradeParamEntities = new ArrayList<>();
        // 自动更新
        if (upgradeRange.getCheckForUpdates() != null && primaryData.getCheckForUpdates() != null) {
            // Shown only when both the range and the current data carry the field, so a device
            // that omits either gets no switch.
            BaseSettingItem<Boolean> checkForUpdates = new SwitchItem(UpgradeItemIds.CHECK_FOR_UPDATES, StringUtils.getString(R.string.IDS_AUTOMATIC_DETECTION));
            checkForUpdates.getLabelValue().setValue(primaryData.getCheckForUpdates());
            deviceUpgradeParamEntities.add(checkForUpdates);
        }
        // 用户名
        if (primaryData.getSupportEdit() != null) {
            // The device data's supportEdit flag wins; the range's flag is used only when the data
            // lacks one. When the chosen flag is false, no username, password or path item is
            // added. When neither carries the flag, the last branch always offers the fields.
            if (primaryData.getSupportEdit()) {
                if (upgradeRange.getUsername() != null && primaryData.getUsername() != null) {
                    BaseSettingItem<String> username = new EditTextItem(UpgradeItemIds.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                    username.setInputLength(upgradeRange.getUsername().getMaxLen());
                    username.getLabelValue().setValue(primaryData.getUsername());
                    deviceUpgradeParamEntities.add(username);
                }
                // 密码
                if (upgradeRange.getUserPwd() != null) {
                    // The password item is never prefilled with a value. A new password reaches
                    // primaryData only through updateEditItem's encryption step.
                    BaseSettingItem<String> password = new EditTextItem(UpgradeItemIds.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                    password.setInputLength(upgradeRange.getUserPwd().getMaxLen());
                    deviceUpgradeParamEntities.add(password);
                }
                // 路径
                if (upgradeRange.getFtpPath() != null && primaryData.getFtpPath() != null) {
                    BaseSettingItem<String> serverAddress = new EditTextItem(UpgradeItemIds.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                    serverAddress.setInputLength(upgradeRange.getFtpPath().getMaxLen());
                    serverAddress.getLabelValue().setValue(primaryData.getFtpPath());
                    deviceUpgradeParamEntities.add(serverAddress);
                }
            }
        } else if (upgradeRange.getSupportEdit() != null) {
            // Same items as the branch above, but decided by the range's flag because the device
            // data had no supportEdit.
            if (upgradeRange.getSupportEdit().booleanValue()) {
                if (upgradeRange.getUsername() != null && primaryData.getUsername() != null) {
                    BaseSettingItem<String> username = new EditTextItem(UpgradeItemIds.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                    username.setInputLength(upgradeRange.getUsername().getMaxLen());
                    username.getLabelValue().setValue(primaryData.getUsername());
                    deviceUpgradeParamEntities.add(username);
                }
                // 密码
                if (upgradeRange.getUserPwd() != null) {
                    BaseSettingItem<String> password = new EditTextItem(UpgradeItemIds.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                    password.setInputLength(upgradeRange.getUserPwd().getMaxLen());
                    deviceUpgradeParamEntities.add(password);
                }
                // 路径
                if (upgradeRange.getFtpPath() != null && primaryData.getFtpPath() != null) {
                    BaseSettingItem<String> serverAddress = new EditTextItem(UpgradeItemIds.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                    serverAddress.setInputLength(upgradeRange.getFtpPath().getMaxLen());
                    serverAddress.getLabelValue().setValue(primaryData.getFtpPath());
                    deviceUpgradeParamEntities.add(serverAddress);
                }
            }
        } else {
            // 用户名
            if (upgradeRange.getUsername() != null && primaryData.getUsername() != null) {
                BaseSettingItem<String> username = new EditTextItem(UpgradeItemIds.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
                username.setInputLength(upgradeRange.getUsername().getMaxLen());
                username.getLabelValue().setValue(primaryData.getUsername());
                deviceUpgradeParamEntities.add(username);
            }
            // 密码
            if (upgradeRange.getUserPwd() != null) {
                // Only in this no-flag branch does the password use UserPasswordNotNullTipItem
                // instead of a plain EditTextItem.
                UserPasswordNotNullTipItem password = new UserPasswordNotNullTipItem(UpgradeItemIds.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
                password.setInputLength(upgradeRange.getUserPwd().getMaxLen());
                // Marked as using the default password only when the device explicitly reports a
                // non-empty stored password. A null getUserPwdEmpty leaves the default unset.
                if (primaryData.getUserPwdEmpty() != null && !primaryData.getUserPwdEmpty()) {
                    password.setUseDefaultPassword(true);
                }
                deviceUpgradeParamEntities.add(password);
            }
            // 路径
            if (upgradeRange.getFtpPath() != null && primaryData.getFtpPath() != null) {
                BaseSettingItem<String> serverAddress = new EditTextItem(UpgradeItemIds.SERVER_ADDRESS, StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
                serverAddress.setInputLength(upgradeRange.getFtpPath().getMaxLen());
                serverAddress.getLabelValue().setValue(primaryData.getFtpPath());
                deviceUpgradeParamEntities.add(serverAddress);
            }
        }

        // The range lists which buttons the device offers. Each button appears only if the list
        // contains the exact string "Check" or "Upgrade".
        if (upgradeRange.getFtpButtons() != null && upgradeRange.getFtpButtons().getItems() != null) {
            // 检测
            if (upgradeRange.getFtpButtons().getItems().contains("Check")) {
                ButtonSettingItem detect = new ButtonSettingItem(UpgradeItemIds.DETECT, StringUtils.getString(R.string.IDS_DETECT));
                // Tapping Detect starts checkNewVersion, whose result rebuilds this list with
                // refresh set to true.
                detect.setButtonClick(() -> {
                    checkNewVersion();
                });
                deviceUpgradeParamEntities.add(detect);
            }
            // 升级
            if (upgradeRange.getFtpButtons().getItems().contains("Upgrade")) {
                ButtonSettingItem upgrade = new ButtonSettingItem(UpgradeItemIds.UPGRADE, StringUtils.getString(R.string.TITLE_UPGRADE));
                // After a check, for example when hasNewFirmware is false, the button is disabled.
                // When the check gave no flag, the button stays disabled and gets no click handler
                // at all.
                if (refresh) {
                    if (ftpCheckUpgrade != null && ftpCheckUpgrade.isHasNewFirmware() != null) {
                        upgrade.getDisable().setValue(!ftpCheckUpgrade.isHasNewFirmware());
                        upgrade.setButtonClick(() -> {
                            showUpgradeDialog.setValue(true);
                        });
                    } else {
                        upgrade.getDisable().setValue(true);
                    }
                } else {
                    // On a normal load the device's isUpgradeButton decides, for example false
                    // gives a disabled button. A missing flag again means disabled with no click
                    // handler.
                    if (primaryData != null && primaryData.isUpgradeButton() != null) {
                        upgrade.getDisable().setValue(!primaryData.isUpgradeButton());
                        upgrade.setButtonClick(() -> {
                            showUpgradeDialog.setValue(true);
                        });
                    } else {
                        upgrade.getDisable().setValue(true);
                    }
                }
                deviceUpgradeParamEntities.add(upgrade);
            }
        }
        // postValue rather than setValue, so the update is delivered on the main thread whichever
        // thread calls this.
        deviceUpgradeParamData.postValue(deviceUpgradeParamEntities);
    }

    /**
     * Set only by a successful queryDataRange and read by initView for field lengths and which
     * items to show. It keeps its last value across refreshes.
     */
    private DeviceUpgradeRangeBean upgradeRange;

    /**
     * 查询升级范围
     *
     * @param refresh 刷新和进入页面查询是没有错误处理的不一样
     */
    public void queryDataRange(boolean refresh) {
        // Turns the loading indicator on. On success it stays on through queryData, which turns it
        // off; every failure here turns it off directly.
        loadingEvent.setValue(true);
        FtpApi.getMaintenanceFtpUpgradeRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<DeviceUpgradeRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<DeviceUpgradeRangeBean> apiResponse) {
                        // A missing result or missing data counts as failure. A refresh reports it
                        // through refreshEvent(false); the first load shows appearQueryException
                        // instead.
                        if (apiResponse.getResult() == null
                                || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        } else {
                            if (RESULT_SUCCESS.equals(apiResponse.getResult())) {
                                upgradeRange = apiResponse.getData();
                                // The range must be stored before queryData runs, because
                                // queryData's initView reads it.
                                queryData(refresh);
                            } else {
                                loadingEvent.setValue(false);
                                if (refresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询数据
     *
     * @param refresh 刷新和进入页面查询是没有错误处理的不一样
     */
    private void queryData(boolean refresh) {
        // Sets no loading flag of its own. It relies on the caller, queryDataRange, to have turned
        // it on, and clears it on failure or in onComplete.
        FtpApi.getMaintenanceFtpUpgradeParam(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<DeviceUpgradeResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<DeviceUpgradeResponseBean> apiResponse) {
                        if (apiResponse.getResult() == null
                                || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        } else {
                            if (RESULT_SUCCESS.equals(apiResponse.getResult())) {
                                primaryData = apiResponse.getData();
                                // The deep copy becomes the unsaved-changes baseline. Sharing the
                                // same object would make checkDataChanged always report no change.
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                // Always rebuilt with refresh false, so a reload makes the Upgrade
                                // button follow the device flag again instead of the last check
                                // result.
                                initView(false);
                                // Only a refresh reports success through refreshEvent; the first
                                // load signals success by the posted item list alone.
                                if (refresh) {
                                    refreshEvent.setValue(true);
                                }
                            } else {
                                loadingEvent.setValue(false);
                                if (refresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears loading on the success path too, which never clears it inside
                        // onNext.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * 检测新版本
     */
    private void checkNewVersion() {
        // Shows loading while asking the device to look for new firmware. Missing data is reported
        // as "no new version found". A non-success result shows no dialog and does not rebuild the
        // page.
        loadingEvent.setValue(true);
        FtpApi.checkUpgrade(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<FtpCheckUpgradeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<FtpCheckUpgradeBean> apiResponse) {
                        if (apiResponse.getResult() == null
                                || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(R.string.IDS_NO_FIND_THE_NEW_VERSION);
                        } else {
                            if (RESULT_SUCCESS.equals(apiResponse.getResult())) {
                                ftpCheckUpgrade = apiResponse.getData();
                                // Stores the result before initView(true), since that rebuild
                                // reads ftpCheckUpgrade to enable or disable the Upgrade button.
                                checkResultDialog.setValue(ftpCheckUpgrade.isHasNewFirmware());
                                initView(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Loads nothing when the device or its login info is absent. Otherwise it starts the
     * first-load chain, where errors show appearQueryException rather than a refresh failure.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            AppLog.Logger.e(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryDataRange(false);
    }

    /**
     * 保存数据
     */
    public void saveData(final boolean isAutoExit) {
        // Sending needs loaded data; without it the save fails at once with a toast and no
        // request.
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        // The page is expected to have called updateSwitchItem and updateEditItem beforehand, as
        // primaryData itself is what gets sent.
        loadingEvent.setValue(true);
        ApiRequest<DeviceUpgradeResponseBean> request = new ApiRequest<>();
        request.setData(primaryData);
        // The baseline is reset only once the device accepts the settings, so checkDataChanged
        // keeps reporting unsaved edits after a failed save.
        FtpApi.setMaintenanceFtpUpgradeParam(context, rsDevice.getApiLoginInfo(), primaryData)
                .subscribe(pingTestBean -> {
                    loadingEvent.setValue(false);
                    // On success the baseline is reset, clickBackDialogSave receives isAutoExit so
                    // the page can decide whether to leave, and queryData(true) reloads the
                    // device's stored values.
                    if (RESULT_SUCCESS.equals(pingTestBean.getResult())) {
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isAutoExit);
                        queryData(true);
                    } else {
                        // A rejected save shows the message mapped from the device's error code,
                        // and primaryData and the baseline are left as they were.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(pingTestBean.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * 检查数据是否发生改变
     *
     * @return true-发生改变  false-没有发生改变
     */
    public boolean checkDataChanged() {
        // No loaded data counts as unchanged, so leaving a page that never loaded prompts nothing.
        // Otherwise it relies on the bean's equals against the last saved copy.
        if (primaryData == null) {
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    /**
     * 检查密码
     *
     * @param pwd 密码
     */
    public void checkPassword(String pwd) {
        // The typed password is compared with the device's stored password after decryption. When
        // nothing is stored or decryption throws, password stays empty, and since an empty input
        // is rejected first, every input then fails. For example, stored empty and typed "abc" is
        // a mismatch.
        String password = "";
        try {
            if (!TextUtils.isEmpty(rsDevice.getModel().getEncryptedPassword())) {
                password = CipherProvider.getCipher(DallaTiaApplication.getInstance())
                        .decrypt(rsDevice.getModel().getEncryptedPassword());
            }
        } catch (CipherException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(pwd) || !password.equals(pwd)) {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
            return;
        }
        // The request starts empty. getTransKey adds the secondary authentication before
        // upgradeNewVersion sends it.
        DeviceUpgradeRequestBean requestBean = new DeviceUpgradeRequestBean();
        //密码验证成功，开启升级弹窗
        showUpgradingDialog.setValue(true);
        // The upgrading dialog is opened before the key request. Every failure further along
        // closes it again with showUpgradingDialog(false).
        getTransKey(context, rsDevice.getApiLoginInfo(), requestBean, password);
    }

    /**
     * 获取transKey
     *
     * @param context
     * @param loginInfo
     * @param requestBean
     * @param password
     */
    private void getTransKey(Context context, ApiLoginInfo loginInfo, DeviceUpgradeRequestBean requestBean, String password) {
        // Proves the password to the device without sending it. The verified password is run
        // through pbkdf2 with the first key entry's base64-decoded key, and the resulting bytes
        // are base64-encoded into the cipher string.
        FtpApi.getTransKey(context, loginInfo).subscribe(transKeyApiResponse -> {
            if (RESULT_SUCCESS.equals(transKeyApiResponse.getResult())) {
                String encrypt = null;
                try {
                    // The first key entry's key and iteration count feed pbkdf2 with a length
                    // argument of 32.
                    encrypt = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(password,
                            EncodeUtils.base64Decode(transKeyApiResponse.getData().getKeyLists().get(0).getKey()),
                            transKeyApiResponse.getData().getKeyLists().get(0).getIter(), 32)));
                } catch (Exception e) {
                    // A derivation failure, including an empty key list or missing data, ends the
                    // upgrade attempt here with a closed dialog and a failure toast.
                    e.printStackTrace();
                    showUpgradingDialog.setValue(false);
                    ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
                    return;
                }

                DeviceUpgradeRequestBean.BaseSecondaryAuthentication baseSecondaryAuthenticationBean = new DeviceUpgradeRequestBean.BaseSecondaryAuthentication();
                baseSecondaryAuthenticationBean.setCipher(encrypt);
                // The sequence number comes from the same first key entry, and a missing one is
                // sent as 0.
                baseSecondaryAuthenticationBean.setSeq(transKeyApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyApiResponse.getData().getKeyLists().get(0).getSeq() : 0);
                requestBean.setBaseSecondaryAuthentication(baseSecondaryAuthenticationBean);
                upgradeNewVersion(requestBean);
            } else {
                showUpgradingDialog.setValue(false);
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        }, throwable -> {
            showUpgradingDialog.setValue(false);
            ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
        });
    }

    /**
     * 升级最新版本
     */
    public void upgradeNewVersion(DeviceUpgradeRequestBean maintenanceFtpUpgradeRequestBean) {
        // Either RESULT_SUCCESS or STATE_START as the reply starts polling. Any other result
        // closes the upgrading dialog and shows a failure toast.
        FtpApi.maintenanceFtpUpgrade(context, rsDevice.getApiLoginInfo(), maintenanceFtpUpgradeRequestBean)
                .subscribe(apiResponse -> {
                    if (RESULT_SUCCESS.equals(apiResponse.getResult()) || STATE_START.equals(apiResponse.getResult())) {
                        upgradeProgress();
                    } else {
                        showUpgradingDialog.setValue(false);
                        ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
                    }
                });
    }

    /**
     * 无密码升级新版本
     */
    public void upgradeNewVersionNotPassword() {
        // Starts an upgrade without secondary authentication. Unlike upgradeNewVersion, only
        // RESULT_SUCCESS starts polling here, so a STATE_START reply counts as failure.
        FtpApi.ftpUpgrade(context, rsDevice.getApiLoginInfo()).subscribe(apiResponse -> {
            if (RESULT_SUCCESS.equals(apiResponse.getResult())) {
                //升级新版本需要轮询升级的进度
                upgradeProgress();
            } else {
                showUpgradingDialog.setValue(false);
                ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
            }
        });
    }

    /**
     * 查询升级进度
     */
    private void upgradeProgress() {
        // Polls progress once per TimerUtils tick of 500L. Each in-progress state schedules the
        // next poll by calling this method again. Polling therefore ends only on success, an
        // unlisted state, missing data, or an error.
        TimerUtils.time(500L, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                // Each tick makes one progress request. The success branch sets
                // showUpgradingDialog(false) and upgradeSuccess(true) and stops polling.
                FtpApi.ftpProgress(context, rsDevice.getApiLoginInfo()).subscribe(ftpProgressBeanApiResponse -> {
                    // A reply without data is reported as a timeout as well as a failure, and
                    // polling stops.
                    if (ftpProgressBeanApiResponse.getData() != null) {
                        if (STATE_UPGRADE_SUCCEED.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {//升级成功停止轮询状态
                            showUpgradingDialog.setValue(false);
                            upgradeSuccess.setValue(true);
                        } else if (STATE_DOWNLOAD.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {//下载升级
                            upgradeProgress();
                        } else if (STATE_UPGRADING.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {//升级中
                            upgradeProgress();
                        } else if (STATE_DOWNLOAD_START.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {//下载中
                            upgradeProgress();
                        } else if (STATE_DOWNLOAD_PREPARE.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {//下载中
                            upgradeProgress();
                        } else if (STATE_START.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {
                            upgradeProgress();
                        } else if (STATE_CHECK_VERSION.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {
                            upgradeProgress();
                        } else if (STATE_DOWNLOAD_SUCCEED.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {
                            upgradeProgress();
                        } else {
                            showUpgradingDialog.setValue(false);
                            upgradeSuccess.setValue(false);
                            // The extra upgradeEnvironmentVarDifferent event fires on top of
                            // upgradeSuccess(false), only when the error code is exactly
                            // STATE_ENVIRONMENT_DIFFERENT.
                            if (ftpProgressBeanApiResponse.getErrorCode()!=null && STATE_ENVIRONMENT_DIFFERENT.equals(ftpProgressBeanApiResponse.getErrorCode())) {
                                upgradeEnvironmentVarDifferent.setValue(true);
                            }
                        }
                    } else {
                        isTimeout.setValue(true);
                        showUpgradingDialog.setValue(false);
                        upgradeSuccess.setValue(false);
                    }
                }, throwable -> {
                    // A failed progress request is handled like a reply with no data: timeout,
                    // closed dialog, failed upgrade.
                    isTimeout.setValue(true);
                    showUpgradingDialog.setValue(false);
                    upgradeSuccess.setValue(false);
                });
            }
        });
    }

    /**
     * 更新布尔控件
     *
     * @param itemId 控件的位置标识
     * @param b      b
     */
    public void updateSwitchItem(int itemId, boolean b) {
        // Needs primaryData loaded. Setting the same value again returns early, and any id other
        // than CHECK_FOR_UPDATES is ignored.
        switch (itemId) {
            case UpgradeItemIds.CHECK_FOR_UPDATES:
                if (primaryData.getCheckForUpdates() == b) {
                    return;
                }
                primaryData.setCheckForUpdates(b);
                break;
        }
    }

    /**
     * 更新编辑框控件
     *
     * @param itemId 控件的位置标识
     * @param s      内容
     */
    public void updateEditItem(int itemId, String s) {
        // Needs primaryData loaded. Username and server path are stored as typed; ids not listed
        // below are ignored.
        switch (itemId) {
            case UpgradeItemIds.USERNAME:
                primaryData.setUsername(s);
                break;
            case UpgradeItemIds.PASSWORD:
                // An empty input or the sixteen-asterisk string is ignored, leaving primaryData's
                // password field as it was.
                if (TextUtils.isEmpty(s) || "****************".equals(s)) {
                    return;
                }
                // Encrypted asynchronously: primaryData gets baseEncPassword only when the request
                // completes, and a failure shows a toast. A save made before it completes goes out
                // without the new password.
                TransKeyUtils.getTransKey(context, rsDevice.getApiLoginInfo(), s, false)
                        .subscribe(encryptedPassword -> {
                            // Stored in baseEncPassword, so the plain text never enters
                            // primaryData and saveData sends only the encrypted form.
                            primaryData.setBaseEncPassword(encryptedPassword);
                        }, throwable -> {
                            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                        });
                break;
            // The path is kept as typed; its length limit comes from the item's input length set
            // in initView.
            case UpgradeItemIds.SERVER_ADDRESS:
                primaryData.setFtpPath(s);
                break;
        }
    }

    /**
     * The page observes this to redraw the settings list whenever initView posts a new one.
     */
    public MutableLiveData<List<MultiItemEntity>> getDeviceUpgradeParamData() {
        return deviceUpgradeParamData;
    }

    /**
     * 设置Context
     *
     * @param context Context
     */
    public void setActivityContext(Context context) {
        // Every FtpApi and TransKeyUtils call in this class uses this context, so it must be set
        // before loading, saving or upgrading.
        this.context = context;
    }

    /**
     * Null until a Detect check succeeds. After that it holds the last check result until the next
     * successful check.
     */
    public FtpCheckUpgradeBean getFtpCheckUpgrade() {
        return ftpCheckUpgrade;
    }

    /**
     * Returns the live primaryData being edited rather than a copy, so changes made through it
     * count as unsaved edits.
     */
    public DeviceUpgradeResponseBean getPageData() {
        return primaryData;
    }

    /**
     * Receives hasNewFirmware from each successful checkNewVersion, so the page can show whether a
     * new version was found.
     */
    public MutableLiveData<Boolean> getShowCheckResultDialog() {
        return checkResultDialog;
    }

    /**
     * Fires true when an enabled Upgrade button is tapped, so the page can ask for the password
     * before checkPassword runs.
     */
    public MutableLiveData<Boolean> getShowUpgradeDialog() {
        return showUpgradeDialog;
    }

    /**
     * True once the password is verified, and false whenever the upgrade request fails or polling
     * ends.
     */
    public MutableLiveData<Boolean> getShowUpgradingDialog() {
        return showUpgradingDialog;
    }

    /**
     * Fires true only on STATE_UPGRADE_SUCCEED, and false on every other way polling or the
     * upgrade request ends.
     */
    public MutableLiveData<Boolean> getUpgradeSuccess() {
        return upgradeSuccess;
    }

    /**
     * Fires true when a progress reply has no data or the progress request itself fails.
     */
    public MutableLiveData<Boolean> getIsTimeout() {
        return isTimeout;
    }

    /**
     * Fires true only when polling stops on an unknown state with the environment-mismatch error
     * code.
     */
    public MutableLiveData<Boolean> getmIsUpgradeEnvironmentVarDifferent() {
        return upgradeEnvironmentVarDifferent;
    }

}
