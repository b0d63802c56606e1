/*
 * Gson-mapped data holders for a response that groups per-channel entries under string keys, where
 * each channel carries a reason and a list of rule entries with numeric thermal settings. Gson
 * matches the JSON keys named in each @SerializedName annotation, so a Java field can be renamed
 * without affecting parsing, but changing an annotation string changes which key is read. In each
 * class, equals, hashCode and toString reach into nested maps, lists and entries, so two responses
 * are equal only when every nested entry matches. Rule entries are ordered only by their integer
 * id, through compareTo.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EventAreaResponse implements Serializable {

    /**
     * Filled from the JSON object under channel_info; if that key is absent the map stays null,
     * which equals, hashCode and toString all tolerate through the Objects helpers and string
     * concatenation.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;



    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        EventAreaResponse response = (EventAreaResponse) object;
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // EventAreaResponse, and map equality compares entries regardless of insertion order.
        return Objects.equals(channelInfo, response.channelInfo) &&
                Objects.equals(ability, response.ability) &&
                Objects.equals(channel, response.channel);
    }

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal responses always produce
        // equal hash codes, as hash-based collections require.
        return Objects.hash(channelInfo, ability, channel);
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public String toString() {
        return "EventAreaResponse{" +
                "channelInfo=" + channelInfo +
                ", ability='" + ability + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }

    /**
     * Static nested class, so Gson can create it without an enclosing EventAreaResponse instance.
     */
    public static class ChannelBean implements Serializable {
        @SerializedName("reason")
        private String reason;
        /**
         * Read from the id_info key into a differently spelled field; List.equals is
         * order-sensitive, so two beans holding the same entries in a different order compare
         * unequal.
         */
        @SerializedName("id_info")
        private List<IdInfo> idinfo;



        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            ChannelBean bean = (ChannelBean) object;
            return Objects.equals(reason, bean.reason) &&
                    Objects.equals(idinfo, bean.idinfo);
        }

        public List<IdInfo> getIdinfo() {
            return idinfo;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public int hashCode() {
            return Objects.hash(reason, idinfo);
        }

        public void setIdinfo(List<IdInfo> idinfo) {
            this.idinfo = idinfo;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "ChannelBean{" +
                    "reason='" + reason + '\'' +
                    ", idinfo=" + idinfo +
                    '}';
        }

        /**
         * Implements the raw Comparable type, so compareTo takes Object and casts it, and passing
         * anything other than an IdInfo throws ClassCastException.
         */
        public static class IdInfo implements Serializable ,Comparable {
            @SerializedName("id_switch")
            private Boolean idswitch;
            /**
             * The JSON key is the capitalised "Id"; Gson matches names case-sensitively, so a
             * lowercase "id" in the payload would leave this field null.
             */
            @SerializedName("Id")
            private Integer id;
            @SerializedName("rule_name")
            private String rulename;
            @SerializedName("emissivity")
            private Double emissivity;
            @SerializedName("target_distance")
            private Double targetdistance;
            @SerializedName("reflective_temp")
            private Double reflectivetemp;
            @SerializedName("alarm_temp")
            private Double alarmtemp;
            @SerializedName("duration_time")
            private Integer durationtime;
            @SerializedName("tolerance_temp")
            private Double tolerancetemp;
            @SerializedName("rule_info")
            private RuleInfo ruleInfo;
            @SerializedName("alarm_rules")
            private String alarmRules;
            @Override
            public int compareTo(Object o) {
                // Unboxes both ids and subtracts them, so a null id on either side throws
                // NullPointerException; for ids 3 and 5 the result is -2, placing 3 first when
                // sorting. Two entries with the same id compare as 0 even when their other fields
                // differ, while equals checks every field.
                return this.getId()-(((IdInfo)o).getId());
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) return true;
                if (object == null || getClass() != object.getClass()) return false;
                IdInfo idInfo = (IdInfo) object;
                // Compares all eleven fields, with the Double values compared through
                // Double.equals, so 0.0 and -0.0 count as different while NaN equals NaN.
                return Objects.equals(alarmRules, idInfo.alarmRules) &&
                        Objects.equals(alarmtemp, idInfo.alarmtemp) &&
                        Objects.equals(durationtime, idInfo.durationtime) &&
                        Objects.equals(emissivity, idInfo.emissivity) &&
                        Objects.equals(idswitch, idInfo.idswitch) &&
                        Objects.equals(ruleInfo, idInfo.ruleInfo) &&
                        Objects.equals(reflectivetemp, idInfo.reflectivetemp) &&
                        Objects.equals(id, idInfo.id) &&
                        Objects.equals(rulename, idInfo.rulename) &&
                        Objects.equals(targetdistance, idInfo.targetdistance) &&
                        Objects.equals(tolerancetemp, idInfo.tolerancetemp);
            }

            public String getAlarmRules() {
                return alarmRules;
            }

            public Double getAlarmtemp() {
                return alarmtemp;
            }

            public Integer getDurationtime() {
                return durationtime;
            }

            public Double getEmissivity() {
                return emissivity;
            }

            public Integer getId() {
                return id;
            }

            public Double getReflectivetemp() {
                return reflectivetemp;
            }

            public RuleInfo getRuleInfo() {
                return ruleInfo;
            }

            public String getRulename() {
                return rulename;
            }

            public Double getTargetdistance() {
                return targetdistance;
            }

            public Double getTolerancetemp() {
                return tolerancetemp;
            }

            @Override
            public int hashCode() {
                // Uses the same eleven fields as equals, so the hash stays consistent with
                // equality whenever any setting changes.
                return Objects.hash(idswitch, id, rulename, emissivity, targetdistance, reflectivetemp, alarmtemp, durationtime, tolerancetemp, ruleInfo, alarmRules);
            }

            /**
             * Returns the boxed Boolean, which is null when the JSON omitted id_switch; a caller
             * that unboxes it directly would throw NullPointerException.
             */
            public Boolean isIdswitch() {
                return idswitch;
            }

            public void setAlarmRules(String alarmRules) {
                this.alarmRules = alarmRules;
            }

            public void setAlarmtemp(Double alarmtemp) {
                this.alarmtemp = alarmtemp;
            }

            public void setDurationtime(Integer durationtime) {
                this.durationtime = durationtime;
            }

            public void setEmissivity(Double emissivity) {
                this.emissivity = emissivity;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIdswitch(Boolean idswitch) {
                this.idswitch = idswitch;
            }

            public void setReflectivetemp(Double reflectivetemp) {
                this.reflectivetemp = reflectivetemp;
            }

            public void setRuleInfo(RuleInfo ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public void setRulename(String rulename) {
                this.rulename = rulename;
            }

            public void setTargetdistance(Double targetdistance) {
                this.targetdistance = targetdistance;
            }

            public void setTolerancetemp(Double tolerancetemp) {
                this.tolerancetemp = tolerancetemp;
            }

            @Override
            public String toString() {
                // Builds the text from every field, delegating ruleInfo to its own toString, so
                // null fields print as "null" rather than being skipped.
                return "IdInfo{" +
                        "idswitch=" + idswitch +
                        ", id=" + id +
                        ", rulename='" + rulename + '\'' +
                        ", emissivity=" + emissivity +
                        ", targetdistance=" + targetdistance +
                        ", reflectivetemp=" + reflectivetemp +
                        ", alarmtemp=" + alarmtemp +
                        ", durationtime=" + durationtime +
                        ", tolerancetemp=" + tolerancetemp +
                        ", ruleInfo=" + ruleInfo +
                        ", alarmRules='" + alarmRules + '\'' +
                        '}';
            }
        }
    }
}
