package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

/**
 * Replies of the new-API face group calls (FaceGroupsApi): add, remove and the group configuration, or onFailed with the message to show.
 */
public interface FaceGroupsApiCallback {
    void onFailed();

    void onFailed(int msgId);

    void onAddGroup(AddFacesGroupResponseBean addFacesGroupResponseBean);

    void onGroupConfig(GetFacesGroupResponseBean getFacesGroupResponseBean);

    void onRemoveGroup(RemoveFacesGroupResponseBean removeFacesGroupResponseBean, int userdata);
}

