/*
 * Carries a result code and a signaling data string. The int code records its presence in a
 * one-slot flag array that the constructor and setResultCode raise, while the string counts as
 * present when non-null. matches, hashCode and compareTo visit the code first and then the string.
 * matches and hashCode read the code's value without its flag, while compareTo checks the flag
 * first.
 */
package app.recording;

public class SignalingResult {
    // isset id assignments
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * One slot for the primitive resultCode, allocated at construction so the flag accessors never
     * see null.
     */
    private boolean[] __isset_vector = new boolean[1];

    @com.amazon.whisperplay.thrift.e_2(id = 1, isSetIndex = 0)
    public int resultCode;

    @com.amazon.whisperplay.thrift.e_2(id = 2)
    public String signalingData;

    public SignalingResult() {
    }

    public SignalingResult(int resultCode, String signalingData) {
        this();
        this.resultCode = resultCode;
        // An object built with this constructor always reports the code as set, even for 0.
        setResultCodeIsSet(true);
        this.signalingData = signalingData;
    }

    /**
     * Deep copy of SignalingResult
     */
    public SignalingResult(SignalingResult other) {
        // Copying the flags keeps an unset code unset in the copy.
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.signalingData != null) {
            // Strings are immutable, so sharing the reference is a full copy.
            this.signalingData = other.signalingData;
        }
    }

    public SignalingResult deepCopy() {
        return new SignalingResult(this);
    }

    public void clear() {
        // Lowers the flag and zeroes the code, the same state the no-argument constructor leaves.
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.signalingData = null;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        setResultCodeIsSet(true);
    }

    public void unsetResultCode() {
        // Only the flag is lowered. The old code stays in the field and is still seen by matches,
        // hashCode and toString.
        this.__isset_vector[__RESULTCODE_ISSET_ID] = false;
    }

    /** Returns true if field resultCode is set (has been assigned a value) and false otherwise */
    public boolean isSetResultCode() {
        return this.__isset_vector[__RESULTCODE_ISSET_ID];
    }

    public void setResultCodeIsSet(boolean __value) {
        this.__isset_vector[__RESULTCODE_ISSET_ID] = __value;
    }

    public String getSignalingData() {
        return this.signalingData;
    }

    public void setSignalingData(String signalingData) {
        this.signalingData = signalingData;
    }

    public void unsetSignalingData() {
        this.signalingData = null;
    }

    /** Returns true if field signalingData is set (has been assigned a value) and false otherwise */
    public boolean isSetSignalingData() {
        return this.signalingData != null;
    }

    public void setSignalingDataIsSet(boolean value) {
        // Passing true does nothing. The string becomes set only when it is given a non-null
        // value.
        if (!value) {
            this.signalingData = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SignalingResult) {
            return this.matches((SignalingResult) that);
        }
        return false;
    }

    public boolean matches(SignalingResult that) {
        if (that == null) {
            return false;
        }
        // Codes are compared by value alone: an unset 0 matches a set 0.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_signalingData = this.signalingData != null;
        boolean that_present_signalingData = that.signalingData != null;
        // Both null matches, exactly one null fails, and both present compares with String.equals.
        if (this_present_signalingData || that_present_signalingData) {
            if (!(this_present_signalingData && that_present_signalingData)) {
                return false;
            }
            if (!this.signalingData.equals(that.signalingData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        com.amazon.whisperplay.thrift.HashCodeBuilder hasher = new com.amazon.whisperplay.thrift.HashCodeBuilder();
        // A constant true takes the place of the code's presence flag, in line with matches
        // ignoring that flag.
        hasher.append(true);
        hasher.append(resultCode);
        boolean present_signalingData = signalingData != null;
        hasher.append(present_signalingData);
        if (present_signalingData)
            hasher.append(signalingData);
        return hasher.toHashCode();
    }

    public int compareTo(Object otherObj) {
        // Different classes are ordered by class name. A null argument throws NullPointerException
        // from getClass.
        if (!getClass().equals(otherObj.getClass())) {
            return getClass().getName().compareTo(otherObj.getClass().getName());
        }
        SignalingResult other = (SignalingResult) otherObj;
        int lastComparison = 0;

        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetResultCode(), other.isSetResultCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared only when this flag is set. With both flags unset, codes 3 and 5
        // compare as 0 and signalingData decides.
        if (isSetResultCode()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetSignalingData(), other.isSetSignalingData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignalingData()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.signalingData, other.signalingData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * No field is required, so every state passes.
     */
    public void validate() throws com.amazon.whisperplay.thrift.TException {
        // nothing to validate
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("SignalingResult(");
        ret.append("resultCode:");
        // The code prints even when its flag is unset.
        ret.append(this.resultCode);
        ret.append(", ");
        ret.append("signalingData:");
        if (this.signalingData == null) {
            ret.append("null");
        } else {
            ret.append(this.signalingData);
        }
        ret.append(")");
        return ret.toString();
    }

}
