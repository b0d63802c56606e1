/*
 * Reports a request's outcome: a success with a string, or a failure with error text, optionally
 * carrying the API response.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

public interface OnRequestCallback {
    void onSuccess(String string);

    void onFailed(String errorInfo);

    void onFailed(String errorInfo, ApiResponse<EmptyResponse> emptyDataApiResponse);
}
