/*
 * Declares one build method per kind of settings row. Each method takes a row id, label text, a
 * generically typed value, a disabled flag and settings specific to that kind, and returns a
 * BaseSettingItem. The MultiItemType constants and the factory's fallback implement it, and those
 * implementations return null for kinds they do not build.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

/**
 * The type parameters only loosen the signatures. The shown implementations cast values to String,
 * Boolean or List<String>, so a value of the wrong type fails at runtime, not at compile time.
 */
public interface MultiItemBuilder {
    <V1, V2> BaseSettingItem buildMultiDoubleItem(int id, String labelText, V1 first, V2 second, boolean disable, int lengthFirst, int inputTypeFirst, int regexType);

    <V> BaseSettingItem buildMultiEditItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType);

    <V> BaseSettingItem buildMultiNumberRangeTipsItem(int id, String labelText, V itemValue, boolean disable, int min, int max, int inputType, int regexType, boolean isImeActionDone);

    <V> BaseSettingItem buildMultiPassWordItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType);

    <V> BaseSettingItem buildMultiSpinnerItem(int id, String labelText, V items, boolean disable, int checkedPos, String tip, boolean checkPosError);

    <V> BaseSettingItem buildMultiSwitchItem(int id, String labelText, boolean disable, V isChecked);

    <V> BaseSettingItem buildMultiTipsItem(int id, String labelText, V itemValue, boolean disable, int inputLength, int inputType, int regexType, boolean isImeActionDone);
}
