/*
 * Runs a two-step snapped-face search through an AIHelper. The manager keeps an
 * AI_searchSnapedFaces request bean, and the time, similarity, alarm-group and face-info setters
 * edit it in place. startSearch serialises the bean and hands it to a fresh task, which sends it
 * with its own dataCallback. When the search reply reports AORT_SUCCESS, the task sends an
 * AI_getSnapedFaces request sized by the stored limit, and the get reply reaches the
 * SearchResultCallback as a result or as searchSnapedFailed. Setters must run before startSearch,
 * because the JSON is taken at that moment.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedFacesManager extends BaseSearchSnapedFacesManager {

    /**
     * Request bean built once in the constructor. It stays null if building it throws
     * JSONException, and then every setter below does nothing and getAlarmGroup returns null.
     */
    AISearchSnapedFaces aiSearchSnapedFaces = null;

    private AISearchSnapedFacesTask searchTask;

    /**
     * Passed to each new task, where it sets both the ordering field and the last field of the
     * AI_getSnapedFaces request to 1 instead of 0.
     */
    private boolean addFace = false;


    /**
     * Face detection is off here, so both addFace-driven fields of the get request are sent as 0.
     */
    public AISearchSnapedFacesManager(Context context,
                                      FunctionConstants.PersonTypeFilter aiCamPicType) {
        this(context, aiCamPicType, false);
    }

    public AISearchSnapedFacesManager(Context context,
                                      FunctionConstants.PersonTypeFilter aiCamPicType, boolean faceDetection) {
        super(context, aiCamPicType);
        aiSearchSnapedFaces = createAISearchSnapedFaces();
        this.addFace = faceDetection;
    }

    /**
     * Builds the default request: empty start and end times, no faces or alarm groups, similarity
     * 0, a count of 1 and sort type 0. Returns null when the builder throws.
     */
    private AISearchSnapedFaces createAISearchSnapedFaces() {
        AISearchSnapedFaces aiSearchSnapedFaces = null;
        try {
            aiSearchSnapedFaces = AiMessageBuilder.aiSearchSnapedFaces(
                    // command
                    "AI_searchSnapedFaces",
                    // startTime
                    "",
                    // endTime
                    "",
                    // Face informations
                    new ArrayList<>(),
                    // alarm groups
                    new ArrayList<>(),
                    // similarity value 此处设置为0 后台使用默认0
                    0,
                    // 人脸数量
                    1,
                    // 接口搜索人脸(0)或图片搜索（1）
                    SEARCH_ENGINE,
                    // 排序类型（时间）
                    0,
                    // object list 此处不传object
                    new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aiSearchSnapedFaces;
    }

    /**
     * Serialises whatever the bean holds now; startSearch calls it, so every setter call made
     * before the search is included.
     */
    public String aiSearchSnapedFacesJson() {
        return GsonUtil.toJson(aiSearchSnapedFaces);
    }

    @Override
    public void clean() {
        // Cleaning the task unregisters its callback from the helper, so a reply arriving later
        // reaches no SearchResultCallback.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Long> getAlarmGroup() {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            return aiSearchSnapedFaces.getData().getAlarmGroup();
        }
        return null;
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setAlarmGroup(alarmGroup);
        }
    }

    @Override
    public void setEndTime(String endTime) {
        // Keeps the base class copy and the request bean in step; setStartTime does the same for
        // the start time.
        super.setEndTime(endTime);
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setEndTime(endTime);
        }
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setFaceInfo(faceInfo);
            // The count follows the list: three faces give a count of 3, and a null list gives a
            // null count rather than 0.
            aiSearchSnapedFaces.getData().setCount(faceInfo == null ? null : faceInfo.size());
        }
    }

    @Override
    public void setSimilarity(int similarity) {
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setSimilarity(similarity);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        super.setStartTime(startTime);
        if (aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setStartTime(startTime);
        }
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper mAIHelper, int limit, SearchResultCallback callback) {
        // 先取消当前task
        if (searchTask != null) {
            // Each manager runs one task at a time; the old task is cleaned first so its late
            // replies cannot call the new caller's callback.
            searchTask.clean();
            searchTask = null;
        }

        searchTask = new AISearchSnapedFacesTask(mAIHelper);
        // The flag comes from the constructor and is copied into each task at start time; the
        // manager has no setter for it.
        searchTask.setAddFace(addFace);

        // The helper's send code is returned as is; on any code other than rs_success the task
        // stores no callback and will report nothing.
        RSDefine.RSErrorCode errorCode = searchTask.startSearchSnapedFaces(aiSearchSnapedFacesJson(),
                limit, callback);

        return errorCode;
    }

    /**
     * Holds one search round trip. Its dataCallback listens for both the search reply and the get
     * reply, so one registration covers both steps and one removal in clean ends both.
     */
    static class AISearchSnapedFacesTask {

        //	封装图片，获取 命令 才有图片
        private AIHelper helper;
        /**
         * Set only after the search request is sent successfully, and cleared by clean; both reply
         * handlers return early while it is null.
         */
        private SearchResultCallback resultCallback;
        private int resultLimit;

        private boolean addFace = false;

        public AISearchSnapedFacesTask(AIHelper helper) {
            this.helper = helper;
        }

        public void setAddFace(boolean addFace) {
            this.addFace = addFace;
        }

        public RSDefine.RSErrorCode startSearchSnapedFaces(String searchSnapedFacesJsonString,
                                                           int limit, SearchResultCallback callback) {
            // A cleaned task has a null helper and refuses to send.
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            RSDefine.RSErrorCode errorCode = helper
                    .sendHumanFaceParam(searchSnapedFacesJsonString, dataCallback);

            if (RSDefine.RSErrorCode.rs_success == errorCode) {
                // 注册回调
                this.resultLimit = limit;
                this.resultCallback = callback;
            }

            return errorCode;
        }

        /**
         * Builds the follow-up request. resultLimit is the total number of images asked for, so
         * the limit given to startSearch decides the result size. Returns null if the builder
         * throws.
         */
        private String getSnapedFacesJson() {
            try {
                // 调用 AI_getSnapedFaces
                return AiMessageBuilder.aiGetSnapedFaces(
                        // command
                        "AI_getSnapedFaces",
                        // 接口搜索人脸，现阶段固定为 0
                        SEARCH_ENGINE,
                        // 整包返回
                        1,
                        // 每页显示的图片数量
                        0,
                        // 总共要显示的图片数量
                        resultLimit,
                        // previous page id
                        0,
                        // desending
                        addFace ? 1 : 0,
                        // 基础信息
                        0,
                        // 图片
                        0,
                        // 论证的时候执行此命令，此处传1
                        addFace ? 1 : 0
                );

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Removes dataCallback from the helper before dropping it, then resets the caller and the
         * limit so any reply that still arrives is ignored.
         */
        public void clean() {
            if (helper != null) {
                helper.removeFaceParamCallbackParam(dataCallback);
                helper = null;
            }

            this.resultCallback = null;
            this.resultLimit = 0;
        }

        /**
         * Handles the search reply. A result other than AORT_SUCCESS reports failure. On success
         * the get request is sent, and a send that fails also reports failure. message and
         * searchID are not read.
         */
        private void processSearchSnapedFacesCallback(Object message,
                                                      int result, int searchID) {
            if (resultCallback == null) {
                return;
            }

            if (result != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                this.resultCallback.searchSnapedFailed();
                return;
            }

            RSDefine.RSErrorCode errorCode = aiGetSnapedFaces(dataCallback);

            if (RSDefine.RSErrorCode.rs_success != errorCode) {
                this.resultCallback.searchSnapedFailed();
            }
        }

        /**
         * Sends the get request through the same helper with the given listener; returns rs_fail
         * once the task has been cleaned.
         */
        public final RSDefine.RSErrorCode aiGetSnapedFaces(HumanFaceParamCallback.DataCallback callback) {
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            String aiGetSnapedFacesJson = getSnapedFacesJson();

            return helper.sendHumanFaceParam(aiGetSnapedFacesJson, callback);
        }

        /**
         * Final step: a missing reply, missing data or a data result other than AORT_SUCCESS gives
         * searchSnapedFailed; otherwise the converted reply goes to searchSnapedResult.
         */
        private void processGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {

            if (resultCallback == null) {
                return;
            }

            if (callback == null ||
                    callback.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }

            if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() != callback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
            } else {
                resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(callback));
            }
        }

        /**
         * Only the two search replies are overridden here; other callback methods of
         * FaceSimpleDataCallBack are left as they are.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {

                processGetSnapedFacesCallback(callback);

            }

            @Override
            public void aiSearchSnapedFacesCallback(Object message, int result, int searchID) {
                // 如果成功就获取图片

                processSearchSnapedFacesCallback(message,result,searchID);
            }
        };
    }
}
