/*
 * Holds a calendar date and clock time as six plain int fields and converts between them and text
 * of the form year-month-day hour:minute:second. formatString writes that form and
 * dataTimeFromString reads it back. The other static helpers keep the date and set the time to the
 * first or last second of that day, either as a string or as a new object. No field is
 * range-checked, so month 13 or hour 25 is stored and printed as given.
 */
package com.dallatia.camviewplus.playback;

public class DateTimeParts {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public DateTimeParts(int year, int month, int day, int hour, int minute, int second){
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    //year month day  00:00:00
    public DateTimeParts(int year, int month, int day){
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
    }

    public String formatString(){
        // Year is not padded; the other five fields are zero-padded to two digits, so month 3
        // becomes 03 and second 7 becomes 07.
        return String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);

    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Returns null unless the text splits on single spaces into exactly two parts, and those parts
     * split on '-' and ':' into three pieces each. Two spaces in a row give an empty middle part,
     * so the length check fails. A non-numeric piece makes Integer.parseInt throw
     * NumberFormatException instead of returning null.
     */
    public static DateTimeParts dataTimeFromString(String strTime){
        String[] dataTimeStrArray = strTime.split(" ");//split data time
        if(dataTimeStrArray.length != 2){
            return null;
        }
        String dateStr = dataTimeStrArray[0];
        String timeStr = dataTimeStrArray[1];

        String[] dateStrArray = dateStr.split("-");
        String[] timeStrArray = timeStr.split(":");

        if(dateStrArray.length == 3 && timeStrArray.length == 3) {
            int year = Integer.parseInt(dateStrArray[0]);
            int month = Integer.parseInt(dateStrArray[1]);
            int day = Integer.parseInt(dateStrArray[2]);
            int hour = Integer.parseInt(timeStrArray[0]);
            int minute = Integer.parseInt(timeStrArray[1]);
            int second = Integer.parseInt(timeStrArray[2]);
            return new DateTimeParts(year, month, day, hour, minute, second);
        }

        return null;
    }

    /**
     * Keeps whatever comes before the first space and sets the time to midnight. Any text after a
     * second space is dropped, and text with no space gives an empty string.
     */
    public static String beginTimeStringFromDateTimeString(String strTime){
        String[] dataTimeStrArray = strTime.split(" ");//split data time
        if(dataTimeStrArray.length < 2) {
            return "";
        }
        dataTimeStrArray[1] = "00:00:00";
        return dataTimeStrArray[0] + " " + dataTimeStrArray[1];
    }

    /**
     * Same rule as the begin helper, but the time becomes 23:59:59, the last whole second of that
     * day.
     */
    public static String endTimeStringFromDateTimeString(String strTime){
        String[] dataTimeStrArray = strTime.split(" ");//split data time
        if(dataTimeStrArray.length < 2) {
            return "";
        }
        dataTimeStrArray[1] = "23:59:59";
        return dataTimeStrArray[0] + " " + dataTimeStrArray[1];
    }

    /**
     * Copies only year, month and day from the argument; a null argument throws.
     */
    public static DateTimeParts endTimeFromDateTime(DateTimeParts dateTime){
        return new DateTimeParts(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), 23, 59, 59);
    }
}
