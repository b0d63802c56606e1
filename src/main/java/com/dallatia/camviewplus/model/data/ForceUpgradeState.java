package com.dallatia.camviewplus.model.data;

/**
 * Where a device stands in the forced-upgrade check: not yet checked (IDLE), checked with or
 * without a required upgrade (NVR: CHECKED / NOT_CHECKED, IPC: IPC_CHECKED / IPC_NOT_CHECKED), or
 * done (FINISH).
 */
public enum ForceUpgradeState {
    IDLE,
    CHECKED,
    NOT_CHECKED,
    IPC_CHECKED,
    IPC_NOT_CHECKED,
    FINISH
}
