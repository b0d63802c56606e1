/*
 * Keeps a device's push-notification subscription, one section per alarm type, in memory; loads it
 * from the device, lets the UI flip single channel bits, and writes the whole set back. Loading
 * starts in the constructor and takes one of two paths. One is an asynchronous API request whose
 * reply is copied section by section into an AlarmTypeWithJsonPushBean. The other is a blocking
 * remote-setting query whose JSON is parsed straight into that bean. Every getter reads that one
 * shared bean and every updater edits the lists the getters return; subscribe then serializes the
 * bean and sends it. On the API path the result goes to apiCallback, so setApiCallBack has to be
 * called before the reply arrives.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.function.PushSubscribeFunctions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the AlarmPushConfig getters and updaters against a single AlarmTypeWithJsonPushBean.
 * Channel flags are lists of ints, each entry holding eight channels, so channel n lives in entry
 * n / 8 at bit n % 8.
 */
public class AlarmPushSettingsImpl extends AlarmPushConfig {

    /**
     * Must be non-null at construction, since initJsonPushBean dereferences it at once;
     * queryJsonParam and subscribe also guard against null.
     */
    private RSDevice device;
    /**
     * Backs every getter and updater; stays null until a load succeeds, and on the API path a
     * fresh bean replaces it on each reply.
     */
    private AlarmTypeWithJsonPushBean alarmBean;
    /**
     * Receives true or false when the API load ends; only setApiCallBack assigns it.
     */
    private PushSubscriptionViewModel.PushApiCallback apiCallback;
    /**
     * Application context or null; only passed on to PushSubscribeFunctions.getPushSubscribe on
     * the API path.
     */
    private Context context;
    /**
     * Gets the raw PushSubscribeBean from each API reply, so observers can work with the reply as
     * the server sent it; it never gets a value on the remote-setting path.
     */
    private MutableLiveData<PushSubscribeBean> pushSubscribeData = new MutableLiveData<>();

    /**
     * Same as the two-argument constructor with no context, so the API path passes a null context
     * to getPushSubscribe.
     */
    public AlarmPushSettingsImpl(RSDevice device) {
        this(null, device);
    }

    public AlarmPushSettingsImpl(Context context, RSDevice device) {
        this.device = device;
        // Holding the application context means a screen-scoped Context passed in is not kept
        // alive by this object; a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
        // Loading starts right away; on the API path this returns before the reply, so getters
        // return null until it has been handled.
        initJsonPushBean();
    }

    /**
     * Shared null guard for the getters: null when nothing has been loaded, otherwise the bean's
     * data, which can itself be null if parsed JSON carried no data.
     */
    private AlarmTypeWithJsonPushBean.DataBean getData() {
        if (alarmBean == null) {
            return null;
        }
        return alarmBean.getData();
    }

    /**
     * Tests one channel bit. Example: channels [0x00, 0x05] and channel 10 give index 1, position
     * 2, and 5 >> 2 = 1, & 1 = 1, so true; channel 9 gives 5 >> 1 = 2, & 1 = 0, so false. A null
     * list or an index past the end gives false.
     */
    public static boolean isChannelEnable(List<Integer> channels, int channel) {
        boolean enable = false;
        if (channels != null) {
            int index = channel / 8;
            int position = channel % 8;
            // >> binds tighter than &, so the entry is shifted first and then masked to its lowest
            // bit.
            int check = index < channels.size() ? channels.get(index) >> position & 1 : 0;
            enable = check == 1;
        }
        return enable;
    }

