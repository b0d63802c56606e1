/*
 * Turns an AlarmInfoModel into data-binding observables for one alarm entry: type label, content
 * lines, time text, selection, and whether live view and playback are offered. setAlarmInfoModel
 * is the entry point and runs its steps in a fixed order. First come the generic labels from
 * MessageReceiverHelper, then type-specific label overrides and the second content line, then the
 * LPD number suffix, and last the live/playback flag. Later steps overwrite or extend what earlier
 * ones wrote, so reordering them changes the shown text. updateSelected keeps the model's selected
 * flag and its observable in step.
 */
package com.dallatia.camviewplus.model.data;

import app.push.MessageReceiverHelper;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.io.Serializable;

public class RSAlarmInfo implements Serializable {
    /**
     * An explicit serialVersionUID stops the JVM from deriving one from the class shape.
     */
    public static final long serialVersionUID = 1234567890L;

    /**
     * First filled by initAlarmParam, then possibly replaced by initFaceIntelligenceParam, then
     * possibly suffixed with the LPD number.
     */
    public ObservableField<String> obserAlarmType = new ObservableField<>();
    public ObservableField<String> obserContentInfo = new ObservableField<>();
    /**
     * Holds text such as "group - face name" or "group - plate". It is not cleared when a later
     * model hides the line, so its text only matters while the visibility field is VISIBLE.
     */
    public ObservableField<String> obserContentInfo2 = new ObservableField<>();
    /**
     * Holds View.GONE or View.VISIBLE, and starts as GONE. Only the face and LPR branches ever set
     * VISIBLE.
     */
    public final ObservableInt obserContentInfo2Visiblity = new ObservableInt(View.GONE);
    public ObservableField<String> obserAlarmTimeFormat = new ObservableField<>();
    public ObservableField<String> obserAlarmLpdNumber = new ObservableField<>();
    /**
     * Mirrors the model's selected flag. It is set from the model on load and by updateSelected
     * afterwards.
     */
    public ObservableBoolean obserSeleted = new ObservableBoolean(false);
    /**
     * Starts false and is overwritten on every model load by initShowLiveAndPlayback.
     */
    public ObservableBoolean obserShowLiveAndPlayback = new ObservableBoolean(false);

    /**
     * The same instance that getAlarmInfoModel returns. updateSelected writes its selected flag,
     * so callers holding the model see the change.
     */
    private AlarmInfoModel alarmInfoModel;

