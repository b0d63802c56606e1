/*
 * Loads, tracks and saves one user's permission policy through UserApi. setApiLoginInfo and
 * setCurrentUserKey must be called before loadPolicy, which requests permissions for that user
 * key. loadPolicy keeps the returned map of users, picks the current user's entry and stores a
 * deep-copied snapshot of it. isPolicyDataChanged compares the live permissions with that
 * snapshot, and savePolicy sends the whole stored map back and refreshes the snapshot on success.
 * Both calls return Observables that emit false when the response result is not "success".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;

import java.util.Map;

public class PermissionPolicyRepository {

    private UserPermissionInfo permissionInfo;
    private UserPermissionInfo savedPermissionInfo;
    private ApiLoginInfo apiLoginInfo;
    private Map<String, UserPermission.UserInfo> userInfoMap;
    private String currentUserKey;

    public UserPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    /**
     * Returns false until a load has produced both objects, so nothing counts as changed before
     * data arrives; after that it relies on UserPermissionInfo.equals against the snapshot.
     */
    public boolean isPolicyDataChanged() {
        if (permissionInfo != null && savedPermissionInfo != null) {
            return !permissionInfo.equals(savedPermissionInfo);
        }
        return false;
    }

    public Observable<Boolean> loadPolicy() {
        UserPermissionRequest userPermissionRequest = new UserPermissionRequest();
        userPermissionRequest.setType("GetPermission");  // 获取 用户权限
        // The same key is sent as the requested user level and later used to pick this user's
        // entry out of the returned map.
        userPermissionRequest.setUserLevel(currentUserKey);
        ApiRequest<UserPermissionRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(userPermissionRequest);

        Observable<ApiResponse<Map<String, UserPermission.UserInfo>>> userPermission = UserApi.getUserPermission(Utils.getApp(), apiRequest, apiLoginInfo);
        return userPermission.flatMap(liveEventListener -> {
            if ("success".equals(liveEventListener.getResult())) {  // 请求权限数据 成功
                // The whole map is kept, not only this user's entry, because savePolicy sends the
                // whole map; if the response has no map this stays null and savePolicy returns
                // false.
                userInfoMap = liveEventListener.getData();
                if (userInfoMap != null) {
                    UserPermission.UserInfo userInfo = userInfoMap.get(currentUserKey);
                    if (userInfo != null) {
                        permissionInfo = userInfo.getPermission();
                        if (permissionInfo != null) {
                            savedPermissionInfo = DeepCopyUtils.copy(permissionInfo); // 备份一份用于区分数据是否被改变
                        }
                    }
                }
                // Emits true whenever the result is "success", even if the map or this user's
                // entry was missing; then permissionInfo and the snapshot keep whatever values
                // they held before.
                return Observable.just(true);
            } else {
                return Observable.just(false);  // 请求权限数据 失败
            }
        });
    }

    public Observable<Boolean> savePolicy() {
        // Nothing usable has been loaded yet, so there is no map to send.
        if (userInfoMap == null) {
            return Observable.just(false);
        }

        UserPermissionSaveRequest userPermissionRequest = new UserPermissionSaveRequest();
        userPermissionRequest.setType("SavePermission");
        userPermissionRequest.setUserInfo(userInfoMap);
        ApiRequest<UserPermissionSaveRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(userPermissionRequest);

        Observable<ApiResponse<EmptyData>> userPermission = UserApi.setUserPermission(Utils.getApp(), apiRequest, apiLoginInfo);
        return userPermission.flatMap(liveEventListener -> {
            if ("success".equals(liveEventListener.getResult())) {  // 保存权限设置 成功
                // Taking a new snapshot after a successful save makes isPolicyDataChanged report
                // false until the next edit.
                savedPermissionInfo = DeepCopyUtils.copy(permissionInfo); // 备份一份用于区分数据是否被改变
                return Observable.just(true);
            } else {
                return Observable.just(false);  // 保存权限设置 失败
            }
        });
    }

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }
}
