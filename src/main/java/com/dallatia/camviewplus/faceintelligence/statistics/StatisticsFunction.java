package com.dallatia.camviewplus.faceintelligence.statistics;

/**
 * The statistics screen's buttons: report type, date, cross type, detect type and channel pickers.
 */
public interface StatisticsFunction {
    void onReportType();

    void onCalendar();

    void onCrossType();

    void onDetectType();

    void onChannel();
}

