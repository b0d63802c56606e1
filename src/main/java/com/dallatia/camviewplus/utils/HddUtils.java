/*
 * Formats disk statistics for display, and sends disk queries, formats and settings to a device
 * through the native SDK or RSRemoteSetting. Each kind of request uses a fixed type code. The text
 * helpers return an empty string for any value they do not map.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.RemoteTestCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import app.models.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HddUtils {

    /**
     * Picks the largest whole unit using integer division: 45 gives "45S", 150 gives "2Min" and
     * 7300 gives "2Hour". The value 99999 gives an empty string.
     */
    public static String getFreeRecord(int freeRecord) {
        String freeRecordStr = "";
        if (freeRecord != 99999) {
            if (freeRecord / 3600 < 1) {
                if (freeRecord / 60 < 1) {
                    freeRecordStr = freeRecord + "S";
                } else {
                    freeRecordStr = freeRecord / 60 + "Min";
                }
            } else {
                freeRecordStr = (freeRecord / 3600) + "Hour";
            }
        }

        return freeRecordStr;
    }

    /**
     * NONE, BAD and any unknown code fall through to an empty string.
     */
    public static String getHDDState(int state) {
        String hddState = "";

        if (HddState.UNFORMATTED.getValue() == state) {
            hddState = DallaTiaApplication.getInstance().getResources().getString(R.string.NOTIFICATIONS_PUSH_SETTING_HDD_UNFORMAT);
        } else if (HddState.OK.getValue() == state) {
            hddState = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_OK);

        } else if (HddState.FULL.getValue() == state) {
            hddState = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_FULL);

        } else if (HddState.READONLY.getValue() == state) {
            hddState = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_RONLR);
        }

        return hddState;
    }

    /**
     * A value of 1024 or more is shown in G and truncated: 1536 gives "1 G", while 800 gives "800
     * M".
     */
    public static String getTotalFree(int free, int total) {
        String stringFree = free >= 1024 ? free / 1024 + " G" : free + " M";
        String stringTotal = total >= 1024 ? total / 1024 + " G" : total + " M";
        return stringFree + " / " + stringTotal;
    }

    /**
     * Builds {"ChBitmap":0,"HddBitmap":hddBitmap} and hands it, with type 309, to the native
     * remote test call, which reports back through callback. The integer it returns is mapped to
     * an RSErrorCode.
     */
    public static RSDefine.RSErrorCode hddFormat(RSDevice rsDevice, int hddBitmap, RemoteTestCallback callback) throws JSONException {
        JSONObject json = new JSONObject();
        int nChBitmap = 0;
        json.put("ChBitmap", nChBitmap);
        json.put("HddBitmap", hddBitmap);
        String configData = json.toString();
        long deviceID = rsDevice.getmConnection().getDeviceId();
        int nType = 309;
        int nResult = JniHandler.se_remote_test(deviceID, nType, configData, callback);
        return RSDefine.RSErrorCode.valueOf(nResult);
    }


    /**
     * Sends a fixed getHddInfo request and parses the reply into a MessageBean. The method
     * declares JsonSyntaxException for replies that cannot be parsed.
     */
    public static MessageBean queryHDDParam(RSDevice rsDevice) throws JsonSyntaxException {

        String infoVal = "{\"data\":{},\"msgType\":\"getHddInfo\"}";
        int type = 429;
        int status = 900;
        String result = RSRemoteSetting.getParameter(rsDevice, type, status, infoVal);
        return GsonUtils.fromJson(result, MessageBean.class);

    }

/**
 * Passes StreamValue through unchanged with type 503 and returns the integer value of the result
 * code.
 */
public static Integer sendHddParam(RSDevice rsDevice, String StreamValue) {
    int type = 503;
    int status = 2000;
    return RSRemoteSetting.setParameter(rsDevice, type, status, StreamValue).getValue();
}

    /**
     * Integer codes for storage media. The declared order differs from the numeric codes, so
     * callers must use getValue, not ordinal.
     */
    public enum StorageType {
        SD(2), USB(3), HDD(1);

        private final int value;

        StorageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numeric disk state codes that getHDDState compares with the device-reported state.
     */
    public enum HddState {
        NONE(0), UNFORMATTED(1), OK(2), FULL(3), READONLY(4), BAD(5);

        private final int value;

        HddState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
