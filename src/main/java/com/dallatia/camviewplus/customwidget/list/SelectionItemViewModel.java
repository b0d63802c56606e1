/*
 * Row model for a plain text entry using the selection layout; it reports row clicks by position
 * to the item's callback when one is set.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class SelectionItemViewModel extends ItemModel {
    public final ObservableField<String> content = new ObservableField<>();

    @Override
    public int getItemType() {
        return AppResources.layout.rv_item_selection;
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
