/*
 * Binds each SelectionBean to a list row: the label goes into tv_selection, and the selected flag
 * becomes iv_selection's selected state. The three constructors pass their arguments straight to
 * BaseQuickAdapter. SelectActivity builds it with a layout and a data list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionBean, BaseViewHolder> {

    public SelectionAdapter(int layoutResId, @Nullable List<SelectionBean> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(@Nullable List<SelectionBean> data) {
        super(data);
    }

    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectionBean selectionBean) {
        baseViewHolder.setText(AppResources.id.tv_selection,selectionBean.getLabel());
        baseViewHolder.getView(AppResources.id.iv_selection).setSelected(selectionBean.isSelected());
    }
}
