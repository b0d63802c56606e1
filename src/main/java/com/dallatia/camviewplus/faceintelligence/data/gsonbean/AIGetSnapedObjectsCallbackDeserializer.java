/*
 * Gson deserializer that builds an AIGetSnapedObjectsCallback. It reads header fields with the
 * same defaults as the face deserializer, then turns each SnapedObjInfo entry into a
 * SnapedObjInfoBean, in array order. Unlike the face version, UUId, Chn, StartTime and EndTime are
 * required in every entry, and only Type, ObjectImage and Background are optional.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AIGetSnapedObjectsCallbackDeserializer implements JsonDeserializer<AIGetSnapedObjectsCallback> {
    /**
     * UUIds longer than this many characters are kept as text, and shorter ones are parsed as
     * longs.
     */
    int uuidLength = 10;
    @Override
    public AIGetSnapedObjectsCallback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AIGetSnapedObjectsCallback callback = new AIGetSnapedObjectsCallback();
        List<SnapedObjInfoBean> objInfoBeans = new ArrayList<>();

        JsonObject jsonObject = json.getAsJsonObject();
        AIGetSnapedObjectsCallback.DataBean dataBean = new AIGetSnapedObjectsCallback.DataBean();
        String msgType = jsonObject.get("msgType").getAsString();
        JsonObject data = jsonObject.get("data").getAsJsonObject();
        callback.setMsgType(msgType);

        JsonElement msgId = data.get("MsgId");
        JsonElement totalCount = data.get("TotalCount");
        JsonElement result = data.get("Result");
        JsonElement count = data.get("Count");

        // A missing Result becomes -1, missing counts become 0, and a missing MsgId stays null.
        // msgType, data and the SnapedObjInfo array must all be present.
        String msgIdt = msgId == null? null : msgId.getAsString();
        int resultt = result == null? -1 : result.getAsInt();
        int totalCountt = totalCount == null? 0 : totalCount.getAsInt();
        int countt = count == null? 0 :count.getAsInt();

        dataBean.setTotalCount(totalCountt);
        dataBean.setResult(resultt);
        dataBean.setMsgId(msgIdt);
        dataBean.setCount(countt);

        JsonArray snapedObjInfo = data.getAsJsonArray("SnapedObjInfo");
        // Declared outside the loop; an entry lacking Type, ObjectImage or Background gets the
        // default value.
        String uuidt = "";
        int chnt = 0;
        long starTimet = 0;
        long endTimet = 0;
        String backgroundt = "";
        int typet = 0;
        String objectImaget = "";

        for (int i = 0; i < snapedObjInfo.size(); i++) {
            JsonObject snapedFaceInfo = snapedObjInfo.get(i).getAsJsonObject();
            SnapedObjInfoBean objInfoBean = new SnapedObjInfoBean();
            JsonElement uuid = snapedFaceInfo.get("UUId");
            JsonElement chn = snapedFaceInfo.get("Chn");
            JsonElement startTime = snapedFaceInfo.get("StartTime");
            JsonElement endTime = snapedFaceInfo.get("EndTime");
            JsonElement type = snapedFaceInfo.get("Type");
            JsonElement ObjectImage = snapedFaceInfo.get("ObjectImage");
            JsonElement background = snapedFaceInfo.get("Background");

            // These four keys have no null check, so an entry lacking any of them throws a
            // NullPointerException. All four are reassigned on every pass, so no value carries
            // over from the previous entry.
            uuidt = uuid.getAsString();
            chnt = chn.getAsInt();
            starTimet = startTime.getAsLong();
            endTimet = endTime.getAsLong();
            typet = type == null ? 0 : type.getAsInt();
            objectImaget = ObjectImage == null ? "" : ObjectImage.getAsString();
            backgroundt = background == null ? "" : background.getAsString();

            // Unlike the face version, an empty UUId is not skipped. It reaches Long.parseLong and
            // throws NumberFormatException, as does any short non-numeric id.
            if(uuidt.length()>uuidLength) {
                objInfoBean.setsUuid(uuidt);
            } else {
                objInfoBean.setUuid(Long.parseLong(uuidt));
            }
            objInfoBean.setChn(chnt);
            objInfoBean.setStartTime(starTimet);
            objInfoBean.setEndTime(endTimet);
            objInfoBean.setBackground(backgroundt);
            // SnapId is always 0 here, because entries carry no SnapId key that is read.
            objInfoBean.setSnapId(0);
            objInfoBean.setType(typet);
            objInfoBean.setObjectImage(objectImaget);

            objInfoBeans.add(objInfoBean);
        }

        dataBean.setSnapedObjInfo(objInfoBeans);
        callback.setData(dataBean);

        return callback;
    }
}
