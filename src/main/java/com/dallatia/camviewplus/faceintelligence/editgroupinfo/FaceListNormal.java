/*
 * Carries out the face-list operations through AIHelper, passing the stored DataCallback into each
 * call so AIHelper can report results through it. When AIHelper returns any code other than
 * rs_success, the method immediately calls the matching callback with null data, and -1 where a
 * code is expected. The caller therefore sees a failure through the same path as a result.
 * setDataCallBack must run before any operation, because both the request and the failure path use
 * dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * 最初协议实现
 */
public class FaceListNormal implements IFaceListImpl {

    /**
     * Null until setDataCallBack runs; it is handed to AIHelper on every call.
     */
    private HumanFaceParamCallback.DataCallback dataCallback;

    private AIHelper aiHelper;

    public FaceListNormal(AIHelper aiHelper) {
        this.aiHelper =  aiHelper;
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> deleteFaceInfoList) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiDeleteFaces(deleteFaceInfoList, dataCallback);
        // Codes are compared by getValue. Any code other than rs_success triggers the null
        // callback below.
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue())
            dataCallback.aiDeleteFacesCallback(null,-1,null,null);
    }

    @Override
    public void getAddedFaces(int faceCount) {
        // Uses the same start index 0, count, and 1, 0, 0 values that FaceListApi puts in its
        // request bean.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFaces(0, faceCount, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetAddedFacesCallback(null);
        }
    }

    @Override
    public void getAddedFacesById(List<Long> faceIdList) {
        // Same 0, 1, 1 values as FaceListApi's by-id request bean.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFacesById(faceIdList, 0, 1, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetAddedFacesByIdCallback(null);
        }
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAISearchAddedFaces(groupId, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            // Both numeric arguments are -1 to mark that no search result came back.
            dataCallback.aiSearchAddedFacesCallback(null, -1, -1);
        }
    }

    @Override
    public void moveFaces(List<FaceInfoBean> moveFaceList, long grpId) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiChangeFacesGroup(moveFaceList, grpId, dataCallback);

        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue())
            dataCallback.aiChangeFacesGroupCallback(null,-1,null,null);
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }
}
