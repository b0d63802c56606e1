/*
 * Describes the account rules the device reports, with one Rule for the username and one for the
 * password. Each Rule holds optional length bounds and character requirements filled by Gson. Rule
 * has getters only, so instances come from deserialization rather than from code that builds them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AccountRuleBean implements Serializable {

    private Rule username;
    private Rule password;

    public Rule getUsername() {
        return username;
    }

    public void setUsername(Rule username) {
        this.username = username;
    }

    public Rule getPassword() {
        return password;
    }

    public void setPassword(Rule password) {
        this.password = password;
    }

    public static class Rule implements Serializable {

        /**
         * Every numeric and boolean limit here is boxed, so null means the JSON left that rule
         * out, and unboxing one without a null check throws NullPointerException. The fields are
         * named inLength and axLength, while their JSON keys are min_length and max_length.
         */
        @SerializedName("min_length")
        private Integer inLength;
        @SerializedName("max_length")
        private Integer axLength;
        @SerializedName("character_combinations")
        private List<String> characterCombinations;
        @SerializedName("character_combinations_num")
        private Integer characterCombinationsNum;
        private String special;
        @SerializedName("not_same_username")
        private Boolean notSameUsername;

        public Integer getInLength() {
            return inLength;
        }

        public Integer getAxLength() {
            return axLength;
        }

        public List<String> getCharacterCombinations() {
            return characterCombinations;
        }

        public Integer getCharacterCombinationsNum() {
            return characterCombinationsNum;
        }

        public String getSpecial() {
            return special;
        }

        public Boolean getNotSameUsername() {
            return notSameUsername;
        }
    }
}
