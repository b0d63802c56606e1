/*
 * Selects alarm notifications from the alarm repository or from a given list, and returns them
 * newest first. Each of the four category methods clears the shared static type list, fills it
 * with the alarm-type codes of one category (smart, event, exception or system) and passes it to
 * filterNotificationAlarmType, which keeps every repository record whose alarm type is in that
 * list. filterNotificationInfo instead narrows a caller-supplied list by any combination of
 * channel, date and alarm type. For type matching it uses isSameAlarmType and, for human-vehicle
 * records, isSameHumanVehicleAlarmType; both treat some related codes as one type. Both filter
 * paths sort their results with the same null-tolerant time comparator.
 */
package com.dallatia.camviewplus.notification;

import android.util.Log;

import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationFilterUtil {
    private static final String TAG = "NotificationFilterUtil";
    /**
     * Shared scratch list of alarm-type codes reused by every category method. Each method clears
     * it before filling it, so after a call it holds only the codes of the most recent category,
     * and filterNotificationAlarmType reads this very list.
     */
    private static List<Integer> alarmTypeList = new ArrayList<>();
    /**
     * 筛选所有智能通知信息
     */
    public static List<RSAlarmInfo> filterAINotificationInfo(){
        // Clearing first keeps codes left from an earlier category call out of this one; without
        // it the smart list would also match event or exception records.
        alarmTypeList.clear();
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue());//智能
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue());//人脸
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue());//人车检测
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue());//人员检测
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue());//人形
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue());//OD
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue());//ROI
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue());//PEA警戒线
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue());//PEA区域
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue());//道路通行
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue());//拥堵
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue());//逆行
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue());//事故
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue());//异常停车
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue());//对象删除
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue());//行人
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue());//人头
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue());//吸烟
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue());//火焰
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue());//火焰
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue());//温度报警
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue());//入侵
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue());//进入
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue());//离开
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue());//车牌
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue());//OD车
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue());//人员 IPC
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue());//IPC
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue());//包裹放置
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue());//包裹丢失
        // The mixed-type code appears only in this category, so records of that type are listed
        // only among the smart alarms.
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_MULTI_TYPE.getValue());//混合  智能
        // Thermal codes join the smart category only when ProductConfigs reports the
        // thermal-product app; in other builds, records with those codes match none of the four
        // categories.
        if( ProductConfigs.isIuvsProApp()){//热成像产品添加的智能
            alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_F.getValue());
            alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_L.getValue());
            alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_M.getValue());
            alarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_THERMAL_ALARM_P.getValue());
        }
        // The order of the codes added above does not carry into the output, because the result is
        // re-sorted by alarm time before it is returned.
        return filterNotificationAlarmType(alarmTypeList);
    }

    /**
     * 筛选所有事件通知信息
     */
    public static List<RSAlarmInfo> filterEventNotificationInfo(){
        // Same clear-then-fill pattern as the smart category, limited to device event codes.
        alarmTypeList.clear();
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue());//IO
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());//移动侦测
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue());//人体侦测
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue());//声音侦测
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_VIDEO_HIDE_ALARM_E.getValue());//视频遮挡
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue());//低电量
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue());//门铃报警

        return filterNotificationAlarmType(alarmTypeList);
    }

    /**
     * 筛选所有异常通知信息
     */
    public static List<RSAlarmInfo> filterExceptionNotificationInfo(){
        // Matching in filterNotificationAlarmType is plain equality on the alarm type, so the HDD
        // subtype grouping done by isSameAlarmType does not apply to this category.
        alarmTypeList.clear();
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue());//存储设备异常
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue());//储存已满
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue());//存储设备未格式化
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue());//存储设备脱机
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue());//存储设备只读
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue());//视频丢失
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue());//硬盘状态
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue());//风扇异常
        alarmTypeList.add(RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue());//启动电源报警

        return filterNotificationAlarmType(alarmTypeList);
    }

    /**
     * 筛选所有系统通知信息
     */
    public static List<RSAlarmInfo> filterSystemNotificationInfo(){
        // No codes are added, so the outer loop in filterNotificationAlarmType never runs and this
        // always returns a new empty list.
        alarmTypeList.clear();
        return filterNotificationAlarmType(alarmTypeList);
    }

    /**
     * 筛选不同的通知类型
     */
    public static List<RSAlarmInfo> filterNotificationAlarmType(List<Integer> types){
        // A new list is built on each call, so callers can change the result without touching the
        // repository's list.
        List<RSAlarmInfo> infoList = new ArrayList<>();
        List<RSAlarmInfo> list = AlarmInfoRepostiory.INSTANCE.getList();
        // Type-major nested loop: each code scans every record, so the cost is codes × records
        // comparisons. A record is added once per matching code, so a code listed twice would add
        // its records twice.
        for(int i = 0; i < types.size();i++){
            for(int j = 0;j < list.size();j++){
                RSAlarmInfo rsAlarmInfo = list.get(j);
                if(rsAlarmInfo.getAlarmInfoModel().getAlarmType() == types.get(i)){
                    infoList.add(rsAlarmInfo);
                }
            }
        }

        // Collections.sort is stable, so records with equal alarm times keep the type-major order
        // built by the loops above.
        Collections.sort(infoList, timeComparator);

        return infoList;
    }

    /**
     *
     * @param rsAlarmInfos 需要筛选的list集合
     * @param deviceId 设备id
     * @param channel 通道
     * @param date 日期
     * @param alarmtype 报警类型
     */
    public static List<RSAlarmInfo> filterNotificationInfo(List<RSAlarmInfo> rsAlarmInfos,String deviceId,int channel,String date,int alarmtype){
        // Returned as is for empty input; otherwise filled by whichever single condition block
        // below applies.
        List<RSAlarmInfo> infoList = new ArrayList<>();
        // rsAlarmInfos must not be null, since size() is called on it directly. An empty list
        // yields a new empty list.
        if(rsAlarmInfos.size() == 0){
            AppLog.Logger.log(TAG,"filterNotificationInfo: rsAlarmInfos is null , filter over");
            return infoList;
        }
        // Channel -1, a null date and alarm type -1 all mean "no filter". The caller's own list is
        // returned here, unsorted and not copied, so later changes to either show in both.
        if( channel == -1 && date == null && alarmtype == -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: all condition is null , filter result is current page list!");
            return rsAlarmInfos;
        }
        // The combinations of set and unset conditions are disjoint, so only one of the blocks
        // below runs per call. Every block that filters by channel also requires the push ID to
        // contain deviceId; blocks without a channel ignore deviceId.
        if(channel != -1 && date != null && alarmtype != -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: three condition===>>>>> channel date and alarmType ");
            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                // Records whose channel collection is null are skipped rather than matched; the
                // int channel is boxed for contains.
                if(rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceId) && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO() != null && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)){
                    // The date must equal the record's formatted alarm date exactly as a string,
                    // so callers must use the same format. Types are grouped through
                    // isSameAlarmType here, and human-vehicle object types are not consulted.
                    if(rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date) && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(),alarmtype,rsAlarmInfo.getAlarmInfoModel().getHddSubType())){
                        infoList.add(rsAlarmInfo);
                    }
                }
            }

        }
        if(channel != -1 && date != null  && alarmtype == -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: two condition===>>>>> channel and date ");

            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if(rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceId) && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO() != null && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)){
                    if(rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)){
                        infoList.add(rsAlarmInfo);
                    }
                }
            }
        }
        // Same device and channel gate as the block above, followed by the grouped type match; the
        // date is not checked.
        if(channel != -1 && date == null  && alarmtype != -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: two condition===>>>>> channel and alarmType ");
            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if(rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceId) && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO() != null && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)){
                    if(isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmtype,rsAlarmInfo.getAlarmInfoModel().getHddSubType())){
                        infoList.add(rsAlarmInfo);
                    }
                }
            }

        }
        // With no channel there is no device check either, so matching records from any push ID
        // are kept.
        if(channel == -1 && date != null  && alarmtype != -1){
            Log.d(TAG,"filterNotificationInfo: two condition===>>>>> date and alarmType ");
            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if(rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)){
                    if(isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmtype,rsAlarmInfo.getAlarmInfoModel().getHddSubType())){
                        infoList.add(rsAlarmInfo);
                    }
                }
            }
        }
        // Only the device and channel gate applies; every alarm type and date passes.
        if(channel != -1 && date == null  && alarmtype == -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: one condition===>>>>> channel ");

            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if(rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceId) && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO() != null){
                    if(rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)){
                        infoList.add(rsAlarmInfo);
                    }
                }
            }
        }

        // Date-only filter: exact string match on the formatted date, with no device check.
        if(channel == -1 && date != null  && alarmtype == -1){
            Log.d(TAG,"filterNotificationInfo: one condition===>>>>> date ");

            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if(rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)){
                    infoList.add(rsAlarmInfo);
                }
            }
        }

        if(channel == -1 && date == null  && alarmtype != -1){
            AppLog.Logger.log(TAG,"filterNotificationInfo: one condition===>>>>> alarmType ");
            for(int i = 0;i < rsAlarmInfos.size();i++){
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                // Only this block looks at the detected object type. A human-vehicle record with a
                // non-null face model is matched by its object type; a human-vehicle record
                // without one falls back to isSameAlarmType.
                if(rsAlarmInfo.getAlarmInfoModel().getAlarmType() == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() && rsAlarmInfo.getAlarmInfoModel().getFaceAlarmInfoModel() != null){
                    // For example, with alarmtype set to the IPC_PD code, a human-vehicle record
                    // whose objType equals ACPT_HumanBody's value is kept. With alarmtype set to
                    // the human-vehicle code itself, the fallback equality holds, so every such
                    // record is kept.
                    if (isSameHumanVehicleAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), rsAlarmInfo.getAlarmInfoModel().getFaceAlarmInfoModel().getObjType(), alarmtype)) {
                        infoList.add(rsAlarmInfo);
                    }
                } else {
                    if (isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmtype, rsAlarmInfo.getAlarmInfoModel().getHddSubType())) {
                        infoList.add(rsAlarmInfo);
                    }
                }
            }
        }

        // Sorted newest first on every filtering path; only the no-condition early return skips
        // sorting.
        Collections.sort(infoList, timeComparator);
        return infoList;
    }

    /**
     * 判断是否是相同的报警类型
     * @param originAlarmType 原始报警类型
     * @param dstAlarmType 目标报警类型
     */
    private static boolean isSameAlarmType(int originAlarmType, int dstAlarmType, String hddSubType) {
        // 将人员类型归类
        if (dstAlarmType == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()) {
            // A person filter also accepts the two human-detection codes, so picking "person"
            // lists all three kinds of record.
            return originAlarmType == dstAlarmType
                    || originAlarmType == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()
                    || originAlarmType == RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue();
        }

        else if (dstAlarmType == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()) {
            // -1 stands for "no subtype" when hddSubType is null. A non-numeric string makes
            // Integer.parseInt throw NumberFormatException, which propagates out of
            // filterNotificationInfo.
            int subType = -1;
            if (hddSubType != null) {
                subType = Integer.parseInt(hddSubType);
            }

            // Broadest storage group: any of five storage codes, or any of six HDD subtypes
            // whatever the record's own code is. For example, a record with the HDD-status type
            // and a subtype equal to INTF_HDD_FULL_ALARM_E's value matches.
            return originAlarmType == dstAlarmType
                    || originAlarmType == RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue()
                    || originAlarmType == RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue()
                    || originAlarmType == RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue()
                    || originAlarmType == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()
                    || originAlarmType == RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_NULL_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_UNFORMAT_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_FERROR_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_BAD_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_READYONLY_ALARM_E.getValue()
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_FULL_ALARM_E.getValue();

        } else if (dstAlarmType == RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue()) {
            // Same null-to-minus-one subtype parsing as in the storage-error branch.
            int subType = -1;
            if (hddSubType != null) {
                subType = Integer.parseInt(hddSubType);
            }

            // A storage-full filter accepts its own code, or any record whose HDD subtype is the
            // full subtype, whatever its alarm type.
            return originAlarmType == dstAlarmType
                    || subType == RSDefine.RSHDDSubAlarmType.INTF_HDD_FULL_ALARM_E.getValue();

        } else if (dstAlarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            // A human-vehicle filter also accepts the IPC head-detection code.
            return originAlarmType == dstAlarmType
                    || originAlarmType == RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue();
        }

        // 其余类型则属于同种类型才归为同一类
        return originAlarmType == dstAlarmType;
    }

    /**
     * Matches a human-vehicle record against the requested type by its detected object type. It is
     * called only for records whose alarm type is the human-vehicle code, so originAlarmType
     * matters only in the final fallback.
     */
    private static boolean isSameHumanVehicleAlarmType(int originAlarmType, int originObjectAlarmType, int dstAlarmType) {
        if (dstAlarmType == RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue()) {
            // Pedestrian filter: true when the object type equals the requested code itself or any
            // of the six human-body acceptance values.
            return originObjectAlarmType == dstAlarmType
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_HumanBody.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_PIDHumanBody.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_LCDHumanBody.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ITS_HUMAN.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.REN_HUMAN.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.RET_HUMAN.getValue();

        } else if (dstAlarmType == RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue()) {
            // Vehicle filter accepts vehicle and non-vehicle acceptance values alike: twelve
            // values besides the requested code itself.
            return originObjectAlarmType == dstAlarmType
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_Vehicle.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_PIDVehicle.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ACPT_LCDVehicle.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.NONVEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.PID_NONVEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.LCD_NONVEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ITS_VEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.ITS_NONVEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.REN_VEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.REN_NONVEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.RET_VEHICLE.getValue()
                    || originObjectAlarmType == FunctionConstants.AcceptanceType.RET_NONVEHICLE.getValue();
        }

        // For any other requested type the object type is ignored. Because the caller passes the
        // human-vehicle code as originAlarmType, this is true only when alarmtype is that code.
        return originAlarmType == dstAlarmType;
    }

    /**
     * 比较器，按时间戳降序排序
     */
    private static Comparator<RSAlarmInfo> timeComparator = (o1, o2) -> {
        // Null records sort after all non-null ones and compare equal to each other. The field is
        // set when the class initializes, before any static method can run, so its place after the
        // methods does not matter.
        if (o1 == null && o2 == null) {
            return 0;
        }

        if (o1 == null) {
            return 1;
        }

        if (o2 == null) {
            return -1;
        }

        // The arguments are reversed for descending order: with o1 at time 100 and o2 at time 200,
        // Long.compare(200, 100) returns 1, so the newer record comes first. Long.compare avoids
        // the overflow that subtracting two longs could cause.
        return Long.compare(o2.getAlarmInfoModel().getAlarmTime(), o1.getAlarmInfoModel().getAlarmTime());
    };
}
