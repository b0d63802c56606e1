/*
 * Keeps the observable state for a row with a left label, a right switch and a right menu view,
 * bound through data binding. Setters write into ViewStatus. Row clicks and switch clicks both go
 * to the inherited callback with the row's position, but through separate callback methods.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

public class SwitchType1ItemViewModel extends ItemModel {
    public class ViewStatus {
        //Left TextView
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        //RightSwitch
        public ObservableInt switchRightVisibility = new ObservableInt(View.GONE);
        public ObservableBoolean switchRighCheck = new ObservableBoolean(false);

        public ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }

    private final Context mContext;
    public final ViewStatus viewStatus;

    public SwitchType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // Passes 301 to the inherited setItemType.
        setItemType(301);
    }

    @Override
    public int getLevel() {
        // Returns level 0, unlike the level 1 returned by the edit and text row models.
        return 0;
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    /**
     * Calls onSwitchCompatClick rather than onItemClick, so the callback receives switch taps
     * apart from row taps. Nothing happens when no callback is set.
     */
    public void onSwitchCompatClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }

    public void setLeftTextView(@StringRes int content, int visibility) {
        // Resolves the resource and delegates to the String overload, so both paths set visibility
        // and text the same way.
        setLeftTextView(mContext.getString(content), visibility);
    }

    public void setLeftTextView(String content, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(content);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    public void setRightSwitch(boolean check, int visibility) {
        viewStatus.switchRightVisibility.set(visibility);
        // Sets visibility before the checked state, both from the caller's arguments.
        viewStatus.switchRighCheck.set(check);
    }
}
