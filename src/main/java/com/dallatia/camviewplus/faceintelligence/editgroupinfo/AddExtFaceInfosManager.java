/*
 * Chooses once, in the constructor, between the API-based and the AIHelper-based extra-face
 * implementation by the channel device's isNewApi flag, and forwards each operation to it. Only
 * the callback matching the chosen path is stored: setApiCallback acts for new-API devices,
 * setDataCallBack for the others, and the non-matching call does nothing.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosManager implements IExtFaceInfosImpl{

    private  IExtFaceInfosImpl mImpl;
    private RSChannel mRsChannel;

    public AddExtFaceInfosManager(Context context, RSChannel rsChannel, AIHelper mAIHelper){
        this.mRsChannel=rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl=new AddExtFaceInfosApi(context,rsChannel);
        } else {
            mImpl=new AddExtFaceInfosNormal(mAIHelper);
        }
    }
    @Override
    public void addExtFace(List<ExtFaceInfoBean> mList) {
        mImpl.addExtFace(mList);
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> mList) {
        mImpl.deleteExtFaces(mList);
    }

    @Override
    public void getExtFaces(long faceId) {
        mImpl.getExtFaces(faceId);
    }
    /**
     * The cast holds as long as isNewApi returns the same value it did when the constructor picked
     * mImpl.
     */
    public void setApiCallback(AddExtFaceInfosApiCallback callback) {
        if (mRsChannel.getmDevice().isNewApi()) {
            ((AddExtFaceInfosApi) mImpl).setApiCallback(callback);
        }
    }
    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((AddExtFaceInfosNormal) mImpl).setDataCallBack(dataCallback);
        }
    }
}
