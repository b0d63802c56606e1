/*
 * Menu entry holding an icon resource id, a title, a plain count, and observable values for a
 * badge count and an upgrade-available flag that bound views follow.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class MenuItem {

    private String title;
    private int resId;
    /**
     * Plain count kept apart from obserCount; setting one does not change the other.
     */
    private int count;
    public ObservableInt obserCount = new ObservableInt(0);
    public ObservableBoolean hasUpgradeDevice = new ObservableBoolean(false);

    public MenuItem(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public MenuItem(int resId, String title, ObservableInt obserCount) {
        this.title = title;
        this.resId = resId;
        // Shares the caller's ObservableInt instead of the default one, so whoever updates that
        // instance updates this item's badge.
        this.obserCount = obserCount;
    }

    public int getCount() {
        return count;
    }

    public ObservableBoolean getHasUpgradeDevice() {
        return hasUpgradeDevice;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasUpgradeDevice(ObservableBoolean hasUpgradeDevice) {
        this.hasUpgradeDevice = hasUpgradeDevice;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
