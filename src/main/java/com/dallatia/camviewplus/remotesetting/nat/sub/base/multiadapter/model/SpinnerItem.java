/*
 * Drop-down setting row: items holds the choice labels, disableItems holds a separate ToggleItem
 * list, and checkedItem and checkedPosition carry the chosen label and index as separate LiveData.
 * setTipText keeps tipText and showTipText in step, while visible is a plain int with no
 * notification.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import app.models.ToggleItem;

import java.util.ArrayList;
import java.util.List;

public class SpinnerItem extends BaseSettingItem<String> {

    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();
    /**
     * Nothing in this class keeps this index matched to checkedItem, so whoever sets one must also
     * set the other.
     */
    private final UnPeekLiveData<Integer> checkedPosition = new UnPeekLiveData<>();
    private final MutableLiveData<String> tipText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTipText = new MutableLiveData<>(false);
    /**
     * Starts true, unlike the other flags here, and can only be changed through the LiveData that
     * the getter returns.
     */
    private final MutableLiveData<Boolean> isErrorMessage = new MutableLiveData<>(true);
    /**
     * Starts empty; setItems stores the caller's list itself rather than a copy, so later edits to
     * that list show up here, and the same holds for setItemsWithDisable.
     */
    private List<String> items = new ArrayList<>();
    private List<ToggleItem> disableItems = new ArrayList<>();
    private int visible = 0;

    public SpinnerItem(int id) {
        super(id);
    }

    public SpinnerItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    public UnPeekLiveData<Integer> getCheckedPosition() {
        return checkedPosition;
    }

    public List<ToggleItem> getDisableItems() {
        return disableItems;
    }

    public MutableLiveData<Boolean> getIsErrorMessage() {
        return isErrorMessage;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_spinner_item;
    }

    public List<String> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getShowTipText() {
        return showTipText;
    }

    public LiveData<String> getTipText() {
        return tipText;
    }

    public int getVisible() {
        return visible;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setItemsWithDisable(List<ToggleItem> disableItems) {
        this.disableItems = disableItems;
    }

    /**
     * Stores the text first, then shows the tip only when it contains a non-whitespace character:
     * "Offline" gives true and "  " gives false. A null argument throws NullPointerException from
     * isBlank after tipText has already been set.
     */
    public void setTipText(String tipText) {
        this.tipText.setValue(tipText);
        this.showTipText.setValue(!tipText.isBlank());
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
