package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

/**
 * Replies of the new-API search-by-name calls (SearchByNameApi), or onFailed with the message to show.
 */
public interface SearchByNameApiCallback {
    void onGetAddedFaces(GetByIndexAddedFacesResponseBean bean);

    void onGroupConfig(GetFacesGroupResponseBean getFacesGroupResponseBean);

    void onSearchAddedFaces(SearchAddedFacesResponseBean searchAddedFacesResponseBean);

    void onFailed();

    void onFailed(int code);
}

