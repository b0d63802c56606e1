package com.dallatia.camviewplus.remotesetting.nat.menu;

/**
 * Lets a remote setting fragment change the title of its host's toolbar.
 */
public interface SettingToolbarCallback {
    void changeTitle(String title);
}
