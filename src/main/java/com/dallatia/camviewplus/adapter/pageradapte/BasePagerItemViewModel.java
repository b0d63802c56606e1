package com.dallatia.camviewplus.adapter.pageradapte;

/**
 * View model of one page of a BasePagerAdapter: the adapter tells it the index of the data it
 * shows before binding it to the page.
 */
public class BasePagerItemViewModel {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
