/*
 * Holds a result code and an optional list of Notification2 entries, tracking presence per field.
 * Since an int cannot be null, the code's presence lives in setBits, while the list counts as
 * present whenever it is non-null. Copying, equality, hashing, ordering and printing all walk the
 * fields in the same order, code first and list second. New Notification2 instances are built only
 * when the object is copied.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActiveNotificationsResult {
    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;
    @e_2(id = 2)
    public List<Notification2> notifications;
    private static final int resultCodeId = 0;
    // Records whether the primitive fields have been assigned
    private boolean[] setBits = new boolean[1];

    public ActiveNotificationsResult() {
    }

    /**
     * Creates the list lazily on the first add, so an instance that never receives a notification
     * keeps notifications null and reports it as unset.
     */
    public void addToNotifications(Notification2 notification) {
        if (this.notifications == null) {
            this.notifications = new ArrayList();
        }

        this.notifications.add(notification);
    }

    /**
     * Lowers the flag as well as zeroing the value, because zeroing alone would leave
     * isSetResultCode returning true.
     */
    public void clear() {
        this.setResultCodeIsSet(false);
        this.resultCode = 0;
        this.notifications = null;
    }

    /**
     * An object of another class is ordered by class name. For the same class, the presence flags
     * are compared before the values, field by field, and the first nonzero result is returned.
     * For example, if this has resultCode set to 5 and other never had it set, the flag step
     * decides and the codes are never read. A null argument throws NullPointerException from
     * getClass.
     */
    public int compareTo(Object other) {
        if (this.getClass().equals(other.getClass())) {
            ActiveNotificationsResult that = (ActiveNotificationsResult)other;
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

                result = TBaseHelper.compareTo(this.notifications != null, that.notifications != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.notifications != null) {
                        result = TBaseHelper.compareTo(this.notifications, that.notifications);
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

    public ActiveNotificationsResult copy() {
        return new ActiveNotificationsResult(this);
    }

    /**
     * Compares resultCode by value even when its flag is down, so a cleared instance equals one
     * holding an explicit 0 when neither has a list. Lists match when both are null, or when both
     * are non-null and List.equals holds.
     */
    public boolean isEqualTo(ActiveNotificationsResult other) {
        if (other == null) {
            return false;
        } else {
            if (this.resultCode != other.resultCode) {
                return false;
            }

            boolean thisHasNotifications = this.notifications != null;
            boolean otherHasNotifications = other.notifications != null;
            if (!thisHasNotifications && !otherHasNotifications) {
                return true;
            } else if (thisHasNotifications && otherHasNotifications) {
                return this.notifications.equals(other.notifications);
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof ActiveNotificationsResult ? this.isEqualTo((ActiveNotificationsResult)other) : false);
    }

    public List<Notification2> getNotifications() {
        return this.notifications;
    }

    /**
     * Returns null rather than an empty iterator when no list is present, so callers must check
     * before looping; getNotificationsSize reports 0 in that case instead.
     */
    public Iterator<Notification2> notificationsIterator() {
        return this.notifications == null ? null : this.notifications.iterator();
    }

    public int getNotificationsSize() {
        return this.notifications == null ? 0 : this.notifications.size();
    }

    /**
     * A constant true stands in for resultCode's flag, in line with isEqualTo, which ignores that
     * flag. The list's presence flag is real, so a null list and an empty list feed different
     * inputs to the builder.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        builder.append(this.notifications != null);
        if (this.notifications != null) {
            builder.append(this.notifications);
        }

        return builder.toHashCode();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetNotifications() {
        return this.notifications != null;
    }

    public boolean isSetResultCode() {
        return this.setBits[0];
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setNotifications(List<Notification2> notifications) {
        this.notifications = notifications;
    }

    /**
     * Passing true does nothing, since the list is present only by being non-null; only assigning
     * a list can make it set.
     */
    public void setNotificationsIsSet(boolean isSet) {
        if (!isSet) {
            this.notifications = null;
        }

    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setBits[0] = true;
    }

    public void setResultCodeIsSet(boolean isSet) {
        this.setBits[0] = isSet;
    }

    public void unsetNotifications() {
        this.notifications = null;
    }

    public void unsetResultCode() {
        this.setBits[0] = false;
    }

    public void validate() throws TException {
    }

    /**
     * A fresh instance prints as ActiveNotificationsResult(resultCode:0, notifications:null); the
     * code is printed whether or not it was set.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("ActiveNotificationsResult(");
        buffer.append("resultCode:");
        buffer.append(this.resultCode);
        buffer.append(", ");
        buffer.append("notifications:");
        if (this.notifications == null) {
            buffer.append("null");
        } else {
            buffer.append(this.notifications);
        }

        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Marks resultCode as set even when it is 0; the list is kept by reference.
     */
    public ActiveNotificationsResult(int resultCode, List<Notification2> notifications) {
        this();
        this.resultCode = resultCode;
        this.setBits[0] = true;
        this.notifications = notifications;
    }

    /**
     * Copies the flag array first so that presence carries over. It then builds a new ArrayList
     * whose elements each pass through Notification2's constructor that takes an instance, so
     * adding to or removing from one list leaves the other alone. A null source list stays null
     * rather than becoming empty.
     */
    public ActiveNotificationsResult(ActiveNotificationsResult other) {
        System.arraycopy(other.setBits, 0, this.setBits, 0, other.setBits.length);
        this.resultCode = other.resultCode;
        Iterator iterator;
        if (other.notifications != null) {
            ArrayList copied = new ArrayList();
            iterator = other.notifications.iterator();

            while(iterator.hasNext()) {
                Notification2 notification = (Notification2)iterator.next();
                copied.add(new Notification2(notification));
            }

            this.notifications = copied;
        }

    }
}
