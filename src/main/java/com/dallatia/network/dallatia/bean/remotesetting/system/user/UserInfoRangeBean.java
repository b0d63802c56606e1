/*
 * Models the range description for user settings as nested type/items levels that Gson builds from
 * the JSON under user_info. The top UserInfo maps each key to a UserDetailItem, whose Items hold
 * the limits for login count, password length, password sync and permissions. Permissions nest
 * further: Permission wraps PermissionItems, and each channel permission is a ChannelRange whose
 * ChannelItems carry the channel strings. A caller walks the chain, for example
 * getUserInfo().getItems().get(key).getItems().getPermission().getPermissionItems().getLiveChannel().getItems().getItems().
 * Any link in that chain is null when the JSON omits its key.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserInfoRangeBean implements Serializable {

    /**
     * Null when the response has no user_info key. Every getter chain into this tree starts here.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * First level of the range tree. type is the tag the JSON gives for this level, and items
     * holds one UserDetailItem per property of the JSON object.
     */
    public static class UserInfo implements Serializable {

        private String type;
        /**
         * By default Gson builds this map from the JSON object's property names and keeps their
         * order. A property name that appears twice makes Gson's map adapter throw instead of
         * overwriting the first value.
         */
        private Map<String, UserDetailItem> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, UserDetailItem> getItems() {
            return items;
        }

        public void setItems(Map<String, UserDetailItem> items) {
            this.items = items;
        }

        /**
         * Range for one entry of the map above. Its own type/items pair repeats the tagging
         * pattern of the level above.
         */
        public static class UserDetailItem implements Serializable {

            private String type;
            /**
             * Named items like the field one level up, but typed Items, so the same JSON key holds
             * a different shape at each depth.
             */
            private Items items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Items getItems() {
                return items;
            }

            public void setItems(Items items) {
                this.items = items;
            }

            /**
             * Holds the ranges for one entry's settings. All four fields have getters, but only
             * permission has a setter, so the other three can only be filled through
             * deserialization.
             */
            public static class Items implements Serializable {

                @SerializedName("max_login_num")
                private MaxLoginNum maxLoginNum;
                /**
                 * Typed Object, so its JSON shape is not fixed here. By default Gson yields a map
                 * for a JSON object, a list for an array, a Double for a number or a Boolean for
                 * true/false.
                 */
                @SerializedName("ipc_dev_password_sync")
                private Object ipcDev_password_sync;
                /**
                 * No annotation, so the JSON key is exactly permission. It holds one more
                 * type/items level; see Permission.
                 */
                private Permission permission;
                /**
                 * The annotation repeats the field name, so the key stays password even if the
                 * Java field is renamed.
                 */
                @SerializedName("password")
                private PasswordRange password;

                public PasswordRange getPassword() {
                    return password;
                }

                public MaxLoginNum getMaxLoginNum() {
                    return maxLoginNum;
                }

                public Object getIpcDev_password_sync() {
                    return ipcDev_password_sync;
                }

                public Permission getPermission() {
                    return permission;
                }

                public void setPermission(Permission permission) {
                    this.permission = permission;
                }

                /**
                 * The lengths the device accepts for this user's password.
                 */
                public static class PasswordRange implements Serializable {
                    /**
                     * Boxed, so a missing bound reads as null rather than 0. For example, with
                     * min_len 6 and max_len 16, a five-character password is below the range. A
                     * check like that must test both values for null before unboxing, or it throws
                     * NullPointerException.
                     */
                    @SerializedName("min_len")
                    private Integer minLen;
                    @SerializedName("max_len")
                    private Integer maxLen;

                    public Integer getMinLen() {
                        return minLen;
                    }

                    public Integer getMaxLen() {
                        return maxLen;
                    }
                }

                /**
                 * Login-count range: type tags the range, and the JSON items array lands in
                 * loginNumItems as integer options.
                 */
                public static class MaxLoginNum implements Serializable {

                    private String type;
                    /**
                     * The JSON key items is remapped to a field of another name. Gson parses each
                     * array element as an Integer and rejects a fractional value such as 2.5 with
                     * a parse error.
                     */
                    @SerializedName("items")
                    private List<Integer> loginNumItems;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<Integer> getLoginNumItems() {
                        return loginNumItems;
                    }
                }

                /**
                 * Permission range: a type tag plus PermissionItems, read from the JSON key items.
                 */
                public static class Permission implements Serializable {

                    private String type;
                    @SerializedName("items")
                    private PermissionItems permissionItems;

                    public PermissionItems getPermissionItems() {
                        return permissionItems;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * Per-permission ranges. The four fields ending in Channel are typed
                     * ChannelRange, and the other twelve are Object, so Gson keeps whatever shape
                     * the JSON has for them.
                     */
                    public static class PermissionItems implements Serializable {

                        /**
                         * Under default Gson settings, each Object field here may arrive as a map,
                         * list, string, Double or Boolean. Callers must check the runtime type
                         * with instanceof before casting.
                         */
                        @SerializedName("live_enable")
                        private Object liveEnable;
                        @SerializedName("playback_enable")
                        private Object playbackEnable;
                        @SerializedName("backup_enable")
                        private Object backupEnable;
                        @SerializedName("ptz_enable")
                        private Object ptzEnable;
                        /**
                         * Because this field is typed ChannelRange, a JSON value here that is not
                         * an object (a bare string, for example) makes Gson fail the whole parse
                         * instead of storing it. A JSON null just leaves the field null.
                         */
                        @SerializedName("live_channel")
                        private ChannelRange liveChannel;
                        @SerializedName("playback_channel")
                        private ChannelRange playbackChannel;
                        @SerializedName("backup_channel")
                        private ChannelRange backupChannel;
                        @SerializedName("ptz_channel")
                        private ChannelRange ptzChannel;
                        /**
                         * anualCapture has a getter but no setter, so only deserialization fills
                         * it.
                         */
                        @SerializedName("anual_capture")
                        private Object anualCapture;
                        /**
                         * audio, disk and parameter carry no annotation, so their JSON keys are
                         * exactly these field names.
                         */
                        private Object audio;
                        @SerializedName("auto_reboot")
                        private Object autoReboot;
                        private Object disk;
                        @SerializedName("log_search")
                        private Object logSearch;
                        private Object parameter;
                        @SerializedName("remote_login")
                        private Object remoteLogin;
                        @SerializedName("seq_control")
                        private Object seqControl;

                        public Object getLiveEnable() {
                            return liveEnable;
                        }

                        public void setLiveEnable(Object liveEnable) {
                            this.liveEnable = liveEnable;
                        }

                        public Object getPlaybackEnable() {
                            return playbackEnable;
                        }

                        public void setPlaybackEnable(Object playbackEnable) {
                            this.playbackEnable = playbackEnable;
                        }

                        public Object getBackupEnable() {
                            return backupEnable;
                        }

                        public void setBackupEnable(Object backupEnable) {
                            this.backupEnable = backupEnable;
                        }

                        public Object getPtzEnable() {
                            return ptzEnable;
                        }

                        public void setPtzEnable(Object ptzEnable) {
                            this.ptzEnable = ptzEnable;
                        }

                        public ChannelRange getLiveChannel() {
                            return liveChannel;
                        }

                        public void setLiveChannel(ChannelRange liveChannel) {
                            this.liveChannel = liveChannel;
                        }

                        public ChannelRange getPlaybackChannel() {
                            return playbackChannel;
                        }

                        public void setPlaybackChannel(ChannelRange playbackChannel) {
                            this.playbackChannel = playbackChannel;
                        }

                        public ChannelRange getBackupChannel() {
                            return backupChannel;
                        }

                        public void setBackupChannel(ChannelRange backupChannel) {
                            this.backupChannel = backupChannel;
                        }

                        public ChannelRange getPtzChannel() {
                            return ptzChannel;
                        }

                        public void setPtzChannel(ChannelRange ptzChannel) {
                            this.ptzChannel = ptzChannel;
                        }

                        public Object getAnualCapture() {
                            return anualCapture;
                        }

                        public Object getAudio() {
                            return audio;
                        }

                        public void setAudio(Object audio) {
                            this.audio = audio;
                        }

                        public Object getAutoReboot() {
                            return autoReboot;
                        }

                        public void setAutoReboot(Object autoReboot) {
                            this.autoReboot = autoReboot;
                        }

                        public Object getDisk() {
                            return disk;
                        }

                        public void setDisk(Object disk) {
                            this.disk = disk;
                        }

                        public Object getLogSearch() {
                            return logSearch;
                        }

                        public void setLogSearch(Object logSearch) {
                            this.logSearch = logSearch;
                        }

                        public Object getParameter() {
                            return parameter;
                        }

                        public void setParameter(Object parameter) {
                            this.parameter = parameter;
                        }

                        public Object getRemoteLogin() {
                            return remoteLogin;
                        }

                        public void setRemoteLogin(Object remoteLogin) {
                            this.remoteLogin = remoteLogin;
                        }

                        public Object getSeqControl() {
                            return seqControl;
                        }

                        public void setSeqControl(Object seqControl) {
                            this.seqControl = seqControl;
                        }

                        /**
                         * Range for one channel permission, two type/items levels deep. The
                         * channel strings sit at getItems().getItems().
                         */
                        public static class ChannelRange implements Serializable {

                            private String type;
                            private ChannelItems items;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public ChannelItems getItems() {
                                return items;
                            }

                            public void setItems(ChannelItems items) {
                                this.items = items;
                            }

                            public static class ChannelItems implements Serializable {

                                private String type;
                                /**
                                 * Null when the JSON omits items, and an empty list when it sends
                                 * [].
                                 */
                                private List<String> items;

                                public String getType() {
                                    return type;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public List<String> getItems() {
                                    return items;
                                }

                                public void setItems(List<String> items) {
                                    this.items = items;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
