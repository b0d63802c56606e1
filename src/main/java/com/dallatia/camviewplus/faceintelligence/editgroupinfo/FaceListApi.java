/*
 * Carries out the face-list operations by sending requests to the channel's device through
 * AiApiFunctions, using that device's API login info. Results are reported to one
 * FaceListApiCallback. Each method builds a request bean and wraps it in an ApiRequest, except the
 * search, which sends a JSON string. It then subscribes with a consumer that calls either a
 * success callback or onFailed with a string resource. The three read calls need a non-null result
 * equal to SUCCESS, while delete and move need only a non-null body. setApiCallback must be called
 * before any response arrives, since every consumer calls mCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;

/**
 * 新接口协议实现
 */
public class FaceListApi implements IFaceListImpl {

    /**
     * Result value a read response must carry to count as success.
     */
    private static final int SUCCESS = 0;
    /**
     * Kept by the constructor; the requests themselves pass Utils.getApp() as their context.
     */
    private Context context;

    /**
     * Supplies the device whose login info goes with every request.
     */
    private RSChannel rsChannel;

    /**
     * Null until setApiCallback runs. It is read when each response arrives, not when the request
     * is sent.
     */
    private FaceListApiCallback mCallback;

    public FaceListApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }


    /**
     * 删除人脸
     * @param deleteFaceInfoList
     */
    @Override
    public void deleteFaces(List<FaceInfoBean> deleteFaceInfoList) {
        RemoveFacesRequestBean removeFacesRequestBean = new RemoveFacesRequestBean();
        removeFacesRequestBean.setMsgId("AI_deleteFaces");
        // A null list sends count 0 with null face info; otherwise the count is the list size, so
        // three faces give a count of 3.
        int count = deleteFaceInfoList == null?0:deleteFaceInfoList.size();
        removeFacesRequestBean.setCount(count);
        removeFacesRequestBean.setFaceInfo(deleteFaceInfoList);
        ApiRequest<RemoveFacesRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(removeFacesRequestBean);
        AiApiFunctions.removeFaces(Utils.getApp(), apiRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<RemoveFacesResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<RemoveFacesResponseBean> stringResponseData) throws Exception {
                        // Success here depends only on a non-null body; any result code inside it
                        // is passed to onRemoveFaces unchecked.
                        if (stringResponseData.getData() != null) {
                            mCallback.onRemoveFaces(stringResponseData.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_DELETE_ERROR);
                        }
                    }
                });
    }

    /**
     * 按索引获取已添加的人脸
     * @param faceCount
     */
    @Override
    public void getAddedFaces(int faceCount) {
        GetByIndexAddedFacesRequestBean requestBean = new GetByIndexAddedFacesRequestBean();
        // Asks for up to faceCount faces starting at index 0, with the simple-info flag set and
        // the image and feature flags cleared.
        requestBean.setStartIndex(0);
        requestBean.setCount(faceCount);
        requestBean.setSimpleInfo(1);
        requestBean.setWithImage(0);
        requestBean.setWithFeature(0);
        ApiRequest<GetByIndexAddedFacesRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestBean);
        AiApiFunctions.getByIndexAddedFaces(Utils.getApp(), apiRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<GetByIndexAddedFacesResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<GetByIndexAddedFacesResponseBean> stringResponseData) throws Exception {
                        // A null body, a null result or a nonzero result each report
                        // FACE_GROUP_GETCONFIG_ERROR.
                        if (stringResponseData.getData() != null && stringResponseData.getData().getResult() != null
                                && stringResponseData.getData().getResult().intValue() == SUCCESS) {
                            mCallback.onGetAddedFaces(stringResponseData.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                });
    }

    /**
     * 获取分组具体人脸信息
     * @param faceIdList
     */
    @Override
    public void getAddedFacesById(List<Long> faceIdList) {
        GetByIdAddedFacesRequestBean getByIdAddedFacesRequestBean = new GetByIdAddedFacesRequestBean();
        getByIdAddedFacesRequestBean.setMsgId("AI_getAddedFacesById");
        getByIdAddedFacesRequestBean.setFaceId(faceIdList);
        // The reverse of getAddedFaces: simple info cleared and image and feature set, for exactly
        // the ids in faceIdList.
        getByIdAddedFacesRequestBean.setSimpleInfo(0);
        getByIdAddedFacesRequestBean.setWithImage(1);
        getByIdAddedFacesRequestBean.setWithFeature(1);
        ApiRequest<GetByIdAddedFacesRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(getByIdAddedFacesRequestBean);
        AiApiFunctions.getByIdAddedFaces(Utils.getApp(), apiRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<GetByIdAddedFacesResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<GetByIdAddedFacesResponseBean> stringResponseData) throws Exception {
                        if (stringResponseData.getData() != null && stringResponseData.getData().getResult() != null
                                &&  stringResponseData.getData().getResult().intValue() == SUCCESS) {
                            mCallback.onGetAddedFacesById(stringResponseData.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                });
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        String searchRequest = null;
        try {
            // Unlike the other calls, this request is a JSON string that AiMessageBuilder builds
            // from the message id and group id, not a bean in an ApiRequest.
            searchRequest = AiMessageBuilder.aiApiSearchAddedFaces("AI_searchAddedFaces", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AiApiFunctions.searchAddedFaces(Utils.getApp(), searchRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<SearchAddedFacesResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<SearchAddedFacesResponseBean> stringResponseData) throws Exception {
                        if (stringResponseData.getData() != null && stringResponseData.getData().getResult() != null &&
                                stringResponseData.getData().getResult().intValue() == SUCCESS) {
                            mCallback.onSearchAddedFaces(stringResponseData.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                });
    }

    /**
     * 移动人脸信息
     * @param moveFaceList
     * @param grpId
     */
    @Override
    public void moveFaces(List<FaceInfoBean> moveFaceList, long grpId) {
        ChangeFacesGroupRequestBean changeFacesGroupRequestBean = new ChangeFacesGroupRequestBean();
        changeFacesGroupRequestBean.setMsgId("AI_changeFacesGroup");
        // Same null-to-zero count rule as deleteFaces; grpId is the group the faces are moved
        // into.
        int count = moveFaceList == null ? 0 :moveFaceList.size();
        changeFacesGroupRequestBean.setCount(count);
        changeFacesGroupRequestBean.setFaceInfoBeanList(moveFaceList);
        changeFacesGroupRequestBean.setGroup(grpId);
        ApiRequest<ChangeFacesGroupRequestBean> changeFacesGroupRequestBeanApiRequest = new ApiRequest<>();
        changeFacesGroupRequestBeanApiRequest.setData(changeFacesGroupRequestBean);
        AiApiFunctions.changeFacesGroup(Utils.getApp(),changeFacesGroupRequestBeanApiRequest,rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<ApiResponse<ChangeFacesGroupResponseBean>>() {
                    @Override
                    public void accept(ApiResponse<ChangeFacesGroupResponseBean> stringResponseData) throws Exception {
                        // As with delete, any non-null body counts as success, and failure reports
                        // FACE_GROUP_GETCONFIG_ERROR.
                        if (stringResponseData.getData() != null) {
                            mCallback.onChangeFacesGroup(stringResponseData.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                });
    }

    /**
     * Replacing the callback also redirects responses to requests already in flight, because the
     * consumers read the field when they run.
     */
    public void setApiCallback(FaceListApiCallback callback) {
        mCallback = callback;
    }
}
