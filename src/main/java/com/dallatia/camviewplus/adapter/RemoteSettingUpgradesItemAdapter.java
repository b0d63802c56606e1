package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Rows naming the firmware upgrade methods open to a device (FTP, USB), one label a row.
 */
public class RemoteSettingUpgradesItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RemoteSettingUpgradesItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_upgrade_type, item);
    }
}
