package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

/**
 * Row whose value is a list of CheckSettingItem options. It differs from CheckTextItem and PolicyItem
 * only in its view type.
 */
public class MultipleChoiceCheckboxItem extends BaseSettingItem<List<CheckSettingItem>> {

    public MultipleChoiceCheckboxItem(int id) {
        super(id);
    }

    public MultipleChoiceCheckboxItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_multiple_choice_checkbox;
    }

}
