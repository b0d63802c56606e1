/*
 * Drives a device password-change screen. initData loads the device by primary key and, for
 * new-API devices, picks an account source by first-login state and starts queries for per-user
 * options and the password rule. The view fills the password fields through setters, then
 * modifyDevicePassword checks them in a fixed order before sending the change. The change goes
 * through the account source, or through a legacy remote parameter call on other devices. On
 * success the device is logged in again with the new password and a result event is posted; clear
 * disposes any outstanding subscriptions.
 */
package com.dallatia.camviewplus.deviceedit;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class DeviceModifyPswViewModel extends LifecycleViewModel {
    /**
     * Event name posted by onClickRule, carrying ruleText for the view to display.
     */
    public final static String SHOW_PASSWORD_RULE_EVENT = "showPasswordRule";
    /**
     * Event name posted by checkResult only after a successful change and after the device has
     * been logged in again with the new password.
     */
    public final static String SET_RESULT_EVENT = "setResult";

    /**
     * Set true only for new-API devices that report first login; then the original password is
     * neither required nor compared with the stored one.
     */
    public final ObservableBoolean firstLogin = new ObservableBoolean(false);
    public final ObservableBoolean newApi = new ObservableBoolean(false);
    /**
     * Set only for new-API devices that show an activation password and were not opened from the
     * add-device view. It selects savePasswordAndActivationPassword and makes the activation field
     * required unless sameAsRecordPsw is set.
     */
    public final ObservableBoolean showActivationPassword = new ObservableBoolean(false);
    public final ObservableBoolean activationPasswordEnabled = new ObservableBoolean(false);
    /**
     * Both visibility flags start hidden and are switched on by queryUserApi only when the current
     * user's range data contains the matching item.
     */
    public final ObservableBoolean ipcPasswordSyncVisible = new ObservableBoolean(false);
    public final ObservableBoolean maxLoginNumVisible = new ObservableBoolean(false);
    public final MutableLiveData<Integer> loginNum = new MutableLiveData<>();
    public final ObservableBoolean ipcDevPasswordSync = new ObservableBoolean(false);

    /**
     * These bounds are inclusive and used only by the first product-specific length check; the
     * other products use their own 6 to 16 literals.
     */
    private final static int MIN_PASSWORD_LENGTH = 3;//最小密码长度
    private final static int MAX_PASSWORD_LENGTH = 16;//最大密码长度

    /**
     * Created only for new-API devices and left null otherwise. The methods that cast it to
     * UserPasswordRepository need the non-first-login case, where that class is the one created.
     */
    private UserAccountSource passwordApi;
    private RSDevice device;

    /**
     * For new-API devices this holds the rule returned by the account source, if one arrives
     * non-empty. Legacy devices get a fixed string instead; onClickRule shows nothing while it is
     * null or empty.
     */
    private String ruleText;
    /**
     * The device password captured at initData. Past first login, the typed original must equal it
     * and the new password must differ from it.
     */
    private String storedPassword = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";
    private String activationPassword = "";
    /**
     * Seeded from the device and passed only to savePasswordAndActivationPassword.
     */
    private boolean synActivationPassword = false;
    /**
     * When true, an empty activation password still passes checkIsNull.
     */
    private boolean sameAsRecordPsw = false;

    /**
     * Single-shot event, set true when a save request starts and false once its result has been
     * handled.
     */
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    private MutableLiveData<List<Integer>> loginNumItems = new MutableLiveData<>();

    /**
     * Kept so clear can dispose them; each stays null until its query is started.
     */
    private Disposable userQuery;
    private Disposable accountRuleQuery;
    private Disposable saveQuery;

    /**
     * Reports only the first missing field, in this order: original (skipped at first login), new,
     * verify, then activation (only when that field is shown and not marked same as the recorded
     * password).
     */
    private boolean checkIsNull() {
        if (!firstLogin.get() && TextUtils.isEmpty(originalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
            return false;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
            return false;
        }

        if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
            return false;
        }

        if (showActivationPassword.get() && !sameAsRecordPsw && TextUtils.isEmpty(activationPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ACTIVATION_PSW_NULL_TIP);
            return false;
        }

        return true;
    }

    /**
     * A successful result logs the device in again before posting the result event, so the view is
     * told only after the new credentials are in place.
     */
    private void checkResult(boolean result) {
        if (result) {
            login();
            viewEvent.setValue(new ViewEvent<>(SET_RESULT_EVENT));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * The model password is updated before logout and login so that the fresh login uses the new
     * password; the add-card flag is cleared first as well.
     */
    private void login() {

        device.setAddCardDev(false);
        device.getModel().setPassword(newPassword);
        device.logout();
        device.login();

    }

    private void modifyPassword() {
        if (device.isNewApi()) {
            modifyPasswordApi();
        } else {
            modifyPasswordNormal();
        }
    }

    /**
     * Only savePassword sends the original password; the activation path sends the new password,
     * the activation password and the sync flag instead.
     */
    private void modifyPasswordApi() {
        if (!showActivationPassword.get()) {
            savePassword();
        } else {
            savePasswordAndActivationPassword();
        }
    }

    private void modifyPasswordNormal() {
        // Synchronous legacy call; any return code other than rs_success is reported as a failure.
        checkResult(RSRemoteSetting.setParameter(device, 505, 800, newPassword) == RSDefine.RSErrorCode.rs_success);
    }

    /**
     * The user query runs only past first login, while the account rule query runs in both cases.
     * When the load succeeds, both the option visibility and the current values are read under the
     * same current-user key, from the range bean and from the response bean respectively.
     */
    private void queryUserApi() {
        if (!device.isFirstLogin()) {
            userQuery = passwordApi
                    .loadUser()
                    .subscribe(loadSuccess -> {
                        // A failed load leaves the login-count and IPC sync options hidden.
                        if (!loadSuccess)
                            return;

                        passwordApi.setUserName(device.getModel().getUserName());

                        UserPasswordRepository userPasswordHelper = (UserPasswordRepository) passwordApi;

                        Map<String, UserInfoRangeBean.UserInfo.UserDetailItem> items = userPasswordHelper.getmUserInfoRangeBean().getUserInfo().getItems();

                        String currentUserKey = userPasswordHelper.getmPasswordSetting().getCurrentUserKey();

                        UserInfoRangeBean.UserInfo.UserDetailItem userDetailItem = items.get(currentUserKey);

                        UserInfoRangeBean.UserInfo.UserDetailItem.Items.MaxLoginNum maxLoginNum = userDetailItem.getItems().getMaxLoginNum();
                        // The login-count choice is shown only when the range lists at least one
                        // allowed value.
                        if (maxLoginNum != null && CollectionUtils.isNotEmpty(maxLoginNum.getLoginNumItems())) {
                            maxLoginNumVisible.set(true);
                            loginNum.setValue(userPasswordHelper.getUserInfoResponseBean().getUserInfo().get(currentUserKey).getLoginNum());
                            loginNumItems.setValue(maxLoginNum.getLoginNumItems());
                        }

                        if (userDetailItem.getItems().getIpcDev_password_sync() != null) {
                            ipcPasswordSyncVisible.set(true);
                            ipcDevPasswordSync.set(userPasswordHelper.getUserInfoResponseBean().getUserInfo().get(currentUserKey).getIpcDevPasswordSync());
                        }
                    });
        }

        accountRuleQuery = passwordApi.getAccountRule()
                .subscribe(rule -> {
                    // An empty rule keeps the earlier ruleText.
                    if (!rule.isEmpty())
                        ruleText = rule;
                });
    }

    /**
     * Shows loading, then maps the result: "success" goes to checkResult(true), the error codes
     * pwd_weak_rule and pwd_repeated get their own messages, and anything else gets the generic
     * failure message. Loading is cleared after each handled result.
     */
    private void savePassword() {
        loadingEvent.setValue(true);
        saveQuery = passwordApi.savePassword(newPassword, originalPassword, activationPassword)
                .subscribe(saveResult -> {
                    if ("success".equals(saveResult.getResult())) {
                        checkResult(true);
                    } else {
                        if ("pwd_weak_rule".equals(saveResult.getErrorCode())) {
                            ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP));
                        } else if ("pwd_repeated".equals(saveResult.getErrorCode())) {
                            ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                        }
                    }
                    loadingEvent.setValue(false);
                });
    }

    /**
     * Same result handling as savePassword, but this request carries the activation password and
     * the sync flag and no original password.
     */
    private void savePasswordAndActivationPassword() {
        loadingEvent.setValue(true);
        saveQuery = passwordApi.savePasswordAndActivationPassword(newPassword, activationPassword, synActivationPassword)
                .subscribe(saveResult -> {
                    if ("success".equals(saveResult.getResult())) {
                        checkResult(true);
                    } else {
                        if ("pwd_weak_rule".equals(saveResult.getErrorCode())) {
                            ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP));
                        } else if ("pwd_repeated".equals(saveResult.getErrorCode())) {
                            ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
                        } else {
                            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                        }
                    }
                    loadingEvent.setValue(false);
                });
    }


    /**
     * Each subscription is null-checked because a query may never have started, for example on a
     * legacy device or before any save.
     */
    public void clear() {
        if (userQuery != null && !userQuery.isDisposed()) {
            userQuery.dispose();
        }
        if (accountRuleQuery != null && !accountRuleQuery.isDisposed()) {
            accountRuleQuery.dispose();
        }
        if (saveQuery != null && !saveQuery.isDisposed()) {
            saveQuery.dispose();
        }
    }

    public String getActivationPassword() {
        return activationPassword;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<List<Integer>> getMaxLoginNum() {
        return loginNumItems;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    /**
     * Requires the UserPasswordRepository set up for a device that is not at first login.
     */
    public UserInfoResponseBean.UserInfo getUserInfo() {
        return ((UserPasswordRepository) passwordApi).getmPasswordSetting().getUserInfo();
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    /**
     * A key of -1 returns at once and leaves every flag at its default. Otherwise new-API devices
     * get an account source, activation settings and the background queries, while legacy devices
     * only get the fixed rule text.
     */
    public void initData(long devicePrimaryKey, boolean isFromDeviceAddView) {
        if (devicePrimaryKey == -1) return;

        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        storedPassword = device.getPassword();
        synActivationPassword = device.isSynActivationPwd();

        if (device.isNewApi()) {
            newApi.set(true);
            if (device.isFirstLogin()) {
                firstLogin.set(true);
                passwordApi = new UserAccountRepository(device.getApiLoginInfo());
            } else {
                firstLogin.set(false);
                passwordApi = new UserPasswordRepository(device.getApiLoginInfo());
            }

            if (device.isShowActivationPwd()) {
                // Opening from the add-device view hides the activation field even when the device
                // supports it.
                if (isFromDeviceAddView) {
                    showActivationPassword.set(false);
                    activationPasswordEnabled.set(false);
                } else {
                    showActivationPassword.set(true);
                    activationPasswordEnabled.set(true);
                }
            } else {
                showActivationPassword.set(false);
                activationPasswordEnabled.set(false);
            }

            queryUserApi();
        } else {
            ruleText = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_WEAK_RULE);
        }
    }

    public boolean isSameAsRecordPswSelect() {
        return sameAsRecordPsw;
    }

    public boolean isSynActivationPassword() {
        return synActivationPassword;
    }

    /**
     * Checks run in order: empty fields, product length limits, new matching verify, then (past
     * first login) original matching stored and new differing from stored. The first failed check
     * shows one message and stops the save.
     */
    public void modifyDevicePassword() {
        if (!checkIsNull())
            return;

        // Some product builds add inclusive length limits of 3 to 16 characters. They apply to
        // the new password and, past first login, the original password, so a 17-character new
        // password or a 2-character original is rejected.
        if (ProductConfigs.isZipVisionApp()
                && (newPassword.length() < MIN_PASSWORD_LENGTH
                || newPassword.length() > MAX_PASSWORD_LENGTH
                || !firstLogin.get() && (originalPassword.length() < MIN_PASSWORD_LENGTH
                || originalPassword.length() > MAX_PASSWORD_LENGTH))) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
            return;
        }


        // Same shape as the check above with inclusive limits of 6 to 16; for example, a
        // 5-character new password is rejected.
        if (ProductConfigs.isLuxProUsaApp() && (newPassword.length() < 6 || newPassword.length() > 16 || !firstLogin.get() && (originalPassword.length() < 6 || originalPassword.length() > 16))) {
            ToastUtils.showShort(R.string.SERVERLIST_DEVICE_PWD_LIMIT_6_16);
            return;
        }

        // Uses the same 6 to 16 limits, but the message is built by formatting both numbers into
        // the string resource.
        if (ProductConfigs.isHomeSafeViewApp() && (newPassword.length() < 6 || newPassword.length() > 16 || !firstLogin.get() && (originalPassword.length() < 6 || originalPassword.length() > 16))) {
            ToastUtils.showShort(String.format(StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE), 6, 16));
            return;
        }

        // Runs after the length checks, so a too-short pair that matches is still reported as a
        // length error.
        if (!newPassword.equals(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            return;
        }

        if (firstLogin.get()) {
            // if device first login, app does not prompt the user to enter the original password
            modifyPasswordApi();
            return;
        }

        // The typed original is compared locally with the password captured at initData, not
        // checked by the device.
        if (!storedPassword.equals(originalPassword)) {
            ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            return;
        }

        // A new password equal to the stored one is rejected before any request is sent.
        if (!newPassword.equals(storedPassword)) {
            modifyPassword();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
        }
    }

    /**
     * Does nothing until ruleText is non-empty, for example while the rule query is still pending.
     */
    public void onClickRule() {
        if (!TextUtils.isEmpty(ruleText))
            setViewEvent(new ViewEvent<>(SHOW_PASSWORD_RULE_EVENT, ruleText));
    }

    public void setActivationPassword(String activationPassword) {
        this.activationPassword = activationPassword;
    }

    public void setNewPassword(String password) {
        this.newPassword = password;
    }

    public void setOriginalPassword(String password) {
        this.originalPassword = password;
    }

    public void setSameAsRecordPswSelect(boolean sameAsRecordPswSelect) {
        this.sameAsRecordPsw = sameAsRecordPswSelect;
    }

    public void setSynActivationPassword(boolean synActivationPassword) {
        this.synActivationPassword = synActivationPassword;
    }

    /**
     * Passes the IPC sync choice to the repository, which needs the non-first-login
     * UserPasswordRepository.
     */
    public void setSynIPCDeviceChecked(boolean Checked) {
        ((UserPasswordRepository) passwordApi).setSynIPCDeviceChecked(Checked);
    }

    /**
     * Passes the chosen login count, as a string, to the same repository.
     */
    public void setUserInfoResponseBeanMaxLoginNum(String num) {
        ((UserPasswordRepository) passwordApi).setUserInfoResponseBeanMaxLoginNum(num);
    }

    public void setVerifyPassword(String password) {
        this.verifyPassword = password;
    }
}
