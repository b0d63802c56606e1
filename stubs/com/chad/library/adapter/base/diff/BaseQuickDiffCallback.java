/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickDiffCallback (the library is not on Maven
 * Central): holds the new list for BaseQuickAdapter.setNewDiffData and compares old and new items.
 */
package com.chad.library.adapter.base.diff;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's class, which extends DiffUtil.Callback, this stub extends nothing, so
 * DiffUtil cannot take it directly.
 */
public abstract class BaseQuickDiffCallback<T> {
    private final List<T> newList;
    private List<T> oldList;

    public BaseQuickDiffCallback(List<T> newList) {
        this.newList = newList == null ? new ArrayList<T>() : newList;
    }

    public List<T> getNewList() {
        return newList;
    }

    public List<T> getOldList() {
        return oldList;
    }

    public void setOldList(List<T> oldList) {
        this.oldList = oldList;
    }

    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    public int getNewListSize() {
        return newList.size();
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
