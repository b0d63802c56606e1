/*
 * Chooses one search implementation per channel at construction and forwards the three search
 * calls to it unchanged. If the channel's device reports isNewApi it uses SearchByNameApi, and
 * otherwise SearchByNameNormal. Only the callback setter that matches this choice has any effect,
 * so callers must supply the callback for the device's API type.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameManager implements ISearchByNameImpl{
    private ISearchByNameImpl mImpl;
    private RSChannel mRsChannel;
    public SearchByNameManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new SearchByNameApi(context, rsChannel);
        } else {
            mImpl = new SearchByNameNormal(aiHelper);
        }
    }
    @Override
    public void getAddedFaces(int count) {
        mImpl.getAddedFaces(count);
    }

    @Override
    public void getGroupConfig() {
        mImpl.getGroupConfig();
    }

    @Override
    public void searchAddedFaces(List<GroupBean> groupBeanList) {
        mImpl.searchAddedFaces(groupBeanList);
    }

    public void setApiCallback(SearchByNameApiCallback apiCallback){
        // Ignored for old-API devices; this repeats the constructor's isNewApi check so the cast
        // matches the object built there.
        if (mRsChannel.getmDevice().isNewApi()) {
            ((SearchByNameApi)mImpl).setApiCallback(apiCallback);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback){
        // Ignored for new-API devices, whose results only reach the callback given to
        // setApiCallback.
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((SearchByNameNormal)mImpl).setDataCallBack(dataCallback);
        }
    }
}
