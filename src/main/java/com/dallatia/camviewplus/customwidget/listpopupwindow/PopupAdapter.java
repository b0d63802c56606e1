/*
 * Binds each PopupItem to a popup list row, setting the row's icon and label from the item and
 * registering the row container for child clicks.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class PopupAdapter extends BaseQuickAdapter<PopupItem, BaseViewHolder> {

    public PopupAdapter(@LayoutRes int layoutResId, List<PopupItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PopupItem item) {
        helper.setImageResource(AppResources.id.pop_window_normal_item_iv, item.getDrawableResId());
        helper.setText(AppResources.id.pop_window_normal_item_tv, item.getText());
        // Registering the row container is what lets RSPopWindow's item-child click listener
        // receive taps on a row; without it that listener would not fire.
        helper.addOnClickListener(AppResources.id.pop_item_ll);
    }
}
