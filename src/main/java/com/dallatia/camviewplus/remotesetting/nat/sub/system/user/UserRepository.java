/*
 * Gives the user-account screens one object to work with. It forwards each call to one of three
 * collaborators: a password setting manager for user info and passwords, a permission policy
 * repository, and an account rule loader. setRsDevice hands the device's login info to all three,
 * and setCurrentUserKey points the user info and policy collaborators at the same account. The
 * password length limits combine two sources, preferring the rule loader and falling back to the
 * user info manager.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observable;

import java.util.List;

public class UserRepository {
    private static final String TAG = "UserRepository";
    /**
     * Holds the device passed to setRsDevice, returned unchanged by getRsDevice.
     */
    private RSDevice device;

    private final PasswordSettingManager userInfoRepository;
    private final PermissionPolicyRepository policyRepository;
    private final AccountRuleLoader passwordRuleRepository;

    public UserRepository() {
        userInfoRepository = new PasswordSettingManager();
        policyRepository = new PermissionPolicyRepository();
        passwordRuleRepository = new AccountRuleLoader();
    }

    /**
     * This is the only place the collaborators receive login info, so UserActivity calls it right
     * after construction. A null device throws NullPointerException at the first getApiLoginInfo
     * call.
     */
    public void setRsDevice(RSDevice device) {
        this.device = device;
        userInfoRepository.setApiLoginInfo(device.getApiLoginInfo());
        policyRepository.setApiLoginInfo(this.device.getApiLoginInfo());
        passwordRuleRepository.setApiLoginInfo(this.device.getApiLoginInfo());
    }

    /**
     * The user info manager and the policy repository both get the key, so they address the same
     * account; the rule loader does not receive it.
     */
    public void setCurrentUserKey(String userKey) {
        userInfoRepository.setCurrentUserKey(userKey);
        policyRepository.setCurrentUserKey(userKey);
    }

    public Observable<String> getAccountRule(){
        return passwordRuleRepository.getAccountRule();
    }

    public Observable<Boolean> loadUser() {
        return userInfoRepository.loadUser();
    }

    public Observable<Boolean> loadPolicy() {
        return policyRepository.loadPolicy();
    }

    public UserInfoResponseBean getUserInfoResponseBean(){
        return userInfoRepository.getUserInfoResponseBean();
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        return userInfoRepository.getUserInfo();
    }

    public String getCurrentUserName() {
        return userInfoRepository.getCurrentUserName();
    }

    public String getCurrentUserKey() {
        return userInfoRepository.getCurrentUserKey();
    }

    public List<Integer> getMaxLoginNumList() {
        return userInfoRepository.getMaxLoginNumList();
    }

    public List<Integer> getMaxLoginNumListRange() {
        return userInfoRepository.getMaxLoginNumListRange();
    }

    public UserPermissionInfo getPermissionInfo() {
        return policyRepository.getPermissionInfo();
    }

    public Observable<Boolean> savePolicy() {
        return policyRepository.savePolicy();
    }

    public boolean isPolicyDataChanged(){
        return policyRepository.isPolicyDataChanged();
    }

    public RSDevice getRsDevice() {
        return device;
    }

    public int getUsernameMinLen() {
        return passwordRuleRepository.getUsernameMinLen();
    }

    public int getUsernameMaxLen() {
        return passwordRuleRepository.getUsernameMaxLen();
    }

    public String getUsernameSpecial() {
        return passwordRuleRepository.getUsernameSpecial();
    }

    public List<String> getUsernameCharacterCombinations() {
        return passwordRuleRepository.getUsernameCharacterCombinations();
    }

    public boolean getNotSameUsername() {
        return passwordRuleRepository.getNotSameUsername();
    }

    /**
     * A rule-loader value of 0 counts as not provided, and the user info manager's limit is used
     * instead. Rule 0 with user info 6 gives 6; rule 8 gives 8 whatever the user info holds.
     */
    public int getPasswordMinLen(){
        return passwordRuleRepository.getPasswordMinLen() != 0 ? passwordRuleRepository.getPasswordMinLen() : userInfoRepository.getPasswordMinLen();
    }

    /**
     * Uses the same fallback for the maximum: a 0 from the rule loader defers to the user info
     * manager's value.
     */
    public int getPasswordMaxLen(){
        return passwordRuleRepository.getPasswordMaxLen() != 0 ? passwordRuleRepository.getPasswordMaxLen() : userInfoRepository.getPasswordMaxLen();
    }

    public String getPasswordSpecial(){
        return passwordRuleRepository.getPasswordSpecial();
    }

    /**
     * Returns the boxed Integer unchanged, so the result is null whenever the rule loader returns
     * null.
     */
    public Integer getPasswordCombinationsNum(){
        return passwordRuleRepository.getPasswordCombinationsNum();
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        return userInfoRepository.getUserPermissionRange();
    }
    /**
     * Forwards the enable flag, new password, original password and user name unchanged, returning
     * the user info manager's Observable as is.
     */
    public Observable<ApiResponse<EmptyData>> savePassword(boolean enable, String password, String originPassword, String userName) {
        return userInfoRepository.savePassword(enable,password,originPassword,userName);
    }
}
