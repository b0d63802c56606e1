/*
 * Maps a nested JSON description of rule settings onto plain Java objects through Gson's
 * @SerializedName keys, and lets the same tree be stored with Java serialization. The root holds a
 * map from string keys to RuleNumber entries. Each RuleNumber wraps one RuleNumberItems, whose
 * fields are small descriptor objects built from min/max bounds, defaults, size limits, string
 * option lists and a type string. A lookup walks root, map entry, RuleNumber, RuleNumberItems and
 * then one descriptor, and any step can be null when its key is missing from the JSON. Every
 * method reads or writes exactly one field, so there is no shared state and no required call order
 * beyond building the tree before reading it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the tree. Gson fills these fields by reflection, so the setters are not called during
 * parsing, and a key missing from the JSON leaves its field null rather than empty. For example,
 * {"items":{"a":{"items":{"sensitivity":{"min":1,"max":100}}}}} is read back as
 * getItems().get("a").getItems().getSensitivity().getMax(), giving 100, and each call in that
 * chain can return null for a document that lacks the key.
 */
public class RuleInfoRange implements Serializable {
    /**
     * Map keys are the member names of the JSON "items" object, so the set of keys is whatever the
     * document holds and no key is fixed here. Looking up an absent key returns null from the map,
     * and the whole map is null when "items" itself is missing.
     */
    @SerializedName("items")
    private Map<String, RuleNumber> items;
    /**
     * Stored exactly as read; nothing in this class branches on it, so any string, or null, is
     * kept.
     */
    @SerializedName("type")
    private String                  type;

    /**
     * Fixed so that Java deserialization accepts bytes written earlier by this class. Changing the
     * number makes those stored instances fail to load with InvalidClassException. The same rule
     * holds for the serialVersionUID of every nested type below.
     */
    private static final long serialVersionUID = 4597223845769664053L;

