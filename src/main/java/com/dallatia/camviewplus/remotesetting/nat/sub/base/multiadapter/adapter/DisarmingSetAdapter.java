/*
 * Extends the alarm adapter with a selection row, shown as a two-column grid of options plus a
 * "select all" control. A new grid adapter is built on each bind. The "select all" state is
 * derived from whether every enabled option is selected. Option taps and the "select all" tap both
 * update the row's checked flag and republish the option list to its LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class DisarmingSetAdapter extends AlarmSettingMultiAdapter {

    public DisarmingSetAdapter(List<MultiItemEntity> data) {
        super(data);
        // The super constructor has already registered the base and record-channel types, so this
        // one is added afterwards.
        addItemType(R.id.remote_setting_selection, R.layout.layout_remote_item_select_round);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        int viewType = helper.getItemViewType();
        if (viewType == R.id.remote_setting_selection) {
            RecyclerView rvSelection = helper.getView(R.id.rv_selections);
            // Unlike the record-channel grid, the layout manager and adapter are rebuilt on every
            // bind.
            rvSelection.setLayoutManager(new GridLayoutManager(mContext, 2));
            SelectionItem selection = (SelectionItem) item;
            final SelectionAdapter selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection,
                    selection.getLabelValue().getValue());
            // set select all
            boolean selected = true;
            for (SelectionAdapter.SelectionItem datum : selectionAdapter.getData()) {
                if (datum.isEnable() && !datum.isSelected()) {
                    selected = false;
                    break;
                }
            }

            selection.checked.set(selected);

            selectionAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                ((SelectionAdapter.SelectionItem) ((List) selection.getLabelValue().getValue()).get(position)).onSelected();
                selectionAdapter.notifyItemChanged(position);
                // set select all
                boolean select = true;
                for (SelectionAdapter.SelectionItem datum : selectionAdapter.getData()) {
                    // 如果是可选的时候
                    if (datum.isEnable() && !datum.isSelected()) {
                        select = false;
                        break;
                    }
                }
                selection.checked.set(select);
                // Republishes the adapter's list so observers of the row see the new selection.
                selection.getLabelValue().setValue(selectionAdapter.getData());
            });
            rvSelection.setAdapter(selectionAdapter);
            // Flips every option to the opposite of the current checked flag.
            helper.getView(R.id.layout_select_all).setOnClickListener((View v) -> {
                boolean select = selection.checked.get();
                for (SelectionAdapter.SelectionItem datum : selectionAdapter.getData()) {
                    // Unlike the checks above, disabled options are changed here as well.
                    datum.setSelected(!select);
                }
                selectionAdapter.notifyDataSetChanged();
                selection.checked.set(!select);
                selection.getLabelValue().setValue(selectionAdapter.getData());
            });
        }
    }
}
