/*
 * Holds shared string and int constants used as settings keys, option and level numbers, mode
 * names, rule shapes, event types, detection targets, sound types and unit labels. All are static
 * final literals, so Java inlines them into every class that uses them, and a changed value only
 * takes effect once those classes are recompiled.
 */
package app.config;

public class AppConstants {
    /**
     * The VALUE_ and LIMIT_ constants hold numbers as text, so they must be compared with
     * String.equals against string data; "5" is never equal to the int 5.
     */
    public static final String VALUE_0 = "0";
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_5 = "5";
    public static final String VALUE_60 = "60";
    /**
     * These keys contain spaces and mixed case, and string keys are case-sensitive, so "data Info"
     * and "Data Info" would be two different entries.
     */
    public static final String KEY_RULE_INFO_RANGE = "Rule Info Range";
    public static final String KEY_RULE_INFO = "Rule Info";
    public static final String KEY_DATA_INFO = "data Info";
    public static final String KEY_DEVICE_PRIMARY = "DevicePrimaryKey";
    public static final String LABEL_CURRENT_CHANNEL = "Current Channel";
    public static final String KEY_INTERVAL_MODE = "IntervalMode";
    /**
     * OPTION_ and LEVEL_ reuse the same values 1 to 5, so an int such as 3 cannot show which of
     * the two sets it came from.
     */
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    public static final int OPTION_5 = 5;
    public static final int OPTION_6 = 6;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final String MODE_FULL_SCREEN = "FullScreen";
    public static final String MODE_CUSTOMIZE = "Customize";
    public static final String LIMIT_120 = "120";
    public static final String LIMIT_300 = "300";
    public static final String SHAPE_RECT = "Rect";
    public static final String SHAPE_AREA = "Area";
    /**
     * SHAPE_LINE and LINE_LABEL share the text "Line", so a value equal to one also equals the
     * other, while editing one leaves the other unchanged.
     */
    public static final String SHAPE_LINE = "Line";
    public static final String LINE_LABEL = "Line";
    public static final String MODE_LEGACY = "Legacy";
    public static final String RULE_USER_DEFINED = "UserDefined";
    /**
     * Event names are lowercase with underscores, but target and sound labels use capitalised
     * words, so each must be matched in its exact form.
     */
    public static final String EVENT_ENTRY = "entry";
    public static final String EVENT_LINE_CROSSING = "line_crossing";
    public static final String EVENT_EXIT = "exit";
    public static final String EVENT_ENTRANCE_EXIT = "entrance_exit";
    public static final String GAIN_HIGH = "High Gain";
    public static final String GAIN_LOW = "Low Gain";
    public static final String UNIT_CELSIUS = "Degree Celsius";
    public static final String UNIT_FAHRENHEIT = "Degree Fahrenheit";
    public static final String UNIT_KELVIN = "Degree Kelvin";
    /**
     * STATUS_LOST_LEGACY begins with the text of STATUS_LOST, so a startsWith("Lost") test matches
     * both while equals separates them.
     */
    public static final String STATUS_LOST = "Lost";
    public static final String STATUS_LOST_LEGACY = "Lost & Legacy";
    public static final String TARGET_VEHICLE = "Vehicle";
    public static final String TARGET_PEDESTRIAN = "Pedestrian";
    public static final String TARGET_ANIMAL = "Animal";
    public static final String SOUND_BABY_CRYING = "Baby Crying Sound";
    public static final String SOUND_GUNSHOT = "Gunshot";
    public static final String SOUND_DOG_BARKING = "Dog Barking";
    public static final String TARGET_MOTOR_VEHICLE = "Motor Vehicle";
    public static final String TARGET_NON_MOTORIZED_VEHICLE = "Non-motorized Vehicle";
    public static final String SCENE_CITY_STREET = "city_street";
    public static final String EVENT_ALARM_INPUT = "alarm_input";
    public static final String EVENT_TIMING = "timing";
    public static final String EVENT_FIRE = "fire";
    public static final String EVENT_SMOKE = "smoke";
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String KEY_EVENT_TITLE = "event_title";
}
