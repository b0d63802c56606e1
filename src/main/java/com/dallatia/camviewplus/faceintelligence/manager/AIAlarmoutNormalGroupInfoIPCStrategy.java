/*
 * Reads and edits the alarm-out policy config for an IPC in normal alarm-out mode. Each accessor
 * works on configsBean, mostly at the index from getChannel(), using helpers from
 * AbstractFaceGroupInfoStrategy. setAdvancePolicy chooses which entry of getPolicyConfigs()
 * configsBean points to. Edits made after a policy change go to the newly chosen config.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIAlarmoutNormalGroupInfoIPCStrategy extends
        AbstractFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean, List<String>> {
    public AIAlarmoutNormalGroupInfoIPCStrategy(Context context, FaceIntelligenceUtil intelligenceUtil) {
        super(context, intelligenceUtil);
    }

    @Override
    public GroupBean fromJson(String groupBeanToJson) {
        // Parses the group JSON using the IPC and alarm-out-normal flags from intelligenceUtil.
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(),
                intelligenceUtil.checkIsAIAlarmoutNormal(), groupBeanToJson);
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public void setPushFaceEnable(boolean bool) {
        setChannelEnable(configsBean.getPush(), bool);
    }

    @Override
    public String getBuzzerContent() {
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public void updateChnBuzzerOpt(int buzzerValue) {
        int channel = getChannel();
        List<Integer> list = configsBean.getChnBuzzerOpt();
        // A missing list or an out-of-range channel leaves the config unchanged; for example,
        // channel 2 with a two-entry list is ignored.
        if (list == null || channel < 0 || channel >= list.size()) {
            return;
        }
        list.set(channel, buzzerValue);
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public void updateLatchTimeOpt(int latchTimeValue) {
        int channel = getChannel();
        List<Integer> list = configsBean.getLatchTimeOpt();
        // Same bounds rule as the buzzer update: bad channels are silently ignored.
        if (list == null || channel < 0 || channel >= list.size()) {
            return;
        }
        list.set(channel, latchTimeValue);
    }

    @Override
    public boolean isSaveFaceEnable() {
        // Saved images are keyed by channel and by link data category, so face and background
        // saving are read and toggled independently.
        return enable(configsBean.getSaveImg(), getChannel(),
                FunctionConstants.LinkDataCategory.DLDT_Face.getValue()) != 0;
    }

    @Override
    public void setSaveImageEnable(boolean bool) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(),
                FunctionConstants.LinkDataCategory.DLDT_Face.getValue(), bool);
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(),
                FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public void setSaveBackgroundEnable(boolean bool) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(),
                FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue(), bool);
    }

    @Override
    public void setSendEmailEnable(boolean bool) {
        setChannelEnable(configsBean.getSendEmail(), bool);
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public void setUpLoadToFtpEnable(boolean bool) {
        setChannelEnable(configsBean.getUploadToFtp(), bool);
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public void setUploadToCloudEnable(boolean bool) {
        setChannelEnable(configsBean.getUploadToCloud(), bool);
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public void setShowThumbnailEnable(boolean bool) {
        setChannelEnable(configsBean.getShowThumbnail(), bool);
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        if (configsBean.getChnAlarmOut() == null) {
            return null;
        }
        // An out-of-range channel throws IndexOutOfBoundsException here; the IPC alarm-out readers
        // below catch it and report disabled.
        return configsBean.getChnAlarmOut().get(getChannel());
    }

    @Override
    public void setChnAlarmOut1(int num, boolean isOpen) {
        // Output 1 writes row 0 of the channel's alarm-out lists; the IPC setters write rows 1 and
        // 2.
        updateChnAlarmOutList(0, num, isOpen);
    }

    @Override
    public void setChnAlarmOut2(int num, boolean isOpen) {

    }

    @Override
    public void setChnAlarmOut3(int num, boolean isOpen) {

    }

    @Override
    public void setChnAlarmOut4(int num, boolean isOpen) {

    }

    @Override
    public boolean isChnIpcAlarmOut1Enable(int num) {
        boolean isOpen = false;
        // An index that throws IndexOutOfBoundsException reads as disabled instead of
        // failing.
        try {
            List<List<Integer>> chnAlarmOut = getChnAlarmOut();
            if (chnAlarmOut != null) {
                // Row 1 of the channel's lists holds IPC output 1, and num picks the entry within
                // it; a missing row also lands in the catch.
                int enable = getChannelEnable(chnAlarmOut.get(1), num);
                isOpen = enable != 0;
            }
        } catch (IndexOutOfBoundsException e) {

        }
        return isOpen;
    }

    @Override
    public void setChnIpcAlarmOut1(int num, boolean isOpen) {
        updateChnAlarmOutList(1, num, isOpen);
    }

    @Override
    public boolean isChnIpcAlarmOut2Enable(int num) {
        boolean isOpen = false;
        try {
            List<List<Integer>> chnAlarmOut = getChnAlarmOut();
            if (chnAlarmOut != null) {
                // Same as IPC output 1, but reading row 2.
                int enable = getChannelEnable(chnAlarmOut.get(2), num);
                isOpen = enable != 0;
            }
        } catch (IndexOutOfBoundsException e) {

        }
        return isOpen;
    }

    @Override
    public void setChnIpcAlarmOut2(int num, boolean isOpen) {
        updateChnAlarmOutList(2, num, isOpen);
    }

    @Override
    public boolean isShowFacePush() {
        // bit 0 of the show/hide mask controls the face push option
        return (configsBean.getShowHide() & 1) != 0;
    }

    @Override
    public void setAdvancePolicy(int policy) {
        super.setAdvancePolicy(policy);

        // An Advance policy uses config 0 for allow and 1 for deny, and any other advance value
        // keeps the current configsBean; a non-Advance or null policy always uses config 0.
        if (getPolicy() != null) {
            if (getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) {
                if (FunctionConstants.AccessDecision.DLDT_Allow == getAdvancePolicy()) {
                    configsBean = getPolicyConfigs().get(0);
                } else if (FunctionConstants.AccessDecision.DLDT_Deny == getAdvancePolicy()) {
                    configsBean = getPolicyConfigs().get(1);
                }
            } else {
                configsBean = getPolicyConfigs().get(0);
            }
        } else {
            configsBean = getPolicyConfigs().get(0);
        }
    }
}
