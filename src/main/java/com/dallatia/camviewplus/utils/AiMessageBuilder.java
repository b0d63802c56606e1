/*
 * Builds the request strings for face and object recognition messages: each is a JSON object with
 * a msgType name and a data object that carries MsgId plus the request's own fields. Methods
 * either fill a typed bean and serialize it with a new Gson per call, or assemble JSONObject and
 * JSONArray nodes by hand. For the first kind the wire key names live in the beans; for the second
 * they are string literals here. No state is shared between calls, and the two search builders at
 * the end return the filled bean instead of a string, leaving serialization to the caller.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiMessageBuilder {


    /**
     * Private so the class, which holds only static builders, cannot be instantiated.
     */
    private AiMessageBuilder() {
    }

    /**
     * The caller picks msgType, so one AIAddFace shape can be sent under different message names.
     * Count is written as passed and is not checked against the list size. Gson by default leaves
     * out any field that is null, such as an absent face list.
     */
    public static String aiAddFaces(String msgType, String msgId, int count, int withImage, int withFeature, List<FaceInfoBean> faceInfoBeanList) {
        AIAddFace aiAddFace = new AIAddFace();
        AIAddFace.DataBean dataBean = new AIAddFace.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setCount(count);
        dataBean.setWithImage(withImage);
        dataBean.setWithFeature(withFeature);
        dataBean.setFaceInfo(faceInfoBeanList);
        aiAddFace.setData(dataBean);
        aiAddFace.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(aiAddFace);
    }

    /**
     * Unlike the other builders, the top level has a version key set to 1.0 and no msgType. For
     * msgId m1 and groupId 3 the result holds data {MsgId: m1, FaceInfo: [{GrpId: 3}]}, so the
     * group filter is a single-element array, not a plain field.
     */
    public static String aiApiSearchAddedFaces(String msgId, long groupId) throws JSONException {
        JSONObject data = new JSONObject();
        JSONArray faceInfos = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        faceInfo.put("GrpId", groupId);
        faceInfos.put(faceInfo);
        data.put("MsgId", msgId);
        data.put("FaceInfo", faceInfos);
        JSONObject dataInfo = new JSONObject();
        dataInfo.put("version", "1.0");
        dataInfo.put("data", data);
        return dataInfo.toString();
    }

    /**
     * The message name is fixed to AI_changeFacesGroup, and groupId goes into the bean's Group
     * field alongside the face list. Count is again taken from the caller, not from the list.
     */
    public static String aiChangeFacesGroup(String msgId, int count, long groupId, List<FaceInfoBean> faceInfoBeanList) {
        AIChangeFacesGroup aiChangeFacesGroup = new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean dataBean = new AIChangeFacesGroup.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setCount(count);
        dataBean.setGroup(groupId);
        dataBean.setFaceInfo(faceInfoBeanList);
        aiChangeFacesGroup.setData(dataBean);
        aiChangeFacesGroup.setMsgType("AI_changeFacesGroup");
        Gson gson = new Gson();
        return gson.toJson(aiChangeFacesGroup);
    }

    /**
     * Only each face's Id is sent, and null entries are skipped, while Count is written as passed.
     * With faces [a, null, b] and count 3, the array holds two Id objects but Count stays 3. A
     * null list throws NullPointerException in the loop.
     */
    public static String aiDeleteFaces(String msgId, int count, List<FaceInfoBean> faceInfoBeans) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        JSONArray jsonArrayFaceInfo = new JSONArray();
        JSONObject jsonObjectArrayElementInfo = new JSONObject();

        for (FaceInfoBean faceInfoBean : faceInfoBeans) {
            if (faceInfoBean != null) {
                // A new object per element is needed because JSONArray.put keeps the reference;
                // reusing one object would leave every entry showing the last Id.
                jsonObjectArrayElementInfo = new JSONObject();
                jsonObjectArrayElementInfo.put("Id", faceInfoBean.getId());
                jsonArrayFaceInfo.put(jsonObjectArrayElementInfo);
            }
        }

        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("Count", count);
        jsonObjectData.put("FaceInfo", jsonArrayFaceInfo);

        jsonObjectInfo.put("msgType", "AI_deleteFaces");
        jsonObjectInfo.put("data", jsonObjectData);

        return jsonObjectInfo.toString();
    }

    /**
     * Requests a page of added faces, with StartIndex and Count selecting the range. The three
     * remaining ints are copied verbatim with no range check, and the parameter withfeature is
     * written under the key WithFeature.
     */
    public static String aiGetAddedFaces(String msgId, int startIndex, int count, int simpleInfo, int withImage, int withfeature) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("StartIndex", startIndex);
        jsonObjectData.put("Count", count);
        jsonObjectData.put("SimpleInfo", simpleInfo);
        jsonObjectData.put("WithImage", withImage);
        jsonObjectData.put("WithFeature", withfeature);

        jsonObjectInfo.put("msgType", "AI_getAddedFaces");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Goes through Gson, so the id list lands under whatever name the bean gives its FacesId
     * field. A null list is dropped from the output by Gson's default handling of nulls.
     */
    public static String aiGetAddedFacesById(String msgId, List<Long> faceIds, int simpleInfo, int withImage, int withFeature) throws JSONException {
        AIGetAddedFacesById aiGetAddedFacesById = new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean dataBean = new AIGetAddedFacesById.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setFacesId(faceIds);
        dataBean.setSimpleInfo(simpleInfo);
        dataBean.setWithImage(withImage);
        dataBean.setWithFeature(withFeature);

        aiGetAddedFacesById.setData(dataBean);
        aiGetAddedFacesById.setMsgType("AI_getAddedFacesById");

        Gson gson = new Gson();
        return gson.toJson(aiGetAddedFacesById);
    }

    /**
     * date, reportType and detectType are passed through as strings with no format check, so any
     * formatting is the caller's job.
     */
    public static String aiGetCCStatistics(String msgId, int chn, String date, String reportType, String detectType) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("chn", chn);
        jsonObjectData.put("date", date);
        jsonObjectData.put("reportType", reportType);
        jsonObjectData.put("detectType", detectType);

        jsonObjectInfo.put("msgType", "AI_getCCStatistics");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Identifies the face by a single long FaceId rather than a list.
     */
    public static String aiGetExtraFaces(String msgId, long faceId, int withImage, int withFeature) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("FaceId", faceId);
        jsonObjectData.put("WithImage", withImage);
        jsonObjectData.put("WithFeature", withFeature);

        jsonObjectInfo.put("msgType", "AI_getExtraFaces");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * All four numeric arguments are copied as they are under TypeFlags, DefaultVal, WithInternal
     * and SimpleInfo; nothing here interprets their bits.
     */
    public static String aiGetGroupConfig(String msgId, int typeFlags, int defaultVal, int withInternal, int simpleInfo) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("TypeFlags", typeFlags);
        jsonObjectData.put("DefaultVal", defaultVal);
        jsonObjectData.put("WithInternal", withInternal);
        jsonObjectData.put("SimpleInfo", simpleInfo);

        jsonObjectInfo.put("msgType", "AI_getGroupConfig");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * startHour and endHour are sent unchecked, so any int values, including an end before the
     * start, go out as given. getSpaceMap is an int, not a boolean.
     */
    public static String aiGetHeatMapStatistics(String msgId, int chn, String date, int startHour, int endHour, String reportType, String detectType, int getSpaceMap) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("chn", chn);
        jsonObjectData.put("date", date);
        jsonObjectData.put("startHour", startHour);
        jsonObjectData.put("endHour", endHour);
        jsonObjectData.put("reportType", reportType);
        jsonObjectData.put("detectType", detectType);
        jsonObjectData.put("getSpaceMap", getSpaceMap);

        jsonObjectInfo.put("msgType", "AI_getHeatMapStatistics");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Paged like aiGetAddedFaces through StartIndex and Count, with Engine and MatchedFaces as
     * extra ints and four image or feature flags. Every key is a literal here, so the spelling
     * WithBackgroud is exactly what is sent.
     */
    public static String aiGetSnapedFaces(String msgId, int engine, int matchedFaces, int startIndex, int count, int simpleInfo, int withFaceImage, int withBodyImage, int withBackgroud, int withFeature) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("Engine", engine);
        jsonObjectData.put("MatchedFaces", matchedFaces);
        jsonObjectData.put("StartIndex", startIndex);
        jsonObjectData.put("Count", count);
        jsonObjectData.put("SimpleInfo", simpleInfo);
        jsonObjectData.put("WithFaceImage", withFaceImage);
        jsonObjectData.put("WithBodyImage", withBodyImage);
        jsonObjectData.put("WithBackgroud", withBackgroud);
        jsonObjectData.put("WithFeature", withFeature);

        jsonObjectInfo.put("msgType", "AI_getSnapedFaces");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * uuIds decides the bean's type argument: when isTypeString is true the ids come from
     * getSUUIds and the bean is typed String, otherwise they come from getUUIds and it is typed
     * Long. Both branches set the same fields and msgType, so a new field must be added to both. A
     * null uuIds throws NullPointerException at the type check.
     */
    public static String aiGetSnapedFacesByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withFaceImage, int withBodyImage, int withBackgroud, int withFeature) throws JSONException {
        if (uuIds.isTypeString()) {
            AIGetSnapedFacesById<String> aiGetSnapedFacesById = new AIGetSnapedFacesById<>();
            AIGetSnapedFacesById.DataBean<String> dataBean = new AIGetSnapedFacesById.DataBean<>();
            dataBean.setUUIds(uuIds.getSUUIds());
            dataBean.setMsgId(msgId);
            dataBean.setEngine(engine);
            dataBean.setWithFaceImage(withFaceImage);
            dataBean.setWithBodyImage(withBodyImage);
            dataBean.setWithBackgroud(withBackgroud);
            dataBean.setWithFeature(withFeature);
            aiGetSnapedFacesById.setData(dataBean);
            aiGetSnapedFacesById.setMsgType("AI_getSnapedFacesById");

            Gson gson = new Gson();
            return gson.toJson(aiGetSnapedFacesById);
        } else {
            AIGetSnapedFacesById<Long> aiGetSnapedFacesById = new AIGetSnapedFacesById<>();
            AIGetSnapedFacesById.DataBean<Long> dataBean = new AIGetSnapedFacesById.DataBean<>();
            dataBean.setUUIds(uuIds.getUUIds());
            dataBean.setMsgId(msgId);
            dataBean.setEngine(engine);
            dataBean.setWithFaceImage(withFaceImage);
            dataBean.setWithBodyImage(withBodyImage);
            dataBean.setWithBackgroud(withBackgroud);
            dataBean.setWithFeature(withFeature);
            aiGetSnapedFacesById.setData(dataBean);
            aiGetSnapedFacesById.setMsgType("AI_getSnapedFacesById");

            Gson gson = new Gson();
            return gson.toJson(aiGetSnapedFacesById);
        }

    }

    /**
     * Uses the same paging keys as aiGetSnapedFaces but has only object-image and background
     * flags. The parameter withObjectimage is sent under the key WithObjectImage.
     */
    public static String aiGetSnapedObjects(String msgid, int engine, int startIndex, int count, int simpleInfo, int withObjectimage, int withBackgroud) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("MsgId", msgid);
        jsonObjectData.put("Engine", engine);
        jsonObjectData.put("StartIndex", startIndex);
        jsonObjectData.put("Count", count);
        jsonObjectData.put("SimpleInfo", simpleInfo);
        jsonObjectData.put("WithObjectImage", withObjectimage);
        jsonObjectData.put("WithBackgroud", withBackgroud);

        jsonObjectInfo.put("msgType", "AI_getSnapedObjects");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Branches on the id type exactly like aiGetSnapedFacesByUUId. Its flag order is withBackgroud
     * then withObjectImage, the reverse of aiGetSnapedObjects, so callers moving between the two
     * must swap those arguments.
     */
    public static String aiGetSnapedObjectsByUUId(String msgId, int engine, UUIdsWrapper uuIds, int withBackgroud, int withObjectImage) throws JSONException {
        if (uuIds.isTypeString()) {
            AIGetSnapedObjectsById<String> aiGetSnapedObjectsById = new AIGetSnapedObjectsById<>();
            AIGetSnapedObjectsById.DataBean<String> dataBean = new AIGetSnapedObjectsById.DataBean<>();
            dataBean.setUUIds(uuIds.getSUUIds());
            dataBean.setMsgId(msgId);
            dataBean.setEngine(engine);
            dataBean.setWithBackgroud(withBackgroud);
            dataBean.setWithObjectImage(withObjectImage);
            aiGetSnapedObjectsById.setData(dataBean);
            aiGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");

            Gson gson = new Gson();
            return gson.toJson(aiGetSnapedObjectsById);
        } else {
            AIGetSnapedObjectsById<Long> aiGetSnapedObjectsById = new AIGetSnapedObjectsById<>();
            AIGetSnapedObjectsById.DataBean<Long> dataBean = new AIGetSnapedObjectsById.DataBean<>();
            dataBean.setUUIds(uuIds.getUUIds());
            dataBean.setMsgId(msgId);
            dataBean.setEngine(engine);
            dataBean.setWithBackgroud(withBackgroud);
            dataBean.setWithObjectImage(withObjectImage);
            aiGetSnapedObjectsById.setData(dataBean);
            aiGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");

            Gson gson = new Gson();
            return gson.toJson(aiGetSnapedObjectsById);
        }

    }

    /**
     * Serializes an AIAddExtraFaces bean under the caller's msgType. Count is derived here rather
     * than passed in: three entries give Count 3, and a null list gives Count 0 while the list
     * itself is left out by Gson.
     */
    public static String aiModifyExtraFaces(String msgType, String msgId, List<ExtFaceInfoBean> facesInfo) {
        AIAddExtraFaces aiAddExtraFaces = new AIAddExtraFaces();
        AIAddExtraFaces.DataBean dataBean = new AIAddExtraFaces.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setExtFaceInfo(facesInfo);
        dataBean.setCount(facesInfo == null ? 0 : facesInfo.size());
        aiAddExtraFaces.setData(dataBean);
        aiAddExtraFaces.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(aiAddExtraFaces);
    }

    /**
     * Sets no count: the group list and msgType are the whole payload, and a null list is omitted
     * from the JSON.
     */
    public static String aiModifyGroup(String msgType, String msgId, List<GroupBean> groupBeanList) {
        AIModifyGroup aiModifyGroup = new AIModifyGroup();
        AIModifyGroup.DataBean dataBean = new AIModifyGroup.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setGroup(groupBeanList);
        aiModifyGroup.setData(dataBean);
        aiModifyGroup.setMsgType(msgType);

        Gson gson = new Gson();
        return gson.toJson(aiModifyGroup);
    }

    /**
     * Carries the same data as aiApiSearchAddedFaces, one FaceInfo element holding GrpId, but is
     * wrapped with msgType AI_searchAddedFaces instead of a version key.
     */
    public static String aiSearchAddedFaces(String msgId, long groupId) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        JSONArray JSONArrayFaceInfo = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        faceInfo.put("GrpId", groupId);
        JSONArrayFaceInfo.put(faceInfo);

        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("FaceInfo", JSONArrayFaceInfo);

        jsonObjectInfo.put("msgType", "AI_searchAddedFaces");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Differs from aiSearchAddedFaces only in the FaceInfo element. The array still holds one
     * object, but that object is empty, giving FaceInfo: [{}] rather than an empty array.
     */
    public static String aiSearchAddedFacesAll(String msgId) throws JSONException {
        JSONObject jsonObjectInfo = new JSONObject();
        JSONObject jsonObjectData = new JSONObject();
        JSONArray JSONArrayFaceInfo = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        JSONArrayFaceInfo.put(faceInfo);

        jsonObjectData.put("MsgId", msgId);
        jsonObjectData.put("FaceInfo", JSONArrayFaceInfo);

        jsonObjectInfo.put("msgType", "AI_searchAddedFaces");
        jsonObjectInfo.put("data", jsonObjectData);
        return jsonObjectInfo.toString();
    }

    /**
     * Returns the filled bean rather than a JSON string, so the caller can still change fields
     * through its setters before serializing it. Lists and strings reach the setters without any
     * check.
     */
    public static AISearchSnapedFaces aiSearchSnapedFaces(String msgId, String startTime, String endTime,
                                                          List<Integer> chns, List<Long> alarmGroup, int similarity, int withRecord, int engine, int count,
                                                          List<FaceInfoBean> faceInfoBeans) throws JSONException {
        AISearchSnapedFaces aiSearchSnapedFaces = new AISearchSnapedFaces();
        AISearchSnapedFaces.DataBean dataBean = new AISearchSnapedFaces.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setStartTime(startTime);
        dataBean.setEndTime(endTime);
        dataBean.setChn(chns);
        dataBean.setSimilarity(similarity);
        dataBean.setWithRecord(withRecord);
        dataBean.setEngine(engine);
        dataBean.setCount(count);
        dataBean.setFaceInfo(faceInfoBeans);
        dataBean.setAlarmGroup(alarmGroup);
        aiSearchSnapedFaces.setData(dataBean);
        aiSearchSnapedFaces.setMsgType("AI_searchSnapedFaces");

        return aiSearchSnapedFaces;
    }

    /**
     * Also returns the bean unserialized, with msgType set to AI_searchSnapedObjects. types and
     * chs are handed to the setters unchecked.
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects(String msgId, List<Integer> types, String startTime,
                                                              String endTime, List<Integer> chs, int engine, int count) {
        AISearchSnapedObjects aiSearchSnapedObjects = new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean dataBean = new AISearchSnapedObjects.DataBean();
        dataBean.setMsgId(msgId);
        dataBean.setType(types);
        dataBean.setStartTime(startTime);
        dataBean.setEndTime(endTime);
        dataBean.setChn(chs);
        dataBean.setEngine(engine);
        dataBean.setCount(count);
        aiSearchSnapedObjects.setData(dataBean);
        aiSearchSnapedObjects.setMsgType("AI_searchSnapedObjects");

        return aiSearchSnapedObjects;
    }
}
