/*
 * Gson deserializer that builds an AIGetSnapedFacesCallback from a message. The message needs a
 * top-level msgType, a data object, and a SnapedFaceInfo array inside data. Header fields are
 * copied into a DataBean, and each array entry is read key by key into a new SnapedFaceInfoBean,
 * added in array order. A key missing from an entry leaves that field at its default. A key
 * present with an explicit JSON null is not treated as missing, and the getAs call on it throws.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AIGetSnapedFacesCallbackDeserializer implements JsonDeserializer<AIGetSnapedFacesCallback> {
    /**
     * Longest UUId string that is still stored as a numeric id. Longer values are kept as text.
     */
    int uuidLength = 10;
    @Override
    public AIGetSnapedFacesCallback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AIGetSnapedFacesCallback callback = new AIGetSnapedFacesCallback();
        List<SnapedFaceInfoBean> faceinfoBeans = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        AIGetSnapedFacesCallback.DataBean dataBean = new AIGetSnapedFacesCallback.DataBean();

        // msgType and data have no null checks, so a message lacking either fails with a
        // NullPointerException.
        String msgType = jsonObject.get("msgType").getAsString();
        JsonObject data = jsonObject.get("data").getAsJsonObject();
        callback.setMsgType(msgType);

        JsonElement msgId = data.get("MsgId");
        JsonElement totalCount = data.get("TotalCount");
        JsonElement result = data.get("Result");
        JsonElement count = data.get("Count");

        String msgIdt = msgId == null? null : msgId.getAsString();
        // A missing Result becomes -1, missing counts become 0, and a missing MsgId stays null.
        int resultt = result == null? -1 : result.getAsInt();
        int totalCountt = totalCount == null? 0 : totalCount.getAsInt();
        int countt = count == null? 0 :count.getAsInt();

        dataBean.setTotalCount(totalCountt);
        dataBean.setResult(resultt);
        dataBean.setMsgId(msgIdt);
        dataBean.setCount(countt);

        // getAsJsonArray returns null when the key is absent, so the loop's size() call then
        // throws. The array is therefore required, but an empty array gives an empty list.
        JsonArray snapedFaceInfoArray = data.getAsJsonArray("SnapedFaceInfo");

        for (int i = 0; i < snapedFaceInfoArray.size(); i++) {
            // Declared inside the loop, so an entry lacking a key gets these defaults.
            String uuidt = "";
            int chnt = 0;
            long starTimet = 0;
            long endTimet = 0;
            double similarityt = 0;
            long matchedFaceIdt = 0;
            long snapIdt = 0;
            String faceImaget = "";
            String featuret = "";
            int fAttrAget = 0;
            int AGEt = 0;
            int Sext = 0;
            int Raret = 0;
            int Beautyt = 0;
            int Exprt = 0;
            int Glasst = 0;
            // FtVersion defaults to -1, while the other numeric fields default to 0.
            int FtVer = -1;
            String backgroundt = "";
            String bodyImgt = "";
            int Mask = 0;
            int scoret = 0;
            int gendert = 0;

            // Each array element must be a JSON object, otherwise getAsJsonObject throws.
            JsonObject snapedFaceInfo = snapedFaceInfoArray.get(i).getAsJsonObject();
            SnapedFaceInfoBean faceinfoBean = new SnapedFaceInfoBean();
            JsonElement uuid = snapedFaceInfo.get("UUId");
            JsonElement chn = snapedFaceInfo.get("Chn");
            JsonElement startTime = snapedFaceInfo.get("StartTime");
            JsonElement endTime = snapedFaceInfo.get("EndTime");
            JsonElement similarity = snapedFaceInfo.get("Similarity");
            JsonElement matchedFaceId = snapedFaceInfo.get("MatchedFaceId");

            JsonElement faceImage = snapedFaceInfo.get("FaceImage");
            JsonElement bodyImage = snapedFaceInfo.get("BodyImage");
            JsonElement background = snapedFaceInfo.get("Background");
            JsonElement feature = snapedFaceInfo.get("Feature");
            JsonElement FtVersion = snapedFaceInfo.get("FtVersion");
            JsonElement Age = snapedFaceInfo.get("Age");
            JsonElement Sex = snapedFaceInfo.get("Sex");
            JsonElement Gender = snapedFaceInfo.get("Gender");
            JsonElement fAttrAge = snapedFaceInfo.get("fAttrAge");
            JsonElement snapId = snapedFaceInfo.get("SnapId");
            JsonElement score = snapedFaceInfo.get("Score");
            JsonElement beauty = snapedFaceInfo.get("Beauty");
            JsonElement glasses = snapedFaceInfo.get("GlassesType");
            JsonElement expression = snapedFaceInfo.get("Expression");
            JsonElement mask = snapedFaceInfo.get("MouthMask");
            JsonElement race = snapedFaceInfo.get("Race");

            if (uuid != null) uuidt = uuid.getAsString();
            if (chn != null) chnt = chn.getAsInt();
            if (startTime != null) starTimet = startTime.getAsLong();
            if (endTime != null) endTimet = endTime.getAsLong();
            if (similarity != null) similarityt = similarity.getAsDouble();
            if (matchedFaceId != null) matchedFaceIdt = matchedFaceId.getAsLong();
            if (faceImage != null) faceImaget = faceImage.getAsString();
            if (bodyImage != null) bodyImgt = bodyImage.getAsString();
            if (background != null) backgroundt = background.getAsString();
            if (feature != null) featuret = feature.getAsString();
            if (FtVersion != null) FtVer = FtVersion.getAsInt();
            if (Age != null) AGEt = Age.getAsInt();
            if (Sex != null) Sext = Sex.getAsInt();
            if (Gender != null) gendert = Gender.getAsInt();
            if (fAttrAge != null) fAttrAget = fAttrAge.getAsInt();
            // SnapId is read as a long.
            if (snapId != null) snapIdt = snapId.getAsLong();
            if (score != null) scoret = score.getAsInt();
            if (beauty != null) Beautyt = beauty.getAsInt();
            if (glasses != null) Glasst = glasses.getAsInt();
            if (expression != null) Exprt =  expression.getAsInt();
            if (mask != null) Mask = mask.getAsInt();
            if (race != null) Raret = race.getAsInt();

            // Routing depends on string length. "12345678901" (11 chars) goes to the string id,
            // and "1234567890" (10 chars) is parsed as a long. An empty or absent UUId sets
            // neither.
            if(uuidt.length()>uuidLength) {
                faceinfoBean.setsUuid(uuidt);
            } else if (!uuidt.isEmpty()) {
                // A short UUId that is not all digits throws NumberFormatException and aborts the
                // whole message.
                faceinfoBean.setUuid(Long.parseLong(uuidt));
            }
            faceinfoBean.setMatchedFaceId(matchedFaceIdt);
            faceinfoBean.setChn(chnt);
            faceinfoBean.setSimilarity(similarityt);
            faceinfoBean.setStartTime(starTimet);
            faceinfoBean.setEndTime(endTimet);
            faceinfoBean.setFaceImage(faceImaget);
            faceinfoBean.setBodyImage(bodyImgt);
            faceinfoBean.setBackground(backgroundt);
            faceinfoBean.setFeature(featuret);
            faceinfoBean.setSnapId(snapIdt);
            faceinfoBean.setScore(scoret);
            faceinfoBean.setFtVersion(FtVer);
            faceinfoBean.setGender(gendert);
            faceinfoBean.setfAttrAge(fAttrAget);
            faceinfoBean.setBeauty(Beautyt);
            faceinfoBean.setGlassesType(Glasst);
            faceinfoBean.setExpression(Exprt);
            faceinfoBean.setMouthMask(Mask);
            faceinfoBean.setRace(Raret);
            faceinfoBean.setAge(AGEt);
            faceinfoBean.setSex(Sext);

            faceinfoBeans.add(faceinfoBean);
        }
        dataBean.setSnapedFaceInfo(faceinfoBeans);
        callback.setData(dataBean);
        return callback;
    }
}
