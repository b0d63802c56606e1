package com.dallatia.camviewplus.functions;

public class FunctionConstants {
    /**
     * Interface fields are implicitly public static final.
     */
    public interface NumericConstants {
        int VALUE_ONE = 1;
        int VALUE_TWO = 2;
        int VALUE_THREE = 3;
        int VALUE_FOUR = 4;
        int VALUE_FIVE = 5;
        int VALUE_SIX = 6;
    }


    /**
     * Not a static class, but its constants are static, so no instance is needed.
     */
    public class PeriodUnit {
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
    }

    /**
     * Each constant carries an upper-case event name, which getValue returns.
     */
    public enum PlaybackEvent {
        StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),
        StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),
        handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"),
        handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"),
        handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"),
        GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),
        event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"),
        event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE");

        String value;

        PlaybackEvent(String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }
    }

    public enum LinkDataType {

        DLDT_Face(0),
        DLDT_Car(1),
        /**
         * DLDT_Max equals the number of entries before it.
         */
        DLDT_Max(2);
        private final int value;

        private LinkDataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These numeric values are the lookup keys for valueOf(int), so changing one changes how
     * incoming codes map.
     */
    public enum AccessDecision {
        DLDT_Allow(0),
        DLDT_Deny(1),
        DLDT_Unknown(2),
        DLDT_Internal(3),
        DLDP_Advance(4);

        private final int value;

        AccessDecision(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * This overload takes an int and sits alongside the enum's own valueOf(String). Any value
         * that is not listed maps to DLDT_Unknown, the same constant as code 2.
         */
        public static AccessDecision valueOf(int value) {
            for (AccessDecision type : AccessDecision.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return DLDT_Unknown;
        }
    }

    /**
     * Most entries reuse AcceptanceType values, so the two enums must agree.
     */
    public enum PersonTypeFilter {
        ACPT_Face(AcceptanceType.ACPT_Face.getValue()),
        /**
         * Derived from the size of AcceptanceType: 19 entries + 1 = 20. That lies above its
         * largest value, 19. Adding an AcceptanceType entry shifts this value.
         */
        ACPT_ALL_Face(AcceptanceType.values().length + 1),
        ACPT_HumanBody(AcceptanceType.ACPT_HumanBody.getValue()),
        ACPT_Vehicle(AcceptanceType.ACPT_Vehicle.getValue()),
        /**
         * -1 is outside every AcceptanceType value.
         */
        ACPT_ALL(-1);

        private final int value;

        private PersonTypeFilter(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The values are explicit and skip 10, so from ITS_HUMAN on, ordinal() no longer equals
     * getValue(). Lookups must use getValue().
     */
    public enum AcceptanceType {
        ACPT_Face(0),
        ACPT_HumanBody(1),
        ACPT_Vehicle(2),
        ACPT_PIDHumanBody(3),
        ACPT_PIDVehicle(4),
        ACPT_LCDHumanBody(5),
        ACPT_LCDVehicle(6),
        NONVEHICLE(7),
        PID_NONVEHICLE(8),
        LCD_NONVEHICLE(9),

        ITS_HUMAN(11),
        ITS_VEHICLE(12),
        ITS_NONVEHICLE(13),
        REN_HUMAN(14),
        REN_VEHICLE(15),
        REN_NONVEHICLE(16),
        RET_HUMAN(17),
        RET_VEHICLE(18),
        RET_NONVEHICLE(19);
        private final int value;

        private AcceptanceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LinkDataCategory {
        /** Face **/
        DLDT_Face(0),
        /** Human body **/
        DLDT_Humanbody(1),
        /** Background  **/
        DLDT_Backgroup(2),

        /**
         * DLDT_Count equals the number of categories before it.
         */
        DLDT_Count(3);

        private final int value;

        LinkDataCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 0 is success and every failure is negative. There is no int-to-constant lookup here.
     */
    public enum AlgorithmResultCode {
        AORT_SUCCESS(0),
        AORT_NO_DB(-1),
        AORT_DB_EXEC_FAILED(-2),
        AORT_CALC_FEATURE_FAILED(-3),
        AORT_CANCELED(-4),
        AORT_NO_DISK(-5),
        AORT_DISK_ERROR(-6),
        AORT_EXIST(-7),
        AORT_GROUP_INVALID(-8),
        AORT_NOT_EXIST(-9),
        AORT_MORE_FILE_EXIST(-10),
        AORT_SEARCH_ERROE(-11),
        AORT_OVER_MAX_COUNT(-12),
        AORT_UPDATING_FEATURE(-13),
        AORT_NO_USABLE_IPC(-14);

        private final int value;

        AlgorithmResultCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * AI command keys
     */
    public static class AiCommandKeys {

        /**
         * Every string here also appears in AiFaceQueryKeys, which lacks GET_PID and SET_PID. The
         * two classes are not linked, so a change to one does not reach the other.
         */
        public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";

        /**
         * Query the libs of facial imports
         */
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";

        /**
         * Obtain pictures from the image library based on search results
         */
        public static final String GET_ADDED_FACES = "AI_getAddedFaces";

        /**
         * Picture results for a specific query
         */
        public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";

        /**
         * Query a list of facial recognition records
         */
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";

        /**
         * Get panoramic images for a specific nnid of the face
         */
        public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";

        /**
         * Get human or itc panoramic images for specific nids
         */
        public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";

        /**
         * Query a grab list of humans and itcs
         */
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";

        /**
         * To add a facial image to a library
         */
        public static final String ADD_FACES = "AI_addFaces";

        /**
         * To Modify a facial image
         */
        public static final String MODIFY_FACES = "AI_modifyFaces";

        /**
         * To add comparison Settings
         */
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";

        /**
         * Query a list of facial capture records
         */
        public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";

        /**
         * Query a list of human and itc grabs
         */
        public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";

        /**
         * Delete a grouping
         */
        public static final String DELETE_GROUP = "AI_deleteGroup";

        /**
         * To add a grouping
         */
        public static final String ADD_GROUP = "AI_addGroup";

        /**
         * Modify the group name
         */
        public static final String MODIFY_GROUP = "AI_modifyGroup";

        /**
         * Delete a comparison image
         */
        public static final String DELETE_FACES = "AI_deleteFaces";

        /**
         * Modify the grouping
         */
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";

        /**
         * Add extra photos
         */
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";

        /**
         * Query extra photos
         */
        public static final String GET_EXTRA_FACES = "AI_getExtraFaces";

        /**
         * Delete extra photos
         */
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";

        /**
         * Query CC statistics
         */
        public static final String GET_CC_STATISTICS = "AI_getCCStatistics";

        /**
         * Query heat map detailed data
         * */
        public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";

        /**
         * Get PID data
         */
        public static final String GET_PID = "AI_getPID";

        /**
         * Set PID data
         */
        public static final String SET_PID = "AI_setPID";

    }


    /**
     * AI face query keys
     */
    public static class AiFaceQueryKeys {

        /**
         * Duplicates the matching AiCommandKeys string, so an edit here has to be repeated there
         * by hand.
         */
        public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";

        /**
         * Query the libs of facial imports
         */
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";

        /**
         * Obtain pictures from the image library based on search results
         */
        public static final String GET_ADDED_FACES = "AI_getAddedFaces";

        /**
         * Picture results for a specific query
         */
        public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";

        /**
         * Query a list of facial recognition records
         */
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";

        /**
         * Query a grab list of humans and itcs
         */
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";

        /**
         * To add a facial image to a library
         */
        public static final String ADD_FACES = "AI_addFaces";

        /**
         * To Modify a facial image
         */
        public static final String MODIFY_FACES = "AI_modifyFaces";

        /**
         * To add comparison Settings
         */
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";

        /**
         * Query a list of facial capture records
         */
        public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";

        /**
         * Query a list of human and itc grabs
         */
        public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";

        /**
         * Get panoramic images for a specific nnid of the face
         */
        public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";

        /**
         * Get human or itc panoramic images for specific nids
         */
        public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";

        /**
         * Delete a grouping
         */
        public static final String DELETE_GROUP = "AI_deleteGroup";

        /**
         * To add a grouping
         */
        public static final String ADD_GROUP = "AI_addGroup";

        /**
         * Modify the group name
         */
        public static final String MODIFY_GROUP = "AI_modifyGroup";

        /**
         * Delete a comparison image
         */
        public static final String DELETE_FACES = "AI_deleteFaces";

        /**
         * Modify the grouping
         */
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";

        /**
         * Add extra photos
         */
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";

        /**
         * Query extra photos
         */
        public static final String GET_EXTRA_FACES = "AI_getExtraFaces";

        /**
         * Delete extra photos
         */
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";

        /**
         * Query CC statistics
         */
        public static final String GET_CC_STATISTICS = "AI_getCCStatistics";

        /**
         * Query heat map detailed data
         * */
        public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";

    }
}
