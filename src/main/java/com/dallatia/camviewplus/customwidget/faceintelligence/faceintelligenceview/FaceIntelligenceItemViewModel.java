/*
 * A row model for a list of icon, text and icon items: it stores a left drawable, a string
 * resource and a right drawable, reports level 1, and forwards clicks to the registered item
 * callback with its own position.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class FaceIntelligenceItemViewModel extends ItemModel {

    public int leftIconRes;
    public int rightIconRes;
    public int textId;

    public FaceIntelligenceItemViewModel(@DrawableRes int leftIcon, @StringRes int text, @DrawableRes int rightIcon) {
        this.leftIconRes = leftIcon;
        this.textId = text;
        this.rightIconRes = rightIcon;
        // The item type is set only here; the setters below change icon and text but leave this
        // type as it is.
        this.setItemType(201);
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public int getTextId() {
        return textId;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public void onItemClick() {
        // With no callback registered, a click is dropped without effect.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }
}
