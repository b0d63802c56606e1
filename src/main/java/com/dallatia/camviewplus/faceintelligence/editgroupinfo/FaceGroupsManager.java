/*
 * Picks once, in the constructor, FaceGroupsApi for devices on the new API or FaceGroupsNormal for
 * the others, and forwards every group call to that choice. setApiCallback does nothing on old-API
 * devices and setDataCallBack does nothing on new-API ones, so callers must set the callback that
 * matches the device.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupsManager implements IFaceGroupsImpl {

    private IFaceGroupsImpl mImpl;
    private RSChannel mRsChannel;

    public FaceGroupsManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceGroupsApi(context, rsChannel);
        } else {
            mImpl = new FaceGroupsNormal(aiHelper);
        }
    }

    @Override
    public void addGroup(String newGroupName) {
        mImpl.addGroup(newGroupName);
    }

    @Override
    public void deleteGroup(List<GroupBean> groupList, int position) {
        mImpl.deleteGroup(groupList, position);
    }

    @Override
    public void getGroupConfig() {
        mImpl.getGroupConfig();
    }

    public void setApiCallback(FaceGroupsApiCallback callback) {
        // The cast holds only while isNewApi() returns what it returned in the constructor; if
        // that answer changed, the cast would throw ClassCastException.
        if (mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsApi) mImpl).setApiCallback(callback);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsNormal) mImpl).setDataCallBack(dataCallback);
        }
    }
}
