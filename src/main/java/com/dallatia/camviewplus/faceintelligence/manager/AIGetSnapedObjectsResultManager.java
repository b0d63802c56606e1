/*
 * Presents snapped-object search results (the SnapedObjInfo list inside the data bean) through the
 * same result-manager interface used for faces, so object hits can be listed like face hits. Each
 * per-position getter returns a default (0, -1, null, DEFAULT_LONG or DEFAULT_STR) when the data
 * bean or entry is missing, and otherwise returns the entry's own field. getFaceImage always
 * returns null and getSimilarity returns "---" once data is loaded, because object results carry
 * no face crop or score. getSnapedFacesByUUid asks AIHelper for objects by UUID rather than for
 * faces.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

public class AIGetSnapedObjectsResultManager extends AbstractGetSnapedFacesResultManager {
    public AIGetSnapedObjectsResultManager(Context context, FunctionConstants.PersonTypeFilter type) {
        super(context, type);
    }

    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean dataBean = getDateBean();
        if (dataBean == null) {
            return 0;
        }
        List<SnapedObjInfoBean> snapedObjInfo = getDateBean().getSnapedObjInfo();
        // A loaded bean whose object list is null counts as empty, so the list shows 0 rows
        // instead of failing.
        return snapedObjInfo != null ? snapedObjInfo.size() : 0;
    }

    @Override
    public int getChn(int position) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return 0;
        }
        return snapedObjInfoBean.getChn();
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) {
            return null;
        }
        return "---";
    }

    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return null;
        }
        return snapedObjInfoBean.getBackground();
    }

    @Override
    public long getStartTime(int position) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return 0;
        }
        return snapedObjInfoBean.getStartTime();
    }

    @Override
    public String getFaceImage(int position) {
        // Objects carry no face crop; callers get the snapshot image from getObjectImage instead.
        return null;
    }

    @Override
    public String getObjectImage(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return null;
        }
        return snapedObjInfoBean.getObjectImage();
    }

    @Override
    public Long getUUId(int position) {
        if (getDateBean() == null) {
            return DEFAULT_LONG;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return DEFAULT_LONG;
        }
        return snapedObjInfoBean.getUuid();
    }

    @Override
    public String getSUUId(int position) {
        if (getDateBean() == null) {
            return DEFAULT_STR;
        }
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) {
            return DEFAULT_STR;
        }
        return snapedObjInfoBean.getsUuid();
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int position) {
        // Passes through getSnapedObjInfoBean, so a missing entry gives the same result as that
        // lookup.
        return getSnapedObjInfoBean(position);
    }

    @Override
    public int getAlgorithm(int position) {
        if (getDateBean() == null) {
            return -1;
        }
        // Reads the list directly instead of using getSnapedObjInfoBean, and returns the entry's
        // type as the algorithm value.
        SnapedObjInfoBean snapedObjInfoBean = getDateBean().getSnapedObjInfo().get(position);
        return snapedObjInfoBean.getType();
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper uuIdsWrapper, HumanFaceParamCallback.DataCallback dataCallback) {
        if (aiHelper == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The two 1s are the withBackground and withObjectImage flags of
        // AIHelper.getSnapedObjectsByUUId, so both images are requested. A null helper fails at
        // once with rs_fail.
        return aiHelper.getSnapedObjectsByUUId(SEARCH_ENGINE, uuIdsWrapper, 1, 1, dataCallback);
    }
}
