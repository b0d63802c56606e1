/*
 * Holds the shared state of one row in a multi-type settings list: an id, a label, a generic value
 * kept in LiveData or an ObservableField, a disabled flag, optional unit text and text-input
 * limits. The list adapter reads getItemType, which each subclass answers with its own layout id,
 * to choose how the row is drawn. Views and owners share the LiveData objects returned here to
 * exchange the row's value and clicks. The input fields are only stored settings that edit rows
 * read; nothing in this class enforces them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputType;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Base setting item holding the common attributes.
 * Subclasses override {@link #getItemType()}.
 */
public abstract class BaseSettingItem<T> implements MultiItemEntity {

    /**
     * These limits are only stored here; the edit subclass reads inputLength, inputMinLength and
     * inputMaxLength when it checks text length.
     */
    private int inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    private int inputLength = 32;
    private int inputMinLength = 0;
    private int inputMaxLength = 32;

    private int itemId;
    private String labelText = "";
    private int labelId;
    private String unitText = null;
    /**
     * Starts as a SingleLiveEvent, but the LiveData constructor replaces it with the caller's
     * object, so caller and row then share one value holder.
     */
    public MutableLiveData<T> labelValue = new SingleLiveEvent<>();
    public MutableLiveData<T> clickValue = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> disable = new MutableLiveData<>(false);

    private ObservableField<T> observableLabelValue = new ObservableField<>();

    public BaseSettingItem(int id, String labelText, MutableLiveData<T> labelValue) {
        itemId = id;
        this.labelText = labelText;
        this.labelValue = labelValue;
    }

    /**
     * Uses the given ObservableField as the value holder, while labelValue keeps its own default
     * SingleLiveEvent, so the two are not linked.
     */
    public BaseSettingItem(int id, String labelText, ObservableField<T> observableLabelValue) {
        itemId = id;
        this.labelText = labelText;
        this.observableLabelValue = observableLabelValue;
    }

    public BaseSettingItem(int id, String labelText) {
        itemId = id;
        this.labelText = labelText;
    }

    /**
     * The string resource is resolved once, at construction, and stored as plain text in
     * labelText.
     */
    public BaseSettingItem(int id, @StringRes int labelTextId) {
        itemId = id;
        labelText = StringUtils.getString(labelTextId);
    }

    /**
     * The only constructor that sets labelId; in every other one it stays 0 unless setLabelId is
     * called.
     */
    public BaseSettingItem(int id, int labelId, String labelText) {
        itemId = id;
        this.labelId = labelId;
        this.labelText = labelText;
    }

    public BaseSettingItem(int id) {
        itemId = id;
    }

    public int getId() {
        return itemId;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public MutableLiveData<T> getLabelValue() {
        return labelValue;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public MutableLiveData<T> getClickValue() {
        return clickValue;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public int getInputLength() {
        return inputLength;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public int getInputMinLength() {
        return inputMinLength;
    }

    public void setInputMinLength(int inputMinLength) {
        this.inputMinLength = inputMinLength;
    }

    public int getInputMaxLength() {
        return inputMaxLength;
    }

    public void setInputMaxLength(int inputMaxLength) {
        this.inputMaxLength = inputMaxLength;
    }

    public ObservableField<T> getObservableLabelValue() {
        return observableLabelValue;
    }

    public void setObservableLabelValue(ObservableField<T> observableLabelValue) {
        this.observableLabelValue = observableLabelValue;
    }

    /**
     * Source retention means the annotation is dropped at compile time and acts only as a marker
     * in the code.
     */
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BindingHint {
    }

}
