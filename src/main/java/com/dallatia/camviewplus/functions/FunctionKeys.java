/*
 * Groups fixed text names and setting codes into nested holder classes: method names for reading
 * and writing feature settings, message and field names, JavaScript bridge action names, and an
 * enum of settings with explicit numeric codes. Nothing here keeps state, and the only logic is
 * the enum's getter, so no call order matters.
 */
package com.dallatia.camviewplus.functions;

public class FunctionKeys {
    /**
     * Names come in get/set pairs per feature, written in lower camel case; GET_PARAM_INT_INFO is
     * the one entry without a set counterpart here.
     */
    public static class InfoMethodNames {
        public final static String GET_FACE_INFO = "getFaceInfo";
        public final static String SET_FACE_INFO = "setFaceInfo";

        public final static String GET_PEDESTRIAN_INFO = "getPedestrianInfo";
        public final static String SET_PEDESTRIAN_INFO = "setPedestrianInfo";

        public final static String GET_PERIMETER_ZONE_INFO = "getPerimeterZoneInfo";
        public final static String SET_PERIMETER_ZONE_INFO = "setPerimeterZoneInfo";

        public final static String GET_PERIMETER_LINE_INFO = "getPerimeterLineInfo";
        public final static String SET_PERIMETER_LINE_INFO = "setPerimeterLineInfo";

        public final static String GET_GOODS_LOST_LEGACY_INFO = "getGoodsLostLegacyInfo";
        public final static String SET_GOODS_LOST_LEGACY_INFO = "setGoodsLostLegacyInfo";

        public final static String GET_CROSS_COUNT_INFO = "getCrossCountInfo";
        public final static String SET_CROSS_COUNT_INFO = "setCrossCountInfo";

        public final static String GET_HEAT_MAP_INFO = "getHeatMapInfo";
        public final static String SET_HEAT_MAP_INFO = "setHeatMapInfo";

        public final static String GET_PARAM_INT_INFO = "getParamIntInfo";
    }

	/**
	 * Mixes CamelCase message names such as LoginRsp with lower camel case field keys such as
	 * pageIndex, so copy each value's case exactly when adding a new one.
	 */
	public static class MessageNames {
        public final static String DEVICE = "Device";
        public final static String LOGIN_RSP = "LoginRsp";
        public final static String MSG_REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";
        public final static String MSG_DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";
        public final static String PASSWORD = "Password";
        public final static String PAGE_INDEX = "pageIndex";
        public final static String CUSTOMER = "Customer";
    }
	
	/**
	 * Action values are CamelCase words with no spaces, unlike the lower camel case method names
	 * in InfoMethodNames.
	 */
	public static class JsBridgeActions {
        public final static String INIT = "Init";
        public final static String GET = "Get";
        public final static String SET = "Set";
        public final static String SHOW_WAIT_VIEW = "ShowWaitView";
        public final static String HIDE_WAIT_VIEW = "HideWaitView";
        public final static String GO_BACK = "GoBack";

        public final static String AREA_SET = "AreaSet";

        public final static String DISTANCE_SET = "DistanceSet";

        public final static String REMOTE_TEST = "RemoteTest";

        public static final String ACTIVATE_DROP_BOX = "ActivateDropBox";
        public static final String ACTIVATE_GOOGLE_DRIVE = "ActivateGoogleDrive";

        public final static String HIDE_KEY_BOARD = "HideKeyBoard";// 隐藏虚拟键盘

        public static final String JSON_ASYNC = "JsonAsync";
    }

	public static class SettingTypes {
        /**
         * The codes don't follow declaration order, so ordinal() and getValue() differ for many
         * entries: WIRELESS_CAMERA has ordinal 1 but value 10, and IO has ordinal 9 but value 1.
         * Code that stores or sends a setting type should use getValue(). Across the 21 constants,
         * each code from 0 to 20 appears exactly once, so a new entry needs a code not yet taken.
         */
        public enum SettingType {
            LIVE(0),
            WIRELESS_CAMERA(10),
            DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),
            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            EMAIL_SCHEDULE(14),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13),
            PIR(15),
            VOICE_CONTROL(16),
            DEVICE_UPGRADES(17),
            // 无线开关设置
            WIRELESS_CHANNEL_SWITCH(18),
            //无线设置
            WIRELESS_CHANNEL_SETTING(19),
            //video cover
            VIDEO_COVER(20);

            /**
             * Assigned only in the constructor and with no setter, so each constant keeps its code
             * for its whole life.
             */
            private int value;

            private SettingType(int value) {
                this.value = value;
            }

            /**
             * Returns the explicit code passed to the constructor, e.g. 19 for
             * WIRELESS_CHANNEL_SETTING, which sits at ordinal 19 as well only by coincidence of
             * position.
             */
            public int getValue(){
                return value;
            }
        }
    }

}
