/*
 * Runs one face-intelligence SDK session for one camera channel and passes the device's JSON
 * replies to listeners in the app. startHumanFaceParam stores the channel and status listener and
 * opens the session. The SDK then calls back into this instance: status JSON updates
 * sessionStatus, and data JSON is read by its msgType, unpacked with Gson and handed to every
 * registered DataCallback. Event-bus background and foreground events stop the session and restart
 * it, waiting for the device to reconnect if needed. stopHumanFaceParam ends the session and
 * release clears the channel, listeners, group strategy and JSON cache.
 */
package com.dallatia.camviewplus.utils;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIMsgId;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SearchQuantityCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.GroupInfoStrategyFactory;
import com.dallatia.camviewplus.functions.FaceIntelligence;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.FaceIntelligenceCallback;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

/**
 * The single enum constant gives one instance for the whole process. The constructor runs once, on
 * first use of INSTANCE, and the instance itself is handed to the SDK as its callback target.
 */
public enum FaceIntelligenceUtil implements FaceIntelligenceCallback {
    INSTANCE;

    private static final String LOG_TAG = "FaceIntelligenceUtil";
    public static final java.lang.String SUCCESS = "success";
    public static final java.lang.String FAILED = "failed";
    /**
     * Built once when the class loads, from AppUtil.faceDir and a fixed file name, and only read
     * through getIntelligencePath.
     */
    private static String intelligencePath = AppUtil.faceDir + "/picture.jpg";
    /**
     * The fixed English locale keeps the pattern's output the same whatever the device language
     * is. Callers share this one formatter through getDateFormat.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * An empty string means no session is open. It is set to the SDK's reported status, or set
     * straight to "success" for new-API devices. A stop or release resets it to empty.
     */
    public ObservableField<String> sessionStatus = new ObservableField<>("");
    /**
     * Holds "failed:" plus the reason of the latest failed reply. It is only written in
     * human_face_param_data_callback, and release does not reset it.
     */
    public ObservableField<String> lastError = new ObservableField<>();
    /**
     * Set when the app goes to the background while an SDK session is open, so the next foreground
     * event knows to restart that session.
     */
    boolean pendingForeground = false;
    /**
     * Only one status listener is held at a time. startHumanFaceParam and
     * setFaceParamStatusCallBack replace it.
     */
    private HumanFaceParamCallback.StatusCallback statusCallback;
    private Disposable rxDisposable;
    /**
     * Built lazily by getGroupInfoStrategy and dropped by release, so the next call after a
     * release builds a new one.
     */
    private AbstractFaceGroupInfoStrategy groupStrategy;
    /**
     * The channel of the current session. While it is null, sends and stops fail and the device
     * lookups return null or false.
     */
    private RSChannel channel = null;
    // Restarts the face session once the device has reconnected
    Observable.OnPropertyChangedCallback connectionListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, final int propertyId) {
            // The listener may fire after release has cleared the channel, so it does nothing
            // without a channel and its device.
            if (channel != null && channel.getmDevice() != null) {
                // A change to the disconnected state is ignored and the listener stays attached
                // until the device comes back.
                if (!channel.getmDevice().isConnected.get()) {
                    return;
                }
                if (channel.getmDevice().isConnected.get()) {
                    // The listener detaches itself before restarting, so it acts once per
                    // reconnect. Later connection toggles do not start new sessions.
                    channel.getmDevice().isConnected.removeOnPropertyChangedCallback(this);
                    // It restarts with the stored status listener, which a background stop keeps
                    // in place.
                    startHumanFaceParam(channel, statusCallback);
                }
            }
        }
    };

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot. Listeners can therefore add or remove
     * themselves during a dispatch without breaking the loop, and the change takes effect from the
     * next reply.
     */
    private final CopyOnWriteArrayList<HumanFaceParamCallback.DataCallback> dataCallbacks = new CopyOnWriteArrayList<>();
    /**
     * A non-zero getSessionId() from this wrapper is taken as an open session when the app goes to
     * the background.
     */
    private final FaceIntelligence faceSdk = new FaceIntelligence();

    /**
     * A hand-off store of JSON strings by key. putJosn writes an entry, getJsonValue reads it once
     * and removes it, and release empties it.
     */
    private HashMap<String, String> jsonCache = new HashMap<>();

    /**
     * An enum constructor runs only once, so this single subscription serves the whole process.
     */
    FaceIntelligenceUtil() {
        initRxBus();
    }

    private void clearJsonMap() {
        if (jsonCache != null) {
            jsonCache.clear();
        }
    }

    /**
     * The raw bytes are decoded as UTF-8 and parsed once to read "result" and "reason". optString
     * gives an empty string for missing keys, so a reply without "result" takes the success path.
     * A failed reply is recorded once and then reported to each listener. Any other reply is
     * parsed again with Gson for each listener. If the JSON is malformed, the error is logged and
     * no listener is called. With no listeners registered, only the error record happens.
     */
    @Override
    public void human_face_param_data_callback(byte[] data) {
        try {
            String json = new String(data, "UTF-8");
            AppLogger.Logger.c(LOG_TAG, "==========>> " + json);
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            String result = jsonObject.optString("result");
            String reason = jsonObject.optString("reason");

            // The error is recorded once per reply, before the loop, whatever the number of
            // listeners.
            if (FAILED.equals(result)) {
                lastError.set(result + ":" + reason);
            }

            for (HumanFaceParamCallback.DataCallback faceParamDataCallBack : dataCallbacks) {
                if (FAILED.equals(result)) {
                    AppLogger.Logger.c(LOG_TAG, "==========>>request error reason: " + reason);
                    faceParamDataCallBack.aiParamFailedCallback(result, reason);
                } else {
                    faceDataCallback(json, faceParamDataCallBack);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            AppLogger.Logger.e(LOG_TAG, "=========>> " + e.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            AppLogger.Logger.e(LOG_TAG, "=========>> " + e.toString());
        }
    }

    /**
     * The msgType field picks the handler and the callback method. A missing envelope, a missing
     * msgType or a null listener ends the call quietly. An unknown msgType matches no case, so
     * nothing is delivered.
     */
    private void faceDataCallback(String json, HumanFaceParamCallback.DataCallback faceParamDataCallBack) {

        AIMsgId msgTypeInfo = GsonUtil.fromJson(json, AIMsgId.class);
        if (msgTypeInfo == null) return;
        if (msgTypeInfo.getMsgType() == null) return;
        if (faceParamDataCallBack == null) return;

        switch (msgTypeInfo.getMsgType()) {
            case "AI_getGroupConfig":
                // The converter also takes whether the current device is an IPC and its AI
                // alarm-out flag. Its result therefore depends on the channel set by
                // startHumanFaceParam when the reply arrives.
                faceParamDataCallBack.aiGetGroupConfigCallback(GroupDataConverter.getAIGetGroupConfigCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), json));
                break;
            case "AI_addGroup":
                faceParamDataCallBack.aiAddGroupCallback(GroupDataConverter.getAIAddGroupCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), json));
                break;
            case "AI_modifyGroup":
                FaceBatchOperationCallback modifySuccessCallback;
                modifySuccessCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object modifyMsgId = null;
                List<Integer> modifyResult = null;
                // When the reply has no data block, the listener is still called, with a null
                // msgId and a null result list.
                if (modifySuccessCallback != null && modifySuccessCallback.getData() != null) {
                    modifyMsgId = modifySuccessCallback.getData().getMsgId();
                    modifyResult = modifySuccessCallback.getData().getResult();
                }

                faceParamDataCallBack.aiModifyGroupCallback(modifyMsgId, modifyResult);
                break;
            case "AI_deleteGroup":
                // Group deletion passes the raw JSON straight through, with no parsing here.
                faceParamDataCallBack.aiDeleteGroupCallback(json);
                break;
            case "AI_addFaces":
                FaceBatchOperationCallback addFacesCallback;
                addFacesCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object addFacesMsgId = null;
                int addFacesCount = 0;
                List<Integer> addFacesResult = null;
                List<String> addFacesId = null;
                // With no data block, the listener gets a null msgId, a count of 0 and null lists.
                if (addFacesCallback != null && addFacesCallback.getData() != null) {
                    addFacesMsgId = addFacesCallback.getData().getMsgId();
                    addFacesCount = addFacesCallback.getData().getCount();
                    addFacesResult = addFacesCallback.getData().getResult();
                    addFacesId = addFacesCallback.getData().getId();
                }
                faceParamDataCallBack.aiAddFacesCallback(addFacesMsgId, addFacesCount, addFacesResult, addFacesId);
                break;
            case "AI_searchSnapedFaces":
                SearchQuantityCallBack searchSnapedFaces;
                searchSnapedFaces = GsonUtil.fromJson(json, SearchQuantityCallBack.class);
                Object searchSnapedMsgId = null;
                // With no data block, the listener gets a result of -1 and a count of 0. The same
                // defaults apply to the other search cases.
                int searchSnapedFacesResult = -1;
                int searchSnapedFacesCount = 0;
                if (searchSnapedFaces != null && searchSnapedFaces.getData() != null) {
                    searchSnapedMsgId = searchSnapedFaces.getData().getMsgId();
                    searchSnapedFacesResult = searchSnapedFaces.getData().getResult();
                    searchSnapedFacesCount = searchSnapedFaces.getData().getCount();
                }
                faceParamDataCallBack.aiSearchSnapedFacesCallback(searchSnapedMsgId, searchSnapedFacesResult, searchSnapedFacesCount);

                break;
            case "AI_searchSnapedObjects":
                SearchQuantityCallBack searchSnapedObjects;
                searchSnapedObjects = GsonUtil.fromJson(json, SearchQuantityCallBack.class);
                Object searchSnapedObjectsMsgId = null;
                int snapedObjectsResult = -1;
                int snapedObjectsCount = 0;
                if (searchSnapedObjects != null && searchSnapedObjects.getData() != null) {
                    searchSnapedObjectsMsgId = searchSnapedObjects.getData().getMsgId();
                    snapedObjectsResult = searchSnapedObjects.getData().getResult();
                    snapedObjectsCount = searchSnapedObjects.getData().getCount();
                }
                faceParamDataCallBack.aiSearchSnapedObjectsCallback(searchSnapedObjectsMsgId, snapedObjectsResult, snapedObjectsCount);

                break;
            case "AI_getSnapedFaces":
                AIGetSnapedFacesCallback searchGetSnapedFacesCallback;
                // The shared parser uses a custom deserializer and gives null on a syntax error.
                // The listener is called even then, with that null.
                searchGetSnapedFacesCallback = parseAIGetSnpedFaces(json);
                faceParamDataCallBack.aiGetSnapedFacesCallback(searchGetSnapedFacesCallback);

                break;
            case "AI_getSnapedFacesById":
                AIGetSnapedFacesCallback snapedFacesById;
                snapedFacesById = parseAIGetSnpedFaces(json);
                faceParamDataCallBack.aiGetSnapedFacesByIdCallback(snapedFacesById);

                break;
            case "AI_getSnapedObjects":
                // The objects parser behaves the same way: on a syntax error the listener is
                // called with null.
                faceParamDataCallBack.aiGetSnapedObjectsCallback(parseAIGetSnpedObjects(json));
                break;
            case "AI_changeFacesGroup":
                FaceBatchOperationCallback changeFacesGroupCallback;
                changeFacesGroupCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object changeGroupMsgId = null;
                int changeGroupResult = 0;
                List<Integer> changeFacesGroupSuccessCallback = null;
                List<String> changeFacesGroupFailCallback = null;

                if (changeFacesGroupCallback != null && changeFacesGroupCallback.getData() != null) {
                    changeGroupMsgId = changeFacesGroupCallback.getData().getMsgId();
                    // The second argument passed on is the data count. The id list goes as the
                    // fourth argument, with the result list as the third.
                    changeGroupResult = changeFacesGroupCallback.getData().getCount();
                    changeFacesGroupSuccessCallback = changeFacesGroupCallback.getData().getResult();
                    changeFacesGroupFailCallback = changeFacesGroupCallback.getData().getId();
                }
                faceParamDataCallBack.aiChangeFacesGroupCallback(changeGroupMsgId, changeGroupResult,
                        changeFacesGroupSuccessCallback, changeFacesGroupFailCallback);
                break;
            case "AI_getSnapedObjectsById":
                faceParamDataCallBack.aiGetSnapedObjectsByIdCallback(parseAIGetSnpedObjects(json));
                break;
            case "AI_addCompareFaces":
                AIAddCompareFacesCallback compareFacesCallback;
                compareFacesCallback = GsonUtil.fromJson(json, AIAddCompareFacesCallback.class);
                // The parsed object is passed as it is, so the listener can receive null. The same
                // holds for the added-faces and extra-faces cases.
                faceParamDataCallBack.aiAddCompareFacesCallback(compareFacesCallback);
                break;
            case "AI_getAddedFaces":
                AIGetAddedFacesCallback addedFacesCallback;
                addedFacesCallback = GsonUtil.fromJson(json, AIGetAddedFacesCallback.class);
                faceParamDataCallBack.aiGetAddedFacesCallback(addedFacesCallback);

                break;
            case "AI_getAddedFacesById":
                AIGetAddedFacesCallback addedFacesByIdCallback;
                addedFacesByIdCallback = GsonUtil.fromJson(json, AIGetAddedFacesCallback.class);
                faceParamDataCallBack.aiGetAddedFacesByIdCallback(addedFacesByIdCallback);

                break;
            case "AI_searchAddedFaces":
                SearchQuantityCallBack searchAddedFaces;
                searchAddedFaces = GsonUtil.fromJson(json, SearchQuantityCallBack.class);
                Object searchAddedFacesMsgId = null;
                int searchAddedResult = -1;
                int searchAddedCount = 0;
                if (searchAddedFaces != null && searchAddedFaces.getData() != null) {
                    searchAddedResult = searchAddedFaces.getData().getResult();
                    searchAddedCount = searchAddedFaces.getData().getCount();
                    searchAddedFacesMsgId = searchAddedFaces.getData().getMsgId();
                }
                faceParamDataCallBack.aiSearchAddedFacesCallback(searchAddedFacesMsgId, searchAddedResult, searchAddedCount);

                break;
            case "AI_addExtraFaces":
                FaceBatchOperationCallback addExtraSuccessCallback;
                addExtraSuccessCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object extraggMsgId = null;
                // The count lands in this variable, and an empty data block leaves it at 0 and
                // both lists null.
                int addExtraSuccessResult = 0;
                List<Integer> addExtraSuccessCallbackResult = null;
                List<String> addExtraSuccessCallbackId = null;
                if (addExtraSuccessCallback != null && addExtraSuccessCallback.getData() != null) {
                    extraggMsgId = addExtraSuccessCallback.getData().getMsgId();
                    addExtraSuccessResult = addExtraSuccessCallback.getData().getCount();
                    addExtraSuccessCallbackResult = addExtraSuccessCallback.getData().getResult();
                    addExtraSuccessCallbackId = addExtraSuccessCallback.getData().getId();
                }
                faceParamDataCallBack.aiAddExtraFacesCallback(extraggMsgId, addExtraSuccessResult,
                        addExtraSuccessCallbackResult, addExtraSuccessCallbackId);

                break;
            case "AI_deleteExtraFaces":
                FaceBatchOperationCallback deleteExtraFaceCallback;
                deleteExtraFaceCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object deteleExtraFaceMsgId = null;
                int deleteExtraFacCount = 0;
                List<Integer> deleteExtraFacResult = null;
                List<String> deleteExtraFacId = null;
                if (deleteExtraFaceCallback != null && deleteExtraFaceCallback.getData() != null) {
                    deteleExtraFaceMsgId = deleteExtraFaceCallback.getData().getMsgId();
                    deleteExtraFacCount = deleteExtraFaceCallback.getData().getCount();
                    deleteExtraFacResult = deleteExtraFaceCallback.getData().getResult();
                    deleteExtraFacId = deleteExtraFaceCallback.getData().getId();
                }
                faceParamDataCallBack.aiDeteleExtraFacesCallback(deteleExtraFaceMsgId, deleteExtraFacCount, deleteExtraFacResult, deleteExtraFacId);

                break;
            case "AI_getExtraFaces":
                AIGetExtFacesCallback addExtraFacesCallback;
                addExtraFacesCallback = GsonUtil.fromJson(json, AIGetExtFacesCallback.class);
                faceParamDataCallBack.aiGetExtFacesCallback(addExtraFacesCallback);
                break;
            case "AI_modifyFaces":
                FaceBatchOperationCallback modifyFacesCallback;
                modifyFacesCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object modifyFacesMsgId = null;
                int modifyFacesCount = 0;
                List<Integer> modifyFacesResult = null;
                List<String> modifyFacesId = null;
                if (modifyFacesCallback != null && modifyFacesCallback.getData() != null) {
                    modifyFacesMsgId = modifyFacesCallback.getData().getMsgId();
                    modifyFacesCount = modifyFacesCallback.getData().getCount();
                    modifyFacesResult = modifyFacesCallback.getData().getResult();
                    modifyFacesId = modifyFacesCallback.getData().getId();
                }
                faceParamDataCallBack.aiModifyFacesCallback(modifyFacesMsgId, modifyFacesCount, modifyFacesResult, modifyFacesId);

                break;
            case "AI_deleteFaces":
                FaceBatchOperationCallback deleteFacesCallback;
                deleteFacesCallback = GsonUtil.fromJson(json, FaceBatchOperationCallback.class);
                Object deleteFacesMsgId = null;
                int deleteFacesCount = 0;
                List<Integer> deleteFacesResult = null;
                List<String> deleteFacesId = null;
                if (deleteFacesCallback != null && deleteFacesCallback.getData() != null) {
                    deleteFacesMsgId = deleteFacesCallback.getData().getMsgId();
                    deleteFacesCount = deleteFacesCallback.getData().getCount();
                    deleteFacesResult = deleteFacesCallback.getData().getResult();
                    deleteFacesId = deleteFacesCallback.getData().getId();
                }
                faceParamDataCallBack.aiDeleteFacesCallback(deleteFacesMsgId, deleteFacesCount, deleteFacesResult, deleteFacesId);

                break;
            case "AI_getHeatMapStatistics":
                AIGetHeatMapStatistics heatMapCallback;
                heatMapCallback = GsonUtil.fromJson(json, AIGetHeatMapStatistics.class);
                // Unlike the other cases, the two statistics replies reach the listener only when
                // they parse and carry a data block. Otherwise the listener is not called at all.
                if (heatMapCallback != null && heatMapCallback.getData() != null) {
                    faceParamDataCallBack.aiGetHeatMapCallback(heatMapCallback);
                }
                break;
            case "AI_getCCStatistics":
                AiGetCcStatistics ccStatisticsCallback;

                ccStatisticsCallback = GsonUtil.fromJson(json, AiGetCcStatistics.class);
                if (ccStatisticsCallback != null && ccStatisticsCallback.getData() != null) {
                    faceParamDataCallBack.aiGetCcStatisticsCallback(ccStatisticsCallback);
                }
                break;
        }

    }

    public static String getIntelligencePath() {
        return intelligencePath;
    }

    /**
     * The subscription is made on the io scheduler, but events are handled on the Android main
     * thread. On background, an open session is flagged and stopped, while channel and listeners
     * are kept. On foreground, the session restarts only if it was flagged. An exit event disposes
     * the subscription. Since the constructor never runs again, the instance then stops reacting
     * to these events for the rest of the process.
     */
    private void initRxBus() {
        rxDisposable = EventBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.ObserveForeground.equals(actionEvent.getEventType())) {
                            if (pendingForeground) {
                                startHumanFaceParamWithForeground();
                            }
                        } else if (RSDefine.ActionEventType.ObserveBackground.equals(actionEvent.getEventType())) {
                            // If no session is open, clearing the flag keeps a later foreground
                            // event from opening one.
                            if (faceSdk.getSessionId() != 0) {
                                pendingForeground = true;
                                stopHumanFaceParamWithBackground();
                            } else {
                                pendingForeground = false;
                            }
                        } else if (RSDefine.ActionEventType.ObserveExitApp.equals(actionEvent.getEventType())) {
                            rxDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * A new Gson is built on each call. registerTypeHierarchyAdapter makes the custom deserializer
     * apply to subclasses too. A syntax error is logged with the raw JSON and gives null. The
     * method is static, so it can be called without the instance.
     */
    public static AIGetSnapedFacesCallback parseAIGetSnpedFaces(String json) {
        Gson gson = null;
        try {
            gson = new GsonBuilder().registerTypeHierarchyAdapter(AIGetSnapedFacesCallback.class, new AIGetSnapedFacesCallbackDeserializer()).create();
            return gson.fromJson(json, AIGetSnapedFacesCallback.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            AppLogger.Logger.e(LOG_TAG, json);
        }
        return null;

    }

    /**
     * Works like parseAIGetSnpedFaces, with the snapped-objects deserializer: a syntax error gives
     * null after the raw JSON is logged.
     */
    public static AIGetSnapedObjectsCallback parseAIGetSnpedObjects(String json) {
        Gson gson = null;
        try {
            gson = new GsonBuilder().registerTypeHierarchyAdapter(AIGetSnapedObjectsCallback.class, new AIGetSnapedObjectsCallbackDeserializer()).create();
            return gson.fromJson(json, AIGetSnapedObjectsCallback.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            AppLogger.Logger.e(LOG_TAG, json);
        }
        return null;
    }

    /**
     * Drops every data listener and the status listener. Only release calls it.
     */
    private void removeFaceParamCallbackParam() {
        dataCallbacks.clear();
        statusCallback = null;
    }

    /**
     * It uses the stored channel and status listener. If the device is still disconnected, the
     * one-shot connection listener is attached and the restart waits for reconnection. Otherwise
     * any leftover listener is detached first and the session starts at once.
     */
    private void startHumanFaceParamWithForeground() {
        if (channel != null && channel.getmDevice() != null) {
            if (!channel.getmDevice().isConnected.get()) {
                channel.getmDevice().isConnected.addOnPropertyChangedCallback(connectionListener);
            } else {
                channel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionListener);
                startHumanFaceParam(channel, statusCallback);
            }
        }
    }

    /**
     * Closes the SDK session and clears sessionStatus, but keeps channel, listeners and cache so a
     * restart can reuse them. startHumanFaceParam also calls it first, to close any earlier
     * session.
     */
    private RSDefine.RSErrorCode stopHumanFaceParamWithBackground() {
        if (channel != null && channel.getmDevice() != null) {
            channel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionListener);
        }
        RSDefine.RSErrorCode rs = faceSdk.stopHumanFaceParam();
        sessionStatus.set("");
        return rs;
    }

    public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback faceParamDataCallBack) {
        // A listener already in the list is not added again, so each listener gets each reply
        // once.
        if (dataCallbacks.contains(faceParamDataCallBack)) {
            return;
        }
        dataCallbacks.add(faceParamDataCallBack);
    }

    /**
     * A non-null device implies a non-null channel, because getDevice reads from the channel.
     * New-API devices take the channel's show-AI flag, and other devices report their own
     * alarm-out state.
     */
    public boolean checkIsAIAlarmoutNormal() {
        if (getDevice() == null) return false;
        if (getDevice().isNewApi()) {
            return channel.isShowAi();
        }
        return getDevice().checkIsAIAlarmoutNormal();
    }

    public boolean checkIsIPC() {
        if (getDevice() == null) return false;
        return getDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    /**
     * The listener is cleared only if it is the same instance as the one held. A screen that is
     * leaving therefore cannot remove a newer screen's listener.
     */
    public void clearStatusCallback(HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        if (statusCallback == faceParamStatusCallBack) {
            statusCallback = null;
        }
    }

    /**
     * Input must be a top-level JSON array, and each element becomes one item through GsonUtil. A
     * null or empty string, or a syntax error, gives null rather than an empty list.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        try {
            if (!TextUtils.isEmpty(json)) {
                List<T> list = new ArrayList<>();
                JsonArray array = new JsonParser().parse(json).getAsJsonArray();
                for (final JsonElement elem : array) {
                    list.add(GsonUtil.fromJson(elem, clazz));
                }
                return list;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Without a current device this gives null. Otherwise the list comes from
     * ChannelListUtils.getChannelListNoZero for that device.
     */
    public List<RSChannel> getChannelList() {

        if (getDevice() == null) return null;

        return ChannelListUtils.getChannelListNoZero(getDevice());
    }

    /**
     * The argument is a position in the list from getChannelList, not a device channel number. For
     * a list of 4 channels, index 3 gives the last model, while 4 or -1 gives null.
     */
    public ChannelModel getChannelModel(int channel) {
        List<RSChannel> channels = getChannelList();
        if (channels == null) return null;
        if (channel >= 0 && channel < channels.size()) {
            return channels.get(channel).getModel();
        }
        return null;
    }

    public String getChannelName(int channel) {
        // Each getChannelModel call builds the channel list again, so this method builds it twice.
        if (getChannelModel(channel) == null) {
            return null;
        }
        return getChannelModel(channel).getChannelName();
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public RSDevice getDevice() {
        if (getRsChannel() != null) {
            return getRsChannel().getmDevice();
        }
        return null;
    }

    /**
     * Built on first use from the application instance and this utility, then reused until release
     * clears it.
     */
    public AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
        if (groupStrategy == null) {
            groupStrategy = GroupInfoStrategyFactory.build(DallaTiaApplication.getInstance(), this);
        }
        return groupStrategy;
    }

    /**
     * Each stored value can be read once. After putJosn("k", s), the first getJsonValue("k") gives
     * s and a second call gives null.
     */
    public String getJsonValue(String key) {
        String json = jsonCache.get(key);
        jsonCache.remove(key);
        return json;
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    @Override
    public void human_face_param_status_callback(String info) {
        AppLogger.Logger.e(LOG_TAG, "=====>> human_face_param_status_callback:  " + info);

        if (statusCallback != null) {
            statusCallback.humanFaceParamStatusCallback(info);
        }
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                String status = jsonObject.optString("status");
                sessionStatus.set(status);
                // The toast shows for any status other than "success", including a missing status,
                // but only while a channel is set.
                if (!SUCCESS.equals(status) && channel != null) {
                    ToastUtils.showShort(R.string.FACE_DATA_SESSION_ERROR);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A second put under the same key replaces the earlier value, and an unread value is lost.
     */
    public void putJosn(String key, String json) {
        jsonCache.put(key, json);
    }

    /**
     * Resets the session state but does not close the SDK session itself, which stopHumanFaceParam
     * does before calling it. lastError, pendingForeground and the event-bus subscription are left
     * as they are.
     */
    public void release() {
        channel = null;
        sessionStatus.set("");
        groupStrategy = null;
        removeFaceParamCallbackParam();
        clearJsonMap();
    }

    /**
     * New-API devices get success back without anything being sent, and this is checked before the
     * connection. No channel or a disconnected device gives rs_fail. No listener is registered
     * here, so replies reach only listeners already added.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String json) {
        AppLogger.Logger.j(LOG_TAG, "=============>> sendHumanFaceParam: " + json);
        if (channel != null && channel.getmDevice() != null) {
            if (channel.getmDevice().isNewApi()) {
                return RSDefine.RSErrorCode.rs_success;
            }
            if (!channel.getmDevice().isConnected.get()) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return faceSdk.sendHumanFaceParam(json);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void setFaceParamStatusCallBack(HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        statusCallback = faceParamStatusCallBack;
    }

    /**
     * A null channel or device gives rs_fail and leaves all state untouched. Any earlier session
     * is closed first, which also clears sessionStatus and detaches the connection listener. The
     * channel and listener are stored before the device check, so a failed SDK start still leaves
     * them set. For new-API devices the session is marked successful without the SDK. Otherwise
     * the SDK is started with the device id and this instance, and its status arrives later
     * through human_face_param_status_callback.
     */
    public RSDefine.RSErrorCode startHumanFaceParam(RSChannel channel, HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        if (channel == null || channel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        stopHumanFaceParamWithBackground();
        if (statusCallback != faceParamStatusCallBack) {
            statusCallback = faceParamStatusCallBack;
        }
        if (this.channel != channel) {
            this.channel = channel;
        }
        if (channel.getmDevice().isNewApi()) {
            sessionStatus.set(SUCCESS);
            return RSDefine.RSErrorCode.rs_success;
        }
        return faceSdk.startHumanFaceParam(channel.getmDevice().getmConnection().getDeviceId(), this);
    }

    /**
     * The connection listener is detached so a reconnect cannot restart the session. Then the SDK
     * session is closed unless the device uses the new API, and release clears all state. With no
     * channel it returns rs_fail and skips release.
     */
    public RSDefine.RSErrorCode stopHumanFaceParam() {
        if (channel == null || channel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        channel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionListener);
        RSDefine.RSErrorCode rseror = channel.getmDevice().isNewApi() ? RSDefine.RSErrorCode.rs_success : faceSdk.stopHumanFaceParam();
        release();
        return rseror;
    }

    /**
     * Removing a listener that was never added changes nothing.
     */
    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback faceParamDataCallBack) {
        dataCallbacks.remove(faceParamDataCallBack);
    }

    /**
     * An empty json gives rs_fail. Connection is checked before the new-API test, so a
     * disconnected new-API device gets rs_fail here but rs_success from the one-argument form. The
     * listener is registered before sending so that a quick reply can reach it. It is removed
     * again only if the send returns rs_fail, and otherwise stays until removed or released.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String json, HumanFaceParamCallback.DataCallback dataCallback) {
        AppLogger.Logger.j(LOG_TAG, "=============>> sendHumanFaceParam: " + json);
        if (TextUtils.isEmpty(json)) return RSDefine.RSErrorCode.rs_fail;
        if (channel != null && channel.getmDevice() != null) {
            if (channel.getmDevice().isConnected.get() == false) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            if (channel.getmDevice().isNewApi()) {
                return RSDefine.RSErrorCode.rs_success;
            }
            addFaceParamDataCallBack(dataCallback);
            RSDefine.RSErrorCode rsErrorCode = faceSdk.sendHumanFaceParam(json);
            if (RSDefine.RSErrorCode.rs_fail == rsErrorCode) {
                removeFaceParamCallbackParam(dataCallback);
            }
            return rsErrorCode;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
}
