/*
 * Builds a user-set request whose only entry is the admin key mapped to a UserInfo with the new
 * password, and optionally the activation password and its sync flag. It returns UserApi.setUser's
 * observable, made with the stored login info. Both public methods build the UserInfo and pass it
 * to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.blankj.utilcode.util.Utils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the password of a device at its first login, when the admin account is the only one
 * (/API/SystemConfig/User/Set), optionally with the activation password.
 */
public class PasswordApi {

    /**
     * This is the device login info, passed to every request.
     */
    private final ApiLoginInfo apiLoginInfo;

    public PasswordApi(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public Observable<ApiResponse<EmptyData>> savePassword(String password) {
        // The new UserInfo carries only the password; its other fields keep their defaults.
        UserInfoResponseBean.UserInfo admin = new UserInfoResponseBean.UserInfo();
        admin.setPassword(password);
        return save(admin);
    }

    /**
     * synActivationPassword tells the device whether the activation password follows the new
     * password.
     */
    public Observable<ApiResponse<EmptyData>> savePasswordAndActivationPassword(String password, String activationPassword, boolean synActivationPassword) {
        UserInfoResponseBean.UserInfo admin = new UserInfoResponseBean.UserInfo();
        admin.setPassword(password);
        admin.setActivationPassword(activationPassword);
        admin.setSynActivationPassword(synActivationPassword);
        return save(admin);
    }

    private Observable<ApiResponse<EmptyData>> save(UserInfoResponseBean.UserInfo admin) {
        Map<String, UserInfoResponseBean.UserInfo> users = new HashMap<>();
        // Only the admin entry is sent, keyed by the UserApi constant.
        users.put(UserApi.UserNameConstants.admin, admin);
        UserInfoResponseBean data = new UserInfoResponseBean();
        data.setUserInfo(users);
        ApiRequest<UserInfoResponseBean> request = new ApiRequest<>();
        request.setData(data);
        // Utils.getApp supplies the application context, so callers need no context of their own.
        return UserApi.setUser(Utils.getApp(), request, apiLoginInfo);
    }
}
