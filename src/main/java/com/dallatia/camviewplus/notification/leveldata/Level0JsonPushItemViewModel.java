package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Sets one top-level notification entry's selected flag from its sub-items: it is true when at
 * least one non-null sub-item is selected. A null sub-item list forces false. An empty list leaves
 * the flag as it was. requestType is only stored and returned here.
 */
public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {
    private static final String TAG = "Level0JsonPushItemViewModel";
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * Written by updateObserSelected; it means at least one selected sub-item, not all of them.
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    private int requestType;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void updateObserSelected() {
        List<Level1JsonPushItemViewModel> level1ItemViewModelList = getSubItems();
        if (level1ItemViewModelList == null) {
            obserSelected.set(false);
            return;
        }
        // An empty list skips the update, so the flag keeps its last value rather than being reset
        // to false.
        if (level1ItemViewModelList.size() > 0) {
            int selectCount = 0;
            for (Level1JsonPushItemViewModel level1ItemViewModel : level1ItemViewModelList) {
                // Null entries are skipped, so they count as unselected.
                if (level1ItemViewModel != null) {
                    if (level1ItemViewModel.obserSelected.get()){
                        selectCount += 1;
                    }
                }
            }
            obserSelected.set(selectCount != 0);
        }

    }
}
