/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter (the library is not on
 * Maven Central): the quick adapter whose rows can be dragged or swiped once that is switched on;
 * the app's only subclass never switches it on, so it binds like a quick adapter.
 */
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
