/*
 * Holds the RSDevice bound to one list row, along with a context; the RecyclerView parent passed
 * to the constructor is not kept.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceItemViewHolder {

    private RSDevice itemData;
    private Context context;

    public DeviceItemViewHolder(Context context, RecyclerView parent) {
        this.context = context;
    }

    public RSDevice getItemData() {
        return itemData;
    }

    public void setItemData(RSDevice itemData) {
        this.itemData = itemData;
    }
}
