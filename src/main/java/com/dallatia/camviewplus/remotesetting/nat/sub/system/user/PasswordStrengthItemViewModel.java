/*
 * A settings-list row that holds a label and, as observable state, how many strength bars are lit.
 * The adapter picks the row's layout from getItemType.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

/**
 * A password strength row: the label and the number of strength bars lit (see
 * PasswordUtils.getPasswordStrength).
 */
public class PasswordStrengthItemViewModel extends BaseSettingItem<String> {
    /**
     * Starts at 0, so a bound view shows no lit bars until a count is posted.
     */
    private final MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);

    public PasswordStrengthItemViewModel(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_user_password_strength;
    }

    public MutableLiveData<Integer> getSelectCount() {
        return selectCount;
    }
}
