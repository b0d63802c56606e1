/*
 * Reads snapped-object search results that come from the newer API. getSnapedFacesByUUid starts an
 * asynchronous by-ID request and repackages the response as an AIGetSnapedObjectsCallback for the
 * caller's DataCallback. The per-index accessors read object entries from the callback stored in
 * the base class, with getFaceImage always null and similarity a fixed placeholder. A missing
 * entry yields 0, null or a base-class DEFAULT_ value depending on the field.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import annotations.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ApiAIGetSnapedObjectResultManager extends AbstractGetSnapedFacesResultManager {

    public ApiAIGetSnapedObjectResultManager(Context context, FunctionConstants.PersonTypeFilter aiSearchType) {
        super(context, aiSearchType);
    }


    /**
     * Requests the snapped objects for the given UUIDs and passes the converted result to the callback.
     */
    private void getSnapedObjectsById(UUIdsWrapper uuIds, HumanFaceParamCallback.DataCallback dataCallback) {
        // Asks for both background and object images (flags set to 1) for every UUID in the
        // wrapper.
        final GetByIdSnapedObjectRequest getByIdAIGetSnapedObjectRequest
                = new GetByIdSnapedObjectRequest();
        getByIdAIGetSnapedObjectRequest.setUUIds(uuIds.getSUUIds());
        getByIdAIGetSnapedObjectRequest.setEngine(SEARCH_ENGINE);
        getByIdAIGetSnapedObjectRequest.setWithBackgroud(1);
        getByIdAIGetSnapedObjectRequest.setWithObjectImage(1);
        ApiRequest<GetByIdSnapedObjectRequest> request = new ApiRequest<>();
        request.setData(getByIdAIGetSnapedObjectRequest);
        // Login info comes from the FaceIntelligenceUtil singleton's device, not from a util
        // passed in.
        AiApiFunctions.getByIdSnapedObjects(Utils.getApp(),
                request, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo()).subscribe(new Observer<ApiResponse<GetByIdSnapedObjectResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<GetByIdSnapedObjectResponse> baseResponseBean) {
                // When the response has no data, a null result is reported, as in onError.
                if (baseResponseBean.getData() != null) {
                    final List<ApiSnapedObjInfoBean> snapedObjInfo = baseResponseBean.getData().getSnapedObjInfo();
                    final AIGetSnapedObjectsCallback.DataBean dataBean = new AIGetSnapedObjectsCallback.DataBean();
                    // ApiSnapedConverter turns the API beans into the object type that DataBean
                    // stores, so the accessors below can read them.
                    dataBean.setSnapedObjInfo(ApiSnapedConverter.convertSnapedObjects(snapedObjInfo));
                    final AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback = new AIGetSnapedObjectsCallback();
                    aiGetSnapedObjectsCallback.setData(dataBean);
                    dataCallback.aiGetSnapedObjectsByIdCallback(aiGetSnapedObjectsCallback);
                } else {
                    dataCallback.aiGetSnapedObjectsByIdCallback(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are reported as a null result, the same as an empty response, so callers
                // must treat null as failure.
                dataCallback.aiGetSnapedObjectsByIdCallback(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getAlgorithm(int index) {
        if (getDateBean() == null) {
            return DEFAULT_INT;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getDateBean().getSnapedObjInfo().get(index);
        return snapedObjInfoBean.getType();
    }

    @Override
    public String getBackground(int index) {
        if (getDateBean() == null) {
            return null;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return null;
        }
        return snapedObjInfoBean.getBackground();
    }

    @Override
    public int getChn(int index) {
        if (getDateBean() == null) {
            return 0;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return 0;
        }
        return snapedObjInfoBean.getChn();
    }

    @Override
    public int getCount() {
        final SnapedObjsInfoTempCallback.DataBean dataBean = getDateBean();
        if (dataBean == null) {
            return 0;
        }
        final List<SnapedObjInfoBean> snapedObjInfo = getDateBean().getSnapedObjInfo();
        return snapedObjInfo == null ? 0 : snapedObjInfo.size();
    }

    @Override
    public String getFaceImage(int index) {
        return null;
    }

    @Override
    public String getObjectImage(int index) {
        if (getDateBean() == null) {
            return null;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return null;
        }
        return snapedObjInfoBean.getObjectImage();
    }

    @Override
    public String getSUUId(int index) {
        if (getDateBean() == null) {
            return DEFAULT_STR;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return DEFAULT_STR;
        }
        return snapedObjInfoBean.getsUuid();
    }

    @Override
    public String getSimilarity(int index) {
        // Gives the fixed text "---" for any index whenever data exists, and null otherwise; no
        // entry is looked up.
        if (getDateBean() == null) {
            return null;
        }
        return "---";
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiAIHelper, UUIdsWrapper uuIds, HumanFaceParamCallback.DataCallback dataCallback) {
        // Returns rs_success as soon as the request is subscribed; the real outcome arrives later
        // through dataCallback.
        getSnapedObjectsById(uuIds, dataCallback);
        return RSDefine.RSErrorCode.rs_success;
    }

    @Override
    public long getStartTime(int index) {
        if (getDateBean() == null) {
            return 0;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return 0;
        }
        return snapedObjInfoBean.getStartTime();
    }

    @Override
    public Long getUUId(int index) {
        // DEFAULT_LONG is returned both when no data exists and when the index is out of range.
        if (getDateBean() == null) {
            return DEFAULT_LONG;
        }
        final SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) {
            return DEFAULT_LONG;
        }
        return snapedObjInfoBean.getUuid();
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int index) {
        return getSnapedObjInfoBean(index);
    }
}
