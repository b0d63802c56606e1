/*
 * Row model for a labelled switch entry using the saveswitch layout. Tapping the row body does
 * nothing; only the switch reports, by position, to the item's callback.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class SaveSwitchItemViewModel extends ItemModel {
    public final ObservableField<String> contentField = new ObservableField<>();
    public final ObservableBoolean switchField = new ObservableBoolean();


    @Override
    public int getItemType() {
        return AppResources.layout.rv_item_saveswitch;
    }

    @Override
    public void onItemClick() {

    }

    /**
     * Does not flip switchField itself; the receiver decides what the tap means, and with no
     * callback set the tap is dropped.
     */
    public void onSwitchCompatClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }
}
