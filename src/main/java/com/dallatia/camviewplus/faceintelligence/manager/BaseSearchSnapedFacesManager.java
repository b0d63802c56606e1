/*
 * Base for managers that run a paged search of snapped faces or objects and report through
 * SearchResultCallback. It keeps the Android context and the person-type filter given at
 * construction; the criteria getters and setters here are empty defaults that a subclass overrides
 * for the criteria it supports. The two static getSnapedObjsInfoTempCallback overloads turn either
 * a faces response or an objects response into one SnapedObjsInfoTempCallback, so search results
 * share one shape whichever kind was queried.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * 搜索抓拍图像的管理类
 */
public abstract class BaseSearchSnapedFacesManager {

    protected final Context mContext;
    private final FunctionConstants.PersonTypeFilter mAICamPicType;
    /**
     * Engine id sent with searches; it is public, static and not final, so a change applies to
     * every manager at once.
     */
    public static int SEARCH_ENGINE = 1;

    public BaseSearchSnapedFacesManager(Context context, FunctionConstants.PersonTypeFilter picType) {
        mContext = context;
        mAICamPicType = picType;
    }

    /**
     * Default getters return null until a subclass overrides them.
     */
    public List<Long> getAlarmGroup() {
        return null;
    }

    public List<Integer> getAlgorithm() {
        return null;
    }

    public FunctionConstants.PersonTypeFilter getAiCamPicType() {
        return mAICamPicType;
    }

    /**
     * Empty default setters: a subclass that does not override one drops the value it is given.
     */
    public void setAlarmGroup(List<Long> list) {

    }

    public void setAlgorithm(List<Integer> list) {
    }

    public void setEndTime(String aLong) {
    }

    public void setFaceInfo(List<FaceInfoBean> list) {
    }

    public void setSimilarity(int tmpSimilarity) {

    }

    public void setStartTime(String aLong) {
    }


    /**
     * Starts the search for the given page; results arrive later through callback, and the
     * returned code is the immediate status.
     */
    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper,int page, SearchResultCallback callback);

    /**
     * Never returns null: a null response gives an empty callback, a response without data gives
     * one with only msgType set, and otherwise msgId, count, result, totalCount and the face list
     * are copied into a fresh data bean.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback responseBean) {
        SnapedObjsInfoTempCallback callback = new SnapedObjsInfoTempCallback();
        if (responseBean == null) return callback;
        callback.setMsgType(responseBean.getMsgType());
        AIGetSnapedFacesCallback.DataBean facesBean = responseBean.getData();
        if (facesBean == null) return callback;
        SnapedObjsInfoTempCallback.DataBean objectsBean = new SnapedObjsInfoTempCallback.DataBean();
        objectsBean.setMsgId(facesBean.getMsgId());
        objectsBean.setCount(facesBean.getCount());
        objectsBean.setResult(facesBean.getResult());
        objectsBean.setTotalCount(facesBean.getTotalCount());
        objectsBean.setSnapedFaceInfo(facesBean.getSnapedFaceInfo());
        callback.setData(objectsBean);
        return callback;
    }

    /**
     * Same conversion for object results, except that the object list goes into snapedObjInfo and
     * snapedFaceInfo is left unset.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback responseBean) {
        SnapedObjsInfoTempCallback callback = new SnapedObjsInfoTempCallback();
        if (responseBean == null) return callback;
        callback.setMsgType(responseBean.getMsgType());
        AIGetSnapedObjectsCallback.DataBean facesBean = responseBean.getData();
        if (facesBean == null) return callback;
        SnapedObjsInfoTempCallback.DataBean objectsBean = new SnapedObjsInfoTempCallback.DataBean();
        objectsBean.setMsgId(facesBean.getMsgId());
        objectsBean.setCount(facesBean.getCount());
        objectsBean.setResult(facesBean.getResult());
        objectsBean.setTotalCount(facesBean.getTotalCount());
        objectsBean.setSnapedObjInfo(facesBean.getSnapedObjInfo());
        callback.setData(objectsBean);

        return callback;
    }

    public abstract void clean();

    /**
     * searchSnapedResult receives the converted page; searchSnapedFailed carries no detail about
     * the failure.
     */
    public interface SearchResultCallback {
        void searchSnapedResult(SnapedObjsInfoTempCallback responseBean);

        void searchSnapedFailed();
    }
}