    /**
     * Delegates to setAlarmInfoModel, so construction and later replacement fill the observables
     * in the same way.
     */
    public RSAlarmInfo(AlarmInfoModel model) {
        setAlarmInfoModel(model);
    }
    /**
     * Fills the generic type, content and time text, which the type-specific pass may then
     * override. With no model it returns early and leaves earlier observable values untouched.
     */
    private void initAlarmParam() {
        if (alarmInfoModel == null) {
            return;
        }
        obserAlarmType.set(MessageReceiverHelper.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        obserContentInfo.set(MessageReceiverHelper.getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(), alarmInfoModel.getPushID(), alarmInfoModel.getChannelID(), alarmInfoModel.getIoName(), alarmInfoModel.getChannelName()));
        obserAlarmTimeFormat.set(MessageReceiverHelper.getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));
        // Copying the stored flag lets a model that was selected earlier come back checked.
        obserSeleted.set(alarmInfoModel.getSelected());
    }

    /**
     * Runs after initAlarmParam, so a label set here replaces the generic one. Only the face and
     * LPR branches show the second content line. Unmatched types hide it. Other matched types
     * hide it too.
     */
    private void initFaceIntelligenceParam() {
        if (alarmInfoModel == null) {
            return;
        }
        // Reset before any branch runs, so a model that does not reach a VISIBLE branch never
        // keeps VISIBLE from the previous model.
        obserContentInfo2Visiblity.set(View.GONE);
        // The face branch needs non-null face info. Example: group "G1" with face name "N1" shows
        // "G1 - N1", while an empty face name shows just "G1".
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType() && alarmInfoModel.getFaceAlarmInfoModel() != null) {
            obserContentInfo2Visiblity.set(View.VISIBLE);
            if (!TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfoModel().getFaceName())) {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfoModel().getGroupName() + " - " + alarmInfoModel.getFaceAlarmInfoModel().getFaceName());
            }else {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfoModel().getGroupName());
            }
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            // Without face info the object type is unknown, so the generic label from
            // initAlarmParam stays and only an error is logged.
            if (alarmInfoModel.getFaceAlarmInfoModel() != null) {
                int objType = alarmInfoModel.getFaceAlarmInfoModel().getObjType();
                // Human-body codes map to the human label, vehicle and non-vehicle codes map to
                // the vehicle label, and any other code falls back to the combined
                // person-and-vehicle label. Example: objType equal to ACPT_PIDVehicle selects
                // NOTIFICATIONS_PUSH_VEHICLETYPE.
                String currentPushType = FunctionConstants.AcceptanceType.ACPT_HumanBody.getValue() == objType ||
                        FunctionConstants.AcceptanceType.ACPT_PIDHumanBody.getValue() == objType ||
                        FunctionConstants.AcceptanceType.ACPT_LCDHumanBody.getValue() == objType ||
                        FunctionConstants.AcceptanceType.ITS_HUMAN.getValue() == objType ||
                        FunctionConstants.AcceptanceType.REN_HUMAN.getValue() == objType ||
                        FunctionConstants.AcceptanceType.RET_HUMAN.getValue() == objType ?
                        DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) :
                        (FunctionConstants.AcceptanceType.ACPT_Vehicle.getValue() == objType ||
                                FunctionConstants.AcceptanceType.ACPT_PIDVehicle.getValue() == objType ||
                                FunctionConstants.AcceptanceType.ACPT_LCDVehicle.getValue() == objType ||
                                FunctionConstants.AcceptanceType.NONVEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.PID_NONVEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.LCD_NONVEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.ITS_VEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.ITS_NONVEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.REN_VEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.REN_NONVEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.RET_VEHICLE.getValue() == objType ||
                                FunctionConstants.AcceptanceType.RET_NONVEHICLE.getValue() == objType) ?
                                DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) : DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD);
                obserAlarmType.set(currentPushType);
            } else {
                Log.e("RSAlarmInfo", "getFaceAlarmInfo null");
            }
        } else if (RSDefine.RSAlarmType.INTF_LPR_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            //车牌检测告警
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_AI_LPR));
            // The LPR label is always applied, but the second line appears only when a group name
            // exists, so a plate without a group is not shown. Example: group "G" and plate "P"
            // give "G - P".
            if (!TextUtils.isEmpty(alarmInfoModel.getGroupName())) {
                obserContentInfo2Visiblity.set(View.VISIBLE);
                if (!TextUtils.isEmpty(alarmInfoModel.getPlate())) {
                    obserContentInfo2.set(alarmInfoModel.getGroupName() + " - " + alarmInfoModel.getPlate());
                }else {
                    obserContentInfo2.set(alarmInfoModel.getGroupName());
                }
            }
        }else if (RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//VT告警
            // From here to the final else, each branch only swaps the type label for one string
            // resource and leaves the second line hidden.
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VT));
        } else if (RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//排队告警
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_QD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CC));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//线段检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LCD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//区域检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PID));
        } else if (RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_RSD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//车牌检测 lpr的离线识别
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LPD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//人体
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE));
        } else if (RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//车辆和人体侦测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD));
        } else if (RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//SD
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI));
        } else if (RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//FD
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION));
        } else if (RSDefine.RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//火焰检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_FlAME_DETECTION));
        } else if (RSDefine.RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//温度检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE));
        } else if (RSDefine.RSAlarmType.INTF_INTRUSION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//周界入侵
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_INTRUSION));
        } else if (RSDefine.RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//区域入侵
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_REGIONENTRANCE));
        } else if (RSDefine.RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//区域退出
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_REGIONEXITING));
        } else if (RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_AD));
        } else if (RSDefine.RSAlarmType.INTF_VEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//车辆
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        } else if (RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//风扇状态异常
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL));
        } else if (RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//电源状态异常
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL));
        } else if (RSDefine.RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//行人检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_PEDESTRIAN_DETECTION));
        } else if (RSDefine.RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//徘徊检测
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_LOITERING_DETECTION));
        } else if (RSDefine.RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//包裹送达
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_PACKAGE_DELIVERED));
        } else if (RSDefine.RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//包裹移走
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_PACKAGE_TAKEN_AWAY));
        } else if (RSDefine.RSAlarmType.INTF_MULTI_TYPE.getValue() == alarmInfoModel.getAlarmType()) {//多目标识别
            obserAlarmType.set(StringUtils.getString(R.string.IDS_MULTI_TARGET_RECONGNITION));
        } else if (RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {//声音告警
            obserAlarmType.set(StringUtils.getString(R.string.NOTIFICATIONS_PUSH_SD));
        } else {
            obserContentInfo2Visiblity.set(View.GONE);
        }
    }

    /**
     * Eight alarm types set the flag false: HDD status, the five storage types, fan abnormal and
     * power abnormal. Every other type, including unlisted ones, sets it true. The model is read
     * without a null check.
     */
    private void initShowLiveAndPlayback() {
        int alarmType = alarmInfoModel.getAlarmType();
        boolean hidesLiveAndPlayback = RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmType ||
                RSDefine.RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmType;
        obserShowLiveAndPlayback.set(!hidesLiveAndPlayback);
    }

    /**
     * Later edits to the returned model are not reflected in the observables until
     * setAlarmInfoModel runs again. updateSelected is the exception, since it syncs selection
     * itself.
     */
    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    /**
     * The model must be non-null. The two init methods guard against null, but the LPD check and
     * initShowLiveAndPlayback dereference it directly.
     */
    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
        initAlarmParam();
        initFaceIntelligenceParam();
        // Runs after the type pass so the number lands on the final label. Example: label "L" with
        // LPD number "AB12" becomes "L - AB12". An empty or null LPD number leaves the label
        // unchanged.
        if (!TextUtils.isEmpty(alarmInfoModel.getLpdNumber()))
            obserAlarmType.set(obserAlarmType.get() +" - "+ alarmInfoModel.getLpdNumber());
        // Depends only on the alarm type, so its position after the label steps does not affect
        // the result.
        initShowLiveAndPlayback();
    }

    /**
     * Writing both the model and the observable means a new RSAlarmInfo built over the same model
     * restores this selection. Without a model the call does nothing.
     */
    public void updateSelected(boolean selected) {
        if (alarmInfoModel != null) {
            alarmInfoModel.setSelected(selected);
            obserSeleted.set(selected);
        }
    }

}
