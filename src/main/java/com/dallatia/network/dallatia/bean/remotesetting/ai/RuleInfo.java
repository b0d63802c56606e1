package com.dallatia.network.dallatia.bean.remotesetting.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RuleInfo implements Serializable {

    @SerializedName("rule_kind")
    private boolean ruleKind;
    @SerializedName("rule_type")
    private String ruleType;
    @SerializedName("trigger_mode")
    private boolean triggerMode;

    public boolean getRuleKind() {
        return ruleKind;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public boolean getTriggerMode() {
        return triggerMode;
    }
}
