/*
 * Base multi-type list adapter for remote-setting screens. Subclasses register their row types in
 * addItemTypes, which the constructor calls. The two spinner helpers work the same way. Each
 * builds a label list for a new ChannelSpinnerAdapter, restores the stored position (or the first
 * entry), and swaps border drawables as the dropdown opens and closes. Each also writes the user's
 * pick into the row's LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SelectableLabel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;


import java.util.ArrayList;
import java.util.List;

public abstract class BaseRemoteSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public BaseRemoteSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        // An overridable method is called during construction, so subclass fields are not yet
        // initialised when addItemTypes runs.
        addItemTypes();
    }

    protected abstract void addItemTypes();

    /**
     * Spinner setup for date and time rows, where the entries and the LiveData to update are
     * passed in separately.
     */
    public void setUpDateTimeSpinner(TextThreeSpinnerItem remoteSettingTextThreeSpinnerItem,
                                     List<String> items, MutableLiveData<String> checkedItem,
                                     MutableLiveData<Integer> checkedPosition,
                                     RSSpinner rsSpinner) {
        // A disabled row gets the default grey border, does not respond to touch, and has every
        // label flagged disabled.
        boolean disable = remoteSettingTextThreeSpinnerItem.getDisable().getValue();
        rsSpinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        rsSpinner.setEnabled(!disable);
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_small_text_size_spinner_channel,
                R.layout.remote_setting_small_text_size_spinner_channel_list);
        rsSpinner.setAdapter(channelSpinnerAdapter);
        List<SelectableLabel> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            data.add(new SelectableLabel(items.get(i), false, disable));
        }
        channelSpinnerAdapter.setNewData(data);
        // With no stored position the first entry is shown. checkedItem is still only written when
        // the selection callback fires.
        if (checkedPosition.getValue() == null) {
            channelSpinnerAdapter.setCurSelect(0);
            rsSpinner.setSelection(0);
        } else {
            channelSpinnerAdapter.setCurSelect(checkedPosition.getValue());
            rsSpinner.setSelection(checkedPosition.getValue());
        }
        channelSpinnerAdapter.notifyDataSetChanged();
        rsSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        // There is no comparison with the current selection, so each callback rewrites both
        // LiveData values, even if the index has not changed.
        rsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                channelSpinnerAdapter.setCurSelect(i);
                channelSpinnerAdapter.notifyDataSetChanged();
                checkedPosition.setValue(i);
                checkedItem.setValue(data.get(i).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Spinner setup for a SpinnerItem, whose own LiveData receive the pick.
     */
    public void setUpSpinner(SpinnerItem spinnerItem, RSSpinner rsSpinner) {
        boolean disable = spinnerItem.getDisable().getValue();
        rsSpinner.setBackgroundResource(disable ? R.drawable.spinner_border_bg_default : R.drawable.spinner_border_bg_normal);
        rsSpinner.setEnabled(!disable);
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list);
        rsSpinner.setAdapter(channelSpinnerAdapter);
        List<SelectableLabel> data = new ArrayList<>();
        // If the row has a non-empty disableItems list, it replaces items and gives each entry its
        // own disabled flag. The row-wide flag then still disables the spinner but is not copied
        // into the labels.
        if (spinnerItem.getDisableItems() == null || spinnerItem.getDisableItems().isEmpty()) {
            for (int i = 0; i < spinnerItem.getItems().size(); i++) {
                data.add(new SelectableLabel(spinnerItem.getItems().get(i), false, disable));
            }
        } else {
            for (int i = 0; i < spinnerItem.getDisableItems().size(); i++) {
                data.add(new SelectableLabel(spinnerItem.getDisableItems().get(i).getLabel(), false,
                        spinnerItem.getDisableItems().get(i).isDiable()));
            }
        }
        channelSpinnerAdapter.setNewData(data);
        if (spinnerItem.getCheckedPosition().getValue() == null) {
            channelSpinnerAdapter.setCurSelect(0);
            rsSpinner.setSelection(0);
        } else {
            channelSpinnerAdapter.setCurSelect(spinnerItem.getCheckedPosition().getValue());
            rsSpinner.setSelection(spinnerItem.getCheckedPosition().getValue());
        }
        channelSpinnerAdapter.notifyDataSetChanged();
        rsSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                rsSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        rsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Callbacks that repeat the current index are ignored. For example, after
                // restoring position 2, a callback with 2 leaves the LiveData untouched.
                if (i != channelSpinnerAdapter.getCurSelect()) {
                    channelSpinnerAdapter.setCurSelect(i);
                    channelSpinnerAdapter.notifyDataSetChanged();
                    spinnerItem.getCheckedPosition().setValue(i);
                    spinnerItem.getCheckedItem().setValue(data.get(i).getLabel());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
