/*
 * Legacy statistics back end that stores query options in fields and sends count or heat-map
 * requests through the AI helper, using the channel number. Options start at day reports, human
 * detection and space map 1, and the date stays null until setDate is called. The data callback
 * must be set before either query, or the query throws instead of calling the helper.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;

public class StatisticsNormal implements IStatisticsImpl{
    private AIHelper mAIHelper;
    private RSChannel mRsChannel;
    private String date;
    /**
     * Heat-map queries use the separate motion detect type, which no setter changes.
     */
    private String mReportType = "day",mDetectType = "human",
            mHeatMapDetectType = "motion",mCrossType = "cross in";
    private int mChannelNo,mSpaceMap = 1;
    private FaceSimpleDataCallBack dataCallBack;
    public StatisticsNormal(AIHelper aiHelper){
        this.mAIHelper = aiHelper;
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        this.mRsChannel = rsChannel;
        // Caches the channel number so queries need not read the channel again; setChannelNo can
        // overwrite it later.
        this.mChannelNo = rsChannel.getModel().getChannelNO();
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setReportType(String type) {
        this.mReportType = type;
    }

    @Override
    public void setDetectType(String type) {
        this.mDetectType = type;
    }

    @Override
    public void setCrossType(String type) {
        mCrossType = type;
    }

    @Override
    public void setSpaceMap(int id) {
        mSpaceMap = id;
    }

    @Override
    public void queryCcStatistics() {
        if (dataCallBack == null){
            throw new IllegalArgumentException("dataCallBack must be not null");
        }
        // Passes the current date, report type and detect type; for example, channel 2 with the
        // defaults asks for a day report of human detections.
        mAIHelper.aiGetCCStatistics(mChannelNo,date,mReportType,mDetectType,dataCallBack);
    }

    @Override
    public void queryHmStatistics() {
        if (dataCallBack == null){
            throw new IllegalArgumentException("dataCallBack must be not null");
        }
        // Heat map covers the whole day, hours 0 to 23
        mAIHelper.aiGetHeatMapStatistics(mChannelNo,date,0,23,mReportType,mHeatMapDetectType,mSpaceMap,dataCallBack);
    }

    @Override
    public boolean isHeatMap() {
        // Heat-map mode is not tracked here; the caller keeps its own flag.
        return false;
    }

    @Override
    public void setHeatMap(boolean heatMap) {

    }

    public void setChannelNo(int channelNo) {
        this.mChannelNo = channelNo;
    }

    public void setSimpleDataCallBack(FaceSimpleDataCallBack simpleDataCallBack){
        this.dataCallBack = simpleDataCallBack;
    }
}
