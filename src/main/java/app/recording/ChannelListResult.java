/*
 * Holds a result code and an optional ChannelList as a Thrift-style struct, with copying,
 * equality, hashing, ordering and a text form. Because resultCode is a primitive, a one-slot
 * boolean array records whether it was assigned, while channelList counts as present exactly when
 * it is non-null. Equality and hashing read resultCode by value alone, whereas compareTo first
 * compares whether each side has it set.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class ChannelListResult {
    // Records whether the primitive resultCode has been assigned
    private boolean[] isSetBits = new boolean[1];
    /**
     * Index into isSetBits for resultCode; it matches the isSetIndex given on the field's
     * annotation.
     */
    private static final int __RESULTCODE_ISSET_ID = 0;
    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;
    @e_2(id = 2)
    public ChannelList channelList;

    public ChannelList getChannelList() {
        return this.channelList;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetChannelList() {
        return this.channelList != null;
    }

    public boolean isSetResultCode() {
        return this.isSetBits[0];
    }

    public void setChannelList(ChannelList channelList) {
        this.channelList = channelList;
    }

    /**
     * Only false has an effect, and it nulls channelList; true leaves the field untouched, since
     * presence here simply means non-null.
     */
    public void setChannelListIsSet(boolean value) {
        if (!value) {
            this.channelList = null;
        }
    }

    /**
     * Also marks resultCode as set, so isSetResultCode is true even after setResultCode(0).
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSetBits[0] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        this.isSetBits[0] = value;
    }

    public void unsetChannelList() {
        this.channelList = null;
    }

    /**
     * Clears only the flag; the stored number stays in place and still counts in equals and
     * hashCode.
     */
    public void unsetResultCode() {
        this.isSetBits[0] = false;
    }

    public ChannelListResult() {
    }

    public ChannelListResult(int resultCode, ChannelList channelList) {
        this();
        this.resultCode = resultCode;
        this.isSetBits[0] = true;
        this.channelList = channelList;
    }

    /**
     * Copies the set bits and resultCode directly; channelList is rebuilt with ChannelList's copy
     * constructor instead of being shared, and stays null when the source has none.
     */
    public ChannelListResult(ChannelListResult other) {
        boolean[] otherBits = other.isSetBits;
        System.arraycopy(otherBits, 0, this.isSetBits, 0, otherBits.length);
        this.resultCode = other.resultCode;
        if (other.isSetChannelList()) {
            this.channelList = new ChannelList(other.channelList);
        }
    }

    public ChannelListResult deepCopy() {
        return new ChannelListResult(this);
    }

    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.channelList = null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ChannelListResult)) {
            return false;
        }
        return isEqualTo((ChannelListResult) that);
    }

    /**
     * Both lists absent counts as equal, one absent as unequal, and both present defers to
     * ChannelList.isEqualTo. Example: codes 5 and 5 with one list null gives false.
     */
    public boolean isEqualTo(ChannelListResult that) {
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_channelList = isSetChannelList();
        boolean that_present_channelList = that.isSetChannelList();
        if (this_present_channelList || that_present_channelList) {
            if (!this_present_channelList || !that_present_channelList) {
                return false;
            }
            if (!this.channelList.isEqualTo(that.channelList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant true stands in for resultCode's presence, followed by channelList's presence
        // flag and, only when present, the list itself, mirroring the fields that equality reads.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        boolean present_channelList = isSetChannelList();
        builder.append(present_channelList);
        if (present_channelList) {
            builder.append(this.channelList);
        }
        return builder.toHashCode();
    }

    /**
     * An object of another class is ordered by class name. Otherwise each field compares presence
     * first and value second, resultCode before channelList, and the first nonzero result is
     * returned.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelListResult typedOther = (ChannelListResult) other;
        int lastComparison = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResultCode()) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetChannelList(), typedOther.isSetChannelList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (!isSetChannelList() || (lastComparison = this.channelList.compareTo(typedOther.channelList)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("ChannelListResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("channelList:");
        ChannelList channelList = this.channelList;
        if (channelList == null) {
            sb.append("null");
        } else {
            sb.append(channelList);
        }
        sb.append(")");
        return sb.toString();
    }
}
