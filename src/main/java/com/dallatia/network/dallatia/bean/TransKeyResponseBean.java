/*
 * Response model that Gson fills from key_lists, with each KeyLists entry exposing its fields
 * through getters only.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The keys of /API/Maintenance/TransKey/Get: each with its salt or public key, the PBKDF2 rounds
 * and its sequence number.
 */
public class TransKeyResponseBean implements Serializable {

    /**
     * This is null, not an empty list, when the response has no key_lists member.
     */
    @SerializedName("key_lists")
    private List<KeyLists> keyLists;

    public List<KeyLists> getKeyLists() {
        return keyLists;
    }

    /**
     * Every field here is boxed, so an entry lacking iter or seq returns null from its getter.
     * Unboxing that into an int throws NullPointerException.
     */
    public static class KeyLists implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("key")
        private String key;
        @SerializedName("iter")
        private Integer iter;
        @SerializedName("seq")
        private Integer seq;

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public Integer getIter() {
            return iter;
        }

        public Integer getSeq() {
            return seq;
        }
    }
}
