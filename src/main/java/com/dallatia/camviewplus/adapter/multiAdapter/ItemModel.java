package com.dallatia.camviewplus.adapter.multiAdapter;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

/**
 * Base model of the items shown by MultipleItemAdapter.
 */

public abstract class ItemModel extends BaseMultiItemEntity {

    //layout item style
    public static final int EDITTEXT_TYPE_1 = 101;
    /**
     * Type values are the keys passed to addItemType and must stay distinct.
     */
    public static final int EDITTEXT_TYPE_2 = 102;
    public static final int TEXTVIEW_TYPE_1 = 201;
    /**
     * Switch 开关
     */
    public static final int SWITCH_TYPE_3 = 301;


    /**
     * Adapter item类型 by EDITTEXT_TYPE_1 ...
     */
    private int itemType;

    /**
     * This is separate from itemType. Only itemType chooses the layout.
     */
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDataType(int requestType) {
        this.dataType = requestType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
