/*
 * Maps the smart-event type strings used by the event settings pages to yes/no checks and to
 * localized display names. Every constant is an exact, case-sensitive identifier. The is…Page
 * helpers and matchLocalString all compare input against these same constants, so a type string
 * must match a constant character for character to be recognized. Input that matches no constant
 * is never rejected: the helpers return false, and matchLocalString passes the input through
 * unchanged.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class AiPageTypes {

    /**
     * This is the only identifier that contains a space, so an input such as "PerimeterIntrusion"
     * matches neither this constant nor any other.
     */
    public static final String perimeterIntrusion = "Perimeter Intrusion";
    public static final String lineCrossing = "LineCrossing";
    public static final String objectDetection = "ObjectDetection";
    public static final String crossCounting = "CrossCounting";
    public static final String motionDetection = "MotionDetection";
    public static final String faceDetection = "FaceDetection";
    public static final String heatMap = "HeatMap";
    public static final String crowdDensity = "CrowdDensity";
    public static final String queueLength = "QueueLength";
    public static final String humanVehicle = "HumanVehicle";
    public static final String licensePlate = "LicensePlate";
    public static final String videoTampering = "VideoTampering";
    public static final String intrusion = "Intrusion";
    public static final String enterRegion = "EnterRegion";
    public static final String exitRegion = "ExitRegion";
    public static final String humanDetection = "HumanDetection";
    public static final String parcelDetection = "ParcelDetection";
    public static final String wanderDetection = "WanderDetection";
    public static final String multiTypeRecognition = "MultiTypeRecognition";
    public static final String flameDetection = "FlameDetection";

    /**
     * Calling equals on the constant rather than on the argument means a null smartType gives
     * false instead of throwing; every is…Page helper below works the same way.
     */
    public static boolean isLicensePlatePage(String smartType) {
        return licensePlate.equals(smartType);
    }

    public static boolean isLineCrossingPage(String smartType) {
        return lineCrossing.equals(smartType);
    }

    public static boolean isFaceDetectionPage(String smartType) {
        return faceDetection.equals(smartType);
    }

    public static boolean isCrossCountingPage(String smartType) {
        return crossCounting.equals(smartType);
    }

    public static boolean isMotionDetectionPage(String smartType) {
        return motionDetection.equals(smartType);
    }

    public static boolean isHumanVehiclePage(String smartType) {
        return humanVehicle.equals(smartType);
    }

    public static boolean isObjectDetectionPage(String smartType) {
        return objectDetection.equals(smartType);
    }

    /**
     * This compares against multiTypeRecognition, so only the full string "MultiTypeRecognition"
     * passes, not a shorter "MultiType".
     */
    public static boolean isMultiTypePage(String smartType) {
        return multiTypeRecognition.equals(smartType);
    }

    /**
     * Turns a type identifier into text for display by looking up a string resource through
     * StringUtils.getString. For example, "HeatMap" resolves to R.string.IDS_AI_HM, null yields
     * "", and an unknown value such as "Foo" comes back as "Foo".
     */
    public static String matchLocalString(String smartType) {
        // A switch on a null String throws NullPointerException, so null has to be handled before
        // the switch.
        if (smartType == null) {
            return "";
        }
        // Each of the twenty constants above has its own case, and the case labels are legal only
        // because those fields are static final String literals.
        switch (smartType) {
            case AiPageTypes.lineCrossing:
                return StringUtils.getString(R.string.IDS_AI_LCD);
            case AiPageTypes.perimeterIntrusion:
                return StringUtils.getString(R.string.ipc_record_type_pid);
            case AiPageTypes.enterRegion:
                return StringUtils.getString(R.string.ai_setting_enter_region);
            case AiPageTypes.exitRegion:
                return StringUtils.getString(R.string.ai_setting_exit_region);
            case AiPageTypes.objectDetection:
                return StringUtils.getString(R.string.IDS_AI_SOD);
            case AiPageTypes.crossCounting:
                return StringUtils.getString(R.string.IDS_AI_CC);
            case AiPageTypes.faceDetection:
                return StringUtils.getString(R.string.IDS_AI_FD);
            case AiPageTypes.heatMap:
                return StringUtils.getString(R.string.IDS_AI_HM);
            case AiPageTypes.crowdDensity:
                return StringUtils.getString(R.string.ai_setting_crowd_density);
            case AiPageTypes.queueLength:
                return StringUtils.getString(R.string.ai_setting_queue_length);
            case AiPageTypes.humanVehicle:
                return StringUtils.getString(R.string.IDS_AI_PVD);
            case AiPageTypes.licensePlate:
                return StringUtils.getString(R.string.IDS_AI_LPD);
            case AiPageTypes.videoTampering:
                return StringUtils.getString(R.string.IDS_AI_VT);
            case AiPageTypes.intrusion:
                return StringUtils.getString(R.string.IDS_INTRUSION);
            case AiPageTypes.humanDetection:
                return StringUtils.getString(R.string.IDS_PEDESTRIAN_DETECTION);
            case AiPageTypes.parcelDetection:
                return StringUtils.getString(R.string.IDS_PACKAGE_DETECTION);
            case AiPageTypes.wanderDetection:
                return StringUtils.getString(R.string.IDS_LOITERING_DETECTION);
            case AiPageTypes.motionDetection:
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
            case AiPageTypes.multiTypeRecognition:
                return StringUtils.getString(R.string.IDS_MULTI_TARGET_RECONGNITION);
            case AiPageTypes.flameDetection:
                return StringUtils.getString(R.string.REMOTESETTING_EVENT_FLAME);
        }
        // This is reached only when no case matched, so callers get the raw identifier rather than
        // an empty label.
        return smartType;
    }
}
