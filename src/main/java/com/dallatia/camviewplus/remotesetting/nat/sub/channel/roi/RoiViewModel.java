/*
 * Binds the generic setting view model to the ROI range and config types, so loading, change
 * checks and saving all come from BaseSettingViewModel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfigRange;

public class RoiViewModel extends BaseSettingViewModel<RoiChannelConfigRange, RoiChannelConfig> {

}
