package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Statistics operations, done by StatisticsApi on new-API devices and by StatisticsNormal otherwise.
 */
public interface IStatisticsImpl {
    boolean isHeatMap();

    void setHeatMap(boolean heatMap);

    void queryHmStatistics();

    void queryCcStatistics();

    void setSpaceMap(int spaceMap);

    void setReportType(String reportType);

    void setDetectType(String detectType);

    void setCrossType(String crossType);

    void setDate(String date);

    void setRsChannel(RSChannel rsChannel);
}

