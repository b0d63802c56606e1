package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

/**
 * Reply of a new-API face group modify request, or onFailed with the message to show.
 */
public interface FaceGroupModifyApiCallback {
    void onFaceGroupModify(ModifyFacesGroupResponseBean response);

    void onFailed(int errorMsg);

    void onFailed();
}

