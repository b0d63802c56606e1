/*
 * Base for list rows: holds a payload, an adapter position and a click callback, which the adapter
 * stamps on each bind so a subclass's onItemClick can report its row.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import androidx.annotation.CallSuper;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemEntity<T> extends AbstractExpandableItem<T> implements MultiItemEntity {
    private T data;
    /**
     * Stays -1 until the adapter first binds the row.
     */
    protected int position = -1;
    protected OnItemClickCallback mItemClickCallback;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Overrides must call super, or the stored position goes stale.
     */
    @CallSuper
    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickCallback(OnItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    public abstract void onItemClick();
}
