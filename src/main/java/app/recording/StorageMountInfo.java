/*
 * Describes one mount through two optional strings, a storage node id and a mount point, and two
 * long figures, totalSpace and freeSpace. The strings are present when non-null, while the longs
 * use slots 0 and 1 of setBits. compareTo walks the four fields in declaration order, checking
 * presence before value, whereas isEqualTo and hashCode treat the longs by value alone. No check
 * ties freeSpace to totalSpace: any long, including a negative one or free above total, is stored
 * as given.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

public class StorageMountInfo {
    @e_2(
        id = 1
    )
    public String storageNodeId;
    @e_2(
        id = 2
    )
    public String mountPoint;

    @e_2(id = 3,
        isSetIndex = 0
    )
    public long totalSpace;

    @e_2(id = 4,
        isSetIndex = 1
    )
    public long freeSpace;

    // Records whether the primitive fields have been assigned
    private boolean[] setBits = new boolean[2];
    /**
     * Slot 0 holds totalSpace's flag and slot 1 holds freeSpace's, matching the isSetIndex values
     * on those fields. The methods index setBits with the literals 0 and 1 directly.
     */
    private static final int totalSpaceIndex = 0;
    private static final int freeSpaceIndex = 1;

    public StorageMountInfo() {
    }

    /**
     * Each long has its flag lowered along with its value zeroed; zeroing alone would leave
     * isSetTotalSpace and isSetFreeSpace true.
     */
    public void clear() {
        this.storageNodeId = null;
        this.mountPoint = null;
        this.setTotalSpaceIsSet(false);
        this.totalSpace = 0L;
        this.setFreeSpaceIsSet(false);
        this.freeSpace = 0L;
    }

    /**
     * Same-class objects are compared by node id, mount point, totalSpace and freeSpace in turn,
     * presence first, returning at the first difference. For example, take two mounts with equal
     * strings and totalSpace 100 set on both, where freeSpace is set to 40 on one and never set on
     * the other. They are decided by the freeSpace flag at the last step. Other classes are
     * ordered by class name.
     */
    public int compareTo(Object other) {
        if (this.getClass().equals(other.getClass())) {
            StorageMountInfo that = (StorageMountInfo)other;
            int result = TBaseHelper.compareTo(this.storageNodeId != null, that.storageNodeId != null);
            if (result != 0) {
                return result;
            } else {
                if (this.storageNodeId != null) {
                    result = TBaseHelper.compareTo(this.storageNodeId, that.storageNodeId);
                    if (result != 0) {
                        return result;
                    }
                }

                result = TBaseHelper.compareTo(this.mountPoint != null, that.mountPoint != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.mountPoint != null) {
                        result = TBaseHelper.compareTo(this.mountPoint, that.mountPoint);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = TBaseHelper.compareTo(this.setBits[0], that.setBits[0]);
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.setBits[0]) {
                            result = TBaseHelper.compareTo(this.totalSpace, that.totalSpace);
                            if (result != 0) {
                                return result;
                            }
                        }

                        result = TBaseHelper.compareTo(this.setBits[1], that.setBits[1]);
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.setBits[1]) {
                                result = TBaseHelper.compareTo(this.freeSpace, that.freeSpace);
                                if (result != 0) {
                                    return result;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        } else {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
    }

    public StorageMountInfo copy() {
        return new StorageMountInfo(this);
    }

    /**
     * Strings must both be null or both be equal. The longs are compared by raw value without
     * their flags, so an instance from the no-argument constructor equals new
     * StorageMountInfo(null, null, 0, 0), even though the latter has both flags raised.
     */
    public boolean isEqualTo(StorageMountInfo other) {
        if (other == null) {
            return false;
        } else {
            boolean thisHasValue = this.storageNodeId != null;
            boolean otherHasValue = other.storageNodeId != null;
            if (thisHasValue || otherHasValue) {
                if (!thisHasValue || !otherHasValue) {
                    return false;
                }
                if (!this.storageNodeId.equals(other.storageNodeId)) {
                    return false;
                }
            }

            thisHasValue = this.mountPoint != null;
            otherHasValue = other.mountPoint != null;
            if (thisHasValue || otherHasValue) {
                if (!thisHasValue || !otherHasValue) {
                    return false;
                }
                if (!this.mountPoint.equals(other.mountPoint)) {
                    return false;
                }
            }

            if (this.totalSpace != other.totalSpace) {
                return false;
            } else {
                return this.freeSpace == other.freeSpace;
            }
        }
    }

    public long getFreeSpace() {
        return this.freeSpace;
    }

    @Override
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof StorageMountInfo ? this.isEqualTo((StorageMountInfo)other) : false);
    }

    public String getMountPoint() {
        return this.mountPoint;
    }

    public String getStorageNodeId() {
        return this.storageNodeId;
    }

    public long getTotalSpace() {
        return this.totalSpace;
    }

    /**
     * The two constant trues stand in for the long fields' flags, keeping the hash consistent with
     * isEqualTo, which ignores those flags.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.storageNodeId != null);
        if (this.storageNodeId != null) {
            builder.append(this.storageNodeId);
        }

        builder.append(this.mountPoint != null);
        if (this.mountPoint != null) {
            builder.append(this.mountPoint);
        }

        builder.append(true);
        builder.append(this.totalSpace);
        builder.append(true);
        builder.append(this.freeSpace);
        return builder.toHashCode();
    }

    public boolean isSetFreeSpace() {
        return this.setBits[1];
    }

    public boolean isSetMountPoint() {
        return this.mountPoint != null;
    }

    public boolean isSetStorageNodeId() {
        return this.storageNodeId != null;
    }

    public boolean isSetTotalSpace() {
        return this.setBits[0];
    }

    /**
     * Sets the value and raises slot 1 together. Writing the public field directly skips the flag,
     * leaving isSetFreeSpace false.
     */
    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        this.setBits[1] = true;
    }

    public void setFreeSpaceIsSet(boolean isSet) {
        this.setBits[1] = isSet;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void setMountPointIsSet(boolean isSet) {
        if (!isSet) {
            this.mountPoint = null;
        }

    }

    public void setStorageNodeId(String storageNodeId) {
        this.storageNodeId = storageNodeId;
    }

    public void setStorageNodeIdIsSet(boolean isSet) {
        if (!isSet) {
            this.storageNodeId = null;
        }

    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
        this.setBits[0] = true;
    }

    /**
     * Changes only the flag; turning it off keeps the stored number, which toString, isEqualTo and
     * hashCode go on using.
     */
    public void setTotalSpaceIsSet(boolean isSet) {
        this.setBits[0] = isSet;
    }

    /**
     * The longs are printed even when unset. For example, new StorageMountInfo("a", "b", 100, 40)
     * prints StorageMountInfo(storageNodeId:a, mountPoint:b, totalSpace:100, freeSpace:40).
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("StorageMountInfo(");
        buffer.append("storageNodeId:");
        if (this.storageNodeId == null) {
            buffer.append("null");
        } else {
            buffer.append(this.storageNodeId);
        }

        buffer.append(", ");
        buffer.append("mountPoint:");
        if (this.mountPoint == null) {
            buffer.append("null");
        } else {
            buffer.append(this.mountPoint);
        }

        buffer.append(", ");
        buffer.append("totalSpace:");
        buffer.append(this.totalSpace);
        buffer.append(", ");
        buffer.append("freeSpace:");
        buffer.append(this.freeSpace);
        buffer.append(")");
        return buffer.toString();
    }

    public void unsetFreeSpace() {
        this.setBits[1] = false;
    }

    public void unsetMountPoint() {
        this.mountPoint = null;
    }

    public void unsetStorageNodeId() {
        this.storageNodeId = null;
    }

    /**
     * Leaves totalSpace's value in place, so a later isEqualTo or hashCode still sees the old
     * number.
     */
    public void unsetTotalSpace() {
        this.setBits[0] = false;
    }

    public void validate() throws TException {
    }

    /**
     * Raises both flags whatever the numbers are, so passing 0 still counts as set. The strings
     * are stored as given, and null leaves them unset.
     */
    public StorageMountInfo(String storageNodeId, String mountPoint, long totalSpace, long freeSpace) {
        this();
        this.storageNodeId = storageNodeId;
        this.mountPoint = mountPoint;
        this.totalSpace = totalSpace;
        this.setBits[0] = true;
        this.freeSpace = freeSpace;
        this.setBits[1] = true;
    }

    /**
     * Copies both flags before the values, so an unset field stays unset in the copy. The strings
     * are shared, and since Strings are immutable one object cannot change the other's text.
     */
    public StorageMountInfo(StorageMountInfo other) {
        System.arraycopy(other.setBits, 0, this.setBits, 0, other.setBits.length);
        if (other.storageNodeId != null) {
            this.storageNodeId = other.storageNodeId;
        }

        if (other.mountPoint != null) {
            this.mountPoint = other.mountPoint;
        }

        this.totalSpace = other.totalSpace;
        this.freeSpace = other.freeSpace;
    }
}
