package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;

/**
 * View model of the motion alarm setting page; its repository is set by the activity.
 */
public class AlarmMotionViewModel extends BaseSettingViewModel<AlarmMotionConfigRange, AlarmMotionConfig> {

}
