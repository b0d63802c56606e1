/*
 * Carries a result code and an optional StorageInfo. The int code's presence is tracked in a
 * one-slot flag array, while the StorageInfo counts as present when non-null. Equality and
 * ordering hand the nested value to StorageInfo's own matches and compareTo methods. The copy
 * constructor builds a new StorageInfo from the source's one.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class StorageInfoResult {
    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;
    @e_2(id = 2)
    public StorageInfo storageInfo;
    private static final int resultCodeId = 0;
    // Records whether the primitive fields have been assigned
    private boolean[] setBits = new boolean[1];

    public StorageInfoResult() {
    }

    /**
     * Lowers the code's flag before zeroing it, so isSetResultCode returns false afterwards and
     * not just a zero value.
     */
    public void clear() {
        this.setResultCodeIsSet(false);
        this.resultCode = 0;
        this.storageInfo = null;
    }

    /**
     * Checks the code's flag, then the code, then StorageInfo presence, and finally calls
     * StorageInfo.compareTo. That last call is reached only when both sides hold a StorageInfo,
     * because the presence step returns first on any mismatch. Objects of another class are
     * ordered by class name.
     */
    public int compareTo(Object other) {
        if (this.getClass().equals(other.getClass())) {
            StorageInfoResult that = (StorageInfoResult)other;
            int result = TBaseHelper.compareTo(this.setBits[0], that.setBits[0]);
            if (result != 0) {
                return result;
            } else {
                if (this.setBits[0]) {
                    result = TBaseHelper.compareTo(this.resultCode, that.resultCode);
                    if (result != 0) {
                        return result;
                    }
                }

                result = TBaseHelper.compareTo(this.storageInfo != null, that.storageInfo != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.storageInfo != null) {
                        result = this.storageInfo.compareTo(that.storageInfo);
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }
        } else {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
    }

    public StorageInfoResult copy() {
        return new StorageInfoResult(this);
    }

    /**
     * Uses StorageInfo.matches, not equals, for the nested value and ignores the code's flag. For
     * example, an instance whose code 0 is unset equals one with code 0 set when neither holds a
     * StorageInfo.
     */
    public boolean isEqualTo(StorageInfoResult other) {
        if (other == null) {
            return false;
        } else {
            if (this.resultCode != other.resultCode) {
                return false;
            }

            boolean thisHasInfo = this.storageInfo != null;
            boolean otherHasInfo = other.storageInfo != null;
            if (!thisHasInfo && !otherHasInfo) {
                return true;
            } else if (thisHasInfo && otherHasInfo) {
                return this.storageInfo.matches(other.storageInfo);
            } else {
                return false;
            }
        }
    }

    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof StorageInfoResult ? this.isEqualTo((StorageInfoResult)other) : false);
    }

    public StorageInfo getStorageInfo() {
        return this.storageInfo;
    }

    public boolean isSetResultCode() {
        return this.setBits[0];
    }

    public boolean isSetStorageInfo() {
        return this.storageInfo != null;
    }

    /**
     * A constant true replaces the code's flag, matching isEqualTo's disregard of it. It is
     * followed by StorageInfo presence and, only when present, the StorageInfo itself.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        builder.append(this.storageInfo != null);
        if (this.storageInfo != null) {
            builder.append(this.storageInfo);
        }

        return builder.toHashCode();
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setBits[0] = true;
    }

    public void setResultCodeIsSet(boolean isSet) {
        this.setBits[0] = isSet;
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    /**
     * Only false clears storageInfo; true leaves the field untouched.
     */
    public void setStorageInfoIsSet(boolean isSet) {
        if (!isSet) {
            this.storageInfo = null;
        }

    }

    public void unsetResultCode() {
        this.setBits[0] = false;
    }

    public void unsetStorageInfo() {
        this.storageInfo = null;
    }

    public void validate() throws TException {
    }

    /**
     * A fresh instance prints StorageInfoResult(resultCode:0, storageInfo:null); the code appears
     * even when unset.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("StorageInfoResult(");
        buffer.append("resultCode:");
        buffer.append(this.resultCode);
        buffer.append(", ");
        buffer.append("storageInfo:");
        if (this.storageInfo == null) {
            buffer.append("null");
        } else {
            buffer.append(this.storageInfo);
        }

        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Marks the code as set even for 0 and stores the StorageInfo reference as passed.
     */
    public StorageInfoResult(int resultCode, StorageInfo storageInfo) {
        this();
        this.resultCode = resultCode;
        this.setBits[0] = true;
        this.storageInfo = storageInfo;
    }

    /**
     * The flag array is copied first so an unset code stays unset in the copy. A null storageInfo
     * stays null instead of being constructed.
     */
    public StorageInfoResult(StorageInfoResult other) {
        System.arraycopy(other.setBits, 0, this.setBits, 0, other.setBits.length);
        this.resultCode = other.resultCode;
        if (other.storageInfo != null) {
            this.storageInfo = new StorageInfo(other.storageInfo);
        }

    }
}
