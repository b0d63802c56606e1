/*
 * Data-binding row model for a configuration option list: each item carries an observable title,
 * value text and selection, child and parent flags that bound views follow, plus an index, an
 * arbitrary value object and optional child items. Items form a two-level tree in which a parent
 * collects children through addChildItemModel and each child records a parentIndex.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigItemModel {

    /**
     * -1 marks an index that has not been set; the four-argument constructor also leaves
     * parentIndex at -1 and isChild false.
     */
    private int index = -1;
    private Object value;
    private int parentIndex = -1;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleValue = new ObservableField<>("");
    public ObservableBoolean isChild = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean isParent = new ObservableBoolean(false);
    /**
     * Returned live by getmChildItemModel, so a caller that changes that list changes this item's
     * children.
     */
    private List<LocalConfigItemModel> mChildItemModels = new ArrayList<>();

    public LocalConfigItemModel(int index, Object value, String title, boolean isSelect) {
        this.title.set(title);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = value;
    }

    public LocalConfigItemModel(int index, Object value, String title, boolean isSelect, boolean isChild, int parentIndex) {
        this.title.set(title);
        this.isChild.set(isChild);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = value;
        this.parentIndex = parentIndex;
    }

    public void addChildItemModel(LocalConfigItemModel model) {
        this.mChildItemModels.add(model);
    }

    public int getIndex() {
        return index;
    }

    public boolean getIsChild() {
        return isChild.get();
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public String getTitleValue() {
        return titleValue.get();
    }

    public Object getValue() {
        return value;
    }

    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModels;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Replaces the observable object rather than its value, so listeners registered on the
     * previous instance get no later updates; setTitle behaves the same way.
     */
    public void setIsChild(ObservableBoolean isChild) {
        this.isChild = isChild;
    }

    public void setIsParent(boolean isParent) {
        this.isParent.set(isParent);
    }

    /**
     * The Boolean is unboxed for ObservableBoolean.set, so passing null throws
     * NullPointerException.
     */
    public void setIsSelect(Boolean isSelect) {
        this.isSelect.set(isSelect);
    }

    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue.set(titleValue);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
