/*
 * Row model for a checkable list entry: it holds observable text and a checked flag, names the
 * check-row layout as its item type, and reports clicks by position.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class CheckItemViewModel extends ItemModel {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableBoolean checkField = new ObservableBoolean();

    @Override
    public int getItemType() {
        return AppResources.layout.rv_item_check;
    }

    @Override
    public void onItemClick() {
        // A click does not flip checkField itself; the receiver decides, and with no callback set
        // the click is dropped.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
