/*
 * Describes the allowed values for the OSD settings, as Gson reads them from a range response. The
 * channel_info map holds one ChannelInfoObj per channel, whose Items give option lists for
 * camera_type and refresh_rate. Its nested Datetime and Name give the date and hour format options
 * and the text length limits. Shared option lists use ItemsRange for strings and HourItemsRange
 * for integers. The channels_items_datasame block is kept wrapped and reached through
 * getChannelSameItems.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LiveSettingRange implements Serializable {

    /**
     * A channel_info object that has its own type and a map of per-channel entries.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Kept in its wrapper type; callers get the list through getChannelSameItems.
     */
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public List<ChannelSameItem> getChannelSameItems() {
        // Returns null, not an empty list, when the key is absent from the JSON, so callers must
        // check for null.
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    public static class ChannelInfo implements Serializable {

        private String type;
        /**
         * Keyed by channel; each value holds that channel's option ranges.
         */
        private Map<String, ChannelInfoObj> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelInfoObj> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelInfoObj> items) {
            this.items = items;
        }
    }

    public static class ChannelInfoObj implements Serializable {

        private String type;
        /**
         * No annotation is needed here because the JSON key matches the field name items.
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

        public static class Items implements Serializable {

            /**
             * The items list of this range holds the strings a channel's camera_type may take, in
             * the JSON's order.
             */
            @SerializedName("camera_type")
            private ItemsRange cameraType;
            @SerializedName("refresh_rate")
            private ItemsRange refreshRate;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON: a map for an
             * object, a List for an array, Double for a number, Boolean or String otherwise.
             * Callers must check the type before casting.
             */
            @SerializedName("osd_invert")
            private Object osdInvert;
            /**
             * Declared as Object like osdInvert, so it carries whatever JSON shape the response
             * sends.
             */
            @SerializedName("privacy_protection")
            private Object privacyProtection;
            /**
             * datetime and name map to JSON keys of the same name through Gson's default field
             * naming.
             */
            private Datetime datetime;
            private Name name;

            public ItemsRange getCameraType() {
                return cameraType;
            }

            public void setCameraType(ItemsRange cameraType) {
                this.cameraType = cameraType;
            }

            public ItemsRange getRefreshRate() {
                return refreshRate;
            }

            public void setRefreshRate(ItemsRange refreshRate) {
                this.refreshRate = refreshRate;
            }

            public Object getOsdInvert() {
                return osdInvert;
            }

            public void setOsdInvert(Object osdInvert) {
                this.osdInvert = osdInvert;
            }

            public Object getPrivacyProtection() {
                return privacyProtection;
            }

            public void setPrivacyProtection(Object privacyProtection) {
                this.privacyProtection = privacyProtection;
            }

            public Datetime getDatetime() {
                return datetime;
            }

            public void setDatetime(Datetime datetime) {
                this.datetime = datetime;
            }

            public Name getName() {
                return name;
            }

            public void setName(Name name) {
                this.name = name;
            }

            public static class Datetime implements Serializable {

                private String type;
                private DatetimeItems items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public DatetimeItems getItems() {
                    return items;
                }

                public void setItems(DatetimeItems items) {
                    this.items = items;
                }

                public static class DatetimeItems implements Serializable {

                    @SerializedName("date_format")
                    private ItemsRange dateFormat;
                    /**
                     * Uses HourItemsRange so the options come as integers, matching the Integer
                     * timeFormat in LiveSettingBean.Datetime.
                     */
                    @SerializedName("time_format")
                    private HourItemsRange timeFormat;

                    public ItemsRange getDateFormat() {
                        return dateFormat;
                    }

                    public void setDateFormat(ItemsRange dateFormat) {
                        this.dateFormat = dateFormat;
                    }

                    public HourItemsRange getTimeFormat() {
                        return timeFormat;
                    }

                    public void setTimeFormat(HourItemsRange timeFormat) {
                        this.timeFormat = timeFormat;
                    }
                }
            }

            public static class Name implements Serializable {

                private String type;
                private NameItems items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public NameItems getItems() {
                    return items;
                }

                public void setItems(NameItems items) {
                    this.items = items;
                }

                public static class NameItems implements Serializable {

                    /**
                     * The text field gives the length limits for a channel name rather than a list
                     * of options.
                     */
                    private TextRange text;

                    public TextRange getText() {
                        return text;
                    }

                    public void setText(TextRange text) {
                        this.text = text;
                    }

                    public static class TextRange implements Serializable {

                        private String type;
                        /**
                         * Primitive int, so a missing min_len or max_len reads as 0 rather than
                         * null.
                         */
                        @SerializedName("min_len")
                        private int minLen;
                        @SerializedName("max_len")
                        private int maxLen;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public int getMinLen() {
                            return minLen;
                        }

                        public int getMaxLen() {
                            return maxLen;
                        }
                    }
                }
            }
        }
    }

    public static class ItemsRange implements Serializable {

        private String type;
        /**
         * Kept as a List, so the options keep the order in which the JSON lists them; null when
         * the key is missing.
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

    /** The time formats as hour counts (12, 24). */
    public static class HourItemsRange implements Serializable {

        private String type;
        /**
         * Filled only by Gson, since there is no setter; getItems returns null when the JSON has
         * no items.
         */
        private List<Integer> items;

        public List<Integer> getItems() {
            return items;
        }
    }
}
