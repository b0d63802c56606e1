/*
 * No-op implementation of all three click hooks, so callers override only the ones they need.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

public class SimpleOnItemClickCallback implements OnItemClickCallback {
    @Override
    public void onCheckBoxClick(int position) {

    }

    @Override
    public void onSwitchCompatClick(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
