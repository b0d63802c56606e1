/*
 * Gson bean mapping the "Local" and "Ipc" keys; each IpcBean pairs a channel number with an alarm
 * out count, and both are primitives that read as 0 when their key is missing.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The alarm outputs a face group can trigger: the local ones, and the number on each IP channel.
 */
public class AlarmOut {
    /**
     * Local outputs are kept as strings exactly as received.
     */
    @SerializedName("Local")
    private List<String> local;
    @SerializedName("Ipc")
    private List<IpcBean> ipc;

    public List<String> getLocal() {
        return local;
    }

    public void setLocal(List<String> local) {
        this.local = local;
    }

    public List<IpcBean> getIpc() {
        return ipc;
    }

    public void setIpc(List<IpcBean> ipc) {
        this.ipc = ipc;
    }

    /**
     * One entry per element of the "Ipc" array; channel order and uniqueness are not enforced.
     */
    public static class IpcBean {
        @SerializedName("Channel")
        private int channel;
        @SerializedName("AlarmOutCnt")
        private int alarmOutCnt;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getAlarmOutCnt() {
            return alarmOutCnt;
        }

        public void setAlarmOutCnt(int alarmOutCnt) {
            this.alarmOutCnt = alarmOutCnt;
        }
    }
}
