package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.blankj.utilcode.util.Utils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's users and their ranges (/API/SystemConfig/User/Get and Range) and saves one
 * user's password through /API/SystemConfig/User/Set. The current user is picked by key or by
 * name; call setApiLoginInfo before loadUser.
 */
public class PasswordSettingManager {

    private ApiLoginInfo apiLoginInfo;
    private UserInfoResponseBean userInfoResponseBean;
    private UserInfoRangeBean userInfoRangeBean;
    private String currentUserKey;

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    /**
     * Emits true once both the users and their ranges have loaded with "success".
     */
    public Observable<Boolean> loadUser() {
        return Observable.zip(UserApi.getUser(Utils.getApp(), new ApiRequest<>(), apiLoginInfo),
                UserApi.getUserRange(Utils.getApp(), new ApiRequest<>(), apiLoginInfo),
                (userResponse, rangeResponse) -> {
                    if (!"success".equals(userResponse.getResult()) || !"success".equals(rangeResponse.getResult())) {
                        return false;
                    }
                    userInfoResponseBean = userResponse.getData();
                    userInfoRangeBean = rangeResponse.getData();
                    return userInfoResponseBean != null && userInfoRangeBean != null;
                });
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return userInfoResponseBean;
    }

    public UserInfoRangeBean getmUserInfoRangeBean() {
        return userInfoRangeBean;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }

    public String getCurrentUserKey() {
        return currentUserKey;
    }

    /**
     * Makes the user whose name (or key) is userName the current one. Before loadUser nothing is
     * known, and the current key stays as it was.
     */
    public void setCurrentUserName(String userName) {
        if (userInfoResponseBean == null || userInfoResponseBean.getUserInfo() == null || userName == null) {
            return;
        }
        for (Map.Entry<String, UserInfoResponseBean.UserInfo> entry : userInfoResponseBean.getUserInfo().entrySet()) {
            if (userName.equals(entry.getValue().getUsername()) || userName.equals(entry.getKey())) {
                currentUserKey = entry.getKey();
                return;
            }
        }
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        if (userInfoResponseBean == null || userInfoResponseBean.getUserInfo() == null) {
            return null;
        }
        return userInfoResponseBean.getUserInfo().get(currentUserKey);
    }

    public String getCurrentUserName() {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUsername();
    }

    private UserInfoRangeBean.UserInfo.UserDetailItem.Items getRangeItems(String userKey) {
        if (userInfoRangeBean == null || userInfoRangeBean.getUserInfo() == null || userInfoRangeBean.getUserInfo().getItems() == null) {
            return null;
        }
        UserInfoRangeBean.UserInfo.UserDetailItem item = userInfoRangeBean.getUserInfo().getItems().get(userKey);
        return item == null ? null : item.getItems();
    }

    /**
     * The login counts the current user's range offers, or null when it offers none.
     */
    public List<Integer> getMaxLoginNumList() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems(currentUserKey);
        if (items == null || items.getMaxLoginNum() == null) {
            return null;
        }
        return items.getMaxLoginNum().getLoginNumItems();
    }

    /**
     * The login counts of the first user in the range that offers any, for a current user whose
     * own range has none; null when no user has them.
     */
    public List<Integer> getMaxLoginNumListRange() {
        if (userInfoRangeBean == null || userInfoRangeBean.getUserInfo() == null || userInfoRangeBean.getUserInfo().getItems() == null) {
            return null;
        }
        for (String key : userInfoRangeBean.getUserInfo().getItems().keySet()) {
            UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems(key);
            if (items != null && items.getMaxLoginNum() != null && items.getMaxLoginNum().getLoginNumItems() != null) {
                return items.getMaxLoginNum().getLoginNumItems();
            }
        }
        return null;
    }

    public int getPasswordMinLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems(currentUserKey);
        if (items == null || items.getPassword() == null || items.getPassword().getMinLen() == null) {
            return 0;
        }
        return items.getPassword().getMinLen();
    }

    public int getPasswordMaxLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems(currentUserKey);
        if (items == null || items.getPassword() == null || items.getPassword().getMaxLen() == null) {
            return 0;
        }
        return items.getPassword().getMaxLen();
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems(currentUserKey);
        if (items == null || items.getPermission() == null) {
            return null;
        }
        return items.getPermission().getPermissionItems();
    }

    /**
     * Saves the current user's password, keeping its enable state and name.
     */
    public Observable<ApiResponse<EmptyData>> savePassword(String password, String originPassword) {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        Boolean enable = userInfo == null ? null : userInfo.isUserEnable();
        return savePassword(enable == null || enable, password, originPassword, getCurrentUserName());
    }

    /**
     * Sends the current user's entry with the new password and the original one it replaces. The
     * passwords are dropped from the held entry once the request is built.
     */
    public Observable<ApiResponse<EmptyData>> savePassword(boolean enable, String password, String originPassword, String userName) {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfoResponseBean.UserInfo();
        }
        userInfo.setUserEnable(enable);
        userInfo.setUsername(userName);
        userInfo.setPassword(password);
        userInfo.setOriginPassword(originPassword);
        Map<String, UserInfoResponseBean.UserInfo> users = new HashMap<>();
        users.put(currentUserKey != null ? currentUserKey : UserApi.UserNameConstants.admin, userInfo);
        UserInfoResponseBean data = new UserInfoResponseBean();
        data.setUserInfo(users);
        ApiRequest<UserInfoResponseBean> request = new ApiRequest<>();
        request.setData(data);
        Observable<ApiResponse<EmptyData>> result = UserApi.setUser(Utils.getApp(), request, apiLoginInfo);
        userInfo.setPassword(null);
        userInfo.setOriginPassword(null);
        return result;
    }
}
