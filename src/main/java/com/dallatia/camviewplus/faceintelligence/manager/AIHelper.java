/*
 * Turns face, group and statistics operations into JSON request strings built by AiMessageBuilder,
 * then sends them through sendHumanFaceParam. That method forwards to the shared
 * FaceIntelligenceUtil together with the DataCallback that will get the device's reply. Every
 * request method returns the RSErrorCode of the send, not the result of the operation, which
 * arrives later through the callback. Where the builder can throw JSONException, the method prints
 * it and returns rs_fail without sending. Callers that register a callback can detach it with
 * removeFaceParamCallbackParam.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AIHelper {

    /**
     * May be null: sendHumanFaceParam and removeFaceParamCallbackParam check it and then send
     * nothing.
     */
    final FaceIntelligenceUtil mFaceIntelligenceUtil;

    public AIHelper(FaceIntelligenceUtil faceIntelligenceUtil) {
        this.mFaceIntelligenceUtil = faceIntelligenceUtil;
    }

    public final RSDefine.RSErrorCode aiAddCompareFaces(String base64Img, int withImage, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        // Wraps the single base64 image into a one-element FaceInfoBean list so the general
        // aiAddFaces path can send it, with "AI_addCompareFaces" as both the waiting request and
        // the request type.
        ArrayList<FaceInfoBean> faceInfoList = new ArrayList<>();
        FaceInfoBean faceInfoBean = new FaceInfoBean();
        faceInfoBean.setImage1(base64Img);
        faceInfoList.add(faceInfoBean);
        return aiAddFaces(faceInfoList, "AI_addCompareFaces", "AI_addCompareFaces", withImage, withFeature, dataCallback);
    }

    public RSDefine.RSErrorCode addGroups(String msgId, ArrayList<GroupBean> groupList, HumanFaceParamCallback.DataCallback dataCallback) {
        // Adding groups shares aiModifyGroup with aiDeleteGroup; only the request type string
        // differs.
        return aiModifyGroup("AI_addGroup", msgId, groupList, dataCallback);
    }

    public RSDefine.RSErrorCode getAddedFaces(int startIndex, int count, int simpleInfo, int withImage, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // startIndex and count page through the added faces; the simpleInfo, withImage and
            // withFeature flags are forwarded unchanged to choose how much detail comes back.
            String aiGetAddedFaces = AiMessageBuilder.aiGetAddedFaces("AI_getAddedFaces", startIndex, count, simpleInfo, withImage, withFeature);
            return sendHumanFaceParam(aiGetAddedFaces, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getAddedFacesById(List<Long> idList, int simpleInfo, int withImage, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            return sendHumanFaceParam(AiMessageBuilder.aiGetAddedFacesById("AI_getAddedFacesById", idList, simpleInfo, withImage, withFeature), dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiSearchAddedFacesAll(HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // Searches across all added faces; getAISearchAddedFaces sends the same request type
            // limited to one group.
            String aiGetAddedFaces = AiMessageBuilder.aiSearchAddedFacesAll("AI_searchAddedFaces");
            return sendHumanFaceParam(aiGetAddedFaces, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiDeleteFaces(List<FaceInfoBean> faceInfoList, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // The face count is sent next to the list itself; a null list gives a count of 0,
            // while a list of 3 faces gives 3.
            String aiDeleteFaces = AiMessageBuilder.aiDeleteFaces("AI_deleteFaces", faceInfoList == null ? 0 : faceInfoList.size(), faceInfoList);
            return sendHumanFaceParam(aiDeleteFaces, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiAddFaces(List<FaceInfoBean> faceInfoBeans, String waitingRequest, String requestType, int withImage, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        // As with deletes, the count comes from the list size, and a null list counts as 0.
        return sendHumanFaceParam(AiMessageBuilder.aiAddFaces(waitingRequest, requestType, faceInfoBeans == null ? 0 : faceInfoBeans.size(), withImage, withFeature, faceInfoBeans), dataCallback);
    }

    public RSDefine.RSErrorCode aiChangeFacesGroup(List<FaceInfoBean> faceInfoList, long groupId, HumanFaceParamCallback.DataCallback dataCallback) {
        // Moves the listed faces to the group groupId, again sending the list size as the count
        // with 0 for null.
        String aiChangeFacesGroup = AiMessageBuilder.aiChangeFacesGroup("AI_changeFacesGroup", faceInfoList == null ? 0 : faceInfoList.size(), groupId, faceInfoList);
        return sendHumanFaceParam(aiChangeFacesGroup, dataCallback);
    }

    public RSDefine.RSErrorCode aiModifyGroup(String requestType, String msgId, List<GroupBean> groupList, HumanFaceParamCallback.DataCallback dataCallback) {
        // requestType selects the operation, for example "AI_addGroup" or "AI_deleteGroup", and
        // msgId is passed through to the builder together with the group list.
        return sendHumanFaceParam(AiMessageBuilder.aiModifyGroup(requestType, msgId, groupList), dataCallback);
    }

    public RSDefine.RSErrorCode aiDeleteGroup(String msgId, List<GroupBean> groupList, HumanFaceParamCallback.DataCallback dataCallback) {
        return aiModifyGroup("AI_deleteGroup", msgId, groupList, dataCallback);
    }

    public RSDefine.RSErrorCode aiAddExtraFaces(String msgId, List<ExtFaceInfoBean> extFaceInfos, HumanFaceParamCallback.DataCallback dataCallback) {
        // Adding and deleting extra faces both use aiModifyExtraFaces and differ only in the
        // request type string.
        return sendHumanFaceParam(AiMessageBuilder.aiModifyExtraFaces("AI_addExtraFaces", msgId, extFaceInfos), dataCallback);
    }

    public RSDefine.RSErrorCode aiDeleteExtraFaces(String msgId, List<ExtFaceInfoBean> extFaceInfos, HumanFaceParamCallback.DataCallback dataCallback) {
        return sendHumanFaceParam(AiMessageBuilder.aiModifyExtraFaces("AI_deleteExtraFaces", msgId, extFaceInfos), dataCallback);
    }

    public RSDefine.RSErrorCode aiGetExtFaces(String transactionId, long faceId, int withImage, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // transactionId is passed where the other methods pass a fixed request name, so the
            // caller picks that string.
            String aiGetExtraFaces = AiMessageBuilder.aiGetExtraFaces(transactionId, faceId, withImage, withFeature);
            return sendHumanFaceParam(aiGetExtraFaces, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetGroupConfig(int typeFlags, int defaultVal, int withInternal, int simpleInfo,
                                                 HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // typeFlags, defaultVal, withInternal and simpleInfo go to the builder unchanged.
            String aiGetGroupConfig = AiMessageBuilder.aiGetGroupConfig("AI_getGroupConfig",
                    typeFlags,
                    defaultVal,
                    withInternal,
                    simpleInfo);
            return sendHumanFaceParam(aiGetGroupConfig, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetCCStatistics(int chn, String date, String reportType, String detectType, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // date, reportType and detectType are forwarded as given for channel chn; this class
            // does not check them.
            String aiGetCCStatistics = AiMessageBuilder.aiGetCCStatistics("AI_getCCStatistics", chn, date, reportType, detectType);
            return sendHumanFaceParam(aiGetCCStatistics, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode aiGetHeatMapStatistics(int chn, String date, int startHour, int endHour, String reportType, String detectType, int getSpaceMap, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // The hour range startHour..endHour and the getSpaceMap flag are passed through
            // unchanged, together with the same date and type fields as the counting statistics.
            String aiGetHeatMapStatistics = AiMessageBuilder.aiGetHeatMapStatistics("AI_getHeatMapStatistics", chn, date, startHour, endHour, reportType, detectType, getSpaceMap);
            return sendHumanFaceParam(aiGetHeatMapStatistics, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getSnapedFacesByUUId(int searchType, UUIdsWrapper uuIdsWrapper,
                                                     int withObjImage, int withBody, int withBackground, int withFeature, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // searchType and the with* flags pick the search and which parts (object image, body,
            // background, feature) the reply should include.
            String aiGetSnapedFacesByUUId = AiMessageBuilder.aiGetSnapedFacesByUUId("AI_getSnapedFacesById",
                    searchType, uuIdsWrapper, withObjImage, withBody, withBackground, withFeature);
            return sendHumanFaceParam(aiGetSnapedFacesByUUId, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getAISearchAddedFaces(long groupId, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // Limits the added-face search to the group groupId.
            String aiSearchAddedFaces = AiMessageBuilder.aiSearchAddedFaces("AI_searchAddedFaces", groupId);
            return sendHumanFaceParam(aiSearchAddedFaces, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode getSnapedObjectsByUUId(int searchType, UUIdsWrapper uuIdsWrapper, int withBackground, int withObjectImage, HumanFaceParamCallback.DataCallback dataCallback) {
        try {
            // withBackground and withObjectImage are forwarded in that order;
            // AIGetSnapedObjectsResultManager passes 1 for both.
            String aiGetSnapedObjectsByUUId = AiMessageBuilder.aiGetSnapedObjectsByUUId("AI_getAddedFacesById",
                    searchType, uuIdsWrapper, withBackground, withObjectImage);
            return sendHumanFaceParam(aiGetSnapedObjectsByUUId, dataCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String params, HumanFaceParamCallback.DataCallback dataCallback) {
        // Every request goes through this point; without a FaceIntelligenceUtil nothing is sent
        // and rs_fail is returned, otherwise the util's own return code is passed back.
        if (mFaceIntelligenceUtil == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mFaceIntelligenceUtil.sendHumanFaceParam(params, dataCallback);
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback dataCallback) {
        // Without a util there is nothing to detach, so the call does nothing.
        if (mFaceIntelligenceUtil == null) {
            return;
        }
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }
}
