/*
 * Provides the concrete row builders as enum constants, each making one kind of settings item.
 * Each constant overrides a single MultiItemBuilder method: it creates its item, fills in the
 * value and the disabled state, and applies the input settings. The enum-level bodies return null
 * for every other method, so a constant asked for the wrong kind yields nothing. Values arrive as
 * the generic V and are cast to String, Boolean or List<String> inside each builder.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import android.text.TextUtils;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordItemViewModel;

import java.util.List;

/**
 * The enum is package-private, so code outside this package reaches these builders only through
 * MultiItemFactory.
 */
enum MultiItemType implements MultiItemBuilder {
    EDIT_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiEditItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
            // The item is held as BaseSettingItem<String>, matching the String cast below. A
            // non-String value throws ClassCastException, and a null value is stored as null.
            BaseSettingItem<String> item = new EditTextItem(id, labelText);
            item.getLabelValue().setValue((String) itemValue);
            item.getDisable().setValue(disable);
            item.setInputType(inputType);
            return item;
        }
    },
    PASSWORD_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiPassWordItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
            // Follows the same steps as EDIT_ITEM but creates a PasswordItemViewModel.
            BaseSettingItem<String> item = new PasswordItemViewModel(id, labelText);
            item.getLabelValue().setValue((String) itemValue);
            item.getDisable().setValue(disable);
            item.setInputType(inputType);
            return item;
        }
    },
    EDIT_TIPS_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiTipsItem(int id, String labelText, V itemValue, boolean disable, int length, int inputType, int regexType, boolean isImeActionDone) {
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(id, labelText);
            // Input type and length are set before the value, and the regex check at the end runs
            // once on the starting text.
            item.setInputType(inputType);
            item.setInputLength(length);
            item.getLabelValue().setValue((String) itemValue);
            item.getDisable().setValue(disable);
            item.setRegexType(regexType);
            item.setImeActionDone(isImeActionDone);
            // checkTextRegex runs last, after the regex type and the value have been set, and
            // receives the same initial text.
            item.checkTextRegex((String) itemValue);
            return item;
        }
    },
    EDIT_DOUBLE_ITEM {
        @Override
        public <V1, V2> BaseSettingItem buildMultiDoubleItem(int id, String labelText, V1 first, V2 second, boolean disable, int lengthFirst, int inputTypeFirst, int regexType) {
            // Both halves are cast to String, and the item takes one regex type for the pair.
            DoubleEditTipsItem doubleEditTipsItem = new DoubleEditTipsItem(id, labelText);
            doubleEditTipsItem.getEditValueFirst().setValue((String) first);
            doubleEditTipsItem.getEditValueSecond().setValue((String) second);
            doubleEditTipsItem.getDisable().setValue(disable);
            doubleEditTipsItem.setRegexType(regexType);
            return doubleEditTipsItem;
        }
    },
    SWITCH_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiSwitchItem(int id, String labelText, boolean disable, V isChecked) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(id, labelText);
            // isChecked must be a Boolean or null; any other type fails the cast.
            switchItem.getLabelValue().setValue((Boolean) isChecked);
            switchItem.getDisable().setValue(disable);
            return switchItem;
        }
    },
    SPINNER_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiSpinnerItem(int id, String labelText, V items, boolean disable, int checkedPos, String tip, boolean checkPosError) {
            SpinnerItem spinnerItem = new SpinnerItem(id, labelText);
            // This is an unchecked cast: element types are not verified here, so a wrong element
            // type surfaces only when an element is read as a String.
            spinnerItem.setItems((List<String>) items);
            spinnerItem.getCheckedPosition().setValue(checkedPos);
            spinnerItem.getDisable().setValue(disable);
            // TextUtils.isEmpty is true for both null and "", so with a null tip and checkPosError
            // true, the error flag is never set and keeps the value SpinnerItem starts with.
            if (!TextUtils.isEmpty(tip)) {
                spinnerItem.setTipText(tip);
                spinnerItem.getIsErrorMessage().setValue(checkPosError);
            }
            return spinnerItem;
        }
    },
    EDIT_NUMBER_RANGE_TIPS_ITEM {
        @Override
        public <V> BaseSettingItem buildMultiNumberRangeTipsItem(int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType, boolean isImeActionDone) {
            // Follows the same steps as EDIT_TIPS_ITEM, but stores min and max on the item instead
            // of an input length before the value is checked.
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(id, labelText);
            item.setInputType(inputType);
            item.setMin(min);
            item.setMax(max);
            item.getLabelValue().setValue((String) itemValue);
            item.getDisable().setValue(disable);
            item.setRegexType(regexType);
            item.setImeActionDone(isImeActionDone);
            item.checkTextRegex((String) itemValue);
            return item;
        }
    };

    // Each constant overrides only the builder it supports; the rest build nothing
    @Override
    public <V1, V2> BaseSettingItem buildMultiDoubleItem(int id, String labelText, V1 first, V2 second, boolean disable, int lengthFirst, int inputTypeFirst, int regexType) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiEditItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
        return null;
    }

    /**
     * Only EDIT_NUMBER_RANGE_TIPS_ITEM overrides this, so a range call routed to any other
     * constant returns null.
     */
    @Override
    public <V> BaseSettingItem buildMultiNumberRangeTipsItem(int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType, boolean isImeActionDone) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiPassWordItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType) {
        return null;
    }

    /**
     * Only SPINNER_ITEM overrides this, so a spinner call routed to a switch or edit constant
     * returns null.
     */
    @Override
    public <V> BaseSettingItem buildMultiSpinnerItem(int id, String labelText, V items, boolean disable, int checkedPos, String tip, boolean checkPosError) {
        return null;
    }

    @Override
    public <V> BaseSettingItem buildMultiSwitchItem(int id, String labelText, boolean disable, V isChecked) {
        return null;
    }

    /**
     * Only EDIT_TIPS_ITEM overrides this, so a tips call routed to any other constant returns
     * null.
     */
    @Override
    public <V> BaseSettingItem buildMultiTipsItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType, int regexType, boolean isImeActionDone) {
        return null;
    }
}
