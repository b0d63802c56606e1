/*
 * Supports the parent's row types plus one sub-setting row, which it registers through the
 * overridden addItemTypes hook.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class RemoteSettingSimpleItemAdapter extends RemoteSettingMultiAdapter {

    public RemoteSettingSimpleItemAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        super.addItemTypes();
        addItemType(R.id.remote_setting_sub_item, R.layout.layout_remote_item_sub_setting);
    }


}
