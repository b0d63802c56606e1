/*
 * Holds the temperature rules a thermal camera returns, as Gson reads them. channel_info maps each
 * channel key to a ChannelBean with a reason and a list of rules. Each rule is an IdInfo with
 * boxed fields, so any key the device leaves out reads as null. Rules sort by id through
 * compareTo. equals and hashCode at all three levels compare every field, so two responses are
 * equal only when every rule field matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The thermal camera's temperature rules, per channel: each rule ("idinfo") with its switch,
 * name, measuring parameters, alarm rule and the point, line or rectangle it measures.
 */
public class TempertureRulesResponse implements Serializable {

    /**
     * LinkedHashMap keeps the JSON's channel order for iteration. Its equals ignores order,
     * though, so two responses holding the same channels in a different order are still equal.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelBean> channelInfo;

    public LinkedHashMap<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelBean implements Serializable {
        @SerializedName("reason")
        private String reason;
        /**
         * Kept in the order received. Collections.sort uses IdInfo.compareTo and puts the rules in
         * ascending id order.
         */
        @SerializedName("idinfo")
        private List<IdInfo> idinfo;

        public String getReason() {
            return reason;
        }

        public List<IdInfo> getIdinfo() {
            return idinfo;
        }

        public static class IdInfo implements Serializable, Comparable<IdInfo> {
            @SerializedName("id")
            private Integer id;
            /**
             * Boxed Boolean, so it is null when idswitch is absent. Unboxing the result of
             * isIdswitch in a condition then throws NullPointerException.
             */
            @SerializedName("idswitch")
            private Boolean idswitch;
            @SerializedName("rulename")
            private String rulename;
            /**
             * The decimal settings are boxed Doubles, so an absent value is null rather than 0.0.
             */
            @SerializedName("emissivity")
            private Double emissivity;
            @SerializedName("targetdistance")
            private Double targetdistance;
            @SerializedName("reflectivetemp")
            private Double reflectivetemp;
            @SerializedName("alarmtemp")
            private Double alarmtemp;
            @SerializedName("tolerancetemp")
            private Double tolerancetemp;
            @SerializedName("durationtime")
            private Integer durationtime;
            @SerializedName("alarmrules")
            private String alarmRules;
            /**
             * Equality on this field relies on RuleInfo's own equals and hashCode.
             */
            @SerializedName("ruleinfo")
            private RuleInfo ruleInfo;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Boolean isIdswitch() {
                return idswitch;
            }

            public void setIdswitch(Boolean idswitch) {
                this.idswitch = idswitch;
            }

            public String getRulename() {
                return rulename;
            }

            public void setRulename(String rulename) {
                this.rulename = rulename;
            }

            public Double getEmissivity() {
                return emissivity;
            }

            public void setEmissivity(Double emissivity) {
                this.emissivity = emissivity;
            }

            public Double getTargetdistance() {
                return targetdistance;
            }

            public void setTargetdistance(Double targetdistance) {
                this.targetdistance = targetdistance;
            }

            public Double getReflectivetemp() {
                return reflectivetemp;
            }

            public void setReflectivetemp(Double reflectivetemp) {
                this.reflectivetemp = reflectivetemp;
            }

            public Double getAlarmtemp() {
                return alarmtemp;
            }

            public void setAlarmtemp(Double alarmtemp) {
                this.alarmtemp = alarmtemp;
            }

            public Double getTolerancetemp() {
                return tolerancetemp;
            }

            public void setTolerancetemp(Double tolerancetemp) {
                this.tolerancetemp = tolerancetemp;
            }

            public Integer getDurationtime() {
                return durationtime;
            }

            public void setDurationtime(Integer durationtime) {
                this.durationtime = durationtime;
            }

            public String getAlarmRules() {
                return alarmRules;
            }

            public void setAlarmRules(String alarmRules) {
                this.alarmRules = alarmRules;
            }

            public RuleInfo getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(RuleInfo ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            /**
             * Rules sort by id.
             */
            @Override
            public int compareTo(IdInfo other) {
                // A null id counts as 0, so ids 3, null and 1 sort as null, 1, 3. Only id is
                // compared, so two different rules sharing an id compare as 0 while equals still
                // tells them apart.
                return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Uses getClass rather than instanceof, so a subclass instance is never equal to
                // an IdInfo.
                if (o == null || getClass() != o.getClass()) return false;
                IdInfo that = (IdInfo) o;
                // Objects.equals lets either side be null. Double.equals treats 0.0 and -0.0 as
                // different and NaN as equal to itself.
                return Objects.equals(id, that.id) &&
                        Objects.equals(idswitch, that.idswitch) &&
                        Objects.equals(rulename, that.rulename) &&
                        Objects.equals(emissivity, that.emissivity) &&
                        Objects.equals(targetdistance, that.targetdistance) &&
                        Objects.equals(reflectivetemp, that.reflectivetemp) &&
                        Objects.equals(alarmtemp, that.alarmtemp) &&
                        Objects.equals(tolerancetemp, that.tolerancetemp) &&
                        Objects.equals(durationtime, that.durationtime) &&
                        Objects.equals(alarmRules, that.alarmRules) &&
                        Objects.equals(ruleInfo, that.ruleInfo);
            }

            @Override
            public int hashCode() {
                // Hashes the same eleven fields that equals compares, so equal rules give equal
                // hashes. A rule changed through a setter while it sits in a HashSet stays filed
                // under its old hash.
                return Objects.hash(id, idswitch, rulename, emissivity, targetdistance, reflectivetemp, alarmtemp, tolerancetemp, durationtime, alarmRules, ruleInfo);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // List.equals compares rule by rule in order, so the same rules in a different order
            // make two channels unequal. Sorting both lists first removes that difference.
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(idinfo, that.idinfo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(reason, idinfo);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempertureRulesResponse that = (TempertureRulesResponse) o;
        // Delegates to the map: two responses are equal when they hold the same channel keys with
        // equal ChannelBeans.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }
}
