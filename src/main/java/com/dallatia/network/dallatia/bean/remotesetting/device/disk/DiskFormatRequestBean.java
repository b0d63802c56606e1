/*
 * Request body for formatting disks: a format type, the disk ids, and two forms of secondary
 * authentication, a plain string and a cipher-plus-sequence object. Gson writes the snake_case
 * keys from the annotations. Under Gson's default settings null fields are omitted, so a caller
 * can fill only the form of authentication it uses.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskFormatRequestBean implements Serializable {

    @SerializedName("hdd_format_type")
    private String hddFormatType;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    /**
     * Boxed Integer array, serialized as a JSON array of numbers under hdd_id.
     */
    @SerializedName("hdd_id")
    private Integer[] hddId;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setHddId(Integer[] hddId) {
        this.hddId = hddId;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * cipher and seq are sent together; seq is a primitive int, so it serializes as 0 when never
     * set.
     */
    public static class BaseSecondaryAuthentication implements Serializable {

        private String cipher;
        private int seq;

        public String getCipher() {
            return cipher;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
