/*
 * Turns raw setting values, matched as exact case-sensitive strings, into display text from string
 * resources, and turns some display text back into raw values. getResource, getAiResource,
 * getStr2Local and getPlateDetectResource are separate switch tables: a value a table does not
 * list comes back unchanged, and the same key can get different text depending on which table the
 * caller picks. getLocal2Str reverses a small subset by comparing against the resources as
 * rendered now, so it only undoes text produced under the current locale. The remaining methods
 * copy or edit string lists and convert between List<Long> and long[].
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; the lookup methods resolve resources and language checks on every call, so their
 * output follows whatever locale and product configuration are active at that moment.
 */
public class RemoteSettingUtils {
    /**
     * Maps a general setting value to its display text. The switch needs a non-null argument,
     * since switching on a null String throws NullPointerException. Any unlisted value is returned
     * as given, for example "Mon" becomes the IDS_MONDAY text while "Monday" comes back untouched,
     * so callers can pass arbitrary text and still show something.
     */
    public static String getResource(String value) {
        switch (value) {
            case "Pedestrian": {
                // When this product check passes and the system language is Spanish, a fixed
                // Spanish literal is used instead of the resource; the language is read from the
                // system locale via LanguageUtils, so in every other case the resource branch
                // runs.
                if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    value = "Persona";
                }else {
                    value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE);
                }
                break;
            }
            case "Vehicle": {
                // Same product and system-language check as for "Pedestrian"; keep the three
                // overrides ("Pedestrian", "Vehicle", "Pedestrian & Vehicle") consistent when
                // changing one.
                if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    value = "Vehículo";
                }else {
                    value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
                }
                break;
            }
            // "mobile_stream_info" has no short alias, unlike the sub and main stream entries
            // below.
            case "mobile_stream_info":
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
                break;
            // Two spellings share one label: "Substream" and "sub_stream_info" both give the
            // sub-stream text, and the next pair does the same for the main stream, so either form
            // displays identically.
            case "Substream":
            case "sub_stream_info":
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
                break;
            case "Mainstream":
            case "main_stream_info":
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
                break;
            // Audio input keys: "MicIn" shows the mic-by-camera text and "LineIn" the line-in
            // text.
            case "MicIn":
                value = StringUtils.getString(AppResources.string.IDS_MIC_BY_CAMERA);
                break;
            case "LineIn":
                value = StringUtils.getString(AppResources.string.IDS_LINE_IN);
                break;
            case "DualStream":
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_ENCODE_DUAL_STREAM);
                break;
            // Encoding profile keys "MainProfile", "HighProfile" and "Baseline" map one-to-one to
            // their profile resources.
            case "MainProfile":
                value = StringUtils.getString(AppResources.string.IDS_MAINPROFILE);
                break;
            case "HighProfile":
                value = StringUtils.getString(AppResources.string.IDS_HIGHPROFILE);
                break;
            case "Baseline":
                value = StringUtils.getString(AppResources.string.IDS_BASELINE);
                break;
            case "Warninglight":
                value = StringUtils.getString(AppResources.string.IDS_WARNING_LIGHT);
                break;
            // The combined type has its own key, spaces and ampersand included, and the same
            // Spanish override as the single types; "Pedestrian&Vehicle" without spaces would fall
            // through unchanged.
            case "Pedestrian & Vehicle":
                if (ProductConfigs.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    value = "Persona/Vehículo";
                }else {
                    value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                }
                break;
            // Month keys are three-letter English abbreviations with a capital first letter; "jan"
            // or "January" are not matched.
            case "Jan": {
                value = StringUtils.getString(AppResources.string.IDS_JAN);
                break;
            }
            case "Feb": {
                value = StringUtils.getString(AppResources.string.IDS_FEB);
                break;
            }
            case "Mar": {
                value = StringUtils.getString(AppResources.string.IDS_MAR);
                break;
            }
            case "Apr": {
                value = StringUtils.getString(AppResources.string.IDS_APR);
                break;
            }
            case "May": {
                value = StringUtils.getString(AppResources.string.IDS_MAY);
                break;
            }
            case "Jun": {
                value = StringUtils.getString(AppResources.string.IDS_JUN);
                break;
            }
            case "Jul": {
                value = StringUtils.getString(AppResources.string.IDS_JUL);
                break;
            }
            case "Aug": {
                value = StringUtils.getString(AppResources.string.IDS_AUG);
                break;
            }
            case "Sep": {
                value = StringUtils.getString(AppResources.string.IDS_SEP);
                break;
            }
            case "Oct": {
                value = StringUtils.getString(AppResources.string.IDS_OCT);
                break;
            }
            case "Nov": {
                value = StringUtils.getString(AppResources.string.IDS_NOV);
                break;
            }
            case "Dec": {
                value = StringUtils.getString(AppResources.string.IDS_DEC);
                break;
            }
            // Weekday keys follow the same three-letter form and map to the full weekday
            // resources, e.g. "Sun" gives the IDS_SUNDAY text.
            case "Sun": {
                value = StringUtils.getString(AppResources.string.IDS_SUNDAY);
                break;
            }
            case "Mon": {
                value = StringUtils.getString(AppResources.string.IDS_MONDAY);
                break;
            }
            case "Tue": {
                value = StringUtils.getString(AppResources.string.IDS_TUESDAY);
                break;
            }
            case "Wed": {
                value = StringUtils.getString(AppResources.string.IDS_WEDNESDAY);
                break;
            }
            case "Thu": {
                value = StringUtils.getString(AppResources.string.IDS_THURSDAY);
                break;
            }
            case "Fri": {
                value = StringUtils.getString(AppResources.string.IDS_FRIDAY);
                break;
            }
            case "Sat": {
                value = StringUtils.getString(AppResources.string.IDS_SATURDAY);
                break;
            }

            case "Top": {
                value = StringUtils.getString(AppResources.string.IDS_TOP);
                break;
            }
            case "Bottom": {
                value = StringUtils.getString(AppResources.string.IDS_BOTTOM);
                break;
            }

            // "High" and "Low" also appear in getAiResource with the same resources, so both
            // tables render them alike.
            case "High": {
                value = StringUtils.getString(AppResources.string.IDS_HIGH);
                break;
            }
            case "Low": {
                value = StringUtils.getString(AppResources.string.IDS_LOW);
                break;
            }
            case "Other": {
                value = StringUtils.getString(AppResources.string.IDS_OTHER);
                break;
            }
            // The key "Area" is shown with the REMOTE_SETTING_POLYGON text rather than a resource
            // of the same name.
            case "Area": {
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_POLYGON);
                break;
            }
            // "Date" here and "EveryDay" further down both resolve to IDS_DATE, so the label alone
            // cannot tell the two values apart.
            case "Date": {
                value = StringUtils.getString(AppResources.string.IDS_DATE);
                break;
            }
            case "Week": {
                value = StringUtils.getString(AppResources.string.IDS_WEEK);
                break;
            }
            case "Clear": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_CLEAR);
                break;
            }
            case "Disable": {
                value = StringUtils.getString(AppResources.string.IDS_DISABLE);
                break;
            }
            case "Auto": {
                value = StringUtils.getString(AppResources.string.IDS_AUTO);
                break;
            }
            // Ordinal keys "1st" to "4th" plus "Last" map to the ordinal resources; digits and
            // suffix must match exactly.
            case "1st": {
                value = StringUtils.getString(AppResources.string.IDS_THE_FIRST);
                break;
            }
            case "2nd": {
                value = StringUtils.getString(AppResources.string.IDS_THE_SECOND);
                break;
            }
            case "3rd": {
                value = StringUtils.getString(AppResources.string.IDS_THE_THIRD);
                break;
            }
            case "4th": {
                value = StringUtils.getString(AppResources.string.IDS_THE_FOURTH);
                break;
            }
            case "Last": {
                value = StringUtils.getString(AppResources.string.IDS_THE_LAST);
                break;
            }
            // "Normal" and "Motion" use the same resources as in getAiResource.
            case "Normal": {
                value = StringUtils.getString(AppResources.string.IDS_REC_NORMAL);
                break;
            }
            case "Motion": {
                value = StringUtils.getString(AppResources.string.IDS_MOTION);
                break;
            }
            // "UserDefined" and "Predefined" each have one resource; other casings fall through
            // unchanged.
            case "UserDefined": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_USERDEFINED);
                break;
            }
            case "Predefined": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_PREDEFINED);
                break;
            }
            // Five quality levels from "Highest" to "Lowest"; "High" and "Low" above are separate
            // keys with different resources.
            case "Highest": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_HIGHEST);
                break;
            }
            case "Higher": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_HIGHER);
                break;
            }
            case "Medium": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_MEDIUM);
                break;
            }
            case "Lower": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_LOWER);
                break;
            }
            case "Lowest": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_LOWEST);
                break;
            }
            case "ReadAndWriteDisk": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_TYPE_READ_WRITE);
                break;
            }
            case "ReadOnlyDisk": {
                value = StringUtils.getString(AppResources.string.IDS_HDDS_RONLR);
                break;
            }
            case "RedundantDisk": {
                value = StringUtils.getString(AppResources.string.IDS_HDDS_BACKUP);
                break;
            }
            case "RaidHdd": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_RAIDHDD);
                break;
            }
            case "Occupied": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_OCCUPIED);
                break;
            }
            case "Overwrite": {
                value = StringUtils.getString(AppResources.string.IDS_OVER_WRITE);
                break;
            }
            // Some disk statuses ("Unformat", "HddError", "Full") take their text from
            // NOTIFICATIONS_PUSH resources rather than settings resources.
            case "Unformat": {
                value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT);
                break;
            }
            case "Rebuilding": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_REBUILDING);
                break;
            }
            case "Degrade": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_DEGRADE);
                break;
            }
            // "ReadOnly" reuses IDS_HDDS_RONLR like "ReadOnlyDisk", and "Backup" reuses
            // IDS_HDDS_BACKUP like "RedundantDisk", so a disk type and a disk status can show the
            // same word.
            case "ReadOnly": {
                value = StringUtils.getString(AppResources.string.IDS_HDDS_RONLR);
                break;
            }
            case "Backup": {
                value = StringUtils.getString(AppResources.string.IDS_HDDS_BACKUP);
                break;
            }
            case "HddError": {
                value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FERROR);
                break;
            }
            case "Broken": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_BROKEN);
                break;
            }
            case "NoHdd": {
                value = StringUtils.getString(AppResources.string.IDS_NO_HDD);
                break;
            }
            case "Full": {
                value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FULL);
                break;
            }
            case "Oversized": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_DISK_STATUS_OVERSIZED);
                break;
            }

            case "Middle": {
                value = StringUtils.getString(AppResources.string.IDS_MIDDLE);
                break;
            }
            // Center percentages are matched by the whole key including hyphen and number, e.g.
            // "Center-50" to IDS_CENTER_FIFTY; "Center-60" would fall through unchanged.
            case "Center-25": {
                value = StringUtils.getString(AppResources.string.IDS_CENTER_TWENTYFIVE);
                break;
            }
            case "Center-50": {
                value = StringUtils.getString(AppResources.string.IDS_CENTER_FIFTY);
                break;
            }
            case "Center-75": {
                value = StringUtils.getString(AppResources.string.IDS_CENTER_SEVENTYFIVE);
                break;
            }
            case "Smooth": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_SMOOTH);
                break;
            }
            case "Multiangle": {
                value = StringUtils.getString(AppResources.string.ai_setting_multi_angle);
                break;
            }
            case "Strobe": {
                value = StringUtils.getString(AppResources.string.IDS_STROBE);
                break;
            }
            // "Middle Area" shares IDS_MIDDLE with "Middle".
            case "Middle Area": {
                value = StringUtils.getString(AppResources.string.IDS_MIDDLE);
                break;
            }
            // "Full Screen" here has a space, while getAiResource matches "FullScreen" without
            // one; each spelling is recognised only by its own method.
            case "Full Screen": {
                value = StringUtils.getString(AppResources.string.IDS_FULL_SCREEN);
                break;
            }
            case "Outlook": {
                value = StringUtils.getString(AppResources.string.IDS_OUTLOOK);
                break;
            }
            case "Customizations": {
                value = StringUtils.getString(AppResources.string.IDS_CUSTOM);
                break;
            }
            // Of the schedule periods, "EveryDay" uses IDS_DATE, while week and month use the
            // reboot-period resources.
            case "EveryDay": {
                value = StringUtils.getString(AppResources.string.IDS_DATE);
                break;
            }
            case "EveryWeek": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_WEEK);
                break;
            }
            case "EveryMonth": {
                value = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH);
                break;
            }
            // Connection states are the last keys; anything not listed above skips the whole
            // switch.
            case "Connecting": {
                value = StringUtils.getString(AppResources.string.SERVERLIST_CONNECTING);
                break;
            }
            case "Offline": {
                value = StringUtils.getString(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE);
                break;
            }
        }
        // Returns either the resolved text or, when no case matched, the argument itself.
        return value;
    }


    /**
     * AI 设置项的值转为本地化字符串
     */
    public static String getAiResource(String value) {
        // Separate table for AI-related values. It overlaps getResource on several keys but not
        // always with the same result: "Vehicle" and "Pedestrian" here give IDS_VEHICLE and
        // IDS_PEDESTRIAN with no Spanish override, while getResource uses the push-notification
        // resources, so the caller's choice of method decides the label.
        switch (value) {
            case "Block List":
                value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_BLOCK_LIST);
                break;
            case "Allow List":
                value = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_ALLOW_LIST);
                break;
            case "Normal":
                value = StringUtils.getString(AppResources.string.IDS_REC_NORMAL);
                break;
            case "Motion":
                value = StringUtils.getString(AppResources.string.IDS_MOTION);
                break;
            case "FullScreen":
                value = StringUtils.getString(AppResources.string.IDS_FULL_SCREEN);
                break;
            // "MultiiView" is matched with the double i as written; "MultiView" would pass through
            // unchanged.
            case "MultiiView":
                value = StringUtils.getString(AppResources.string.IDS_MULTIIVIEW);
                break;
            case "Middle":
                value = StringUtils.getString(AppResources.string.IDS_MIDDLE);
                break;
            case "High":
                value = StringUtils.getString(AppResources.string.IDS_HIGH);
                break;
            case "Low":
                value = StringUtils.getString(AppResources.string.IDS_LOW);
                break;
            // Scene keys here are lower snake_case, unlike the CamelCase keys elsewhere in the
            // table.
            case "city_street":
                value = StringUtils.getString(AppResources.string.ai_setting_select_mode_city_street);
                break;
            case "entrance_exit":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_RENTRANCE_EXIT);
                break;
            case "alarm_input":
                value = StringUtils.getString(AppResources.string.ai_setting_select_mode_alarm_input);
                break;
            // "entry" and "exit" map to the same resources as in getStr2Local.
            case "entry":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_ENTRY);
                break;
            case "exit":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_EXIT);
                break;
            case "FrontalView":
                value = StringUtils.getString(AppResources.string.IDS_FRONTALVIEW);
                break;
            case "Group":
                value = StringUtils.getString(AppResources.string.FACE_FACES_ADD_GROUP);
                break;
            case "timing":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_TIMING);
                break;
            case "Lost":
                value = StringUtils.getString(AppResources.string.IDS_LOST);
                break;
            case "Legacy":
                value = StringUtils.getString(AppResources.string.IDS_LEGACY);
                break;
            case "Lost & Legacy":
                value = StringUtils.getString(AppResources.string.IDS_LOST_LEGACY);
                break;
            case "Gunshot":
                value = StringUtils.getString(AppResources.string.IDS_GUNSHOT);
                break;
            case "Dog Barking":
                value = StringUtils.getString(AppResources.string.IDS_DOG_BARKING);
                break;
            case "Baby Crying Sound":
                value = StringUtils.getString(AppResources.string.IDS_BABY_CRYING_SOUND);
                break;
            case "Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_VEHICLE);
                break;
            case "Pedestrian":
                value = StringUtils.getString(AppResources.string.IDS_PEDESTRIAN);
                break;
            case "Animal":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_ANIMAL);
                break;
            // "NO Mask" is matched with an upper-case NO; "No Mask" would not match.
            case "NO Mask":
                value = StringUtils.getString(AppResources.string.IDS_NO_MASK);
                break;
            case "Wear Mask":
                value = StringUtils.getString(AppResources.string.IDS_WEAR_MASK);
                break;
            case "vehicle_priority_mode":
                value = StringUtils.getString(AppResources.string.ai_setting_detection_vehicle_priority_mode);
                break;
            case "license_plate_or_vehicle_mode":
                value = StringUtils.getString(AppResources.string.ai_setting_detection_license_plate_vehicle_mode);
                break;
            case "US_Plate":
                value = StringUtils.getString(AppResources.string.IDS_US_PLATE);
                break;
            case "EU_Plate":
                value = StringUtils.getString(AppResources.string.IDS_EU_PLATE);
                break;
            case "Motor Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_MOTOR_VEHICLE);
                break;
            case "Non-motorized Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_NON_MOTORIZED_VEHICLE);
                break;
            case "Rect":
                value = StringUtils.getString(AppResources.string.IDS_RECT);
                break;
            case "Line":
                value = StringUtils.getString(AppResources.string.IDS_LINE);
                break;
            case "RealTimeMode":
                value = StringUtils.getString(AppResources.string.IDS_REALTIEMMODEL);
                break;
            case "Default":
                value = StringUtils.getString(AppResources.string.IDS_DEFAULT);
                break;
            case "Customize":
                value = StringUtils.getString(AppResources.string.IDS_CUSTOMIZE);
                break;
            // Temperature overlay position, unit and gain keys spell out full words, e.g. "Degree
            // Celsius" rather than a symbol.
            case "Top Left":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_POS_TOPLEFT);
                break;
            case "Near Target":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_POS_NEARTARGE);
                break;
            case "Degree Celsius":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_UNIT_CELSIUS);
                break;
            case "Degree Fahrenheit":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_UNIT_FAHRENHEIT);
                break;
            case "Degree Kelvin":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_UNIT_KELVIN);
                // The "High Gain" label sits on this line after the break, so it starts its own
                // case and maps to IDS_TEMPERATURE_GEAR_HIGH.
                break;    case "High Gain":
                value = StringUtils.getString(AppResources.string.IDS_TEMPERATURE_GEAR_HIGH);
                break;
            case "Meter":
                // Distance units append a fixed, unlocalized abbreviation directly after the
                // resource text with no space: "Meter" yields the IDS_DISTANCE_METER text followed
                // by "(m)", "Feet" the feet text followed by "(ft)".
                value = StringUtils.getString(AppResources.string.IDS_DISTANCE_METER) + "(m)";
                break;
            case "Feet":
                value = StringUtils.getString(AppResources.string.IDS_DISTANCE_FEET) + "(ft)";
                break;
            case "Close": {
                value = StringUtils.getString(AppResources.string.IDS_CLOSE);
                break;
            }
            case "Unlimited": {
                value = StringUtils.getString(AppResources.string.IDS_UNLIMITED);
                break;
            }
            // "StaticMode", "OptimalMode" and "IntervalMode" use IDS resources, while "MotionMode"
            // and "HybridMode" use ai_setting resources.
            case "StaticMode": {
                value = StringUtils.getString(AppResources.string.IDS_STATIC_MODE);
                break;
            }
            case "MotionMode": {
                value = StringUtils.getString(AppResources.string.ai_setting_motion_mode);
                break;
            }
            case "OptimalMode": {
                value = StringUtils.getString(AppResources.string.IDS_OPTIMALMODE);
                break;
            }
            case "HybridMode": {
                value = StringUtils.getString(AppResources.string.ai_setting_hybrid_mode);
                break;
            }
            case "IntervalMode" : {
                value = StringUtils.getString(AppResources.string.IDS_INTERVALMODE);
                break;
            }
        }

        // Unlisted values, including keys that only getResource knows, come back unchanged, e.g.
        // "Mon" is returned as "Mon" here.
        return value;
    }


    /**
     * Reverses localized text back to a raw key for the event and detection types handled by
     * getStr2Local. Each branch loads the resource as rendered in the current locale and compares
     * with equals, so text captured under another locale never matches and is returned unchanged.
     * Branches run in order and the first equal string wins. A null argument throws
     * NullPointerException on the first equals call.
     */
    public static String getLocal2Str(String value) {
        // Example: if value equals the current IDS_PEDESTRIAN text, the result is "Pedestrian",
        // which getStr2Local turns back into that same text.
        if (value.equals(StringUtils.getString(AppResources.string.IDS_PEDESTRIAN))) {
            value = "Pedestrian";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_VEHICLE))) {
            value = "Vehicle";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_MOTOR_VEHICLE))) {
            value = "Motor Vehicle";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_NON_MOTORIZED_VEHICLE))) {
            value = "Non-motorized Vehicle";
        } else if (value.equals(StringUtils.getString(AppResources.string.REMOTE_SETTING_ANIMAL))) {
            value = "Animal";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_BABY_CRYING_SOUND))) {
            value = "Baby Crying Sound";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_DOG_BARKING))) {
            value = "Dog Barking";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_GUNSHOT))) {
            value = "Gunshot";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_LEGACY))) {
            value = "Legacy";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_LOST))) {
            value = "Lost";
        } else if (value.equals(StringUtils.getString(AppResources.string.IDS_LOST_LEGACY))) {
            value = "Lost & Legacy";
        } else if (value.equals(StringUtils.getString(AppResources.string.REMOTESETTING_EVENT_FIRE))) {
            value = "fire";
        } else if (value.equals(StringUtils.getString(AppResources.string.REMOTESETTING_EVENT_SMOKE))) {
            value = "smoke";
        }
        // Returns the raw key on a match, otherwise the argument as given.
        return value;
    }

    /**
     * 将设备返回的 str 转为本地化字符串
     */
    public static String getStr2Local(String value) {
        // Switches on the raw string, so null throws NullPointerException; unlisted values pass
        // through. Several cases duplicate getAiResource and resolve to the same resources, which
        // keeps the two methods' labels identical for those keys.
        switch (value) {
            case "fire":
                value = StringUtils.getString(AppResources.string.REMOTESETTING_EVENT_FIRE);
                break;
            case "smoke":
                value = StringUtils.getString(AppResources.string.REMOTESETTING_EVENT_SMOKE);
                break;
            case "entry":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_ENTRY);
                break;
            case "exit":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_EXIT);
                break;
            // "line_crossing" shows the IDS_AI_LCD text; getLocal2Str has no branch for it, so
            // that label stays as display text if passed back.
            case "line_crossing":
                value = StringUtils.getString(AppResources.string.IDS_AI_LCD);
                break;
            case "Gunshot":
                value = StringUtils.getString(AppResources.string.IDS_GUNSHOT);
                break;
            case "Dog Barking":
                value = StringUtils.getString(AppResources.string.IDS_DOG_BARKING);
                break;
            case "Baby Crying Sound":
                value = StringUtils.getString(AppResources.string.IDS_BABY_CRYING_SOUND);
                break;
            case "Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_VEHICLE);
                break;
            case "Pedestrian":
                value = StringUtils.getString(AppResources.string.IDS_PEDESTRIAN);
                break;
            case "Animal":
                value = StringUtils.getString(AppResources.string.REMOTE_SETTING_ANIMAL);
                break;
            case "Legacy":
                value = StringUtils.getString(AppResources.string.IDS_LEGACY);
                break;
            case "Lost & Legacy":
                value = StringUtils.getString(AppResources.string.IDS_LOST_LEGACY);
                break;
            case "Lost":
                value = StringUtils.getString(AppResources.string.IDS_LOST);
                break;
            case "Motor Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_MOTOR_VEHICLE);
                break;
            case "Non-motorized Vehicle":
                value = StringUtils.getString(AppResources.string.IDS_NON_MOTORIZED_VEHICLE);
                break;
        }
        return value;
    }

    /**
     * 车牌检测模式
     */
    public static String getPlateDetectResource(String value) {
        // Lower-case keys "normal" and "counting" only; because matching is case-sensitive,
        // "Normal" is not handled here even though getResource and getAiResource handle it.
        switch (value) {
            case "normal":
                value = StringUtils.getString(AppResources.string.IDS_NORMAL_DETECT);
                break;
            case "counting":
                value = StringUtils.getString(AppResources.string.IDS_COUNTING_DETECT);
                break;
        }
        return value;
    }

    /*
     * 根据选择的value值判断是添加还是删除该值
     * */
    public static List<String> getTypeList(List<String> list, String type, boolean isSel) {
        // Works on a copy, so the caller's list is never modified and a new list is returned each
        // time; a null list throws NullPointerException from the ArrayList constructor. Example:
        // ["A","B"] with "C", true gives ["A","B","C"]; with "A", false gives ["B"].
        List<String> typeList = new ArrayList<>(list);
        if (isSel) {
            // Selecting adds the type only if absent, so repeated selection never creates a
            // duplicate.
            if (!typeList.contains(type)) {
                typeList.add(type);
            }
        } else {
            // List.remove(Object) drops only the first equal element; if the input already held
            // "A" twice, deselecting "A" leaves one copy.
            if (typeList.contains(type)) {
                typeList.remove(type);
            }
        }
        return typeList;
    }

    /**
     * 俄语环境下将通道名中的 CH 替换为 К
     */
    public static List<String> channelKeyListLocale(List<String> list) {

        // The rewrite runs only when the ProductConfigs product check passes and AppUtil reports
        // the language "ru"; this reads AppUtil's language, whereas getResource reads the system
        // locale. In every other case the input list itself is returned, not a copy, so callers
        // should not assume a fresh list.
        if (ProductConfigs.isSatvisionMobileProApp() && "ru".equals(AppUtil.getLanguage())) {
            List<String> newList = new ArrayList<>();
            for (String channel : list) {
                // String.replace substitutes every occurrence of "CH" with the Cyrillic letter,
                // case-sensitively: "CH1" becomes "К1", while "ch1" is left as is. A null element
                // throws NullPointerException.
                newList.add(channel.replace("CH", "К"));
            }
            return newList;
        }
        return list;
    }

    public static long[] List2longArray(List<Long> list) {
        // CollectionUtils.isNotEmpty is false for a null or empty list, so both yield a
        // zero-length array instead of null.
        if (CollectionUtils.isNotEmpty(list)) {
            long[] longs = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // The cast unboxes the Long; a null element throws NullPointerException. Example:
                // [3, 7] gives {3, 7}.
                longs[i] = (long) list.get(i);
            }
            return longs;
        }
        return new long[]{};
    }


    public static List<Long> longArray2List(long[] longs) {

        // Boxes each primitive into a new mutable ArrayList in array order; an empty array gives
        // an empty list and a null array throws NullPointerException at the loop. Together with
        // List2longArray this round-trips values, e.g. {3, 7} to [3, 7] and back.
        List<Long> list = new ArrayList<>();
        for (long elt : longs) {
            list.add(elt);
        }
        return list;
    }
}
