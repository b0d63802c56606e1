/*
 * Spinner adapter over SelectableLabel items. Both views show the label passed through
 * RemoteSettingUtils.getResource and grey the text of disabled entries, and drop-down rows also
 * mark the selected entry with a background and an icon. setCurSelect keeps each label's selected
 * flag in step with the stored index.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;

import java.util.List;

public class ChannelSpinnerAdapter extends BaseSpinnerAdapter<SelectableLabel> {

    public ChannelSpinnerAdapter(@LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        // Starts with an empty list; data is added later through setNewData.
        this(null, spinnerLayout, spinnerListLayout);
    }

    public ChannelSpinnerAdapter(List<SelectableLabel> data, @LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        super(data, spinnerLayout, spinnerListLayout);
    }

    @Override
    public void setCurSelect(int pos) {
        super.setCurSelect(pos);
        if (mDataList == null) {
            return;
        }
        // Exactly the label at pos becomes selected and every other one is cleared. With three
        // labels and pos 1 the flags become false, true, false, and an out-of-range pos leaves
        // none selected.
        for (int i = 0; i < mDataList.size(); i++) {
            SelectableLabel selectableLabel = mDataList.get(i);
            selectableLabel.setSelected(pos == i);
        }
    }


    @Override
    protected void convertDropDownView(SpinnerItemHolder holder, SelectableLabel selectableLabel) {
        holder.setText(R.id.spinner_channel_list_tv_channel_name, RemoteSettingUtils.getResource(selectableLabel.getLabel()))
                .setBackgroundRes(R.id.spinner_channel_list_cl, selectableLabel.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.spinner_channel_list_iv_channel_select, selectableLabel.isSelected())
                .setTextColor(R.id.spinner_channel_list_tv_channel_name, selectableLabel.isDisable() ? R.color.color_gray : R.color.remote_setting_spinner_channel_text_color);
        // A disabled row gets a null click listener through the holder. An enabled row is made
        // non-clickable, so the tap is left to the drop-down list's own item handling.
        if (selectableLabel.isDisable()) {
            //设置不能点击
            holder.setOnClickListener(R.id.spinner_channel_list_cl, null);
        } else {
            holder.getView(R.id.spinner_channel_list_cl).setClickable(false);
        }
    }

    @Override
    protected void convertSpinner(SpinnerItemHolder holder, SelectableLabel selectableLabel) {
        holder.setText(R.id.spinner_channel_tv_channel_name, RemoteSettingUtils.getResource(selectableLabel.getLabel()))
                .setTextColor(R.id.spinner_channel_tv_channel_name, selectableLabel.isDisable() ? R.color.color_gray : R.color.remote_setting_spinner_channel_text_color);
    }
}
