/*
 * Runs a three-step search for snapped objects on the current channel over the AI API. The
 * constructor fixes the channel, object types and engine in one request, and the setters add the
 * start and end times. startSearch then hands that request to a new ObjectSearchTask. The task
 * sends the search, uses the search's msgId to fetch a summary list of the first count results,
 * then asks for each result's details by uuid, one after another. It collects them into one list,
 * which is delivered on the Android main thread. Failures are reported through searchSnapedFailed,
 * and clean() sets a cleaned flag and drops the stored callback.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import AppLog.Logger;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FunctionConstants.AlgorithmResultCode;
import com.dallatia.camviewplus.functions.FunctionConstants.PersonTypeFilter;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ApiAISearchSnapedObjectsManager extends BaseSearchSnapedFacesManager {
    private static final String TAG = "ApiAISearchSnapedObjectsManager";
    /**
     * One request is reused across searches. Channel, types and engine are written once in the
     * constructor; times are added later through the setters.
     */
    private final SearchSnapedObjectRequest searchSnapedObjectRequest = new SearchSnapedObjectRequest();
    /**
     * Kept only in the manager. setAlgorithm replaces its contents, and getAlgorithm returns this
     * same list rather than a copy.
     */
    final List<Integer> algorithms = new ArrayList<>();
    private ObjectSearchTask searchTask;


    public ApiAISearchSnapedObjectsManager(Context context, PersonTypeFilter aiCamPicType, List<Integer> aiCamPicTypeList) {
        super(context, aiCamPicType);
        createSearchSnapedObjects(aiCamPicTypeList);
    }

    private void createSearchSnapedObjects(List<Integer> aiCamPicTypeList) {
        // The channel number is read from the shared FaceIntelligenceUtil instance when the
        // manager is built. The search therefore covers the channel current at that moment, sent
        // as a one-element list.
        int chnid = FaceIntelligenceUtil.INSTANCE.getRsChannel().getModel().getChannelNO();

        List<Integer> chnids = new ArrayList<>();
        chnids.add(chnid);
        searchSnapedObjectRequest.setChn(chnids);
        searchSnapedObjectRequest.setType(aiCamPicTypeList);
        searchSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            // The flag and callback are cleared first, so responses still in flight for the old
            // task do not report.
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Integer> getAlgorithm() {
        return algorithms;
    }

    @Override
    public void setAlgorithm(List<Integer> algorithm) {
        // Clearing and refilling in place means callers holding the list from getAlgorithm see the
        // new values.
        algorithms.clear();
        algorithms.addAll(algorithm);
    }

    @Override
    public void setEndTime(String endTime) {
        // Like the start time, this is stored in both the base class and the request sent to the
        // device.
        super.setEndTime(endTime);
        searchSnapedObjectRequest.setEndTime(endTime);
    }

    @Override
    public void setStartTime(String startTime) {
        super.setStartTime(startTime);
        searchSnapedObjectRequest.setStartTime(startTime);
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int count, SearchResultCallback resultCallback) {
        // The previous task is cleaned before it is replaced, so the old and new searches do not
        // both report.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new ObjectSearchTask();
        // Returns rs_success at once; the real outcome arrives later through the callback.
        return searchTask.startSearchSnapedObjects(searchSnapedObjectRequest, count, resultCallback);
    }


    /**
     * Holds one search run. A new instance is built for each startSearch, so its collected objects
     * and cleaned flag start fresh.
     */
    static class ObjectSearchTask {
        private Disposable searchDisposable;
        /**
         * Set only once the search step succeeds. Before that point, the failure path uses the
         * method parameter instead.
         */
        private SearchResultCallback resultCallback;
        /**
         * Collects object details from the per-uuid step; it is replaced with an empty list each
         * time that step starts.
         */
        private List<ApiSnapedObjInfoBean> snapedObjects;
        /**
         * Volatile so that a clean() call on one thread is seen by response callbacks running on
         * another.
         */
        private volatile boolean cleaned;

        public ObjectSearchTask() {
        }

        public void clean() {
            cleaned = true;
            resultCallback = null;
        }

        private void setResultCallback(SearchResultCallback callback) {
            this.resultCallback = callback;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(SearchSnapedObjectRequest searchSnapedObjects, int count, SearchResultCallback resultCallback) {
            ApiRequest<SearchSnapedObjectRequest> request = new ApiRequest<>();
            request.setData(searchSnapedObjects);
            // An earlier search stream from this task is disposed before a new one starts, so two
            // searches from one task do not both report.
            if (searchDisposable != null && !searchDisposable.isDisposed()) {
                searchDisposable.dispose();
            }
            searchDisposable = AiApiFunctions.searchSnapedObjects(Utils.getApp(), request, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<ApiResponse<SearchSnapedObjectResponse>>() {
                        @Override
                        public void accept(ApiResponse<SearchSnapedObjectResponse> searchSnapedObjectResponse) throws Exception {
                            // Data and result are null-checked before intValue(), so a missing
                            // value goes to the failure branch instead of throwing.
                            if (searchSnapedObjectResponse.getData() != null && searchSnapedObjectResponse.getData().getResult() != null
                                    && searchSnapedObjectResponse.getData().getResult().intValue() == AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                                setResultCallback(resultCallback);
                                SearchSnapedObjectResponse snapedObjectResponse = searchSnapedObjectResponse.getData();
                                // The search response's msgId is passed on so the follow-up fetch
                                // reads this search's results.
                                processSearchSnapedObjectsCallback(snapedObjectResponse.getMsgId(), snapedObjectResponse.getResult(), count);
                            } else if (!cleaned) {
                                resultCallback.searchSnapedFailed();
                            }
                        }
                    });
            return RSDefine.RSErrorCode.rs_success;
        }

        private void processSearchSnapedObjectsCallback(Object msgId, int resultCode, int count) {
            if (resultCode != AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (resultCallback != null)
                    resultCallback.searchSnapedFailed();
                return;
            }
            GetByIndexSnapedObjectRequest getSnapedObjectsRequest = new GetByIndexSnapedObjectRequest();
            // Example: count 50 asks for the first 50 results from index 0, without background or
            // object image and with simpleInfo 1. Full details come later from the by-id step.
            getSnapedObjectsRequest.setCount(count);
            getSnapedObjectsRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            getSnapedObjectsRequest.setMsgId(msgId);
            getSnapedObjectsRequest.setStartIndex(0);
            getSnapedObjectsRequest.setWithBackgroud(0);
            getSnapedObjectsRequest.setWithObjectImage(0);
            getSnapedObjectsRequest.setSimpleInfo(1);


            ApiRequest<GetByIndexSnapedObjectRequest> request = new ApiRequest<>();
            request.setData(getSnapedObjectsRequest);

            AiApiFunctions.getByIndexSnapedObjects(Utils.getApp(), request, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<ApiResponse<GetByIndexSnapedObjectResponse>>() {
                        @Override
                        public void accept(ApiResponse<GetByIndexSnapedObjectResponse> responseBean) throws Exception {
                            if (responseBean.getData() != null && responseBean.getData().getResult() != null
                                    && responseBean.getData().getResult().intValue() == AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                                List<ApiSnapedObjInfoBean> snapedObjectsInfoList = responseBean.getData().getSnapedObjInfo();
                                // The summary list is handed to the per-uuid lookup, which is the
                                // only place this success path reaches the callback.
                                getSnapedObjById(snapedObjectsInfoList);
                            } else if (resultCallback != null) {
                                resultCallback.searchSnapedFailed();
                            }
                        }
                    });
        }

        private void getSnapedObjById(List<ApiSnapedObjInfoBean> snapedObjectsInfoList) {
            // A new list for each run keeps results from an earlier call from mixing in.
            snapedObjects = new ArrayList<>();
            Observable.fromIterable(snapedObjectsInfoList)
                    .concatMap(snapedObjInfoBean -> {
                        List<String> uuids = new ArrayList<>();
                        uuids.add(snapedObjInfoBean.getUuid());
                        GetByIdSnapedObjectRequest byIdSnapedObjectRequest = new GetByIdSnapedObjectRequest();
                        byIdSnapedObjectRequest.setUUIds(uuids);
                        byIdSnapedObjectRequest.setEngine(SEARCH_ENGINE);
                        byIdSnapedObjectRequest.setWithBackgroud(0);
                        byIdSnapedObjectRequest.setWithObjectImage(0);
                        return Observable.just(byIdSnapedObjectRequest);
                    })
                    .concatMap(stringGetByIdSnapedObject -> {
                        ApiRequest<GetByIdSnapedObjectRequest> request = new ApiRequest<>();
                        request.setData(stringGetByIdSnapedObject);

                        return AiApiFunctions.getByIdSnapedObjects(Utils.getApp(), request, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo());
                    })
                    .filter(getByIdSnapedObjectResponse -> {
                        GetByIdSnapedObjectResponse byIdSnapedObjectResponse = (GetByIdSnapedObjectResponse) getByIdSnapedObjectResponse.getData();
                        return byIdSnapedObjectResponse != null && !CollectionUtils.isEmpty(byIdSnapedObjectResponse.getSnapedObjInfo());
                    })
                    .concatMap(getByIdSnapedObjectResponse -> {
                        List<ApiSnapedObjInfoBean> snapedObjInfo = ((GetByIdSnapedObjectResponse) getByIdSnapedObjectResponse.getData()).getSnapedObjInfo();
                        return Observable.just(snapedObjInfo);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {

                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            // Any error in a detail request ends the whole stream. Objects already
                            // collected are then discarded, and only failure is reported.
                            if (resultCallback == null) {
                                return;
                            }
                            resultCallback.searchSnapedFailed();
                        }

                        @Override
                        public void onComplete() {
                            // Logs the collected size before the callback check, so it is logged
                            // even for a cleaned task.
                            Logger.log(TAG,"onComplete mApiSnapedObjInfoBeans.size(): " + snapedObjects.size());

                            if (resultCallback == null) {
                                return;
                            }

                            // When the collected list meets the CollectionUtils.isEmpty check, failure is reported
                            // instead of a result.
                            if (CollectionUtils.isEmpty(snapedObjects)) {
                                resultCallback.searchSnapedFailed();
                            } else {
                                SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = getSnapedObjsInfoTempCallback(snapedObjects);
                                resultCallback.searchSnapedResult(snapedObjsInfoTempCallback);
                            }
                        }

                        @Override
                        public void onNext(@NonNull List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans) {
                            // Each response's list is appended in request order, since concatMap
                            // keeps the order of the summaries.
                            snapedObjects.addAll(apiSnapedObjInfoBeans);
                        }
                    });
        }

        /**
         * count and totalCount both equal the number of collected objects, because only the
         * fetched details are known here. msgType is not set, and a null list yields an object
         * with no data.
         */
        public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(List<ApiSnapedObjInfoBean> data) {
            SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
            if (data == null) {
                return snapedObjsInfoTempCallback;
            }

            SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
            dataBean.setCount(data.size());
            dataBean.setTotalCount(data.size());

            dataBean.setSnapedObjInfo(ApiSnapedConverter.convertSnapedObjects(data));

            snapedObjsInfoTempCallback.setData(dataBean);
            return snapedObjsInfoTempCallback;
        }
    }
}
