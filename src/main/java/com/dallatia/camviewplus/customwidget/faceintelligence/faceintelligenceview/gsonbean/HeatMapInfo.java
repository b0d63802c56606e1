package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

/**
 * Heat map settings as the device sends them ("getHeatMapInfo") and takes them back
 * ("setHeatMapInfo"): one entry per channel with its on/off switch.
 */
public class HeatMapInfo extends BaseBean<HeatMapInfo.DataBean> {
    public static class DataBean {
        private List<Channel> Channel;

        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> channel) {
            Channel = channel;
        }
    }

    public static class Channel {
        private int Channel;
        private int ChnSwitch;

        public int getChannel() {
            return Channel;
        }

        public int getChnSwitch() {
            return ChnSwitch;
        }

        public void setChnSwitch(int chnSwitch) {
            ChnSwitch = chnSwitch;
        }
    }
}
