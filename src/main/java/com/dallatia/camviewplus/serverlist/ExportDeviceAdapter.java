/*
 * Lists saved RSDevice entries in a RecyclerView with a checkbox per row, and tracks which ones
 * are picked for export. Each row is inflated through data binding, and the binding is stored in
 * the row view's tag so the holder can fetch it when binding data. Checkbox clicks, selectAdd and
 * clear change the same two pieces of state: exportList and exportDeviceCount. These stay equal in
 * size only while every change goes through the click handler or selectAdd.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ExportDeviceAdapter extends BaseQuickAdapter<RSDevice, ExportDeviceAdapter.SharpDeviceHolder> {

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Holds the same list object passed to the superclass as its data, so it and mData stay in
     * step.
     */
    private List<RSDevice> itemList = new ArrayList<>();
    /**
     * Devices picked for export, in the order they were ticked.
     */
    private List<RSDevice> exportList = new ArrayList<>();

    /**
     * Public and observable so a layout can show the number picked; it is kept equal to
     * exportList's size by the handlers below.
     */
    public final ObservableInt exportDeviceCount = new ObservableInt(0);

    public ObservableInt getExportDeviceCount() {
        return exportDeviceCount;
    }

    public List<RSDevice> getExportDeviceList() {
        return exportList;
    }

    public ExportDeviceAdapter(int layoutResId, List<RSDevice> data, Context mContext, RecyclerView rv ) {
        super(layoutResId, data);
        context = mContext;
        itemList = data;
        recyclerView =rv ;

    }

    /**
     * Inflating through DataBindingUtil and keeping the binding in the tag lets
     * SharpDeviceHolder.getBinding find it later. When inflation yields no binding, the plain
     * superclass view is used, and getBinding then returns null.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R_2.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Counts only the data list, so no header or footer rows are added to the total.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Builds a new DeviceItemViewHolder for every bind, hands it to the binding and runs pending
     * bindings right away. This way a recycled row shows this item's data before it is drawn.
     */
    @Override
    protected void convert(@NonNull final SharpDeviceHolder helper,  final RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        DeviceItemViewHolder viewHolder = new DeviceItemViewHolder(context, recyclerView);
        viewHolder.setItemData(item);
        binding.setVariable(31, viewHolder);
        binding.executePendingBindings();

        // The listener reads the box's state after the click has toggled it. Ticking two rows and
        // then unticking one leaves a count of 1 and one device in exportList.
        helper.selectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox)v;
                RSDevice savedDevice = item;

                if(checkBox.isChecked()){
                    exportDeviceCount.set(exportDeviceCount.get()+1);
                    exportList.add(savedDevice);
                }else{

                    // The count is lowered even when the device is not in exportList. Only the
                    // list removal is guarded.
                    exportDeviceCount.set(exportDeviceCount.get()-1);
                    if(exportList.contains(savedDevice)){
                    exportList.remove(savedDevice);
                }

                }
                // Copies the box state into the model so that a rebind or selectAdd sees the same
                // selection.
                item.isSelect.set(checkBox.isChecked());


            }
        });


    }

    /**
     * Rebuilds the selection from scratch. With three devices, selectAdd(true) gives a count of 3
     * and all three in exportList, and selectAdd(false) gives 0 and an empty list.
     * notifyDataSetChanged then rebinds the rows so the boxes match.
     */
    public void selectAdd(boolean isSel) {

        exportList.clear();
        exportDeviceCount.set(0);
        for (RSDevice savedDevice: mData) {
            savedDevice.isSelect.set(isSel);
            if (isSel){
                exportList.add(savedDevice);
                exportDeviceCount.set(exportDeviceCount.get()+1);
            }

        }


        notifyDataSetChanged();

    }

    /**
     * Resets only each device's isSelect flag. exportList, exportDeviceCount and the rows already
     * on screen are left as they are.
     */
    public void clear() {

        for (RSDevice savedDevice: mData) {
            savedDevice.isSelect.set(false);
        }
    }

    /**
     * Looks up the name, address and checkbox views once per row view, so convert can attach the
     * click listener without searching again.
     */
    public static class SharpDeviceHolder extends BaseViewHolder {

        TextView deviceNameView;
        TextView deviceAddressView;
        CheckBox selectBox;

        public SharpDeviceHolder(@NonNull View itemView) {
            super(itemView);

            deviceNameView = itemView.findViewById(com.dallatia.camviewplus.R_2.id.tv_sharp_device_name_item);
            deviceAddressView = itemView.findViewById(com.dallatia.camviewplus.R_2.id.tv_sharp_device_address_item);
            selectBox = itemView.findViewById(com.dallatia.camviewplus.R_2.id.cb_select);

        }

        /**
         * Returns the binding stored by getItemView, or null when the row was inflated without
         * data binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R_2.id.BaseQuickAdapter_databinding_support);
        }
    }
}
