/*
 * Searches a device channel's recordings for one month through the native layer. startSearch
 * resolves the device id, stores the month, record type and stream on the instance, sends one JSON
 * request and keeps the returned search handle. stopSearch ends that search and resets the handle.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.secur.sdkwrapper.callback.PlaybackCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordSearch2 {

    private String searchMonth;
    private int recordType;
    private RSDefine.StreamType streamType;

    private long searchSessionId = 0;
    private long deviceId = 0;

    public RSErrorCode startSearch(RSChannel channel, String month, RSDefine.StreamType stream, int record_type, List<Long> recordTypeExList, PlaybackCallback userParam) {
        // A device with no connection leaves deviceId at 0, and the method fails before anything
        // is stored or sent.
        if (channel.getmDevice().getmConnection()!=null)
            deviceId = channel.getmDevice().getmConnection().getDeviceId();
        else
            deviceId = 0;

        if (deviceId ==0)
            return RSErrorCode.rs_fail;

        this.searchMonth = month;
        this.recordType = record_type;
        this.streamType = stream;
        JSONObject param = new JSONObject();
        JSONArray array = new JSONArray();
        // Sub and mobile streams map to their names; any other value, including null, is searched
        // as "main stream".
        String streamTypeString = stream == RSDefine.StreamType.SubStream ? "sub stream" : stream == RSDefine.StreamType.MobileStream ? "mobile stream" : "main stream";
        try {
            param.put("channel", channel.getModel().getChannelNO());
            param.put("stream type", streamTypeString);
            // The record type goes through PlayerConstants.checkRecordType along with whether the
            // device is an IPC; the extra types go in as a separate JSON array.
            param.put("record type", PlayerConstants.checkRecordType(record_type, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            for (long recordTypeEx : recordTypeExList) {
                array.put(recordTypeEx);
            }
            param.put("record_type_ex", array);
            param.put("time", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long ret = JniHandler.se_search_record_by_month(deviceId, param.toString(), userParam);
        // A zero return means the search did not start; searchSessionId then keeps its earlier
        // value.
        if (ret != 0) {
            searchSessionId = ret;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }


    public void stopSearch() {
        // Does nothing when no search is open; the handle is reset without checking the native
        // result.
        if (0 != searchSessionId) {

            JniHandler.se_stop_search_record(searchSessionId);
            searchSessionId = 0;
        }
    }
}
