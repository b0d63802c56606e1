/*
 * ArrayList of TypeItem whose contains, indexOf, lastIndexOf and remove type-check their Object
 * argument before doing anything. A wrong type returns false or -1 without touching the list, and
 * other arguments go to base* helpers that reach the ArrayList versions through super.
 */
package types.model;

import java.util.ArrayList;

public final class TypeList extends ArrayList<TypeItem> implements TypeListMarker {
    /**
     * The base* helpers call super directly, so they skip the type check in the final overrides
     * below.
     */
    public int baseIndexOf(TypeItem item) {
        return super.indexOf(item);
    }

    public int baseLastIndexOf(TypeItem item) {
        return super.lastIndexOf(item);
    }

    public boolean baseRemove(TypeItem item) {
        return super.remove(item);
    }

    public int baseSize() {
        return super.size();
    }

    public boolean containsType(TypeItem item) {
        return super.contains(item);
    }

    /**
     * The only constructor, so each TypeList is created with an explicit initial capacity; its
     * size still starts at zero.
     */
    public TypeList(int initialCapacity) {
        super(initialCapacity);
    }

    // null is handed on to the list; objects of any other type never match
    @Override
    public final boolean contains(Object obj) {
        if (obj != null && !(obj instanceof TypeItem)) {
            return false;
        }
        return containsType((TypeItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof TypeItem)) {
            return -1;
        }
        return baseIndexOf((TypeItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof TypeItem)) {
            return -1;
        }
        return baseLastIndexOf((TypeItem) obj);
    }

    /**
     * Only remove(Object) is guarded; remove(int) by position is inherited unchanged.
     */
    @Override
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof TypeItem)) {
            return false;
        }
        return baseRemove((TypeItem) obj);
    }

    @Override
    public final int size() {
        return baseSize();
    }
}
