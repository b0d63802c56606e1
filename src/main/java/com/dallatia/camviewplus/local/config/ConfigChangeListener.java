package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

/**
 * Asks the local settings host to show the settings of the given rows in a new fragment.
 */
public interface ConfigChangeListener {
    void changeFragment(List<LocalConfigItemModel> list, boolean add);
}
