/*
 * Holds the observable display state for a list row with a left label, a center edit field, a
 * right image, a right label and a right menu view, bound to the layout through androidx data
 * binding. Callers configure each part with the set methods, which write into the shared
 * ViewStatus. setCenterEditText routes its input code through setEditFilters and setEditInputType,
 * which pick the filters and the keyboard class. Row clicks are forwarded to the inherited
 * callback with the row's position.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType1ItemViewModel extends ItemModel {
    /**
     * Non-static inner holder with one observable per bound property; every part starts hidden
     * (View.GONE) with empty text until a setter shows it.
     */
    public class ViewStatus {
        //Left TextView
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");

        //CenterEditText
        public ObservableInt etCenterVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        /**
         * Stays plain text unless setCenterEditText receives one of the numeric codes handled in
         * setEditInputType.
         */
        public ObservableInt etCenterInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT);// default text
        /**
         * Starts as an empty array, so no filtering applies until a recognized code sets one.
         */
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);

        //Right ImageView
        public ObservableInt ivRightVisibility = new ObservableInt(View.GONE);
        public ObservableInt ivRightImage = new ObservableInt(AppResources.drawable.ic_required);

        //Right TextView
        public ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");

        public ObservableInt rightMenuViewVisibility = new ObservableInt(View.GONE);
    }// end ViewStatus

    private final Context mContext;
    public final ViewStatus viewStatus;

    public EditTextType1ItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
        // Passes 101 to the inherited setItemType; the sibling row models pass 102, 201 and 301.
        setItemType(101);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public void onItemClick() {
        // With no callback registered, the click is dropped.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setLeftTextView(@StringRes int content, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        // getString throws Resources.NotFoundException when content is not a valid string resource
        // id.
        viewStatus.tvLeftTextContent.set(mContext.getString(content));
    }

    /**
     * inputType is one of the codes in the switches below, not an InputType constant. An
     * unrecognized code leaves both filters and input type as an earlier call left them, so a
     * field once switched to numbers stays numeric.
     */
    public void setCenterEditText(String content, int inputType, int visibility) {
        viewStatus.etCenterVisibility.set(visibility);
        viewStatus.etCenterTextContent.set(content);

        setEditFilters(inputType);
        setEditInputType(inputType);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    public void setRightTextView(String content, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(content);
    }

    public void setRightImageView(@DrawableRes int drawableRes, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(drawableRes);
    }

    /**
     * Each recognized code builds a fresh filter array holding a NumberFilter given that same
     * code. Codes 101 and 102 add a LengthFilter capping input at 3 and 4 characters; for example,
     * code 102 yields {NumberFilter(102), LengthFilter(4)}.
     */
    private void setEditFilters(int inputType) {
        switch (inputType) {
            case 255:
                InputFilter[] filters255 = {new NumberFilter(255)};
                viewStatus.etCenterInputFilters.set(filters255);
                break;
            case 100:
                InputFilter[] filters100 = {new NumberFilter(100)};
                viewStatus.etCenterInputFilters.set(filters100);
                break;
            case 101:
                InputFilter[] filters3 = {new NumberFilter(101), new InputFilter.LengthFilter(3)};
                viewStatus.etCenterInputFilters.set(filters3);
                break;
            case 102:
                InputFilter[] filters4 = {new NumberFilter(102), new InputFilter.LengthFilter(4)};
                viewStatus.etCenterInputFilters.set(filters4);
                break;
            case 104:
                InputFilter[] filters100Unlimited = {new NumberFilter(104)};
                viewStatus.etCenterInputFilters.set(filters100Unlimited);
                break;
        }
    }

    /**
     * Every code that gets filters above also switches the keyboard to TYPE_CLASS_NUMBER, so both
     * switches must list the same codes to stay in step.
     */
    private void setEditInputType(int inputType) {
        switch (inputType) {
            case 255:
            case 100:
            case 101:
            case 102:
            case 104:
                viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }
}
