/*
 * Exposes one loaded page of snapped-face results, held in a SnapedObjsInfoTempCallback data bean,
 * as per-position values for a list, and fetches faces by UUID. Each per-position getter first
 * checks getDateBean(), then asks getSnapedFaceInfoBean(position) for the entry, and returns a
 * neutral value (null, 0, DEFAULT_STR or DEFAULT_LONG) when either is missing. The UUID lookup
 * picks between an AiApiFunctions request and the AIHelper path depending on the current device,
 * and both paths report through the same HumanFaceParamCallback.DataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import annotations.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseGetSnapedFacesResultManager extends AbstractGetSnapedFacesResultManager {

    public BaseGetSnapedFacesResultManager(Context context, FunctionConstants.PersonTypeFilter filter) {
        super(context, filter);
    }

    /**
     * Background image reference of the face at position, or null when no page is loaded or the
     * position has no entry.
     */
    @Override
    public String getBackground(int position) {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return null;
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(position);
        if (bean == null) return null;
        return bean.getBackground();
    }

    @Override
    public int getChn(int position) {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return 0;
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(position);
        if (bean == null) return 0;
        // The channel is a boxed value, so a missing channel maps to 0 instead of failing on
        // unboxing.
        return bean.getChn() != null ? bean.getChn() : 0;
    }

    /**
     * Both a missing data bean and a missing face list count as zero, so an unloaded or empty page
     * reports 0 rows.
     */
    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return 0;
        List<SnapedFaceInfoBean> list = getDateBean().getSnapedFaceInfo();
        return list != null ? list.size() : 0;
    }

    @Override
    public String getFaceImage(int position) {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return null;
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(position);
        if (bean == null) return null;
        return bean.getFaceImage();
    }

    /**
     * Face results carry no separate object image, so this always returns null.
     */
    @Override
    public String getObjectImage(int position) {
        return null;
    }

    /**
     * Returns DEFAULT_STR when nothing is loaded at position; otherwise the entry's string UUID is
     * returned as stored.
     */
    @Override
    public String getSUUId(int position) {

        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return DEFAULT_STR;
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(position);
        if (bean == null) return DEFAULT_STR;
        return bean.getsUuid();
    }

    /**
     * Starts an asynchronous lookup of the faces whose UUIDs are in wrapper, with the result going
     * to dataCallback; the returned code only tells whether the request was issued.
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper helper,
                                                     UUIdsWrapper wrapper, HumanFaceParamCallback.DataCallback dataCallback) {
        // Devices on the new API are queried through AiApiFunctions; all others go through the
        // AIHelper.
        if (FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()) {

            GetByIdSnapedFacesRequestBean requestBean = new GetByIdSnapedFacesRequestBean();
            requestBean.setUuids(wrapper.getSUUIds());
            requestBean.setEngine(SEARCH_ENGINE);
            // Asks for the face crop and the background picture, but no body image and no feature
            // data.
            requestBean.setWithFaceImage(1);
            requestBean.setWithBodyImage(0);
            requestBean.setWithBackgroud(1);
            requestBean.setWithFeature(0);

            ApiRequest<GetByIdSnapedFacesRequestBean> request = new ApiRequest<>();
            request.setData(requestBean);
            AiApiFunctions.getByIdSnapedFaces(Utils.getApp(), request,
                            FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Observer<ApiResponse<GetByIdSnapedFacesResponseBean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ApiResponse<GetByIdSnapedFacesResponseBean> responseBeanApiResponse) {
                            GetByIdSnapedFacesResponseBean data = responseBeanApiResponse.getData();
                            if (data != null) {
                                List<ApiSnapedFaceInfoBean> resultList = data.getApiSnapedFaceInfoList();
                                AIGetSnapedFacesCallback.DataBean dataBean = new AIGetSnapedFacesCallback.DataBean();
                                // Converts the API face records into SnapedFaceInfoBean and wraps
                                // them in an AIGetSnapedFacesCallback; only the face list is set
                                // here, not count or totals.
                                List<SnapedFaceInfoBean> sift = ApiSnapedConverter.convertSnapedFacesInfo(resultList);
                                dataBean.setSnapedFaceInfo(sift);
                                AIGetSnapedFacesCallback responseBean = new AIGetSnapedFacesCallback();
                                responseBean.setData(dataBean);
                                dataCallback.aiGetSnapedFacesByIdCallback(responseBean);
                            } else {
                                // A response without data is reported the same way as a failure,
                                // as null.
                                dataCallback.aiGetSnapedFacesByIdCallback(null);
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dataCallback.aiGetSnapedFacesByIdCallback(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Returned as soon as the request is issued, before any response arrives; a later
            // failure shows up only as a null callback.
            return RSDefine.RSErrorCode.rs_success;
        }

        // Without a helper the older path cannot run and fails at once; otherwise the same 1, 0,
        // 1, 0 values as the new-API request are passed along with SEARCH_ENGINE.
        return helper == null ? RSDefine.RSErrorCode.rs_fail : helper.getSnapedFacesByUUId(SEARCH_ENGINE, wrapper, 1, 0, 1, 0, dataCallback);
    }

    @Override
    public long getStartTime(int position) {

        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return 0;
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) return 0;
        // A missing start time reads as 0.
        return snapedFaceInfoBean.getStartTime() != null ? snapedFaceInfoBean.getStartTime() : 0;
    }

    @Override
    public Long getUUId(int position) {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        // DEFAULT_LONG stands in when no page is loaded or the position has no entry.
        if (dateBean == null) return DEFAULT_LONG;
        SnapedFaceInfoBean bean = getSnapedFaceInfoBean(position);
        if (bean == null) return DEFAULT_LONG;
        return bean.getUuid();
    }

    /**
     * Unlike the other accessors, this skips the getDateBean() check and returns
     * getSnapedFaceInfoBean's result directly.
     */
    @Override
    public SnapedFaceInfoBean getSnapedInfo(int position) {
        return getSnapedFaceInfoBean(position);
    }
}
