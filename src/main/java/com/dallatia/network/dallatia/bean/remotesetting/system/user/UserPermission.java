/*
 * Holds a nested UserInfo that wraps one permission block under the JSON key permission;
 * UserPermissionSaveRequest uses it as its map value type.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPermission implements Serializable {

    public static class UserInfo implements Serializable {

        @SerializedName("permission")
        private UserPermissionInfo permission;

        public UserPermissionInfo getPermission() {
            return permission;
        }
    }
}
