/*
 * Wraps, through BaseBean, a DataBean that lists per-channel records of three ints. The classes
 * only store and return values, with each int 0 and the list null until set.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class ParamIntInfo extends BaseBean<ParamIntInfo.DataBean>{
    public static class DataBean {
        private List<Channel> Channel;

        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> channel) {
            Channel = channel;
        }

     }

    /**
     * This Channel is a distinct class from the same-named nested classes in the other beans. Its
     * Channel field shares the class name, and getChannel() returns that int.
     */
    public static class Channel{
        private int Channel;
        private int CloudVideoIsUsed;
        private int FunSwitchDisplay;

        public int getChannel() {
            return Channel;
        }

        public int getCloudVideoIsUsed() {
            return CloudVideoIsUsed;
        }

        public int getFunSwitchDisplay() {
            return FunSwitchDisplay;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public void setCloudVideoIsUsed(int CloudVideoIsUsed) {
            this.CloudVideoIsUsed = CloudVideoIsUsed;
        }

        public void setFunSwitchDisplay(int FunSwitchDisplay) {
            this.FunSwitchDisplay = FunSwitchDisplay;
        }
    }
}
