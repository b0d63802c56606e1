package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.IPCDisarmingRange;
import com.dallatia.network.dallatia.bean.IPCDisarmingData;

/**
 * View model of the IPC disarming setting page; its repository is set by the activity.
 */
public class IPCDisarmingViewModel extends BaseSettingViewModel<IPCDisarmingRange, IPCDisarmingData> {

}
