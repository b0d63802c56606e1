/*
 * Runs the extra-face operations through AIHelper for devices without the newer API. Each call
 * passes a fixed msgId and the stored DataCallback. When AIHelper reports anything other than
 * rs_success, the method invokes the matching callback itself with null arguments, so the listener
 * learns of the failure at once. setDataCallBack must come first, because the callback reference
 * is handed over at call time.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosNormal implements IExtFaceInfosImpl {

    private AIHelper aiHelper;
    private HumanFaceParamCallback.DataCallback dataCallback;

    public AddExtFaceInfosNormal(AIHelper aiHelper){
        this.aiHelper=aiHelper;
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> mList) {
        RSDefine.RSErrorCode rsErrorCode=aiHelper.aiAddExtraFaces("AI_addExtraFaces", mList, dataCallback);
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            // Nulls and 0 are how a failed send is reported to the same callback that would
            // otherwise carry the reply.
            dataCallback.aiAddExtraFacesCallback(null,0,null,null);
        }
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> mList) {
        RSDefine.RSErrorCode rsErrorCode=aiHelper.aiDeleteExtraFaces("AI_deleteExtraFaces", mList, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiDeteleExtraFacesCallback(null,0,null,null);
        }
    }

    @Override
    public void getExtFaces(long faceId) {
        RSDefine.RSErrorCode rsErrorCode=aiHelper.aiGetExtFaces("AI_getExtraFaces", faceId,1,0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            dataCallback.aiGetExtFacesCallback(null);
        }
    }
    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback){
        this.dataCallback=dataCallback;
    }
}
