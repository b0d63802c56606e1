/*
 * Group header for the stream section of the settings list, holding the stream's name, value,
 * bitrate, frame rates and resolution. It extends AbstractExpandableItem, so it carries its
 * StreamItemModel children for the expandable adapter. Item type and level are both fixed at 0,
 * which marks it as the top-level header row.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * 用于设置界面码流部分分组头数据model
 */
public class StreamHeadModel extends AbstractExpandableItem<StreamItemModel> implements MultiItemEntity {
    /**
     * All fields are plain values stored as given; nothing here checks ranges or keeps fps within
     * maxFramerate.
     */
    private String typeName;//名称
    private String typeValue;//值
    private int bitrate;//比特率
    private int maxFramerate;//最大帧率
    private int resolutionWidth;//分辨率宽
    private int resolutionHeight;//分辨率高
    private int fps;//帧率
    /**
     * Tells which stream this header stands for; StreamItemModel stores the same kind of value for
     * its group.
     */
    private RSDefine.StreamType streamType;

    /**
     * Always 0, while StreamItemModel reports 1 (TYPE_RESOLUTION), so the adapter can tell header
     * rows from child rows.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 places this item at the top of the expandable tree, with its children nested under
     * it.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The stored value as given; no unit conversion is done.
     */
    public int getBitrate() {
        return bitrate;
    }

    public int getFps() {
        return fps;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    /**
     * Width and height are stored separately; a resolution such as 1920x1080 is width 1920, height
     * 1080.
     */
    public int getResolutionWidth() {
        return resolutionWidth;
    }

    /**
     * May be null until setStreamType is called.
     */
    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

}