    /**
     * Hands back the stored map itself, not a copy, so edits made through the result are seen by
     * every holder of this object.
     */
    public Map<String, RuleNumber> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map also change this object.
     */
    public void setItems(Map<String, RuleNumber> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One value of the root map. It only pairs a RuleNumberItems with its own type string, so
     * reaching any descriptor takes two getItems() calls: root.getItems().get(key).getItems().
     */
    public static class RuleNumber implements Serializable {
        @SerializedName("items")
        private RuleNumberItems   items;
        @SerializedName("type")
        private String            type;

        private static final long serialVersionUID = -2952859335282642701L;

        public RuleNumberItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RuleNumberItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Holds one descriptor per JSON key, each independent and each possibly null, so callers
         * must test every descriptor before use. Of the thirteen fields, six (sensitivity,
         * detectionMode, detectionType, triggerMode, detectionTypeEx and actionType) have getters
         * but no setters here. Those six can only be filled by Gson or by Java deserialization,
         * while the other seven can also be replaced in code.
         */
        public static class RuleNumberItems implements Serializable {

            @SerializedName("rule_switch")
            private RuleSwitch                  ruleSwitch;
            @SerializedName("sensitivity")
            private Sensitivity                 sensitivity;
            @SerializedName("detection_mode")
            private DetectionMode               detectionMode;
            @SerializedName("detection_type")
            private DetectionTypeBean           detectionType;
            @SerializedName("detection_range")
            private DetectionRange              detectionRange;
            @SerializedName("rule_type")
            private RuleType                    ruleType;
            @SerializedName("trigger_mode")
            private TriggerMode                 triggerMode;
            @SerializedName("rule_rect")
            private RuleRect                    ruleRect;
            @SerializedName("rule_line")
            private RuleLine                    ruleLine;
            @SerializedName("rule_kind")
            private RuleKind                    ruleKind;
            /**
             * Typed with a class nested inside EventSettingConfigRange rather than a local one.
             * Any change to that class's fields therefore also changes how "detection_type_ex" is
             * parsed and serialized here.
             */
            @SerializedName("detection_type_ex")
            private EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean detectionTypeEx;
            /**
             * The JSON key comes from the annotation, not the field name, so the lower-case p in
             * the field does not affect Gson. The accessors are spelled getRulepoint and
             * setRulepoint, and callers must use that spelling.
             */
            @SerializedName("rule_point")
            private RulePoint                   rulepoint;
            @SerializedName("action_type")
            private ActionType                  actionType;

            private static final long serialVersionUID = 4213174351901269381L;

            public ActionType getActionType() {
                return actionType;
            }

            public DetectionMode getDetectionMode() {
                return detectionMode;
            }

            public DetectionRange getDetectionRange() {
                return detectionRange;
            }

            public DetectionTypeBean getDetectionType() {
                return detectionType;
            }

            public EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean getDetectionTypeEx() {
                return detectionTypeEx;
            }

            public RuleKind getRuleKind() {
                return ruleKind;
            }

            public RuleLine getRuleLine() {
                return ruleLine;
            }

            public RuleRect getRuleRect() {
                return ruleRect;
            }

            public RuleSwitch getRuleSwitch() {
                return ruleSwitch;
            }

            public RuleType getRuleType() {
                return ruleType;
            }

            public RulePoint getRulepoint() {
                return rulepoint;
            }

            public Sensitivity getSensitivity() {
                return sensitivity;
            }

            public TriggerMode getTriggerMode() {
                return triggerMode;
            }

            /**
             * Replaces the whole descriptor reference. The previous object is not merged with the
             * new one, and passing null removes the range entirely.
             */
            public void setDetectionRange(DetectionRange detectionRange) {
                this.detectionRange = detectionRange;
            }

            public void setRuleKind(RuleKind ruleKind) {
                this.ruleKind = ruleKind;
            }

            public void setRuleLine(RuleLine ruleLine) {
                this.ruleLine = ruleLine;
            }

            public void setRuleRect(RuleRect ruleRect) {
                this.ruleRect = ruleRect;
            }

            public void setRuleSwitch(RuleSwitch ruleSwitch) {
                this.ruleSwitch = ruleSwitch;
            }

            public void setRuleType(RuleType ruleType) {
                this.ruleType = ruleType;
            }

            public void setRulepoint(RulePoint rulepoint) {
                this.rulepoint = rulepoint;
            }

            /**
             * Couples a two-level option list (items) with "min_size" and "max_size" limits. The
             * limits are boxed Integers, so an absent key reads as null and stays distinct from
             * zero.
             */
            public static class ActionType implements Serializable {
                @SerializedName("items")
                private ActionTypeItem    items;
                @SerializedName("max_size")
                private Integer           maxSize;
                @SerializedName("min_size")
                private Integer           minSize;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -8423767376968118244L;

                public ActionTypeItem getItems() {
                    return items;
                }

                /**
                 * Returns null when "max_size" was absent from the JSON. Unboxing that result
                 * straight into an int throws NullPointerException, so test it first. The same
                 * applies to getMinSize.
                 */
                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public String getType() {
                    return type;
                }

                public void setItems(ActionTypeItem items) {
                    this.items = items;
                }

                /**
                 * Takes a primitive int that is autoboxed on store, so this setter cannot put the
                 * limit back to null; only deserialization can leave it null. For example,
                 * setMaxSize(3) makes getMaxSize() return Integer 3. setMinSize behaves the same
                 * way.
                 */
                public void setMaxSize(int i) {
                    this.maxSize = i;
                }

                public void setMinSize(int i) {
                    this.minSize = i;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Second level of ActionType, where the string options themselves live. Reaching
                 * them takes actionType.getItems().getItems(), and either step may be null.
                 */
                public static class ActionTypeItem implements Serializable {
                    @SerializedName("items")
                    private List<String>      items;
                    @SerializedName("type")
                    private String            type;

                    private static final long serialVersionUID = -240556792927577785L;

                    /**
                     * Returns the stored list itself, so edits through it change this object; it
                     * is null when the JSON had no "items" key.
                     */
                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }

            /**
             * Has the same shape as ActionType, but its options go through TypeStringItems. Its
             * size setters take Integer rather than int, so unlike ActionType they accept null and
             * can clear a limit. The class has setters of its own, but RuleNumberItems has none
             * for this field, so replacing the whole descriptor there is only possible through
             * deserialization.
             */
            public static class DetectionTypeBean implements Serializable {

                @SerializedName("items")
                private TypeStringItems   items;
                @SerializedName("max_size")
                private Integer           maxSize;
                @SerializedName("min_size")
                private Integer           minSize;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 2928231785066191154L;

                public TypeStringItems getItems() {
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

                public void setItems(TypeStringItems items) {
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
             * Read-only from Java because it has no setters: its list and type are set only by
             * deserialization. getItems() hands back the stored list, which is null when "items"
             * was absent.
             */
            public static class DetectionMode implements Serializable {
                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -5058668678157269588L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * A numeric pair read from "min" and "max", with no check that min does not exceed
             * max. JSON {"min":1,"max":100} gives getMin() == 1 and getMax() == 100. A missing
             * bound returns null, and unboxing it throws NullPointerException.
             */
            public static class Sensitivity implements Serializable {
                @SerializedName("max")
                private Integer           max;
                @SerializedName("min")
                private Integer           min;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -7841224167354342585L;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Same layout as DetectionMode: an option list plus a type, with no setters, so only
             * deserialization fills it.
             */
            public static class TriggerMode implements Serializable {
                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -8327375916947805354L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Describes one point with one bounds object per axis. Both axes use RuleLine's
             * RuleRectDetail, which keeps only max, min and type, so "default_value" or "mode"
             * under "rule_point" are dropped by Gson rather than stored.
             */
            public static class RulePoint implements Serializable {
                @SerializedName("x")
                private RuleLine.RuleRectItem.RuleRectDetail x;
                @SerializedName("y")
                private RuleLine.RuleRectItem.RuleRectDetail y;

                private static final long serialVersionUID = -3058565541821245563L;

                public RuleLine.RuleRectItem.RuleRectDetail getX() {
                    return x;
                }

                public RuleLine.RuleRectItem.RuleRectDetail getY() {
                    return y;
                }

                public void setX(RuleLine.RuleRectItem.RuleRectDetail x) {
                    this.x = x;
                }

                public void setY(RuleLine.RuleRectItem.RuleRectDetail y) {
                    this.y = y;
                }
            }

            /**
             * Carries nothing but a type string; any other key under "rule_switch" is ignored
             * during parsing.
             */
            public static class RuleSwitch implements Serializable {

                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 9114626066476634710L;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * An option list plus a type. Unlike DetectionMode and TriggerMode, it has setters, so
             * both can be replaced in code, and setItems stores the caller's list by reference.
             */
            public static class RuleType implements Serializable {
                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -3609206658947340185L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Wraps a RuleRectItem whose bounds may come as left, top, width and height, as
             * numbered x and y keys, or as any mix of them. The type string sits beside that item,
             * not inside it.
             */
            public static class RuleRect implements Serializable {
                @SerializedName("items")
                private RuleRectItem      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 6785906575774325118L;

                public RuleRectItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(RuleRectItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Shares its simple name with RuleLine.RuleRectItem, but the two classes are
                 * unrelated and have different fields. Code outside must use the qualified name,
                 * RuleRect.RuleRectItem or RuleLine.RuleRectItem, to get the right one.
                 */
                public static class RuleRectItem implements Serializable {
                    @SerializedName("height")
                    private RuleRectDetail    height;
                    @SerializedName("left")
                    private RuleRectDetail    left;
                    @SerializedName("top")
                    private RuleRectDetail    top;
                    @SerializedName("width")
                    private RuleRectDetail    width;
                    /**
                     * Each numbered key maps to its own field. A JSON giving only x1 to x4 and y1
                     * to y4 leaves x5 to x8 and y5 to y8 null, so callers must check each one
                     * before reading its bounds.
                     */
                    @SerializedName("x1")
                    private RuleRectDetail    x1;
                    @SerializedName("x2")
                    private RuleRectDetail    x2;
                    @SerializedName("x3")
                    private RuleRectDetail    x3;
                    @SerializedName("x4")
                    private RuleRectDetail    x4;
                    @SerializedName("x5")
                    private RuleRectDetail    x5;
                    @SerializedName("x6")
                    private RuleRectDetail    x6;
                    @SerializedName("x7")
                    private RuleRectDetail    x7;
                    @SerializedName("x8")
                    private RuleRectDetail    x8;
                    @SerializedName("y1")
                    private RuleRectDetail    y1;
                    @SerializedName("y2")
                    private RuleRectDetail    y2;
                    @SerializedName("y3")
                    private RuleRectDetail    y3;
                    @SerializedName("y4")
                    private RuleRectDetail    y4;
                    @SerializedName("y5")
                    private RuleRectDetail    y5;
                    @SerializedName("y6")
                    private RuleRectDetail    y6;
                    @SerializedName("y7")
                    private RuleRectDetail    y7;
                    @SerializedName("y8")
                    private RuleRectDetail    y8;

                    private static final long serialVersionUID = -3371832570758004984L;

                    /**
                     * Like every getter in this class, it returns the stored RuleRectDetail
                     * reference or null, with no fallback to another field.
                     */
                    public RuleRectDetail getHeight() {
                        return height;
                    }

                    public RuleRectDetail getLeft() {
                        return left;
                    }

                    public RuleRectDetail getTop() {
                        return top;
                    }

                    public RuleRectDetail getWidth() {
                        return width;
                    }

                    public RuleRectDetail getX1() {
                        return x1;
                    }

                    public RuleRectDetail getX2() {
                        return x2;
                    }

                    public RuleRectDetail getX3() {
                        return x3;
                    }

                    public RuleRectDetail getX4() {
                        return x4;
                    }

                    public RuleRectDetail getX5() {
                        return x5;
                    }

                    public RuleRectDetail getX6() {
                        return x6;
                    }

                    public RuleRectDetail getX7() {
                        return x7;
                    }

                    public RuleRectDetail getX8() {
                        return x8;
                    }

                    public RuleRectDetail getY1() {
                        return y1;
                    }

                    public RuleRectDetail getY2() {
                        return y2;
                    }

                    public RuleRectDetail getY3() {
                        return y3;
                    }

                    public RuleRectDetail getY4() {
                        return y4;
                    }

                    public RuleRectDetail getY5() {
                        return y5;
                    }

                    public RuleRectDetail getY6() {
                        return y6;
                    }

                    public RuleRectDetail getY7() {
                        return y7;
                    }

                    public RuleRectDetail getY8() {
                        return y8;
                    }

                    public void setHeight(RuleRectDetail height) {
                        this.height = height;
                    }

                    public void setLeft(RuleRectDetail left) {
                        this.left = left;
                    }

                    public void setTop(RuleRectDetail top) {
                        this.top = top;
                    }

                    public void setWidth(RuleRectDetail width) {
                        this.width = width;
                    }

                    public void setX1(RuleRectDetail x1) {
                        this.x1 = x1;
                    }

                    public void setX2(RuleRectDetail x2) {
                        this.x2 = x2;
                    }

                    public void setX3(RuleRectDetail x3) {
                        this.x3 = x3;
                    }

                    public void setX4(RuleRectDetail x4) {
                        this.x4 = x4;
                    }

                    public void setX5(RuleRectDetail x5) {
                        this.x5 = x5;
                    }

                    public void setX6(RuleRectDetail x6) {
                        this.x6 = x6;
                    }

                    public void setX7(RuleRectDetail x7) {
                        this.x7 = x7;
                    }

                    public void setX8(RuleRectDetail x8) {
                        this.x8 = x8;
                    }

                    public void setY1(RuleRectDetail y1) {
                        this.y1 = y1;
                    }

                    public void setY2(RuleRectDetail y2) {
                        this.y2 = y2;
                    }

                    public void setY3(RuleRectDetail y3) {
                        this.y3 = y3;
                    }

                    public void setY4(RuleRectDetail y4) {
                        this.y4 = y4;
                    }

                    public void setY5(RuleRectDetail y5) {
                        this.y5 = y5;
                    }

                    public void setY6(RuleRectDetail y6) {
                        this.y6 = y6;
                    }

                    public void setY7(RuleRectDetail y7) {
                        this.y7 = y7;
                    }

                    public void setY8(RuleRectDetail y8) {
                        this.y8 = y8;
                    }

                    /**
                     * Bounds for one value: min and max limits, an optional default_value and a
                     * mode string, all boxed or nullable. For example,
                     * {"min":0,"max":100,"default_value":50} gives getDefaultValue() == 50 while
                     * getMode() stays null. Nothing here keeps defaultValue between min and max.
                     */
                    public static class RuleRectDetail implements Serializable {

                        @SerializedName("default_value")
                        private Integer           defaultValue;
                        @SerializedName("max")
                        private Integer           max;
                        @SerializedName("min")
                        private Integer           min;
                        @SerializedName("mode")
                        private String            mode;
                        @SerializedName("type")
                        private String            type;

                        private static final long serialVersionUID = 5493721686594236597L;

                        public Integer getDefaultValue() {
                            return defaultValue;
                        }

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

                        /**
                         * Accepts null, which clears the default. Callers that unbox
                         * getDefaultValue() must handle that case.
                         */
                        public void setDefaultValue(Integer defaultValue) {
                            this.defaultValue = defaultValue;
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

            /**
             * Same outer shape as RuleRect, but its RuleRectItem keeps only x1, x2, y1 and y2. Any
             * other numbered key under "rule_line", such as x3, is ignored during parsing.
             */
            public static class RuleLine implements Serializable {
                @SerializedName("items")
                private RuleRectItem      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 9090111842634941723L;

                public RuleRectItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(RuleRectItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Holds the four bounds for a line's numbered keys. Each may be null
                 * independently, so a JSON with only x1 and y1 leaves x2 and y2 unset.
                 */
                public static class RuleRectItem implements Serializable {
                    @SerializedName("x1")
                    private RuleRectDetail    x1;
                    @SerializedName("x2")
                    private RuleRectDetail    x2;
                    @SerializedName("y1")
                    private RuleRectDetail    y1;
                    @SerializedName("y2")
                    private RuleRectDetail    y2;

                    private static final long serialVersionUID = -3058565541821245563L;

                    public RuleRectDetail getX1() {
                        return x1;
                    }

                    public RuleRectDetail getX2() {
                        return x2;
                    }

                    public RuleRectDetail getY1() {
                        return y1;
                    }

                    public RuleRectDetail getY2() {
                        return y2;
                    }

                    public void setX1(RuleRectDetail x1) {
                        this.x1 = x1;
                    }

                    public void setX2(RuleRectDetail x2) {
                        this.x2 = x2;
                    }

                    public void setY1(RuleRectDetail y1) {
                        this.y1 = y1;
                    }

                    public void setY2(RuleRectDetail y2) {
                        this.y2 = y2;
                    }

                    /**
                     * A smaller bounds type than RuleRect.RuleRectDetail: it has only max, min and
                     * type, with no default_value or mode. RulePoint reuses it as well, so adding
                     * or removing a field here changes what both line and point JSON keep.
                     */
                    public static class RuleRectDetail implements Serializable {

                        @SerializedName("max")
                        private Integer           max;
                        @SerializedName("min")
                        private Integer           min;
                        @SerializedName("type")
                        private String            type;

                        private static final long serialVersionUID = -6803895418585394227L;

                        /**
                         * Returns null when "max" was absent; compare against getMin() only after
                         * both are known to be non-null.
                         */
                        public Integer getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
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

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                }
            }

            /**
             * An option list plus a type, with setters for both. setItems stores the given list by
             * reference, so later edits to it show through getItems().
             */
            public static class RuleKind implements Serializable {

                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 1755502440385424588L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same layout as RuleKind: a list of string options and a type, both replaceable in
             * code and both null when their keys are absent.
             */
            public static class DetectionRange implements Serializable {

                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -4008576941420411265L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Inner level of DetectionTypeBean that holds its string options. It has getters only,
             * so it is filled by deserialization and read as detectionType.getItems().getItems().
             */
            public static class TypeStringItems implements Serializable {

                @SerializedName("items")
                private List<String>      items;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = -2919685609407476745L;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Holds a single "size" count with a type. The count is a boxed Integer, so an absent
             * key reads as null, and setSize also accepts null to clear it. No field of
             * RuleNumberItems has this type, so parsing a "rule_number" style tree through
             * RuleInfoRange never creates one.
             */
            public static class PointNum implements Serializable {
                @SerializedName("size")
                private Integer           size;
                @SerializedName("type")
                private String            type;

                private static final long serialVersionUID = 5889967886005073948L;

                public Integer getSize() {
                    return size;
                }

                public String getType() {
                    return type;
                }

                public void setSize(Integer size) {
                    this.size = size;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
