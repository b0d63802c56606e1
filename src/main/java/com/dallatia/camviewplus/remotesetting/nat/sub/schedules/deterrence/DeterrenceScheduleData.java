/*
 * Serializable pair of a channel name and its list of deterrence time schedules, carried in a
 * Bundle to and from the schedule screen. That screen shows the channel name in its spinner and
 * edits the first schedule in the list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.List;

public class DeterrenceScheduleData implements Serializable {
    /**
     * Fixes the serialized class version, so passed instances stay readable while the class is
     * unchanged.
     */
    private static final long serialVersionUID = 342029492088405451L;

    private String channel;
    /**
     * Stored by reference, so edits made through getTimeScheduleBeanList change this object
     * directly.
     */
    private List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList;

    public DeterrenceScheduleData(String channel, List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.channel = channel;
        this.timeScheduleBeanList = timeScheduleBeanList;
    }

    public String getChannel() {
        return channel;
    }

    public List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> getTimeScheduleBeanList() {
        return timeScheduleBeanList;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeScheduleBeanList(List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.timeScheduleBeanList = timeScheduleBeanList;
    }
}
