package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

/**
 * Replies of the new-API extra face info calls (AddExtFaceInfosApi): get, add and delete, or onFailed with the message to show.
 */
public interface AddExtFaceInfosApiCallback {
    void onGetExtFaces(GetExtraFacesResponseBean responseBean);

    void onAddExtFaces(AddExtraFacesResponseBean addExtraFacesResponseBean);

    void onDeleteExtFaces(RemoveExtraFacesResponseBean removeExtraFacesResponseBean);

    void onFailed();

    void onFailed(int resId);
}

