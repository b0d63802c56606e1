/*
 * Lists playback record types as RecordTypeEntry pairs of type code and label. Each bind builds a
 * RecordTypeItemViewModel with the title, type, listener and a checked flag. The adapter keeps one
 * selected record type and the last bound view model for each type, so setSelectedRecordType moves
 * the check mark by updating two observables without rebinding. Rows inflate through data binding,
 * with the binding stored under a keyed tag on the root view.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.playback.PlaybackPanelListener;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeEntry, RecordTypeAdapter.RecordTypeViewHolder> {

    private PlaybackPanelListener recordTypeItemInterface;
    /**
     * -1 means no record type is checked; convert compares each entry's type against it.
     */
    private int selectedRecordType = -1;
    /**
     * Keyed by record type; each bind overwrites that type's entry, so entries with the same type
     * share one slot.
     */
    private Map<Integer, RecordTypeItemViewModel> viewModels = new HashMap<>();

    public RecordTypeAdapter(int layoutResId, List<RecordTypeEntry> data, Context context, PlaybackPanelListener recordTypeItemInterface) {
        super(layoutResId, data);
        this.recordTypeItemInterface = recordTypeItemInterface;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setSelectedRecordType(int recordType) {
        // Selecting the current type again returns without touching any view model.
        if (selectedRecordType == recordType) {
            return;
        }
        // For example, moving from type 1 to type 3 unchecks type 1's model and checks type 3's.
        // Types whose rows have not been bound have no entry and are skipped, and convert sets
        // their flag later.
        RecordTypeItemViewModel previewModel = viewModels.get(selectedRecordType);
        if (previewModel != null) {
            previewModel.checked.set(false);
        }

        selectedRecordType = recordType;
        RecordTypeItemViewModel model = viewModels.get(selectedRecordType);
        if (model != null) {
            model.checked.set(true);
        }
    }

    public static class RecordTypeViewHolder extends BaseViewHolder {
        public RecordTypeViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(RecordTypeViewHolder helper, RecordTypeEntry item) {
        ViewDataBinding binding = helper.getBinding();
        RecordTypeItemViewModel recordTypeItemViewModel = new RecordTypeItemViewModel();
        recordTypeItemViewModel.title.set(item.getRecordTypeString());
        recordTypeItemViewModel.setRecordType(item.getRecordType());
        // The check state comes from the current selection at bind time, so rows bound after a
        // change are correct.
        recordTypeItemViewModel.checked.set(selectedRecordType == item.getRecordType());
        recordTypeItemViewModel.setDeviceItemInterface(recordTypeItemInterface);
        viewModels.put(item.getRecordType(), recordTypeItemViewModel);
        // The unkeyed tag holds the record type, separate from the keyed tag that stores the
        // binding.
        binding.getRoot().setTag(item.getRecordType());
        binding.setVariable(30, recordTypeItemViewModel);
        binding.executePendingBindings();
    }


    /**
     * Immutable pair of a record type code and its display label; convert uses the code for
     * selection and the label for the title.
     */
    public static class RecordTypeEntry {
        private int recordType;
        private String recordTypeString;

        public RecordTypeEntry(int recordType, String recordTypeString) {
            this.recordType = recordType;
            this.recordTypeString = recordTypeString;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeString() {
            return recordTypeString;
        }
    }
}
