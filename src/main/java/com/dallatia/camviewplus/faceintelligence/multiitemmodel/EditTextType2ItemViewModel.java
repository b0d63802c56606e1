/*
 * Keeps the observable state for a row with a left label, a center edit field and a right menu
 * view, bound to the layout through data binding. Setters write into the shared ViewStatus.
 * setCenterEditText maps its input code to filters and a keyboard class through two private
 * switches. Row clicks go to the inherited callback with the row's position.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType2ItemViewModel extends ItemModel {
    public class ViewStatus {
        //Left TextView
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        //CenterEditText
        public ObservableInt etCenterVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        /**
         * Starts as TYPE_TEXT_FLAG_MULTI_LINE and changes only when a numeric code reaches
         * setEditInputType.
         */
        public ObservableInt etCenterInputType = new ObservableInt(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);

        public ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }// end ViewStatus

    private final Context mContext;
    public final ViewStatus viewStatus;

    public EditTextType2ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // Passes 102 to the inherited setItemType, distinct from the 101 used by
        // EditTextType1ItemViewModel.
        setItemType(102);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public void onItemClick() {
        if (this.mItemClickCallback != null) {
            this.mItemClickCallback.onItemClick(this.position);
        }
    }

    public void setLeftTextView(@StringRes int content, int visibility) {
        this.viewStatus.tvLeftVisibility.set(visibility);
        // Resolves the resource through the stored Context; an invalid id throws
        // Resources.NotFoundException.
        this.viewStatus.tvLeftTextContent.set(this.mContext.getString(content));
    }

    /**
     * An input code outside 100, 101, 102 and 104 keeps the previous filters and input type. Code
     * 255, which the Type1 row accepts, falls to the default here and changes nothing.
     */
    public void setCenterEditText(String content, int inputType, int visibility) {
        this.viewStatus.etCenterVisibility.set(visibility);
        this.viewStatus.etCenterTextContent.set(content);
        setEditFilters(inputType);
        setEditInputType(inputType);
    }

    public void setRightMenuView(int visibility) {
        this.viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Code 101 yields {NumberFilter(101), LengthFilter(3)} and code 102 yields {NumberFilter(102),
     * LengthFilter(4)}, capping length at 3 and 4 characters. Codes 100 and 104 set a NumberFilter
     * alone.
     */
    private void setEditFilters(int inputType) {
        switch (inputType) {
            case 100:
                InputFilter[] filters100 = {new NumberFilter(100)};
                this.viewStatus.etCenterInputFilters.set(filters100);
                return;
            case 104:
                InputFilter[] filters100Unlimited = {new NumberFilter(104)};
                this.viewStatus.etCenterInputFilters.set(filters100Unlimited);
                return;
            case 101:
                InputFilter[] filters3 = {new NumberFilter(101), new InputFilter.LengthFilter(3)};
                this.viewStatus.etCenterInputFilters.set(filters3);
                return;
            case 102:
                InputFilter[] filters4 = {new NumberFilter(102), new InputFilter.LengthFilter(4)};
                this.viewStatus.etCenterInputFilters.set(filters4);
                return;
            default:
                return;
        }
    }

    /**
     * Must list the same codes as setEditFilters, so every filtered field also gets a numeric
     * keyboard.
     */
    private void setEditInputType(int inputType) {
        switch (inputType) {
            case 100:
            case 104:
            case 101:
            case 102:
                this.viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                return;
            default:
                return;
        }
    }
}
