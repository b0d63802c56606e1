/*
 * Shows the reset options as a two-type list: selectable group rows (ExpandableOptionItem) and the
 * network radio row (OptionChildItem) below them. Binding a group row draws its label and selected
 * state and opens or closes its child to match. Binding a radio row shows the stored choice and
 * writes the user's later choices back into the item, where the activity's reset() reads them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * The item type decides which layout is used and which cast convert() performs.
 */
public class LoadDefaultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static int ITEM_TYPE_SELECTION = 1;
    public static int ITEM_TYPE_RADIO_GROUP = 2;

    public LoadDefaultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_SELECTION, R.layout.item_setting_selection);
        addItemType(ITEM_TYPE_RADIO_GROUP, R.layout.item_setting_radio_group);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == ITEM_TYPE_SELECTION) {
            ExpandableOptionItem expandableOptionItem = ((ExpandableOptionItem) item);
            helper.setText(R.id.tv_selection, expandableOptionItem.getLabel());
            helper.getView(R.id.iv_selection).setSelected(expandableOptionItem.isSelected());

            // Expand and collapse change the adapter's data, so they are posted to run after
            // binding ends; the position is read when the task runs.
            helper.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (expandableOptionItem.hasSubItem()) {
                        if (expandableOptionItem.isSelected()) {
                            LoadDefaultAdapter.this.expand(helper.getAbsoluteAdapterPosition());
                        } else {
                            LoadDefaultAdapter.this.collapse(helper.getAbsoluteAdapterPosition());
                        }
                    }
                }
            });

        } else {
            OptionChildItem optionChildItem = ((OptionChildItem) item);
            final RadioGroup radioGroup = helper.getView(R.id.radio_group);
            // The listener is removed first, so check() on a reused view does not write into the
            // item that was bound before.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.check(optionChildItem.getSelectedId());
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // User choices are written back into the child item, which the activity's
                    // reset() reads.
                    optionChildItem.setSelectedId(checkedId);
                }
            });

        }
    }

}
