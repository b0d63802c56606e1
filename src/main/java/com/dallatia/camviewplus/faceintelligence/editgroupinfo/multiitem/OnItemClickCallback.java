package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

/**
 * Clicks on a list row, on its check box and on its switch, each with the row's position.
 */
public interface OnItemClickCallback {
    void onCheckBoxClick(int position);

    void onSwitchCompatClick(int position);

    void onItemClick(int position);
}
