/*
 * Holds one PTZ preset point's index, label and several view flags for data binding. The index
 * text and checked state are kept both as plain fields and as observables, and their setters keep
 * the two in step. The other flags exist only as observables, which their setters or callers
 * change directly.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 用于记录预置点关联数据
 */
public class PtzPresetPointModel {
    /**
     * Defaults to 1 when the no-argument constructor is used.
     */
    private int index = 1;
    private String indexStr;
    private boolean isChecked = false;
    public ObservableField<String> indexName = new ObservableField<>("");
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    /**
     * Starts true, so an item is clickable until setClickAble(false).
     */
    public ObservableBoolean isClickAble = new ObservableBoolean(true);
    public ObservableBoolean isNewApi = new ObservableBoolean(false);
    public ObservableBoolean isItemTextSelect = new ObservableBoolean(false);
    public ObservableBoolean isNewBallHeadCamera = new ObservableBoolean(false);
    /**
     * Starts true and has no setter here, so callers change it through the public field.
     */
    public ObservableBoolean isShowDeleteButton = new ObservableBoolean(true);

    public PtzPresetPointModel() {
    }

    /**
     * Sets only the plain fields; isSelect and indexName keep their defaults until the setters
     * run.
     */
    public PtzPresetPointModel(int index, boolean isChecked) {
        this.index = index;
        this.isChecked = isChecked;
    }

    public int getIndex() {
        return index;
    }

    public String getIndexStr() {
        return indexStr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Updates isSelect only; isItemTextSelect is a separate flag set through setItemTextSelect.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        isSelect.set(checked);
    }

    /**
     * No plain field backs this flag; the observable is its only state.
     */
    public void setClickAble(boolean clickAble) {
        isClickAble.set(clickAble);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Writes the label to both places so getIndexStr() and the bound indexName agree.
     */
    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
        indexName.set(indexStr);
    }

    public void setItemTextSelect(boolean itemTextSelect) {
        isItemTextSelect.set(itemTextSelect);
    }

    public void setNewApi(boolean newApi) {
        isNewApi.set(newApi);
    }

    public void setNewBallHeadCamera(boolean newBallHeadCamera) {
        isNewBallHeadCamera.set(newBallHeadCamera);
    }
}
