/*
 * Row with a content text and three independent drop-downs. Each drop-down has its own choice
 * list, a LiveData for the chosen label and a SingleLiveEvent for the chosen index, and the first,
 * second and third groups never read one another. hideTextView is the only flag, changed through
 * setmHideTextView.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class TextThreeSpinnerItem extends BaseSettingItem<String> {

    public MutableLiveData<Boolean> hideTextView = new MutableLiveData<>(false);

    private List<String> firstItems = new ArrayList<>();
    private MutableLiveData<String> checkedFirstItem = new MutableLiveData<>();
    /**
     * Nothing here ties this index to checkedFirstItem or to the size of firstItems, and the same
     * holds for the second and third groups.
     */
    private MutableLiveData<Integer> checkedFirstPosition = new SingleLiveEvent<>();

    private List<String> secondItems = new ArrayList<>();
    private MutableLiveData<String> checkedSecondItem = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedSecondPosition = new SingleLiveEvent<>();

    private List<String> thirdItems = new ArrayList<>();
    private MutableLiveData<String> checkedThirdItem = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedThirdPosition = new SingleLiveEvent<>();

    /**
     * Public and replaceable: the constructor and setContentText store the given field itself, so
     * the caller and this row share one object, and a null argument is kept as it is.
     */
    public ObservableField<String> contentText;

    public TextThreeSpinnerItem(int id, String labelText, ObservableField<String> contentText) {
        super(id, labelText);
        this.contentText = contentText;
    }

    public MutableLiveData<String> getCheckedFirstItem() {
        return checkedFirstItem;
    }

    public MutableLiveData<Integer> getCheckedFirstPosition() {
        return checkedFirstPosition;
    }

    public MutableLiveData<String> getCheckedSecondItem() {
        return checkedSecondItem;
    }

    public MutableLiveData<Integer> getCheckedSecondPosition() {
        return checkedSecondPosition;
    }

    public MutableLiveData<String> getCheckedThirdItem() {
        return checkedThirdItem;
    }

    public MutableLiveData<Integer> getCheckedThirdPosition() {
        return checkedThirdPosition;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    public List<String> getFirstItems() {
        return firstItems;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text_three_spinner_item;
    }

    public List<String> getSecondItems() {
        return secondItems;
    }

    public List<String> getThirdItems() {
        return thirdItems;
    }

    public MutableLiveData<Boolean> getmHideTextView() {
        return hideTextView;
    }

    public void setContentText(ObservableField<String> contentText) {
        this.contentText = contentText;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show up
     * here; the second and third setters behave the same way.
     */
    public void setFirstItems(List<String> firstItems) {
        this.firstItems = firstItems;
    }

    public void setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
    }

    public void setThirdItems(List<String> thirdItems) {
        this.thirdItems = thirdItems;
    }

    /**
     * Goes through setValue, so it must be called on the main thread; the Boolean may be null.
     */
    public void setmHideTextView(Boolean mHideTextView) {
        this.hideTextView.setValue(mHideTextView);
    }
}
