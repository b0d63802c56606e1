/*
 * Describes the choices a device offers for its automatic reboot settings, as Gson reads them: one
 * field per setting key, with day given as a numeric range and period_mode, week,
 * maintenance_interval and maintenance_time as lists of string choices. auto_reboot and time are
 * typed Object, so their Java type follows the JSON value. The class has no equals or hashCode, so
 * two instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AutoRebootRangeBean implements Serializable {

    /**
     * With Object fields, Gson turns a JSON object into a map, an array into a list and a number
     * into a Double; callers must check with instanceof before casting.
     */
    @SerializedName("auto_reboot")
    private Object autoReboot;
    private Object time;
    private IntRange day;
    @SerializedName("period_mode")
    private ItemsRange periodMode;
    private ItemsRange week;
    @SerializedName("maintenance_interval")
    private ItemsRange maintenanceInterval;
    @SerializedName("maintenance_time")
    private ItemsRange maintenanceTime;

    public Object getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Object autoReboot) {
        this.autoReboot = autoReboot;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public IntRange getDay() {
        return day;
    }

    public void setDay(IntRange day) {
        this.day = day;
    }

    public ItemsRange getPeriodMode() {
        return periodMode;
    }

    public void setPeriodMode(ItemsRange periodMode) {
        this.periodMode = periodMode;
    }

    public ItemsRange getWeek() {
        return week;
    }

    public void setWeek(ItemsRange week) {
        this.week = week;
    }

    public ItemsRange getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public void setMaintenanceInterval(ItemsRange maintenanceInterval) {
        this.maintenanceInterval = maintenanceInterval;
    }

    public ItemsRange getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(ItemsRange maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public static class IntRange implements Serializable {

        private String type;
        /**
         * Primitive ints, so a missing min or max key leaves 0 rather than null; a reply with only
         * min 1 reads as min 1, max 0, a range no value fits.
         */
        private int min;
        private int max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }
}
