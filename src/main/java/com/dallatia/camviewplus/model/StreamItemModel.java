/*
 * Child row under a StreamHeadModel group in the stream settings list, holding one selectable
 * value with its type, checked state and the group it belongs to. Its type field uses the TYPE_
 * constants, while the adapter view type from getItemType is fixed, so the two are separate
 * values.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * 用于设置界面码流部分分组子数据model
 */
public class StreamItemModel implements MultiItemEntity {
    /**
     * Values 0 to 3 for the type field; TYPE_STREAM shares the value 0 with the header's item
     * type.
     */
    public static final int TYPE_STREAM = 0;
    public static final int TYPE_RESOLUTION = 1;
    public static final int TYPE_FRAME_RATE = 2;
    public static final int TYPE_BIT_RATE = 3;
    private int type;//当前类型
    /**
     * Plain boolean with no observable, so changing it does not update any bound view.
     */
    private boolean isChecked = false;//当前值是否选中
    /**
     * Stored, not recomputed, so it goes stale if groups are added or removed before its group.
     */
    private int parentPos;//所属资源组在列表中位置
    /**
     * The value shown for this row, kept as text.
     */
    private String item;//当前对应的码流值
    private RSDefine.StreamType streamType;//当前码率组对应的码流类型
    private int resolutionWidth;//分辨率宽
    private int resolutionHight;//分辨率高
    /**
     * Index of this row's resolution in the list it was picked from; it is kept in step with width
     * and height only by the caller.
     */
    private int resolutionsetIndex;//当前在分辨率集合中的位置
    private int maxFramerate;//最大帧率

    /**
     * Returns TYPE_RESOLUTION (1) whatever the type field holds, so every child row gets the same
     * view type.
     */
    @Override
    public int getItemType() {
        return TYPE_RESOLUTION;
    }

    public String getItem() {
        return item;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getResolutionHight() {
        return resolutionHight;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public int getResolutionsetIndex() {
        return resolutionsetIndex;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    /**
     * The TYPE_ value set through setType; 0 (TYPE_STREAM) if it was never set.
     */
    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public void setResolutionHight(int resolutionHight) {
        this.resolutionHight = resolutionHight;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setResolutionsetIndex(int resolutionsetIndex) {
        this.resolutionsetIndex = resolutionsetIndex;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
