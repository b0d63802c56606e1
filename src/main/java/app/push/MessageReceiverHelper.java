/*
 * Turns alarm pushes that arrive as Bundles, Base64 JSON or parsed beans into AlarmInfoModel
 * records, then posts them as status-bar notifications. Each source has builder methods that check
 * the device registry and work out an integer alarm type and epoch millis. All of them end in
 * getAlarmInfoModel; the *BgMessage methods first copy Bundle keys into a bean.
 * sendCustomNotification4S builds title, body and tap intent from a model, trims old notifications
 * and posts. The static initializer fills the two alarm-type maps through initData, and every
 * caller shares the date formats and the requestCode counter.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.RomUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import log.Logger;

public class MessageReceiverHelper {
    private static final String tag = "MessageReceiverHelper";
    /**
     * Shared by every parse and format in this class. GCM and TUTK alarm times use timeDateFormat.
     * Dallatia and Baidu alarm times use dateTimeFormat.
     */
    private static final SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    /**
     * Besides parsing, this is the output pattern of getAlarmTimeFormat, so every notification
     * shows its time as year-month-day followed by the clock time, whatever the source pattern
     * was.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Maps each alarm type to its localized notification title; getAlarmType reads it for every
     * alarm type that is not a storage alarm. A type with no entry yields null from get.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> alarmTypeTitles;
    /**
     * Maps each alarm type to the type name carried in message beans. getDallatiaAlarmType
     * searches it by value, so the values, not the keys, are what incoming text is matched
     * against.
     */
    private static final HashMap<RSDefine.RSAlarmType, String> alarmTypeKeys;
    /**
     * Counter that gives each PendingIntent built by getPendingIntent its own request code; it is
     * static, so it keeps counting across calls for the life of the process.
     */
    private static int requestCode;
    /**
     * Manifest meta-data keys that initNotification reads to override the default channel name and
     * the doorbell channel id and name.
     */
    private static String defaultChannelNameKey;
    private static String doorbellChannelIdKey;
    private static String doorbellChannelNameKey;

    static {
        alarmTypeTitles = new HashMap<>();
        alarmTypeKeys = new HashMap<>();
        requestCode = 0;
        defaultChannelNameKey = "com.google.firebase.messaging.notification_channel_name";
        doorbellChannelIdKey = "firebase.messaging.notification.doorbell_channel_id";
        doorbellChannelNameKey = "firebase.messaging.notification.doorbell_channel_name";
        // Must run after the two maps are created above, because initData clears and fills them;
        // called before that, it would dereference null fields.
        initData();
    }

    /**
     * Creates a channel only on API 26 and later, and only when no channel with this id exists
     * yet. An existing channel is left exactly as it is, so a changed name or importance passed
     * here has no effect once the channel is there.
     */
    private static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        Logger.info(tag, "createNotificationChannel " + channelId + " -- " + channelName + ",packageName: " + context.getPackageName() + " importance: " + importance);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Looking the channel up first makes repeated calls cheap and harmless: the second
            // call with the same id finds the channel and returns without building a new one.
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, importance);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * True when any registered device's push id equals pushId exactly; the comparison is
     * case-sensitive and untrimmed, so callers trim before calling. The loop scans the whole list
     * without stopping early, and devices with a null push id are skipped. A null pushId never
     * matches.
     */
    public static boolean existDevice(String pushId) {
        boolean found = false;
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (device.getModel().getPushID() != null && device.getModel().getPushID().equals(pushId)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Same scan as existDevice, but a device also needs getPushOn() equal to 1 to count. The GCM,
     * TUTK and two-argument message-bean builders use this, so their alarms are dropped while the
     * device's push switch is off.
     */
    public static boolean existDeviceCanNotify(String pushId) {
        boolean found = false;
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (device.getModel().getPushID() != null && device.getModel().getPushID().equals(pushId) && device.getModel().getPushOn() == 1) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Builds the storage alarm text from a numeric sub-type: the storage title followed by a
     * bracketed state for 0 (none), 2 (unformatted), 3 (error), 4 (full), 5 (bad) and 6
     * (read-only). Example: 4 gives storage title + "(" + full text + ")". Any other value,
     * including 1 and the -1 that getAlarmType uses when parsing fails, gives the bare storage
     * title.
     */
    private static String generationalArmTypeContent(int hddSubType) {
        StringBuilder builder = new StringBuilder();
        if (hddSubType != 0) {
            if (hddSubType != 2) {
                if (hddSubType != 3) {
                    if (hddSubType != 4) {
                        if (hddSubType != 5) {
                            if (hddSubType != 6) {
                                // Reached for every value outside 0 and 2 to 6, so unknown
                                // sub-types still get a readable title rather than an empty one.
                                builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE));
                            } else {
                                builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
                                builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
                                builder.append(")");
                            }
                        } else {
                            builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
                            builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
                            builder.append(")");
                        }
                    } else {
                        builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
                        builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                        builder.append(")");
                    }
                } else {
                    builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
                    builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                    builder.append(")");
                }
            } else {
                builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
                builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                builder.append(")");
            }
        } else {
            builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(");
            builder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * Single place where every builder creates its model; the builders differ only in which
     * arguments they fill and which they pass as empty strings. The isSelected flag is passed as
     * false by every caller in this class.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType, String pushID, int pushType, String channelID, String ioName, String lpdNumber, String groupName, String plate, String channelName, String alarmTime, long nowTime, String hddmodel, String hddSubType, String hddsn, FaceAlarmInfo faceAlarmInfoModel, boolean isSelected) {
        AlarmInfoModel infoModel = new AlarmInfoModel();
        infoModel.setChannelName(channelName);
        // The parsed epoch millis of the alarm go into alarmTime, while the raw text is kept in
        // alarmTimeFormat so getAlarmTimeFormat can reformat it later. getPendingIntent compares
        // the millis with the current time.
        infoModel.setAlarmTime(nowTime);
        infoModel.setAlarmTimeFormat(alarmTime);
        infoModel.setAlarmType(alarmType);
        infoModel.setChannelID(channelID);
        infoModel.setIoName(ioName);
        infoModel.setLpdNumber(lpdNumber);
        infoModel.setGroupName(groupName);
        infoModel.setPlate(plate);
        infoModel.setPushType(pushType);
        infoModel.setPushID(pushID);
        // nowTime records when the model was built, not when the alarm happened; the alarm moment
        // is the nowTime argument stored two lines above.
        infoModel.setNowTime(System.currentTimeMillis());
        infoModel.setPushType(pushType);
        infoModel.setHddmodel(hddmodel);
        infoModel.setHddSubType(hddSubType);
        infoModel.setHddsn(hddsn);
        infoModel.setFaceAlarmInfoModel(faceAlarmInfoModel);
        infoModel.setSelected(isSelected);
        return infoModel;
    }

    /**
     * Returns null at the first missing level (bean, custom content, key), so callers only need
     * one null check. Hard-disk model, state and serial are copied from the key, and the key's hdd
     * state string becomes the hddSubType that getAlarmType later parses.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType pushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = baiduAlarmBean.getCustomContent().getKey();
        // Unlike the GCM, TUTK and Dallatia builders, the Baidu builders do not check the device
        // list or the push switch. A null pushType is stored as -1. The alarm type string must be
        // numeric, or Integer.valueOf throws.
        return getAlarmInfoModel(Integer.valueOf(key.getAlarmType()), key.getPushID(), pushType == null ? -1 : pushType.getValue(), key.getChannelID(), key.getIoName(), "", "", "", key.getChannelName(), key.getAlarmTime(), DateFormatUtil.string2Millis(key.getAlarmTime(), dateTimeFormat), key.getHddModel(), key.getHddState(), key.getHddsn(), null, false);
    }

    /**
     * Like getAlarmInfoModelByBaiduAlarm, but also copies group and face ids and names into a
     * FaceAlarmInfo. The hard-disk fields are passed as empty strings.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType pushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = baiduAlarmBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(key.getGroupId());
        faceAlarmInfoModel.setGroupName(key.getGroupName());
        faceAlarmInfoModel.setFaceId(key.getFaceId());
        faceAlarmInfoModel.setFaceName(key.getFaceName());
        return getAlarmInfoModel(Integer.valueOf(key.getAlarmType()), key.getPushID(), pushType == null ? -1 : pushType.getValue(), key.getChannelID(), key.getIoName(), "", "", "", key.getChannelName(), key.getAlarmTime(), DateFormatUtil.string2Millis(key.getAlarmTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Adds the object type to the face info; sendCustomNotification4S uses that value to choose
     * between human, vehicle and combined titles for human-vehicle alarms.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType pushType) {
        if (baiduAlarmBean == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent() == null) {
            return null;
        }
        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return null;
        }
        BaiduAlarmBean.CustomContentBean.KeyBean key = baiduAlarmBean.getCustomContent().getKey();
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(key.getGroupId());
        faceAlarmInfoModel.setGroupName(key.getGroupName());
        faceAlarmInfoModel.setFaceId(key.getFaceId());
        faceAlarmInfoModel.setFaceName(key.getFaceName());
        // objType arrives as text and is parsed here, so a missing or non-numeric value throws
        // NumberFormatException before any model is built.
        faceAlarmInfoModel.setObjType(Integer.valueOf(key.getObjType()));
        return getAlarmInfoModel(Integer.valueOf(key.getAlarmType()), key.getPushID(), pushType == null ? -1 : pushType.getValue(), key.getChannelID(), "", "", "", "", key.getChannelName(), key.getAlarmTime(), DateFormatUtil.string2Millis(key.getAlarmTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Builds a model from a GCM bean. The bean's push id must be non-null, because it is trimmed
     * before the device check; a device that is missing or has push switched off gives null.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean gCMAlarmBean, int pushType) {
        if (gCMAlarmBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gCMAlarmBean.getPushID().trim())) {
            return null;
        }
        // The alarm type arrives as text and is parsed with Integer.valueOf, so it must be
        // numeric. The alarm time is parsed with timeDateFormat, the clock-then-date pattern.
        return getAlarmInfoModel(Integer.valueOf(gCMAlarmBean.getAlarmType()), gCMAlarmBean.getPushID(), pushType, gCMAlarmBean.getChannelID(), "", "", "", "", "", gCMAlarmBean.getAlarmTime(), DateFormatUtil.string2Millis(gCMAlarmBean.getAlarmTime(), timeDateFormat), gCMAlarmBean.getHddModel(), gCMAlarmBean.getHddSubType(), gCMAlarmBean.getHddsn(), null, false);
    }

    /**
     * Same flow as getAlarmInfoModelByGCMAlarm, plus group and face ids and names copied into a
     * FaceAlarmInfo; the hard-disk fields are left empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean gCMAlarmBean, int pushType) {
        if (gCMAlarmBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gCMAlarmBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(gCMAlarmBean.getGroupId());
        faceAlarmInfoModel.setGroupName(gCMAlarmBean.getGroupName());
        faceAlarmInfoModel.setFaceId(gCMAlarmBean.getFaceId());
        faceAlarmInfoModel.setFaceName(gCMAlarmBean.getFaceName());
        return getAlarmInfoModel(Integer.valueOf(gCMAlarmBean.getAlarmType()), gCMAlarmBean.getPushID(), pushType, gCMAlarmBean.getChannelID(), "", "", "", "", "", gCMAlarmBean.getAlarmTime(), DateFormatUtil.string2Millis(gCMAlarmBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Same as the face variant, with the object type also copied so the notification title can
     * tell human from vehicle.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean gCMAlarmBean, int pushType) {
        if (gCMAlarmBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(gCMAlarmBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(gCMAlarmBean.getGroupId());
        faceAlarmInfoModel.setGroupName(gCMAlarmBean.getGroupName());
        faceAlarmInfoModel.setFaceId(gCMAlarmBean.getFaceId());
        faceAlarmInfoModel.setFaceName(gCMAlarmBean.getFaceName());
        faceAlarmInfoModel.setObjType(gCMAlarmBean.getObjType());
        return getAlarmInfoModel(Integer.valueOf(gCMAlarmBean.getAlarmType()), gCMAlarmBean.getPushID(), pushType, gCMAlarmBean.getChannelID(), "", "", "", "", "", gCMAlarmBean.getAlarmTime(), DateFormatUtil.string2Millis(gCMAlarmBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Unlike the GCM builders, the alarm type comes from a type name, which getDallatiaAlarmType
     * maps to a code. The time is parsed with dateTimeFormat. The push id must be non-null because
     * it is trimmed before the device check.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        // Works out the storage sub-type from the same type name, because these beans carry no
        // numeric sub-type. Example: "StorageUnformatted" gives 2, which getAlarmType later turns
        // into the unformatted text. Any other name keeps -1, stored as the string "-1".
        int hddSubType = -1;
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        if ("StorageNull".equals(dallatiaMessageBean.getType())) {
            hddSubType = 0;
        }
        if ("StorageUnformatted".equals(dallatiaMessageBean.getType())) {
            hddSubType = 2;
        }
        if ("StorageError".equals(dallatiaMessageBean.getType())) {
            hddSubType = 3;
        }
        if ("StorageFull".equals(dallatiaMessageBean.getType())) {
            hddSubType = 4;
        }
        if ("StorageReadOnly".equals(dallatiaMessageBean.getType())) {
            hddSubType = 6;
        }
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", String.valueOf(hddSubType), "", null, false);
    }

    /**
     * Copies the Bundle's capitalised keys into a bean and delegates to the three-argument
     * getAlarmInfoModelByDallatiaAlarm with the background flag set. That path checks only that
     * the device exists, so background messages are kept even when the device's push switch is
     * off.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // An empty or missing "PushID" means no device can match, so returning early avoids
        // building a bean that the device check would reject anyway.
        if (TextUtils.isEmpty(bundle.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean m = new DallatiaMessageBean();
        m.setPushId(bundle.getString("PushID"));
        m.setType(bundle.getString("Type"));
        m.setChannel(bundle.getString("Channel"));
        m.setChannelName(bundle.getString("ChannelName"));
        m.setLpdNumber(bundle.getString("LPDNumber"));
        m.setDeviceName(bundle.getString("DeviceName"));
        m.setTime(bundle.getString("Time"));
        m.setHddModel(bundle.getString("HDDModel"));
        m.setHddsn(bundle.getString("hddSubType"));
        m.setHddsn(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaAlarm(m, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Same validation and type mapping as getAlarmInfoModelByDallatiaAlarm. The numeric group and
     * face ids are turned into strings for FaceAlarmInfo, so an id of 0 becomes "0", not an empty
     * string.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfoModel.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfoModel.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfoModel.setFaceName(dallatiaMessageBean.getFaceName());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Same copying as getAlarmInfoModelByDallatiaBgMessage, plus face fields, then hands the bean
     * to the three-argument face builder, which checks only that the device exists.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (TextUtils.isEmpty(bundle.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean m = new DallatiaMessageBean();
        m.setPushId(bundle.getString("PushID"));
        m.setType(bundle.getString("Type"));
        m.setChannel(bundle.getString("Channel"));
        m.setChannelName(bundle.getString("ChannelName"));
        m.setLpdNumber(bundle.getString("LPDNumber"));
        m.setDeviceName(bundle.getString("DeviceName"));
        m.setTime(bundle.getString("Time"));
        m.setGroupName(bundle.getString("groupName"));
        m.setFaceName(bundle.getString("faceName"));
        // Bundle.getLong returns 0 when the key is absent or holds a value of another type, so a
        // missing id reaches the model as "0".
        m.setGroupId(bundle.getLong("groupId"));
        m.setFaceId(bundle.getLong("faceId"));
        m.setHddModel(bundle.getString("HDDModel"));
        m.setHddsn(bundle.getString("hddSubType"));
        m.setHddsn(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaFaceAlarm(m, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * Human-vehicle counterpart of the face builder: it also copies objType into the face info,
     * which drives the title choice in sendCustomNotification4S.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfoModel.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfoModel.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfoModel.setFaceName(dallatiaMessageBean.getFaceName());
        faceAlarmInfoModel.setObjType(dallatiaMessageBean.getObjType());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Copies the Bundle into a bean as the other background builders do, also reading "objType"
     * and "plate", and passes it to the three-argument human-vehicle builder with the background
     * flag set.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (TextUtils.isEmpty(bundle.getString("PushID"))) {
            return null;
        }
        DallatiaMessageBean m = new DallatiaMessageBean();
        m.setPushId(bundle.getString("PushID"));
        m.setType(bundle.getString("Type"));
        m.setChannel(bundle.getString("Channel"));
        m.setChannelName(bundle.getString("ChannelName"));
        m.setLpdNumber(bundle.getString("LPDNumber"));
        m.setDeviceName(bundle.getString("DeviceName"));
        m.setTime(bundle.getString("Time"));
        // objType is cast to String before parsing, so the Bundle must hold it as numeric text; a
        // value of another type throws ClassCastException, and non-numeric text throws
        // NumberFormatException. When absent, the bean keeps its own default.
        if (bundle.get("objType") != null) {
            m.setObjType(Integer.valueOf((String) bundle.get("objType")));
        }
        m.setGroupName(bundle.getString("groupName"));
        m.setFaceName(bundle.getString("faceName"));
        m.setGroupId(bundle.getLong("groupId"));
        m.setFaceId(bundle.getLong("faceId"));
        m.setPlate(bundle.getString("plate"));
        m.setHddModel(bundle.getString("HDDModel"));
        m.setHddsn(bundle.getString("hddSubType"));
        m.setHddsn(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaHumanVehicleAlarm(m, RSDefine.RSPushType.DallaTiaPush.getValue(), true);
    }

    /**
     * The TUTK bean already carries an integer alarm type and an integer hdd sub-type, so no
     * mapping is needed. channelName comes from the caller and may be null, in which case
     * getContentInfo looks the name up from the device.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        // The integer hdd sub-type is turned into text here because the model stores it as a
        // string, and getAlarmType parses it back.
        return getAlarmInfoModel(tutkMessageBean.getAlarmType(), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), "", "", "", channelName, tutkMessageBean.getAlarmTime(), DateFormatUtil.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", String.valueOf(tutkMessageBean.getHddSubType()), "", null, false);
    }

    /**
     * Face variant of the TUTK builder; the numeric group and face ids are turned into strings for
     * FaceAlarmInfo.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(String.valueOf(tutkMessageBean.getGroupId()));
        faceAlarmInfoModel.setGroupName(tutkMessageBean.getGroupName());
        faceAlarmInfoModel.setFaceId(String.valueOf(tutkMessageBean.getFaceId()));
        faceAlarmInfoModel.setFaceName(tutkMessageBean.getFaceName());
        return getAlarmInfoModel(tutkMessageBean.getAlarmType(), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), "", "", "", channelName, tutkMessageBean.getAlarmTime(), DateFormatUtil.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Human-vehicle variant: like the face variant, plus the object type that selects the human or
     * vehicle title.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkHumanVehicleAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(String.valueOf(tutkMessageBean.getGroupId()));
        faceAlarmInfoModel.setGroupName(tutkMessageBean.getGroupName());
        faceAlarmInfoModel.setFaceId(String.valueOf(tutkMessageBean.getFaceId()));
        faceAlarmInfoModel.setFaceName(tutkMessageBean.getFaceName());
        faceAlarmInfoModel.setObjType(tutkMessageBean.getObjType());
        return getAlarmInfoModel(tutkMessageBean.getAlarmType(), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), "", "", "", channelName, tutkMessageBean.getAlarmTime(), DateFormatUtil.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Plate-recognition variant: group name and plate go into the model's own fields rather than a
     * FaceAlarmInfo. sendCustomNotification4S joins them as "group-plate" for alarms whose type is
     * INTF_LPR_ALARM_E.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkLprAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushType) {
        if (tutkMessageBean == null) {
            return null;
        }
        if (!existDeviceCanNotify(tutkMessageBean.getPushID().trim())) {
            return null;
        }
        return getAlarmInfoModel(tutkMessageBean.getAlarmType(), tutkMessageBean.getPushID(), pushType, tutkMessageBean.getChannelID(), tutkMessageBean.getIoName(), "", tutkMessageBean.getGroupName(), tutkMessageBean.getPlate(), channelName, tutkMessageBean.getAlarmTime(), DateFormatUtil.string2Millis(tutkMessageBean.getAlarmTime(), timeDateFormat), "", "", "", null, false);
    }

    /**
     * GCM data keys are lower-camel ("pushID", "alarmTime"), unlike the capitalised keys of the
     * other Bundle builders. The result goes through getAlarmInfoModelByGCMAlarm, so the
     * push-switch check applies here too.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (TextUtils.isEmpty(bundle.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean m = new GCMAlarmBean();
        m.setAlarmTime(bundle.getString("alarmTime"));
        m.setAlarmType(bundle.getString("alarmType"));
        m.setChannelID(bundle.getString("channelID"));
        m.setPushID(bundle.getString("pushID"));
        m.setHddModel(bundle.getString("HDDModel"));
        m.setHddsn(bundle.getString("HDDSN"));
        m.setHddSubType(bundle.getString("hddSubType"));
        return getAlarmInfoModelByGCMAlarm(m, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Like getAlarmModelByGCMBgMessage but copies face fields instead of hard-disk fields, and
     * hands the bean to the face builder.
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (TextUtils.isEmpty(bundle.getString("pushID"))) {
            return null;
        }
        GCMAlarmBean m = new GCMAlarmBean();
        m.setAlarmTime(bundle.getString("alarmTime"));
        m.setPushID(bundle.getString("pushID"));
        m.setChannelID(bundle.getString("channelID"));
        m.setGroupName(bundle.getString("groupName"));
        m.setFaceName(bundle.getString("faceName"));
        m.setAlarmType(bundle.getString("alarmType"));
        m.setGroupId(bundle.getString("groupId"));
        m.setFaceId(bundle.getString("faceId"));
        return getAlarmInfoModelByGCMFaceAlarm(m, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * getTutkMessageBean returns null when "msg" is missing, and the builder then returns null. A
     * null Bundle throws, because getTutkMessageBean reads it without a check. The channel name is
     * passed as null, so it is looked up later from the device.
     */
    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {
        TutkMessageBean m = getTutkMessageBean(bundle);
        return getAlarmInfoModelByTutkAlarm(m, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * Face counterpart of getAlarmModelByTUTKBgMessage, with the same rules for a missing "msg"
     * and a null Bundle.
     */
    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {
        TutkMessageBean m = getTutkMessageBean(bundle);
        return getAlarmInfoModelByTutkFaceAlarm(m, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * GCM and TUTK times arrive in the clock-then-date pattern and are rewritten into
     * dateTimeFormat; other push types are already in that pattern and are returned unchanged.
     * Example: text shaped "HH:mm:ss - MM/dd/yyyy" comes out shaped "yyyy-MM-dd HH:mm:ss". The
     * method is synchronized because it uses two shared SimpleDateFormat instances, which are not
     * thread-safe.
     */
    public static synchronized String getAlarmTimeFormat(int pushType, String timeFormat) {
        return RSDefine.RSPushType.GCMPush.getValue() == pushType || RSDefine.RSPushType.TutkPush.getValue() == pushType ? DateFormatUtil.millis2String(DateFormatUtil.string2Millis(timeFormat, timeDateFormat), dateTimeFormat) : timeFormat;
    }

    /**
     * Storage-type alarms get their title from the hdd sub-type, and every other type is looked up
     * in alarmTypeTitles. Example: a storage-full alarm with "4" gives the storage title with the
     * full text in brackets; a motion alarm gives the motion title.
     */
    public static String getAlarmType(int alarmType, String hddSubTypeStr) {
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType || RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            StringBuilder alarmTypeBuilder = new StringBuilder();
            // Starts at -1 so that null or non-numeric text, which makes Integer.valueOf throw
            // NumberFormatException, falls through to the bare storage title in
            // generationalArmTypeContent.
            Integer hddSubType = -1;
            try {
                hddSubType = Integer.valueOf(hddSubTypeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            alarmTypeBuilder.append(generationalArmTypeContent(hddSubType.intValue()));
            return alarmTypeBuilder.toString();
        }
        // A type with no title entry, or one RSAlarmType.valueOf cannot map, yields whatever get
        // returns, possibly null, and that becomes the notification title.
        return alarmTypeTitles == null ? "" : alarmTypeTitles.get(RSDefine.RSAlarmType.valueOf(alarmType));
    }

    /**
     * Returns null for empty input and otherwise a list that may be empty. Text with a dash is
     * read as a sequence of bit masks; plain text is read as one channel index.
     */
    public static List<Integer> getChannelIndexByChannelId(String channelID) {
        if (TextUtils.isEmpty(channelID)) {
            return null;
        }
        List<Integer> channelIndexList = new ArrayList<>();
        if (channelID.contains("-")) {
            // each dash-separated part is a 32-bit mask of channels
            String[] parts = channelID.split("-");
            // Part i covers channels i*32 to i*32+31. Example: "5-1" has mask 5 in part 0 (bits 0
            // and 2, so channels 0 and 2) and mask 1 in part 1 (bit 0, so channel 32), giving [0,
            // 2, 32]. Only the low 32 bits of each mask are tested.
            for (int i = 0; i < parts.length; i++) {
                // A non-numeric part throws NumberFormatException out of this method;
                // getChannelName with the push-type arguments catches it.
                long mask = Long.valueOf(parts[i]).longValue();
                for (int j = 0; j < 32; j++) {
                    int index = (i * 32) + j;
                    long bit = (mask >> j) & 1;
                    if (bit == 1) {
                        channelIndexList.add(Integer.valueOf(index));
                    }
                }
            }
        } else {
            // Plain numeric text is a single index; non-numeric text is logged and the empty list
            // is returned instead of throwing.
            try {
                channelIndexList.add(Integer.valueOf(channelID));
            } catch (NumberFormatException e) {
                Logger.error(tag, "getChannelIndexByChannelId: " + e.getMessage());
            }
        }
        return channelIndexList;
    }

    /**
     * Joins the names of the channels selected by channelID with ", ". Example: indices [0, 2]
     * with channels named A and C give "A, C". Indices with no channel on the device are skipped,
     * so the result can be empty. Null when either input is missing.
     */
    public static String getChannelName(RSDevice rsDevice, String channelID) {
        if (TextUtils.isEmpty(channelID)) {
            return null;
        }
        if (rsDevice == null) {
            return null;
        }
        List<Integer> channelIndexList = getChannelIndexByChannelId(channelID);
        if (channelIndexList == null) {
            return null;
        }
        StringBuilder channelNameBuilder = new StringBuilder();
        for (Integer integer : channelIndexList) {
            int channelIndex = integer.intValue();
            // A null channel means the device has no such index, which happens when the mask names
            // more channels than the device has.
            RSChannel rsChannel = rsDevice.getChannelByNo(channelIndex);
            if (rsChannel != null) {
                if (channelNameBuilder.length() > 0) {
                    channelNameBuilder.append(", ");
                }
                channelNameBuilder.append(rsChannel.getModel().getChannelName());
            }
        }
        // trim removes spaces at the ends only, so the ", " separators inside the text stay.
        return channelNameBuilder.toString().trim();
    }

    /**
     * Builds the notification body as the device name, then " - " and the channel. Example: device
     * "Gate", io name "Door", channel "Cam1" gives "Gate - Door(Cam1)"; with no io name it gives
     * "Gate - Cam1". An unknown push id gives an empty device name.
     */
    public static String getContentInfo(int pushType, int alarmType, String pushID, String channelID, String ioName, String alarmChannelName) {
        String deviceName = getDeviceName(pushID);
        StringBuilder builder = new StringBuilder(deviceName);

        // Storage, fan and power alarms concern the whole device, so their body shows the device
        // name only, with no channel part.
        if (RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() != alarmType && RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() != alarmType) {
            // The name sent in the message is used only when the product config allows it and the
            // text is not empty; otherwise it is looked up from the device, which can return null.
            String channelName = (!ProductConfigs.currentConfig.isGetChannelNameFromNotificationMessage() || TextUtils.isEmpty(alarmChannelName)) ? getChannelName(pushType, alarmType, pushID, channelID) : alarmChannelName;
            if (!TextUtils.isEmpty(channelName)) {
                if (!TextUtils.isEmpty(ioName)) {
                    builder.append(" - ");
                    builder.append(ioName + "(" + channelName + ")");
                } else {
                    builder.append(" - ");
                    builder.append(channelName);
                }
            }
        }
        return builder.toString().trim();
    }

    /**
     * Empty string rather than null when no registered device has this push id, so callers can
     * append the result directly.
     */
    public static String getDeviceName(String pushID) {
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushID);
        return rsDevice == null ? "" : rsDevice.getModel().getDevName();
    }

    /**
     * Returns the application's manifest meta-data, or Bundle.EMPTY when the package is not found
     * or has none, so callers can read keys without a null check.
     */
    public static Bundle getManifestMetadata(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle applicationBundle = applicationInfo.metaData;
            if (applicationBundle != null) {
                return applicationBundle;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(tag, "Couldn't get own application info: $e");
        }
        return Bundle.EMPTY;
    }

    /**
     * Cap on active notifications that sendCustomNotification4S trims to: 49 up to API 29 and 24
     * from API 30 on.
     */
    private static int getMaxNotificationsCount() {
        return Build.VERSION.SDK_INT <= 29 ? 49 : 24;
    }

    /**
     * Builds the tap action that opens StartupActivity carrying the whole RSAlarmInfo, plus a
     * "playModel" extra chosen by how old the alarm is. The action string is fixed, so what tells
     * the notifications apart is the request code.
     */
    private static PendingIntent getPendingIntent(Context context, RSAlarmInfo rsAlarmInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
        long alarmTime = rsAlarmInfo.getAlarmInfoModel().getAlarmTime();
        long currentTime = System.currentTimeMillis();
        // Window is 30000 ms. Example: an alarm time 10 s before now gives "Live", and 45 s before
        // now gives "remote_playback". The alarm time is the parsed millis from the model.
        long liveWindow = 30000;
        // recent alarms open live view, older ones open playback
        if (currentTime - alarmTime < liveWindow) {
            bundle.putString("playModel", "Live");
        } else {
            bundle.putString("playModel", "remote_playback");
        }
        Logger.format("FCM::MessageReceiverHelper", "getPendingIntent alarmTime: %s, currentTime: %s, PlayModel: %s", DateFormatUtil.millis2String(alarmTime), DateFormatUtil.millis2String(System.currentTimeMillis()), bundle.getString("playModel"));
        Intent intent = new Intent(context, StartupActivity.class);
        intent.setFlags(335544320);
        intent.putExtras(bundle);
        // Setting the action here only labels the intent; the request code below keeps each
        // notification's PendingIntent separate.
        intent.setAction(RSDefine.ActionEventType.ProcessTUTKPlayBackgroudAlarmVideo.getValue());
        int maxRequestCode = 2147483646;
        // Pre-increment, then wrap: after 2147483646 the next call resets to 0, so the counter
        // never reaches overflow. The platform treats two PendingIntents with the same request
        // code and equal intents as one, and FLAG_UPDATE_CURRENT would then overwrite the earlier
        // notification's extras.
        if (++requestCode > maxRequestCode) {
            requestCode = 0;
        }
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Maps a type name to an alarm code. Five names are matched directly; the rest are found by
     * searching the values of alarmTypeKeys. Example: "Motion" gives the motion code, "PD" or
     * "AiHuman" gives the IPC PD code. A name with no match gives the PIR code. type must be
     * non-null, because equals is called on it.
     */
    public static int getDallatiaAlarmType(String type) {
        RSDefine.RSAlarmType alarmType = RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        if (type.equals("PD&VD")) {
            return RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue();
        } else if (type.equals("PD") || type.equals("AiHuman")) {
            return RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue();
        } else if (type.equals("AiVehicle")) {
            return RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue();
        } else if (type.equals("AiFaceDetection")) {
            return RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue();
        } else {
            // When several keys share a value, the last match in HashMap iteration order wins, and
            // that order is unspecified. "Person" is held by two keys whose titles are the same
            // string, so either result shows the same title.
            for (RSDefine.RSAlarmType candidate : alarmTypeKeys.keySet()) {
                if (alarmTypeKeys.get(candidate).equals(type)) {
                    alarmType = candidate;
                }
            }
            return alarmType.getValue();
        }
    }

    /**
     * bundle must be non-null. Returns null when there is no "msg". Otherwise the text is decoded
     * by EncodeUtils.base64Decode, turned into a String with the platform default charset, and parsed as
     * TutkMessageBean JSON.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle bundle) {
        if (bundle.getString("msg") == null) {
            return null;
        }
        String msg = bundle.getString("msg");
        byte[] decodeData = EncodeUtils.base64Decode(msg);
        return GsonUtil.fromJson(new String(decodeData), TutkMessageBean.class);
    }

    /**
     * Rebuilds both maps from scratch; clear first means a repeated call replaces entries rather
     * than adding to them. The titles are read from the application's resources at the moment this
     * runs, so calling it again picks up current resource strings.
     */
    public static void initData() {
        alarmTypeTitles.clear();
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SD));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PERSON));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_SD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_AD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_CD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_LPD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_QD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_RSD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PID_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_LCD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_OD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_VT_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_SOD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_CC_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_FD_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E, Utils.getApp().getString(R.string.IDS_FlAME_DETECTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_ITS_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_REN_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_RET_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_LPR_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_PLATE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_VEHICLE_VV_TITLE));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E, Utils.getApp().getString(R.string.IDS_PEDESTRIAN_DETECTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E, Utils.getApp().getString(R.string.IDS_LOITERING_DETECTION));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E, Utils.getApp().getString(R.string.IDS_PACKAGE_DELIVERED));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E, Utils.getApp().getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, Utils.getApp().getString(R.string.IDS_DOORBELL));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_F));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_P));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_M));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_THERMAL_L));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD));
        alarmTypeTitles.put(RSDefine.RSAlarmType.INTF_MULTI_TYPE, Utils.getApp().getString(R.string.IDS_MULTI_TARGET_RECONGNITION));
        // Each put replaces any earlier value under the same key, so the order of the lines below
        // matters only where a key appears twice.
        alarmTypeKeys.clear();
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IO_ALARM_E, "IOAlarm");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, "Motion");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E, "VideoLoss");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E, "Intellect");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E, "PIRAlarm");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E, "LowBattery");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_FACE_ALARM_E, "AiFace");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, "AiHuman");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E, "StorageError");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, "StorageFull");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, "StorageUnformatted");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E, "StorageNull");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, "StorageReadOnly");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E, "Sound");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E, "Person");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E, "Person");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E, "SD");
        // This puts a second value under the same key as the "AiHuman" entry above, so the map
        // keeps only "PD" for INTF_IPC_PD_ALARM_E. A reverse lookup therefore cannot find
        // "AiHuman", which is why getDallatiaAlarmType matches "AiHuman" by name before it looks
        // anything up here.
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E, "PD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, "PD&VD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E, "FD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E, "AD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E, "CD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E, "LPD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E, "QD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E, "RSD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E, "PID");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E, "LCD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_OD_ALARM_E, "VT");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E, "SOD");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E, "CC");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E, "FireDetection");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E, "TempMeas");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E, "Intrusion");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E, "RegionEntrance");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E, "RegionExiting");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_LPR_ALARM_E, "LPR");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E, "AiVehicle");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E, "FansAbnormal");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E, "PowerAbnormal");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E, "HumanDetection");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E, "WanderDetection");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E, "ParcelDelivered");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E, "ParcelTakenAway");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E, "Doorbell");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F, "TF");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L, "TL");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M, "TM");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P, "TP");
        alarmTypeKeys.put(RSDefine.RSAlarmType.INTF_MULTI_TYPE, "MULTITYPE");
    }

    /**
     * Creates the general push channel and the doorbell channel, taking ids and names from
     * manifest meta-data when present. Example: with no meta-data, a package "p" gets channels
     * "p.Push" named "Push" and "p.Doorbell" named "Doorbell". sendCustomNotification4S builds its
     * ids from the package name only, so it posts to these same channels when the manifest leaves
     * the ids unset.
     */
    public static void initNotification(Context context) {
        String defaultChannelId;
        String channelId;
        String channelName;
        // getManifestMetadata never returns null, so the getString calls below need no guard.
        Bundle metadata = getManifestMetadata(context.getPackageManager(), context.getPackageName());
        String manifestPushChannelId = metadata.getString("com.google.firebase.messaging.default_notification_channel_id");
        if (TextUtils.isEmpty(manifestPushChannelId)) {
            defaultChannelId = context.getPackageName() + ".Push";
        } else {
            defaultChannelId = manifestPushChannelId;
        }
        String defaultChannelName = metadata.getString(defaultChannelNameKey);
        if (TextUtils.isEmpty(defaultChannelName)) {
            channelName = "Push";
        } else {
            channelName = defaultChannelName;
        }
        // The same importance that sendCustomNotification4S uses for the channels it creates.
        createNotificationChannel(context, defaultChannelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // The doorbell channel is created whether or not any device sends doorbell alarms, so it
        // exists before the first such notification arrives.
        String manifestDoorbellChannelId = metadata.getString(doorbellChannelIdKey);
        if (TextUtils.isEmpty(manifestDoorbellChannelId)) {
            channelId = context.getPackageName() + ".Doorbell";
        } else {
            channelId = manifestDoorbellChannelId;
        }
        String manifestDoorbellChannelName = metadata.getString(doorbellChannelNameKey);
        if (TextUtils.isEmpty(manifestDoorbellChannelName)) {
            channelName = "Doorbell";
        } else {
            channelName = manifestDoorbellChannelName;
        }
        // Both channels use high importance; as createNotificationChannel skips ids that already
        // exist, a channel created earlier keeps its original settings.
        createNotificationChannel(context, channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Posts one notification for an alarm. It returns quietly when the context, alarm info or its
     * model is null. Steps: build the tap intent, choose the title, build the body lines, cancel
     * the oldest notifications above the cap, make sure the channel exists, then post under a
     * fresh tag.
     */
    public static void sendCustomNotification4S(Context context, RSAlarmInfo rsAlarmInfo) {
        if (context == null) {
            return;
        }
        if (rsAlarmInfo == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();
        if (alarmInfoModel == null) {
            return;
        }
        // Built before the checks below, so the request code advances once for each alarm that
        // reaches this point.
        PendingIntent intent = getPendingIntent(context, rsAlarmInfo);
        String alarmType = "";
        // Only a human-vehicle alarm that carries face info is titled by object type; every other
        // alarm, including a human-vehicle alarm with no face info, takes its title from
        // getAlarmType.
        if (alarmInfoModel.getAlarmType() != RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() || alarmInfoModel.getFaceAlarmInfoModel() == null) {
            alarmType = getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType());
        } else {
            // Object types in the human group give the human title, those in the vehicle and
            // non-vehicle group give the vehicle title, and any other value gives the combined
            // human-and-vehicle title.
            int acType = alarmInfoModel.getFaceAlarmInfoModel().getObjType();
            if (FunctionConstants.AcceptanceType.ACPT_HumanBody.getValue() == acType || FunctionConstants.AcceptanceType.ACPT_PIDHumanBody.getValue() == acType || FunctionConstants.AcceptanceType.ACPT_LCDHumanBody.getValue() == acType || FunctionConstants.AcceptanceType.ITS_HUMAN.getValue() == acType || FunctionConstants.AcceptanceType.REN_HUMAN.getValue() == acType || FunctionConstants.AcceptanceType.RET_HUMAN.getValue() == acType) {
                alarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
            } else if (FunctionConstants.AcceptanceType.ACPT_Vehicle.getValue() == acType || FunctionConstants.AcceptanceType.ACPT_PIDVehicle.getValue() == acType || FunctionConstants.AcceptanceType.ACPT_LCDVehicle.getValue() == acType || FunctionConstants.AcceptanceType.NONVEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.PID_NONVEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.LCD_NONVEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.ITS_VEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.ITS_NONVEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.REN_VEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.REN_NONVEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.RET_VEHICLE.getValue() == acType || FunctionConstants.AcceptanceType.RET_NONVEHICLE.getValue() == acType) {
                alarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
            } else {
                alarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD);
            }
        }
        // Rewrites GCM and TUTK times into the common pattern; other push types show the stored
        // text as it is.
        String alarmTimeFormat = getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat());
        // Despite the variable name, this holds the full body line from getContentInfo: device
        // name plus io and channel part.
        String deviceName = getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(), alarmInfoModel.getPushID(), alarmInfoModel.getChannelID(), alarmInfoModel.getIoName(), alarmInfoModel.getChannelName());
        // Extra middle line: "group-face" for face alarms and "group-plate" for plate alarms, or
        // just the group when face name or plate is empty. When it stays empty, the body has two
        // lines instead of three.
        String lpdInfo = "";
        if (alarmInfoModel.getAlarmType() == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            if (alarmInfoModel.getFaceAlarmInfoModel() != null) {
                if (TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfoModel().getFaceName())) {
                    lpdInfo = alarmInfoModel.getFaceAlarmInfoModel().getGroupName();
                } else {
                    lpdInfo = alarmInfoModel.getFaceAlarmInfoModel().getGroupName() + "-" + alarmInfoModel.getFaceAlarmInfoModel().getFaceName();
                }
            }
        } else if (alarmInfoModel.getAlarmType() == RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue()) {
            if (TextUtils.isEmpty(alarmInfoModel.getPlate())) {
                lpdInfo = alarmInfoModel.getGroupName();
            } else {
                lpdInfo = alarmInfoModel.getGroupName() + "-" + alarmInfoModel.getPlate();
            }
        }
        Notification notification;
        // Reads a snapshot of active notifications and sorts it by post time, oldest first, so the
        // loop below cancels in age order.
        final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifyArray = mNotificationManager.getActiveNotifications();
        List<StatusBarNotification> activeNotifications = new ArrayList<>(notifyArray.length);
        Collections.addAll(activeNotifications, notifyArray);
        Collections.sort(activeNotifications, (first, second) -> Long.compare(first.getPostTime(), second.getPostTime()));
        // cancel the oldest notifications while over the limit
        int i = 0;
        // The live count is re-read on every pass, so cancelling stops as soon as the count is at
        // or below the cap. The index bound stops the loop once the snapshot is used up, even if
        // the count has not fallen. Example: 27 active on API 30 with a cap of 24 cancels the 3
        // oldest. The new notification is posted afterwards, so the total can reach the cap plus
        // one.
        while (mNotificationManager.getActiveNotifications().length > getMaxNotificationsCount() && i < activeNotifications.size()) {
            StatusBarNotification statusBarNotification = activeNotifications.get(i);
            Logger.info(tag, "cancel notification id " + statusBarNotification.getId() + "tag " + statusBarNotification.getTag());
            mNotificationManager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
            i++;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId;
            String channelName;
            // Doorbell alarms go to the ".Doorbell" channel and all others to ".Push". If the
            // channel is missing, it is created here with localized names, so posting works even
            // when initNotification never ran.
            if (alarmInfoModel.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                channelId = context.getPackageName() + ".Doorbell";
                channelName = StringUtils.getString(R.string.IDS_DOORBELL);
            } else {
                channelId = context.getPackageName() + ".Push";
                channelName = StringUtils.getString(R.string.IDS_PUSH);
            }
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(channelId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // On devices where RomUtils.isHuawei() is true, BigTextStyle is added so the
            // multi-line body can be shown expanded; the other builders set the same content
            // without a style.
            if (RomUtils.isHuawei()) {
                if (TextUtils.isEmpty(lpdInfo)) {
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmType)
                            .setContentText(String.format("%s\n%s", deviceName, alarmTimeFormat))
                            .setStyle(new NotificationCompat.BigTextStyle())
                            .setContentIntent(intent)
                            .build();
                } else {
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmType)
                            .setContentText(String.format("%s\n%s\n%s", deviceName, lpdInfo, alarmTimeFormat))
                            .setStyle(new NotificationCompat.BigTextStyle())
                            .setContentIntent(intent)
                            .build();
                }
            } else {
                if (TextUtils.isEmpty(lpdInfo)) {
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmType)
                            .setContentText(String.format("%s\n%s", deviceName, alarmTimeFormat))
                            .setContentIntent(intent)
                            .build();
                } else {
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.mipmap.ic_notification)
                            .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                            .setContentTitle(alarmType)
                            .setContentText(String.format("%s\n%s\n%s", deviceName, lpdInfo, alarmTimeFormat))
                            .setContentIntent(intent)
                            .build();
                }
            }
        } else {
            // Below API 26 there are no channels, so the builder is made without a channel id and
            // sound and lights come from the fields set after the build.
            if (TextUtils.isEmpty(lpdInfo)) {
                notification = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmType)
                        .setContentText(String.format("%s\n%s", deviceName, alarmTimeFormat))
                        .setContentIntent(intent)
                        .build();
            } else {
                notification = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.toolbar_start))
                        .setContentTitle(alarmType)
                        .setContentText(String.format("%s\n%s\n%s", deviceName, lpdInfo, alarmTimeFormat))
                        .setContentIntent(intent)
                        .build();
            }
        }
        // defaults, ledARGB and ledOnMS are pre-channel settings; from API 26 on the channel's
        // settings control sound and lights.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000;
        // Plain assignment, so this replaces any flags the builder set, leaving only auto-cancel,
        // which removes the notification when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The tag is the current time in hex and the id is always 0, so each call normally adds a
        // new notification rather than replacing one. Two calls in the same millisecond share a
        // tag, and the later one replaces the earlier.
        mNotificationManager.notify(Long.toHexString(System.currentTimeMillis()), 0, notification);
    }

    /**
     * Null when no device has this push id, when channelID is empty, or when it is not numeric.
     */
    public static String getChannelName(int pushType, int alarmType, String pushID, String channelID) {
        // The device is looked up first, so an unknown push id returns null before the channel
        // text is examined.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(pushID);
        if (rsDevice == null) {
            return null;
        }
        String channelName = null;
        if (TextUtils.isEmpty(channelID)) {
            return null;
        }
        try {
            // Dash-separated masks may name several channels and are joined by the device
            // overload; a bad mask part throws NumberFormatException there, which the catch below
            // turns into null.
            if (channelID.contains("-")) {
                channelName = getChannelName(rsDevice, channelID);
            } else {
                Integer channel = Integer.valueOf(channelID);
                // A channel number the device does not have leaves channelName null rather than
                // throwing.
                if (rsDevice.getChannelByNo(channel.intValue()) != null && rsDevice.getChannelByNo(channel.intValue()).getModel() != null) {
                    channelName = rsDevice.getChannelByNo(channel.intValue()).getModel().getChannelName();
                }
            }
        } catch (NumberFormatException e) {
            Logger.error(tag, "getChannelName: " + e.getMessage());
            return null;
        }
        return channelName;
    }

    /**
     * Used by getAlarmInfoModelByDallatiaFaceBgMessage; unlike the two-argument form, it checks
     * only that the device exists, so the alarm is kept while push is switched off. A bean with a
     * null push id throws on trim.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean fromBackGroundMessage) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        if (!existDevice(dallatiaMessageBean.getPushId().trim())) {
            return null;
        }
        int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
        FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
        faceAlarmInfoModel.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
        faceAlarmInfoModel.setGroupName(dallatiaMessageBean.getGroupName());
        faceAlarmInfoModel.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
        faceAlarmInfoModel.setFaceName(dallatiaMessageBean.getFaceName());
        return getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
    }

    /**
     * Returns a model only when fromBackGroundMessage is true and a device has this push id; every
     * other case returns null. The push-switch check of the two-argument form is not applied here.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean fromBackGroundMessage) {
        if (dallatiaMessageBean == null) {
            return null;
        }
        AlarmInfoModel alarmInfoModel = null;
        if (fromBackGroundMessage) {
            // The push id is compared without trimming here, so surrounding spaces make the device
            // lookup fail.
            if (existDevice(dallatiaMessageBean.getPushId())) {
                int hddSubType = -1;
                int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
                if ("StorageNull".equals(dallatiaMessageBean.getType())) {
                    hddSubType = 0;
                }
                if ("StorageUnformatted".equals(dallatiaMessageBean.getType())) {
                    hddSubType = 2;
                }
                if ("StorageError".equals(dallatiaMessageBean.getType())) {
                    hddSubType = 3;
                }
                if ("StorageFull".equals(dallatiaMessageBean.getType())) {
                    hddSubType = 4;
                }
                if ("StorageReadOnly".equals(dallatiaMessageBean.getType())) {
                    hddSubType = 6;
                }
                alarmInfoModel = getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", String.valueOf(hddSubType), "", null, false);
            }
        }
        return alarmInfoModel;
    }

    /**
     * The flag is checked before the bean, so a false flag returns null even for a valid bean.
     * With the flag set, a null bean or an unknown push id also returns null.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleAlarm(DallatiaMessageBean dallatiaMessageBean, int pushType, boolean fromBackGroundMessage) {
        if (!fromBackGroundMessage) {
            return null;
        }
        AlarmInfoModel alarmInfoModel = null;
        // The null check comes first in the && so getPushId is never read from a null bean.
        if (dallatiaMessageBean != null && existDevice(dallatiaMessageBean.getPushId().trim())) {
            int alarmType = getDallatiaAlarmType(dallatiaMessageBean.getType());
            FaceAlarmInfo faceAlarmInfoModel = new FaceAlarmInfo();
            faceAlarmInfoModel.setGroupId(String.valueOf(dallatiaMessageBean.getGroupId()));
            faceAlarmInfoModel.setGroupName(dallatiaMessageBean.getGroupName());
            faceAlarmInfoModel.setFaceId(String.valueOf(dallatiaMessageBean.getFaceId()));
            faceAlarmInfoModel.setFaceName(dallatiaMessageBean.getFaceName());
            faceAlarmInfoModel.setObjType(dallatiaMessageBean.getObjType());
            alarmInfoModel = getAlarmInfoModel(alarmType, dallatiaMessageBean.getPushId(), pushType, dallatiaMessageBean.getChannel(), "", dallatiaMessageBean.getLpdNumber(), dallatiaMessageBean.getGroupName(), dallatiaMessageBean.getPlate(), dallatiaMessageBean.getChannelName(), dallatiaMessageBean.getTime(), DateFormatUtil.string2Millis(dallatiaMessageBean.getTime(), dateTimeFormat), "", "", "", faceAlarmInfoModel, false);
        }
        return alarmInfoModel;
    }
}
