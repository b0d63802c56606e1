/*
 * Holds the lines and the eight-vertex shapes of a drawing rule, which Gson reads from the JSON
 * keys rule_line and rule_rect. Every coordinate is a boxed Integer, so a key missing from the
 * JSON leaves its field null rather than 0. The indexed getters on RuleRectBean turn those nulls
 * into 0, while the named getters and setters pass nulls through unchanged.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DrawAddBtnData implements Serializable {

    /**
     * Either list is null when its key is absent from the JSON, so callers must check it before
     * iterating; the setters store the list reference they are given.
     */
    @SerializedName("rule_line")
    private List<RuleLineBean> ruleLine;
    @SerializedName("rule_rect")
    private List<RuleRectBean> ruleRect;

    public List<RuleLineBean> getRuleLine() {
        return ruleLine;
    }

    public void setRuleLine(List<RuleLineBean> ruleLine) {
        this.ruleLine = ruleLine;
    }

    public List<RuleRectBean> getRuleRect() {
        return ruleRect;
    }

    public void setRuleRect(List<RuleRectBean> ruleRect) {
        this.ruleRect = ruleRect;
    }

    /**
     * A segment from (x1, y1) to (x2, y2). Any coordinate may be null when the JSON omits it, and
     * unboxing such a getter result into an int throws NullPointerException.
     */
    public static class RuleLineBean implements Serializable {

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
    }

    /**
     * Eight numbered vertices, (x1, y1) through (x8, y8), each of which may be null; getX and getY
     * give indexed access while the named getters return the raw values.
     */
    public static class RuleRectBean implements Serializable {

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

        /** Vertex {@code i} (1..8) x; 0 where the device left it out. */
        public int getX(int i) {
            // The array is rebuilt from the current fields on every call, so a setter called just
            // before is always reflected.
            Integer[] xs = {x1, x2, x3, x4, x5, x6, x7, x8};
            // Shifts the 1-based index to the array's 0-based one: getX(3) reads xs[2], which is
            // x3. Any i outside 1..8, such as 0 or 9, throws ArrayIndexOutOfBoundsException.
            Integer v = xs[i - 1];
            // The null test is needed because returning a null Integer as an int would unbox it
            // and throw NullPointerException; a stored 0 and an absent value both come back as 0.
            return v == null ? 0 : v;
        }

        /** Vertex {@code i} (1..8) y; 0 where the device left it out. */
        public int getY(int i) {
            // Same scheme as getX: getY(8) reads ys[7], which is y8, and an index outside 1..8
            // throws.
            Integer[] ys = {y1, y2, y3, y4, y5, y6, y7, y8};
            Integer v = ys[i - 1];
            return v == null ? 0 : v;
        }
    }
}
