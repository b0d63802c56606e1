/*
 * Holds, as Gson-mapped beans, the per-field limits and option lists in a PIR channel settings
 * reply; the classes carry no logic beyond field access. Data comes in through
 * PirChannelConfigRange, then ChannelInfo.items (a map of string keys to ChannelInfoItems), then
 * the single Item inside each entry, and finally one descriptor object per setting key. Most
 * descriptors follow one pattern: a "type" string plus, depending on the key, a list of values,
 * min/max bounds, size limits or a mode. Any key missing from the JSON leaves its field null, so a
 * reader checks each level for null before going deeper.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Root of the tree; setters exist so the object can also be built or adjusted in code rather than
 * only filled by Gson.
 */
public class PirChannelConfigRange {
    /**
     * The nested descriptors for every setting live under this single object, not directly on the
     * root.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed, so it stays null when the reply has no channel_max key; unboxing getChannelMax() into
     * an int in that case throws NullPointerException.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }


    public Integer getChannelMax() {
        return channelMax;
    }


    /**
     * Returns the boxed value, so a missing support_copy key gives null rather than false, and
     * using the result directly in an if condition then throws NullPointerException.
     */
    public Boolean isSupportCopy() {
        return supportCopy;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setSupportCopy(Boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    /**
     * Static nested class, so it can be created without a PirChannelConfigRange instance, unlike
     * the inner classes it contains.
     */
    public static class ChannelInfo {
        /**
         * A LinkedHashMap keeps entries in insertion order, which for Gson parsing is the order
         * the keys appear in the JSON, so iterating it reproduces the reply's order.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoItems> items;
        @SerializedName("type")
        private String type;


        /**
         * Returns the field itself rather than a copy, so entries added or removed through it
         * change this object.
         */
        public LinkedHashMap<String, ChannelInfoItems> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Inner (non-static) class: each instance belongs to an enclosing ChannelInfo, so code
         * that builds one by hand needs the form info.new ChannelInfoItems().
         */
        public class ChannelInfoItems {
            /**
             * One Item object, not a list, despite the plural key name.
             */
            @SerializedName("items")
            private Item items;

            @SerializedName("type")
            private String type;

            public Item getItems() {
                return items;
            }

            public void setItems(Item items) {
                this.items = items;
            }


            /**
             * Groups the descriptors for one map entry; each of its eight fields is null when that
             * key is absent. Like ChannelInfoItems it is an inner class, so it needs an enclosing
             * ChannelInfoItems instance to be created in code.
             */
            public class Item {
                @SerializedName("detect_area")
                private DetectArea detectArea;
                @SerializedName("light_linkage")
                private LightLinkage lightLinkage;
                @SerializedName("mbcol")
                private MbCol mbCol;
                @SerializedName("mbrow")
                private MbRow mbRow;
                @SerializedName("region_setting")
                private RegionSetting regionSetting;
                @SerializedName("sensitivity")
                private Sensitivity sensitivity;
                @SerializedName("status")
                private Status status;
                /**
                 * switch is a Java keyword and cannot be a field name, so the field is named
                 * switchX and the annotation maps it back to the JSON key "switch".
                 */
                @SerializedName("switch")
                private Switch switchX;


                public DetectArea getDetectArea() {
                    return detectArea;
                }


                public LightLinkage getLightLinkage() {
                    return lightLinkage;
                }


                public MbCol getMbCol() {
                    return mbCol;
                }


                public MbRow getMbRow() {
                    return mbRow;
                }


                public RegionSetting getRegionSetting() {
                    return regionSetting;
                }


                public Sensitivity getSensitivity() {
                    return sensitivity;
                }


                public Status getStatus() {
                    return status;
                }


                public Switch getSwitchX() {
                    return switchX;
                }

                public void setLightLinkage(LightLinkage lightLinkage) {
                    this.lightLinkage = lightLinkage;
                }

                public void setMbCol(MbCol mbCol) {
                    this.mbCol = mbCol;
                }

                public void setMbRow(MbRow mbRow) {
                    this.mbRow = mbRow;
                }

                public void setRegionSetting(RegionSetting regionSetting) {
                    this.regionSetting = regionSetting;
                }

                public void setSensitivity(Sensitivity sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public void setStatus(Status status) {
                    this.status = status;
                }

                public void setSwitchX(Switch switchX) {
                    this.switchX = switchX;
                }

                /**
                 * Carries a list of string values in items together with description, mode and
                 * type strings; the list is returned and stored without copying.
                 */
                public class Status {
                    @SerializedName("description")
                    private String description;
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;


                    public String getDescription() {
                        return description;
                    }


                    public List<String> getItems() {
                        return items;
                    }


                    public String getMode() {
                        return mode;
                    }


                    public String getType() {
                        return type;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Only a type string is read for this key.
                 */
                public class Switch {
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Unlike Status, its value list holds Integers, so Gson must find JSON numbers
                 * here; a quoted string value fails to convert to Integer.
                 */
                public class Sensitivity {
                    @SerializedName("items")
                    private List<Integer> items;
                    @SerializedName("type")
                    private String type;

                    public List<Integer> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<Integer> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Like Switch, only the type string is read.
                 */
                public class LightLinkage {
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Holds an Integer value list plus separate max_size and min_size bounds; the
                 * bounds are boxed and stay null when absent.
                 */
                public class RegionSetting {
                    @SerializedName("items")
                    private List<Integer> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;


                    public List<Integer> getItems() {
                        return items;
                    }


                    public Integer getMaxSize() {
                        return maxSize;
                    }


                    public Integer getMinSize() {
                        return minSize;
                    }


                    public String getType() {
                        return type;
                    }

                    public void setItems(List<Integer> items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Holds a list of per-area entries, each with its own x and y descriptors, plus
                 * overall max_size and min_size limits.
                 */
                public class DetectArea {
                    @SerializedName("items")
                    private List<Items> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;


                    public List<Items> getItems() {
                        return items;
                    }


                    public Integer getMaxSize() {
                        return maxSize;
                    }


                    public Integer getMinSize() {
                        return minSize;
                    }

                    /**
                     * One element of the detect_area items list; x and y are read into two
                     * separate classes of the same shape.
                     */
                    public class Items {
                        @SerializedName("x")
                        private X_2 x;
                        @SerializedName("y")
                        private Y_2 y;

                        public X_2 getX() {
                            return x;
                        }

                        public Y_2 getY() {
                            return y;
                        }

                        /**
                         * Reads max, min and type for the x axis of one entry.
                         */
                        public class X_2 {
                            @SerializedName("max")
                            private Integer max;
                            @SerializedName("min")
                            private Integer min;
                            @SerializedName("type")
                            private String type;

                            public Integer getMax() {
                                return max;
                            }
                        }

                        /**
                         * Same three keys as X_2, read for the y axis.
                         */
                        public class Y_2 {
                            @SerializedName("max")
                            private Integer max;
                            @SerializedName("min")
                            private Integer min;
                            @SerializedName("type")
                            private String type;

                            public Integer getMax() {
                                return max;
                            }
                        }
                    }
                }

                /**
                 * Holds max, min, mode and type; MbRow has the same four keys, but the two are
                 * separate classes, so a value of one cannot be assigned where the other is
                 * expected.
                 */
                public class MbCol {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;


                    public Integer getMax() {
                        return max;
                    }


                    public Integer getMin() {
                        return min;
                    }


                    public String getMode() {
                        return mode;
                    }


                    public String getType() {
                        return type;
                    }

                    public void setMax(Integer max) {
                        this.max = max;
                    }

                    public void setMin(Integer min) {
                        this.min = min;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same four keys and accessors as MbCol, read from the mbrow key.
                 */
                public class MbRow {
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;


                    public Integer getMax() {
                        return max;
                    }


                    public Integer getMin() {
                        return min;
                    }


                    public String getMode() {
                        return mode;
                    }


                    public String getType() {
                        return type;
                    }

                    public void setMax(Integer max) {
                        this.max = max;
                    }

                    public void setMin(Integer min) {
                        this.min = min;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

            }
        }
    }

}
