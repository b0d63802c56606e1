/*
 * Gson model for one group record, mapping capitalised JSON keys onto boxed fields with plain
 * getters and setters and no validation. The AlarmOut field and the PolicyConfigs elements take
 * their types from the class's two type parameters. Gson can only build them as those types when
 * the caller passes the full parameterised type, for example through a TypeToken. Only the Enabled
 * field is read and written through the nested IntTypeAdapter, which turns boolean, number and
 * string forms into an Integer.
 */
package com.dallatia.network.dallatia.bean.ai;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GroupBean<PolicyConfig, AlarmOut> {
    @SerializedName("AlarmOut")
    private AlarmOut alarmOut;
    @SerializedName("CanDel")
    private Integer canDel;
    @SerializedName("DetectType")
    private Integer detectType;
    /**
     * The adapter folds true, 1 and "1" into 1, so callers compare against 1 rather than a
     * Boolean. The other Integer fields here get no such conversion.
     */
    @JsonAdapter(IntTypeAdapter.class)
    @SerializedName("Enabled")
    private Integer enabled;
    @SerializedName("Id")
    private Long id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Policy")
    private Integer policy;
    @SerializedName("Similarity")
    private Integer similarity;

    @SerializedName("ChnPolicy")
    private List<Integer> chnPolicy;
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;
    @SerializedName("PolicyConfigs")
    private List<PolicyConfig> policyConfigs;

    public AlarmOut getAlarmOut() {
        return alarmOut;
    }

    public Integer getCanDel() {
        return canDel;
    }

    public Integer getDetectType() {
        return detectType;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPolicy() {
        return policy;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public List<Integer> getChnPolicy() {
        return chnPolicy;
    }

    public List<Integer> getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public List<PolicyConfig> getPolicyConfigs() {
        return policyConfigs;
    }

    public void setAlarmOut(AlarmOut alarmOut) {
        this.alarmOut = alarmOut;
    }

    public void setCanDel(Integer canDel) {
        this.canDel = canDel;
    }

    public void setDetectType(Integer detectType) {
        this.detectType = detectType;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public void setChnPolicy(List<Integer> chnPolicy) {
        this.chnPolicy = chnPolicy;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public void setPolicyConfigs(List<PolicyConfig> policyConfigs) {
        this.policyConfigs = policyConfigs;
    }

    public static class IntTypeAdapter extends TypeAdapter<Integer> {
        /**
         * Only "true" in any letter case and the exact text "1" give 1. Every other string falls
         * through to 0, including null, empty, "2", " 1" and "yes".
         */
        int toInteger(String value) {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            if ("true".equalsIgnoreCase(value)) {
                return 1;
            } else if ("false".equalsIgnoreCase(value)) {
                return 0;
            }
            if ("1".equals(value)) {
                return 1;
            } else if ("0".equals(value)) {
                return 0;
            }
            return 0;
        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
        @Override
        public Integer read(JsonReader in) throws IOException {
            // Peeking does not consume the token, so the chosen branch still reads it with the
            // matching next call.
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean() ? 1 : 0;
                case NUMBER:
                    // nextInt throws NumberFormatException for a fractional value such as 1.5
                    // rather than rounding it.
                    return in.nextInt();
                case STRING:
                    return toInteger(in.nextString());
                case NULL:
                    // The null token must be consumed so the reader moves past it before the next
                    // field is read.
                    in.nextNull();
                    return null;
                default:
                    // JSON objects and arrays land here and abort the whole parse.
                    throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    }
}
