package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * Click on a channel group row.
 */
public interface GroupItemCallback {
    void groupItemClick(RSGroup rsGroup);
}
