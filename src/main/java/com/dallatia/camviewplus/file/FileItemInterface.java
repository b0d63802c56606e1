package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

/**
 * Row events of the local file list: a file tapped, and a check of the select-all state after a selection changed.
 */
public interface FileItemInterface {
    void checkSelectAll();

    void fileItemClick(FileItemData fileItemData);
}

