/*
 * Backs the event list screen. initData takes the cached search result, device and manager from
 * AIEventCache, registers this class's callback on that manager, and turns the result into rows
 * for itemList. loadMore asks the same manager for the next page. That page arrives through the
 * callback and is published on resultList as a separate list, not merged into dataList. eventType,
 * set in initData, decides whether the face or object factory builds the rows, so initData must
 * run before any callback result is handled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;

import aievent.AiEventItemData;
import aievent.EventDetailFactory;
import searchresult.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class EventListViewModel extends LifecycleViewModel {

    public final MutableLiveData<String> title;
    public final MutableLiveData<List<AiEventItemData>> itemList;
    public final MutableLiveData<List<AiEventItemData>> resultList;
    public final MutableLiveData<Boolean> hasMore;

    private final List<AiEventItemData> dataList;

    private int eventType;

    /**
     * Only onEventCallback reacts. Loading, group and failure notices are ignored by this screen.
     */
    private EventResultCallback callback = new EventResultCallback() {
        @Override
        public void onEventCallback(SearchResult snapedObjInfoTempBean) {
            RSDevice rsDevice = AIEventCache.INSTANCE.getDevice();
            // resultList carries only the rows built from this newest result. dataList is left
            // unchanged.
            resultList.setValue(updateList(snapedObjInfoTempBean, rsDevice));
            hasMore.setValue(snapedObjInfoTempBean.isHasMore());
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dismissLoading() {

        }

        @Override
        public void onGroupCallback(RvCheckItem checkItem, List<String> groupNameList) {

        }

        @Override
        public void onFailed(String message) {

        }
    };

    public EventListViewModel() {
        title = new SingleLiveEvent<>();
        itemList = new SingleLiveEvent<>();
        resultList = new SingleLiveEvent<>();
        hasMore = new SingleLiveEvent<>();

        dataList = new ArrayList<>();
    }

    /**
     * Any eventType outside 1 to 5 falls through every branch and yields an empty list.
     */
    private List<AiEventItemData> updateList(SearchResult snapedObjInfoTempBean, RSDevice rsDevice) {
        List<AiEventItemData> eventItemList = new ArrayList<>();

        // type 1 lists face events, types 2 to 5 list object events
        if (eventType == 1) {
            eventItemList.addAll(EventDetailFactory.generateFaceEventItemList(snapedObjInfoTempBean, rsDevice));
        } else if (eventType == 3) {
            eventItemList.addAll(EventDetailFactory.generateObjEventItemList(snapedObjInfoTempBean, rsDevice));
        } else if (eventType == 4) {
            eventItemList.addAll(EventDetailFactory.generateObjEventItemList(snapedObjInfoTempBean, rsDevice));
        } else if (eventType == 2) {
            eventItemList.addAll(EventDetailFactory.generateObjEventItemList(snapedObjInfoTempBean, rsDevice));
        } else if (eventType == 5) {
            eventItemList.addAll(EventDetailFactory.generateObjEventItemList(snapedObjInfoTempBean, rsDevice));
        }
        return eventItemList;
    }

    public List<AiEventItemData> getDataList() {
        return dataList;
    }

    /**
     * The cached manager and cached result must both be set before this runs, because the manager
     * is used without a null check and isHasMore is called on the result.
     */
    public void initData(int searchType) {
        this.eventType = searchType;
        AIEventCache cache = AIEventCache.INSTANCE;
        SearchResult snapedObjInfoTempBean = cache.getCachedObjInfoBean();
        RSDevice rsDevice = cache.getDevice();
        cache.getManager().setOnEventResultCallback(callback);
        // dataList is cleared and refilled rather than replaced, so the reference returned by
        // getDataList stays valid.
        dataList.clear();
        dataList.addAll(updateList(snapedObjInfoTempBean, rsDevice));
        // Publishes the dataList object itself, not a copy.
        itemList.setValue(dataList);
        hasMore.setValue(snapedObjInfoTempBean.isHasMore());
    }


    /**
     * Does nothing if the cache has no manager, for example after AIEventCache.clear.
     */
    public void loadMore() {
        AIEventCache cache = AIEventCache.INSTANCE;
        if (cache.getManager() != null) {
            cache.getManager().loadMore();
        }
    }
}
