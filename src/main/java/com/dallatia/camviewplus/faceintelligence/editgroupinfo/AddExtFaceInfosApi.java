/*
 * Sends add, delete and fetch requests for a face's extra face images through AiApiFunctions, for
 * devices that use the newer API. Each method wraps a request bean with a fixed msgId in an
 * ApiRequest, sends it with the channel device's login info, and subscribes with a single
 * Consumer. That Consumer turns the response into one AddExtFaceInfosApiCallback call: a success
 * method carrying the response data, or onFailed with a string resource. setApiCallback has to be
 * called before any response arrives, because every outcome calls mCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddExtFaceInfosApi implements IExtFaceInfosImpl {

    private Context context;
    private RSChannel rsChannel;
    /**
     * Receives every outcome and is called without a null check, so it must be set through
     * setApiCallback before a request is made.
     */
    private AddExtFaceInfosApiCallback mCallback;
    /**
     * Result code that marks success in the per-item result lists of the add and delete replies;
     * getExtFaces compares its single result against the literal 0 instead.
     */
    private static final int SUCCESS = 0;

    public AddExtFaceInfosApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    public void setApiCallback(AddExtFaceInfosApiCallback callback) {
        mCallback = callback;
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> mList) {
        AddExtraFacesRequestBean requestBean = new AddExtraFacesRequestBean();
        requestBean.setMsgId("AI_addExtraFaces");
        requestBean.setExtFaceInfoList(mList);
        // The count mirrors the list size and falls back to 0 for a null list, e.g. three faces
        // give count 3.
        requestBean.setCount(mList == null ? 0 : mList.size());
        ApiRequest<AddExtraFacesRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        AiApiFunctions.addExtraFaces(Utils.getApp(), request,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<AddExtraFacesResponseBean>>() {
            @Override
            public void accept(ApiResponse<AddExtraFacesResponseBean> stringResponseData) throws Exception {
                // Success needs non-null data, a non-null result list and at least one entry equal
                // to SUCCESS. [5, 0] succeeds and stops at the first 0, while an empty list or [5,
                // 7] falls through to onFailed.
                if (stringResponseData.getData()!=null&&stringResponseData.getData().getResult()!=null) {
                    List<Integer>result= stringResponseData.getData().getResult();
                    for (Integer integer : result) {
                        if (integer == SUCCESS) {
                            mCallback.onAddExtFaces(stringResponseData.getData());
                            return;
                        }
                    }
                }
                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
        });
    }


    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> mList) {
        RemoveExtraFacesRequestBean requestBean = new RemoveExtraFacesRequestBean();
        requestBean.setMsgId("AI_deleteExtraFaces");
        requestBean.setExtFaceInfoList(mList);
        // Same size-or-zero count rule and the same any-entry-succeeds check as addExtFace.
        requestBean.setCount(mList == null ? 0 : mList.size());
        ApiRequest<RemoveExtraFacesRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        AiApiFunctions.removeExtraFaces(Utils.getApp(), request,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<RemoveExtraFacesResponseBean>>() {
            @Override
            public void accept(ApiResponse<RemoveExtraFacesResponseBean> stringResponseData) throws Exception {
                if (stringResponseData.getData()!=null&&stringResponseData.getData().getResult()!=null) {
                    List<Integer>result= stringResponseData.getData().getResult();
                    for (Integer integer : result) {
                        if (integer == SUCCESS) {
                            mCallback.onDeleteExtFaces(stringResponseData.getData());
                            return;
                        }
                    }
                }
                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
        });
    }

    @Override
    public void getExtFaces(long faceId) {
        GetExtraFacesRequestBean requestBean = new GetExtraFacesRequestBean();
        requestBean.setMsgId("AI_getExtraFaces");
        requestBean.setFaceId(faceId);
        // Image flag 1 and feature flag 0 match the arguments the AIHelper path passes to
        // aiGetExtFaces.
        requestBean.setWithImage(1);
        requestBean.setWithFeature(0);
        ApiRequest<GetExtraFacesRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        AiApiFunctions.getExtraFaces(Utils.getApp(), request,rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<GetExtraFacesResponseBean>>() {
            @Override
            public void accept(ApiResponse<GetExtraFacesResponseBean> stringResponseData) throws Exception {
                // Here the result is one value rather than a list; null data, a null result or any
                // value other than 0 goes to onFailed.
                if (stringResponseData.getData()!=null&&stringResponseData.getData().getResult()!=null&&stringResponseData.getData().getResult() == 0) {
                    mCallback.onGetExtFaces(stringResponseData.getData());
                } else {
                    mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                }
            }
        });
    }
}
