/*
 * Carries a start and an end time of day as separate hour, minute and second ints, mapped to
 * snake_case JSON keys by Gson and passed between Android components through Parcelable or Java
 * serialization. The Parcel constructor and writeToParcel must agree on field order. equals and
 * hashCode cover all six fields, and the array helpers pack or unpack each triple in hour, minute,
 * second order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class VoicePromptsTime implements Serializable, Parcelable {

    @SerializedName("end_hour")
    private int endHour;
    @SerializedName("end_minute")
    private int endMinute;
    @SerializedName("end_second")
    private int endSecond;
    @SerializedName("start_hour")
    private int startHour;
    @SerializedName("start_minute")
    private int startMinute;
    @SerializedName("start_second")
    private int startSecond;

    /**
     * Reads the six ints in exactly the order writeToParcel writes them, start hour first and end
     * second last; reordering either side silently moves values into the wrong fields.
     */
    protected VoicePromptsTime(Parcel in) {
        this.startHour = in.readInt();
        this.startMinute = in.readInt();
        this.startSecond = in.readInt();
        this.endHour = in.readInt();
        this.endMinute = in.readInt();
        this.endSecond = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<VoicePromptsTime> CREATOR = new Creator<VoicePromptsTime>() {
        @Override
        public VoicePromptsTime createFromParcel(Parcel source) {
            return new VoicePromptsTime(source);
        }

        @Override
        public VoicePromptsTime[] newArray(int size) {
            return new VoicePromptsTime[size];
        }
    };

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * VoicePromptsTime even when every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicePromptsTime that = (VoicePromptsTime) obj;
        return startHour == that.startHour &&
                startMinute == that.startMinute &&
                startSecond == that.startSecond &&
                endHour == that.endHour &&
                endMinute == that.endMinute &&
                endSecond == that.endSecond;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getEndSecond() {
        return endSecond;
    }

    /**
     * Returns a new three-element array on each call, so changing the result does not change this
     * object.
     */
    public int[] getEndTime() {
        return new int[]{endHour, endMinute, endSecond};
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStartSecond() {
        return startSecond;
    }

    public int[] getStartTime() {
        return new int[]{startHour, startMinute, startSecond};
    }

    @Override
    public int hashCode() {
        return Objects.hash(startHour, startMinute, startSecond, endHour, endMinute, endSecond);
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setEndSecond(int endSecond) {
        this.endSecond = endSecond;
    }

    /**
     * Copies indexes 0, 1 and 2 into hour, minute and second with no range check, so {25, 70, 0}
     * is stored as is; a shorter array throws ArrayIndexOutOfBoundsException and extra elements
     * are ignored.
     */
    public void setEndTime(int[] endTime) {
        endHour = endTime[0];
        endMinute = endTime[1];
        endSecond = endTime[2];
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }

    /**
     * Follows the same contract as setEndTime, applied to the start fields.
     */
    public void setStartTime(int[] startTime) {
        startHour = startTime[0];
        startMinute = startTime[1];
        startSecond = startTime[2];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startHour);
        dest.writeInt(this.startMinute);
        dest.writeInt(this.startSecond);
        dest.writeInt(this.endHour);
        dest.writeInt(this.endMinute);
        dest.writeInt(this.endSecond);
    }

    /**
     * Leaves all six fields at zero.
     */
    public VoicePromptsTime() {
    }
}
