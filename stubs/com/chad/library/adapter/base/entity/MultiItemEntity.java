/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (the library is not on Maven
 * Central): an item that names the view type it shows as.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
