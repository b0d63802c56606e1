/*
 * Spinner adapter over SelectableItem entries, such as disk choices. setCurSelect stores the
 * selection on the items, so exactly one index is marked. Dropdown rows show that mark as a
 * highlighted background and a visible marker, and the collapsed spinner shows only the label.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerItemHolder;

import app.models.SelectableItem;

import java.util.List;

public class DiskSpinnerAdapter extends BaseSpinnerAdapter<SelectableItem> {

    /**
     * Starts with no list; setCurSelect does nothing until data is supplied.
     */
    public DiskSpinnerAdapter(@LayoutRes int spinnerlayoutResId, @LayoutRes int dropdownItemId) {
        this(null, spinnerlayoutResId, dropdownItemId);
    }

    public DiskSpinnerAdapter(List<SelectableItem> mDataList, @LayoutRes int spinnerlayoutResId, @LayoutRes int dropdownItemId) {
        super(mDataList, spinnerlayoutResId, dropdownItemId);
    }

    @Override
    public void setCurSelect(int curSelect) {
        if (mDataList == null) {
            return;
        }
        // Example: curSelect 1 over three items selects item 1 and clears 0 and 2; a value outside
        // 0..size-1 clears all of them.
        for (int i = 0; i < mDataList.size(); i++) {
            if (curSelect == i) {
                mDataList.get(i).setSelected(true);
            } else {
                mDataList.get(i).setSelected(false);
            }
        }
    }

    @Override
    protected void convertDropDownView(SpinnerItemHolder item, SelectableItem data) {
        // The background and the marker both follow isSelected, so they change only after
        // setCurSelect has updated the items and the rows are redrawn.
        item.setText(R.id.tv_item_name, data.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, data.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.hdd_item_select, data.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerItemHolder item, SelectableItem data) {
        // Unlike CloudSpinnerAdapter, no text colour is applied here, so the label keeps the
        // layout's own colour.
        item.setText(R.id.tv_selected_name, data.getLabel());
    }
}
