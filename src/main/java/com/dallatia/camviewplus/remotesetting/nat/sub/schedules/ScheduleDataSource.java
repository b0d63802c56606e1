package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.List;

/**
 * The schedules of a setting page by channel key, read and written by the schedule fragment, and
 * the image setting mode the schedules belong to (image control pages).
 */
public interface ScheduleDataSource {
    List<String> getAllScheduleChannelKey();

    List<ScheduleBean> getChannelScheduleData(String channelKey);

    void setChannelScheduleData(String channelKey, List<ScheduleBean> scheduleBeans);

    String getImageSetting();
}
