package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

/**
 * Replies of the new-API face list calls (FaceListApi): each request answers with its response bean, or onFailed with the message to show.
 */
public interface FaceListApiCallback {
    void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean);

    void onFailed(int resourceId);

    void onFailed();

    void onGetAddedFaces(GetByIndexAddedFacesResponseBean responseBean);

    void onGetAddedFacesById(GetByIdAddedFacesResponseBean responseBean);

    void onChangeFacesGroup(ChangeFacesGroupResponseBean response);

    void onRemoveFaces(RemoveFacesResponseBean response);
}

