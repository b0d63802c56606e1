package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import java.util.List;

/**
 * Extra face info operations, done by AddExtFaceInfosApi on new-API devices and by AddExtFaceInfosNormal otherwise.
 */
public interface IExtFaceInfosImpl {
    void addExtFace(List<ExtFaceInfoBean> mList);

    void deleteExtFaces(List<ExtFaceInfoBean> mList);

    void getExtFaces(long faceId);
}

