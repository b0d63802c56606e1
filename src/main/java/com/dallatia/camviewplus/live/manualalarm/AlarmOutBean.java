package com.dallatia.camviewplus.live.manualalarm;

import java.util.List;

/**
 * Reply of the manual alarm-out query: data.alarmOutState holds the state of each local output and
 * of each IP channel's output. The device also reports AlarmOutState on its own in status events.
 */
public class AlarmOutBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private AlarmOutState alarmOutState;

        public AlarmOutState getAlarmOutState() {
            return alarmOutState;
        }

        public void setAlarmOutState(AlarmOutState alarmOutState) {
            this.alarmOutState = alarmOutState;
        }
    }

    public static class AlarmOutState {
        private List<State> local;
        private List<State> ipc;

        public List<State> getLocal() {
            return local;
        }

        public void setLocal(List<State> local) {
            this.local = local;
        }

        public List<State> getIpc() {
            return ipc;
        }

        public void setIpc(List<State> ipc) {
            this.ipc = ipc;
        }

        @Override
        public String toString() {
            return "AlarmOutState{local=" + local + ", ipc=" + ipc + '}';
        }
    }

    /**
     * One output: the channel it belongs to and whether it is on (1) or off (0).
     */
    public static class State {
        private int chn;
        private int state;

        public int getChn() {
            return chn;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "State{chn=" + chn + ", state=" + state + '}';
        }
    }
}
