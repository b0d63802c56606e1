/*
 * Implements UserAccountSource on top of a PasswordSettingManager that holds the login info, the
 * current user name and the loaded user info, while an AccountRuleLoader supplies only the account
 * rule text. The password length limits come from the manager, not from the rule loader. The extra
 * getters expose the manager and its beans, and the two setters write straight into the manager's
 * user info, so all callers share that one state.
 */
package com.dallatia.camviewplus.deviceedit;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRuleLoader;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordSettingManager;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import io.reactivex.Observable;

public class UserPasswordRepository implements UserAccountSource {

    private PasswordSettingManager passwordSettingManager;

    private AccountRuleLoader accountRuleLoader;

    public UserPasswordRepository(ApiLoginInfo apiLoginInfo) {
        passwordSettingManager = new PasswordSettingManager();
        passwordSettingManager.setApiLoginInfo(apiLoginInfo);
        accountRuleLoader = new AccountRuleLoader(apiLoginInfo);
    }

    @Override
    public Observable<Boolean> loadUser() {
        return passwordSettingManager.loadUser();
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePassword(String password, String checkPassword, String activationPassword) {
        return passwordSettingManager.savePassword(password, checkPassword);
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String password, String checkPassword, boolean synActivationPassword) {
        return null;
    }

    @Override
    public Observable<String> getAccountRule() {
        return accountRuleLoader.getAccountRule();
    }

    @Override
    public int getPasswordMaxLength() {
        return passwordSettingManager.getPasswordMaxLen();
    }

    @Override
    public int getPasswordMinLength() {
        return passwordSettingManager.getPasswordMinLen();
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return passwordSettingManager.getUserInfoResponseBean();
    }

    public PasswordSettingManager getmPasswordSetting() {
        return passwordSettingManager;
    }

    public UserInfoRangeBean getmUserInfoRangeBean() {
        return passwordSettingManager.getmUserInfoRangeBean();
    }

    @Override
    public void setUserName(String username) {
        passwordSettingManager.setCurrentUserName(username);
    }

    /**
     * Values of up to two characters are parsed, for example "5" gives 5 and "12" gives 12. Three
     * or more characters, such as "100", store 0. A short non-numeric value makes Integer.valueOf
     * throw NumberFormatException, which is not caught here.
     */
    public void setUserInfoResponseBeanMaxLoginNum(String maxloginnum) {
        int loginnum = 0;
        if (maxloginnum.length() < 3) {
            loginnum = Integer.valueOf(maxloginnum);
        }
        passwordSettingManager.getUserInfo().setLoginNum(loginnum);
    }

    /**
     * Sets the IPC device password-sync flag on the manager's user info object.
     */
    public void setSynIPCDeviceChecked(boolean checked) {
        passwordSettingManager.getUserInfo().setIpcDevPasswordSync(checked);
    }
}
