package com.dallatia.camviewplus.about;

/**
 * Click on an About page row; the page id says which row.
 */
public interface AboutItemInterface {
    void onAboutItemClick(int aboutItemType);
}

