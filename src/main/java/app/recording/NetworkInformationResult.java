/*
 * Pairs a result code with one optional NetworkInformation value and gives the pair ordering,
 * value equality, hashing, text output and copying. The code's presence is tracked by a flag in
 * setFlags, raised by setResultCode and the two-argument constructor and lowered by clear,
 * unsetResultCode and setResultCodeSet(false). The nested value counts as present whenever it is
 * non-null. For that nested value, comparison, equality and copying are handed to
 * NetworkInformation's own compareWith, valueEquals and copy constructor, so their rules decide
 * the outcome here.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class NetworkInformationResult {

    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;

    @e_2(id = 2)
    public NetworkInformation networkInformation;

    /**
     * Orders by class name across classes, then by set flag, then by code only when both flags are
     * up, then by presence of networkInformation, and last by NetworkInformation.compareWith;
     * other must be non-null.
     */
    public int compareWith(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        NetworkInformationResult source = (NetworkInformationResult) other;
        int ret = TBaseHelper.compareTo(this.setFlags[0],
                source.setFlags[0]);
        if (ret != 0) {
            return ret;
        }
        if (this.setFlags[0]) {
            ret = TBaseHelper.compareTo(this.resultCode,
                    source.resultCode);
            if (ret != 0) {
                return ret;
            }
        }

        // Presence is settled first, so compareWith below is only reached when both sides hold a
        // value.
        ret = TBaseHelper.compareTo(this.networkInformation != null,
                source.networkInformation != null);
        if (ret != 0) {
            return ret;
        }
        if (this.networkInformation != null) {
            ret = this.networkInformation.compareWith(source.networkInformation);
            if (ret != 0) {
                return ret;
            }
        }
        return 0;
    }

    // Tracks whether resultCode has been explicitly set.
    private boolean[] setFlags = new boolean[1];
    private static final int SERIAL_VERSION_UID = 0;

    public NetworkInformationResult() {
    }

    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        this.networkInformation = null;
    }

    public NetworkInformationResult deepCopy() {
        return new NetworkInformationResult(this);
    }

    /**
     * The code is compared even if neither flag is set. Two null values count as equal; a null
     * against a non-null value is unequal without calling valueEquals on the nested object.
     */
    public boolean valueEquals(NetworkInformationResult that) {
        if (that == null) {
            return false;
        }

        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_has_networkInformation = (this.networkInformation != null);
        boolean that_has_networkInformation = (that.networkInformation != null);
        if (this_has_networkInformation || that_has_networkInformation) {
            if (this_has_networkInformation && that_has_networkInformation) {
                if (!this.networkInformation.valueEquals(that.networkInformation)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public NetworkInformation getNetworkInformation() {
        return this.networkInformation;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof NetworkInformationResult) {
            return valueEquals((NetworkInformationResult) that);
        } else {
            return false;
        }
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isNetworkInformationSet() {
        return (this.networkInformation != null);
    }

    /**
     * Uses the code, the presence of the nested value and, only if present, the value itself, the
     * same fields valueEquals compares; the set flag is left out.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        boolean present_networkInformation = this.networkInformation != null;
        builder.append(present_networkInformation);
        if (present_networkInformation) {
            builder.append(this.networkInformation);
        }
        return builder.toHashCode();
    }

    public void setNetworkInformation(
            NetworkInformation networkInformation) {
        this.networkInformation = networkInformation;
    }

    /**
     * Passing true changes nothing; only false clears the nested value.
     */
    public void setNetworkInformationSet(boolean value) {
        if (!value) {
            this.networkInformation = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setFlags[0] = true;
    }

    public void setResultCodeSet(boolean value) {
        this.setFlags[0] = value;
    }

    public boolean isResultCodeSet() {
        return this.setFlags[0];
    }

    public void unsetNetworkInformation() {
        this.networkInformation = null;
    }

    /**
     * The stored code survives, so getResultCode still returns it and valueEquals still compares
     * it.
     */
    public void unsetResultCode() {
        this.setFlags[0] = false;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Prints the code whether or not its flag is set, and null when no nested value is
        // present.
        StringBuffer ret = new StringBuffer("GetNetworkInformationResult(");
        ret.append("resultCode:").append(this.resultCode);
        ret.append(", ");
        ret.append("networkInformation:");
        if (this.networkInformation == null) {
            ret.append("null");
        } else {
            ret.append(this.networkInformation);
        }
        ret.append(")");
        return ret.toString();
    }

    /**
     * Raises the flag even for a code of 0 and stores the given object by reference.
     */
    public NetworkInformationResult(int resultCode,
            NetworkInformation networkInformation) {
        this();
        this.resultCode = resultCode;
        this.setFlags[0] = true;
        this.networkInformation = networkInformation;
    }

    public NetworkInformationResult(NetworkInformationResult source) {
        // Copies flags into this object's own array, so the copy and the source keep independent
        // flags.
        System.arraycopy(source.setFlags, 0, this.setFlags, 0,
                source.setFlags.length);

        this.resultCode = source.resultCode;

        // A present value is duplicated through the NetworkInformation copy constructor, so the
        // copy does not hold the source's reference; an absent value stays null.
        if (source.networkInformation != null) {
            this.networkInformation = new NetworkInformation(
                    source.networkInformation);
        }
    }

}
