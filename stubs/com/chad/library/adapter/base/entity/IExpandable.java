/*
 * Stand-in for BaseRecyclerViewAdapterHelper's IExpandable (the library is not on Maven Central):
 * an item with sub-items that the adapter can expand under it and collapse again.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item: 0 for a top item; an item's parent is the nearest item above of lower level. */
    int getLevel();
}
