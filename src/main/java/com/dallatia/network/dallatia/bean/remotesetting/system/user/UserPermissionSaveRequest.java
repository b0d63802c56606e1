/*
 * Repeats the type and user_level fields of UserPermissionRequest and adds a user_info map whose
 * values are UserPermission.UserInfo permission blocks. All three fields are set-only and stay
 * null until their setters run.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class UserPermissionSaveRequest implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("user_level")
    private String userLevel;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Each map key becomes a JSON property name inside user_info.
     */
    @SerializedName("user_info")
    private Map<String, UserPermission.UserInfo> userInfo;

    public void setUserInfo(Map<String, UserPermission.UserInfo> userInfo) {
        this.userInfo = userInfo;
    }
}
