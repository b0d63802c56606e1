/*
 * Mutable pair of a schedule type and a channel name, both plain strings set at construction and
 * replaceable through setters.
 */
package app.models;

public class ScheduleInfo {
    private String scheduleType;
    private String channelName;

    /**
     * There is no default constructor, so every instance must be given both values, either of
     * which may be null.
     */
    public ScheduleInfo(String scheduleType, String channelName) {
        this.scheduleType = scheduleType;
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }
}
