/*
 * Searches a channel's recordings for a time range through the native layer, delivering results to
 * a PlaybackCallback. The session id is kept so stopSearch can end the search. startSearch copies
 * its parameters into fields and builds a JSON request with channel, stream type, record types,
 * optional cloud record types, the time range and a detail flag. The main-stream switch flag is
 * only stored and read through its accessors.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.secur.sdkwrapper.callback.PlaybackCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class RecordSearch {

    private static final String TAG = "q";
    /**
     * Id from the last native search, where 0 means none is open. stopSearch resets it to 0.
     */
    private long sessionId = 0;

    private String beginTime;
    private String endTime;
    private int    recordType;
    private List<Long> recordTypeEx;
    private RSDefine.StreamType streamType;

    private boolean needSwitchToMainStream = false;

    public boolean isNeedSwitchToMainStream() {
        return needSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        this.needSwitchToMainStream = needSwitchToMainStream;
    }

    public RSDefine.RSErrorCode startSearch(RSChannel channel,
                                            String _beginTime,
                                            String _endTime,
                                            RSDefine.StreamType _streamType,
                                            int _recordType,
                                            List<Long> recordTypeEx,
                                            List<String> cloudDeviceRecordType,
                                            boolean getDetail,
                                            PlaybackCallback userParam) {
        // Fails when the device has no connection object or when its device id is -1.
        if (channel.getmDevice().getmConnection() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        if (deviceId == -1) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        this.beginTime = _beginTime;
        this.endTime = _endTime;
        this.recordType = _recordType;
        this.recordTypeEx = recordTypeEx;
        this.streamType = _streamType;

        JSONObject obj = new JSONObject();
        JSONArray searchArray = new JSONArray();
        JSONArray cloudDeviceRecordTypeObject = new JSONArray();
        // Any stream type other than sub or mobile, including null, maps to "main stream".
        String s_streamType = "main stream";
        if (_streamType == RSDefine.StreamType.SubStream) {
            s_streamType = "sub stream";
        } else if (_streamType == RSDefine.StreamType.MobileStream) {
            s_streamType = "mobile stream";
        }
        try {
            obj.put("channel", channel.getModel().getChannelNO());
            obj.put("stream type", s_streamType);
            obj.put("record type", _recordType);
            // record_type_ex is sent only when a list is given. An empty list sends an empty
            // array.
            if (recordTypeEx != null) {
                for (Long longRecordTypeEx : recordTypeEx
                ) {
                    searchArray.put(longRecordTypeEx.longValue());
                }
                obj.put("record_type_ex", searchArray);
            }

            // Cloud record types are sent only for cloud devices with a non-null list.
            if (channel.getmDevice().isCloudDevice()
                    && cloudDeviceRecordType != null){
                for (String msg: cloudDeviceRecordType){
                    cloudDeviceRecordTypeObject.put(msg);
                }
                obj.put("record type arr", cloudDeviceRecordTypeObject);
            }


            obj.put("begin time", _beginTime);
            obj.put("end time", _endTime);
            obj.put("detail info", getDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppLog.logger.c(TAG,"**************startSearch info: " + obj);
        long ret = JniHandler.se_search_record_by_day(deviceId, obj.toString(), userParam);
        AppLog.logger.c(TAG,"**************startSearch ret: " + ret);
        // Stored as returned, so a failed start with 0 leaves stopSearch nothing to stop.
        sessionId = ret;
        if (ret != 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Does nothing when no search is open. The native stop result is only logged.
     */
    public void stopSearch(){
        if(sessionId != 0){
            AppLog.logger.e("RSDaySearch","===========>> ret: " + JniHandler.se_stop_search_record(sessionId));
            sessionId = 0;
        }
    }
}
