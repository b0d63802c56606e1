/*
 * Describes one AI detection rule as Gson maps it. It holds kind, type, trigger, range and mode
 * strings, an on/off switch, two lists of detection types, a sensitivity, a point count, and an
 * optional line, rectangle and point. The nested RuleLine, RuleRect and RulePoint hold boxed
 * integer coordinates. Every class defines value equality over all of its fields through
 * Objects.equals, and the outer equals delegates to the nested ones. Two rules therefore match
 * only when every string, flag, list element and coordinate matches. Each hashCode uses exactly
 * the fields its equals compares, so these objects can serve as hash map keys and set members.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RuleInfo implements Serializable {

    @SerializedName("rule_kind")
    private String ruleKind;
    @SerializedName("rule_type")
    private String ruleType;
    @SerializedName("trigger_mode")
    private String triggerMode;
    /**
     * Boxed, so null, true and false are three distinct states. equals treats a missing switch as
     * different from false.
     */
    @SerializedName("rule_switch")
    private Boolean ruleSwitch;
    @SerializedName("detection_range")
    private String detectionRange;
    @SerializedName("detection_mode")
    private String detectionMode;
    /**
     * equals compares lists element by element in order, so rules whose lists hold [a, b] and [b,
     * a] are unequal.
     */
    @SerializedName("detection_type")
    private List<String> detectionType;
    /**
     * Compared separately from detectionType, so moving an entry from one list to the other makes
     * two otherwise identical rules unequal.
     */
    @SerializedName("detection_type_ex")
    private List<String> detectionTypeEx;
    /**
     * Has no annotation, so its JSON key is sensitivity itself. Like every field here it is boxed
     * and null when absent.
     */
    private Integer sensitivity;
    /**
     * The count is stored as given. Nothing in this class checks it against how many RuleRect
     * points are actually set.
     */
    @SerializedName("point_num")
    private Integer pointNum;
    /**
     * Each shape field may be null. equals treats two nulls as matching, and a null shape against
     * a set one as different.
     */
    @SerializedName("rule_line")
    private RuleLine ruleLine;
    @SerializedName("rule_rect")
    private RuleRect ruleRect;
    @SerializedName("rule_point")
    private RulePoint rulePoint;

    public String getRuleKind() {
        return ruleKind;
    }

    public void setRuleKind(String ruleKind) {
        this.ruleKind = ruleKind;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(String triggerMode) {
        this.triggerMode = triggerMode;
    }

    public Boolean getRuleSwitch() {
        return ruleSwitch;
    }

    public void setRuleSwitch(Boolean ruleSwitch) {
        this.ruleSwitch = ruleSwitch;
    }

    public String getDetectionRange() {
        return detectionRange;
    }

    public void setDetectionRange(String detectionRange) {
        this.detectionRange = detectionRange;
    }

    public String getDetectionMode() {
        return detectionMode;
    }

    public void setDetectionMode(String detectionMode) {
        this.detectionMode = detectionMode;
    }

    public List<String> getDetectionType() {
        return detectionType;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list therefore change
     * this rule's equality and hash too.
     */
    public void setDetectionType(List<String> detectionType) {
        this.detectionType = detectionType;
    }

    public List<String> getDetectionTypeEx() {
        return detectionTypeEx;
    }

    public void setDetectionTypeEx(List<String> detectionTypeEx) {
        this.detectionTypeEx = detectionTypeEx;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }

    public RuleLine getRuleLine() {
        return ruleLine;
    }

    /**
     * Like the other shape setters, this keeps the passed object itself. Mutating that RuleLine
     * afterwards alters this rule in place.
     */
    public void setRuleLine(RuleLine ruleLine) {
        this.ruleLine = ruleLine;
    }

    public RuleRect getRuleRect() {
        return ruleRect;
    }

    public void setRuleRect(RuleRect ruleRect) {
        this.ruleRect = ruleRect;
    }

    public RulePoint getRulePoint() {
        return rulePoint;
    }

    public void setRulePoint(RulePoint rulePoint) {
        this.rulePoint = rulePoint;
    }

    /**
     * A line from (x1,y1) to (x2,y2) with nullable coordinates. Gson uses the field names
     * themselves as JSON keys.
     */
    public static class RuleLine implements Serializable {

        private Integer x1;
        private Integer y1;
        private Integer x2;
        private Integer y2;

        public Integer getX1() {
            return x1;
        }

        public void setX1(Integer x1) {
            this.x1 = x1;
        }

        public Integer getY1() {
            return y1;
        }

        public void setY1(Integer y1) {
            this.y1 = y1;
        }

        public Integer getX2() {
            return x2;
        }

        public void setX2(Integer x2) {
            this.x2 = x2;
        }

        public Integer getY2() {
            return y2;
        }

        public void setY2(Integer y2) {
            this.y2 = y2;
        }

        /**
         * The getClass check means an instance of a subclass never equals a plain RuleLine. For
         * example, (0,0)-(10,5) equals any other line holding those same four values, whatever its
         * identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleLine that = (RuleLine) o;
            return Objects.equals(x1, that.x1) &&
                    Objects.equals(y1, that.y1) &&
                    Objects.equals(x2, that.x2) &&
                    Objects.equals(y2, that.y2);
        }

        /**
         * Hashes the same four fields equals compares, so equal lines get equal hashes; a null
         * coordinate contributes 0.
         */
        @Override
        public int hashCode() {
            return Objects.hash(x1, y1, x2, y2);
        }
    }

    /**
     * Holds both a box (left, top, width and height) and eight numbered points. Any subset may be
     * set, and the unused ones stay null after parsing.
     */
    public static class RuleRect implements Serializable {

        private Integer left;
        private Integer top;
        private Integer width;
        private Integer height;
        private Integer x1;
        private Integer y1;
        private Integer x2;
        private Integer y2;
        private Integer x3;
        private Integer y3;
        private Integer x4;
        private Integer y4;
        private Integer x5;
        private Integer y5;
        private Integer x6;
        private Integer y6;
        private Integer x7;
        private Integer y7;
        private Integer x8;
        private Integer y8;

        public Integer getLeft() {
            return left;
        }

        public void setLeft(Integer left) {
            this.left = left;
        }

        public Integer getTop() {
            return top;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getX1() {
            return x1;
        }

        public void setX1(Integer x1) {
            this.x1 = x1;
        }

        public Integer getY1() {
            return y1;
        }

        public void setY1(Integer y1) {
            this.y1 = y1;
        }

        public Integer getX2() {
            return x2;
        }

        public void setX2(Integer x2) {
            this.x2 = x2;
        }

        public Integer getY2() {
            return y2;
        }

        public void setY2(Integer y2) {
            this.y2 = y2;
        }

        public Integer getX3() {
            return x3;
        }

        public void setX3(Integer x3) {
            this.x3 = x3;
        }

        public Integer getY3() {
            return y3;
        }

        public void setY3(Integer y3) {
            this.y3 = y3;
        }

        public Integer getX4() {
            return x4;
        }

        public void setX4(Integer x4) {
            this.x4 = x4;
        }

        public Integer getY4() {
            return y4;
        }

        public void setY4(Integer y4) {
            this.y4 = y4;
        }

        public Integer getX5() {
            return x5;
        }

        public void setX5(Integer x5) {
            this.x5 = x5;
        }

        public Integer getY5() {
            return y5;
        }

        public void setY5(Integer y5) {
            this.y5 = y5;
        }

        public Integer getX6() {
            return x6;
        }

        public void setX6(Integer x6) {
            this.x6 = x6;
        }

        public Integer getY6() {
            return y6;
        }

        public void setY6(Integer y6) {
            this.y6 = y6;
        }

        public Integer getX7() {
            return x7;
        }

        public void setX7(Integer x7) {
            this.x7 = x7;
        }

        public Integer getY7() {
            return y7;
        }

        public void setY7(Integer y7) {
            this.y7 = y7;
        }

        public Integer getX8() {
            return x8;
        }

        public void setX8(Integer x8) {
            this.x8 = x8;
        }

        public Integer getY8() {
            return y8;
        }

        public void setY8(Integer y8) {
            this.y8 = y8;
        }

        /**
         * All twenty fields must match. A rect with only its box set therefore differs from one
         * holding the same box plus even a single point.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleRect that = (RuleRect) o;
            return Objects.equals(left, that.left) &&
                    Objects.equals(top, that.top) &&
                    Objects.equals(width, that.width) &&
                    Objects.equals(height, that.height) &&
                    Objects.equals(x1, that.x1) &&
                    Objects.equals(y1, that.y1) &&
                    Objects.equals(x2, that.x2) &&
                    Objects.equals(y2, that.y2) &&
                    Objects.equals(x3, that.x3) &&
                    Objects.equals(y3, that.y3) &&
                    Objects.equals(x4, that.x4) &&
                    Objects.equals(y4, that.y4) &&
                    Objects.equals(x5, that.x5) &&
                    Objects.equals(y5, that.y5) &&
                    Objects.equals(x6, that.x6) &&
                    Objects.equals(y6, that.y6) &&
                    Objects.equals(x7, that.x7) &&
                    Objects.equals(y7, that.y7) &&
                    Objects.equals(x8, that.x8) &&
                    Objects.equals(y8, that.y8);
        }

        /**
         * Covers the same twenty fields as equals. Each call builds a fresh varargs array, so
         * avoid calling it in tight loops over many rules.
         */
        @Override
        public int hashCode() {
            return Objects.hash(left, top, width, height, x1, y1, x2, y2, x3, y3, x4, y4, x5, y5, x6, y6, x7, y7, x8, y8);
        }
    }

    /**
     * A single position with nullable x and y, keyed by its field names in JSON.
     */
    public static class RulePoint implements Serializable {

        private Integer x;
        private Integer y;

        public Integer getX() {
            return x;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public Integer getY() {
            return y;
        }

        public void setY(Integer y) {
            this.y = y;
        }

        /**
         * Equal only when both coordinates match; a point with x set and y null differs from one
         * with both set.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RulePoint that = (RulePoint) o;
            return Objects.equals(x, that.x) &&
                    Objects.equals(y, that.y);
        }

        /**
         * Hashes x and y together; for example, two points at (3,4) always share a hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }
    }

    /**
     * Compares the thirteen fields in declaration order and stops at the first mismatch. Nested
     * shapes use their own equals, so two rules built from separately created but identical
     * RuleRect objects still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RuleInfo that = (RuleInfo) o;
        return Objects.equals(ruleKind, that.ruleKind) &&
                Objects.equals(ruleType, that.ruleType) &&
                Objects.equals(triggerMode, that.triggerMode) &&
                Objects.equals(ruleSwitch, that.ruleSwitch) &&
                Objects.equals(detectionRange, that.detectionRange) &&
                Objects.equals(detectionMode, that.detectionMode) &&
                Objects.equals(detectionType, that.detectionType) &&
                Objects.equals(detectionTypeEx, that.detectionTypeEx) &&
                Objects.equals(sensitivity, that.sensitivity) &&
                Objects.equals(pointNum, that.pointNum) &&
                Objects.equals(ruleLine, that.ruleLine) &&
                Objects.equals(ruleRect, that.ruleRect) &&
                Objects.equals(rulePoint, that.rulePoint);
    }

    /**
     * Combines the same thirteen fields using the lists' and shapes' own hashCode. Any mutation of
     * a referenced list or shape changes the hash, so change a rule only while it is not stored as
     * a key in a hash set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ruleKind, ruleType, triggerMode, ruleSwitch, detectionRange, detectionMode, detectionType, detectionTypeEx, sensitivity, pointNum, ruleLine, ruleRect, rulePoint);
    }
}
