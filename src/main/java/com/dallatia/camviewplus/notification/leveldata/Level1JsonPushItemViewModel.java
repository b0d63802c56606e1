/*
 * Middle row of a second expandable list, holding a label, a checked flag, a position and a
 * request type set by the code that builds the list. Its checked flag comes from its
 * Level2JsonPushItemViewModel children through updateObserSelected.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {
    private final static String TAG = Level1JsonPushItemViewModel.class.getSimpleName();

    public int getPosition() {
        return position;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int type) {
        this.requestType = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(Boolean.FALSE);

    /**
     * Starts at -1 until setPosition is called.
     */
    private int position = -1;
    private int requestType;

    /**
     * True when at least one non-null child is selected; a null or empty child list gives false.
     */
    public void updateObserSelected() {
        List<Level2JsonPushItemViewModel> subItems = getSubItems();
        if (subItems == null) {
            obserSelected.set(false);
        } else {
            int selectedCount = 0;
            for (Level2JsonPushItemViewModel subItem : subItems) {
                if (subItem != null && subItem.obserSelected.get()) {
                    selectedCount++;
                }
            }
            boolean isSelected = selectedCount > 0;
            obserSelected.set(isSelected);
        }
    }


    /**
     * Type 1 and level 1 mark the middle tier; children report type 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }


}
