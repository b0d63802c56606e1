/*
 * Runs a two-step snapped-object search through an AIHelper. The manager builds an
 * AI_searchSnapedObjects request bean for the current channel and the given object types, and the
 * start and end time setters edit that bean in place. startSearch puts a copy of the type list
 * into the bean, serialises it and hands the JSON to a fresh task. The task's dataCallback
 * receives the search reply, sends AI_getSnapedObjects on success, and passes the get reply on as
 * a result or a failure. A parameter failure reported through the helper also ends the search with
 * a failure.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import AppLog.Logger;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiMessageBuilder;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedObjectsManager extends BaseSearchSnapedFacesManager {

    public static final int ALGORTHM_PID = 1;
    public static final int ALGORTHM_LCD = 2;

    /**
     * Built once in the constructor and edited in place by the setters and by startSearch.
     */
    private final AISearchSnapedObjects aiSearchSnapedObjects;
    /**
     * Returned by getAlgorithm and replaced by setAlgorithm; it is never written into the request
     * bean, so it does not change the JSON sent.
     */
    final List<Integer> algorthms = new ArrayList<>();
    /**
     * Read-only view of the caller's list, so changes the caller later makes to that list are
     * still seen here and reach the next search.
     */
    private final List<Integer> pdAiCamPicTypeList;
    private AISearchSnapedObjectsTask searchTask;


    public AISearchSnapedObjectsManager(Context context,
                                        FunctionConstants.PersonTypeFilter aiCamPicType,
                                        List<Integer> pdAiCamPicTypeList) {
        super(context, aiCamPicType);
        this.pdAiCamPicTypeList = Collections.unmodifiableList(pdAiCamPicTypeList);
        aiSearchSnapedObjects = createAISearchSnapedObjects(pdAiCamPicTypeList);
    }

    /**
     * The channel list holds only the current channel number taken from FaceIntelligenceUtil. The
     * type count follows the list, so two types give 2 and a null list gives 0.
     */
    private AISearchSnapedObjects createAISearchSnapedObjects(List<Integer> types) {
        List<Integer> aiChannel = new ArrayList<>();
        aiChannel.add(FaceIntelligenceUtil.INSTANCE.getRsChannel().getModel().getChannelNO());
        return AiMessageBuilder.aiSearchSnapedObjects(
                // command
                "AI_searchSnapedObjects",
                // 要搜索的目标类型列表
                types,
                // 起始时间
                "",
                // 结束时间
                "",
                // 通道列表
                aiChannel,
                // 搜索引擎选项 0表示直接搜索原图， 1表示搜索原图的字库编号（pid）
                SEARCH_ENGINE,
                // 类型数量
                (types == null) ? 0 : types.size()
        );
    }

    public String aiSearchSnapedObjectsJson() {
        return GsonUtil.toJson(aiSearchSnapedObjects);
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Integer> getAlgorithm() {
        return algorthms;
    }


    /**
     * The contents are replaced rather than the reference, so a list obtained earlier from
     * getAlgorithm shows the new values.
     */
    @Override
    public void setAlgorithm(List<Integer> algorithms) {
        this.algorthms.clear();
        this.algorthms.addAll(algorithms);
    }



    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        // Keeps the base class copy and the request bean in step; setStartTime does the same for
        // the start time.
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setEndTime(endTime);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        super.setStartTime(startTime);
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setStartTime(startTime);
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

        // A fresh mutable copy of the type list goes into the bean on each search, so the bean
        // never holds the read-only view itself.
        List<Integer> types = new ArrayList<>();
        types.addAll(pdAiCamPicTypeList);

        aiSearchSnapedObjects.getData().setType(types);

        Logger.e("TAG"," type: " + aiSearchSnapedObjects.getData().getType().toString());

        searchTask = new AISearchSnapedObjectsTask(mAIHelper);
        // The helper's send code is returned as is; only rs_success makes the task remember the
        // limit and callback.
        RSDefine.RSErrorCode errorCode = searchTask.startSearchSnapedObjects(aiSearchSnapedObjectsJson(),
                limit, callback);

        return errorCode;
    }

    /**
     * Holds one search round trip. Its dataCallback listens for the search reply, the get reply
     * and parameter failures, so the single removal in clean stops all three.
     */
    static class AISearchSnapedObjectsTask {

        //	封装图片，获取 命令 才有图片
        private AIHelper helper;
        private SearchResultCallback resultCallback;
        private int resultLimit;

        public AISearchSnapedObjectsTask(AIHelper mAIHelper) {
            this.helper = mAIHelper;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(String jsonString, int limit,
                                                             SearchResultCallback callback) {
            // A cleaned task has a null helper and refuses to send.
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            RSDefine.RSErrorCode errorCode = helper
                    .sendHumanFaceParam(jsonString, dataCallback);

            if (RSDefine.RSErrorCode.rs_success == errorCode) {
                // 注册回调
                this.resultLimit = limit;
                this.resultCallback = callback;
            }

            return errorCode;
        }

        /**
         * Builds the follow-up request; resultLimit is the total number of images asked for, so
         * the limit given to startSearch decides the result size. Returns null if the builder
         * throws.
         */
        private String getSnapedObjectsJson() {
            try {
                return AiMessageBuilder.aiGetSnapedObjects(
                        // command
                        "AI_getSnapedObjects",
                        // 接口搜索人脸，现阶段固定为 0
                        SEARCH_ENGINE,
                        // 整包返回
                        0,
                        // 总共要显示的图片数量
                        resultLimit,
                        // previous page id
                        0,
                        // 基础信息
                        0,
                        // 图片
                        0
                );

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Removes dataCallback from the helper before dropping it, then resets the limit and
         * caller so replies that still arrive report nothing.
         */
        public void clean() {
            if (helper != null) {
                helper.removeFaceParamCallbackParam(dataCallback);
                helper = null;
            }
            resultLimit = 0;
            resultCallback = null;
        }

        /**
         * Handles the search reply. The result code is checked before the caller, so each failure
         * report guards against a null callback itself. On success the get request is sent, and a
         * failed send is reported as a failure. message and searchID are not read.
         */
        private void processSearchSnapedObjectsCallback(Object message,
                                                        int result, int searchID) {
            if (result != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }

            RSDefine.RSErrorCode errorCode = aiGetSnapedObjects(dataCallback);

            if (RSDefine.RSErrorCode.rs_success != errorCode) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
            }
        }

        /**
         * Sends the get request through the same helper with the given listener; returns rs_fail
         * once the task has been cleaned.
         */
        public RSDefine.RSErrorCode aiGetSnapedObjects(HumanFaceParamCallback.DataCallback callback) {
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            String aiGetSnapedFacesJson = getSnapedObjectsJson();

            return helper.sendHumanFaceParam(aiGetSnapedFacesJson, callback);
        }

        /**
         * Final step: no caller means nothing is reported, a null reply or a data result other
         * than AORT_SUCCESS gives searchSnapedFailed, and otherwise the converted reply goes to
         * searchSnapedResult.
         */
        private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
            if (resultCallback == null) {
                return;
            }

            if (callback == null) {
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
         * Besides the two search replies, this listener overrides aiParamFailedCallback, so an
         * error the helper reports for either request ends the search with searchSnapedFailed.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiParamFailedCallback(String command, String errorStr) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
            }

            @Override
            public void aiSearchSnapedObjectsCallback(Object message, int result, int searchID) {
                // 如果成功就获取图片
                processSearchSnapedObjectsCallback(message,result,searchID);
            }

            @Override
            public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
                // 处理 aGetSnapedObjects 回调
                processGetSnapedObjectsCallback(callback);
            }
        };
    }
}
