package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import java.util.List;

/**
 * Face list operations, done by FaceListApi on new-API devices and by FaceListNormal otherwise.
 */
public interface IFaceListImpl {
    void deleteFaces(List<FaceInfoBean> deleteFaceInfoList);

    void getAddedFaces(int faceCount);

    void getAddedFacesById(List<Long> faceIdList);

    void getAiSearchAddedFaces(long groupId);

    void moveFaces(List<FaceInfoBean> moveFaceList, long grpId);
}

