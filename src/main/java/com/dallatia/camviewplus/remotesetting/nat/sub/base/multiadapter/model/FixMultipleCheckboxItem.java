/*
 * Row whose value is a list of FixCheckItem options; it adds nothing beyond returning the
 * fix-multiple-checkbox view-type id for the adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class FixMultipleCheckboxItem extends BaseSettingItem<List<FixCheckItem>> {

    public FixMultipleCheckboxItem(int id) {
        super(id);
    }

    public FixMultipleCheckboxItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_fix_multiple_checkbox;
    }
}
