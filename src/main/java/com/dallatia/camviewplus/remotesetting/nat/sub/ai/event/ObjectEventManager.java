/*
 * Searches a device's snapped-object records by channel, time range and detection type, and
 * delivers them in pages of up to twenty. doSearch gets the match count, and getSnapedObjByIndex
 * fetches one page of summaries by index. getSnapedObjById then requests each record's object
 * image one at a time and delivers the page once every request has finished. totalCount,
 * loadedCount and pageStartIndex are shared by these steps to track paging and to rewind it when a
 * later step fails. The object search has no group list, so loadPreData only passes nulls to the
 * callback.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import ApiModels.ApiRequest;

import AppLog.Logger;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.annotations.NonNull;

import searchresult.SearchResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ObjectEventManager extends BaseEventManager{
    private static final String logTag = "ObjectEventManager";
    private int totalCount = 0;
    /**
     * Detection types sent with each search, kept exactly as set; null if setDetectType was never
     * called.
     */
    private List<Integer> detectType;
    /**
     * Start index of the page being fetched. It is kept because the detail step runs after
     * getSnapedObjByIndex has returned and needs it to rewind loadedCount on error.
     */
    private int pageStartIndex = 0;

    /**
     * Sends one by-id request per record, in order, because concatMap waits for each request to
     * finish before starting the next. Replies with no data or an empty record list are dropped,
     * and the rest are gathered into one list. On completion a non-empty list is delivered with
     * hasMore; an empty list ends with a no-data error.
     */
    private void getSnapedObjById(List<ApiSnapedObjInfoBean> objectEvents) {
        List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans = new ArrayList<>();
        dispose(detailDisposable);
        Observable.fromIterable(objectEvents)
                .concatMap(bean -> {
                    // Each request carries a single uuid, so a page of 20 records makes 20
                    // sequential requests.
                    List<String> UUIds = new ArrayList<>();
                    UUIds.add(bean.getUuid());
                    GetByIdSnapedObjectRequest getByIdSnapedObjectRequest = new GetByIdSnapedObjectRequest();
                    getByIdSnapedObjectRequest.setUUIds(UUIds);
                    getByIdSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
                    getByIdSnapedObjectRequest.setWithBackgroud(0);
                    getByIdSnapedObjectRequest.setWithObjectImage(1);
                    return Observable.just(getByIdSnapedObjectRequest);
                })
                .concatMap(request -> {
                    ApiRequest<GetByIdSnapedObjectRequest> apiRequest = new ApiRequest<>();
                    apiRequest.setData(request);
                    return AiApiFunctions.getByIdSnapedObjects(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo());
                })
                .filter(responseBean -> {
                    GetByIdSnapedObjectResponse response = responseBean.getData();
                    return (response != null) && !CollectionUtils.isEmpty(response.getSnapedObjInfo());
                })
                .concatMap(responseBean -> {
                    GetByIdSnapedObjectResponse response = responseBean.getData();
                    return Observable.just(response.getSnapedObjInfo());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ApiSnapedObjInfoBean> response) {
                        apiSnapedObjInfoBeans.addAll(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the chain, so records gathered so far are not delivered;
                        // loadedCount returns to the page start, and loadMore fetches the whole
                        // page again.
                        loadedCount = pageStartIndex;
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onComplete() {
                        Logger.d(logTag, "onComplete apiSnapedObjInfoBeans.size(): " + apiSnapedObjInfoBeans.size());
                        doDismissLoading();
                        if (!CollectionUtils.isEmpty(apiSnapedObjInfoBeans)) {
                            SearchResult.DefaultData data = new SearchResult.DefaultData();
                            data.setSnapedObjInfo(apiSnapedObjInfoBeans);
                            SearchResult resultImp = new SearchResult();
                            resultImp.setData(data);
                            resultImp.setHasMore(totalCount > loadedCount);
                            dispatchSearchResult(resultImp);
                        } else {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
                        }
                    }
                });
    }

    /**
     * Uses the same paging as the face search: loadedCount moves ahead by the page size before the
     * request and is rewound to startIndex on failure. For example, with 23 matches the first page
     * asks for 20 records from index 0 and the second for 3 from index 20. searchCount is only
     * tested for being positive.
     */
    private void getSnapedObjByIndex(int searchCount) {
        if (searchCount > 0) {
            int startIndex = loadedCount;
            pageStartIndex = startIndex;
            int fetchSize = totalCount - loadedCount;
            // Fetch at most 20 objects per page
            if (fetchSize > 20) {
                fetchSize = 20;
                loadedCount += fetchSize;
            } else {
                loadedCount += fetchSize;
            }
            GetByIndexSnapedObjectRequest getByIndexSnapedObjectRequest = new GetByIndexSnapedObjectRequest();
            getByIndexSnapedObjectRequest.setCount(fetchSize);
            getByIndexSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            getByIndexSnapedObjectRequest.setMsgId(null);
            getByIndexSnapedObjectRequest.setStartIndex(startIndex);
            getByIndexSnapedObjectRequest.setWithBackgroud(0);
            // Images are left out of the index request because only each record's uuid is passed
            // on, and the by-id step asks for the object image.
            getByIndexSnapedObjectRequest.setWithObjectImage(0);
            getByIndexSnapedObjectRequest.setSimpleInfo(1);
            ApiRequest<GetByIndexSnapedObjectRequest> apiRequest = new ApiRequest<>();
            apiRequest.setData(getByIndexSnapedObjectRequest);
            dispose(moreDisposable);
            moreDisposable = AiApiFunctions.getByIndexSnapedObjects(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo())
                    .subscribe(responseBean -> {
                        // A reply is accepted only when its Result equals the success code; any
                        // other reply rewinds loadedCount and ends loading.
                        if (responseBean.getData() != null
                                && responseBean.getData().getResult() == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                            List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans = responseBean.getData().getSnapedObjInfo();
                            getSnapedObjById(apiSnapedObjInfoBeans);
                        } else {
                            loadedCount = startIndex;
                            doDismissLoading();
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    }, error -> {
                        Logger.e(logTag, "getSnapedObjByIndex err: %s", error.getMessage());
                        loadedCount = startIndex;
                        doDismissLoading();
                        dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    });
        } else {
            doDismissLoading();
            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
        }
    }

    /**
     * With no groups to offer, passes null for both the check item and the channel list.
     */
    @Override
    public void loadPreData() {
        if (eventCallback != null) {
            eventCallback.onGroupCallback(null, null);
        }
    }

    @Override
    public void setDetectType(List<Integer> type) {
        this.detectType = type;
    }

    @Override
    public void setAlarmGroup(List<Integer> alarmGroup) {
    }

    @Override
    public void setOnEventResultCallback(EventResultCallback callback) {
        this.eventCallback = callback;
    }

    /**
     * Starts a new search on the channels, time range and detection types. On a success code it
     * records the total, resets paging and requests the first page. On a failure code it ends
     * loading and reports no_permission, read from the first channel error, separately from other
     * errors.
     */
    @Override
    public void doSearch() {
        SearchSnapedObjectRequest searchSnapedObjectRequest = new SearchSnapedObjectRequest();
        searchSnapedObjectRequest.setEngine(1);
        searchSnapedObjectRequest.setChn(channelList);
        searchSnapedObjectRequest.setStartTime(startTime);
        searchSnapedObjectRequest.setEndTime(endTime);
        searchSnapedObjectRequest.setType(detectType);

        ApiRequest<SearchSnapedObjectRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(searchSnapedObjectRequest);
        doShowLoading();
        dispose(searchDisposable);
        searchDisposable = AiApiFunctions.searchSnapedObjects(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo())
                .subscribe(responseBean -> {
                    if (responseBean.getData() != null && responseBean.getData().getResult() != null
                            && responseBean.getData().getResult() == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                        SearchSnapedObjectResponse searchSnapedObjectResponse = responseBean.getData();
                        totalCount = searchSnapedObjectResponse.getCount();
                        loadedCount = 0;
                        getSnapedObjByIndex(totalCount);
                    } else {
                        doDismissLoading();
                        if (responseBean.getData().getChErrorCode() != null &&
                                responseBean.getData().getChErrorCode().get(0).getErrorCode().equals("no_permission")) {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.IDS_NOPERMISSION));
                        } else {
                            dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    }
                }, error -> {
                    Logger.e(logTag, "doSearch err: %s", error.getMessage());
                    doDismissLoading();
                    dispatchError(StringCodecUtil.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                });
    }

    /**
     * Requests the next page only while loadedCount is below totalCount.
     */
    @Override
    public void loadMore() {
        if (totalCount > loadedCount) {
            getSnapedObjByIndex(totalCount);
        }
    }

}
