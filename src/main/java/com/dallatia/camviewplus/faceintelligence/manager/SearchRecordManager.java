/*
 * Runs a record search over one channel and time range through RecordSearch, collecting each
 * record the SDK reports through day_callback as a VideoHourOfDayInfo. Callers set the times,
 * stream type and record types with the setters, then call searchRecordByDay, which stops any
 * earlier search and clears the list. Each JSON callback is parsed on the Android main thread. A
 * null JSON marks the end: the search is stopped and the whole list goes to
 * DaySrearchCallback.daySearchOver.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.BaseSimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RecordSearch;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.secur.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRecordManager {


    /**
     * Accumulates records across callbacks and is reset only by searchRecordByDay. The same
     * instance is handed to daySearchOver.
     */
    private final ArrayList<VideoHourOfDayInfo> videoHourOfDayInfos = new ArrayList<>();
    private RSChannel rsChannel;
    //用于搜索
    private String beginTime, endTime;
    private RSDefine.StreamType streamType;
    private List<String> cloudDeviceRecordType;
    private int recordType;
    private List<Long> recordTypeEx;
    private DaySrearchCallback daySrearchCallback;
    private RecordSearch rsDaySearch;
    /**
     * subscribeOn(mainThread) moves the parsing onto the main thread, so the record list is
     * appended only there, whichever thread the SDK calls back on.
     */
    PlaybackCallback playbackCallback = new BaseSimplePlaybackCallback() {
        @Override
        public void day_callback(String json) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    processDayCallback(json);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    };



    /**
     * Only the callback and channel are set here; times, stream type and record types stay unset
     * until their setters are called.
     */
    public SearchRecordManager(DaySrearchCallback daySrearchCallback, RSChannel rsChannel) {
        this.daySrearchCallback = daySrearchCallback;
        this.rsChannel = rsChannel;
    }

    private void processDayCallback(String json) {

        // A null JSON signals that the search has finished, so the list collected so far is
        // delivered whole.
        if (json == null) {
            stopDaySearch();
            if (daySrearchCallback != null) {
                daySrearchCallback.daySearchOver(videoHourOfDayInfos);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // index, type, size and time are read as strings and parsed. A missing key or
                // non-numeric text drops that record through the catch below.
                long index = Long.parseLong(jsonObject.getString("index"));
                int type = Integer.parseInt(jsonObject.getString("type"));
                // A missing array leaves the record-type list empty rather than failing the
                // record.
                JSONArray jsonArray = jsonObject.optJSONArray("new reocrd type");
                List<Long> newRecordType = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String typeText = jsonArray.get(i).toString();
                        newRecordType.add(Long.parseLong(typeText));
                    }
                }
                jsonArray = jsonObject.optJSONArray("record type arr");
                List<String> cloundDeviceRecordType = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        cloundDeviceRecordType.add(jsonArray.get(i).toString());
                    }
                }
                int size = Integer.parseInt(jsonObject.getString("size"));
                String timeRange = jsonObject.getString("time");
                // The time value must read "begin - end". Without the separator, split[1] throws
                // and the record is skipped.
                String[] split = timeRange.split(" - ");
                long beginTime = DateFormatUtil.string2Millis(split[0]);
                long endTime = DateFormatUtil.string2Millis(split[1]);


                videoHourOfDayInfos.add(new VideoHourOfDayInfo(index, type, newRecordType, cloundDeviceRecordType, beginTime, endTime));

            } catch (JSONException | NumberFormatException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public String getBeginTime() {
        return beginTime;
    }

    public List<String> getCloudDeviceRecordType() {
        return cloudDeviceRecordType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public List<Long> getRecordTypeEx() {
        return recordTypeEx;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    /**
     * Without a channel it returns rs_fail without starting, after the list has already been
     * cleared. Otherwise a new RecordSearch is started and its result code is returned.
     */
    public RSDefine.RSErrorCode searchRecordByDay() {
        stopDaySearch();
        videoHourOfDayInfos.clear();
        RSDefine.RSErrorCode rsErrorCode = RSDefine.RSErrorCode.rs_fail;

        if (rsChannel == null) {
            return rsErrorCode;
        }
        rsDaySearch = new RecordSearch();
        rsErrorCode = rsDaySearch.startSearch(rsChannel, beginTime, endTime, streamType, recordType, recordTypeEx, cloudDeviceRecordType, false, playbackCallback);
        return rsErrorCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCloudDeviceRecordType(List<String> cloudDeviceRecordType) {
        this.cloudDeviceRecordType = cloudDeviceRecordType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeEx(List<Long> recordTypeEx) {
        this.recordTypeEx = recordTypeEx;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    /**
     * Only stops the SDK search. The collected list and the rsDaySearch reference stay until the
     * next searchRecordByDay.
     */
    public void stopDaySearch() {
        if (rsDaySearch != null) {
            rsDaySearch.stopSearch();
        }
    }

    public interface DaySrearchCallback {

        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfos);

    }

}
