/*
 * Lists importable devices, each row a data-bound item with a checkbox. A tap on the checkbox
 * writes the new state into the item's checked flag and reports it to the optional
 * OnItemSelectListener; a tap on the row toggles the checkbox, which takes the same path. Rows are
 * always inflated from import_device_list_item, whatever layout id the library passes.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

import java.util.List;

public class ImportDeviceListRecyclerAdapter extends BaseQuickAdapter<DeviceImportBean, ImportDeviceListRecyclerAdapter.DeviceImportItemViewHolder> {
    private OnItemSelectListener onItemSelectListener;

    public ImportDeviceListRecyclerAdapter(@Nullable List<DeviceImportBean> data) {
        super(data);
    }
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Ignores layoutResId and always inflates import_device_list_item. A null binding falls
        // back to plain inflation of the same layout without a binding tag.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.import_device_list_item, parent, false);
        if (viewDataBinding == null) {
            return super.getItemView(R.layout.import_device_list_item, parent);
        }
        View view = viewDataBinding.getRoot();
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, viewDataBinding);
        return view;

    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void convert(DeviceImportItemViewHolder helper, DeviceImportBean item) {
        ViewDataBinding binding = helper.getBinding();
        // data binding variable id
        binding.setVariable(13, item);
        // The listener is replaced on every bind, so a recycled checkbox reports to the item now
        // shown.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                // The selection listener is optional; with none set, only the item's flag changes.
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(item, isChecked);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the checkbox fires its change listener, so row taps and checkbox taps
                // share one update path.
                helper.checkBox.setChecked(!helper.checkBox.isChecked());
            }
        });
        binding.executePendingBindings();
    }

    public interface OnItemSelectListener {
        void onItemSelected(DeviceImportBean item, boolean isChecked);
    }

    public class DeviceImportItemViewHolder extends BaseViewHolder {
        public CheckBox checkBox;

        public DeviceImportItemViewHolder(View view) {
            super(view);
            // The checkbox is looked up once when the holder is created and reused for every bind.
            checkBox = getView(R.id.checkBox);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
