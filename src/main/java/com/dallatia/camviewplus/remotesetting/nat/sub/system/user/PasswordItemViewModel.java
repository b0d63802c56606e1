package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;

/**
 * A password field row: the label, and the password as the row's text value.
 */
public class PasswordItemViewModel extends EditTextItem {

    public PasswordItemViewModel(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_user_password;
    }
}
