package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the snapped faces and objects of the new device API into the beans the older path fills,
 * so the result managers read both the same way. The new API names each snap by a string UUID,
 * kept as sUuid; channel, times, similarity and pictures are copied as they are.
 */
public class ApiSnapedConverter {

    private ApiSnapedConverter() {
    }

    public static List<SnapedFaceInfoBean> convertSnapedFacesInfo(List<ApiSnapedFaceInfoBean> list) {
        List<SnapedFaceInfoBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (ApiSnapedFaceInfoBean item : list) {
            if (item == null) {
                continue;
            }
            SnapedFaceInfoBean bean = new SnapedFaceInfoBean();
            bean.setsUuid(item.getUuid());
            bean.setChn(item.getChn());
            bean.setStartTime(item.getStartTime());
            bean.setEndTime(item.getEndTime());
            bean.setSimilarity(item.getSimilarity());
            bean.setFaceImage(item.getFaceImage());
            bean.setObjectImage(item.getObjectImage());
            bean.setBackground(item.getBackground());
            result.add(bean);
        }
        return result;
    }

    public static List<SnapedObjInfoBean> convertSnapedObjects(List<ApiSnapedObjInfoBean> list) {
        List<SnapedObjInfoBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (ApiSnapedObjInfoBean item : list) {
            if (item == null) {
                continue;
            }
            SnapedObjInfoBean bean = new SnapedObjInfoBean();
            bean.setsUuid(item.getUuid());
            bean.setChn(item.getChn());
            bean.setStartTime(item.getStartTime());
            bean.setEndTime(item.getEndTime());
            bean.setObjectImage(item.getObjectImage());
            bean.setBackground(item.getBackground());
            result.add(bean);
        }
        return result;
    }
}
