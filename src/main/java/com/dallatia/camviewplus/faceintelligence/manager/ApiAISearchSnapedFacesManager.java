/*
 * Runs a two-step face search on a device over the AI API. The manager gathers search parameters
 * into one request bean through its setters, and startSearch passes that bean to a new
 * FaceSearchTask. The task first sends a search for snapped faces that match the given face info.
 * If the device reports result 0, the task asks by index for the first count matches, converts
 * them into a SnapedObjsInfoTempCallback and hands that to the caller's SearchResultCallback. Both
 * requests are asynchronous, so startSearch returns before any result arrives, and clean() drops
 * the task's callback so late responses go nowhere.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FunctionConstants.PersonTypeFilter;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ApiAISearchSnapedFacesManager extends BaseSearchSnapedFacesManager {
    /**
     * One bean is kept across searches, so values from earlier setter calls stay until
     * overwritten. startSearch also writes msgId, engine and withRecord into it on every run.
     */
    private SearchSnapedFacesRequestBean searchSnapedFacesRequestBean = new SearchSnapedFacesRequestBean();
    private FaceSearchTask searchTask;
    /**
     * Copied into each new task to decide whether the follow-up fetch asks for face image and
     * feature data.
     */
    private boolean addFace;


    public ApiAISearchSnapedFacesManager(Context context, PersonTypeFilter aiCamPicType) {
        // Defaults to leaving face image and feature data out of fetched results.
        this(context, aiCamPicType, false);
    }

    public ApiAISearchSnapedFacesManager(Context context, PersonTypeFilter aiCamPicType, boolean addFace) {
        super(context, aiCamPicType);
        this.addFace = addFace;

    }

    @Override
    public void clean() {
        // Clearing the callback before dropping the task means responses to its requests that
        // arrive later find no callback and are ignored.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Long> getAlarmGroup() {
        return searchSnapedFacesRequestBean.getAlarmGroup();
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        searchSnapedFacesRequestBean.setAlarmGroup(alarmGroup);
    }

    @Override
    public void setEndTime(String endTime) {
        // The time is stored both in the base class, through super, and in the request bean that
        // is sent to the device.
        super.setEndTime(endTime);
        searchSnapedFacesRequestBean.setEndTime(endTime);
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        searchSnapedFacesRequestBean.setFaceInfo(faceInfo);
        // The count is taken from the list's size in the same call, so the request's count and its
        // face list stay in step.
        searchSnapedFacesRequestBean.setCount(CollectionUtils.size(faceInfo));
    }

    @Override
    public void setSimilarity(int similarity) {
        searchSnapedFacesRequestBean.setSimilarity(similarity);
    }

    @Override
    public void setStartTime(String startTime) {
        super.setStartTime(startTime);
        searchSnapedFacesRequestBean.setStartTime(startTime);
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int count, SearchResultCallback resultCallback) {
        // The previous task is cleaned first, so its pending responses cannot report into the new
        // search's callback.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new FaceSearchTask(aiHelper);
        searchTask.setAddFace(addFace);
        // This is only the immediate status. It is rs_fail when the helper is null and rs_success
        // otherwise, even though the search may still fail later through searchSnapedFailed.
        return searchTask.startSearchSnapedFaces(searchSnapedFacesRequestBean, count, resultCallback);
    }

    /**
     * Holds one search run's helper, image choice and callback. A new instance is built for each
     * startSearch, so nothing carries over from earlier runs.
     */
    static class FaceSearchTask {
        /**
         * When true, the follow-up fetch sets both withFaceImage and withFeature to 1; when false,
         * it sets both to 0.
         */
        private boolean includeFaceImage = false;

        private AIHelper helper;
        private SearchResultCallback resultCallback;


        public FaceSearchTask(AIHelper aiHelper) {
            this.helper = aiHelper;

        }

        public void clean() {
            resultCallback = null;
        }

        public void setAddFace(boolean addFace) {
            this.includeFaceImage = addFace;
        }

        public void setResultCallback(SearchResultCallback callback) {
            this.resultCallback = callback;
        }



        public RSDefine.RSErrorCode startSearchSnapedFaces(SearchSnapedFacesRequestBean snapedFacesRequestBean, int count, SearchResultCallback resultCallback) {
            // A null helper is rejected up front because both requests read the device login info
            // through it.
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            snapedFacesRequestBean.setMsgId("AI_searchSnapedFaces");
            snapedFacesRequestBean.setEngine(SEARCH_ENGINE);
            snapedFacesRequestBean.setWithRecord(1);

            ApiRequest<SearchSnapedFacesRequestBean> apiRequest = new ApiRequest<>();
            apiRequest.setData(snapedFacesRequestBean);
            setResultCallback(resultCallback);

            AiApiFunctions.searchSnapedFaces(Utils.getApp(), apiRequest, helper.mFaceIntelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<ApiResponse<SearchSnapedFacesResponseBean>>() {
                        @Override
                        public void accept(ApiResponse<SearchSnapedFacesResponseBean> searchSnapedFacesResponse) throws Exception {
                            // Data and result are null-checked first because result is a boxed
                            // value, and comparing it with the int SUCCESS would otherwise unbox
                            // null.
                            if (searchSnapedFacesResponse.getData() != null && searchSnapedFacesResponse.getData().getResult() != null &&
                                    searchSnapedFacesResponse.getData().getResult() == Result.SUCCESS) {

                                // The callback is stored before the request is sent, so clean()
                                // can clear it while the search is pending.
                                SearchSnapedFacesResponseBean snapedFacesResponse = searchSnapedFacesResponse.getData();
                                // count is passed on as the number of matches the next request
                                // fetches, starting at index 0.
                                processSearchSnapedFacesCallback(snapedFacesResponse.getResult(), count);
                            } else if (FaceSearchTask.this.resultCallback != null) {
                                FaceSearchTask.this.resultCallback.searchSnapedFailed();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A stream or network error is reported the same way as a non-success
                            // result.
                            if (FaceSearchTask.this.resultCallback != null) {
                                FaceSearchTask.this.resultCallback.searchSnapedFailed();
                            }
                        }
                    });

            return RSDefine.RSErrorCode.rs_success;
        }

        private void processSearchSnapedFacesCallback(int resultCode, int count) {
            // If the task is cleaned between the two requests, the second request is never sent.
            if (resultCallback == null) {
                return;
            }

            if (resultCode == Result.SUCCESS) {

                // 2. 调用 getByIndexSnapedFaces 获取图片
                GetByIndexSnapedFacesRequestBean getByIndexSnapedFacesRequestBean = new GetByIndexSnapedFacesRequestBean();
                getByIndexSnapedFacesRequestBean.setMsgId("AI_getSnapedFaces");
                getByIndexSnapedFacesRequestBean.setEngine(SEARCH_ENGINE);
                getByIndexSnapedFacesRequestBean.setMatchedFaces(1);
                getByIndexSnapedFacesRequestBean.setStartIndex(0);
                // Example: with count 20 this asks for the first 20 matches from index 0. With
                // includeFaceImage true, the lines below also request face image and feature data.
                getByIndexSnapedFacesRequestBean.setCount(count);
                getByIndexSnapedFacesRequestBean.setSimpleInfo(0);
                getByIndexSnapedFacesRequestBean.setWithFaceImage(includeFaceImage ? 1 : 0); // 是否包含人脸图片的二进制数据 0=不包含 1=包含
                getByIndexSnapedFacesRequestBean.setWithBodyImage(0); // 是否包含行为图片的二进制数据 0=不包含 1=包含
                getByIndexSnapedFacesRequestBean.setWithBackgroud(0); // 不包含背景图片
                getByIndexSnapedFacesRequestBean.setWithFeature(includeFaceImage ? 1 : 0); // 是否包含特征值的二进制数据 0=不包含 1=包含

                ApiRequest<GetByIndexSnapedFacesRequestBean> apiRequest = new ApiRequest<>();
                apiRequest.setData(getByIndexSnapedFacesRequestBean);

                AiApiFunctions.getByIndexSnapedFaces(Utils.getApp(), apiRequest, helper.mFaceIntelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new Consumer<ApiResponse<GetByIndexSnapedFacesResponseBean>>() {
                            @Override
                            public void accept(ApiResponse<GetByIndexSnapedFacesResponseBean> getByIndexSnapedFacesResponseBean) throws Exception {
                                // the task may have been cleaned while the request was pending
                                if (resultCallback == null) {
                                    return;
                                }
                                // The same null-before-compare order as the search response
                                // applies here. A missing data object or result counts as failure.
                                if (getByIndexSnapedFacesResponseBean.getData() == null || getByIndexSnapedFacesResponseBean.getData().getResult() == null ||
                                        getByIndexSnapedFacesResponseBean.getData().getResult() != Result.SUCCESS) {
                                    resultCallback.searchSnapedFailed();
                                    return;
                                }

                                SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = getSnapedObjsInfoTempCallback(getByIndexSnapedFacesResponseBean.getData());
                                // On success the device response is converted before delivery, so
                                // callers only ever see the SnapedObjsInfoTempCallback shape.
                                resultCallback.searchSnapedResult(snapedObjsInfoTempCallback);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (resultCallback != null) {
                                    resultCallback.searchSnapedFailed();
                                }
                            }
                        });
            } else {
                resultCallback.searchSnapedFailed();
            }
        }

        /**
         * msgId is copied into both the outer msgType and the inner data, along with count, result
         * and total count. The face list is converted by ApiSnapedConverter. A null response
         * yields an object with no data set.
         */
        public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(GetByIndexSnapedFacesResponseBean data) {
            SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
            if (data == null) {
                return snapedObjsInfoTempCallback;
            }

            snapedObjsInfoTempCallback.setMsgType(data.getMsgId());
            SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
            dataBean.setMsgId(data.getMsgId());
            dataBean.setCount(data.getCount());
            dataBean.setResult(data.getResult());
            dataBean.setTotalCount(data.getTotalCount());

            dataBean.setSnapedFaceInfo(ApiSnapedConverter.convertSnapedFacesInfo(data.getApiSnapedFaceInfoList()));
            snapedObjsInfoTempCallback.setData(dataBean);
            return snapedObjsInfoTempCallback;
        }
    }

    /**
     * The result code the device returns on success; both response checks compare against it.
     */
    public interface Result {
        int SUCCESS = 0;
    }
}
