/*
 * Mutable pair of a nested integer schedule grid and a color value, set through the constructor or
 * setters and read back through getters.
 */
package app.ui.nav;

import java.util.List;

public class ScheduleColorHolder {

    /**
     * schedule data
     */
    private List<List<Integer>> scheduleData;

    /**
     * 具体录像时间类型颜色
     */
    private int scheduleTypeColor;

    public ScheduleColorHolder(List<List<Integer>> scheduleData, int scheduleTypeColor) {
        // Keeps the caller's list reference as is, so later changes to that list show through
        // getScheduleData.
        this.scheduleData = scheduleData;
        this.scheduleTypeColor = scheduleTypeColor;
    }

    public List<List<Integer>> getScheduleData() {
        return scheduleData;
    }

    public int getScheduleTypeColor() {
        return scheduleTypeColor;
    }

    public void setScheduleData(List<List<Integer>> scheduleData) {
        this.scheduleData = scheduleData;
    }

    public void setScheduleTypeColor(int scheduleTypeColor) {
        this.scheduleTypeColor = scheduleTypeColor;
    }
}
