/*
 * Implements UserAccountSource by delegating the account rule and the password length limits to an
 * AccountRuleLoader and password saving to a PasswordApi, both built from the same login info.
 */
package com.dallatia.camviewplus.deviceedit;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRuleLoader;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordApi;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import io.reactivex.Observable;

public class UserAccountRepository implements UserAccountSource {

    private final AccountRuleLoader accountRuleLoader;
    private PasswordApi passwordApi;

    public UserAccountRepository(ApiLoginInfo apiLoginInfo) {
        accountRuleLoader = new AccountRuleLoader(apiLoginInfo);
        passwordApi = new PasswordApi(apiLoginInfo);
    }

    /**
     * Does nothing here; this source keeps no current user name.
     */
    @Override
    public void setUserName(String userName) {

    }

    @Override
    public Observable<String> getAccountRule() {
        return accountRuleLoader.getAccountRule();
    }

    @Override
    public int getPasswordMaxLength() {
        return accountRuleLoader.getPasswordMaxLen();
    }

    @Override
    public int getPasswordMinLength() {
        return accountRuleLoader.getPasswordMinLen();
    }

    @Override
    public Observable<Boolean> loadUser() {
        return null;
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePassword(String password, String checkPassword, String activationPassword) {
        return passwordApi.savePassword(password);
    }

    @Override
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String password, String activationPassword, boolean synActivationPassword) {
        return passwordApi.savePasswordAndActivationPassword(password, activationPassword, synActivationPassword);
    }
}
