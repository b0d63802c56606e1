/*
 * Bundles a result code with an optional list of OngoingSession entries and supports ordering,
 * value equality, hashing, printing and copying of the bundle. setFlags marks whether the code was
 * set: setResultCode and the two-argument constructor raise it, while clear, unsetResultCode and
 * setResultCodeSet(false) lower it. compareWith and isResultCodeSet read that flag, while
 * valueEquals, hashCode and toString do not. The list counts as set when non-null, and addItem
 * creates it on demand. Getters and setItems hand the list over by reference, while the copy
 * constructor behind deepCopy rebuilds it element by element.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OngoingSessionsResult {

    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;

    @e_2(id = 2)
    public List<OngoingSession> items;

    /**
     * Returns the first nonzero result among class names, set flags, codes when both are set, list
     * presence and list contents. A null other throws NullPointerException at other.getClass().
     */
    public int compareWith(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        OngoingSessionsResult source = (OngoingSessionsResult) other;
        int ret = TBaseHelper.compareTo(this.setFlags[0],
                source.setFlags[0]);
        if (ret != 0) {
            return ret;
        }
        // Flags already match here, so this side's flag alone shows whether both codes take part;
        // two unset results with different codes compare equal at this step.
        if (this.setFlags[0]) {
            ret = TBaseHelper.compareTo(this.resultCode,
                    source.resultCode);
            if (ret != 0) {
                return ret;
            }
        }

        ret = TBaseHelper.compareTo(this.items != null, source.items != null);
        if (ret != 0) {
            return ret;
        }
        if (this.items != null) {
            ret = TBaseHelper.compareTo(this.items, source.items);
            if (ret != 0) {
                return ret;
            }
        }
        return 0;
    }

    // Tracks whether resultCode has been explicitly set.
    private boolean[] setFlags = new boolean[1];
    private static final int SERIAL_VERSION_UID = 0;

    public OngoingSessionsResult() {
    }

    /**
     * Starts a new ArrayList when the field is null; a list passed to setItems is appended to
     * directly, so the caller sees the added element.
     */
    public void addItem(OngoingSession element) {
        if (this.items == null) {
            this.items = new ArrayList<OngoingSession>();
        }
        this.items.add(element);
    }

    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        this.items = null;
    }

    public OngoingSessionsResult deepCopy() {
        return new OngoingSessionsResult(this);
    }

    /**
     * Equality looks at the stored code and the lists only; for example two results with code 5
     * and null lists are equal whatever their flags, while one with an empty list and one with
     * null are not.
     */
    public boolean valueEquals(OngoingSessionsResult that) {
        if (that == null) {
            return false;
        }

        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_has_items = (this.items != null);
        boolean that_has_items = (that.items != null);
        if (this_has_items || that_has_items) {
            if (this_has_items && that_has_items) {
                if (!this.items.equals(that.items)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof OngoingSessionsResult) {
            return valueEquals((OngoingSessionsResult) that);
        } else {
            return false;
        }
    }

    public List<OngoingSession> getItems() {
        return this.items;
    }

    /**
     * Yields null when there is no list, so a caller must test before iterating.
     */
    public Iterator<OngoingSession> itemsIterator() {
        if (this.items == null) {
            return null;
        }
        return this.items.iterator();
    }

    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Hashes the code, list presence and, when present, the list, matching the fields valueEquals
     * uses and leaving out the flag.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(true);
        builder.append(this.resultCode);
        boolean present_items = this.items != null;
        builder.append(present_items);
        if (present_items) {
            builder.append(this.items);
        }
        return builder.toHashCode();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isItemsSet() {
        return (this.items != null);
    }

    public boolean isResultCodeSet() {
        return this.setFlags[0];
    }

    /**
     * Keeps the caller's list itself, so later changes by either side are visible to both; null
     * unsets it.
     */
    public void setItems(List<OngoingSession> items) {
        this.items = items;
    }

    public void setItemsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setFlags[0] = true;
    }

    public void setResultCodeSet(boolean value) {
        this.setFlags[0] = value;
    }

    public void unsetItems() {
        this.items = null;
    }

    public void unsetResultCode() {
        this.setFlags[0] = false;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // For code 2 and an empty list this gives GetOngoingStreamingSessionsResult(resultCode:2,
        // items:[]), with the list printed by its own toString.
        StringBuffer ret = new StringBuffer(
                "GetOngoingStreamingSessionsResult(");
        ret.append("resultCode:").append(this.resultCode);
        ret.append(", ");
        ret.append("items:");
        if (this.items == null) {
            ret.append("null");
        } else {
            ret.append(this.items);
        }
        ret.append(")");
        return ret.toString();
    }

    /**
     * Sets the flag even for code 0 and stores the list as given, null included.
     */
    public OngoingSessionsResult(int resultCode, List<OngoingSession> items) {
        this();
        this.resultCode = resultCode;
        this.setFlags[0] = true;
        this.items = items;
    }

    public OngoingSessionsResult(OngoingSessionsResult source) {
        // Writes into this object's own flag array, so the two objects do not share flags.
        System.arraycopy(source.setFlags, 0, this.setFlags, 0,
                source.setFlags.length);

        this.resultCode = source.resultCode;

        // Copies each element with the OngoingSession copy constructor into a fresh ArrayList; a
        // null list is left null.
        if (source.items != null) {
            List<OngoingSession> __this__items = new ArrayList<OngoingSession>();
            for (OngoingSession sourceElement : source.items) {
                OngoingSession elementCopy = new OngoingSession(
                        sourceElement);
                __this__items.add(elementCopy);
            }
            this.items = __this__items;
        }
    }

}
