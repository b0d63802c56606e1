/*
 * Defines the callbacks an event search uses to report its loading state, failures, search
 * results, and the group check list with its channels.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import searchresult.SearchResult;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;

import java.util.List;

public interface EventResultCallback {
    void showLoading();
    void dismissLoading();
    void onFailed(String err);
    void onEventCallback(SearchResult result);
    void onGroupCallback(RvCheckItem item, List<String> channels);
}
