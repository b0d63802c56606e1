/*
 * Receives Firebase Cloud Messaging data pushes, turns each into an RSAlarmInfo record stored
 * through AlarmInfoRepostiory, and starts a device sync when the token changes. onMessageReceived
 * builds a JSONObject from the data map and tries to pull an alarm time out of the notification's
 * body localization arguments. On the main thread it then routes the payload by key: "msg" goes to
 * processTutkMessage, "Type" to processDallatiaMessage, and anything else to processGCMMessage.
 * Each processor parses with one lazily built Gson, picks a MessageReceiverHelper builder by alarm
 * type and stores the result. The msg and Type paths go through insertDallaTiaAlarmInfo, which may
 * also post a notification.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import AppLog.Logger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.notification.pushutil.VVPushManager;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;

import app.push.MessageReceiverHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform creates this service and calls onMessageReceived and onNewToken on it, so the
 * fields below hold only helpers that are built when first needed.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Created on the first token refresh by sendRegistrationToServer and reused for later
     * refreshes.
     */
    VVPushManager mGcmPushUtil;
    /**
     * Built on first use by getGson and then shared by every payload parse in the class.
     */
    private Gson mGson;
    private final Handler postHandler = new Handler(Looper.getMainLooper());

    /**
     * After the first call, every caller gets the same Gson instance for the life of the service.
     */
    private Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    /**
     * A null model means the builder produced nothing, so nothing is stored. Otherwise the record
     * is always stored, and the notification depends on type: a doorbell alarm is shown even in
     * the foreground, while any other type is shown only when
     * DallaTiaApplication.isAppBackgrounded is true. For example, a motion alarm arriving while
     * the app is open is stored but not shown.
     */
    private void insertDallaTiaAlarmInfo(AlarmInfoModel alarmInfo) {
        if (alarmInfo == null) return;

        RSAlarmInfo info = new RSAlarmInfo(alarmInfo);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);

        Logger.infoFormat(TAG, "AppUtils.isAppBackgrounded: %b", DallaTiaApplication.isAppBackgrounded);
        if (alarmInfo.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
            MessageReceiverHelper.sendCustomNotification4S(getBaseContext(), info);
        } else {
            if (DallaTiaApplication.isAppBackgrounded) {
                MessageReceiverHelper.sendCustomNotification4S(getBaseContext(), info);
            }
        }
    }

    // AI alarm types that are handled like the human/vehicle alarm
    private boolean isBelongOtherAiPushType(int dallatiaType) {
        // Adding a value here changes routing only for DallaTia pushes.
        return RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue() == dallatiaType ||
                RSDefine.RSAlarmType.INTF_MULTI_TYPE.getValue() == dallatiaType;

    }
    /**
     * The GCM payload carries its alarm type as a string, so it is parsed here. A value such as
     * "abc" throws NumberFormatException, which is printed, and nothing is stored. Only the
     * generic branch receives alarmTime; the face and human/vehicle branches get an empty string.
     */
    private void processGCMMessage(JSONObject object, String alarmTime) {
        try {
            GCMAlarmBean gcmAlarmBean = getGson().fromJson(object.toString(), GCMAlarmBean.class);
            int type = Integer.parseInt(gcmAlarmBean.getAlarmType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == type) {//人脸抓拍报警
                sendGCMFaceAlarmData(gcmAlarmBean, "");
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == type) {//人/车检测报警
                sendGCMHummanVehicleAlarmData(gcmAlarmBean, "");
            } else {
                // all other push types
                sendGCMAlarmData(gcmAlarmBean, alarmTime);
            }
        } catch (JsonSyntaxException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of three builders. Face alarms get their own builder. Human/vehicle and every
     * type listed in isBelongOtherAiPushType share the human/vehicle builder. All remaining types
     * use the generic one. Only Gson syntax errors are caught here.
     */
    private void processDallatiaMessage(JSONObject object, String alarmTime) {
        try {
            DallatiaMessageBean dallatiaMessageBean = getGson().fromJson(object.toString(), DallatiaMessageBean.class);
            // The DallaTia "Type" string is mapped to an RSAlarmType value before dispatch.
            // alarmTime is not used on this path.
            int dallatiaPushType = MessageReceiverHelper.getDallatiaAlarmType(dallatiaMessageBean.getType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == dallatiaPushType) { // face alarm push
                sendDallatiaFaceAlarmData(dallatiaMessageBean);
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == dallatiaPushType || isBelongOtherAiPushType(dallatiaPushType)) { // other push types of AI alarm push
                sendDallatiaHumanVehicleMessage(dallatiaMessageBean);
            } else { // other push types
                sendDallatiaAlarmData(dallatiaMessageBean);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * Process the push from Tutk.
     */
    private void processTutkMessage(final JSONObject object, final String alarmTime) {
        // The same check in onMessageReceived already selected this path, but it keeps the method
        // from reading a missing msg when it is called directly.
        if (!object.isNull("msg")) {
            try {
                // When the Room database is already open, the message is parsed and stored at
                // once. Otherwise storage has to be initialized first, and the message is handled
                // in the subscribe callback.
                if (DbHelper.INSTANCE.isOpen()) {
                    sendMessage(object, alarmTime);
                } else {
                    //判断系统是否有用户，有的话，先调用激活接口的方法
                    if (!TextUtils.isEmpty(ConfigStore.Companion.getUserConfig().getLatestEmail())){
                        // serverAddr receives the stored region code and serverPort the stored
                        // user id. initUserData takes them in the order serverPort, serverAddr.
                        String serverAddr = ConfigStore.Companion.getUserConfig().getLastRegionCode();
                        String serverPort = ConfigStore.Companion.getUserConfig().getLatestUserId();
                        // sendMessage runs only after user data initialization emits. On error the
                        // message is logged and dropped, not retried.
                        AccountProcessor.INSTANCE.initUserData(serverPort, serverAddr)
                                .subscribe(b -> sendMessage(object, alarmTime),
                                        throwable -> Logger.errorFormat(TAG, "initUserData err: %s", throwable.getMessage()));
                    }else {
                        // With no stored email, only GreenDao is initialized before the message is
                        // handled.
                        GreenDaoHelper.initGreenDao()
                                .subscribe(b -> sendMessage(object, alarmTime),
                                        throwable -> Logger.errorFormat(TAG, "initGreenDao err: %s", throwable.getMessage()));
                    }

                }
            } catch (JSONException | JsonSyntaxException | IllegalArgumentException e) {
                // JSON, Gson and argument errors from the direct sendMessage call end here. They
                // are logged and the message is discarded.
                Logger.error(TAG, "processTutkMessage " + e);
                e.printStackTrace();
            }
        }

    }


    /**
     * 解析、处理GCM推送（IPC告警）报警消息
     */
    private void sendGCMAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        // GCM alarms are stored directly and never go through insertDallaTiaAlarmInfo, so no
        // custom notification is sent for them.
        AlarmInfoModel alarmInfo = MessageReceiverHelper.getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        // Stored without a notification. A null model from the builder leaves the repository
        // untouched.
        if (alarmInfo != null) {
            RSAlarmInfo info = new RSAlarmInfo(alarmInfo);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }

    /**
     * 处理GCM人脸检测报警消息
     *
     * @param gcmAlarmBean 推送消息模型
     * @param alarmTime    推送时间
     */
    private void sendGCMFaceAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        // Same storage step as the generic GCM alarm, using the face-alarm builder.
        AlarmInfoModel alarmInfo = MessageReceiverHelper.getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfo != null) {
            RSAlarmInfo info = new RSAlarmInfo(alarmInfo);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }


    /**
     * 处理GCM人/车检测告警推送
     *
     * @param dallatiaMessageBean 推送消息模型
     */
    private void sendGCMHumanVehilceAlarmData(GCMAlarmBean dallatiaMessageBean, String alarmTime) {
        // Builds a human/vehicle record from the GCM bean and stores it directly. As with the
        // other GCM paths, no notification is sent.
        AlarmInfoModel alarmInfo = MessageReceiverHelper.getAlarmInfoModelByGCMHumanVehicleAlarm(dallatiaMessageBean, RSDefine.RSPushType.GCMPush.getValue());
        if (alarmInfo != null) {
            RSAlarmInfo info = new RSAlarmInfo(alarmInfo);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }

    /**
     * Forwards unchanged to sendGCMHumanVehilceAlarmData; processGCMMessage calls this name.
     */
    private void sendGCMHummanVehicleAlarmData(GCMAlarmBean gcmAlarmBean, String alarmTime) {
        sendGCMHumanVehilceAlarmData(gcmAlarmBean, alarmTime);
    }


    /**
     * Process the push from Tutk, parsing the different messages.
     */
    private void sendMessage(JSONObject object, String alarmTime) throws JSONException, JsonSyntaxException, IllegalArgumentException {
        // getString throws JSONException when msg is absent. The value is Base64 text that decodes
        // to the JSON of a TutkMessageBean.
        String jsonString = object.getString("msg");
        // The String constructor without a charset uses the platform default to turn the decoded
        // bytes into text.
        String base64Decode = new String(EncodeUtils.base64Decode(jsonString));

        // The numeric alarmType in the decoded bean picks one of four senders: face,
        // human/vehicle, LPR, or the generic one for every other value.
        TutkMessageBean tutkMessageBean = getGson().fromJson(base64Decode, TutkMessageBean.class);
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == tutkMessageBean.getAlarmType())//人脸抓拍报警
            sendTutkFaceMessage(tutkMessageBean, alarmTime);
        else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == tutkMessageBean.getAlarmType()) {//人/车检测报警
            sendTutkHumanVehicleMessage(tutkMessageBean, alarmTime);
        } else if (RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue() == tutkMessageBean.getAlarmType()) {//车牌识别报警
            sendTutkLprMessage(tutkMessageBean, alarmTime);
        } else
            sendTutkMessage(tutkMessageBean, alarmTime);

        // Runs after dispatch, so the decoded text is not logged if parsing or dispatch throws.
        Logger.info(TAG, "base64Decode: " + base64Decode);
    }


    /**
     * send Dallatia alarm data
     */
    private void sendDallatiaAlarmData(DallatiaMessageBean dallatiaMessageBean) {
        // Tags the record with the DallaTiaPush push type and sends it through
        // insertDallaTiaAlarmInfo, so the doorbell/background notification rule applies.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByDallatiaAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }

    /**
     * send Dallatia face alarm data
     */
    private void sendDallatiaFaceAlarmData(DallatiaMessageBean dallatiaMessageBean) {
        // The face-alarm builder gets the same push type and the same storage and notification
        // step as the generic Dallatia alarm.
        AlarmInfoModel alarmInfoModelByDallatiaFaceAlarm = MessageReceiverHelper.getAlarmInfoModelByDallatiaFaceAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModelByDallatiaFaceAlarm);
    }

    /**
     * 处理Raysharp人/车检测告警推送
     *
     * @param dallatiaMessageBean 推送消息模型
     */
    private void sendDallatiaHumanVehicleMessage(DallatiaMessageBean dallatiaMessageBean) {
        // Shared by human/vehicle alarms and every other AI type that processDallatiaMessage
        // routes here.
        AlarmInfoModel alarmInfo = MessageReceiverHelper.getAlarmInfoModelByDallatiaHumanVehicleAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfo);
    }


    /**
     * Syncs the push device registration with the server.
     */
    private void sendRegistrationToServer(String token) {
        // The push manager is created only on the first token refresh and reused after that.
        if (mGcmPushUtil == null)
            mGcmPushUtil = new VVPushManager();
        Logger.debug(TAG, "=============>> syncVVPushDev");
        // Uses the application context, which outlives this service instance.
        mGcmPushUtil.syncVVPushDev(getApplicationContext());
    }

    /**
     * Each Tutk sender returns early on a null bean, passes the alarm time parsed from the
     * notification and the TutkPush type, and stores the result through insertDallaTiaAlarmInfo.
     */
    private void sendTutkFaceMessage(final TutkMessageBean tutkMessageBean, final String alarmTime) {
        if (tutkMessageBean == null)
            return;
        AlarmInfoModel faceModel = MessageReceiverHelper.getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(faceModel);
    }

    private void sendTutkHumanVehicleMessage(final TutkMessageBean tutkMessageBean, final String alarmTime) {
        if (tutkMessageBean == null)
            return;
        // The alarm time given to the builder is the empty string when no time was found in the
        // notification arguments.
        AlarmInfoModel hvModel = MessageReceiverHelper.getAlarmInfoModelByTutkHumanVehicleAlarm(tutkMessageBean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(hvModel);
    }

    private void sendTutkLprMessage(final TutkMessageBean tutkMessageBean, final String alarmTime) {
        if (tutkMessageBean == null)
            return;
        // Reached only when sendMessage matched the LPR alarm type.
        AlarmInfoModel lprModel = MessageReceiverHelper.getAlarmInfoModelByTutkLprAlarm(tutkMessageBean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(lprModel);
    }

    private void sendTutkMessage(final TutkMessageBean tutkMessageBean, final String alarmTime) {
        if (tutkMessageBean == null)
            return;
        // Fallback for every Tutk alarm type without a dedicated builder.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByTutkAlarm(tutkMessageBean, alarmTime, RSDefine.RSPushType.TutkPush.getValue());
        insertDallaTiaAlarmInfo(alarmInfoModel);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.info(TAG, "From: " + remoteMessage.getFrom());
        Logger.info(TAG, "==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived");
        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            // An empty data map does nothing, so a push that carries only a notification is
            // ignored.
            if (remoteMessage.getData().size() > 0) {
                Logger.debug(TAG, "Message data payload: " + remoteMessage.getData());
                Map<String, String> map = remoteMessage.getData();
                // Every value in the data map is a string, so the later isNull checks are true
                // only when a key is absent.
                JSONObject object = new JSONObject(map);
                Logger.info(TAG, "=========>> object: " + object);

                RemoteMessage.Notification notification = remoteMessage.getNotification();
                // alarmTime stays empty when there is no notification block or no argument yields
                // a time. pushAlarmTime is read only to decide whether an argument already
                // contains it.
                String alarmTime = "";
                String pushAlarmTime = "";
                if (notification != null) {
                    String[] messages = remoteMessage.getNotification().getBodyLocalizationArgs();
                    try {
                        if (!object.isNull("alarmTime")) {
                            pushAlarmTime = object.getString("alarmTime");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (messages != null) {
                        // The first argument is parsed only when the payload has no alarmTime or
                        // the argument does not contain it. For example, "Front door - 12:30:05"
                        // splits on " - " into two parts, and alarmTime becomes "12:30:05". With
                        // "A - B - C", only "B" is taken.
                        if (messages[0] != null && (pushAlarmTime.isEmpty() || !messages[0].contains(pushAlarmTime))) {
                            String[] messageStrings = messages[0].split(" - ");
                            if (messageStrings != null && messageStrings.length > 1) {
                                alarmTime = messageStrings[1].substring(0, messageStrings[1].length());
                            }
                        }
                    }
                    // The second argument goes through the same test. When it also yields a time,
                    // that time replaces the one taken from the first argument.
                    if (messages != null && messages.length > 1) {
                        if (messages[1] != null && (pushAlarmTime.isEmpty() || !messages[1].contains(pushAlarmTime))) {
                            String[] messageStrings = messages[1].split(" - ");
                            if (messageStrings != null && messageStrings.length > 1) {
                                alarmTime = messageStrings[1].substring(0, messageStrings[1].length());
                            }
                        }
                    }
                }

                // dispatch the payload on the main thread
                String alarmtime = alarmTime;
                // onMessageReceived is called off the main thread, so routing is moved onto the
                // main thread. The lambda captures the effectively final copy alarmtime, because
                // alarmTime is reassigned above.
                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {

                            // The keys are tested in order, so a payload that carries both msg and
                            // Type is treated as a Tutk message.
                            if (!object.isNull("msg")) {//tutk推送
                                processTutkMessage(object, alarmtime);
                            } else if (!object.isNull("Type")) { // rs push
                                processDallatiaMessage(object, alarmtime);
                            } else { // for gcm push
                                processGCMMessage(object, alarmtime);
                            }

                        });
            }
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        // The superclass handler runs first, then the token is saved through PushHelper before the
        // registration sync starts.
        super.onNewToken(token);
        Logger.info(TAG, "onNewToken");
        PushHelper.setFirebaseToken(token);
        sendRegistrationToServer(token);
    }
}
