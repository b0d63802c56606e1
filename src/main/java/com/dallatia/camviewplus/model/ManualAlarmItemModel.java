/*
 * Plain value object for a manual alarm entry: title, index, type, on/off state and an optional
 * key. key can only be set through the five-argument constructor and plays no part in equality or
 * hashing.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class ManualAlarmItemModel {

    private String title;
    private int idx;
    private int type;
    private boolean open;
    private String key;

    public ManualAlarmItemModel(String title, int idx, int type, boolean open) {
        this.title = title;
        this.idx = idx;
        this.type = type;
        this.open = open;
    }

    public ManualAlarmItemModel(String title, String key, int idx, int type, boolean open) {
        this.title = title;
        this.key = key;
        this.idx = idx;
        this.type = type;
        this.open = open;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManualAlarmItemModel that = (ManualAlarmItemModel) o;
        // Items that differ only in key are equal; title must be non-null here or this line throws
        // NullPointerException.
        return idx == that.idx &&
                type == that.type &&
                open == that.open &&
                title.equals(that.title);
    }

    public int getIdx() {
        return idx;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Includes the mutable open flag, so calling setOpen changes the hash of an item already held
     * in a hash set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, idx, type, open);
    }

    public boolean isOpen() {
        return open;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
