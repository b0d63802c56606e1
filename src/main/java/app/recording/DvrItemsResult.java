/*
 * Carries a result code and an optional list of DvrItem entries, with ordering, value equality,
 * hashing, text output and deep copying over those two fields. The code has a set flag in
 * setFlags: setResultCode and the two-argument constructor raise it, clear, unsetResultCode and
 * setResultCodeSet(false) lower it, and the copy constructor copies it. The list counts as set
 * whenever it is non-null. compareWith reads the flag, while valueEquals and hashCode read only
 * the stored code. setItems and getItems share the caller's list, but deepCopy builds a fresh list
 * of copied elements.
 */
package app.recording;

import com.amazon.whisperplay.thrift.HashCodeBuilder;
import com.amazon.whisperplay.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DvrItemsResult {

    @e_2(id = 1, isSetIndex = 0)
    public int resultCode;

    @e_2(id = 2)
    public List<DvrItem> items;

    /**
     * The first nonzero step decides: class names when the classes differ, then the set flags,
     * then the codes if both are set, then presence of the list, then the lists themselves. other
     * must not be null, because other.getClass() runs before any check.
     */
    public int compareWith(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        DvrItemsResult source = (DvrItemsResult) other;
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

        // After this check both lists are null or both are non-null, so the content comparison
        // below never receives a single null.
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

    public DvrItemsResult() {
    }

    /**
     * Creates the list on first use, so one call on a fresh result makes isItemsSet true and
     * getItemCount 1.
     */
    public void addItem(DvrItem element) {
        if (this.items == null) {
            this.items = new ArrayList<DvrItem>();
        }
        this.items.add(element);
    }

    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        this.items = null;
    }

    public DvrItemsResult deepCopy() {
        return new DvrItemsResult(this);
    }

    /**
     * Ignores the set flag, so an unset result holding 0 equals a set one holding 0. Lists must be
     * both null or both non-null and equal by List.equals; null against an empty list gives false.
     */
    public boolean valueEquals(DvrItemsResult that) {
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
        } else if (that instanceof DvrItemsResult) {
            return valueEquals((DvrItemsResult) that);
        } else {
            return false;
        }
    }

    public List<DvrItem> getItems() {
        return this.items;
    }

    /**
     * Returns null, not an empty iterator, when no list is set, so callers must check before
     * looping.
     */
    public Iterator<DvrItem> itemsIterator() {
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

    public void setItems(List<DvrItem> items) {
        this.items = items;
    }

    /**
     * Only false has an effect; true cannot create a list, which takes setItems or addItem.
     */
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

    /**
     * Leaves the stored code in place, so getResultCode, valueEquals and toString still report the
     * old value.
     */
    public void unsetResultCode() {
        this.setFlags[0] = false;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("GetDVRItemsResult(");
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

    public DvrItemsResult(int resultCode, List<DvrItem> items) {
        this();
        this.resultCode = resultCode;
        this.setFlags[0] = true;
        this.items = items;
    }

    public DvrItemsResult(DvrItemsResult source) {
        // Fills this object's own flag array, already made by the field initializer, so the copies
        // never share flag state.
        System.arraycopy(source.setFlags, 0, this.setFlags, 0,
                source.setFlags.length);

        this.resultCode = source.resultCode;

        // Each element goes through the DvrItem copy constructor into a new ArrayList, so adding
        // to or removing from one list leaves the other alone; a null list stays null.
        if (source.items != null) {
            List<DvrItem> __this__items = new ArrayList<DvrItem>();
            for (DvrItem sourceElement : source.items) {
                DvrItem elementCopy = new DvrItem(
                        sourceElement);
                __this__items.add(elementCopy);
            }
            this.items = __this__items;
        }
    }

}
