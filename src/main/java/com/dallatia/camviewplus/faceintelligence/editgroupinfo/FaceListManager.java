/*
 * Chooses between FaceListApi and FaceListNormal once, in the constructor, depending on whether
 * the channel's device reports isNewApi. All five operations are then forwarded to that choice.
 * The two classes report results through different callback types, so callers should set both.
 * Each setter applies only for the matching device kind and is ignored otherwise. The casts in the
 * setters rely on isNewApi returning the same value it had at construction.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class FaceListManager implements IFaceListImpl{

    private IFaceListImpl mImpl;

    private RSChannel mRsChannel;

    /**
     * context is used only by the FaceListApi branch, and mAIHelper only by the FaceListNormal
     * branch.
     */
    public FaceListManager(Context context, RSChannel rsChannel, AIHelper mAIHelper) {
        mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceListApi(context,rsChannel);
        } else {
            mImpl = new FaceListNormal(mAIHelper);
        }
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> deleteFaceInfoList) {
        mImpl.deleteFaces(deleteFaceInfoList);
    }

    @Override
    public void getAddedFaces(int faceCount) {
        mImpl.getAddedFaces(faceCount);
    }

    @Override
    public void getAddedFacesById(List<Long> faceIdList) {
        mImpl.getAddedFacesById(faceIdList);
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        mImpl.getAiSearchAddedFaces(groupId);
    }

    @Override
    public void moveFaces(List<FaceInfoBean> moveFaceList, long grpId) {
        mImpl.moveFaces(moveFaceList,grpId);
    }



    /**
     * On old-protocol devices this is ignored, and results arrive through setDataCallBack instead.
     */
    public void setApiCallback(FaceListApiCallback callback) {
        if (mRsChannel.getmDevice().isNewApi()) {
            ((FaceListApi)mImpl).setApiCallback(callback);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((FaceListNormal)mImpl).setDataCallBack(dataCallback);
        }
    }
}
