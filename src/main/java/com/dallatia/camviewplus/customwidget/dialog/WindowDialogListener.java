package com.dallatia.camviewplus.customwidget.dialog;

/**
 * Answers the group dialog of WindowDialogView: a tap on its add button, or the group picked.
 */
public interface WindowDialogListener {
    void addGroup();

    void selectGroup(String groupName, int position);
}
