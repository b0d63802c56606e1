/*
 * Setting row whose value is a list of SelectionAdapter.SelectionItem entries, plus an observable
 * checked flag that data binding can watch.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class SelectionItem extends BaseSettingItem<List<SelectionAdapter.SelectionItem>> {

    /**
     * Starts unchecked; ObservableBoolean notifies bound views whenever set is called with a
     * changed value.
     */
    public final ObservableBoolean checked = new ObservableBoolean(false);

    public SelectionItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_selection;
    }
}