    /**
     * Like every per-type channel getter below: null when nothing is loaded or the device reported
     * no such section, otherwise that section's channel list, which the matching update method
     * edits through updateChannelStatus.
     */
    @Override
    public List<Integer> getADAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getAdAlarm() == null) return null;
        return getData().getAdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getAbnormalChnFlags() {
        if (getData() == null) return null;
        // The list is built anew on each call from the two abnormal sections' enabled values
        // rather than channel flags: fans first, then power, each only if present, so it holds one
        // or two entries; null when both are absent.
        if (getData().getFansAbnormal() == null && getData().getPowerAbnormal() == null) return null;
        List<Integer> abnormalAlarms = new ArrayList<>();
        if (getData().getFansAbnormal() != null) {
            abnormalAlarms.add(getData().getFansAbnormal().getEnabled());
        }
        if (getData().getPowerAbnormal() != null) {
            abnormalAlarms.add(getData().getPowerAbnormal().getEnabled());
        }
        return abnormalAlarms;
    }

    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        // Returns the live bean itself, so callers see, and can change, exactly what subscribe
        // will send.
        return alarmBean;
    }

    @Override
    public List<Integer> getCCAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getCcAlarm() == null) return null;
        return getData().getCcAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getCDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getCdAlarm() == null) return null;
        return getData().getCdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getDoorbellChnFlags() {
        if (getData() == null) return null;
        if (getData().getDoorbell() == null) return null;
        return getData().getDoorbell().getChnFlags();
    }

    @Override
    public List<Integer> getFDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getFdAlarm() == null) return null;
        return getData().getFdAlarm().getChnFlags();
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        if (getData() == null) return null;
        if (getData().getFaceAlarm() == null) return null;
        return getData().getFaceAlarm().getGroup();
    }

    @Override
    public Integer getFansAbnormalAlarm() {
        if (getData() == null) return null;
        if (getData().getFansAbnormal() == null) return null;
        return getData().getFansAbnormal().getEnabled();
    }

    @Override
    public List<Integer> getFireDetectionChnFlags() {
        if (getData() == null) return null;
        if (getData().getFireDetectionAlarm() == null) return null;
        return getData().getFireDetectionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        if (getData() == null) return null;
        getData().getHddAlarm();
        return null;
    }

    @Override
    public List<Integer> getHumanChnFlags() {
        if (getData() == null) return null;
        if (getData().getHuman() == null) return null;
        return getData().getHuman().getChnFlags();
    }

    @Override
    public List<Integer> getHumanDetectionChnFlags() {
        if (getData() == null) return null;
        if (getData().getHumanDetection() == null) return null;
        return getData().getHumanDetection().getChnFlags();
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        if (getData() == null) return null;
        if (getData().getHumanVehicle() == null) return null;
        return getData().getHumanVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getIoAlarm() == null) return null;
        return getData().getIoAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getIntrusionChnFlags() {
        if (getData() == null) return null;
        if (getData().getIntrusion() == null) return null;
        return getData().getIntrusion().getChnFlags();
    }

    @Override
    public List<Integer> getLCDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getLcdAlarm() == null) return null;
        return getData().getLcdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLPDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getLpdAlarm() == null) return null;
        return getData().getLpdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getData() == null) return null;
        if (getData().getLowPower() == null) return null;
        return getData().getLowPower().getChnFlags();
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> getLprGroupBeans() {
        if (getData() == null) return null;
        if (getData().getLprAlarm() == null) return null;
        return getData().getLprAlarm().getGroup();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getMotionAlarm() == null) return null;
        return getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getMultiTypeChnFlags() {
        if (getData() == null) return null;
        if (getData().getMultiType() == null) return null;
        return getData().getMultiType().getChnFlags();
    }

    @Override
    public List<Integer> getPDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getPdAlarm() == null) return null;
        return getData().getPdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getPidAlarm() == null) return null;
        return getData().getPidAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getPirAlarm() == null) return null;
        return getData().getPirAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getParcelDeliveredChnFlags() {
        if (getData() == null) return null;
        if (getData().getParcelDelivered() == null) return null;
        return getData().getParcelDelivered().getChnFlags();
    }

    @Override
    public List<Integer> getParcelTakenAwayChnFlags() {
        if (getData() == null) return null;
        if (getData().getParcelTakenAway() == null) return null;
        return getData().getParcelTakenAway().getChnFlags();
    }

    @Override
    public List<Integer> getPersonAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getPerson() == null) return null;
        return getData().getPerson().getChnFlags();
    }

    @Override
    public Integer getPowerAbnormalAlarm() {
        if (getData() == null) return null;
        if (getData().getPowerAbnormal() == null) return null;
        return getData().getPowerAbnormal().getEnabled();
    }

    @Override
    public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
        return pushSubscribeData;
    }

    @Override
    public List<Integer> getQDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getQdAlarm() == null) return null;
        return getData().getQdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRSDAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getRsdAlarm() == null) return null;
        return getData().getRsdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getRegionEntranceChnFlags() {
        if (getData() == null) return null;
        if (getData().getRegionEntrance() == null) return null;
        return getData().getRegionEntrance().getChnFlags();
    }

    @Override
    public List<Integer> getRegionExitingChnFlags() {
        if (getData() == null) return null;
        if (getData().getRegionExiting() == null) return null;
        return getData().getRegionExiting().getChnFlags();
    }

    @Override
    public List<Integer> getSDChnFlags() {
        if (getData() == null) return null;
        if (getData().getSdAlarm() == null) return null;
        return getData().getSdAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSODAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getSodAlarm() == null) return null;
        return getData().getSodAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getData() == null) return null;
        if (getData().getSmartAlarm() == null) return null;
        return getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getTempMeasChnFlags() {
        if (getData() == null) return null;
        if (getData().getTempMeasAlarm() == null) return null;
        return getData().getTempMeasAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVTChnFlags() {
        if (getData() == null) return null;
        if (getData().getVtAlarm() == null) return null;
        return getData().getVtAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVehicleChnFlags() {
        if (getData() == null) return null;
        if (getData().getVehicle() == null) return null;
        return getData().getVehicle().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getData() == null) return null;
        if (getData().getVideoLoss() == null) return null;
        return getData().getVideoLoss().getChnFlags();
    }

    @Override
    public List<Integer> getWanderDetectionChnFlags() {
        if (getData() == null) return null;
        if (getData().getWanderDetection() == null) return null;
        return getData().getWanderDetection().getChnFlags();
    }

    @Override
    public void initJsonPushBean() {
        if (device.isNewApi()) {
            ApiModels.ApiRequest<PushSubscribeBean> apiRequest = new ApiModels.ApiRequest<>();
            PushSubscribeBean parameter = new PushSubscribeBean();
            boolean isSupport = false;
            // With this product-wide setting on, the device's AI subscription ability is sent as
            // is; with it off, that ability counts only when the device also reports a non-null
            // isHideNewNotificationInterval value, and false is sent otherwise.
            if (ProductConfigs.currentConfig.isSupportNotificationIntervalnlV823()) {
                isSupport = device.getDeviceAbility().isAiNotificationSubscribe();
            } else {
                isSupport = device.getDeviceAbility().isHideNewNotificationInterval() != null ? device.getDeviceAbility().isAiNotificationSubscribe() : false;
            }
            parameter.setSupportAiNotificationSubscribe(isSupport);
            apiRequest.setData(parameter);
            // The request carries the device's login info; the first lambda handles the reply and
            // the second any error, both reporting through apiCallback.
            PushSubscribeFunctions.getPushSubscribe(context, apiRequest, device.getApiLoginInfo())
                    .subscribe(pushSubscribe -> {
                        // Logs the whole reply as JSON under a fixed tag.
                        AppLog.Logger.e("PushDemoActivity", "===getPushSubscribe ===>>> " + GsonUtil.toJson(pushSubscribe));
                        PushSubscribeBean pushSubscribeBean = pushSubscribe.getData();
                        // A fresh bean replaces the old one before any section is copied, so every
                        // section the reply omits ends up null and its getter returns null instead
                        // of keeping an earlier value.
                        alarmBean = new AlarmTypeWithJsonPushBean();
                        AlarmTypeWithJsonPushBean.DataBean data = new AlarmTypeWithJsonPushBean.DataBean();
                        // LiveData.setValue must run on the main thread, so this handler depends
                        // on the reply being delivered there; observers get the raw reply before
                        // the conversion below.
                        pushSubscribeData.setValue(pushSubscribeBean);

                        // HDD is the only section copied with both an enabled value and a type
                        // bitmask; isSupportHDDAlarm, isUsedHDDsubAlarm and updateAlarmEnable read
                        // these two fields.
                        if (pushSubscribeBean.getHddAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean hddAlarm = new AlarmTypeWithJsonPushBean.DataBean.HddAlarmBean();
                            hddAlarm.setEnabled(pushSubscribeBean.getHddAlarm().getEnabled());
                            hddAlarm.setType(pushSubscribeBean.getHddAlarm().getType());
                            data.setHddAlarm(hddAlarm);
                        }

                        // Each face group is copied field by field into a new LinkedList; a face
                        // section in the reply is expected to carry a group list, which the loop
                        // walks directly.
                        if (pushSubscribeBean.getFaceAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean faceAlarm = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean();
                            List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> group = new LinkedList<>();
                            for (PushSubscribeBean.FaceAlarm.Group groupBean : pushSubscribeBean.getFaceAlarm().getGroup()) {
                                AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean1 = new AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean();
                                groupBean1.setId(groupBean.getId());
                                groupBean1.setName(groupBean.getName());
                                groupBean1.setChnFlags(groupBean.getChnFlags());
                                group.add(groupBean1);
                            }
                            faceAlarm.setGroup(group);
                            data.setFaceAlarm(faceAlarm);
                        }

                        // Same group copy as for faces, using the LPR group types.
                        if (pushSubscribeBean.getLprAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean lprAlarm = new AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean();
                            List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> group = new LinkedList<>();
                            for (PushSubscribeBean.LPRAlarm.Group groupBean : pushSubscribeBean.getLprAlarm().getGroup()) {
                                AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean groupBean1 = new AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean();
                                groupBean1.setId(groupBean.getId());
                                groupBean1.setName(groupBean.getName());
                                groupBean1.setChnFlags(groupBean.getChnFlags());
                                group.add(groupBean1);
                            }
                            lprAlarm.setGroup(group);
                            data.setLprAlarm(lprAlarm);
                        }

                        // From here on most sections carry only a channel flag list, each moved
                        // into a new bean of the matching local type.
                        if (pushSubscribeBean.getHumanVehicle() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean humanVehicle = new AlarmTypeWithJsonPushBean.DataBean.HumanVehicleBean();
                            humanVehicle.setChnFlags(pushSubscribeBean.getHumanVehicle().getChnFlags());
                            data.setHumanVehicle(humanVehicle);
                        }

                        if (pushSubscribeBean.getIoAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean ioAlarm = new AlarmTypeWithJsonPushBean.DataBean.IOAlarmBean();
                            ioAlarm.setChnFlags(pushSubscribeBean.getIoAlarm().getChnFlags());
                            data.setIoAlarm(ioAlarm);
                        }

                        if (pushSubscribeBean.getLowPower() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.LowPowerBean lowPower = new AlarmTypeWithJsonPushBean.DataBean.LowPowerBean();
                            lowPower.setChnFlags(pushSubscribeBean.getLowPower().getChnFlags());
                            data.setLowPower(lowPower);
                        }

                        if (pushSubscribeBean.getMotionAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean motionAlarm = new AlarmTypeWithJsonPushBean.DataBean.MotionAlarmBean();
                            motionAlarm.setChnFlags(pushSubscribeBean.getMotionAlarm().getChnFlags());
                            data.setMotionAlarm(motionAlarm);
                        }

                        if (pushSubscribeBean.getPirAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean pirAlarm = new AlarmTypeWithJsonPushBean.DataBean.PIRAlarmBean();
                            pirAlarm.setChnFlags(pushSubscribeBean.getPirAlarm().getChnFlags());
                            data.setPirAlarm(pirAlarm);
                        }

                        if (pushSubscribeBean.getLcdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean lcdAlarm = new AlarmTypeWithJsonPushBean.DataBean.LCDAlarmBean();
                            lcdAlarm.setChnFlags(pushSubscribeBean.getLcdAlarm().getChnFlags());
                            data.setLcdAlarm(lcdAlarm);

                        }

                        if (pushSubscribeBean.getPidAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean pidAlarm = new AlarmTypeWithJsonPushBean.DataBean.PIDAlarmBean();
                            pidAlarm.setChnFlags(pushSubscribeBean.getPidAlarm().getChnFlags());
                            data.setPidAlarm(pidAlarm);

                        }

                        if (pushSubscribeBean.getSodAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean sodAlarm = new AlarmTypeWithJsonPushBean.DataBean.SODAlarmBean();
                            sodAlarm.setChnFlags(pushSubscribeBean.getSodAlarm().getChnFlags());
                            data.setSodAlarm(sodAlarm);

                        }

                        if (pushSubscribeBean.getPdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean pdAlarm = new AlarmTypeWithJsonPushBean.DataBean.PDAlarmBean();
                            pdAlarm.setChnFlags(pushSubscribeBean.getPdAlarm().getChnFlags());
                            data.setPdAlarm(pdAlarm);

                        }

                        if (pushSubscribeBean.getFdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean fdAlarm = new AlarmTypeWithJsonPushBean.DataBean.FDAlarmBean();
                            fdAlarm.setChnFlags(pushSubscribeBean.getFdAlarm().getChnFlags());
                            data.setFdAlarm(fdAlarm);

                        }

                        if (pushSubscribeBean.getCcAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean ccAlarm = new AlarmTypeWithJsonPushBean.DataBean.CCAlarmBean();
                            ccAlarm.setChnFlags(pushSubscribeBean.getCcAlarm().getChnFlags());
                            data.setCcAlarm(ccAlarm);

                        }

                        if (pushSubscribeBean.getAdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean adAlarm = new AlarmTypeWithJsonPushBean.DataBean.ADAlarmBean();
                            adAlarm.setChnFlags(pushSubscribeBean.getAdAlarm().getChnFlags());
                            data.setAdAlarm(adAlarm);

                        }

                        if (pushSubscribeBean.getCdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean cdAlarm = new AlarmTypeWithJsonPushBean.DataBean.CDAlarmBean();
                            cdAlarm.setChnFlags(pushSubscribeBean.getCdAlarm().getChnFlags());
                            data.setCdAlarm(cdAlarm);

                        }

                        if (pushSubscribeBean.getQdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean qdAlarm = new AlarmTypeWithJsonPushBean.DataBean.QDAlarmBean();
                            qdAlarm.setChnFlags(pushSubscribeBean.getQdAlarm().getChnFlags());
                            data.setQdAlarm(qdAlarm);

                        }

                        if (pushSubscribeBean.getLpdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean lpdAlarm = new AlarmTypeWithJsonPushBean.DataBean.LPDAlarmBean();
                            lpdAlarm.setChnFlags(pushSubscribeBean.getLpdAlarm().getChnFlags());
                            data.setLpdAlarm(lpdAlarm);

                        }

                        if (pushSubscribeBean.getRsdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean rsdAlarm = new AlarmTypeWithJsonPushBean.DataBean.RSDAlarmBean();
                            rsdAlarm.setChnFlags(pushSubscribeBean.getRsdAlarm().getChnFlags());
                            data.setRsdAlarm(rsdAlarm);

                        }

                        if (pushSubscribeBean.getSmartAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean smartAlarm = new AlarmTypeWithJsonPushBean.DataBean.SmartAlarmBean();
                            smartAlarm.setChnFlags(pushSubscribeBean.getSmartAlarm().getChnFlags());
                            data.setSmartAlarm(smartAlarm);

                        }

                        if (pushSubscribeBean.getVideoLoss() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.VideoLossBean videoLoss = new AlarmTypeWithJsonPushBean.DataBean.VideoLossBean();
                            videoLoss.setChnFlags(pushSubscribeBean.getVideoLoss().getChnFlags());
                            data.setVideoLoss(videoLoss);

                        }

                        if (pushSubscribeBean.getVtAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.VTAlarmBean vtAlarm = new AlarmTypeWithJsonPushBean.DataBean.VTAlarmBean();
                            vtAlarm.setChnFlags(pushSubscribeBean.getVtAlarm().getChnFlags());
                            data.setVtAlarm(vtAlarm);
                        }

                        if (pushSubscribeBean.getSdAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.SDAlarmBean sdAlarm = new AlarmTypeWithJsonPushBean.DataBean.SDAlarmBean();
                            sdAlarm.setChnFlags(pushSubscribeBean.getSdAlarm().getChnFlags());
                            data.setSdAlarm(sdAlarm);

                        }

                        if (pushSubscribeBean.getFireDetectionAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.FireDetectionAlarmBean fireDetectionAlarm = new AlarmTypeWithJsonPushBean.DataBean.FireDetectionAlarmBean();
                            fireDetectionAlarm.setChnFlags(pushSubscribeBean.getFireDetectionAlarm().getChnFlags());
                            data.setFireDetectionAlarm(fireDetectionAlarm);

                        }

                        if (pushSubscribeBean.getTempMeasAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.TempMeasAlarmBean tempMeasAlarm = new AlarmTypeWithJsonPushBean.DataBean.TempMeasAlarmBean();
                            tempMeasAlarm.setChnFlags(pushSubscribeBean.getTempMeasAlarm().getChnFlags());
                            data.setTempMeasAlarm(tempMeasAlarm);

                        }

                        // The reply names these three sections with an Alarm suffix, while the
                        // local bean uses setIntrusion, setRegionEntrance and setRegionExiting.
                        if (pushSubscribeBean.getIntrusionAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.IntrusionAlarmBean intrusionAlarm = new AlarmTypeWithJsonPushBean.DataBean.IntrusionAlarmBean();
                            intrusionAlarm.setChnFlags(pushSubscribeBean.getIntrusionAlarm().getChnFlags());
                            data.setIntrusion(intrusionAlarm);
                        }

                        if (pushSubscribeBean.getRegionEntranceAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.RegionEntranceAlarmBean regionEntranceAlarm = new AlarmTypeWithJsonPushBean.DataBean.RegionEntranceAlarmBean();
                            regionEntranceAlarm.setChnFlags(pushSubscribeBean.getRegionEntranceAlarm().getChnFlags());
                            data.setRegionEntrance(regionEntranceAlarm);
                        }

                        if (pushSubscribeBean.getRegionExitingAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.RegionExitingAlarmBean regionExitingAlarm = new AlarmTypeWithJsonPushBean.DataBean.RegionExitingAlarmBean();
                            regionExitingAlarm.setChnFlags(pushSubscribeBean.getRegionExitingAlarm().getChnFlags());
                            data.setRegionExiting(regionExitingAlarm);
                        }

                        // The two abnormal sections carry an enabled value instead of channel
                        // flags, which getAbnormalChnFlags and updateAbnormalEnable rely on.
                        if (pushSubscribeBean.getFansAbnormalAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.FansAbnormalAlarmBean fansAbnormalAlarm = new AlarmTypeWithJsonPushBean.DataBean.FansAbnormalAlarmBean();
                            fansAbnormalAlarm.setEnabled(pushSubscribeBean.getFansAbnormalAlarm().getEnabled());
                            data.setFansAbnormal(fansAbnormalAlarm);
                        }

                        if (pushSubscribeBean.getPowerAbnormalAlarm() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.PowerAbnormalAlarmBean powerAbnormalAlarm = new AlarmTypeWithJsonPushBean.DataBean.PowerAbnormalAlarmBean();
                            powerAbnormalAlarm.setEnabled(pushSubscribeBean.getPowerAbnormalAlarm().getEnabled());
                            data.setPowerAbnormal(powerAbnormalAlarm);
                        }

                        if (pushSubscribeBean.getHuman() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.HumanAlarmBean humanAlarm = new AlarmTypeWithJsonPushBean.DataBean.HumanAlarmBean();
                            humanAlarm.setChnFlags(pushSubscribeBean.getHuman().getChnFlags());
                            data.setHuman(humanAlarm);
                        }

                        if (pushSubscribeBean.getVehicle() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.VehicleAlarmBean vehicleAlarm = new AlarmTypeWithJsonPushBean.DataBean.VehicleAlarmBean();
                            vehicleAlarm.setChnFlags(pushSubscribeBean.getVehicle().getChnFlags());
                            data.setVehicle(vehicleAlarm);
                        }

                        if (pushSubscribeBean.getHumanDetection() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.HumanDetectionAlarmBean aiLinkageAlarm = new AlarmTypeWithJsonPushBean.DataBean.HumanDetectionAlarmBean();
                            aiLinkageAlarm.setChnFlags(pushSubscribeBean.getHumanDetection().getChnFlags());
                            data.setHumanDetection(aiLinkageAlarm);
                        }

                        if (pushSubscribeBean.getWanderDetection() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.WanderDetectionAlarmBean aiLinkageAlarm = new AlarmTypeWithJsonPushBean.DataBean.WanderDetectionAlarmBean();
                            aiLinkageAlarm.setChnFlags(pushSubscribeBean.getWanderDetection().getChnFlags());
                            data.setWanderDetection(aiLinkageAlarm);
                        }

                        if (pushSubscribeBean.getParcelDelivered() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.ParcelDeliveredAlarmBean parcelAlarm = new AlarmTypeWithJsonPushBean.DataBean.ParcelDeliveredAlarmBean();
                            parcelAlarm.setChnFlags(pushSubscribeBean.getParcelDelivered().getChnFlags());
                            data.setParcelDelivered(parcelAlarm);
                        }

                        if (pushSubscribeBean.getParcelTakenAway() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.ParcelTakenAwayAlarmBean parcelAlarm = new AlarmTypeWithJsonPushBean.DataBean.ParcelTakenAwayAlarmBean();
                            parcelAlarm.setChnFlags(pushSubscribeBean.getParcelTakenAway().getChnFlags());
                            data.setParcelTakenAway(parcelAlarm);
                        }

                        if (pushSubscribeBean.getDoorbell() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.DoorbellAlarmBean doorbellAlarm = new AlarmTypeWithJsonPushBean.DataBean.DoorbellAlarmBean();
                            doorbellAlarm.setChnFlags(pushSubscribeBean.getDoorbell().getChnFlags());
                            data.setDoorbell(doorbellAlarm);
                        }

                        if (pushSubscribeBean.getMultiType() != null) {
                            AlarmTypeWithJsonPushBean.DataBean.MultiTypeAlarmBean multiTypeAlarm = new AlarmTypeWithJsonPushBean.DataBean.MultiTypeAlarmBean();
                            multiTypeAlarm.setChnFlags(pushSubscribeBean.getMultiType().getChnFlags());
                            data.setMultiType(multiTypeAlarm);
                        }

                        // Data is attached and msgType set only after every section is built, and
                        // apiCallback hears of success last, so a listener that reads getters at
                        // that point sees the full result.
                        alarmBean.setData(data);
                        alarmBean.setMsgType("getPushSubscribe");
                        apiCallback.isSuccess(true);
                    }, throwable -> {
                                // On any error alarmBean keeps whatever it held, which is null
                                // right after construction, and the listener gets false.
                                apiCallback.isSuccess(false);
                            }
                    );

        } else {
            String jsonString = queryJsonParam();
            // An empty or null reply, or the literal "err", leaves alarmBean unchanged; anything
            // else replaces it with whatever GsonUtil.fromJson returns.
            if (!TextUtils.isEmpty(jsonString) && !"err".equals(jsonString)) {
                alarmBean = GsonUtil.fromJson(jsonString, AlarmTypeWithJsonPushBean.class);
            }
        }
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        if (getData() == null) return false;
        if (getData().getHddAlarm() == null) return false;
        return getData().getHddAlarm().getEnabled() == 1;
    }

    @Override
    public Boolean isUsedAbnormalsubAlarm(int type) {
        if (getData() == null) return false;
        if (getData().getFansAbnormal() == null && getData().getPowerAbnormal() == null) return false;
        return type == 1;
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int type) {
        if (getData() == null) return false;
        if (getData().getHddAlarm() == null) return false;
        long hddType = getData().getHddAlarm().getType();
        return (hddType >> type & 1) == 1;
    }

    @Override
    protected String queryJsonParam() {
        if (device == null) return null;
        String jsonString;
        try {
            JSONObject param = new JSONObject();
            param.put("msgType", "getPushSubscribe");
            JSONObject data = new JSONObject();
            param.put("data", data);
            jsonString = RSRemoteSetting.getParameter(device, 429, 900, param);
        } catch (JSONException e) {
            jsonString = null;
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Has to be called before an API reply or error arrives, since both handlers call the listener
     * directly.
     */
    public void setApiCallBack(PushSubscriptionViewModel.PushApiCallback apiCallBack) {
        this.apiCallback = apiCallBack;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        if (device != null && device.isConnected.get()) {
            if (alarmBean == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            // msgType is switched on the live bean before serializing, so the whole bean with
            // every section goes out as one JSON message, and the bean keeps the new msgType
            // afterwards.
            alarmBean.setMsgType("setPushSubscribe");
            String param = GsonUtil.toJson(alarmBean);
            // Uses the same 429 as the query, with 2000 in place of 900, and returns the remote
            // setting's result code unchanged.
            return RSRemoteSetting.setParameter(device, 429, 2000, param);
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    @Override
    public void updateADAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getADAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateAbnormalAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getAbnormalChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateAbnormalEnable(int type, boolean isChecked) {
        switch (type) {
            case 10:
                if (isChecked) {
                    alarmBean.getData().getFansAbnormal().setEnabled(1);
                } else {
                    alarmBean.getData().getFansAbnormal().setEnabled(0);
                }
            break;
            case 11:
                if (isChecked) {
                    alarmBean.getData().getPowerAbnormal().setEnabled(1);
                } else {
                    alarmBean.getData().getPowerAbnormal().setEnabled(0);
                }
                break;
        }
    }

    @Override
    public void updateAlarmEnable(int type, boolean isChecked) {
        if (alarmBean != null && alarmBean.getData() != null && alarmBean.getData().getHddAlarm() != null) {
            long hdd_type = alarmBean.getData().getHddAlarm().getType();
            if (!isChecked) {
                hdd_type &= ~(1 << type);
                if (type == 3){// type 3 also toggles bits 0, 3 and 5
                    hdd_type &= ~((1L<<5)|(1L<<3)|1L);
                }
            } else {
                hdd_type |= (1 << type);
                if (type == 3){// type 3 also toggles bits 0, 3 and 5
                    hdd_type |= ((1L<<5)|(1L<<3)|1L);
                }
            }
            alarmBean.getData().getHddAlarm().setType(hdd_type);
            // Enabled becomes 0 only when the mask equals 194 exactly, and 1 for any other mask,
            // including 0. Example: unchecking type 3 on mask 255 clears bits 3, 0 and 5, giving
            // 255 - 8 - 1 - 32 = 214, so enabled stays 1.
            alarmBean.getData().getHddAlarm().setEnabled(hdd_type == 194L ? 0 : 1);
        }
    }

    @Override
    public void updateCCAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getCCAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateCDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getCDAlarmChnFlags(), isChecked, channelIndex);
    }

    /**
     * Edits the given list with set, so the change reaches the bean only through a list the bean
     * itself holds. Example: selecting channel 10 when entry 1 is 0x01 gives 0x01 | (1 << 2) =
     * 0x05; deselecting it then gives 0x05 & ~0x04 = 0x01. A null list or an entry index past the
     * end is ignored, and the list is never grown.
     */
    public void updateChannelStatus(List<Integer> itemOldChnFlags, boolean isSelected, int channelNumber) {
        if (itemOldChnFlags == null) return;
        int index = channelNumber / 8;
        int position = channelNumber % 8;
        if (index < itemOldChnFlags.size()) {
            int itemOldChnFlag = itemOldChnFlags.get(index);
            itemOldChnFlag = isSelected ? (itemOldChnFlag | (1 << position)) : (itemOldChnFlag & ~(1 << position));
            itemOldChnFlags.set(index, itemOldChnFlag);
        }
    }

    @Override
    public void updateDoorbellAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getDoorbellChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateFDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getFDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateFacePushByLevel2(int groupIndex, boolean isChecked, int channelIndex) {
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> group = getFaceGroupBeans();
        if (group != null && groupIndex >= 0 && groupIndex < group.size()) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = group.get(groupIndex);
            if (groupBean != null && groupBean.getChnFlags() != null) {
                updateChannelStatus(groupBean.getChnFlags(), isChecked, channelIndex);
            }
        }
    }

    @Override
    public void updateFacePushGrpChnFlags(int groupIndex, boolean isChecked, int channelIndex) {
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> group = getFaceGroupBeans();
        if (group == null || groupIndex < 0 || groupIndex >= group.size()) {
            return;
        }

        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = group.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateFireDetectionAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getFireDetectionChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateHumanAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getHumanChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateHumanDetectionAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getHumanDetectionChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getHumanVehicleChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateIOAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getIOAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateIntrusionAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getIntrusionChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateLCDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getLCDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateLPDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getLPDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getLowPowerChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateLprPushByLevel2(int groupIndex, boolean isChecked, int channelIndex) {
        List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> group = getLprGroupBeans();
        if (group != null && groupIndex >= 0 && groupIndex < group.size()) {
            AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean groupBean = group.get(groupIndex);
            if (groupBean != null && groupBean.getChnFlags() != null) {
                updateChannelStatus(groupBean.getChnFlags(), isChecked, channelIndex);
            }
        }
    }

    @Override
    public void updateLprPushGrpChnFlags(int groupIndex, boolean isChecked, int channelIndex) {
        List<AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean> group = getLprGroupBeans();
        if (group == null || groupIndex < 0 || groupIndex >= group.size()) {
            return;
        }

        AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean groupBean = group.get(groupIndex);
        if (groupBean == null) {
            return;
        }
        updateChannelStatus(groupBean.getChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getMotionAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateMultiTypeAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getMultiTypeChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updatePDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getPDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updatePIDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getPIDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateParcelDeliveredAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getParcelDeliveredChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateParcelTakenAwayAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getParcelTakenAwayChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updatePersonAlarmChnFlags(boolean isChecked, int channelIndex) {
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getPIRAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateQDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getQDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateRSDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getRSDAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateRegionEntranceAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getRegionEntranceChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateRegionExitingAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getRegionExitingChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateSDAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getSDChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateSODAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getSODAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getSmartAlarmChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateTempMeasAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getTempMeasChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateVTAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getVTChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateVehicleAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getVehicleChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getVideoLossChnFlags(), isChecked, channelIndex);
    }

    @Override
    public void updateWanderDetectionAlarmChnFlags(boolean isChecked, int channelIndex) {
        updateChannelStatus(getWanderDetectionChnFlags(), isChecked, channelIndex);
    }
}
