/*
 * Wraps one of two statistics back ends behind the same interface, choosing the new-API or the
 * legacy one from the channel's device at construction. Setters and queries are passed on
 * unchanged, so options set here reach whichever back end was chosen. The heat-map flag is also
 * kept locally, so queryData can pick a heat-map or count query without asking the back end. A
 * result callback must be set before querying, through the method that matches the back end,
 * because each back end takes its own callback type.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;

public class StatisticsManager implements IStatisticsImpl{

    /**
     * Fixed at construction; later channel changes are passed on to it but never swap the
     * implementation.
     */
    private final IStatisticsImpl mImpl;
    private RSChannel mRsChannel;
    private boolean isHeatMap;

    public StatisticsManager(Context context,RSChannel mRsChannel, AIHelper aiHelper){
        this.mRsChannel = mRsChannel;
        if (mRsChannel.getmDevice().isNewApi()) {
            mImpl = new StatisticsApi(context, mRsChannel);
        }else {
            // The legacy implementation is not built with a channel, so the channel is passed on here.
            mImpl = new StatisticsNormal(aiHelper);
            mImpl.setRsChannel(mRsChannel);
        }
    }


    @Override
    public void setRsChannel(RSChannel rsChannel) {
        this.mRsChannel = rsChannel;
        mImpl.setRsChannel(rsChannel);
    }

    @Override
    public void setDate(String date) {
        mImpl.setDate(date);
    }

    @Override
    public void setReportType(String type) {
        mImpl.setReportType(type);
    }

    @Override
    public void setDetectType(String type) {
        mImpl.setDetectType(type);
    }

    @Override
    public void setCrossType(String type) {
        mImpl.setCrossType(type);
    }

    @Override
    public void setSpaceMap(int id) {
        mImpl.setSpaceMap(id);
    }

    @Override
    public void queryCcStatistics() {
        mImpl.queryCcStatistics();
    }

    public void queryData(){
        // Uses the local flag, because the legacy back end always reports false from isHeatMap.
        if (isHeatMap){
            queryHmStatistics();
        }else {
            queryCcStatistics();
        }
    }

    @Override
    public void queryHmStatistics() {
        mImpl.queryHmStatistics();
    }

    @Override
    public boolean isHeatMap() {
        return isHeatMap;
    }

    @Override
    public void setHeatMap(boolean heatMap) {
        isHeatMap = heatMap;
        // The local copy drives queryData, and the forwarded copy lets the back end react to the
        // mode.
        mImpl.setHeatMap(heatMap);
    }

    // Only the legacy implementation delivers results through a simple data callback
    public void setSimpleDataCallback(FaceSimpleDataCallBack dataCallback){
        // Reads the current channel, which setRsChannel may have replaced since construction.
        if (mRsChannel.getmDevice().isNewApi()){
            return ;
        }
        ((StatisticsNormal)mImpl).setSimpleDataCallBack(dataCallback);
    }

    // Only the new-API implementation delivers results through an API callback
    public void setApiStatisticsCallback(StatisticApiCallback callback){
        if (mRsChannel.getmDevice().isNewApi()){
            ((StatisticsApi)mImpl).setApiStatisticsCallback(callback);
        }
    }
}
