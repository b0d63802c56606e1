/*
 * Describes storage as a version string and a list of StorageMountInfo entries, each optional and
 * present when non-null. There is no flag array since neither field is primitive. The copy
 * constructor and deepCopy build a new list, rebuilding each element with StorageMountInfo's copy
 * constructor, while the setters and the two-argument constructor keep the caller's references.
 * matches, hashCode and compareTo take version first and then the list, checking presence before
 * content, and list order counts in all three.
 */
package app.recording;

import java.util.ArrayList;
import java.util.List;

public class StorageInfo {
    @com.amazon.whisperplay.thrift.e_2(id = 1)
    public String version;

    @com.amazon.whisperplay.thrift.e_2(id = 2)
    public List<StorageMountInfo> storageMountInfo;

    public StorageInfo() {
    }

    /**
     * The caller's list is stored, not copied, so changes the caller makes to it show up here.
     */
    public StorageInfo(String version, List<StorageMountInfo> storageMountInfo) {
        this();
        this.version = version;
        this.storageMountInfo = storageMountInfo;
    }

    /**
     * Deep copy of StorageInfo
     */
    public StorageInfo(StorageInfo other) {
        if (other.version != null) {
            // Strings are immutable, so sharing the reference is a full copy.
            this.version = other.version;
        }
        if (other.storageMountInfo != null) {
            // The new list keeps the source order, and each element is rebuilt with
            // StorageMountInfo's copy constructor, so adding to or removing from the copy leaves
            // the source alone.
            List<StorageMountInfo> __this__storageMountInfo = new ArrayList<StorageMountInfo>();
            for (StorageMountInfo other_element : other.storageMountInfo) {
                __this__storageMountInfo.add(new StorageMountInfo(other_element));
            }
            this.storageMountInfo = __this__storageMountInfo;
        }
    }

    public StorageInfo deepCopy() {
        return new StorageInfo(this);
    }

    public void clear() {
        // Both fields return to null, the state the no-argument constructor leaves.
        this.version = null;
        this.storageMountInfo = null;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void unsetVersion() {
        this.version = null;
    }

    /** Returns true if field version is set (has been assigned a value) and false otherwise */
    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setVersionIsSet(boolean value) {
        // Passing true does nothing. The field becomes set only when it is given a non-null value.
        if (!value) {
            this.version = null;
        }
    }

    public int getStorageMountInfoSize() {
        // Returns 0 both for a null list and for an empty one. isSetStorageMountInfo tells the two
        // apart.
        return (this.storageMountInfo == null) ? 0 : this.storageMountInfo.size();
    }

    public java.util.Iterator<StorageMountInfo> getStorageMountInfoIterator() {
        // Returns null rather than an empty iterator when no list is set, so callers must check
        // before looping.
        return (this.storageMountInfo == null) ? null : this.storageMountInfo.iterator();
    }

    public void addToStorageMountInfo(StorageMountInfo elem) {
        // The list is created on the first add, which also makes isSetStorageMountInfo true.
        if (this.storageMountInfo == null) {
            this.storageMountInfo = new ArrayList<StorageMountInfo>();
        }
        this.storageMountInfo.add(elem);
    }

    public List<StorageMountInfo> getStorageMountInfo() {
        // Returns the live list, so changes made through it change this object.
        return this.storageMountInfo;
    }

    public void setStorageMountInfo(List<StorageMountInfo> storageMountInfo) {
        this.storageMountInfo = storageMountInfo;
    }

    public void unsetStorageMountInfo() {
        this.storageMountInfo = null;
    }

    /** Returns true if field storageMountInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetStorageMountInfo() {
        return this.storageMountInfo != null;
    }

    public void setStorageMountInfoIsSet(boolean value) {
        if (!value) {
            this.storageMountInfo = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StorageInfo) {
            return this.matches((StorageInfo) that);
        }
        return false;
    }

    public boolean matches(StorageInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version = this.version != null;
        boolean that_present_version = that.version != null;
        // Both null matches, exactly one null fails, and both present compares the values.
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version)) {
                return false;
            }
            if (!this.version.equals(that.version)) {
                return false;
            }
        }
        boolean this_present_storageMountInfo = this.storageMountInfo != null;
        boolean that_present_storageMountInfo = that.storageMountInfo != null;
        if (this_present_storageMountInfo || that_present_storageMountInfo) {
            if (!(this_present_storageMountInfo && that_present_storageMountInfo)) {
                return false;
            }
            // List equality is order-sensitive: [A, B] does not match [B, A], even when each
            // element has an equal partner.
            if (!this.storageMountInfo.equals(that.storageMountInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        com.amazon.whisperplay.thrift.HashCodeBuilder hasher = new com.amazon.whisperplay.thrift.HashCodeBuilder();
        // With no primitive field there is no leading constant. Each field adds its presence flag
        // before its content.
        boolean present_version = version != null;
        hasher.append(present_version);
        if (present_version)
            hasher.append(version);
        boolean present_storageMountInfo = storageMountInfo != null;
        hasher.append(present_storageMountInfo);
        if (present_storageMountInfo)
            hasher.append(storageMountInfo);
        return hasher.toHashCode();
    }

    public int compareTo(Object otherObj) {
        // Different classes are ordered by class name. A null argument throws NullPointerException
        // from getClass.
        if (!getClass().equals(otherObj.getClass())) {
            return getClass().getName().compareTo(otherObj.getClass().getName());
        }
        StorageInfo other = (StorageInfo) otherObj;
        int lastComparison = 0;

        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetVersion(), other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags are equal at this point, so when this version is set the other's is too.
        if (isSetVersion()) {
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(isSetStorageMountInfo(), other.isSetStorageMountInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStorageMountInfo()) {
            // The lists are ordered through TBaseHelper.
            lastComparison = com.amazon.whisperplay.thrift.TBaseHelper.compareTo(this.storageMountInfo, other.storageMountInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Both fields are optional, so every state passes.
     */
    public void validate() throws com.amazon.whisperplay.thrift.TException {
        // nothing to validate
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("StorageInfo(");
        ret.append("version:");
        if (this.version == null) {
            ret.append("null");
        } else {
            ret.append(this.version);
        }
        ret.append(", ");
        ret.append("storageMountInfo:");
        if (this.storageMountInfo == null) {
            ret.append("null");
        } else {
            // Appends the list's own string form, which lists the elements in order.
            ret.append(this.storageMountInfo);
        }
        ret.append(")");
        return ret.toString();
    }

}
