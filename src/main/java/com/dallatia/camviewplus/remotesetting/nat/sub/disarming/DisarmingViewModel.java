package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.bean.DisarmingData;

/**
 * View model of the disarming setting page; its repository is set by the activity.
 */
public class DisarmingViewModel extends BaseSettingViewModel<DisarmingRange, DisarmingData> {

}
