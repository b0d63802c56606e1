/*
 * Fixed string tokens for playback record types, held as public constants with no behavior.
 */
package com.dallatia.camviewplus.playback;

public class PlaybackRecordTypes {
    /**
     * Values are short tokens that differ from the longer constant names; for example,
     * MOTION_DETECTION holds md. Renaming a constant changes nothing at runtime, while changing a
     * value changes the string that is compared.
     */
    public static final String CD = "cd";
    public static final String ATTR = "attr";
    public static final String OD = "od";

    public static final String PEDESTRIAN = "pedestrian";
    public static final String VEHICLE = "vehicle";

    public static final String NON_VEHICLE = "nonvehicle";
    public static final String HUMAN_DETECTION = "humandetection";
    public static final String PACKAGE_DELIVERED = "packagedelivered";
    public static final String PACKAGE_TAKEN_AWAY = "packagetakenaway";
    public static final String WANDER_DETECTION = "wanderdetection";
    public static final String MISSED_CALL = "missedcall";
    public static final String ANSWERED_CALL = "answeredcall";

    public static final String MULTI_TYPE = "multitype";

    public static final String POS = "pos";
    public static final String FLAME_DETECTION = "flamedetection";

    /**
     * These two values start with a capital letter, unlike every other value here, so a
     * case-sensitive match needs exactly this case.
     */
    public static final String TREELIKE = "Treelike";
    public static final String CHECKBOX = "Checkbox";

    /**
     * COMMON, NORMAL and NOR are three separate strings, not aliases of one value; none equals
     * another under String.equals.
     */
    public static final String COMMON = "common";
    public static final String NORMAL = "normal";
    public static final String NOR = "nor";
    public static final String MANUAL = "manual";
    public static final String ANR = "anr";
    public static final String MOTION_DETECTION = "md";
    public static final String IO_ALARM = "io";
    public static final String NET_BREAK = "netbreak";
    public static final String EVENT = "event";
    public static final String PDVD = "pdvd";
    public static final String LPD = "lpd";
    public static final String FACE_DETECTION = "fd";
    public static final String INTRUSION = "intrusion";
    public static final String ENTER = "enter";
    public static final String EXIT = "exit";
    public static final String OTHERS = "others";
    public static final String LCD = "lcd";
    public static final String CC = "cc";
    public static final String SD = "sd";
    public static final String SOD = "sod";
    public static final String FIRE = "fire";
    public static final String TEMP_MEASURE = "temp_measure";
    public static final String RSD = "rsd";
    public static final String QD = "qd";
}
