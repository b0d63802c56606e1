/*
 * Base for reading a snapped-face or snapped-object search result that is held in a
 * SnapedObjsInfoTempCallback; subclasses map each field for one result index. The callback is
 * stored through setSnapedObjsInfoTempCallback, and until it is set with data, the shared
 * accessors return null. The shared accessors check bounds and return null for any index outside
 * the list. The DEFAULT_ constants give subclasses fixed values to return when a field cannot be
 * read.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

public abstract class AbstractGetSnapedFacesResultManager {
    protected final FunctionConstants.PersonTypeFilter mAISearchType;
    /**
     * Sent by subclasses as the engine field of their requests.
     */
    protected static int SEARCH_ENGINE = 1;
    protected SnapedObjsInfoTempCallback snapedObjsInfoTempCallback;
    /**
     * 2^32 - 1, the largest unsigned 32-bit value; subclasses return it from getUUId when no entry
     * exists.
     */
    protected static Long DEFAULT_LONG = 4294967295L;
    protected static int DEFAULT_INT = -1;
    protected static String DEFAULT_STR = "";
    protected final Context mContext;

    public AbstractGetSnapedFacesResultManager(Context context, FunctionConstants.PersonTypeFilter aiSearchType) {
        mContext = context;
        mAISearchType = aiSearchType;
    }

    public FunctionConstants.PersonTypeFilter getAISearchType() {
        return mAISearchType;
    }

    /**
     * The base version ignores index and always reports the face acceptance type; subclasses may
     * override it.
     */
    public int getAlgorithm(int index) {
        return FunctionConstants.AcceptanceType.ACPT_Face.getValue();
    }

    public abstract String getBackground(int index);

    public abstract int getChn(int index);

    public abstract int getCount();

    public abstract String getFaceImage(int index);

    public SnapedObjsInfoTempCallback.DataBean getDateBean() {
        if (!hasDataBean()) {
            return null;
        }
        return getSnapedObjsInfoTempCallback().getData();
    }

    public abstract String getObjectImage(int index);

    /**
     * Returns null at each missing level (no data, no face list) and for any index outside the
     * list.
     */
    public SnapedFaceInfoBean getSnapedFaceInfoBean(int index) {
        final SnapedObjsInfoTempCallback.DataBean dataBean = getDateBean();
        if (dataBean == null) {
            return null;
        }
        final List<SnapedFaceInfoBean> snapedFaceInfo = dataBean.getSnapedFaceInfo();
        if (snapedFaceInfo == null) {
            return null;
        }
        if (index >= 0 && index < snapedFaceInfo.size()) {
            return snapedFaceInfo.get(index);
        }
        return null;
    }

    public List<SnapedFaceInfoBean> getSnapedFaceInfoBeans() {
        if (!hasDataBean()) {
            return null;
        }
        return getDateBean().getSnapedFaceInfo();
    }

    public abstract <T> T getSnapedInfo(int index);

    public abstract String getSimilarity(int index);

    public abstract RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiAIHelper, UUIdsWrapper uuIdsWrapper, HumanFaceParamCallback.DataCallback dataCallback);

    /**
     * Same null-at-each-level and bounds rules as getSnapedFaceInfoBean, but for the object list.
     */
    public SnapedObjInfoBean getSnapedObjInfoBean(int index) {
        if (getDateBean() == null) return null;
        final List<SnapedObjInfoBean> snapedObjInfos = getDateBean().getSnapedObjInfo();
        if (snapedObjInfos == null) {
            return null;
        }
        if (index >= 0 && index < snapedObjInfos.size()) {
            return snapedObjInfos.get(index);
        }
        return null;
    }

    public List<SnapedObjInfoBean> getSnapedObjInfos() {
        if (!hasDataBean()) {
            return null;
        }
        return getDateBean().getSnapedObjInfo();
    }

    public SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback() {
        return snapedObjsInfoTempCallback;
    }

    public abstract String getSUUId(int index);

    public abstract long getStartTime(int index);

    public abstract Long getUUId(int index);

    /**
     * True only when a callback is set and it holds data; the getDateBean-based readers rely on
     * this guard.
     */
    public boolean hasDataBean() {
        if (getSnapedObjsInfoTempCallback() == null) {
            return false;
        }
        return getSnapedObjsInfoTempCallback().getData() != null;
    }

    public void setSnapedObjsInfoTempCallback(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        this.snapedObjsInfoTempCallback = snapedObjsInfoTempCallback;
    }
}
