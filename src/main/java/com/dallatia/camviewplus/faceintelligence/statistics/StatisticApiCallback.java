package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import java.util.List;

/**
 * Replies of the new-API statistics calls (StatisticsApi): the query that was sent and the report that came back, or onFailed.
 */
public interface StatisticApiCallback {
    void onCcStatistics(List<Integer> integers);

    void onFailed();

    void onHmStatistics(HmStatisticsResponse response);

    void onQueryCc(CcStatisticsBean bean);

    void onQueryHm(HmStatisticsRequest request);
}

