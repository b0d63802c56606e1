/*
 * Mutable holder for one nested integer schedule grid; the constructor and setter keep the given
 * list reference and the getter returns it unchanged.
 */
package app.ui.nav;

import java.util.List;

/**
 * set multi schedule data
 */

public class ScheduleHolder {

    /**
     * schedule data
     */
    private List<List<Integer>> scheduleData;

    public ScheduleHolder(List<List<Integer>> scheduleData) {
        this.scheduleData = scheduleData;
    }

    public List<List<Integer>> getScheduleData() {
        return scheduleData;
    }

    public void setScheduleData(List<List<Integer>> scheduleData) {
        this.scheduleData = scheduleData;
    }

}
