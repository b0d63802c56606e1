package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

public interface OnRequestCallback {
    void onSuccess(String string);

    void onFailed(String errorInfo);

    /**
     * Failure overload that also passes the response that was received.
     */
    void onFailed(String errorInfo, ApiResponse<EmptyData> emptyDataApiResponse);
}
