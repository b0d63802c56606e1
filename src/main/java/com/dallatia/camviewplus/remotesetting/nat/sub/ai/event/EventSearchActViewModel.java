/*
 * Activity-scoped view model shared by the event search fragments. It carries the launch title,
 * type and device key. It publishes route names and loading flags as single-delivery events that
 * the activity turns into fragment swaps and a progress dialog. When it is cleared it also empties
 * AIEventCache, so the shared search state ends with the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class EventSearchActViewModel extends LifecycleViewModel {

    public final MutableLiveData<String> title;
    public final MutableLiveData<Integer> type;
    public final MutableLiveData<String> navigationTarget;
    public final MutableLiveData<Boolean> loadingState;

    /**
     * -1 means no device key, matching the default the activity reads from the intent.
     */
    public long deviceKey;

    public EventSearchActViewModel() {
        this.title = new SingleLiveEvent<>();
        this.type = new SingleLiveEvent<>();
        this.navigationTarget = new SingleLiveEvent<>();
        this.loadingState = new SingleLiveEvent<>();
        this.deviceKey = -1;
    }

    public void navigateEventSearch() {
        navigationTarget.setValue(EventRouteNames.SEARCH_ROUTE);
    }

    public void navigateEventList() {
        navigationTarget.setValue(EventRouteNames.LIST_ROUTE);
    }

    public void navigateEventDetail() {
        navigationTarget.setValue(EventRouteNames.DETAIL_ROUTE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ties the lifetime of AIEventCache's contents to this view model, so a new search session
        // starts empty.
        AIEventCache.INSTANCE.clear();
    }

    public void sendLoadingEvent(boolean loading) {
        loadingState.setValue(loading);
    }

    /**
     * The activity compares these values with equals; any other string sent as a route is ignored.
     */
    static class EventRouteNames {
        public final static String SEARCH_ROUTE = "op_event_search";
        public final static String LIST_ROUTE = "op_event_list";
        public final static String DETAIL_ROUTE = "op_event_detail";
    }
}
