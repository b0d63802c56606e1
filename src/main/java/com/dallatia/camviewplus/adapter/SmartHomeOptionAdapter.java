/*
 * Lists one String per row, writing each into the row's tv_remote_setting_value text view; no
 * click listener is wired here.
 */
package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Rows naming the smart home services, one title a row.
 */
public class SmartHomeOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SmartHomeOptionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_remote_setting_value, item);
    }
}
