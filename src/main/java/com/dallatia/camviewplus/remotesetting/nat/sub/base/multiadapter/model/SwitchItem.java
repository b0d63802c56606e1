/*
 * Toggle setting row with a Boolean value that adds an optional tip line, a settings-label flag
 * and an isNeedIncreased flag. Five constructors accept the label as text or as a string resource,
 * optionally with an existing LiveData value, and each one builds the tip LiveData. clickSetting
 * reports a tap through the inherited clickValue.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class SwitchItem extends BaseSettingItem<Boolean> {

    /**
     * Final but not initialized here, so every constructor must assign it and showTipText, or the
     * class will not compile.
     */
    private final MutableLiveData<String> tipText;
    private final MutableLiveData<Boolean> showTipText;
    /**
     * The only non-final LiveData here, yet no setter replaces it, so callers change it through
     * the returned object.
     */
    private MutableLiveData<Boolean> isNeedIncreased = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showLabelSetting = new MutableLiveData<>(false);

    public SwitchItem(int id, String labelText) {
        super(id, labelText);
        tipText = new MutableLiveData<>();
        showTipText = new MutableLiveData<>(false);
    }

    /**
     * Turns the resource into text once, at construction, through StringUtils before handing it to
     * the base class.
     */
    public SwitchItem(int id, @StringRes int labelTextId) {
        super(id, StringUtils.getString(labelTextId));
        tipText = new MutableLiveData<>();
        showTipText = new MutableLiveData<>(false);
    }

    public SwitchItem(int id, String labelText, MutableLiveData<Boolean> labelValue) {
        super(id, labelText, labelValue);
        tipText = new MutableLiveData<>();
        showTipText = new MutableLiveData<>(false);
    }

    public SwitchItem(int id, @StringRes int labelTextId, MutableLiveData<Boolean> labelValue) {
        super(id, StringUtils.getString(labelTextId), labelValue);
        tipText = new MutableLiveData<>();
        showTipText = new MutableLiveData<>(false);
    }

    public SwitchItem(int id) {
        super(id);
        tipText = new MutableLiveData<>();
        showTipText = new MutableLiveData<>(false);
    }

    /**
     * The view is ignored; it sets clickValue to true on each tap, and observers are notified even
     * when the value was already true.
     */
    public void clickSetting(View view){
        clickValue.setValue(true);
    }

    public MutableLiveData<Boolean> getIsNeedIncreased() {
        return isNeedIncreased;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_item;
    }

    public MutableLiveData<Boolean> getShowLabelSetting() {
        return showLabelSetting;
    }

    public MutableLiveData<Boolean> getShowTipText() {
        return showTipText;
    }

    public LiveData<String> getTipText() {
        return tipText;
    }

    /**
     * showTipText becomes false for an empty or whitespace-only string; a null argument throws
     * after tipText has already been stored.
     */
    public void setTipText(String tipText) {
        this.tipText.setValue(tipText);
        this.showTipText.setValue(!tipText.isBlank());
    }
}
