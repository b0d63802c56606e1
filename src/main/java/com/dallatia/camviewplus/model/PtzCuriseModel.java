/*
 * Holds one PTZ cruise line's index, display text and checked state for data binding. The setters
 * write each plain field and then copy it into the matching observable, so bound views update; the
 * constructors set only the plain fields.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 用于记录ptz巡航线路关联数据
 */
public class PtzCuriseModel {
    /**
     * Defaults to 1 when the no-argument constructor is used.
     */
    private int index = 1;
    private String indexStr;
    private boolean isChecked = false;

    public PtzCuriseModel() {
    }

    /**
     * Sets only the plain fields, so isSelect stays false and indexName stays empty until
     * setChecked or setIndexStr is called.
     */
    public PtzCuriseModel(int index, boolean isChecked) {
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
     * Writes both values so isChecked() and the bound isSelect stay equal.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        isSelect.set(checked);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
        indexName.set(indexStr);
    }

    /**
     * Declared last but initialised before any constructor body runs, so the setters never see
     * these as null.
     */
    public ObservableField<String> indexName = new ObservableField<>("");
    public ObservableBoolean isSelect = new ObservableBoolean(false);
}
