/*
 * Reads and edits the per-channel face-group linkage settings of an IPC, working on one
 * PolicyConfigsBean held in configsBean. setAdvancePolicy picks which entry of getPolicyConfigs()
 * that is, so its choice decides what every later getter and setter reads and changes. Several
 * flags are per-channel lists handled by the parent's isChannelEnable and setChannelEnable
 * helpers. The alarm outputs are a list of such lists: indices 0–3 hold the four channel alarm
 * outputs and indices 4–5 hold the two IPC alarm outputs. Setters change these lists in place.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupInfoIPCStrategy extends AbstractFaceGroupInfoStrategy<PolicyConfigsBean, List<String>> {

    public FaceGroupInfoIPCStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    /**
     * Parses group JSON through GroupDataConverter and passes in whether the device is an IPC,
     * together with the AI alarm-out flag.
     */
    @Override
    public GroupBean fromJson(String json) {
        return GroupDataConverter.getGroupBeanByJson(intelligenceUtil.checkIsIPC(), intelligenceUtil.checkIsAIAlarmoutNormal(), json);
    }

    /**
     * Text for the current channel's buzzer option, resolved by getArrContent against
     * getBuzzerArr().
     */
    @Override
    public String getBuzzerContent() {
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        return configsBean.getChnAlarmOut();
    }

    /**
     * Text for the current channel's latch-time option, resolved the same way against
     * getLatchTimeArr().
     */
    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    /**
     * IPC alarm output 1 is at index 4 of the alarm-out lists; a shorter list means the output is
     * absent, so it reads as disabled.
     */
    @Override
    public boolean isChnIpcAlarmOut1Enable(int chn) {
        List<List<Integer>> chnAlarmOuts = getChnAlarmOut();
        try {
            List<Integer> out1 = chnAlarmOuts.get(4);
            return getChannelEnable(out1, chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Works like output 1 but uses index 5; for example, a list with five entries (indices 0–4)
     * makes this return false.
     */
    @Override
    public boolean isChnIpcAlarmOut2Enable(int chn) {
        List<List<Integer>> chnAlarmOuts = getChnAlarmOut();
        try {
            List<Integer> out2 = chnAlarmOuts.get(5);
            return getChannelEnable(out2, chn) != 0;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean isPushFaceEnable() {
        // The push flag is read per channel by the parent's isChannelEnable.
        return isChannelEnable(configsBean.getPush());
    }

    /**
     * saveImg holds flags per channel and per data category; background and face use different
     * category values within the same structure.
     */
    @Override
    public boolean isSaveBackgroudEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSaveFaceEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue()) != 0;
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    /**
     * Calls the parent first, then picks configsBean. Without the Advance access decision, the
     * first policy config is always used. With it, Allow selects entry 0, Deny selects entry 1,
     * and any other value keeps the current configsBean.
     */
    @Override
    public void setAdvancePolicy(int advancePolicy) {
        super.setAdvancePolicy(advancePolicy);

        // A null policy is treated the same as a non-Advance one.
        if (getPolicy() == null || !getPolicy().equals(FunctionConstants.AccessDecision.DLDP_Advance.getValue())) {
            configsBean = getPolicyConfigs().get(0);
            return;
        }

        if (FunctionConstants.AccessDecision.DLDT_Allow == getAdvancePolicy()) {
            configsBean = getPolicyConfigs().get(0);
        } else if (FunctionConstants.AccessDecision.DLDT_Deny == getAdvancePolicy()) {
            configsBean = getPolicyConfigs().get(1);
        }
    }

    /**
     * Channel alarm outputs 1–4 map to list indices 0–3; the IPC outputs continue at indices 4 and
     * 5.
     */
    @Override
    public void setChnAlarmOut1(int chn, boolean isSelected) {
        updateChnAlarmOutList(0, chn, isSelected);
    }

    @Override
    public void setChnAlarmOut2(int chn, boolean isSelected) {
        updateChnAlarmOutList(1, chn, isSelected);
    }

    @Override
    public void setChnAlarmOut3(int chn, boolean isSelected) {
        updateChnAlarmOutList(2, chn, isSelected);
    }

    @Override
    public void setChnAlarmOut4(int chn, boolean isSelected) {
        updateChnAlarmOutList(3, chn, isSelected);
    }

    @Override
    public void setChnIpcAlarmOut1(int group, boolean isSelected) {
        updateChnAlarmOutList(4, group, isSelected);
    }

    @Override
    public void setChnIpcAlarmOut2(int group, boolean isSelected) {
        updateChnAlarmOutList(5, group, isSelected);
    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        setChannelEnable(configsBean.getPush(), enable);
    }

    @Override
    public void setSaveBackgroundEnable(boolean isChecked) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Backgroup.getValue(), isChecked);
    }

    @Override
    public void setSaveImageEnable(boolean isChecked) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), FunctionConstants.LinkDataCategory.DLDT_Face.getValue(), isChecked);
    }

    @Override
    public void setSendEmailEnable(boolean isSelected) {
        setChannelEnable(configsBean.getSendEmail(), isSelected);
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        setChannelEnable(configsBean.getShowThumbnail(), enable);
    }

    @Override
    public void setUpLoadToFtpEnable(boolean selected) {
        setChannelEnable(configsBean.getUploadToFtp(), selected);
    }

    @Override
    public void setUploadToCloudEnable(boolean selected) {
        setChannelEnable(configsBean.getUploadToCloud(), selected);
    }

    /**
     * Does nothing when the alarm-out list is null or has no entry at index; for example, index 5
     * against a five-entry list is ignored.
     */
    @Override
    public void updateChnAlarmOutList(int index, int group, boolean isSelected) {
        List<List<Integer>> out = getChnAlarmOut();
        if (out == null || out.size() <= index) return;
        setChannelEnable(out.get(index), isSelected);
    }

    /**
     * Stores the chosen option in the current channel's slot. A null list, or a channel outside 0
     * to size-1, leaves the settings unchanged; for example, channel 4 with four options does
     * nothing.
     */
    @Override
    public void updateChnBuzzerOpt(int position) {
        int channel = getChannel();
        List<Integer> opts = configsBean.getChnBuzzerOpt();
        if (opts == null || channel < 0 || channel >= opts.size()) return;
        opts.set(channel, position);
    }

    /**
     * Applies the same bounds rule as the buzzer option, this time to the latch-time list.
     */
    @Override
    public void updateLatchTimeOpt(int latchTimeOpt) {
        int channel = getChannel();

        List<Integer> list = configsBean.getLatchTimeOpt();
        if (list == null || channel < 0 || channel >= list.size()) return;

        list.set(channel, latchTimeOpt);
    }
}
