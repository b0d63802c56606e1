/*
 * Leaf row for the second list: a label and checked flag for binding, plus a position and request
 * type set by the code that builds the list. Level1JsonPushItemViewModel counts these rows'
 * obserSelected to derive its own flag.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2JsonPushItemViewModel implements MultiItemEntity {
    private final static String TAG = Level2JsonPushItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(Boolean.FALSE);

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

    /**
     * Defaults to 0, while the parent row starts at -1.
     */
    private int position;
    private int requestType;


    /**
     * Type 2 marks the leaf tier.
     */
    @Override
    public int getItemType() {
        return 2;
    }


}
