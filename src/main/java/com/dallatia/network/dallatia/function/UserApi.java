/*
 * Provides the user-account calls for system configuration: reading account rules, users,
 * permissions and ranges, and saving users and permissions. Each call returns an Observable of a
 * typed ApiResponse. Callers build the ApiRequest envelope themselves, and each method serializes
 * it with the shared Gson and a TypeToken, then posts it through the per-Context ApiClient with
 * the cookie and token from ApiLoginInfo. getUser and getUserPermission both post to the User Get
 * path, and setUser and setUserPermission both post to User Set; each pair differs only in payload
 * and reply type. The class also holds fixed name and role tables for an admin and 32 numbered
 * users.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings({ "Convert2Diamond", "RedundantSuppression" })
public class UserApi {
    // The User Get and Set paths are each used by two of the methods below.
    private static final String userGetUrl = "/API/SystemConfig/User/Get";
    private static final String userSetUrl = "/API/SystemConfig/User/Set";
    private static final String userRangeUrl = "/API/SystemConfig/User/Range";
    // This path sits outside SystemConfig, unlike the three User paths.
    private static final String accountRulesGetUrl = "/API/AccountRules/Get";

    /**
     * 获取用户规则信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<AccountRuleBean>> getAccountRule(Context context, ApiRequest<EmptyData> apiRequest, ApiLoginInfo loginInfo) {
        // The caller supplies the envelope even though it is typed to EmptyData; the method only
        // serializes it and posts it.
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<AccountRuleBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, accountRulesGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<UserInfoResponseBean>> getUser(Context context, ApiRequest<EmptyData> apiRequest, ApiLoginInfo loginInfo) {
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<UserInfoResponseBean>>() {
        }.getType();
        // The reply is typed as UserInfoResponseBean, which is also the bean that setUser sends
        // back.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, userGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取用户权限信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<Map<String, UserPermission.UserInfo>>> getUserPermission(Context context, ApiRequest<UserPermissionRequest> apiRequest, ApiLoginInfo loginInfo) {
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // The TypeToken spells out the map's key and value types so that Gson builds
        // UserPermission.UserInfo objects rather than generic maps for each entry.
        Type type = new TypeToken<ApiResponse<Map<String, UserPermission.UserInfo>>>() {
        }.getType();
        // Posts to the same User Get path as getUser; only the request body and reply type differ.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, userGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取用户范围信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<UserInfoRangeBean>> getUserRange(Context context, ApiRequest<EmptyData> apiRequest, ApiLoginInfo loginInfo) {

        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<UserInfoRangeBean>>() {
        }.getType();
        // The Range reply is typed UserInfoRangeBean, separate from the value bean that getUser
        // returns.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, userRangeUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 设置用户信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<EmptyData>> setUser(Context context, ApiRequest<UserInfoResponseBean> apiRequest, ApiLoginInfo loginInfo) {
        // Serialized with the envelope's real parameter, UserInfoResponseBean, so a bean read by
        // getUser can be sent back in the same shape.
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<UserInfoResponseBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, userSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 设置用户权限信息
     *
     * @param context
     * @param apiRequest
     * @param loginInfo
     * @return
     */
    public static Observable<ApiResponse<EmptyData>> setUserPermission(Context context, ApiRequest<UserPermissionSaveRequest> apiRequest, ApiLoginInfo loginInfo) {
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<UserPermissionSaveRequest>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        // Shares the User Set path with setUser but carries a UserPermissionSaveRequest instead.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, userSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    // Role strings for each user slot; only the admin slot differs, and all 32 numbered slots hold
    // the same value, USER.
    public interface UserRoleConstants {


        String adminRole = "ADMIN";

        String userRole1 = "USER";

        String userRole2 = "USER";

        String userRole3 = "USER";

        String userRole4 = "USER";

        String userRole5 = "USER";

        String userRole6 = "USER";

        String userRole7 = "USER";

        String userRole8 = "USER";

        String userRole9 = "USER";

        String userRole10 = "USER";

        String userRole11 = "USER";

        String userRole12 = "USER";

        String userRole13 = "USER";

        String userRole14 = "USER";

        String userRole15 = "USER";

        String userRole16 = "USER";

        String userRole17 = "USER";

        String userRole18 = "USER";

        String userRole19 = "USER";

        String userRole20 = "USER";

        String userRole21 = "USER";

        String userRole22 = "USER";

        String userRole23 = "USER";

        String userRole24 = "USER";

        String userRole25 = "USER";

        String userRole26 = "USER";

        String userRole27 = "USER";

        String userRole28 = "USER";

        String userRole29 = "USER";

        String userRole30 = "USER";

        String userRole31 = "USER";

        String userRole32 = "USER";
    }

    public interface PermissionConstants {
        String getPermissionAction = "GetPermission";

        String savePermissionAction = "SavePermission";

        String savePasswordAction = "SavePassword";
    }

    // Built from the nested interface declared further down; the forward reference is legal
    // because interface fields are compile-time constants. The array holds 33 entries: index 0 is
    // ADMIN, and index n is USERn for n from 1 to 32.
    public static final String[] userNames = new String[]{UserNameConstants.admin,
            UserNameConstants.user1,
            UserNameConstants.user2,
            UserNameConstants.user3,
            UserNameConstants.user4,
            UserNameConstants.user5,
            UserNameConstants.user6,
            UserNameConstants.user7,
            UserNameConstants.user8,
            UserNameConstants.user9,
            UserNameConstants.user10,
            UserNameConstants.user11,
            UserNameConstants.user12,
            UserNameConstants.user13,
            UserNameConstants.user14,
            UserNameConstants.user15,
            UserNameConstants.user16,
            UserNameConstants.user17,
            UserNameConstants.user18,
            UserNameConstants.user19,
            UserNameConstants.user20,
            UserNameConstants.user21,
            UserNameConstants.user22,
            UserNameConstants.user23,
            UserNameConstants.user24,
            UserNameConstants.user25,
            UserNameConstants.user26,
            UserNameConstants.user27,
            UserNameConstants.user28,
            UserNameConstants.user29,
            UserNameConstants.user30,
            UserNameConstants.user31,
            UserNameConstants.user32,
    };
    // Also 33 entries, in the same order as userNames, so the two tables line up by index. For
    // example, index 0 pairs ADMIN with role ADMIN, and index 5 pairs USER5 with role USER.
    public static final String[] userRoles = new String[]{UserRoleConstants.adminRole,
            UserRoleConstants.userRole1,
            UserRoleConstants.userRole2,
            UserRoleConstants.userRole3,
            UserRoleConstants.userRole4,
            UserRoleConstants.userRole5,
            UserRoleConstants.userRole6,
            UserRoleConstants.userRole7,
            UserRoleConstants.userRole8,
            UserRoleConstants.userRole9,
            UserRoleConstants.userRole10,
            UserRoleConstants.userRole11,
            UserRoleConstants.userRole12,
            UserRoleConstants.userRole13,
            UserRoleConstants.userRole14,
            UserRoleConstants.userRole15,
            UserRoleConstants.userRole16,
            UserRoleConstants.userRole17,
            UserRoleConstants.userRole18,
            UserRoleConstants.userRole19,
            UserRoleConstants.userRole20,
            UserRoleConstants.userRole21,
            UserRoleConstants.userRole22,
            UserRoleConstants.userRole23,
            UserRoleConstants.userRole24,
            UserRoleConstants.userRole25,
            UserRoleConstants.userRole26,
            UserRoleConstants.userRole27,
            UserRoleConstants.userRole28,
            UserRoleConstants.userRole29,
            UserRoleConstants.userRole30,
            UserRoleConstants.userRole31,
            UserRoleConstants.userRole32,
    };

    // Login names for the fixed slots; each numbered name ends in its slot number, which is also
    // its index in userNames.
    public interface UserNameConstants {
        String admin = "ADMIN";
        String user1 = "USER1";
        String user2 = "USER2";
        String user3 = "USER3";
        String user4 = "USER4";
        String user5 = "USER5";
        String user6 = "USER6";
        String user7 = "USER7";
        String user8 = "USER8";
        String user9 = "USER9";
        String user10 = "USER10";
        String user11 = "USER11";
        String user12 = "USER12";
        String user13 = "USER13";
        String user14 = "USER14";
        String user15 = "USER15";
        String user16 = "USER16";
        String user17 = "USER17";
        String user18 = "USER18";
        String user19 = "USER19";
        String user20 = "USER20";
        String user21 = "USER21";
        String user22 = "USER22";
        String user23 = "USER23";
        String user24 = "USER24";
        String user25 = "USER25";
        String user26 = "USER26";
        String user27 = "USER27";
        String user28 = "USER28";
        String user29 = "USER29";
        String user30 = "USER30";
        String user31 = "USER31";
        String user32 = "USER32";
    }
}
